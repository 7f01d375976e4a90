/*
 * Wraps a single integer status, read through its getter.
 */
package com.lanmeria.capp.ui.training.model;

public class MrcStatusBO {
    private int mrcStatus;

    public int getMrcStatus() {
        return mrcStatus;
    }
}

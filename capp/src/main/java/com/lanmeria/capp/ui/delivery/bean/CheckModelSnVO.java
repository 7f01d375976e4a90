/*
 * Read-only holder of one integer result, which no method of it sets.
 */
package com.lanmeria.capp.ui.delivery.bean;

public class CheckModelSnVO {
    private int result;

    public int getResult() {
        return result;
    }
}

/*
 * Holds one integer identifier for a single sample entry.
 */
package com.lanmeria.capp.ui.test.bean;

class SampleItem {
    public int simpleId;
}

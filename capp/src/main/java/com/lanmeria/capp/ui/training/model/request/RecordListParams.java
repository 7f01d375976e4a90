/*
 * Selects a record list by year and month, both plain ints written through setters.
 */
package com.lanmeria.capp.ui.training.model.request;

public class RecordListParams {
    private int year;
    private int month;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}

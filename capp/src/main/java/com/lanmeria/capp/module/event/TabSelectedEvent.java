/*
 * Carries the index of a chosen tab. The index is fixed when the event is constructed.
 */
package com.lanmeria.capp.module.event;

public class TabSelectedEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}

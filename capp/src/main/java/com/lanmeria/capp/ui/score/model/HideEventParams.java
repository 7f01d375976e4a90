/*
 * Parameter object carrying one event id, which can be set but not read back through a getter.
 */
package com.lanmeria.capp.ui.score.model;

public class HideEventParams {
    private int eventId;

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}

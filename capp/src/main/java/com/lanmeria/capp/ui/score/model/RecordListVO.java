/*
 * Response shape for a list of records, each with a creation time and the events logged in it. All
 * fields are read through getters, and the class has no setters.
 */
package com.lanmeria.capp.ui.score.model;

import java.util.List;

/**
 * Not score.model.Event: eventNumber here is a String (it is shown and checked for a leading "-").
 */
public class RecordListVO {
    /**
     * Null until it is filled from outside, since nothing in this class assigns it.
     */
    private List<RecordList> list;

    public List<RecordList> getList() {
        return list;
    }

    public static class RecordList {
        private String recordCreateTime;
        private List<Event> eventList;

        public String getRecordCreateTime() {
            return recordCreateTime;
        }

        public List<Event> getEventList() {
            return eventList;
        }
    }

    public static class Event {
        private String eventName;
        private String eventNumber;

        public String getEventName() {
            return eventName;
        }

        public String getEventNumber() {
            return eventNumber;
        }
    }
}

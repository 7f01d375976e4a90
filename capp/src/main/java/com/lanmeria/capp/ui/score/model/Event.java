/*
 * Serializable data holder for one points event as listed inside ScoreVO's event list: ids, type
 * id, rule text, name, usage counts and earn/spend status. Every accessor stores or returns the
 * field as given, with no checks, so unset ints read 0 and unset strings read null.
 */
package com.lanmeria.capp.ui.score.model;

import java.io.Serializable;

public class Event implements Serializable{
    /**
     * Has no description of its own, unlike the fields below; it is kept apart from eventId and
     * neither is derived from the other.
     */
    private int eventNumber;
    /**
     * Integer	id
     */
    private int eventId;

    /**
     * Integer	积分事件类型id
     */
    private int eventTypeDid;

    /**
     * String	规则说明
     */
    private String eventRemark;

    /**
     * String	积分事件名称
     */
    private String eventName;

    /**
     * Integer	次数
     */
    private int eventCount;

    /**
     * Integer	最大次数
     */
    private int eventMaxCount;

    /**
     * Integer	状态 1赚取 2消耗
     */
    private int eventStatus;

    public int getEventNumber() {
        return eventNumber;
    }

    public void setEventNumber(int eventNumber) {
        this.eventNumber = eventNumber;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventTypeDid() {
        return eventTypeDid;
    }

    public void setEventTypeDid(int eventTypeDid) {
        this.eventTypeDid = eventTypeDid;
    }

    public String getEventRemark() {
        return eventRemark;
    }

    public void setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getEventCount() {
        return eventCount;
    }

    /**
     * Nothing ties this to eventMaxCount: a count above the maximum, or a negative one, is stored
     * unchanged.
     */
    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public int getEventMaxCount() {
        return eventMaxCount;
    }

    public void setEventMaxCount(int eventMaxCount) {
        this.eventMaxCount = eventMaxCount;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    /**
     * Any int is accepted here, not only the two status codes the field documents.
     */
    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }
}

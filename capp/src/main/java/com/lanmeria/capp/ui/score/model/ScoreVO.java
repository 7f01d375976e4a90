package com.lanmeria.capp.ui.score.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable account-level points payload: account id and score, avatar path, the list of Event
 * entries and the rule text. It can be passed whole between components; accessors do no copying or
 * validation.
 */
public class ScoreVO implements Serializable{
    /**
     * 账户id
     */
    private int accountId;

    /**
     * 账户积分
     */
    private int accountScore;

    /**
     * 头像url
     */
    private String accountHeadPath;

    /**
     * 积分事件列表
     */
    private List<Event> eventList;

    /**
     * 积分规则
     */
    private String integralRule;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * An int with a default of 0, so a score that was never set reads the same as a real zero
     * balance.
     */
    public int getAccountScore() {
        return accountScore;
    }

    public void setAccountScore(int accountScore) {
        this.accountScore = accountScore;
    }

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }

    /**
     * Returns the stored list reference itself, or null if setEventList was never called; changes
     * made by the caller show up in this object.
     */
    public List<Event> getEventList() {
        return eventList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public void setEventList(List<Event> eventList) {
        this.eventList = eventList;
    }

    public String getIntegralRule() {
        return integralRule;
    }

    public void setIntegralRule(String integralRule) {
        this.integralRule = integralRule;
    }
}

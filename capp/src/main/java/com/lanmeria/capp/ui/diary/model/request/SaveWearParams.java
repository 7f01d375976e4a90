/*
 * Holds seven values for a braces-wear save request as plain String fields with getters and
 * setters and no checks or conversions. Numeric-looking values such as day counts, totals, phase
 * and durations travel as text, so any parsing or formatting is left to whoever fills or reads the
 * object.
 */
package com.lanmeria.capp.ui.diary.model.request;

public class SaveWearParams {
    /**
     * Every field starts as null and stays null until its setter runs. Nothing here trims,
     * validates or converts, so an empty string and a missing value stay distinct.
     */
    private String productId;
    private String bracesShouldWearDay;
    private String bracesTotalNumber;
    private String dailyShouldWearDuration;
    private String bracesPresentPhase;
    private String bracesRealWearDay;
    private String dailyWearDuration;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBracesShouldWearDay() {
        return bracesShouldWearDay;
    }

    public void setBracesShouldWearDay(String bracesShouldWearDay) {
        this.bracesShouldWearDay = bracesShouldWearDay;
    }

    public String getBracesTotalNumber() {
        return bracesTotalNumber;
    }

    public void setBracesTotalNumber(String bracesTotalNumber) {
        this.bracesTotalNumber = bracesTotalNumber;
    }

    public String getDailyShouldWearDuration() {
        return dailyShouldWearDuration;
    }

    public void setDailyShouldWearDuration(String dailyShouldWearDuration) {
        this.dailyShouldWearDuration = dailyShouldWearDuration;
    }

    public String getBracesPresentPhase() {
        return bracesPresentPhase;
    }

    public void setBracesPresentPhase(String bracesPresentPhase) {
        this.bracesPresentPhase = bracesPresentPhase;
    }

    public String getBracesRealWearDay() {
        return bracesRealWearDay;
    }

    public void setBracesRealWearDay(String bracesRealWearDay) {
        this.bracesRealWearDay = bracesRealWearDay;
    }


    public String getDailyWearDuration() {
        return dailyWearDuration;
    }

    public void setDailyWearDuration(String dailyWearDuration) {
        this.dailyWearDuration = dailyWearDuration;
    }
}

/*
 * Holds an integer training status and a punch-card day string.
 */
package com.lanmeria.capp.ui.training.model;

public class TrainingStatusBO {
    private int trainingStatus;
    private String punchCardDay;

    public int getTrainingStatus() {
        return trainingStatus;
    }

    public String getPunchCardDay() {
        return punchCardDay;
    }
}

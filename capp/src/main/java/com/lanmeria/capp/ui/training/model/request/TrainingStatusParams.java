/*
 * Carries one uid string, which can be set but has no getter.
 */
package com.lanmeria.capp.ui.training.model.request;

public class TrainingStatusParams {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}

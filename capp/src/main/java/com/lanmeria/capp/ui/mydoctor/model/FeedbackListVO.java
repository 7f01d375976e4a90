/*
 * Feedback entries together with saveFeedbackUrl, a URL string returned alongside them.
 */
package com.lanmeria.capp.ui.mydoctor.model;

import java.util.List;

public class FeedbackListVO {
    private List<Feedback> feedbackList;
    private String saveFeedbackUrl;

    public List<Feedback> getFeedbackList() {
        return feedbackList;
    }

    public String getSaveFeedbackUrl() {
        return saveFeedbackUrl;
    }
}

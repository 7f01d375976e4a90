/*
 * Request for deleting one chat message. It pairs the case guid with the message id, which is
 * stored in adviceId and accessed through getDoctorAdviceId and setDoctorAdviceId.
 */
package com.lanmeria.capp.ui.mydoctor.model.request;

public class DeleteChatParams {
    private String caseGuid;//字符串，案例guid
    private String adviceId;//消息Id

    public String getCaseGuid() {
        return caseGuid;
    }

    public void setCaseGuid(String caseGuid) {
        this.caseGuid = caseGuid;
    }

    public String getDoctorAdviceId() {
        return adviceId;
    }

    public void setDoctorAdviceId(String adviceId) {
        this.adviceId = adviceId;
    }
}

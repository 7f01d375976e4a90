/*
 * Request for sending a chat message, pairing the case guid with the message text. Both are plain
 * strings with no checks, so empty or null content passes through unchanged.
 */
package com.lanmeria.capp.ui.mydoctor.model.request;

public class SendChatParams {
    private String caseGuid;//字符串，案例guid
    private String content;//消息内容

    public String getCaseGuid() {
        return caseGuid;
    }

    public void setCaseGuid(String caseGuid) {
        this.caseGuid = caseGuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

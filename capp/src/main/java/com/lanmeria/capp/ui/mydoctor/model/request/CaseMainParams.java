/*
 * Request carrying one case id string, stored in accountCaseGuid but set and read through the
 * caseGuid accessors.
 */
package com.lanmeria.capp.ui.mydoctor.model.request;

public class CaseMainParams {
    private String accountCaseGuid;// 字符型，案例Id

    public String getCaseGuid() {
        return accountCaseGuid;
    }

    public void setCaseGuid(String caseGuid) {
        this.accountCaseGuid = caseGuid;
    }
}

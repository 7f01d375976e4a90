/*
 * Request body for binding a case. The accessors are named caseGuid and patientContact but read
 * and write the fields caseMainId and accountMobile, so a serializer that works from field names
 * sends those field names.
 */
package com.lanmeria.capp.ui.mydoctor.model.request;

public class BindCaseParams {
    private String caseMainId;// 字符型，案例Id
    private String accountMobile;// 字符型，下属手机号

    public String getCaseGuid() {
        return caseMainId;
    }

    public void setCaseGuid(String caseGuid) {
        this.caseMainId = caseGuid;
    }

    public String getPatientContact() {
        return accountMobile;
    }

    public void setPatientContact(String patientContact) {
        this.accountMobile = patientContact;
    }
}

/*
 * Pairs a case guid string with the list of Interlocutor entries that ChatAdapter rows display.
 * getList returns the stored list itself, which is null until setList runs.
 */
package com.lanmeria.capp.ui.mydoctor.model;

import java.util.List;

public class ChatBO {
    private String accountCaseGuid;
    private List<Interlocutor> list;


    public List<Interlocutor> getList() {
        return list;
    }

    public void setList(List<Interlocutor> list) {
        this.list = list;
    }

    public String getAccountCaseGuid() {
        return accountCaseGuid;
    }

    public void setAccountCaseGuid(String accountCaseGuid) {
        this.accountCaseGuid = accountCaseGuid;
    }
}

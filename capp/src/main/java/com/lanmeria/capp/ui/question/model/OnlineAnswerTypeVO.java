/*
 * Wraps a list of OnlineAnswerTypeBean entries in a response object; list is null until it is set.
 */
package com.lanmeria.capp.ui.question.model;

import java.util.List;

public class OnlineAnswerTypeVO {

    private List<OnlineAnswerTypeBean> list;

    public List<OnlineAnswerTypeBean> getList() {
        return list;
    }

    public void setList(List<OnlineAnswerTypeBean> list) {
        this.list = list;
    }
}

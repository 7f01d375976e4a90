package com.lanmeria.capp.ui.community.model;

import java.util.List;

/**
 * A first-level comment: the Comment fields plus its list of second-level replies.
 */
public class DetailsCommentOneListBean extends Comment {
    private List<DetailsCommentSecondListBean> secondCommentList;

    public List<DetailsCommentSecondListBean> getSecondCommentList() {
        return secondCommentList;
    }
}

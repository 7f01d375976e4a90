/*
 * One page of MessageItem entries with the total page count, used for paging.
 */
package com.lanmeria.capp.ui.message.model;

import java.util.List;

public class MessageVO {
    private List<MessageItem> list;
    private int pages;

    public List<MessageItem> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}

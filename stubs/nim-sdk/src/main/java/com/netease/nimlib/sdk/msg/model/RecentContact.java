// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.msg.model.RecentContact.
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
    String getFromAccount();

    int getUnreadCount();
}

// Stand-in for the Weibo SDK's com.sina.weibo.sdk.share.WbShareHandler. There is no Weibo client
// here: each message handed to shareMessage is written to SHARED, the record a test can read.
package com.sina.weibo.sdk.share;

import android.app.Activity;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WbShareHandler {
    public static final List<WeiboMultiMessage> SHARED = Collections.synchronizedList(new ArrayList<>());

    public WbShareHandler(Activity activity) {
    }

    public void registerApp() {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        SHARED.add(message);
    }
}

// Stand-in for NimUIKit's com.netease.nim.uikit.api.NimUIKit. There is no IM server and no chat
// screen: login answers success with the LoginInfo on the main thread, and both calls are written
// to NIMClient.CALLS.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {

    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.CALLS.add("login " + loginInfo.getAccount());
        NIMClient.answer(loginInfo).setCallback(callback);
    }

    public static void startP2PSession(Context context, String account) {
        NIMClient.CALLS.add("startP2PSession " + account);
    }
}

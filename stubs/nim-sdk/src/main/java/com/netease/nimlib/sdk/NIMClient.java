// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.NIMClient. There is no IM server: the
// services answer locally (logout succeeds, the recent-contact list is empty, observers are never
// called) and every call is written to CALLS, the record a test can read.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NIMClient {

    /** What the stand-ins were asked, one line a call, e.g. "toggleNotification true". */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    private static final AuthService AUTH_SERVICE = () -> CALLS.add("logout");

    private static final MsgService MSG_SERVICE = () -> {
        CALLS.add("queryRecentContacts");
        return answer(new ArrayList<>());
    };

    private static final MsgServiceObserve MSG_SERVICE_OBSERVE =
            (observer, register) -> CALLS.add("observeRecentContact " + register);

    public static void toggleNotification(boolean on) {
        CALLS.add("toggleNotification " + on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        CALLS.add("updateStatusBarNotificationConfig ring=" + config.ring + " vibrate=" + config.vibrate);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH_SERVICE;
        } else if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        } else if (clazz == MsgServiceObserve.class) {
            return (T) MSG_SERVICE_OBSERVE;
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }

    /** A future that answers success with the value on the main thread, as the SDK answers. */
    public static <T> InvocationFuture<T> answer(T value) {
        return callback -> new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(value));
    }
}

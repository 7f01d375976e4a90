// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.auth.AuthService.
package com.netease.nimlib.sdk.auth;

public interface AuthService {
    void logout();
}

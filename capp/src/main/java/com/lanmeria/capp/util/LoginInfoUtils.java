/*
 * Keeps login-related values in SPUtils under fixed keys: the account, a flag for whether shipping
 * info was submitted, and a head-image URL key that is only ever cleared here. Reads fall back to
 * "" for the account and to true for the flag. The flag is parsed from its string form, so a
 * stored non-boolean value reads as false.
 */
package com.lanmeria.capp.util;

import com.lanmeria.common.util.SPUtils;

public class LoginInfoUtils {

    //账号
    public static void saveAccount(String account) {
        SPUtils.put("account", account);
    }

    public static String getAccount() {
        return String.valueOf(SPUtils.get("account", ""));
    }

    public static void cleanAccount(){
        if (SPUtils.contains("account")){
            SPUtils.remove("account");
        }
    }

    //是否填写发货信息过
    public static void saveIsCommitInfo(boolean isCommitInfo) {
        SPUtils.put("IsCommitInfo", isCommitInfo);
    }

    public static boolean getIsCommitInfo() {
        return Boolean.valueOf(SPUtils.get("IsCommitInfo", true).toString());
    }

    public static void cleanIsCommitInfo(){
        if (SPUtils.contains("IsCommitInfo")){
            SPUtils.remove("IsCommitInfo");
        }
    }

    /**
     * 清除上次记录的头像url
     */
    public static void cleanHeadUrl(){
        if(SPUtils.contains("lastHeadUrl")){
            SPUtils.remove("lastHeadUrl");
        }
    }
}

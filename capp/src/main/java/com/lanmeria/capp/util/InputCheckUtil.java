/*
 * Validates the text of an EditText for a form field and, on failure, shows a short toast that
 * puts the field label in errorTips before an "empty" or "bad format" message. The public
 * overloads first reject a null view, null text or blank text. They then test the format through
 * isTypeCorrect, which maps each TYPE_ constant to a PageCheckUtil check. The boolean result tells
 * the caller whether to go on, and the toast is the only feedback to the user.
 */
package com.lanmeria.capp.util;

import android.widget.EditText;

import com.lanmeria.common.util.ToastUtils;

import org.jsoup.helper.StringUtil;

/**
 * 验证类
 */
public class InputCheckUtil {
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_EMAIL = 1;
    public static final int TYPE_NUMBER = 2;
    public static final int TYPE_NORAML = 4;
    public static final int TYPE_VERIFY_CODE = 5;
    /**
     * Not final, so assigning it changes the length that every later TYPE_VERIFY_CODE check
     * demands; with 6, "123456" passes and "12345" fails.
     */
    public static  int VERIFY_CODE_LENGTH = 6;

    public static boolean isInputCorrect(EditText et, String errorTips, int type1, int type2) {
        if (et == null || et.getText() == null) {
            ToastUtils.showShortToast(errorTips + "不能为空");
            return false;
        }
        if (StringUtil.isBlank(et.getText().toString())) {
            ToastUtils.showShortToast(errorTips + "不能为空");
            return false;
        }
        // Passing either format is enough, e.g. TYPE_MOBILE with TYPE_EMAIL lets one field take
        // either a phone number or an email address.
        if (!(isTypeCorrect(et, errorTips, type1) || isTypeCorrect(et, errorTips, type2))) {
            ToastUtils.showShortToast(errorTips + "格式不正确");
            return false;
        }
        return true;
    }

    public static boolean isInputCorrect(EditText et, String errorTips, int type) {
        if (et == null || et.getText() == null) {
            ToastUtils.showShortToast(errorTips + "不能为空");
            return false;
        }
        if (StringUtil.isBlank(et.getText().toString())) {
            ToastUtils.showShortToast(errorTips + "不能为空");
            return false;
        }
        if (!isTypeCorrect(et, errorTips, type)) {
            ToastUtils.showShortToast(errorTips + "格式不正确");
            return false;
        }
        return true;
    }

    private static boolean isInputCorrect(EditText et, String errorTips) {
        if (et == null || et.getText() == null) {
            ToastUtils.showShortToast(errorTips + "不能为空");
            return false;
        }
        if (StringUtil.isBlank(et.getText().toString())) {
            ToastUtils.showShortToast(errorTips + "不能为空");
            return false;
        }
        return true;
    }


    /**
     * A type matching no constant here, such as 3, skips every branch and counts as correct.
     */
    private static boolean isTypeCorrect(EditText et, String errorTips, int type) {
        if (type == TYPE_MOBILE) {
            if (!PageCheckUtil.isMobileNo(et.getText().toString()))
                return false;
        } else if (type == TYPE_EMAIL) {
            if (!PageCheckUtil.isEmail(et.getText().toString()))
                return false;
        } else if (type == TYPE_NUMBER) {
            if (!PageCheckUtil.isNumeric(et.getText().toString()))
                return false;
        }else if (type == TYPE_NORAML) {
            if (!isInputCorrect(et, errorTips))
                return false;
        }else if (type == TYPE_VERIFY_CODE) {
            if (!PageCheckUtil.isNumeric(et.getText().toString()))
                return false;
            if (PageCheckUtil.isNumeric(et.getText().toString())&&et.getText().toString().length()!=VERIFY_CODE_LENGTH)
                return false;
        }
        return true;
    }

}

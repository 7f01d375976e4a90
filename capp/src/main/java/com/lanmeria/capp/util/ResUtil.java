/*
 * Reads a string resource by id, through the given context or the one Utils.getContext returns;
 * toString drops any styling that getText carried.
 */
package com.lanmeria.capp.util;

import android.content.Context;

import com.lanmeria.common.util.Utils;

/**
 * 资源获取工具类
 *
 */
public class ResUtil {
    public static String getString(Context context, int id) {
        return context.getResources().getText(id).toString();
    }

    public static String getString(int id) {
        return Utils.getContext().getResources().getText(id).toString();
    }

}

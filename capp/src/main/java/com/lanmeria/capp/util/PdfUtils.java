/*
 * Declares one static method, taking a context, title and data string, with an empty body.
 */
package com.lanmeria.capp.util;

import android.content.Context;

public class PdfUtils {
    public static void gotoPdf(Context context,String title, String dataString){
    }
}

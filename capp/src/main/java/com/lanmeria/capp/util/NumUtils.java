/*
 * Formats a count for display. Values below 10000 print as they are; larger ones are divided by
 * 10000, rounded to one decimal and given a "w" suffix, with Locale.US keeping a dot for
 * parseDouble. For example, 12345 becomes "1.2w" and 20000 becomes "2w".
 */
package com.lanmeria.capp.util;

public class NumUtils {
    /**
     * 将大于一万的整数转化成以万为单位的格式，这里保留小数点后一位小数点
     * 
     * @param sourceNum
     * @return
     */
    public static String getTenThousandStr(int sourceNum) {
        String resultStr;
        if (sourceNum < 10000) {
            //小于一万的数直接返回
            resultStr = String.valueOf(sourceNum);
        } else {
            //大于一万的数，转换为以w为单位的格式
            double targetNum = Double.parseDouble(String.format(java.util.Locale.US, "%.1f", sourceNum / 10000.0));
            // 若整数部分的小数部分为0，则舍弃小数点，直接展示整数
            if (Math.round(targetNum) - targetNum == 0) {
                resultStr = String.valueOf((long) targetNum) + "w";
            } else {
                resultStr = String.valueOf(targetNum) + "w";
            }
        }

        return resultStr;
    }
}

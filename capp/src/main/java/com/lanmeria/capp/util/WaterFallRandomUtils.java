package com.lanmeria.capp.util;

/**
 * 瀑布流随机类
 * 方案一: 每间隔{@code randomType}个长方形出现一次正方形
 */
public class WaterFallRandomUtils {

    public static final int RESULT_RECTANGL = 0; //长方形
    public static final int RESULT_SQUARE = 2;  //正方形

    /**
     * 随机算法
     *
     * @param position   list.size()
     * @param randomType 随机分组类型，按randomType个item作为一组
     */
    public static int randomWaterFallView(int position, int randomType) {
        int result = RESULT_RECTANGL;
        // The result is deterministic, not random. With randomType 3, positions 1, 4 and 7 are
        // squares. A randomType of 0 throws ArithmeticException.
        if (position % randomType == 1) {
            result = RESULT_SQUARE;
        } else {
            result = RESULT_RECTANGL;
        }
        return result;
    }
}

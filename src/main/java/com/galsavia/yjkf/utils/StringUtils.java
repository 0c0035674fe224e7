/*
 * Null-tolerant string helpers. isEmpty trims first, so "  " counts as empty.
 */
package com.galsavia.yjkf.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** 字符串转double，无法转换时为0 */
    public static double string2Double(String str) {
        try {
            // null and non-numeric text both land in the catch and give 0.
            return Double.parseDouble(str);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

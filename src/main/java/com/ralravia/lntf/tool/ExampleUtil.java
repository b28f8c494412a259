/*
 * Holds a blank-string check.
 */
package com.ralravia.lntf.tool;

/**
 * 推送消息工具
 */
public class ExampleUtil {

    public static boolean isEmpty(String s) {
        // A string made only of whitespace counts as empty, just like null or "".
        return s == null || s.trim().length() == 0;
    }
}

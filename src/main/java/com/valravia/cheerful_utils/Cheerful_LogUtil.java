/*
 * Every method has an empty body, so calls to these logging helpers produce no output and have no
 * effect.
 */
package com.valravia.cheerful_utils;

/**
 * 打印日志的工具类
 * 整理并禁用了所有关键代码的日志
 */
public class Cheerful_LogUtil {

    public static void logMethodLastLvelCheerful() {
    }

    public static void logMethodLastLvelCheerful(String flag) {
    }

    public static void logeCheerful(String flag, String content) {
    }

    public static void logMethodLastLvelCheerful(String flag, String content) {
    }

}

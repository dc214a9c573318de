/*
 * Gates Android error logging behind one static flag that starts false, so nothing is written
 * until setDebug(true); logErrorValues joins several values into one ERROR line.
 */
package com.brarefen.common.util;

import android.util.Log;

public class LogUtil {

    private static boolean debugEnabled; //调试状态

    //输出 Error 日志
    public static void logError(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    public static void logErrorValues(String tag, Object... values) {
        printLog(Log.ERROR, null, tag, values);
    }

    private static void printLog(int level, Throwable throwable, String tag, Object... values) {
        if (!debugEnabled) {
            return;
        }

        // Values join with no separator and null prints as null, so ("id=", 5, null) logs
        // id=5null; with a throwable the values are ignored.
        String message = "";
        if (throwable == null) {
            if (values != null && values.length > 0) {
                for (Object value : values) {
                    //noinspection StringConcatenationInLoop
                    message += value;
                }
            }
        } else {
            message = String.format("%1$s\n%2$s", throwable.getMessage(), Log.getStackTraceString(throwable));
        }
        Log.println(level, tag, message);
    }

    public static void setDebug(boolean debug) {
        LogUtil.debugEnabled = debug;
    }
}

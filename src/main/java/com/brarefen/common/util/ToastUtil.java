/*
 * Shows a short toast through the application context, so callers need no Context of their own.
 */
package com.brarefen.common.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {

    public static void show(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}

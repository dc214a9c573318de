package com.brarefen.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.brarefen.common.R;

public class DialogUtil {

    /**
     * A message dialog whose confirm and cancel buttons report to the listener. It cannot be
     * dismissed otherwise, so one of the two is always reported.
     */
    public static void showDialog(Context context, String title, String message, DialogCallbacks.DialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> listener.confirm())
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> listener.cancel())
                .show();
    }
}

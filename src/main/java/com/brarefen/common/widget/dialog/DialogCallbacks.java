/*
 * Groups the listener that a two-button dialog reports confirm or cancel to.
 */
package com.brarefen.common.widget.dialog;

public class DialogCallbacks {

    public interface DialogClickListener {
        void confirm();

        void cancel();
    }
}

/*
 * Stand-in for com.hjq.toast.config.IToastStyle (Toaster/ToastUtils library by getActivity/hjq), which
 * no registry here serves. Own code: the style that makes the view a toast shows.
 */
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {

    /** Creates the toast view; it must contain a TextView with id android.R.id.message. */
    V createView(Context context);

    default int getGravity() {
        return android.view.Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}

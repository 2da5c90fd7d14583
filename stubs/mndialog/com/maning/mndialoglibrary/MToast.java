/*
 * Stand-in for com.maning.mndialoglibrary.MToast (MNProgressHUD library by maning0303), which no
 * registry here serves. Own code: keeps the toast this library shows so it can be cancelled.
 */
package com.maning.mndialoglibrary;

import android.widget.Toast;

public class MToast {

    private static Toast sCurrentToast;

    static void setCurrent(Toast toast) {
        cancelToast();
        sCurrentToast = toast;
    }

    /** Cancels the toast this library is showing, if any. */
    public static void cancelToast() {
        if (sCurrentToast != null) {
            sCurrentToast.cancel();
            sCurrentToast = null;
        }
    }
}

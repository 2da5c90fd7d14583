/*
 * Stand-in for com.hjq.toast.ToastUtils (ToastUtils library by hjq), which no registry here serves.
 * Own implementation written from the app's callers: init once with the Application and a style, then
 * show(text) from any thread shows a system Toast with the style's view; a new toast replaces the old.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

public final class ToastUtils {

    /** Texts longer than this are shown with Toast.LENGTH_LONG. */
    private static final int LONG_TEXT_LENGTH = 20;

    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    /** Set by setGravity: replaces the style's gravity, with no offsets. */
    private static Integer sGravity;
    private static Toast sToast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style != null ? style : new BlackToastStyle();
    }

    public static void setGravity(int gravity) {
        sGravity = gravity;
    }

    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            HANDLER.post(() -> showNow(text));
        }
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNow(CharSequence text) {
        cancel();
        IToastStyle<?> style = sStyle != null ? sStyle : new BlackToastStyle();
        View view = style.createView(sApplication);
        TextView messageView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setText(text);
        }
        // A text toast given the style's view: the toast keeps its text (readable as the toast's
        // text on every Android version) and shows the styled view.
        Toast toast = Toast.makeText(sApplication, text, text.length() > LONG_TEXT_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(view);
        int gravity = sGravity != null ? sGravity : style.getGravity();
        int x = sGravity != null ? 0 : style.getXOffset();
        int y = sGravity != null ? 0 : style.getYOffset();
        toast.setGravity(gravity == 0 ? Gravity.CENTER : gravity, x, y);
        sToast = toast;
        toast.show();
    }
}

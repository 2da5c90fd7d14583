/*
 * Stand-in for com.jaeger.library.StatusBarUtil (StatusBarUtil library by Jaeger), which no registry
 * here serves. Own implementation written from the app's callers: switches the status bar icons between
 * dark (light mode) and light (dark mode) through the window's system UI flags.
 */
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Light status bar: dark icons and text, for pages with a light top area. */
    public static void setLightMode(Activity activity) {
        setStatusBarIconsDark(activity, true);
    }

    /** Dark status bar: light icons and text, for pages with a dark or image top area. */
    public static void setDarkMode(Activity activity) {
        setStatusBarIconsDark(activity, false);
    }

    private static void setStatusBarIconsDark(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

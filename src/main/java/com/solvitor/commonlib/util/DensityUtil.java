/*
 * Converts dp and sp to pixels, reports screen, status bar and navigation bar sizes, shows or
 * hides the soft keyboard, and switches orientation. Size helpers read display metrics from the
 * context's resources and fall back to system resources when the context is null. The screen size
 * helpers prefer the display's real size, which includes system bars. The no-context dp2px and the
 * app-size getters use App.getApp().
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.solvitor.commonlib.App;

/**
 * 尺寸换算、屏幕大小与软键盘
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return dp2px(App.getApp(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = resourcesOf(context).getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // is 27.5, plus 0.5 is 28.0, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the same sp value grows when
        // larger text is chosen.
        float fontScale = resourcesOf(context).getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private static Resources resourcesOf(Context context) {
        return context != null ? context.getResources() : Resources.getSystem();
    }

    /**
     * 屏幕宽度（像素），包含系统栏
     */
    public static int getScreenWidth(Context context) {
        Point point = realSize(context);
        // Without a context or a window service, this falls back to the resources' widthPixels.
        return point != null ? point.x : resourcesOf(context).getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素），包含系统栏
     */
    public static int getScreenHeight(Context context) {
        Point point = realSize(context);
        return point != null ? point.y : resourcesOf(context).getDisplayMetrics().heightPixels;
    }

    private static Point realSize(Context context) {
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }

    /**
     * 应用可用宽度（像素）
     */
    public static int getAppScreenWidth() {
        return App.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 应用可用高度（像素），不含状态栏与导航栏
     */
    public static int getAppScreenHeight() {
        return App.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        Resources res = resourcesOf(context);
        // The height comes from the platform's status_bar_height dimension, looked up by name; 0
        // is returned when that identifier isn't found.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * 当前显示中的导航栏高度；未显示时为 0
     */
    public static int getCurrentNavigationBarHeight(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        View decorView = activity.getWindow().getDecorView();
        // On API 30 and later, the root window's bottom navigation-bar inset gives the height
        // directly. Insets are null before the view is attached, and then the frame-based estimate
        // below is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                return insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            }
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The estimate is the real screen height minus the visible frame's bottom, e.g. 2400 -
        // 2274 = 126 px; a negative difference is clamped to 0.
        int diff = getScreenHeight(activity) - rect.bottom;
        return Math.max(diff, 0);
    }

    public static void showKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view is made focusable and focused before showSoftInput, so that the keyboard has a
        // focused target.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 横竖屏切换
     */
    public static void toggleScreenOrientation(Activity activity) {
        // Any orientation other than portrait, including undefined, switches to portrait.
        activity.setRequestedOrientation(isPortrait(activity)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

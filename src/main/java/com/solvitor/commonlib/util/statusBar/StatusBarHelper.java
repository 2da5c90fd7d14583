/*
 * Switches an activity's status bar to dark text and icons, and sets the status bar's background
 * color.
 */
package com.solvitor.commonlib.util.statusBar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：深色字体（浅色模式）与背景色
 */
public class StatusBarHelper {

    /** 设置失败 */
    public static final int TYPE_NONE = 0;
    /** 小米 MIUI 私有接口 */
    public static final int TYPE_MIUI = 1;
    /** Android 6.0 起的系统接口 */
    public static final int TYPE_ANDROID_M = 3;

    /**
     * 把状态栏字体与图标设为深色
     *
     * @return 用到的方式，0 表示不支持
     */
    public static int statusBarLightMode(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return TYPE_NONE;
        }
        int result = TYPE_NONE;
        // The MIUI attempt runs first. On Android 6.0 and later the system flag is applied as well
        // and its type replaces the result, so MIUI devices on 6.0+ report TYPE_ANDROID_M.
        if (MIUIHelper.setStatusBarLightMode(activity, true)) {
            result = TYPE_MIUI;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORed into the current flags so the others stay set. LAYOUT_FULLSCREEN lets content
            // draw under the status bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = TYPE_ANDROID_M;
        }
        return result;
    }

    public static void setWindowStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // The translucent flag is cleared and the bar-background flag added, because
        // setStatusBarColor only takes effect with that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}

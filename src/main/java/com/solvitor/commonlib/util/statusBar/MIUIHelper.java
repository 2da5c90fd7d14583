/*
 * Sets or clears a dark-status-bar-icon flag on the activity's window through a vendor window API
 * reached only by reflection. It returns true only when every lookup and call succeeds.
 */
package com.solvitor.commonlib.util.statusBar;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @description: MIUI状态栏
 */
public class MIUIHelper {

    /**
     * 设置MIUI 深色/浅色状态栏
     * @param activity
     * @param dark  true表示黑色字体图标、 false 表示白色字体图标
     * @return 是否设置成功
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // Both branches pass darkModeFlag as the second argument. Only the first
                    // differs: the flag itself turns dark icons on, and 0 turns them off.
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);
                }
                // Skipped when any step throws, for example ClassNotFoundException where the class
                // does not exist, so the result stays false.
                result = true;
            } catch (Exception e) {

            }
        }


        return result;
    }
}

/*
 * Walks from a context through its chain of ContextWrapper base contexts until it reaches an
 * Activity, and returns null if none is found.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    /**
     * 从 Context 中找出所在的 Activity；找不到时返回 null
     */
    public static Activity getActivityByContext(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                Context base = ((ContextWrapper) context).getBaseContext();
                // A wrapper whose base is itself would loop forever, so the walk stops there.
                if (base == context) {
                    return null;
                }
                context = base;
            } else {
                return null;
            }
        }
        return null;
    }
}

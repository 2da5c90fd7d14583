/*
 * Decides whether a click may go through by comparing the current time with the last time stored
 * under the view's hash code, allowing it when 500 ms or more have passed; up to 20 keys are kept.
 */
package com.calmeto.debounce;

import android.util.Log;
import android.util.LruCache;
import android.view.View;

public class DebouncedHelper {

    private static final LruCache<Integer, Long> eventTimestamp = new LruCache<>(20);
    private static final int minTimeWindow = 500;

    public static boolean isDeBounceTrack(View v) {
        if (v == null) {
            return true;
        }
        long curTimestamp = System.currentTimeMillis();
        int vHashCode = v.hashCode();
        Long lastData = eventTimestamp.get(vHashCode);
        // Example: stored 1000, now 1400 gives 400 < 500, so false; the new time is stored anyway,
        // so steady fast clicks keep pushing the window forward.
        boolean isDebounce = lastData == null || curTimestamp - lastData >= minTimeWindow;
        if (!isDebounce) {
            Log.i("DebouncedHelper", "您点击太快了:" + v);
        }
        eventTimestamp.put(vHashCode, curTimestamp);
        return isDebounce;
    }

    public static boolean isDeBounceTrack() {
        long curTimestamp = System.currentTimeMillis();
        // Key 0 is shared by every caller of this overload.
        int vHashCode = 0;
        Long lastData = eventTimestamp.get(vHashCode);
        boolean isDebounce = lastData == null || curTimestamp - lastData >= minTimeWindow;
        eventTimestamp.put(vHashCode, curTimestamp);
        return isDebounce;
    }
}

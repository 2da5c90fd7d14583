/*
 * Converts server timestamps to the display pattern and drops the seconds. It caches
 * SimpleDateFormat instances per thread and per pattern because SimpleDateFormat is not
 * thread-safe.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ModelDateTransformer {
    public static final String SERVER_TIME_FORMAT_STR = "yyyy-MM-dd HH:mm:ss";
    public static final String UI_TIME_FORMAT_STR = "yyyy-MM-dd HH:mm";
    /**
     * Each thread gets its own map, so a cached formatter is never shared across threads and needs
     * no locking.
     */
    private final static ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<String, SimpleDateFormat>();
        }
    };

    public static SimpleDateFormat getServerTimeFormat() {
        return getSafeDateFormat(SERVER_TIME_FORMAT_STR);
    }

    public static SimpleDateFormat getUITimeFormat() {
        return getSafeDateFormat(UI_TIME_FORMAT_STR);
    }

    /**
     * Creates a formatter for a pattern on the first request in a thread and returns that same
     * instance afterwards; the instance uses the default locale and time zone.
     */
    public static SimpleDateFormat getSafeDateFormat(final String pattern) {
        final Map<String, SimpleDateFormat> sdfMap = SDF_THREAD_LOCAL.get();
        SimpleDateFormat simpleDateFormat = sdfMap.get(pattern);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern);
            sdfMap.put(pattern, simpleDateFormat);
        }
        return simpleDateFormat;
    }

    public static String serverToUITimeFormat(String serverTimeStr) {
        return formatTime(serverTimeStr, getServerTimeFormat(), getUITimeFormat());
    }

    /**
     * A value in yyyy-MM-dd HH:mm:ss form comes back in yyyy-MM-dd HH:mm form with the seconds cut
     * off. Null or empty input returns an empty string. Input the origin format cannot parse
     * throws inside the try and is returned unchanged, so callers never see an exception.
     */
    public static String formatTime(String originTimeStr, SimpleDateFormat originSimpleDataFormat, SimpleDateFormat simpleDataFormat) {
        try {
            if (TextUtils.isEmpty(originTimeStr)) {
                return "";
            }
            final Date date = originSimpleDataFormat.parse(originTimeStr);
            if (date == null) {
                return originTimeStr;
            }
            return simpleDataFormat.format(date);
        } catch (Exception e) {
        }
        return originTimeStr;
    }
}

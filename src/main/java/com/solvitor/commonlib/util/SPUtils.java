/*
 * Static wrapper over one SharedPreferences file chosen by init. Until init has run, every typed
 * getter returns the caller's default and every setter does nothing. Setters save with apply,
 * except putStringCommit, which commits on an IO thread and reports the result.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solvitor.commonlib.executor.AppExecutors;

import java.util.Map;

public class SPUtils {

    /**
     * Set once by init; later init calls with another file name keep the first file.
     */
    public static SharedPreferences sharedPreferences;

    public static void init(Context context, String fileName) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().
                    getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
    }

    public static void putInt(String name, int value) {
        if (sharedPreferences != null) {
            // apply updates memory at once and writes to disk in the background, returning no
            // result.
            sharedPreferences.edit().putInt(name, value).apply();
        }
    }

    public static int getInt(String name, int defValue) {
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(name, defValue);
        }
        return defValue;
    }

    public static void putString(String name, String value) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(name, value).apply();
        }
    }

    public static void putStringCommit(String name, String value,
                                       CommitListener commitListener) {
        if (sharedPreferences != null) {
            // commit blocks, so it runs inside the task given to AppExecutors.runOnIoThread. The
            // listener is called from that task, and not at all when init has not run.
            AppExecutors.runOnIoThread(() -> {
                boolean result = sharedPreferences.edit().putString(name, value).commit();
                if (result) {
                    commitListener.complete();
                } else {
                    commitListener.fail();
                }
            });
        }
    }

    public static String getString(String name, String defValue) {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(name, defValue);
        }
        return defValue;
    }

    /**
     * A missing key, or no init, gives an empty string rather than null.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static void putBoolean(String name, boolean value) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(name, value).apply();
        }
    }

    public static boolean getBoolean(String name, boolean defValue) {
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(name, defValue);
        }
        return defValue;
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static void putLong(String name, long value) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong(name, value).apply();
        }
    }

    public static long getLong(String name, long defValue) {
        if (sharedPreferences != null) {
            return sharedPreferences.getLong(name, defValue);
        }
        return defValue;
    }

    public interface CommitListener {
        void complete();

        void fail();
    }

    /**
     * Serializes the map to JSON with Gson and stores it under key. The edit is applied even when
     * serialization fails; then false is returned and nothing new is stored.
     */
    public static <K, V> boolean putHashMapData(String key, Map<K, V> values) {
        boolean result = true;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            String json = new Gson().toJson(values);
            editor.putString(key, json);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;

        }
        editor.apply();
        return result;
    }

}

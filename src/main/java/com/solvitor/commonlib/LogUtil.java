/*
 * Static logging front end over android.util.Log in which each method checks the compile-time
 * DEBUG flag; with it false, every method returns without logging. Variadic overloads either
 * format with String.format or join their arguments through getString. iLong splits long text into
 * chunks before handing each one to i.
 */
package com.solvitor.commonlib;

import android.util.Log;

public class LogUtil {

    public static final String TAG = LogUtil.class.getSimpleName();

    /**
     * Compile-time constant; setting it true enables all output, including the String.format
     * calls, which throw on a bad pattern.
     */
    private static final boolean DEBUG = false;
    private static final int MAX_LENGTH = 2 * 1000;

    /**
     * Appends each argument and then the separator, the trailing one included: ("a", null) gives
     * "a , null , ". Zero arguments give an empty string.
     */
    private static String getString(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : args) {
            if (msg != null) {
                sb.append(msg.toString());
            } else {
                sb.append("null");
            }
            sb.append(" , ");
        }
        return sb.toString();
    }

    public static void v(Object msg) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String TAG, Object... args) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG, getString(args));
    }

    public static void iLong(String tag, Object... args) {
        String msg = getString(args);
        // Emits 2000-character chunks by recursion: 4500 characters log as 2000, 2000 and 500. A
        // remainder is followed only while the whole current string is under 100000 characters, so
        // longer input logs just its first chunk.
        if (msg.length() < MAX_LENGTH) {
            // Resolves to the i(String, String) overload, so percent signs in the text are not
            // treated as format specifiers.
            i(tag, msg);
        } else {
            String sub = msg.substring(0, MAX_LENGTH);
            i(tag, sub);
            int len = msg.length();
            if (len < MAX_LENGTH * 50) {
                msg = msg.substring(MAX_LENGTH);
                iLong(tag, msg);
            }
        }
    }

    public static void i(String TAG, String msg, Object... args) {
        if (DEBUG) {
            String text = String.format(msg, args);
            Log.i(TAG, text);
        }
    }

    public static void i(String TAG) {
        if (!DEBUG) {
            return;
        }
        Log.i(TAG, "");
    }

    public static void i(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.i(TAG, msg);
    }

    public static void d(String TAG) {
        if (!DEBUG) {
            return;
        }
        Log.d(TAG, "");
    }

    public static void d(String TAG, Throwable tr) {
        if (!DEBUG) {
            return;
        }
        Log.d(TAG, "", tr);
    }

    public static void d(String TAG, String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        String text = String.format(msg, args);
        Log.d(TAG, text);
    }

    public static void d(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.d(TAG, msg);
    }

    public static void e(String TAG) {
        if (!DEBUG) {
            return;
        }
        Log.e(TAG, "");
    }

    public static void e(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.e(TAG, msg);
    }

    public static void e(String TAG, String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        String text = String.format(msg, args);
        Log.e(TAG, text);
    }

    public static void w(String TAG) {
        if (!DEBUG) {
            return;
        }
        Log.w(TAG, "");
    }

    public static void w(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.w(TAG, msg);
    }

    public static void w(String TAG, String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        String text = String.format(msg, args);
        Log.w(TAG, text);
    }

    public static void error(String TAG, String msg, Throwable tr) {
        if (!DEBUG) {
            return;
        }
        Log.e(TAG, msg, tr);
    }
}

/*
 * Stand-in for com.tencent.bugly.webank.crashreport.CrashReport, the Bugly copy inside WeBank's
 * face-check SDK (a local AAR that can't be had here). There is no crash server: a reported
 * exception is written to the log (tag "CrashReport") and kept in memory (getPostedExceptions).
 */
package com.tencent.bugly.webank.crashreport;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashReport {
    private static final List<Throwable> POSTED = new ArrayList<>();

    private CrashReport() {
    }

    public static void postCatchedException(Throwable throwable) {
        if (throwable == null) return;
        synchronized (POSTED) {
            POSTED.add(throwable);
        }
        Log.w("CrashReport", "postCatchedException", throwable);
    }

    public static List<Throwable> getPostedExceptions() {
        synchronized (POSTED) {
            return Collections.unmodifiableList(new ArrayList<>(POSTED));
        }
    }
}

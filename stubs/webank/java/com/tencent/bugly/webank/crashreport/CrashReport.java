/*
 * Stand-in for com.tencent.bugly.webank.crashreport.CrashReport, the Bugly copy inside WeBank's
 * face-check SDK (a local AAR that can't be had here). There is no crash server: a reported
 * exception is written to the log (tag "CrashReport").
 */
package com.tencent.bugly.webank.crashreport;

import android.util.Log;

public class CrashReport {
    private CrashReport() {
    }

    public static void postCatchedException(Throwable throwable) {
        if (throwable == null) return;
        Log.w("CrashReport", "postCatchedException", throwable);
    }
}

/*
 * Stand-in for com.tencent.qcloud.core.auth.QCloudLifecycleCredentials of Tencent Cloud's COS Android
 * SDK (qcloud-foundation), which can't be had here. Credentials that are valid for a time span.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    String getSecretKey();

    /** "start;end" in seconds since the epoch. */
    String getKeyTime();

    boolean isValid();
}

/*
 * Stand-in for com.tencent.qcloud.core.auth.SessionQCloudCredentials of Tencent Cloud's COS Android
 * SDK (qcloud-foundation), which can't be had here. Temporary key pair plus session token, valid from
 * startTime to expiredTime (seconds since the epoch).
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getKeyTime() {
        return startTime + ";" + expiredTime;
    }

    /** Valid until 60 s before the expiry time, as the SDK counts it. */
    @Override
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 <= expiredTime - 60;
    }
}

/*
 * Upload target and temporary credentials for object storage: bucket, region, upload directory, a
 * validity window given as start and expiry times, and a nested credential set, plus original and
 * CDN base addresses. AppUserUtil.getCosInfoModel always returns null, so no instance reaches code
 * through that getter.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class CosInfoModel implements Serializable {

    private String bucketName;

    private String region;

    private String uploadDir;

    /**
     * The unit of these two longs isn't fixed here, so compare them only with values of the same
     * unit.
     */
    private long startTime;

    private long expiredTime;

    private Credentials credentials;

    /**
     * originalUrl and cdnUrl are public and writable, unlike the private read-only fields above.
     */
    public String originalUrl;

    public String cdnUrl;

    public String getBucketName() {
        return bucketName;
    }

    public String getRegion() {
        return region;
    }

    public String getUploadDir() {
        return uploadDir;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public static class Credentials implements Serializable {

        private String tmpSecretId;

        private String tmpSecretKey;

        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}

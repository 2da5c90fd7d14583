/*
 * Stand-in for com.tencent.cos.xml.model.CosXmlRequest of Tencent Cloud's COS Android SDK, which can't
 * be had here. The request a result belongs to: bucket and object key.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }
}

/*
 * Stand-in for com.tencent.cos.xml.model.CosXmlResult of Tencent Cloud's COS Android SDK, which can't
 * be had here. The answer to a request: the URL of the object.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;

    public CosXmlResult() {
    }
}

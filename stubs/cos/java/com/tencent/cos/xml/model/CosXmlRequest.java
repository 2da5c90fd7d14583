/*
 * Stand-in for com.tencent.cos.xml.model.CosXmlRequest of Tencent Cloud's COS Android SDK, which can't
 * be had here. The request a result belongs to.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}

/*
 * Stand-in for com.tencent.cos.xml.CosXmlService of Tencent Cloud's COS Android SDK (cos-android),
 * which can't be had here. Holds the context, configuration and credential provider that the
 * TransferManager's uploads use, and works out where an object goes:
 *   - bucket is itself an http(s) URL            -> <bucket>/<key>
 *   - the region is an http(s) URL               -> <region>/<bucket>/<key>
 *   - system property stub.cos.url is set        -> <stub.cos.url>/<bucket>/<key>  (the tests point it
 *                                                   at the stub server, e.g. http://127.0.0.1:PORT/cos/)
 *   - otherwise the real COS host                -> http(s)://<bucket>.cos.<region>.myqcloud.com/<key>
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        this.config = config == null ? new CosXmlServiceConfig.Builder().builder() : config;
        this.credentialProvider = credentialProvider;
    }

    public Context getContext() {
        return context;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    /** The URL of an object (key without or with a leading '/'). */
    public String getObjectUrl(String bucket, String region, String key) {
        String k = key == null ? "" : key;
        while (k.startsWith("/")) k = k.substring(1);
        String b = bucket == null ? "" : bucket.trim();
        String r = region != null ? region.trim() : (config.getRegion() == null ? "" : config.getRegion().trim());
        if (isHttp(b)) return join(b, k);
        if (isHttp(r)) return join(join(r, b), k);
        String stub = System.getProperty("stub.cos.url");
        if (stub != null && !stub.trim().isEmpty()) return join(join(stub.trim(), b), k);
        return (config.isHttps() ? "https://" : "http://") + b + ".cos." + r + ".myqcloud.com/" + k;
    }

    private static boolean isHttp(String s) {
        return s.startsWith("http://") || s.startsWith("https://");
    }

    private static String join(String base, String part) {
        if (part.isEmpty()) return base;
        String b = base;
        while (b.endsWith("/")) b = b.substring(0, b.length() - 1);
        String p = part;
        while (p.startsWith("/")) p = p.substring(1);
        return b + "/" + p;
    }
}

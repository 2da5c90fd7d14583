/*
 * Builds and caches Tencent COS upload services, one per region, in a static map shared by all
 * callers. A service is created with an HTTPS, debuggable config for the region and a credential
 * provider that reads temporary keys from the given CosInfoModel. Passing isReInit drops the
 * cached service first, so a new one is built around the model passed in that call.
 */
package com.example.yunjj.business.util.upload;

import android.content.Context;

import cn.calmeto.http.model.CosInfoModel;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.util.HashMap;
import java.util.Map;

public class CosServiceFactory {

    private static Map<String, CosXmlService> cosXmlServiceMap = new HashMap<>();
    private static final String defaultRegion = "ap-shanghai";

    /**
     * Once a region is cached, cosInfoModel is not read again unless isReInit is true; for
     * example, a second call for ap-shanghai with a new model but isReInit false returns the old
     * service, still bound to the old model.
     */
    public static CosXmlService getCosXmlService(Context context, String region, CosInfoModel cosInfoModel, boolean
            isReInit) {
        if (isReInit) {
            cosXmlServiceMap.remove(region);
        }
        CosXmlService cosXmlService = cosXmlServiceMap.get(region);
        if (cosXmlService == null) {
            CosXmlServiceConfig cosXmlServiceConfig = getCosXmlServiceConfig(region);
            QCloudCredentialProvider qCloudCredentialProvider = getCredentialProviderWithIdAndKey(cosInfoModel);
            cosXmlService = new CosXmlService(context, cosXmlServiceConfig, qCloudCredentialProvider);
            cosXmlServiceMap.put(region, cosXmlService);
        }
        return cosXmlService;
    }

    //不用指定Region，默认值为ap-shanghai
    public static CosXmlService getCosXmlService(Context context, CosInfoModel cosInfoModel, boolean isReInit) {
        return getCosXmlService(context, defaultRegion, cosInfoModel, isReInit);
    }

    private static CosXmlServiceConfig getCosXmlServiceConfig(String region) {
        return new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(true)
                .isHttps(true)
                .builder();
    }

    private static QCloudCredentialProvider getCredentialProviderWithIdAndKey(final CosInfoModel cosInfoModel) {
        // The anonymous provider keeps a reference to cosInfoModel and builds session credentials
        // from it each time fetchNewCredentials runs, so it reads whatever that object holds at
        // that moment.
        return new BasicLifecycleCredentialProvider() {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
                String tmpSecretId = cosInfoModel.getCredentials().getTmpSecretId(); //临时密钥id
                String tmpSecretKey = cosInfoModel.getCredentials().getTmpSecretKey(); //临时密钥key
                String sessionToken = cosInfoModel.getCredentials().getSessionToken(); //token
                long expiredTime = cosInfoModel.getExpiredTime(); // 临时密钥的过期时间，为时间戳
                long startTime = cosInfoModel.getStartTime();   //临时密钥的开始时间
                return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime,
                        expiredTime);

            }
        };
    }

}

/*
 * Supplies Tencent COS session credentials to the SDK from the temporary key cached in
 * AppUserUtil, without any network request of its own.
 */
package com.example.yunjj.business.util.cos;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CosInfoModel;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class MyCredentialProvider extends BasicLifecycleCredentialProvider {

    /**
     * The base provider calls this when it needs new credentials. It returns whatever cached model
     * exists, so stale start and expiry times give credentials that are already expired.
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // 使用本地缓存的临时密钥信息
        CosInfoModel cosInfoModel = AppUserUtil.getInstance().getCosInfoModel();

        String secretId = cosInfoModel.getCredentials().getTmpSecretId();
        String secretKey = cosInfoModel.getCredentials().getTmpSecretKey();
        String token = cosInfoModel.getCredentials().getSessionToken();
        long expiredTime = cosInfoModel.getExpiredTime();
        long startTime = cosInfoModel.getStartTime();
        // In this constructor the start time comes before the expiry time.
        return new SessionQCloudCredentials(secretId, secretKey, token, startTime, expiredTime);
    }
}

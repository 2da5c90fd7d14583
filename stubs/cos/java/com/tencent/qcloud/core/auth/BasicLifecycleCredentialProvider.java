/*
 * Stand-in for com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider of Tencent Cloud's COS
 * Android SDK (qcloud-foundation), which can't be had here. Caches the credentials from
 * fetchNewCredentials() and fetches again once they are no longer valid.
 */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private volatile QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    @Override
    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        QCloudLifecycleCredentials current = credentials;
        if (current == null || !current.isValid()) {
            refresh();
            current = credentials;
        }
        return current;
    }

    @Override
    public synchronized void refresh() throws QCloudClientException {
        QCloudLifecycleCredentials fresh;
        try {
            fresh = fetchNewCredentials();
        } catch (QCloudClientException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new QCloudClientException("获取临时密钥失败", e);
        }
        if (fresh == null) throw new QCloudClientException("获取临时密钥失败");
        credentials = fresh;
    }
}

/*
 * Stand-in for com.tencent.qcloud.core.auth.QCloudCredentialProvider of Tencent Cloud's COS Android
 * SDK (qcloud-foundation), which can't be had here. Supplies the credentials requests are signed with.
 */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}

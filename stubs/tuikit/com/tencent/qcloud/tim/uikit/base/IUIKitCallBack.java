/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}

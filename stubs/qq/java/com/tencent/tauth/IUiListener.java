/*
 * Stand-in for com.tencent.tauth.IUiListener of the QQ open SDK (qqopensdk), which can't be had here.
 * Hears how a QQ request (share, login) ended.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

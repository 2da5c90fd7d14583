/*
 * Stand-in for com.tencent.cos.xml.transfer.TransferStateListener of Tencent Cloud's COS Android SDK,
 * which can't be had here.
 */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}

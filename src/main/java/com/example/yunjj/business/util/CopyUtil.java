/*
 * Copies text to the system clipboard as plain text. Empty or null text is ignored. The copy
 * overloads also show a toast after the attempt; the two-argument form uses a default message.
 */
package com.example.yunjj.business.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.solvitor.commonlib.util.AppToastUtil;

public class CopyUtil {
    /**
     * Copies silently, with no toast. Unlike copy, it does not check context for null before
     * asking it for the clipboard service.
     */
    public static void setClip(Context context, String copyContent) {
        if (TextUtils.isEmpty(copyContent)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyContent);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    public static void copy(Context context, String copyContent) {
        copy(context, copyContent, "复制成功");
    }

    /**
     * Returns without a toast when context is null or the text is empty. Otherwise the toast is
     * shown after the copy attempt, even if no clipboard service was returned.
     */
    public static void copy(Context context, String copyContent, String toastStringWhenCopySuccess) {
        if (context == null) return;
        if (TextUtils.isEmpty(copyContent)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyContent);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        AppToastUtil.toast(toastStringWhenCopySuccess);
    }
}

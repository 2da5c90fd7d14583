package com.solvitor.commonlib.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.hjq.toast.ToastUtils;
import com.maning.mndialoglibrary.MStatusDialog;
import com.maning.mndialoglibrary.config.MDialogConfig;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.R;

/**
 * App Toast
 */
public class AppToastUtil {

    /**
     * 显示网络异常提示
     */
    public static void toastNetworkError() {
        toast(App.getApp().getString(R.string.network_error_toast));
    }

    /**
     * 显示字符串id
     *
     * @param resId 字符串id
     */
    public static void toast(int resId) {
        // resId must name a string resource; the text is loaded from the application context.
        toast(App.getApp().getString(resId));
    }

    /**
     * 显示提示
     *
     * @param text 提示内容
     */
    public static void toast(String text) {
        // Null or empty text shows nothing, so callers may pass optional messages directly.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.show(text);
    }

    /**
     * 显示提示，text 为空时显示 text2
     *
     * @param text  提示内容
     * @param text2 备用提示内容
     */
    public static void toast(String text, String text2) {
        // When both texts are empty, nothing is shown.
        toast(TextUtils.isEmpty(text) ? text2 : text);
    }

    private static void showToast(String text) {
        ToastUtils.show("我是吐司2");
    }

    private static void showCustomerToast(String text) {
    }

    /**
     * 显示带图标的状态弹窗
     *
     * @param context 用于加载图标资源
     * @param content 显示的内容
     * @param icon    图标资源id
     */
    public static void showStatusDialog(Context context, String content, int icon) {
        // The passed context loads the icon, with no theme, and hosts the dialog.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), icon, null);

        // Semi-transparent black background with white 16-sized text.
        MDialogConfig mDialogConfig = new MDialogConfig.Builder()
                .setBackgroundViewColor(Color.parseColor("#b2000000"))
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setCornerRadius(8f)
                .setPadding(40, 10, 40, 10)
                .build();
        // The dialog is built on the caller's context.
        MStatusDialog mStatusDialog = new MStatusDialog(context, mDialogConfig);

        // The dialog stays visible for 2000 ms.
        mStatusDialog.show(content, drawable, 2000);
    }

    /**
     * 取消显示Toast
     */
    public static void cancelToast() {
        // This cancels through ToastUtils, the same library used by toast().
        ToastUtils.cancel();
    }
}

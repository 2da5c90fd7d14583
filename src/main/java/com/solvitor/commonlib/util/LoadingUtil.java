/*
 * Keeps one loading dialog in a static field. show finds the hosting Activity, dismisses any
 * earlier dialog, builds a transparent, undimmed dialog from the binding's layout and shows it.
 * hide clears the field and dismisses the dialog.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import com.solvitor.commonlib.databinding.DialogCustomerLoadingBinding;

/**
 * One app-wide loading dialog. A new show replaces the dialog of an earlier one.
 */
public class LoadingUtil {

    private static Dialog dialog;

    public static void show(Context context) {
        show(context, null, true);
    }

    public static void show(Context context, boolean cancelable) {
        show(context, null, cancelable);
    }

    public static void show(Context context, String text) {
        show(context, text, true);
    }

    private static void show(Context context, String text, boolean cancelable) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        // A dialog needs a live Activity window; showing one on a finishing or destroyed activity
        // would throw, so nothing is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Dismissing the previous dialog first keeps only one dialog referenced, so a later hide
        // reaches the newest one.
        hide();
        DialogCustomerLoadingBinding binding = DialogCustomerLoadingBinding.inflate(LayoutInflater.from(activity));
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(activity);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(13);
            // The text is added as an extra child of the layout's root, after its existing views.
            binding.getRoot().addView(textView);
        }
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(binding.getRoot());
        // cancelable governs only the back key; touches outside never dismiss the dialog.
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(false);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        dialog = d;
        d.show();
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void hide() {
        Dialog d = dialog;
        // The field is cleared before dismissing, so even when dismiss throws, the stale dialog
        // isn't kept.
        dialog = null;
        if (d == null) {
            return;
        }
        try {
            if (d.isShowing()) {
                d.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The window was already gone with its activity.
            e.printStackTrace();
        }
    }
}

/*
 * Stand-in for com.maning.mndialoglibrary.MStatusDialog (MNProgressHUD library by maning0303), which
 * no registry here serves. Own implementation written from the app's callers: shows an icon over a
 * text in a rounded box for a given time. With an Activity context it is a Dialog; with any other
 * context (the app passes the Application) it is shown as a toast-style window, since a plain Dialog
 * needs an Activity window token.
 */
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.maning.mndialoglibrary.config.MDialogConfig;

public class MStatusDialog {

    private final Context context;
    private final MDialogConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public MStatusDialog(Context context, MDialogConfig config) {
        this.context = context;
        this.config = config != null ? config : new MDialogConfig.Builder().build();
    }

    /** Shows the text with the icon above it and hides it again after delayMillis. */
    public void show(String msg, Drawable imageDrawable, long delayMillis) {
        View content = createContent(msg, imageDrawable);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            dismiss();
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0f);
            }
            dialog.setCancelable(false);
            dialog.show();
            handler.postDelayed(this::dismiss, delayMillis);
        } else {
            Toast toast = new Toast(context.getApplicationContext());
            toast.setView(content);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(delayMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            MToast.setCurrent(toast);
            toast.show();
        }
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (RuntimeException ignored) {
                    // window already gone with its activity
                }
            }
            dialog = null;
        }
    }

    private View createContent(String msg, Drawable icon) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(config.backgroundViewColor);
        bg.setCornerRadius(config.cornerRadius * density);
        box.setBackground(bg);
        box.setPadding((int) (config.paddingLeft * density), (int) (config.paddingTop * density),
                (int) (config.paddingRight * density), (int) (config.paddingBottom * density));
        if (icon != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(icon);
            int size = (int) (40 * density);
            box.addView(imageView, new LinearLayout.LayoutParams(size, size));
        }
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(config.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (icon != null) {
            lp.topMargin = (int) (8 * density);
        }
        box.addView(textView, lp);
        return box;
    }
}

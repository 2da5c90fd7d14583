/*
 * Stand-in for com.maning.mndialoglibrary.MProgressBarDialog (MNProgressHUD library by maning0303),
 * which no registry here serves. Own implementation written from the app's callers: a dialog with a
 * determinate progress (style 0: horizontal bar, style 1: ring) and a text below it. showProgress shows
 * the dialog if needed and updates progress and text.
 */
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MProgressBarDialog {

    public static final int MProgressBarDialogStyle_Horizontal = 0;
    public static final int MProgressBarDialogStyle_Circle = 1;

    private final Context context;
    private final int style;
    private Dialog dialog;
    private ProgressView progressView;
    private TextView textView;

    private MProgressBarDialog(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    /**
     * Shows progress (0..100) with the text. The animate flag asks for a smooth change; the bar moves
     * to the new value at once either way.
     */
    public void showProgress(int progress, String message, boolean animate) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            createDialog();
        }
        progressView.setProgress(Math.max(0, Math.min(100, progress)));
        textView.setText(message);
        textView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window went away with its activity
            }
        }
    }

    private void createDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xB2000000);
        bg.setCornerRadius(6 * density);
        box.setBackground(bg);

        progressView = new ProgressView(context, style == MProgressBarDialogStyle_Circle);
        LinearLayout.LayoutParams plp = style == MProgressBarDialogStyle_Circle
                ? new LinearLayout.LayoutParams((int) (60 * density), (int) (60 * density))
                : new LinearLayout.LayoutParams((int) (200 * density), (int) (6 * density));
        box.addView(progressView, plp);

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tlp.topMargin = (int) (12 * density);
        box.addView(textView, tlp);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Only the style can be set here; the colors, sizes and stroke widths are fixed in
     * createDialog and ProgressView, whereas the library's builder also lets callers set the
     * window, background and progress colors.
     */
    public static class Builder {
        private final Context context;
        private int style = MProgressBarDialogStyle_Horizontal;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public MProgressBarDialog build() {
            return new MProgressBarDialog(context, style);
        }
    }

    /** Draws the progress as a ring or a horizontal bar. */
    private static final class ProgressView extends View {
        private final boolean circle;
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private int progress;

        ProgressView(Context context, boolean circle) {
            super(context);
            this.circle = circle;
            float density = context.getResources().getDisplayMetrics().density;
            bgPaint.setColor(0x55FFFFFF);
            fgPaint.setColor(Color.WHITE);
            if (circle) {
                bgPaint.setStyle(Paint.Style.STROKE);
                fgPaint.setStyle(Paint.Style.STROKE);
                bgPaint.setStrokeWidth(4 * density);
                fgPaint.setStrokeWidth(4 * density);
                fgPaint.setStrokeCap(Paint.Cap.ROUND);
            }
        }

        void setProgress(int progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (circle) {
                float sw = fgPaint.getStrokeWidth();
                float size = Math.min(w, h);
                rect.set((w - size) / 2f + sw, (h - size) / 2f + sw, (w + size) / 2f - sw, (h + size) / 2f - sw);
                canvas.drawArc(rect, 0, 360, false, bgPaint);
                canvas.drawArc(rect, -90, 360f * progress / 100f, false, fgPaint);
            } else {
                float r = h / 2f;
                rect.set(0, 0, w, h);
                canvas.drawRoundRect(rect, r, r, bgPaint);
                rect.set(0, 0, w * progress / 100f, h);
                canvas.drawRoundRect(rect, r, r, fgPaint);
            }
        }
    }
}

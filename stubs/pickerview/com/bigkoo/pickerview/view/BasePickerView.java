/*
 * Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView library by Bigkoo /
 * contrarywind), which no registry here serves. Own implementation: the sheet the pickers live in.
 * It is a full-size overlay (outside colour) with the picker content at the bottom, added to the
 * decor view given to the builder, or to the activity's content view, or shown in a dialog when
 * there is neither. Tapping the overlay or the back key closes it when allowed.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final Context context;
    protected final PickerOptions mPickerOptions;
    /** Full-size overlay holding the content at its bottom. */
    protected FrameLayout rootView;
    /** The picker's own views (title bar + wheels, or the custom layout). */
    protected ViewGroup contentContainer;
    /** The view passed to the listeners as the clicked view (the confirm button when there is one). */
    protected View clickView;
    private Dialog dialog;
    private boolean showing;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** Builds the overlay and the content; subclasses then fill the wheels. */
    protected View initViews() {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(mPickerOptions.outSideColor);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                if (keyBackCancelable) {
                    dismiss();
                }
                return true;
            }
            return false;
        });

        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(mPickerOptions.bgColorWheel);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        View content;
        // Here any non-zero layoutRes is inflated, even when no custom listener is set. The
        // library uses a custom layout only when a custom listener is set, and it leaves that
        // layout's buttons and title to the listener. This stub also wires views named btnSubmit,
        // btnCancel, tvTitle and rv_topbar. The listener runs after that wiring, so it can replace
        // the click handlers set here.
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(content);
            wireStandardViews(content);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(content);
            }
        } else {
            content = buildDefaultLayout();
            contentContainer.addView(content);
        }
        return content;
    }

    /** Title bar with 取消 / title / 确定 and an empty wheel row below it. */
    private View buildDefaultLayout() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        int barHeight = (int) (44 * density);
        int pad = (int) (15 * density);

        TextView cancel = new TextView(context);
        cancel.setText(mPickerOptions.textContentCancel);
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        cancel.setGravity(Gravity.CENTER_VERTICAL);
        cancel.setPadding(pad, 0, pad, 0);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        clp.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, clp);

        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, tlp);

        TextView submit = new TextView(context);
        submit.setText(mPickerOptions.textContentConfirm);
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        submit.setGravity(Gravity.CENTER_VERTICAL);
        submit.setPadding(pad, 0, pad, 0);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        RelativeLayout.LayoutParams slp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        slp.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, slp);
        clickView = submit;

        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setTag(WHEEL_ROW_TAG);
        column.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return column;
    }

    private static final String WHEEL_ROW_TAG = "pickerview_wheels";

    /** The standard ids of a custom layout: submit / cancel buttons and the title. */
    private void wireStandardViews(View content) {
        View submit = findByName(content, "btnSubmit");
        if (submit != null) {
            clickView = submit;
            if (submit instanceof TextView) {
                ((TextView) submit).setText(mPickerOptions.textContentConfirm);
                ((TextView) submit).setTextColor(mPickerOptions.textColorConfirm);
                ((TextView) submit).setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
            }
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
        }
        View cancel = findByName(content, "btnCancel");
        if (cancel != null) {
            if (cancel instanceof TextView) {
                ((TextView) cancel).setText(mPickerOptions.textContentCancel);
                ((TextView) cancel).setTextColor(mPickerOptions.textColorCancel);
                ((TextView) cancel).setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
            }
            cancel.setOnClickListener(v -> dismiss());
        }
        View title = findByName(content, "tvTitle");
        if (title instanceof TextView) {
            ((TextView) title).setText(mPickerOptions.textContentTitle);
            ((TextView) title).setTextColor(mPickerOptions.textColorTitle);
            ((TextView) title).setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        }
        View bar = findByName(content, "rv_topbar");
        if (bar != null) {
            bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        }
    }

    /** Finds a view of the content by its id name (the app's layouts declare the library's ids). */
    protected View findByName(View content, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : content.findViewById(id);
    }

    /**
     * Returns the wheel with the given id name from the content, or adds a new one to the wheel row
     * (the named container, or the default row) when the layout has none.
     */
    protected WheelView obtainWheel(View content, String idName, String containerName) {
        View found = findByName(content, idName);
        if (found instanceof WheelView) {
            return (WheelView) found;
        }
        ViewGroup row = null;
        View container = findByName(content, containerName);
        if (container instanceof ViewGroup) {
            row = (ViewGroup) container;
        } else {
            View tagged = content.findViewWithTag(WHEEL_ROW_TAG);
            if (tagged instanceof ViewGroup) {
                row = (ViewGroup) tagged;
            } else if (content instanceof ViewGroup) {
                row = (ViewGroup) content;
            }
        }
        WheelView wheel = new WheelView(context);
        if (row instanceof LinearLayout) {
            ((LinearLayout) row).setOrientation(LinearLayout.HORIZONTAL);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        } else if (row != null) {
            row.addView(wheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    /** Applies the look settings to a wheel. */
    protected void styleWheel(WheelView wheel, boolean cyclic) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setCyclic(cyclic);
    }

    /** Reports the current pick to the builder's listener. */
    public abstract void returnData();

    /**
     * There is no slide animation here: the content appears and disappears at once. The library
     * slides it in from the bottom and removes it only after sliding it out.
     */
    public void show() {
        if (showing) {
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null && context instanceof Activity) {
            decor = ((Activity) context).findViewById(android.R.id.content);
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // The library shows a dialog only when the builder asks for one. Here a dialog is used
        // whenever no decor view was given and the context is not an activity.
        if (decor != null) {
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.requestFocus();
        } else {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(keyBackCancelable);
            dialog.setOnDismissListener(d -> showing = false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            dialog.show();
        }
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        this.keyBackCancelable = isCancelable;
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
    }
}

/*
 * Gate that lets an action proceed only when the current user has passed real-name verification,
 * otherwise showing a centered prompt. check returns true straight away for verified users; for
 * others it shows the dialog and returns false. When a listener is set, each showing reports one
 * outcome: true from the confirm button, or false from onDismiss for any other way of closing,
 * tracked by isConfirm.
 */
package com.example.yunjj.business.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogToCertificationBinding;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CheckRealNameDialog extends BaseCenterDialog {

    private DialogToCertificationBinding binding;

    /**
     * 是否确认过再结束对话框的生命周期。
     */
    private boolean isConfirm = false;

    private OnClickListener listener;


    /**
     * @return 返回true，说明身份认证了，可以进行操作。
     */
    public static boolean check(FragmentActivity activity) {
        return check(activity, null);
    }

    /**
     * @return 返回true，说明身份认证了，可以进行操作。
     */
    public static boolean check(FragmentActivity activity, Runnable cancelRun) {
        // A null or finishing activity shows nothing and yields false, the same result as an
        // unverified user.
        if (activity != null && !activity.isFinishing()) {
            if (AppUserUtil.checkRealName()) {
                // 如果身份认证了，那么直接返回true。
                return true;
            }
            show(activity.getSupportFragmentManager(), cancelRun);
        }
        return false;
    }


    public static void show(FragmentManager fm, Runnable cancelRun) {
        CheckRealNameDialog dialog = new CheckRealNameDialog();

        dialog.clickListener(isTo -> {
            if (isTo) {
                // An isCheck of 0 leads to the certification form; any other value leads to the
                // certification result page.
                int isCheck = AppUserUtil.getInstance().getBrokerUserInfo().getIsCheck();
                if (isCheck == 0) {
                    Router.app.agent.toCertification(dialog.getContext());
                } else {
                    // 如果是认证过的界面。
                    Router.app.agent.toCertificationResult(dialog.getContext());
                }
            } else {
                if (cancelRun != null) {
                    cancelRun.run();
                }
            }
        });

        dialog.show(fm);
    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();

        if (id == R.id.tv_confirm) {
            // Set before dismiss so that onDismiss does not also report a cancel.
            isConfirm = true;

            if (listener != null) {
                listener.onClick(true);
            }
        }

        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers the cancel button, back presses and outside taps alike, since each ends in
        // dismissal with isConfirm still false.
        if (listener != null && !isConfirm) {
            listener.onClick(false);
        }

        super.onDismiss(dialog);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogToCertificationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        initListener();

        // Reset each time the view is bound, so a reused dialog starts unconfirmed.
        isConfirm = false;
    }

    @Override
    public Drawable getWindowBg() {
        return new ColorDrawable(Color.TRANSPARENT);
    }


    public CheckRealNameDialog clickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        void onClick(boolean isTo);
    }

}

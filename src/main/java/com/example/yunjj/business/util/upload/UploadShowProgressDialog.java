/*
 * Shows a progress dialog without a pause button for an UploadFileManage: a title for the transfer
 * state, plus a percentage bar and text; ChangeFile updates are ignored. It starts non-cancelable
 * and lets the user dismiss it only outside the waiting, constrained and in-progress states. It
 * closes itself on cancel, on failure after a toast, or on any success emission. Observers are
 * tied to the view lifecycle and removed in onDestroyView.
 */
package com.example.yunjj.business.util.upload;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogUploadShowProgressBinding;
import com.tencent.cos.xml.transfer.TransferState;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

import java.text.DecimalFormat;
import java.util.Locale;

public class UploadShowProgressDialog extends BaseCenterDialog {

    private DialogUploadShowProgressBinding binding;
    /**
     * Percentage format with at most two decimals and no trailing zeros, e.g. 66.666 becomes
     * 66.67.
     */
    private DecimalFormat df = new DecimalFormat("###.##");
    private final UploadFileManage uploadFileManage;

    public UploadShowProgressDialog() {
        this.uploadFileManage = null;
    }

    public UploadShowProgressDialog(@NonNull UploadFileManage uploadFileManage) {
        this.uploadFileManage = uploadFileManage;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return binding = DialogUploadShowProgressBinding.inflate(inflater, container, false);
    }

    private String uploadPercentageFormat(float value) {
        return df.format(value);
    }

    @Override
    public void bindView(View view) {
        // Set before the null check, so even a dialog without a manager is non-cancelable until it
        // dismisses itself.
        setCancelable(false);
        binding.progressBar.setMax(100);

        if (uploadFileManage == null) {
            dismiss();
            return;
        }

        uploadFileManage.getStateLiveData()
                .observe(getViewLifecycleOwner(), dbUploadBean -> {
                    if (dbUploadBean == null) return;

                    TransferState state = TransferState.getState(dbUploadBean.state);

                    // Active states keep the dialog non-cancelable; any other state lets the user
                    // close it.
                    if (state == TransferState.IN_PROGRESS || state == TransferState.CONSTRAINED
                            || state == TransferState.WAITING) {
                        setCancelable(false);
                    } else {
                        setCancelable(true);
                    }

                    if (state == TransferState.CONSTRAINED) {
                        binding.tvTitle.setText("准备上传文件");
                    } else if (state == TransferState.WAITING) {
                        binding.tvTitle.setText("准备上传文件");
                    } else if (state == TransferState.IN_PROGRESS) {
                        binding.tvTitle.setText("正在上传文件");
                    } else if (state == TransferState.PAUSED) {
                        // A pause with an error message shows that message as the title instead of
                        // the plain pause text.
                        binding.tvTitle.setText(TextUtils.isEmpty(dbUploadBean.errorMessage) ? "暂停" : dbUploadBean.errorMessage);
                    } else if (state == TransferState.RESUMED_WAITING) {
                        binding.tvTitle.setText("恢复中");
                    } else if (state == TransferState.COMPLETED) {
                        binding.tvTitle.setText("上传完成");
                    } else if (state == TransferState.CANCELED) {
                        binding.tvTitle.setText("取消");
                        dismiss();
                    } else if (state == TransferState.FAILED) {
                        binding.tvTitle.setText("上传错误");
                        // Failure shows errorMessage in a toast, or an unknown-error text when it
                        // is empty, and then closes the dialog.
                        AppToastUtil.toast(TextUtils.isEmpty(dbUploadBean.errorMessage) ? "未知错误" : dbUploadBean.errorMessage);
                        dismiss();
                    } else if (state == TransferState.UNKNOWN) {
                        binding.tvTitle.setText("未知");
                    }
                });

        // ChangeFile updates are observed, but the observer body does nothing.
        uploadFileManage.getChangeFileLiveData()
                .observe(getViewLifecycleOwner(), changeFile -> {
                });

        uploadFileManage.getUploadBeanLiveData()
                .observe(getViewLifecycleOwner(), dbUploadBean -> {
                    if (dbUploadBean == null) return;

                    // Same computation as in the pause dialog: 300 of 1200 bytes gives 25.0, bar
                    // 25 and text (25%); a zero target shows 0.
                    float progress = dbUploadBean.targetLength > 0 ? (1.0f * dbUploadBean.completeLength) / dbUploadBean.targetLength * 100 : 0;

                    binding.progressBar.setProgress((int) progress);
                    binding.tvInfo.setText(String.format(Locale.CHINA, "(%s%%)", uploadPercentageFormat(progress)));
                });

        // Any non-null success value closes the dialog.
        uploadFileManage.getSuccessLiveData().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Observers registered with the view lifecycle owner are removed with that same owner.
        if (uploadFileManage != null) {
            uploadFileManage.removeAllObservers(getViewLifecycleOwner());
        }
        super.onDestroyView();
    }
}

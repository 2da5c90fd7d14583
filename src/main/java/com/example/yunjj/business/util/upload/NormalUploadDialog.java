/*
 * Shows a small, undimmed status dialog for an upload driven by an UploadFileManage, with a text
 * line for the transfer state and an index line such as 2/5 for batches. It observes four LiveData
 * of the manager against the view lifecycle. It closes itself on cancel, on failure, on any
 * success emission, or on a timeout pause at the last file, and removes its observers again in
 * onDestroyView. Built with the no-arg constructor, it has no manager and dismisses as soon as its
 * view is bound.
 */
package com.example.yunjj.business.util.upload;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.databinding.DialogNormalUploadBinding;
import com.tencent.cos.xml.transfer.TransferState;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

import java.util.Locale;

public class NormalUploadDialog extends BaseCenterDialog {

    private DialogNormalUploadBinding binding;
    private final UploadFileManage uploadFileManage;

    /**
     * Leaves the manager null; bindView then dismisses the dialog at once.
     */
    public NormalUploadDialog() {
        this.uploadFileManage = null;
    }

    public NormalUploadDialog(@NonNull UploadFileManage uploadFileManage) {
        this.uploadFileManage = uploadFileManage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dim and outside-touch settings are applied to the dialog window before the base class
        // builds the view, so the screen behind stays undimmed and a tap outside cannot close the
        // dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0.0f);
            getDialog().setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return binding = DialogNormalUploadBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View view) {

        // Hidden until a ChangeFile reports more than one file.
        binding.tvIndex.setVisibility(View.GONE);
        if (uploadFileManage == null) {
            dismiss();
            return;
        }

        uploadFileManage.getStateLiveData()
                .observe(getViewLifecycleOwner(), dbUploadBean -> {
                    if (dbUploadBean == null) return;

                    TransferState state = TransferState.getState(dbUploadBean.state);

                    if (state == TransferState.PAUSED) {
                        // A pause that carries an error message shows that message instead of the
                        // plain pause text.
                        binding.tvShow.setText(TextUtils.isEmpty(dbUploadBean.errorMessage) ? "暂停" : dbUploadBean.errorMessage);
                    } else if (state == TransferState.COMPLETED) {
                        binding.tvShow.setText("上传完成");
                    } else if (state == TransferState.CANCELED) {
                        binding.tvShow.setText("取消");
                        dismiss();
                    } else if (state == TransferState.FAILED) {
                        binding.tvShow.setText("上传错误");
                        AppToastUtil.toast(TextUtils.isEmpty(dbUploadBean.errorMessage) ? "未知错误" : dbUploadBean.errorMessage);
                        dismiss();
                    } else if (state == TransferState.UNKNOWN) {
                        binding.tvShow.setText("未知");
                    }

                });

        uploadFileManage.getChangeFileLiveData()
                .observe(getViewLifecycleOwner(), changeFile -> {
                    if (changeFile == null) {
                        return;
                    }

                    // Single-file uploads show no counter; for index 1 of total 3 the text reads
                    // 2/3, because index is zero-based.
                    if (changeFile.total > 1) {
                        binding.tvIndex.setVisibility(View.VISIBLE);
                        binding.tvIndex.setText(String.format(Locale.CHINA, "%d/%d",
                                changeFile.index + 1, changeFile.total));
                    } else {
                        binding.tvIndex.setVisibility(View.GONE);
                    }
                });

        uploadFileManage.getUploadBeanLiveData()
                .observe(getViewLifecycleOwner(), dbUploadBean -> {
                    if (dbUploadBean == null) return;

                    TransferState state = TransferState.getState(dbUploadBean.state);

                    // "-5" marks a paused-by-timeout upload; only report it once the last file is reached
                    if (state == TransferState.PAUSED && "-5".equals(dbUploadBean.errorCode)) {
                        ChangeFile changeFile = uploadFileManage.getChangeFileLiveData().getValue();
                        // Only the last file triggers the timeout toast: with total 3, index must
                        // be at least 2, so earlier files leave the dialog open.
                        if (changeFile != null && (changeFile.index >= changeFile.total - 1)) {
                            dismiss();
                            AppToastUtil.toast("上传文件超时");
                        }
                    } else if (state == TransferState.FAILED) {
                        dismiss();
                        // The toast text falls back from errorMessage to the error code after a
                        // prefix, and to an unknown-error text when both are empty.
                        AppToastUtil.toast(TextUtils.isEmpty(dbUploadBean.errorMessage) ? TextUtils.isEmpty(dbUploadBean.errorCode) ? "未知错误" : String.format("错误码：%s", dbUploadBean.errorCode) : dbUploadBean.errorMessage);
                    }
                });

        // Any non-null value from the success LiveData closes the dialog.
        uploadFileManage.getSuccessLiveData().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The observers were registered with the view lifecycle owner, so they are detached with
        // that same owner before the view goes away.
        if (uploadFileManage != null) {
            uploadFileManage.removeAllObservers(getViewLifecycleOwner());
        }
        super.onDestroyView();
    }
}

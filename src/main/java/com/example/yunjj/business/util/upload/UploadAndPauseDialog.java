/*
 * Shows upload progress for an UploadFileManage: a title for the transfer state, a file counter, a
 * percentage bar and a pause/resume button. Observers are registered in onViewCreated and the
 * click handler in bindView. Both use the same manager, and the button calls pause or resume
 * depending on getState. The user cannot dismiss the dialog while the transfer is waiting,
 * constrained or in progress. It closes itself when the success LiveData emits, while failures and
 * cancels only change the title.
 */
package com.example.yunjj.business.util.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogUploadAndPauseBinding;
import com.tencent.cos.xml.transfer.TransferState;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 有 上传继续
 */
public class UploadAndPauseDialog extends BaseCenterDialog {

    private DialogUploadAndPauseBinding binding;
    /**
     * Formats percentages with at most two decimals and no trailing zeros, e.g. 33.3333 becomes
     * 33.33 and 50.0 becomes 50.
     */
    private DecimalFormat df = new DecimalFormat("###.##");
    private final UploadFileManage uploadFileManage;

    /**
     * Without a manager, the dialog dismisses itself in onViewCreated.
     */
    public UploadAndPauseDialog() {
        this.uploadFileManage = null;
    }

    public UploadAndPauseDialog(@NonNull UploadFileManage uploadFileManage) {
        this.uploadFileManage = uploadFileManage;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return binding = DialogUploadAndPauseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (uploadFileManage == null) {
            dismiss();
            return;
        }

        uploadFileManage.getStateLiveData()
                .observe(getViewLifecycleOwner(), dbUploadBean -> {
                    if (dbUploadBean == null) return;

                    TransferState state = TransferState.getState(dbUploadBean.state);

                    // Cancelable only outside the active states, so the user cannot close the
                    // dialog while the upload is waiting or running.
                    if (state == TransferState.IN_PROGRESS || state == TransferState.CONSTRAINED
                            || state == TransferState.WAITING) {
                        setCancelable(false);
                    } else {
                        setCancelable(true);
                    }

                    if (state == TransferState.CONSTRAINED) {
                        binding.tvTitle.setText("准备上传");
                    } else if (state == TransferState.WAITING) {
                        binding.tvTitle.setText("准备上传");
                    } else if (state == TransferState.IN_PROGRESS) {
                        binding.tvTitle.setText("上传中");
                    } else if (state == TransferState.PAUSED) {
                        binding.tvTitle.setText("暂停");
                    } else if (state == TransferState.RESUMED_WAITING) {
                        binding.tvTitle.setText("恢复中");
                    } else if (state == TransferState.COMPLETED) {
                        binding.tvTitle.setText("上传完成");
                    } else if (state == TransferState.CANCELED) {
                        binding.tvTitle.setText("取消");
                    } else if (state == TransferState.FAILED) {
                        binding.tvTitle.setText("上传错误");
                    } else if (state == TransferState.UNKNOWN) {
                        binding.tvTitle.setText("未知");
                    }

                    // The resume-named icon is set in the three active states and the paused-named
                    // icon in all other states.
                    if (state == TransferState.CONSTRAINED || state == TransferState.WAITING || state == TransferState.IN_PROGRESS) {
                        binding.btnPause.setImageResource(R.mipmap.ic_dialog_upload_resume);
                    } else {
                        binding.btnPause.setImageResource(R.mipmap.ic_dialog_upload_paused);
                    }

                });
        uploadFileManage.getChangeFileLiveData()
                .observe(getViewLifecycleOwner(), changeFile -> {
                    if (changeFile == null) {
                        return;
                    }

                    // Always shown here, even for one file: index 0 of total 1 reads 1/1.
                    binding.tvIndex.setText(String.format(Locale.CHINA, "%d/%d",
                            changeFile.index + 1, changeFile.total));
                });

        uploadFileManage.getUploadBeanLiveData()
                .observe(getViewLifecycleOwner(), dbUploadBean -> {
                    if (dbUploadBean == null) return;

                    // Percentage of completed bytes: completeLength 512 of targetLength 2048 gives
                    // 25.0, shown as bar 25 and text (25%); a zero or negative target yields 0
                    // instead of an infinite or NaN float.
                    float progress = dbUploadBean.targetLength > 0 ? (1.0f * dbUploadBean.completeLength) / dbUploadBean.targetLength * 100 : 0;

                    binding.progressBar.setProgress((int) progress);
                    binding.tvInfo.setText(String.format(Locale.CHINA, "(%s%%)", uploadPercentageFormat(progress)));
                });

        uploadFileManage.getSuccessLiveData().observe(getViewLifecycleOwner(), pair -> {
            if (pair != null) {
                dismiss();
            }
        });
    }

    private String uploadPercentageFormat(float value) {
        return df.format(value);
    }

    @Override
    public void bindView(View view) {
        // Starts non-cancelable; the state observer relaxes this once a non-active state arrives.
        setCancelable(false);
        binding.progressBar.setMax(100);

        binding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early for taps that DebouncedHelper does not accept.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                TransferState state = uploadFileManage.getState();
                // Taps do nothing while the upload is waiting to start or to resume.
                if (state == TransferState.RESUMED_WAITING || state == TransferState.CONSTRAINED
                        || state == TransferState.WAITING) {
                    return;
                }

                //当前是正在上传 就暂停
                if (uploadFileManage.getState() == TransferState.IN_PROGRESS) {
                    uploadFileManage.pause();
                } else {
                    // Every other state, including paused, failed or completed, calls resume.
                    uploadFileManage.resume();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the observers registered with the view lifecycle owner before the view is
        // destroyed.
        if (uploadFileManage != null) {
            uploadFileManage.removeAllObservers(getViewLifecycleOwner());
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Bottom dialog that lets a broker confirm or edit the number used for an outgoing call and then
 * hands it to the ICall callback. The number starts as the last one saved for the current user,
 * falling back to the broker account, and is written back through SPUtils under a per-user key on
 * each accepted call. The number field stays disabled until the hint view is tapped, and is
 * disabled again when the soft keyboard hides. The remark-call row follows showRemarkPhone, which
 * may be set before or after the view exists.
 */
package com.example.yunjj.business.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.databinding.DialogAgentCallPhoneBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 经纪人呼出对话框
 */
public class AgentCallPhoneDialog extends BaseBottomDialog {

    private DialogAgentCallPhoneBinding binding;

    private boolean showRemarkPhone = true;
    /**
     * Read once when the dialog object is constructed, so the logged-in user and its broker info
     * must already be available at that point.
     */
    private String outgoingPhone = SPUtils.getString(getSPKey(),
            AppUserUtil.getInstance().getBrokerUserInfo().getAccount());
    private ICall iCall;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogAgentCallPhoneBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void bindView(View v) {
        binding.etNumber.setText(outgoingPhone);

        // Tapping the hint unlocks the field, puts the cursor at the end and opens the keyboard;
        // the keyboard-hide listener below locks the field and shows the hint again.
        binding.vNumberHint.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }

            binding.vNumberHint.setVisibility(View.INVISIBLE);

            binding.etNumber.setEnabled(true);
            binding.etNumber.setFocusable(true);
            binding.etNumber.setFocusableInTouchMode(true);
            binding.etNumber.requestFocus();
            binding.etNumber.setSelection(binding.etNumber.length());

            DensityUtil.showKeyBoard(v1.getContext(), binding.etNumber);

            if (getActivity() != null) {
                SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardHide(int height) {
                        if (binding != null) {
                            binding.etNumber.setEnabled(false);
                            binding.vNumberHint.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void keyBoardShow(int height) {

                    }
                });
            }
        });

        binding.tvCancel.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }
            dismiss();
        });

        // Applies any value given to setShowRemarkPhone before the view was created.
        binding.gRemarkPhone.setVisibility(showRemarkPhone ? View.VISIBLE : View.GONE);
        binding.tvCallRemark.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }

            if (iCall != null) {
                iCall.callRemark();
            }
        });

        binding.btnCall.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }

            String text = TextViewUtils.getTextString(binding.etNumber).trim();
            // Accepts any non-empty trimmed text of up to 20 characters; the button itself is only
            // enabled at exactly 11 characters by the watcher below.
            if (TextUtils.isEmpty(text) || text.length() > 20) {
                AppToastUtil.toast("请输入11 位的呼出号码");
                return;
            }


            // Saved before the callback, so the next dialog for this user starts with this number
            // whatever the callback does.
            SPUtils.putString(getSPKey(), text);
            if (iCall != null) {
                iCall.call(text);
            }
        });

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 11 enables the call button, e.g. 10 or 12 characters
                // leave it disabled; the watcher is added after the initial setText, so it reacts
                // only to later edits.
                binding.btnCall.setEnabled(s.length() == 11);
            }
        });
    }


    public void setShowRemarkPhone(boolean showRemarkPhone) {
        this.showRemarkPhone = showRemarkPhone;
        // Before the view is bound the binding is null, and bindView applies the stored value
        // instead.
        if (binding != null) {
            binding.gRemarkPhone.setVisibility(showRemarkPhone ? View.VISIBLE : View.GONE);
        }
    }

    public void setiCall(ICall iCall) {
        this.iCall = iCall;
    }

    private String getSPKey() {
        // Prefixing the user id keeps each account's last outgoing number separate.
        return AppUserUtil.getInstance().getUserId() + "_key_last_outgoing_phone";
    }

    public interface ICall {
        /**
         * 回调方法。
         *
         * @param outgoingPhone      呼出电话
         */
        void call(String outgoingPhone);

        void callRemark();
    }
}

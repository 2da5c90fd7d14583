/*
 * Card that asks the customer to authorize their phone number. bindView reads the peer's
 * authorization status and shows the outcome, or, for a customer who has not yet decided, reveals
 * accept and reject buttons that post CallPhoneAuthResultEvent with logId. The body text embeds a
 * masked phone number unless an override text is set for the current role.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ItemChatCustomMsgPhoneAuthBinding;
import com.example.yunjj.business.event.CallPhoneAuthResultEvent;
import com.example.yunjj.business.util.PhoneUtil;
import com.solvitor.commonlib.App;
import com.calmeto.debounce.DebouncedHelper;

public class PhoneAuthController extends BaseCustomerMsgController {
    public int logId;
    public String customerShowText;
    public String agentShowText;

    @Override
    protected void bindView(View view) {
        ItemChatCustomMsgPhoneAuthBinding binding = ItemChatCustomMsgPhoneAuthBinding.bind(view);

        //用户远程授权状态 2拒绝授权 3同意授权
        int status = getOtherUserInfoModel().getAuthStatus();
        String phone;
        if (App.isCustomer()) {
            // A decided status shows the result text; any other value shows the buttons instead.
            if (status == 2 || status == 3) {
                binding.tvResult.setVisibility(View.VISIBLE);
                binding.tvResult.setText(status == 3 ? "已同意授权" : "已拒绝");
            } else {
                view.findViewById(R.id.llBtn).setVisibility(View.VISIBLE);

                view.findViewById(R.id.btnReject).setOnClickListener(v -> {
                    // Taps that the debounce helper rejects return before posting, so quick
                    // repeats don't send the result twice.
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;

                    authorize(false);
                });

                view.findViewById(R.id.btnAuth).setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;

                    authorize(true);
                });
            }

            // The customer sees their own number, while the agent sees the customer's number from
            // the peer info.
            phone = AppUserUtil.getInstance().getUser().getUser().getPhone();
        } else {
            binding.tvResult.setVisibility(View.VISIBLE);
            if (status == 2) {
                binding.tvResult.setText("用户已拒绝");
            } else if (status == 3) {
                binding.tvResult.setText("用户已授权");
            } else {
                binding.tvResult.setText("待用户授权");
            }

            phone = getOtherUserInfoModel().getPhone();
        }


        String showText = String.format("为给您提供专属服务，请将手机号%s授权给我，我将保障您的隐私安全", PhoneUtil.getHidePhone(phone));
        // An override text applies only to the current role and only when it is non-empty;
        // otherwise the masked default stays.
        if (App.isCustomer() && !TextUtils.isEmpty(customerShowText)) {
            showText = customerShowText;
        } else if (!App.isCustomer() && !TextUtils.isEmpty(agentShowText)) {
            showText = agentShowText;
        }

        binding.tvContent.setText(showText);
    }

    /**
     * Left empty because the actions live on the two buttons.
     */
    @Override
    protected void click(View view) {

    }

    /**
     * true means accept and false means reject; the event carries the choice together with logId.
     */
    private void authorize(boolean status) {
        CallPhoneAuthResultEvent.post(logId, status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_phone_auth;
    }

    @Override
    protected String getCustomTag() {
        return null;
    }
}

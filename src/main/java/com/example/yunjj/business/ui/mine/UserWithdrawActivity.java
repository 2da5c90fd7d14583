/*
 * Runs a withdrawal form where the user enters an amount and an Alipay account. The amount is
 * checked against the balance passed in the launching Intent and against a remaining limit fetched
 * through the view model, and the apply button is restyled whenever either field changes. Applying
 * first requests an SMS code; startCountDown then opens the verification dialog and runs a
 * 60-second resend countdown on the activity handler. Entering the code submits a TakeCashParam
 * through takeCash, and takeCashSuccess or takeCashFail opens the result screen and closes this
 * one. The tip text doubles as validation state, because verCondition treats any tip other than
 * defTip as an error.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DialerKeyListener;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.UserCouponWithdrawLimitModel;
import cn.calmeto.http.model.bean.ExtractResultBean;
import cn.calmeto.http.param.TakeCashParam;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityUserWithdrawBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.UserWithdrawViewModel;
import com.example.yunjj.business.widget.dialog.VerificationCodeDialog;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 用户提现
 */
public class UserWithdrawActivity extends DefActivity {

    private ActivityUserWithdrawBinding binding;

    /**
     * Intent extra key under which start passes the balance string.
     */
    public static final String BALANCE = "balance";

    /**
     * Kept as text and parsed with NumberUtil at each comparison; it is also shown verbatim inside
     * defTip.
     */
    private String balance;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityUserWithdrawBinding.inflate(getLayoutInflater());
    }

    /**
     * Remaining withdrawable amount; 3000 applies only until userCouponWithdrawLimit replaces it
     * with the smaller of the day and month headroom.
     */
    private double maxPrice = 3000;

    private String maxPriceTip = "输入的金额超出可提现金额";
    /**
     * Placeholders: initView and userCouponWithdrawLimit rebuild defTip and dayLimitTip from the
     * balance and the fetched limit, and verCondition compares the shown tip with defTip by
     * content.
     */
    private String defTip = "可提现金额1800.00元";
    private String balanceInsTip = "输入的金额超出可提现金额";
    private String dayLimitTip = "输入的金额超出当日可提额度 (20000元)";

    public static void start(Activity activity, String balance) {
        Intent intent = new Intent(activity, UserWithdrawActivity.class);
        intent.putExtra(BALANCE, balance);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        initListener();
        // 余额
        balance = getIntent().getStringExtra(BALANCE);
        defTip = "可提现金额" + balance + "元";
        // Read once here and reused for every SMS request and for the masked hint in the
        // verification dialog.
        this.phone = AppUserUtil.getInstance().getUser().getUser().getPhone();

        //设置输入过滤
        binding.etlWithdrawCash.getEditText().setFilters(new InputFilter[]{new DialerKeyListener() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The dialer key filter runs first; if it altered the input, its result replaces
                // the source range, so the checks below see only the characters that survived.
                CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                if (out != null) {
                    source = out;
                    start = 0;
                    end = out.length();
                }

                int len = end - start;
                // A deletion inserts nothing and passes unchanged.
                if (len == 0) {
                    return source;
                }
                //第一个字符为. 则补0
                if (source.toString().equals(".") && dstart == 0) {
                    return "0.";
                }
                //已输入0时只允许输入小数点
                if (!source.toString().equals(".") && dest.toString().equals("0")) {
                    // Returning an empty string drops the keystroke, so a field holding "0" can
                    // only become "0." and never "01".
                    return "";
                }
                int dlen = dest.length();
                //光标前已有小数点时限制小数位数
                for (int i = 0; i < dstart; i++) {
                    if (dest.charAt(i) == '.') {
                        // Counts the decimals after the insert: with dest "12.3" and the cursor at
                        // the end, typing "4" gives 4-3+1=2 and is kept, but one more digit on
                        // "12.34" gives 3 and is dropped.
                        if (dlen - (i + 1) + len > digits) {
                            return "";
                        } else {
                            break;
                        }
                    }
                }
                // When the inserted text holds the dot, the decimals are the dest characters after
                // dend plus the source characters after the dot; with dest "1234" and the cursor
                // at 2, "." leaves 2 decimals and is kept, while at position 1 it would leave 3
                // and is refused.
                for (int i = start; i < end; i++) {
                    if (source.charAt(i) == '.') {
                        if (dlen - dend + (end - (i + 1)) > digits) {
                            return "";
                        } else {
                            break;
                        }
                    }
                }
                return new SpannableStringBuilder(source, start, end);
            }
        }});

        //输入监听
        binding.etlWithdrawCash.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 状态设置
                binding.etlWithdrawCash.getEditText().setTextSize(s.length() > 0 ? 30 : 16);
                binding.ivClean.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // 提示文字
                if (s.length() > 0 && NumberUtil.isNumber(s.toString())) { // 金额错误时,提示
                    // The balance check runs before the limit check, so an amount above both shows
                    // balanceInsTip; whichever tip is set here also decides verCondition's result.
                    if (NumberUtil.toDouble(s.toString()) > NumberUtil.toDouble(balance)) { // 提现不能大于余额
                        binding.tvTip.setText(balanceInsTip);
                        binding.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                    } else if (NumberUtil.toDouble(s.toString()) > maxPrice) { // 超出剩余可提现额度
                        binding.tvTip.setText(dayLimitTip);
                        binding.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                    } else { // 正常情况
                        binding.tvTip.setText(defTip);
                        binding.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_666666, null));
                    }
                } else { // 恢复常规
                    binding.tvTip.setText(defTip);
                    binding.tvTip.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_666666, null));
                }
                // 按钮设置
                setApplyForWithdrawStatus(TextUtils.isEmpty(verCondition()));
            }
        });

        // 支付宝号
        binding.etlAlipayAccount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 按钮设置
                setApplyForWithdrawStatus(TextUtils.isEmpty(verCondition()));
            }
        });
        // 状态重置
        setApplyForWithdrawStatus(false);
        binding.tvTip.setText(defTip);

        // The limits arrive in userCouponWithdrawLimit, which re-validates any amount typed in the
        // meantime.
        getViewModel().userCouponWithdrawLimit();
    }

    /**
     * Only restyles the button and leaves it clickable, so applyForWithdraw runs the verCondition
     * check again itself.
     */
    private void setApplyForWithdrawStatus(boolean status) {
        if (status) {
            binding.tvApplyForWithdraw.setBackgroundResource(R.drawable.bg_22corner_customer_theme_color);
            binding.tvApplyForWithdraw.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            binding.tvApplyForWithdraw.setBackgroundResource(R.drawable.bg_22corner_f2f2f2);
            binding.tvApplyForWithdraw.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
        }
    }

    private void initListener() {
        binding.tvWithdrawAll.setOnClickListener(this::onClick);
        binding.ivClean.setOnClickListener(this::onClick);
        binding.tvApplyForWithdraw.setOnClickListener(this::applyForWithdraw);
    }

    /**
     * Shared handler for the clear and withdraw-all views; clicks rejected by DebouncedHelper are
     * ignored.
     */
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        // 清空
        if (id == (R.id.iv_clean)) {
            binding.etlWithdrawCash.getEditText().setText("");
        } else if (id == (R.id.tv_withdraw_all)) {
            // A non-numeric or non-positive balance is refused before anything is written to the
            // field.
            if (!NumberUtil.isNumber(balance) || !(NumberUtil.toDouble(balance) > 0)) {
                AppToastUtil.toast("余额为0");
                return;
            }
            // 全额提现
            setInputMoney(NumberUtil.toDouble(balance));
        }
    }

    /**
     * 设置输入金额
     *
     * @param money 金额
     */
    private void setInputMoney(double money) {
        // String.valueOf renders the double, e.g. 1800 becomes "1800.0"; setText passes through
        // the input filter and fires the amount watcher, so the tip and button update as they do
        // for typed input.
        binding.etlWithdrawCash.getEditText().setText(String.valueOf(money));
        // Puts the cursor after the new text.
        binding.etlWithdrawCash.getEditText().setSelection(binding.etlWithdrawCash.getEditText().length());
    }

    private int verCodeCountDown = 0;   // 验证码发送倒计时
    private boolean sending = false;    // 发送验证码中
    private boolean sendState = false;  // 开启点击发送验证码状态
    private VerificationCodeDialog verificationCodeDialog; // 验证码输入框
    /**
     * Held in one field so countDownStart can re-post the same Runnable every second.
     */
    private Runnable verCodeRunnable = this::countDownStart;
    /**
     * Maximum number of decimal places the amount filter accepts.
     */
    private int digits = 2;

    /**
     * Pushes the current count to the dialog and re-posts itself one second later while the count
     * is positive. At 0 it enables resending, then decrements to -1 so the chain stops; starting
     * from 60, the dialog shows 60 down to 0 over sixty seconds.
     */
    private void countDownStart() {
        // Returns without re-posting when no dialog exists, which ends the chain.
        if (verificationCodeDialog == null) return;
        verificationCodeDialog.setCountDown(verCodeCountDown);
        if (verCodeCountDown > 0) {
            getHandler().postDelayed(verCodeRunnable, 1000);
        } else if (verCodeCountDown == 0) {
            sendState = true;
            verificationCodeDialog.setSendState(true);
        }
        verCodeCountDown--;
    }

    /**
     * 提现条件
     *
     * @return 不满足条件时的提示，满足时为空串
     */
    private String verCondition() {
        // Checks run in order and the first failure wins; an amount of 0.1 fails the third check
        // and 0.11 passes it.
        if (binding.etlWithdrawCash.getEditText().getText().length() == 0) {
            return "请输入提现金额";
        } else if (NumberUtil.toDouble(binding.etlWithdrawCash.getEditText().getText().toString()) == 0) {
            return "提现金额不能为0";
        } else if (NumberUtil.toDouble(binding.etlWithdrawCash.getEditText().getText().toString()) <= 0.1) {
            return "提现金额不能低于0.1元";
        } else if (binding.etlAlipayAccount.getEditText().getText().length() == 0) {
            return "请输入支付宝账号";
        } else if (!binding.tvTip.getText().equals(defTip)) {
            return TextViewUtils.getTextString(binding.tvTip);
        }
        return "";
    }

    private String phone;

    /**
     * 申请提现
     *
     * @param v 点击的视图
     */
    private void applyForWithdraw(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (TextUtils.isEmpty(verCondition())) {
            // The sending flag marks that a code was requested, so later clicks only reopen the
            // dialog; the dialog's send callback clears the flag to force a new request.
            if (!sending) { // 首次发送
                sending = true;
                // No dialog is shown in this branch; it opens in startCountDown.
                getViewModel().getSmsCode(phone);
            } else { // 已发送过,直接显示弹窗
                showVerDialog(phone);
            }
        } else {
            AppToastUtil.toast(verCondition());
        }
    }

    private void showVerDialog(String phone) {
        // Created once and reused; the listener keeps the phone passed on this first call.
        if (verificationCodeDialog == null) {
            verificationCodeDialog = new VerificationCodeDialog();
            verificationCodeDialog.setVerCodeListener(new VerificationCodeDialog.OnVerCodeListener() {
                @Override
                public void onComplete(String code) {
                    //验证码输入完成

                    TakeCashParam param = new TakeCashParam();
                    param.setAlAccount(binding.etlAlipayAccount.getEditText().getText().toString());
                    param.setMoney(binding.etlWithdrawCash.getEditText().getText().toString());
                    param.setCheckCode(code);
                    param.setPhone(phone);
                    // 提交提现
                    getViewModel().takeCash(param);
                }

                @Override
                public void send() {
                    // Resending is refused while the countdown is positive; otherwise sending is
                    // cleared so applyForWithdraw re-validates and requests a fresh code.
                    if (verCodeCountDown > 0) {
                        AppToastUtil.toast("等待" + verCodeCountDown + "秒后再试");
                    } else {
                        sending = false;
                        applyForWithdraw(binding.tvApplyForWithdraw);
                    }
                }
            });
        }
        // Shows the last four digits, e.g. "12345678901" gives "8901"; Math.max keeps substring
        // valid for numbers shorter than four characters.
        verificationCodeDialog.setContent("短信验证码已发送到尾号" +
                        (TextUtils.isEmpty(phone) ? "" : phone.substring(Math.max(0, phone.length() - 4))) + "的手机")
                .setCountDown(verCodeCountDown)
                .setSendState(sendState);
        // isAdded prevents showing the same dialog fragment twice, and the keyboard request is
        // delayed 200 ms so it runs after the show call has been processed.
        if (!verificationCodeDialog.isAdded()) {
            verificationCodeDialog.show(getSupportFragmentManager());
            getHandler().postDelayed(() -> {
                // 输入法唤起
                DensityUtil.showKeyBoard(this, verificationCodeDialog.getEditText());
            }, 200);
        }
    }

    /**
     * Hides the loading indicator, resets the countdown to 60, opens the code dialog and starts
     * the per-second updates, in that order.
     */
    public void startCountDown() {
        LoadingUtil.hide();
        AppToastUtil.toast("验证码已发送");
        // 倒计时
        verCodeCountDown = 60;

        // 发送成功,显示验证码弹窗
        showVerDialog(this.phone);

        // 开启倒计时
        countDownStart();
    }

    @Override
    public UserWithdrawViewModel getViewModel() {
        return (UserWithdrawViewModel) createViewModel(UserWithdrawViewModel.class);
    }

    public void takeCashSuccess() {
        // With singleLimit 500, an amount of 800 gives 1003 and 300 gives 1002; before the limits
        // load, singleLimit is 0, so any positive amount gives 1003.
        int status = NumberUtil.toDouble(binding.etlWithdrawCash.getEditText().getText().toString()) > singleLimit
                ? 1003 : 1002;
        ExtractResultBean extractResultBean = new ExtractResultBean(status);
        extractResultBean.setMoney(binding.etlWithdrawCash.getEditText().getText().toString());
        extractResultBean.setAlAccount(binding.etlAlipayAccount.getEditText().getText().toString());
        Router.customer.wallet.startExtractResultActivity(this, extractResultBean);
        verificationCodeDialog.dismiss();
        finish();
    }

    public void takeCashFail(String msg) {
        // A failure uses a fixed status and carries the given message to the result screen.
        ExtractResultBean extractResultBean = new ExtractResultBean(1001);
        extractResultBean.setMoney(binding.etlWithdrawCash.getEditText().getText().toString());
        extractResultBean.setAlAccount(binding.etlAlipayAccount.getEditText().getText().toString());
        extractResultBean.setFailure(msg);
        Router.customer.wallet.startExtractResultActivity(this, extractResultBean);
        // 提现失败，关闭界面
        verificationCodeDialog.dismiss();
        finish();
    }

    private double singleLimit; // 提现单笔额度

    public void userCouponWithdrawLimit(UserCouponWithdrawLimitModel data) {
        // A null result keeps the default cap of 3000 and the initial tips.
        if (data != null) {
            // 当日已提现金额
            double agentDayWithdraw = data.getAgentDayWithdraw();
            // 当月已提现金额
            double agentMonthWithdraw = data.getAgentMonthWithdraw();
            // 单日限额
            double dayLimit = data.getDayLimit();
            // 单月限额
            double monthLimit = data.getMonthLimit();

            // 单笔限额
            singleLimit = data.getSingleLimit();
            // 剩余可提现额度
            maxPrice = Math.min(dayLimit - agentDayWithdraw, monthLimit - agentMonthWithdraw);

            // 可提现金额提示
            defTip = "可提现金额" + balance + "元";
            // With a day limit of 20000 and 5000 taken the headroom is 15000, with a month limit
            // of 50000 and 40000 taken it is 10000, so maxPrice is 10000 and shows as "10000.0"
            // because a double is appended.
            dayLimitTip = "输入的金额超出当日可提额度 (" + maxPrice + "元)";
            binding.tvTip.setText(defTip);
            // 按新的额度重新校验已输入的金额
            binding.etlWithdrawCash.getEditText().setText(binding.etlWithdrawCash.getEditText().getText().toString());
            // Setting the same text again runs the filter and watcher against the new cap; the
            // cursor is then moved back to the end.
            binding.etlWithdrawCash.getEditText().setSelection(binding.etlWithdrawCash.getEditText().length());

            // 提示信息
            StringBuilder tipSb = new StringBuilder();
            // The tip quotes the raw dayLimit and singleLimit doubles.
            tipSb.append("1. 单日提现最大金额为").append(dayLimit).append("元").append("，单次提现金额超出").append(singleLimit).append("需要人工审核");
            binding.tvTip1.setText(tipSb);
        }
    }
}

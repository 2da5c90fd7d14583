/*
 * Collects a deal price (project total, unit and deal prices, discount scales, purchase time,
 * payment type, picture switch and remark) and hands it to AddTransactionPriceDetailViewModel as
 * an AddDealPriceParam. initView reads the extras written by start, selects full payment by
 * default and attaches text watchers. Each watcher, the agreement checkbox and refreshTime re-run
 * setSubmitStatus, which enables the submit view only when the required fields are filled and the
 * agreement is checked. submit gathers every field, joining the first discount and any rows added
 * by addDiscountScale with commas. addDealPriceSuccess returns RESULT_OK to the caller and opens
 * the success screen.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.param.AddDealPriceParam;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityAddTransactionPriceDetailBinding;
import com.example.yunjj.business.ui.mine.SubmitSuccessActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.AddTransactionPriceDetailViewModel;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 添加成交价详情
 */
public class AddTransactionPriceDetailActivity extends DefActivity {

    /**
     * Extra keys shared by start and initView, so values written in one are read back by the same
     * key in the other.
     */
    public static final String DEAL_PIC_URL = "dealPicUrl";
    public static final String HOUSE_ID = "houseId";
    public static final String PROJECT_ID = "projectId";

    private ActivityAddTransactionPriceDetailBinding binding;
    private String dealPicUrl;
    private int houseId;
    private int projectId;
    /**
     * Discount inputs added at runtime by addDiscountScale, kept in the order added; submit
     * appends them in that order after the fixed first discount field.
     */
    private List<EditText> etScaleList;


    /**
     * Launches this screen for a result; the caller gets RESULT_OK only through
     * addDealPriceSuccess.
     */
    public static void start(Activity activity, String accessUrl, Integer houseId, Integer projectId, int requestCode) {
        Intent intent = new Intent(activity, AddTransactionPriceDetailActivity.class);
        intent.putExtra(DEAL_PIC_URL, accessUrl);
        intent.putExtra(HOUSE_ID, houseId);
        intent.putExtra(PROJECT_ID, projectId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field as well as returned, since every other method reaches the
        // views through it.
        return binding = ActivityAddTransactionPriceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
        dealPicUrl = getIntent().getStringExtra(DEAL_PIC_URL);
        // Missing ids are read as 0.
        houseId = getIntent().getIntExtra(HOUSE_ID, 0);
        projectId = getIntent().getIntExtra(PROJECT_ID, 0);
        // Full payment starts selected, so submit sends pay type 1 unless the loans view is
        // clicked.
        binding.tvFullPayment.setSelected(true);
        binding.tvFullPayment.setTextColor(getResources().getColor(R.color.white));

        etScaleList = new ArrayList<>();
        // Only the project total and deal total watchers hold their EditText, so only these two
        // fields get the decimal limit in afterTextChanged; every watcher re-runs setSubmitStatus.
        binding.etProjectTotalPrice.addTextChangedListener(new CustomTextWatcher(binding.etProjectTotalPrice));
        binding.etDealUnitPrice.addTextChangedListener(new CustomTextWatcher());
        binding.etDealTotalPrice.addTextChangedListener(new CustomTextWatcher(binding.etDealTotalPrice));
        binding.etDiscountScale.addTextChangedListener(new CustomTextWatcher());
    }

    private void initListener() {
        // Both pay-type views share one handler; setPayType decides the selection from whichever
        // view was clicked.
        binding.tvFullPayment.setOnClickListener(this::selectFullPayment);
        binding.tvLoans.setOnClickListener(this::selectFullPayment);
        binding.tvSelectTime.setOnClickListener(this::toSelectTime);
        binding.tvSubmit.setOnClickListener(this::submit);
        binding.llAddDiscountScale.setOnClickListener(this::addDiscountScale);
        binding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> setSubmitStatus());
    }

    /**
     * 付款类型
     */
    private void selectFullPayment(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        setPayType(v);
    }

    /**
     * Clears both views first and then marks only v, so after any click exactly one of the two is
     * selected and has white text.
     */
    private void setPayType(View v) {
        binding.tvLoans.setSelected(false);
        binding.tvLoans.setTextColor(getResources().getColor(R.color.color_333333));
        binding.tvFullPayment.setSelected(false);
        binding.tvFullPayment.setTextColor(getResources().getColor(R.color.color_333333));
        v.setSelected(true);
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public AddTransactionPriceDetailViewModel getViewModel() {
        return (AddTransactionPriceDetailViewModel) createViewModel(AddTransactionPriceDetailViewModel.class);
    }

    /**
     * 选择成交时间
     */
    private void toSelectTime(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Hides the keyboard before the view model shows its time selection.
        DensityUtil.hideKeyBoard(this, binding.tvSelectTime);
        getViewModel().selectVisitTime(this);
    }

    public void refreshTime(String time) {
        binding.tvSelectTime.setText(time);
        // The time is one of the required fields, so the submit state is re-evaluated here.
        setSubmitStatus();
    }

    /**
     * 提交
     */
    public void submit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Checked again even though setSubmitStatus already disables the submit view while the
        // agreement is unchecked.
        if (!binding.cbAgreement.isChecked()) {
            toast("请先同意本协议");
            return;
        }
        String etDiscountScale = TextViewUtils.getTextString(binding.etDiscountScale);
        StringBuilder discountScale = new StringBuilder(etDiscountScale);
        // The added rows follow the first discount, each after a comma; empty rows are skipped.
        for (EditText et : etScaleList) {
            String scale = TextViewUtils.getTextString(et);
            if (!TextUtils.isEmpty(scale)) {
                discountScale.append(",").append(scale);
            }
        }
        String etProjectTotalPrice = TextViewUtils.getTextString(binding.etProjectTotalPrice);
        String etDealUnitPrice = TextViewUtils.getTextString(binding.etDealUnitPrice);
        String etDealTotalPrice = TextViewUtils.getTextString(binding.etDealTotalPrice);
        String tvSelectTime = TextViewUtils.getTextString(binding.tvSelectTime);
        // Full payment maps to 1 and loans to 2; the picture switch maps to 1 when on and 0 when
        // off.
        int butWay = binding.tvFullPayment.isSelected() ? 1 : 2;
        int isShowPic = binding.cbSwitch.isChecked() ? 1 : 0;
        String remark = TextViewUtils.getTextString(binding.etRemark);
        AddDealPriceParam param = new AddDealPriceParam();
        param.setHouseId(houseId);
        param.setProjectId(projectId);
        param.setButWay(butWay);
        param.setBuyTime(tvSelectTime);
        param.setDealPicUrl(dealPicUrl);
        param.setProjectTotalPrice(etProjectTotalPrice);
        param.setDealTotalPrice(etDealTotalPrice);
        param.setDealUnitPrice(etDealUnitPrice);
        param.setDiscountScale(discountScale.toString());
        param.setIsShowPic(isShowPic);
        param.setRemark(remark);
        getViewModel().addDealPrice(param);
    }

    public void addDealPriceSuccess() {
        // The result is set before finish so the launching activity receives RESULT_OK; the
        // success screen is then started from this activity.
        setResult(RESULT_OK);
        finish();
        SubmitSuccessActivity.start(this, 7);
    }

    private void addDiscountScale(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Each tap adds one more row, inflated without a parent and appended to llScaleContainer.
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_discount_scale_layout, null);
        EditText et = inflate.findViewById(R.id.et_discount_scale);
        // Added rows are capped at 100; the first discount field has no such cap.
        et.addTextChangedListener(new CustomTextWatcher().setMaxValue(100));
        etScaleList.add(et);
        binding.llScaleContainer.addView(inflate);
    }

    /**
     * Only the first discount field is required here; added rows may stay empty, and submit drops
     * empty rows. The placeholder text of the time view counts as no time chosen.
     */
    private void setSubmitStatus() {
        String etProjectTotalPrice = TextViewUtils.getTextString(binding.etProjectTotalPrice);
        String etDealUnitPrice = TextViewUtils.getTextString(binding.etDealUnitPrice);
        String etDealTotalPrice = TextViewUtils.getTextString(binding.etDealTotalPrice);
        String tvSelectTime = TextViewUtils.getTextString(binding.tvSelectTime);
        String discountScale = TextViewUtils.getTextString(binding.etDiscountScale);
        if (!TextUtils.isEmpty(etProjectTotalPrice) && !TextUtils.isEmpty(etDealUnitPrice)
                && !TextUtils.isEmpty(etDealTotalPrice) && !TextUtils.isEmpty(tvSelectTime) && !"请选择".equals(tvSelectTime)
                && !TextUtils.isEmpty(discountScale) && binding.cbAgreement.isChecked()) {
            binding.tvSubmit.setEnabled(true);
            binding.tvSubmit.setSelected(true);
        } else {
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setSelected(false);
        }
    }


    /**
     * A watcher holding an EditText limits that field's decimals, and one with maxValue above 0
     * caps the value; all of them refresh the submit state.
     */
    private final class CustomTextWatcher implements TextWatcher {

        private EditText mEditText;
        private int maxValue = 0;

        public CustomTextWatcher() {
        }

        public CustomTextWatcher(EditText editText) {
            this.mEditText = editText;
        }

        CustomTextWatcher setMaxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (null != mEditText) {
                if (s == null) {
                    return;
                }
                String text = s.toString();
                int index = text.indexOf(".");
                int selectionStart = mEditText.getSelectionStart();
                // Allows at most one digit after the point: for "12.34", length 5 minus 2 is 3,
                // which is greater than index 2, so a character is removed, while "12.3" gives 2,
                // which is not greater than 2, and passes.
                if (index >= 0 && text.length() - 2 > index) {
                    // Removes the character just before the cursor, which is the one just typed.
                    // The return skips setSubmitStatus, but the deletion fires this watcher again,
                    // and that pass runs it.
                    s.delete(selectionStart - 1, selectionStart);
                    return;
                }
            }
            if (maxValue > 0) {
                String text = s.toString();
                if (!text.isEmpty()) {
                    if (NumberUtil.stringToInt(text) > 100) {
                        // For "150" the text becomes "100". The replacement re-enters this
                        // watcher, where 100 is not above 100, so the loop stops.
                        s.clear();
                        s.append("100");
                    }
                }
            }
            // Runs after each edit that is kept, so the submit view follows the fields as they
            // change.
            setSubmitStatus();
        }

    }

}

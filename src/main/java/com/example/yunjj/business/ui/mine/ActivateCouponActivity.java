/*
 * Lets the user enter an activation code for a subsidy coupon. start puts the coupon id in the
 * intent, and initView reads it back and lists four fixed instruction steps through
 * ActivityCouponAdapter. The activate button rejects an empty code, then wraps the id and code in
 * ActivateCouponParam and hands it to the view model. activateSuccess opens SubmitSuccessActivity.
 */
package com.example.yunjj.business.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.param.ActivateCouponParam;

import com.example.yunjj.business.adapter.ActivityCouponAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityActivateCouponBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.ActivateCouponViewModel;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * 激活优惠券
 */
public class ActivateCouponActivity extends DefActivity {

    /**
     * Extra key shared by start, which writes the id, and initView, which reads it.
     */
    public static final String ACTIVATE_ID = "activateId";
    private ActivityActivateCouponBinding binding;
    /**
     * Stays -1 when the intent carries no id, and is then sent with the code unchanged.
     */
    private int activateId;
    /**
     * The four instruction steps are shown in this insertion order, so reordering them changes the
     * displayed sequence.
     */
    private final ArrayList<String> strings = new ArrayList<String>() {{
        add("认购成功后，请及时向经纪人索要补贴券激活码（激活码72小时失效）。");
        add("打开“优惠券”-“我的购房补贴”查看相对应的楼盘补贴券，点击“去激活”，输入激活码；激活后金额将实行冻结，可在“我的钱包”-“冻结金额”进行查询。");
        add("激活成功后进入金额解冻流程，请先到平台完成实名认证，并上传本人购房备案合同，后台将进行资料审核（人工审核)；审核通过后可在“我的钱包”-“可提金额”查询。");
        add("点击“提现”后，补贴金额将实时到账。");
    }};

    public static void start(Context context, int activateId) {
        Intent intent = new Intent(context, ActivateCouponActivity.class);
        intent.putExtra(ACTIVATE_ID, activateId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityActivateCouponBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        // Read after initListener, but the click handler only uses it on a later tap, so the order
        // is harmless.
        activateId = getIntent().getIntExtra(ACTIVATE_ID, -1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ActivityCouponAdapter(strings));
    }

    @Override
    public ActivateCouponViewModel getViewModel() {
        return (ActivateCouponViewModel) createViewModel(ActivateCouponViewModel.class);
    }

    private void initListener() {
        binding.tvToActivate.setOnClickListener(this::toActivate);
    }

    private void toActivate(View v) {
        // 去激活
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        String activateCode = TextViewUtils.getTextString(binding.etActivateCode);
        // An empty code only shows a toast and sends no request.
        if (TextUtils.isEmpty(activateCode)) {
            toast("请输入激活码");
            return;
        }

        ActivateCouponParam param = new ActivateCouponParam(activateId, activateCode);

        // Nothing is returned here; this method only hands the request to the view model.
        getViewModel().getActivateCoupon(param);
    }

    public void activateSuccess() {
        SubmitSuccessActivity.start(this, 1);
    }
}

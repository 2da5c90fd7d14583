/*
 * Shows a tools screen with one fixed mortgage-calculator card plus cards built from a list
 * delivered through the view model. initView gets the view model, attaches the click listener,
 * registers the observer on getToolByCityId, then calls getNearByTab. When a successful result
 * arrives, getToolByCityId turns each list item into a card appended to llTools. Each card opens a
 * web page through WebStart.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.GetToolByCityIdBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityToolsBinding;
import com.example.yunjj.customer_business.view.ToolsCardView;
import com.example.yunjj.customer_business.viewModel.ToolsViewModel;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ToolsActivity extends DefActivity {
    private ActivityToolsBinding binding;
    private ToolsViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ToolsActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field because initListener and getToolByCityId read it later.
        binding = ActivityToolsBinding.inflate(getLayoutInflater());
        return binding;
    }

    protected void initObserver() {
        viewModel.getToolByCityId.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            // Loading states stop here after the default loading handling. Failed results get only
            // handleDefaultLoad and build no cards.
            if (httpResult.isLoad()) return;
            if (httpResult.isSuccess()) {
                getToolByCityId(httpResult.getData());
            }
        });
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ToolsViewModel.class);
        initListener();
        // This must follow the viewModel assignment above, since initObserver dereferences
        // viewModel.
        initObserver();
        viewModel.getNearByTab();
    }

    private void initListener() {
        binding.tcMortgageCalculation.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        // Taps rejected by the debounce check are ignored, so quick repeat taps do not open the
        // calculator twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (v.getId() == R.id.tc_mortgage_calculation) {
            WebStart.toMortgageCalculator(this);
        }
    }

    /**
     * Cards are appended, never cleared, so each successful emission adds another set. A null or
     * empty list adds nothing.
     */
    public void getToolByCityId(List<GetToolByCityIdBean> list) {
        if (list == null || list.isEmpty()) return;
        for (GetToolByCityIdBean it : list) {
            ToolsCardView card = new ToolsCardView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Top and bottom margins are each 10dp, so two adjacent cards end up 20dp apart.
            int m1 = DensityUtil.dp2px(this, 10.0F);
            int m2 = DensityUtil.dp2px(this, 10.0F);
            layoutParams.setMargins(0, m1, 0, m2);
            card.setLayoutParams(layoutParams);
            String title = "";
            String englishName = "";
            int res = 0;
            // Any type other than 1, 2 or 3 keeps res 0 and empty texts, yet a card is still
            // added.
            if (it.getType() == 1) {
                res = R.mipmap.icon_customer_tools_tax_payment_enquiries;
                englishName = "TAX PAYMENT ENQUIRIES";
                title = "缴税查询";
            } else if (it.getType() == 2) {
                res = R.mipmap.icon_customer_tools_home_purchase_qualification_enquiry;
                englishName = "HOME PURCHASE QUALIFICATION ENQUIRY";
                title = "购房资质";
            } else if (it.getType() == 3) {
                res = R.mipmap.icon_customer_tools_house_ownership_inquiry_bg;
                englishName = "ENQUIRIES ON HOUSING OWNERSHIP";
                title = "房屋权属查询";
            }
            card.setBackground(res);
            card.setTitle(title);
            card.setEnglishName(englishName);
            // The lambda needs an effectively final copy, because title is reassigned in the
            // branches above.
            String finalTitle = title;
            card.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                WebStart.toTools(this, it.getType(), finalTitle);
            });
            binding.llTools.addView(card);
        }
    }


}

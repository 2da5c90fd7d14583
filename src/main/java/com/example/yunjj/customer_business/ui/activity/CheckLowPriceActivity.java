/*
 * Hosts a CheckLowPriceFragment, created with newInstance(true), inside the rl_check_price
 * container, and records a page event through MobclickConstant each time the activity is created.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityCheckLowPriceBinding;
import com.example.yunjj.customer_business.ui.fragment.CheckLowPriceFragment;

public class CheckLowPriceActivity extends DefActivity {

    private static final String CHECK_LOW_PRICE_ACTIVITY_IS_SEARCH = "check_low_price_activity_is_search";

    public static void start(Context context) {
        context.startActivity(new Intent(context, CheckLowPriceActivity.class));
    }

    public static void start(Context context, boolean isSearch) {
        Intent intent = new Intent(context, CheckLowPriceActivity.class);
        intent.putExtra(CHECK_LOW_PRICE_ACTIVITY_IS_SEARCH, isSearch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if(savedInstanceState == null){
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rl_check_price,CheckLowPriceFragment.newInstance(true))
                    .commit();
        }

        // Runs on every creation, including recreation after a configuration change.
        MobclickConstant.newHouseDiscount(this);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is not kept, because the only view used is the fragment container, which is
        // found by id.
        return ActivityCheckLowPriceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }
}

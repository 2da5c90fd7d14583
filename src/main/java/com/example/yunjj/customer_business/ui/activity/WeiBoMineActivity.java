/*
 * Shows WeiBoMineFragment as a standalone screen inside the layout's fragment_container. The
 * fragment is added only on a fresh start, because after recreation the fragment manager restores
 * the fragment it already holds, and adding it again would stack a duplicate. createViewBinding
 * returns the binding without keeping it, since nothing here reads it later.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoMineBinding;
import com.example.yunjj.customer_business.ui.fragment.WeiBoMineFragment;

public class WeiBoMineActivity extends DefActivity {
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, WeiBoMineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        return ActivityWeiBoMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, WeiBoMineFragment.newInstance(this))
                    .commit();
        }
    }
}

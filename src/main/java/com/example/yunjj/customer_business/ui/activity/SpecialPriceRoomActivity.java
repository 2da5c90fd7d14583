/*
 * Hosts SpecialPriceRoomFragment in a single container and offers two launch helpers. One starts
 * the screen with no extras; the other also attaches a list of PairPrimary selections under the
 * "selections" key.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivitySpecialPriceRoomBinding;
import com.example.yunjj.customer_business.ui.fragment.SpecialPriceRoomFragment;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

public class SpecialPriceRoomActivity extends DefActivity {

    private ActivitySpecialPriceRoomBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySpecialPriceRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // When the activity is recreated, the fragment manager may already hold the restored
        // fragment, and this check keeps a second copy from being added on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new SpecialPriceRoomFragment())
                    .commit();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SpecialPriceRoomActivity.class);
        context.startActivity(intent);
    }

    /**
     * The list is stored as a parcelable array extra under "selections"; the caller's list is
     * passed to putParcelableArrayListExtra as given.
     */
    public static void start(Context context, ArrayList<PairPrimary> selections) {
        Intent intent = new Intent(context, SpecialPriceRoomActivity.class);
        intent.putParcelableArrayListExtra("selections", selections);
        context.startActivity(intent);
    }
}

/*
 * Shows the message tab fragment inside fragment_container. The static start method checks
 * toLoginPage before launching, and initView adds the fragment on first creation; after
 * recreation, the restored fragment is kept instead of adding another.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityMessageListBinding;
import com.example.yunjj.customer_business.ui.fragment.MessageTabFragment;

public class MessageListActivity extends DefActivity {

    private ActivityMessageListBinding binding;

    public static void start(Context context) {
        // The activity opens only when toLoginPage returns false.
        if (!toLoginPage(context)) {
            context.startActivity(new Intent(context, MessageListActivity.class));
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        // The inflated binding is kept in a field and also returned to the base activity, which
        // presumably uses it as the content view.
        binding = ActivityMessageListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The message tab fragment is added into fragment_container when the view is initialised, unless one was restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // commit() schedules the add rather than running it at once, so the fragment is not
            // yet attached when initView returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, MessageTabFragment.newInstance(false))
                    .commit();
        }
    }
}

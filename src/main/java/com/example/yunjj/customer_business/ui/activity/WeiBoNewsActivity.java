/*
 * Opens the news list screen by hosting a WeiBoNewsFragment in a single container and passing the
 * requested page position to it. The static starters fill the intent, and initView reads the
 * position back from it.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivitySingleFragmentBinding;
import com.example.yunjj.customer_business.ui.fragment.WeiBoNewsFragment;

public class WeiBoNewsActivity extends DefActivity {

    /**
     * Opens on page position 0.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int pagePosition) {
        // When toLoginPage returns true the activity is not started.
        if (toLoginPage(context)) return;
        Intent starter = new Intent(context, WeiBoNewsActivity.class);
        starter.putExtra(KEY_TO_POSITION, pagePosition);
        context.startActivity(starter);
    }

    private static final String KEY_TO_POSITION = "KEY_TO_POSITION";

    private ActivitySingleFragmentBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySingleFragmentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        int pagePosition = getIntent().getIntExtra(KEY_TO_POSITION, 0);

        // Adds the fragment only when the container is empty, so a recreated activity whose
        // fragment was restored does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, WeiBoNewsFragment.newInstance(getActivity(), pagePosition))
                    .commit();
        }
    }

}

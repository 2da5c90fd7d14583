/*
 * Shows a search screen for one city: start puts the city id into the intent, and initView reads
 * it back and gives it to a WeiBoSearchContentFragment placed in fragment_container.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoContentSearchBinding;
import com.example.yunjj.customer_business.ui.fragment.WeiBoSearchContentFragment;

public class WeiBoSearchContentActivity extends DefActivity {

    /**
     * Extra key shared by start and initView; if the two sides used different keys, initView would
     * always fall back to the default id.
     */
    private static final String KEY_CITY_ID = "KEY_CITY_ID";

    /**
     * A null context is ignored and nothing starts.
     */
    public static void start(Context context, int cityId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WeiBoSearchContentActivity.class);
        intent.putExtra(KEY_CITY_ID, cityId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is not kept in a field, since initView reaches the container by its id
        // instead.
        return ActivityWeiBoContentSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();

        // 306 is used when no city id extra was passed.
        final int cityId = getIntent().getIntExtra(KEY_CITY_ID, 306);

        // The search fragment is added to fragment_container, unless one was restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // commit schedules the add rather than running it at once.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, WeiBoSearchContentFragment.newInstance(cityId))
                    .commit();
        }
    }
}

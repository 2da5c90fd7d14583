/*
 * Lets the user pick second-hand houses to compare from two tabs of ShComparisonFragment pages,
 * then opens the comparison detail screen with the picked ids. The selection first comes from the
 * intent as a list of ids. Each ShSelectComparisonEvent then replaces it with duplicates removed,
 * and the button shows the count out of 4. A static list, oldSelectList, holds the intent's ids;
 * initView and onNewIntent reset it, and getOldSelectList exposes it.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.ShSelectComparisonEvent;
import com.example.yunjj.business.event.ShSelectComparisonNumEvent;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.databinding.ActivityShComparisonBinding;
import com.example.yunjj.customer_business.ui.fragment.ShComparisonFragment;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShComparisonActivity extends DefActivity {
    private static final String SELECT_HOUSE = "select_house";
    private static final String HOUSES_DATA = "houses_data";
    private ActivityShComparisonBinding binding;
    private ArrayList<Integer> selectList = new ArrayList<>();
    private HousesData housesData;

    /**
     * Static, so it outlives any one activity instance. It holds the list from the latest intent
     * and is handed out by reference through getOldSelectList.
     */
    private static ArrayList<Integer> oldSelectList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ShComparisonActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, HousesData housesData) {
        Intent intent = new Intent(context, ShComparisonActivity.class);
        intent.putExtra(HOUSES_DATA, housesData);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<Integer> activityList, HousesData housesData) {
        Intent intent = new Intent(context, ShComparisonActivity.class);
        intent.putExtra(SELECT_HOUSE, activityList);
        intent.putExtra(HOUSES_DATA, housesData);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShComparisonBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the new extras.
        setIntent(intent);
        if (intent != null) {
            // Empties the previous list object before the reference is replaced, so anyone still
            // holding that object from getOldSelectList sees it emptied.
            oldSelectList.clear();
            oldSelectList = getIntent().getIntegerArrayListExtra(SELECT_HOUSE);
            if (oldSelectList != null) {
                // With 2 ids the label reads 开始对比（2/4), and the button is selected only when the
                // count is above 0.
                binding.tvSure.setText("开始对比（" + oldSelectList.size() + "/4)");
                binding.tvSure.setSelected(oldSelectList.size() > 0);
            } else {
                // Without a selection the list becomes a fresh empty one, and the label resets to
                // 0/4.
                oldSelectList = new ArrayList<>();
                binding.tvSure.setText("开始对比（" + oldSelectList.size() + "/4)");
                binding.tvSure.setSelected(false);
            }
            // selectList is a separate copy, so later events change it without touching
            // oldSelectList.
            selectList.clear();
            selectList.addAll(oldSelectList);
        }
    }

    public void initView() {
        super.initView();
        housesData = (HousesData) getIntent().getSerializableExtra(HOUSES_DATA);
        oldSelectList.clear();
        oldSelectList = getIntent().getIntegerArrayListExtra(SELECT_HOUSE);
        if (oldSelectList != null) {
            binding.tvSure.setText("开始对比（" + oldSelectList.size() + "/4)");
            binding.tvSure.setSelected(oldSelectList.size() > 0);
        } else {
            // Unlike onNewIntent, this branch leaves the button label as inflated.
            oldSelectList = new ArrayList<>();
        }
        selectList.clear();
        selectList.addAll(oldSelectList);

        // Overrides createFragment so that, when housesData was passed, each page also gets its
        // project id.
        ShHuntingTabAdapter adapter = new ShHuntingTabAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (housesData != null) {
                    return ShComparisonFragment.newInstance(position, housesData.getProjectId());
                }
                return ShComparisonFragment.newInstance(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.slidingTab.setViewPager(binding.viewPager);


        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (!DebouncedHelper.isDeBounceTrack(v)){
                   return;
               }

                // The detail screen opens only when at least one id is selected.
                if (selectList.size() > 0) {
                    ShComparisonDetailActivity.start(ShComparisonActivity.this, selectList, housesData);
                }
            }
        });
    }

    public static ArrayList<Integer> getOldSelectList() {
        return oldSelectList;
    }

    /**
     * Fixed at two pages. The overriding adapter in initView only changes how fragments are built.
     */
    private static class ShHuntingTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public ShHuntingTabAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return ShComparisonFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "浏览";
            } else {
                return "收藏";
            }
        }
    }

    /**
     * Runs on the main thread for each ShSelectComparisonEvent and replaces the whole selection
     * with the event's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShSelectComparisonEvent(ShSelectComparisonEvent event) {
        selectList.clear();
        selectList.addAll(event.getShList());

        // list中所有对象去重
        LinkedHashSet<Integer> deDuplicationSet = new LinkedHashSet<>(selectList);
        ArrayList<Integer> deDuplicationList = new ArrayList<>(deDuplicationSet);
        selectList.clear();
        selectList.addAll(deDuplicationList);


        binding.tvSure.setText("开始对比（" + selectList.size() + "/4)");
        binding.tvSure.setSelected(selectList.size() > 0);
        // Posts selectList itself, the activity's own list object, holding the updated ids.
        ShSelectComparisonNumEvent.post(selectList);
    }
}

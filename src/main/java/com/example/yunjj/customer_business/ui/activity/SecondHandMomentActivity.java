/*
 * Shows moment pictures grouped by category, with one pager page and one tab per category from the
 * list passed in the intent. It opens on the category and picture matching a given image URL.
 * initView builds a SecondHandMomentFragment and a TitleSmallLineView tab for each category in the
 * same order, so a tab's index is its page position. Tab clicks move the pager, and page changes
 * restyle the tabs and scroll the selected one toward the screen centre, both through radioIndex.
 * After the views are added, a posted task finds the category and picture for the image URL,
 * switches to that page and hands the picture index to its fragment.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivitySecondHandMomentBinding;
import com.example.yunjj.customer_business.ui.fragment.SecondHandMomentFragment;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class SecondHandMomentActivity extends DefActivity {

    /**
     * Intent extra keys, written by start and read back in initView.
     */
    private static final String SECOND_HAND_MOMENT_LIST = "second_hand_moment_list";
    private static final String SECOND_HAND_MOMENT_SELECT_URL = "second_hand_moment_select_url";
    private static final String KEY_IS_SECOND_HOUSE = "key_is_second_house";
    private static final String KEY_AGENT_ID = "key_agent_id";
    private static final String KEY_ID = "key_second_house_id";
    private static final String KEY_STRING_title = "KEY_STRING_title";
    private ActivitySecondHandMomentBinding binding;
    /**
     * One fragment per category, index-aligned with momentVOBeans and with the tabs in radioGroup.
     * MyPagerAdapter reads from this list.
     */
    private ArrayList<SecondHandMomentFragment> mFragments;
    private MyPagerAdapter mAdapter;
    private ArrayList<ProjectMomentVOBean> momentVOBeans;
    private LinearLayout radioGroup;
    /**
     * Index of the selected tab, written by tab clicks and by page changes.
     */
    private int radioIndex = 0;
    private String agentId;
    private boolean isSecondHouse;
    private int id;

    public static void start(Context context, boolean isSecondHouse, ArrayList<ProjectMomentVOBean> momentList,
                             String imagesUrl, int id, String agentId, String title) {
        Intent intent = new Intent(context, SecondHandMomentActivity.class);
        intent.putExtra(SECOND_HAND_MOMENT_LIST, momentList);
        intent.putExtra(SECOND_HAND_MOMENT_SELECT_URL, imagesUrl);
        intent.putExtra(KEY_AGENT_ID, agentId);
        intent.putExtra(KEY_IS_SECOND_HOUSE, isSecondHouse);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_STRING_title, title);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySecondHandMomentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        binding.topTitleView.setTextTitle(getIntent().getStringExtra(KEY_STRING_title));

        // The list travels as a Serializable extra, so every item passed to start must be
        // serializable for the intent to be delivered.
        momentVOBeans = (ArrayList<ProjectMomentVOBean>) getIntent().getSerializableExtra(SECOND_HAND_MOMENT_LIST);
        agentId = getIntent().getStringExtra(KEY_AGENT_ID);
        // Defaults to true when the extra is missing.
        isSecondHouse = getIntent().getBooleanExtra(KEY_IS_SECOND_HOUSE, true);
        id = getIntent().getIntExtra(KEY_ID, 0);
        String imagesUrl = getIntent().getStringExtra(SECOND_HAND_MOMENT_SELECT_URL);

        // With no categories the method stops here, before any tab, fragment or adapter is
        // created.
        if (momentVOBeans == null || momentVOBeans.isEmpty()){
            return;
        }

        binding.llMomentItemList.removeAllViews();
        if (momentVOBeans.size() == 0) {
            binding.llMomentItemList.setVisibility(View.GONE);
            return;
        }

        mFragments = new ArrayList<>();

        // Allowing as many offscreen pages as there are categories keeps every page's fragment
        // alive while switching.
        binding.viewPager.setOffscreenPageLimit(momentVOBeans.size());

        binding.llMomentItemList.setVisibility(View.VISIBLE);
        Context context = binding.llMomentItemList.getContext();
        radioGroup = new LinearLayout(context);
        LinearLayout.LayoutParams rgParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(context, 27));
        rgParams.gravity = Gravity.BOTTOM;
        radioGroup.setLayoutParams(rgParams);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        for (ProjectMomentVOBean momentVOBean : momentVOBeans) {
            // FragmentPagerAdapter tags its fragments as "android:switcher:" plus the pager id
            // plus the position, and mFragments.size() is the position being built here. After the
            // activity is recreated, the fragment manager's existing fragment for that position is
            // reused, and a new one is created only when none is found.
            SecondHandMomentFragment fragment = (SecondHandMomentFragment) getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + mFragments.size());
            if (fragment == null) {
                fragment = SecondHandMomentFragment.newInstance(momentVOBean);
            }
            // Agent id, house id and the second-house flag are set on reused and new fragments
            // alike.
            fragment.setAgentId(agentId);
            fragment.setId(id);
            fragment.setIsSecondHouse(isSecondHouse);
            mFragments.add(fragment);

            TitleSmallLineView titleView = new TitleSmallLineView(context);
            titleView.setBackgroundResource(R.color.color_333333);
            titleView.setTitleColorResource(R.color.white);
            // A category named A with 3 moments gets the title A(3).
            titleView.setTitle(momentVOBean.getTypeName() + "(" + momentVOBean.getTypeNum() + ")");

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.BOTTOM;
            titleView.setPadding(DensityUtil.dp2px(this, 8), 0, DensityUtil.dp2px(this, 8), 0);
            titleView.setLayoutParams(params);
            // A generated id lets the click handler tell which tab was pressed.
            titleView.setId(View.generateViewId());
            titleView.setOnClickListener(v -> {
               // A click that DebouncedHelper rejects returns here with nothing changed.
               if (!DebouncedHelper.isDeBounceTrack(v)){
                   return;
               }

                int checkId = v.getId();
                // Every tab is restyled, with the selection flag true only for the clicked one.
                // The loop records the clicked tab's index as radioIndex before the pager is moved
                // to it.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    TitleSmallLineView titleTagView = (TitleSmallLineView) radioGroup.getChildAt(i);
                    titleTagView.setSelectAndSizeAndColor(titleTagView.getId() == checkId,
                            17, 15,
                            ResourcesCompat.getColor(getResources(), com.example.yunjj.business.R.color.white, null),
                            ResourcesCompat.getColor(getResources(), com.example.yunjj.business.R.color.color_999999, null));

                    if (checkId == titleTagView.getId()) {
                        radioIndex = i;
                    }
                }
                binding.viewPager.setCurrentItem(radioIndex);
            });
            radioGroup.addView(titleView);
        }

        ((LinearLayout.LayoutParams) radioGroup.getChildAt(Math.min(radioGroup.getChildCount(), 0))
                .getLayoutParams()).leftMargin = DensityUtil.dp2px(this, 7);
        ((LinearLayout.LayoutParams) radioGroup.getChildAt(radioGroup.getChildCount() - 1)
                .getLayoutParams()).rightMargin = DensityUtil.dp2px(this, 7);

        // Created only after mFragments is filled, since getCount and getItem read it.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step when the page changes by swipe as well as by tab click.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    TitleSmallLineView titleTagView = (TitleSmallLineView) radioGroup.getChildAt(i);
                    titleTagView.setSelectAndSizeAndColor(i == position,
                            17, 15,
                            ResourcesCompat.getColor(getResources(), com.example.yunjj.business.R.color.white, null),
                            ResourcesCompat.getColor(getResources(), com.example.yunjj.business.R.color.color_999999, null));
                }
                radioIndex = position;

                // 将选中的标签滚动到屏幕中间
                View indexView = radioGroup.getChildAt(position);
                // Gives the scroll offset that puts the tab's centre at the screen centre. A tab
                // with left 900 and width 120 on a 1080-pixel screen gives 960 minus 540, so 420.
                int left = (indexView.getLeft() + (indexView.getMeasuredWidth() / 2))
                        - (DensityUtil.getScreenWidth(getActivity()) / 2);
                binding.llMomentItemList.smoothScrollTo(left, 0);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Clicking tab 0 styles the tabs and shows the first page before the row is attached to
        // the layout.
        radioGroup.getChildAt(radioIndex).performClick();
        binding.llMomentItemList.addView(radioGroup);
        // Runs later from the pager's message queue, and does nothing if binding is null by then.
        binding.viewPager.post(() -> {
            if (binding == null) {
                return;
            }
            // 找到与传入图片地址匹配的分类和图片位置
            int index = 0;
            int selectIndex = 0;
            for (int i = 0; i < momentVOBeans.size(); i++) {
                for (int j = 0; j < momentVOBeans.get(i).getMomentList().size(); j++) {
                    // The loops have no break, so the last matching category and picture win. With
                    // no match both indexes stay 0, and a null imagesUrl never matches because
                    // equals returns false for null.
                    if (momentVOBeans.get(i).getMomentList().get(j).getImagesUrl().equals(imagesUrl)) {
                        index = i;
                        selectIndex = j;
                    }
                }
            }

            binding.viewPager.setCurrentItem(index);
            // The picture index goes to the fragment at the same position as the chosen page.
            mFragments.get(index).setPagerCurrentItem(selectIndex);
            View indexView = radioGroup.getChildAt(index);
            int left = (indexView.getLeft() + (indexView.getMeasuredWidth() / 2))
                    - (DensityUtil.getScreenWidth(getActivity()) / 2);
            binding.llMomentItemList.smoothScrollTo(left, 0);
        });
    }

    /**
     * Serves the fragments in mFragments by position. Page titles are empty because the tab row is
     * built by hand in initView.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

}

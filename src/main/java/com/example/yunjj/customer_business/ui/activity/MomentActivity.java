/*
 * Shows a pager of moment lists, one page for each moment type passed in the launching Intent,
 * plus a leading "全部" page that gets the whole list. initView inserts the "全部" bean at index 0. It
 * then builds one MomentListFragment and one TitleSmallLineView tab for each bean in that order,
 * so tab k and page k always refer to the same bean. Tab clicks and page swipes both set
 * radioIndex, mark exactly one tab selected, and keep the pager and the horizontal tab strip in
 * step. MyPagerAdapter serves pages from mFragments, so that list must be filled before the
 * adapter is attached.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.customer_business.databinding.ActivityMomentBinding;
import com.example.yunjj.customer_business.ui.fragment.MomentListFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class MomentActivity extends DefActivity {

    /** 类型列表*/
    private static final String ACTIVITY_MOMENT_LIST = "activity_moment_list";

    /** 选中类型*/
    private static final String ACTIVITY_MOMENT_TYPE_NAME = "activity_moment_type_name";


    public static void start(Context context, ArrayList<ProjectMomentVOBean> momentVOBeans) {
        Intent starter = new Intent(context, MomentActivity.class);
        // The list travels as a Serializable extra, and initView reads it back with
        // getSerializableExtra.
        starter.putExtra(ACTIVITY_MOMENT_LIST, momentVOBeans);
        context.startActivity(starter);
    }

    public static void start(Context context, ArrayList<ProjectMomentVOBean> momentVOBeans, String selectMomentType) {
        Intent starter = new Intent(context, MomentActivity.class);
        starter.putExtra(ACTIVITY_MOMENT_LIST, momentVOBeans);
        // The optional type name picks which tab opens first, matched against getTypeName();
        // without it the "全部" tab is shown.
        starter.putExtra(ACTIVITY_MOMENT_TYPE_NAME, selectMomentType);
        context.startActivity(starter);

    }

    private ActivityMomentBinding binding;

    private ArrayList<ProjectMomentVOBean> momentVOBeans;

    private ArrayList<Fragment> mFragments;



    private LinearLayout radioGroup;
    private int radioIndex = 0;

    private MyPagerAdapter mAdapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMomentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        momentVOBeans = (ArrayList<ProjectMomentVOBean>) getIntent().getSerializableExtra(ACTIVITY_MOMENT_LIST);
        String selectMomentType = getIntent().getStringExtra(ACTIVITY_MOMENT_TYPE_NAME);

        // With no list or an empty list, the method returns before any tab or adapter is created,
        // leaving the pager without pages.
        if (momentVOBeans==null||momentVOBeans.isEmpty()) {
            return;
        }

        // 动态
        binding.llMomentItemList.removeAllViews();
        // 添加item
        if (momentVOBeans.size() == 0) {
            binding.llMomentItemList.setVisibility(View.GONE);
            return;
        }

        mFragments = new ArrayList<Fragment>();

        // 设置 都缓存
        binding.viewPager.setOffscreenPageLimit(momentVOBeans.size());

        binding.llMomentItemList.setVisibility(View.VISIBLE);

        Context context = binding.llMomentItemList.getContext();
        // 底部导航栏
        radioGroup = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(context, 27));
        params.gravity = Gravity.BOTTOM;
        radioGroup.setLayoutParams(params);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);

        // 添加 全部
        momentVOBeans.add(0, new ProjectMomentVOBean("全部"));

        int i = 0;
        for (ProjectMomentVOBean bean : momentVOBeans) {

            if (i == 0) {
                // The first page receives the whole list, which by now includes the "全部" bean.
                // Every later page receives only its own type.
                mFragments.add(MomentListFragment.newInstance(momentVOBeans));
            } else {
                mFragments.add(MomentListFragment.newInstance(bean));
            }

            TitleSmallLineView view = new TitleSmallLineView(context);
            view.setTitle(bean.getTypeName());

            LinearLayout.LayoutParams paramsChild = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsChild.gravity = Gravity.BOTTOM;
            view.setPadding(0, 0, DensityUtil.dp2px(this, 30), 0);
            view.setLayoutParams(paramsChild);
            // A generated id lets the click handler find which child of radioGroup was tapped by
            // comparing ids.
            view.setId(View.generateViewId());

            view.setOnClickListener(v -> {
                // Clicks that DebouncedHelper rejects are dropped before any tab or page changes.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                int vId = v.getId();
                int count = radioGroup.getChildCount();
                for (int k = 0; k < count; k++) {
                    TitleSmallLineView linearLayout = (TitleSmallLineView) radioGroup.getChildAt(k);
                    linearLayout.setSelect(linearLayout.getId() == vId);
                    if (vId == linearLayout.getId())
                        radioIndex = k;
                }
                // This moves the pager, and onPageSelected then updates the tabs again and scrolls
                // the strip.
                binding.viewPager.setCurrentItem(radioIndex);
            });
            radioGroup.addView(view);
            i++;
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 按钮的UI变化
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    TitleSmallLineView linearLayout1 = (TitleSmallLineView) radioGroup.getChildAt(i);
                    linearLayout1.setSelect(i == position);
                }

                radioIndex = position;
                View view1 = radioGroup.getChildAt(position);
                // The strip scrolls by the tab's x minus the strip's own x, so the selected tab
                // moves toward the strip's left edge.
                binding.llMomentItemList.smoothScrollTo((int) (view1.getX() - binding.llMomentItemList.getX()), 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // radioIndex is still 0 here, so this click selects the "全部" tab and page before any
        // requested type is applied.
        radioGroup.getChildAt(radioIndex).performClick();//默认
        binding.llMomentItemList.addView(radioGroup);


        //筛选类型选择
        int selectIndex = 0;
        int size = momentVOBeans.size();
        // The last matching name wins. A null or unknown selectMomentType matches nothing, so
        // selectIndex stays 0 ("全部").
        for (int k = 0; k < size; k++) {
            if (momentVOBeans.get(k).getTypeName().equals(selectMomentType)) {
                selectIndex = k;
            }
        }
        final int finalSelectIndex = selectIndex;
        binding.viewPager.setCurrentItem(finalSelectIndex);
        // Posting defers the scroll until after layout, when the tabs' getX values are set. The
        // binding check skips the work if the view is gone by then.
        binding.viewPager.post(() -> {
            if (binding == null) return;
            View view1 = radioGroup.getChildAt(finalSelectIndex);
            binding.llMomentItemList.smoothScrollTo((int) (view1.getX() - binding.llMomentItemList.getX()), 0);
        });
    }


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

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}

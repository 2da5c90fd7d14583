/*
 * Shows one page of pushed messages, chosen by an int type that start() puts in the intent.
 * initView() reads the type back and builds a one-fragment list, its page title and the top bar
 * title, then wires them into a view pager whose tab row is hidden. For TYPE_MINE in the customer
 * app, it also sums two stored unread counters and asks the view model to clear read status when
 * any are unread. cleanMsgReadStatus(Boolean) resets the customer unread count to 0 when handed
 * true.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySysMsgListBinding;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.fragment.FragmentSysMsgList;
import com.example.yunjj.business.viewModel.SysMsgListViewModel;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SysMsgListActivity extends DefActivity {

    /**
     * Values passed through KEY_TYPE. In initView() each one picks the fragment argument with the
     * same number: 0, 1 or 2.
     */
    public static final int TYPE_SYSTEM = 0;
    public static final int TYPE_MINE = 1;
    public static final int TYPE_PROJECT = 2;

    private static final String KEY_TYPE = "KEY_TYPE";


    /**
     * Pages for the adapter. They are cleared at the start of initView() so that a repeated call
     * does not stack pages.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ActivitySysMsgListBinding binding;
    private int type;
    private CommonFragmentPagerAdapter adapter;

    @Override
    public SysMsgListViewModel getViewModel() {
        return createViewModel(SysMsgListViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySysMsgListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // A missing extra defaults to TYPE_SYSTEM. A value other than 0, 1 or 2 matches no branch,
        // which leaves both the fragment list and the title list empty.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_SYSTEM);
        mFragmentList.clear();
        List<String> list = new ArrayList<>();
        if (type == TYPE_SYSTEM) {
            mFragmentList.add(FragmentSysMsgList.create(0));
            list.add("系统消息");
            binding.topTitleView.setTextTitle("系统消息");
        } else if (type == TYPE_PROJECT) {
            mFragmentList.add(FragmentSysMsgList.create(2));
            list.add("楼盘动态");
            binding.topTitleView.setTextTitle("楼盘动态");
        } else if (type == TYPE_MINE) {
            mFragmentList.add(FragmentSysMsgList.create(1));
            list.add("我的消息");
            binding.topTitleView.setTextTitle("我的消息");


            // Both counters come from preferences with 0 as the default. The clean request is sent
            // only if the USER and PROJECT counts add up to more than zero: 0 + 3 = 3 sends it,
            // and 0 + 0 skips it.
            if (App.isCustomer()) {
                int userMsgCount = com.solvitor.commonlib.util.SPUtils.getInt(PushMsgGroupEnum.USER.getGroupKey(), 0);
                int sysMsgCount = com.solvitor.commonlib.util.SPUtils.getInt(PushMsgGroupEnum.PROJECT.getGroupKey(), 0);


                int count = userMsgCount + sysMsgCount;

                if (count > 0) {
                    // 更新消息已读
                    getViewModel().cleanMsgReadStatus();

                }

            }

        }

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(),
                mFragmentList, list);
        // The offscreen limit equals the page count, which is 1 for each known type.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(type);


        if (App.isCustomer()) {
            binding.tabLayout.setSelectedTabIndicatorColor(getAppColor(R.color.customer_color));

        } else {
            binding.tabLayout.setSelectedTabIndicatorColor(getAppColor(R.color.theme_color));

        }


        // The tab row is hidden because each known type yields exactly one page; the indicator
        // colour set above still depends on the app role.
        binding.tabLayout.setVisibility(View.GONE);

    }

    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SysMsgListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Only a non-null true resets the unread count to 0; null or false leave it as it is.
     */
    public void cleanMsgReadStatus(Boolean data) {
        if (data != null && data) {
            Router.customer.main.userUnReadCountRefresh(0);

        }
    }
}

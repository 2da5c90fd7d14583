/*
 * Hosts three fragments in a non-swipeable ViewPager2 behind a four-button bottom bar.
 * selectPosition is a bar index (0 main, 1 release, 2 news, 3 mine), while the pager pages are 0
 * main, 1 news and 2 mine. Tab changes go through performClick on the bar views, so intents,
 * logout events and taps all share the listener logic. The release button opens a publish screen
 * instead of switching pages. An unread-news badge is driven both by the view model's LiveData and
 * by an EventBus event. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.WeiBoNewsSystemModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.event.WeiBoSystemNewUnreadEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.WeiBoMainAdapter;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoMainBinding;
import com.example.yunjj.customer_business.ui.fragment.WeiBoMainFragment;
import com.example.yunjj.customer_business.ui.fragment.WeiBoMineFragment;
import com.example.yunjj.customer_business.ui.fragment.WeiBoNewsFragment;
import com.example.yunjj.customer_business.viewModel.WeiBoMainViewModel;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiBoMainActivity extends DefActivity {
    private ActivityWeiBoMainBinding binding;
    private static final String KEY_POSITION = "position";
    private static final String KEY_NEWS_POSITION = "key_news_position";

    private WeiBoMainViewModel viewModel;

    /**
     * Bar index, not pager index. checkBottomShow uses it to pick which icon is highlighted.
     */
    private int selectPosition = 0;
    /**
     * -1 means no news sub-tab is pending. A value above -1 is consumed once by the vNews click.
     */
    private int selectNewsPosition = -1;
    private WeiBoMainFragment weiBoMainFragment;
    private WeiBoNewsFragment weiBoNewsFragment;
    private WeiBoMineFragment weiBoMineFragment;
    private WeiBoMainAdapter adapter;

    /**
     * These three lists are parallel and indexed like the bar: home, say, news, me. initViewStyle
     * must add to all of them in the same order.
     */
    private ArrayList<AppCompatImageView> bottomImages = new ArrayList<>();
    private ArrayList<Integer> selectImages = new ArrayList<>();
    private ArrayList<Integer> noSelectImages = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, WeiBoMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * position is a bar index. Values outside 0 to 3 make selectedTab click nothing.
     */
    public static void start(Context context, int position, boolean clearTop) {
        Intent intent = new Intent(context, WeiBoMainActivity.class);
        intent.putExtra(KEY_POSITION, position);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    public static void startWithNews(Context context, Integer newsPosition, boolean clearTop) {
        Intent intent = new Intent(context, WeiBoMainActivity.class);
        // Forces bar index 2, whose listener is the one that applies the pending news sub-tab.
        intent.putExtra(KEY_POSITION, 2);
        intent.putExtra(KEY_NEWS_POSITION, newsPosition);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityWeiBoMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Paired with EventBusUtil.unRegister in onDestroy.
        EventBusUtil.register(this);
        viewModel = getActivityScopeViewModel(WeiBoMainViewModel.class);
        initViewStyle();
        initListener();
        // The insertion order fixes the pager pages: 0 main, 1 news, 2 mine.
        ArrayList<Fragment> list = new ArrayList<>();
        weiBoMainFragment = WeiBoMainFragment.newInstance(getActivity());
        list.add(weiBoMainFragment);
        weiBoNewsFragment = WeiBoNewsFragment.newInstance(getActivity());
        list.add(weiBoNewsFragment);
        weiBoMineFragment = WeiBoMineFragment.newInstance(getActivity());
        list.add(weiBoMineFragment);
        adapter = new WeiBoMainAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(adapter);
        // initListener has already run, which is needed because selectedTab works only through
        // performClick. initIntent clicks a tab only when KEY_POSITION is present. The selectedTab
        // call that follows also covers the no-extra case, clicking vMain for the default 0.
        initIntent(getIntent());
        selectedTab();
        initObserver();
    }

    private void initIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra(KEY_POSITION)) {
                selectPosition = intent.getIntExtra(KEY_POSITION, 0);
                // The news sub-tab is only read alongside a position extra; on its own it is
                // ignored.
                if (intent.hasExtra(KEY_NEWS_POSITION)) {
                    selectNewsPosition = intent.getIntExtra(KEY_NEWS_POSITION, -1);
                }
                selectedTab();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginOutEvent(LoginOutEvent event) {
        selectPosition = 0;
        selectedTab();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to an existing instance goes through the same extra handling, so
        // it can switch tabs without recreating the pager.
        initIntent(intent);
    }

    private void selectedTab() {
        if (selectPosition == 0) {
            // performClick runs the listener below, including its debounce check.
            binding.vMain.performClick();
        } else if (selectPosition == 1) {
            binding.vRelease.performClick();
        } else if (selectPosition == 2) {
            binding.vNews.performClick();
        } else if (selectPosition == 3) {
            binding.vMine.performClick();
        }
    }

    private void initListener() {
        binding.vMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                binding.viewPager.setCurrentItem(0, false);
                selectPosition = 0;
                checkBottomShow();
                StatusBarUtil.setLightMode(getActivity());
            }
        });
        binding.vRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // When toLoginPage returns true the handler stops, so selectPosition, the page and
                // the icons are left unchanged.
                if (toLoginPage(v.getContext())) return;
                // A resultCode of 6500 in the main fragment's view model blocks publishing with a
                // toast. Otherwise that view model's cityId and cityName are passed to the publish
                // screen.
                if (weiBoMainFragment.viewModel.resultCode == 6500) {
                    AppToastUtil.toast("城市该功能板块暂未开通，无法发布");
                } else {
                    Router.customer.weiBo.startReleaseWeiBoActivity(v.getContext(), 0, "", weiBoMainFragment.viewModel.cityId, weiBoMainFragment.viewModel.cityName);
                }
            }
        });
        binding.vNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                if (toLoginPage(v.getContext())) return;
                // Pager page 1 is the news fragment, but the bar index set below is 2.
                binding.viewPager.setCurrentItem(1, false);
                selectPosition = 2;
                checkBottomShow();
                StatusBarUtil.setLightMode(getActivity());
                // The pending sub-tab is applied once and then reset to -1, so later taps on vNews
                // keep the fragment's current sub-tab.
                if (selectNewsPosition > -1 && weiBoNewsFragment != null) {
                    weiBoNewsFragment.selectTab(selectNewsPosition);
                    selectNewsPosition = -1;
                }
            }
        });
        binding.vMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                if (toLoginPage(v.getContext())) return;
                binding.viewPager.setCurrentItem(2, false);
                selectPosition = 3;
                checkBottomShow();
                // The status bar style follows the mine fragment's absOffset. For example, 4 gives
                // dark mode and 10 gives light mode.
                if (weiBoMineFragment.absOffset < 10) {
                    if (getActivity() != null) {
                        StatusBarUtil.setDarkMode(getActivity());
                    }
                } else {
                    if (getActivity() != null) {
                        StatusBarUtil.setLightMode(getActivity());
                    }
                }
            }
        });
    }

    private void initViewStyle() {
        // Swiping is disabled so pages change only through the bar, which keeps selectPosition and
        // the pager in step.
        binding.viewPager.setUserInputEnabled(false);
        bottomImages.add(binding.ivHome);
        bottomImages.add(binding.ivSay);
        bottomImages.add(binding.ivNews);
        bottomImages.add(binding.ivMe);
        selectImages.add(R.mipmap.icon_wei_bo_home_select);
        selectImages.add(R.mipmap.icon_wei_bo_say_select);
        selectImages.add(R.mipmap.icon_wei_bo_news_select);
        selectImages.add(R.mipmap.icon_wei_bo_me_select);
        noSelectImages.add(R.mipmap.icon_wei_bo_home_no_select);
        noSelectImages.add(R.mipmap.icon_wei_bo_say_no_select);
        noSelectImages.add(R.mipmap.icon_wei_bo_news_no_select);
        noSelectImages.add(R.mipmap.icon_wei_bo_me_no_select);
        // Draws the initial icons for selectPosition 0 before any click happens.
        checkBottomShow();
    }

    private void checkBottomShow() {
        // For selectPosition 2 only the news icon gets its selected image. For 1 (release) the say
        // icon is highlighted, although the page does not change.
        for (int i = 0; i < bottomImages.size(); i++) {
            if (i == selectPosition) {
                bottomImages.get(i).setImageResource(selectImages.get(i));
            } else {
                bottomImages.get(i).setImageResource(noSelectImages.get(i));
            }
        }
    }

    private void initObserver() {
        viewModel.weiBoNewsSystemData.observe(this, new Observer<HttpResult<PageModelWithExtra<WeiBoNewsSystemModel, Integer>>>() {
            @Override
            public void onChanged(HttpResult<PageModelWithExtra<WeiBoNewsSystemModel, Integer>> result) {
                // Null and loading results are skipped, and failed results leave the badge as it
                // was.
                if (result == null || result.isLoad()) return;
                if (result.isSuccess() && result.getData() != null) {
                    // The page's extra holds the unread count. It is also copied into the news
                    // fragment.
                    int unReadNum = result.getData().getExtra();
                    if (weiBoNewsFragment != null) {
                        weiBoNewsFragment.unreadNum = unReadNum;
                    }
                    if (unReadNum > 0) {
                        binding.ivNewsTip.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivNewsTip.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment directly attached to this activity's fragment
        // manager; fragments nested inside them are not reached here.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weiBoSystemNewUnreadEvent(WeiBoSystemNewUnreadEvent event) {
        // Applies the same visibility rule as the LiveData observer, so either source can update
        // the badge.
        if (event.getUnreadNum() > 0) {
            binding.ivNewsTip.setVisibility(View.VISIBLE);
        } else {
            binding.ivNewsTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread count on every resume, but only for a logged-in user; the argument
        // requests page 1.
        if (AppUserUtil.isLogin()) {
            viewModel.getWeiBoNewsSystem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}

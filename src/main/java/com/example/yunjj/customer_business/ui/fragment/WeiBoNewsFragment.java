package com.example.yunjj.customer_business.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.event.WeiBoSystemNewUnreadEvent;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoNewsBinding;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.EventBusUtil;
import com.calmeto.debounce.DebouncedHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiBoNewsFragment extends BaseFragment {
    private static final String KEY_POSITION = "KEY_POSITION";

    private FragmentWeiBoNewsBinding binding;
    private MineTabAdapter mineTabAdapter;
    private int needToPosition = -1;
    public int unreadNum;

    public static WeiBoNewsFragment newInstance(Context context) {
        WeiBoNewsFragment weiboMineFragment = new WeiBoNewsFragment();
        return weiboMineFragment;
    }
    public static WeiBoNewsFragment newInstance(Context context, int position) {
        WeiBoNewsFragment weiboMineFragment = new WeiBoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        weiboMineFragment.setArguments(bundle);
        return weiboMineFragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentWeiBoNewsBinding.inflate(inflater, container, false);
        return this.binding;
    }


    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
        initListener();
        mineTabAdapter = new MineTabAdapter(this);
        binding.viewPager.setAdapter(mineTabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        if (getArguments() != null) {
            if (getArguments().getInt(KEY_POSITION) <= 2) {
                needToPosition = getArguments().getInt(KEY_POSITION);
            }
        }
        if (needToPosition != -1) {
            selectTab(needToPosition);
        }
        initTab(unreadNum);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    private void initTab(int newsSize) {
        if(newsSize > 0) {
            binding.tabLayout.showDot(2, newsSize);
        } else {
            binding.tabLayout.hideMsg(2);
        }
    }

    public void selectTab(int position) {
        if (isAdded()) {
            if (position < mineTabAdapter.getItemCount()) {
                binding.tabLayout.setCurrentTab(position, false);
            } else {
                return;
            }
            needToPosition = -1;
        } else {
            needToPosition = position;
        }
    }

    /**
     * 系统消息未读数变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weiBoSystemNewUnreadEvent(WeiBoSystemNewUnreadEvent unreadEvent) {
        unreadNum = unreadEvent.getUnreadNum();
        initTab(unreadNum);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unRegister(this);
    }



    public static class MineTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public MineTabAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return WeiBoNewsChildFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "评论";
            }else if (position == 1) {
                return "点赞";
            }else {
                return "系统消息";
            }
        }

    }
}

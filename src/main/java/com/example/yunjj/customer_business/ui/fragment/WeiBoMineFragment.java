package com.example.yunjj.customer_business.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.TopicUserInfo;
import cn.calmeto.http.param.TopicUserInfoParam;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoMineBinding;
import com.example.yunjj.customer_business.ui.activity.PersonalInfoActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoFollowListActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboFansListActivity;
import com.example.yunjj.customer_business.viewModel.WeiBoMainFragmentViewModel;
import com.example.yunjj.customer_business.viewModel.WeiBoMineShareDataViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.ImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class WeiBoMineFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "WeiBoMineFragment";
    private FragmentWeiBoMineBinding binding;
    private TopicMineViewModel viewModel;
    private WeiBoMineShareDataViewModel shareDataViewModel;

    public int absOffset;
    private int maxHeightLimit; // 限制高度
    private int minHeightLimit;

    public static WeiBoMineFragment newInstance(Context context) {
        WeiBoMineFragment weiboMineFragment = new WeiBoMineFragment();
        return weiboMineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = getFragmentScopeViewModel(TopicMineViewModel.class);
        this.shareDataViewModel = getActivityScopeViewModel(WeiBoMineShareDataViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentWeiBoMineBinding.inflate(inflater, container, false);
        return this.binding;
    }


    @Override
    public void initView(View view) {
        //沉浸式状态栏
        StatusHeightUtil.setPaddingSmart(baseActivity, binding.clTitleLayout);
        StatusHeightUtil.setPaddingSmart(baseActivity, binding.refreshLayout);
        EventBusUtil.register(this);

        binding.collapsing.post(() -> {
            if (binding != null) {
                maxHeightLimit = binding.collapsing.getHeight();
                minHeightLimit = DensityUtil.dp2px(baseActivity, 44f);
            }
        });

        binding.ivBack.setOnClickListener(this);
        binding.tvIntro.setOnClickListener(this);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.tvFollowNumber.setOnClickListener(this);
        binding.tvFollowText.setOnClickListener(this);
        binding.tvFansNumber.setOnClickListener(this);
        binding.tvFansText.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    shareDataViewModel.refresh.setValue(true);

                    // 个人信息只在未加载或加载失败时重新请求。
                    HttpResult<TopicUserInfo> result = viewModel.topicUserInfoLiveData.getValue();
                    if (result == null || (result.isLoadFinish() && result.getStatus() != Status.SUCCESS)) {
                        viewModel.getTopicUserInfo(false);
                    }
                }
            }
        );

        shareDataViewModel.refresh.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean == null || !aBoolean) {
                binding.refreshLayout.finishRefresh();
            }
        });

        MineTabAdapter mineTabAdapter = new MineTabAdapter(this);
        binding.viewPager2.setAdapter(mineTabAdapter);
        binding.slidingTab.setViewPager(binding.viewPager2);

        binding.appbarLayout.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State previousState, State state, int offset) {
                    absOffset = Math.abs(offset);
                    if (state == State.EXPANDED) {
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                        binding.clTitleLayout.setBackgroundResource(R.color.translucent);
                        binding.toolbarTitle.setVisibility(View.GONE);
                        binding.clProfile.setVisibility(View.VISIBLE);
                        if (getActivity() != null) {
                            StatusBarUtil.setDarkMode(getActivity());
                        }
                        binding.barBottomLine.setVisibility(View.GONE);
                    } else if (state == State.COLLAPSED) {
                        binding.barBottomLine.setVisibility(View.VISIBLE);
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                        binding.clTitleLayout.setBackgroundResource(R.color.white);
                        binding.toolbarTitle.setVisibility(View.VISIBLE);
                        if (getActivity() != null) {
                            StatusBarUtil.setLightMode(getActivity());
                        }
                    } else {
                        binding.barBottomLine.setVisibility(View.GONE);
                        if (absOffset < minHeightLimit) {
                            ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                            binding.clTitleLayout.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
                            binding.toolbarTitle.setVisibility(View.GONE);
                            binding.clProfile.setVisibility(View.VISIBLE);
                            binding.clProfile.setAlpha(1);
                        } else if (absOffset <=maxHeightLimit){
                            binding.toolbarTitle.setVisibility(View.VISIBLE);
                            binding.clProfile.setVisibility(View.VISIBLE);
                            float scale = (absOffset - minHeightLimit) * 1f / (maxHeightLimit - minHeightLimit);
                            int alpha = (int) (255 * scale);
                            binding.clTitleLayout.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
                            binding.clProfile.setAlpha(1-scale);
                        } else {
                            ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                            binding.clTitleLayout.setBackgroundResource(R.color.white);
                            binding.toolbarTitle.setVisibility(View.VISIBLE);
                            binding.clTitleLayout.setBackgroundColor(Color.argb(255, 0xff, 0xff, 0xff));
                        }
                    }
                }
            }
        );

        bindObserve();
    }

    private void bindObserve() {
        viewModel.topicUserInfoLiveData.observe(getViewLifecycleOwner(), result -> {
                handleDefaultLoad(result);
                if (result.isSuccess() && result.getData() != null) {
                    TopicUserInfo data = result.getData();
                    binding.toolbarTitle.setText(data.userName);
                    binding.tvName.setText(data.userName);
                    String intro;
                    if (TextUtils.isEmpty(data.individualSignature)) {
                        intro = "点击编辑个人资料";
                    } else {
                        intro = data.individualSignature;
                    }

                    // 获赞收藏
                    boolean hasLikes = data.likes > 0;
                    boolean hasCollects = data.collects > 0;

                    if (!hasLikes && !hasCollects) { // 没有收藏没有点赞都不显示
                        binding.tvPraiseAndCollection.setVisibility(View.GONE);
                    } else {
                        binding.tvPraiseAndCollection.setVisibility(View.VISIBLE);
                        StringBuffer sb = new StringBuffer();
                        sb.append("已收获");
                        if (hasLikes) {
                            sb.append(data.likes).append("个赞");
                            if (hasCollects) {
                                sb.append("  · ");
                            }
                        }
                        if (hasCollects) {
                            sb.append(data.collects).append("个收藏");
                        }
                        binding.tvPraiseAndCollection.setText(sb);
                    }

                    binding.tvFollowNumber.setText(String.valueOf(data.following));
                    binding.tvFansNumber.setText(String.valueOf(data.followers));

                    binding.collapsing.post(() -> {
                        if (binding != null) {
                            maxHeightLimit = binding.collapsing.getHeight();
                            minHeightLimit = DensityUtil.dp2px(baseActivity, 44f);
                        }
                    });

                    // 添加编辑的小icon
                    SpannableString spannableString = new SpannableString(intro + "[icon]");
                    Drawable iconDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_edit_profile, baseActivity.getTheme());
                    if (iconDrawable != null) {
                        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
                    }

                    QMUIMarginImageSpan imageSpan = new QMUIMarginImageSpan(iconDrawable, -100, QMUIDisplayHelper.dp2px(getContext(), 6), 0);
                    spannableString.setSpan(imageSpan, intro.length(), intro.length() + 6, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvIntro.setText(spannableString);

                    int avatarSize = DensityUtil.dp2px(baseActivity, 80f);
                    AppImageUtil.loadThumbImage(this, binding.ivHead, data.avatar, avatarSize, avatarSize, AppImageUtil.radioHeadOptions, new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Bitmap bitmap = ImageUtil.drawable2Bitmap(resource);
                                if (bitmap != null) {
                                    Blurry.with(baseActivity)
                                        .radius(25)
                                        .sampling(2)
                                        .from(bitmap)
                                        .into(binding.ivCover);
                                }
                                return false;
                            }
                        }
                    );
                }
            }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getTopicUserInfo(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        viewModel.getTopicUserInfo(false);
        LogUtil.i(TAG, "loginEvent------------");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unRegister(this);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            activity.finish();
        } else if (id == R.id.tv_intro) { // 编辑个人资料
            PersonalInfoActivity.start(baseActivity);
        } else if (id == R.id.tvFollowNumber || id == R.id.tvFollowText) { // 关注数字
            WeiBoFollowListActivity.start(v.getContext(), AppUserUtil.getInstance().getUserId(), 0, WeiBoMainFragmentViewModel.SingleWeiBoCitySlacker.getInstance().cityId);
        } else if (id == R.id.tvFansText || id == R.id.tvFansNumber) { // 粉丝数字
            WeiboFansListActivity.start(baseActivity, AppUserUtil.getInstance().getUserId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getChildFragmentManager().getFragments().size() > 0) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public static class TopicMineViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<TopicUserInfo>> topicUserInfoLiveData = new MutableLiveData<>();

        public TopicMineViewModel() {
        }

        public void getTopicUserInfo(boolean isShowLoad) {
            HttpService.executeHttp(() -> {
                    if (isShowLoad) {
                        HttpUtil.sendLoad(topicUserInfoLiveData);
                    }
                    String userId = AppUserUtil.getInstance().getUserId();

                    Call<Model<TopicUserInfo>> call = HttpService.getRetrofitService().getTopicUserInfo(new TopicUserInfoParam(userId));
                    HttpUtil.sendResult(topicUserInfoLiveData, call);
                }
            );
        }

    }

    public static class MineTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public MineTabAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return MineTopicChildFragment.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "动态";
            } else if (position == 1) {
                return "点赞";
            } else {
                return "收藏";
            }
        }

    }

}

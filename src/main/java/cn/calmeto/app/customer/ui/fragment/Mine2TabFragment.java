/*
 * Drives the customer's personal tab: it shows a logged-in or guest header, three statistic
 * counters, an exclusive-agent card and a carousel of the user's properties, and sends each tapped
 * entry to its screen. Data flows from MyViewModel's three LiveData fields, filled inside
 * HttpService.executeHttp, into observers attached in initView. Becoming visible while logged in
 * fetches user info; a successful result is stored through AppUserUtil and RefreshUserInfoEvent is
 * posted, whose handler reruns initUserData, which then requests the second user-info payload that
 * fills the counters, the agent card and the carousel. Login, logout and behavior-count events
 * rerun the same rendering or the counter request. The binding created in createViewBinding is
 * shared by every method, so initView must run before any of them.
 */
package cn.calmeto.app.customer.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.customer.R;
import cn.calmeto.app.customer.databinding.FragmentMine2TabBinding;
import cn.calmeto.app.customer.databinding.ItemMine2MyEstateBinding;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetBehaviorCountModel;
import cn.calmeto.http.model.GetUserInfo2Model;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.UserInfoModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.BehaviorCountEvent;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.event.RefreshUserInfoEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.mine.AboutUsActivity;
import com.example.yunjj.business.ui.mine.DebugSettingActivity;
import com.example.yunjj.business.ui.mine.MyCouponActivity;
import com.example.yunjj.business.ui.mine.SuggestionActivity;
import com.example.yunjj.business.ui.mine.UserMyWalletActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.customer_business.ui.activity.BehaviorTrajectoryActivity;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ExclusiveAgentActivity;
import com.example.yunjj.customer_business.ui.activity.MyAgentActivity;
import com.example.yunjj.customer_business.ui.activity.PersonalInfoActivity;
import com.example.yunjj.customer_business.ui.activity.ShHuntingServiceActivity;
import com.example.yunjj.customer_business.ui.activity.ShPropertyAddActivity;
import com.example.yunjj.customer_business.ui.activity.ShPropertyManageActivity;
import com.example.yunjj.customer_business.ui.activity.ShareActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMineActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHCommunityDetailsActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as the single click listener for every view registered in initListener, and onClick tells
 * the views apart by identity.
 */
public class Mine2TabFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in createViewBinding and read by every rendering method; onClick and onInvisible
     * null-check it, while the other methods assume initView has already run.
     */
    private FragmentMine2TabBinding binding;

    /**
     * Set in initView; onVisible and the event handlers dereference it without a null check, so
     * they rely on initView having run first.
     */
    private MyViewModel myViewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, with the container passed only for layout params; the same
        // object is returned to BaseFragment and kept here for direct access.
        binding = FragmentMine2TabBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen view once per fragment creation, not on each visibility change.
        AppStatisticsManage.getInstance().reportFragmentViewScreen(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        myViewModel = getFragmentScopeViewModel(MyViewModel.class);

        // 设置状态栏高度
        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers only fire
        // while the view, and the binding they touch, exist.
        EventBusUtil.register(this);

        // ====================================================================
        // 屏蔽调试入口
        {
            binding.debugSettingOthers.setVisibility(View.GONE);
        }
        // ====================================================================

        initListener();
        // Observers use the view lifecycle owner, so LiveData stops delivering to them once the
        // view is destroyed and a stale binding is never rendered.
        initObserver();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops events from reaching the handlers while the view is
        // being torn down.
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

    @Override
    protected void onVisible() {
        // Guests skip the network refresh but still get initUserData, which renders the
        // not-logged-in header.
        if (AppUserUtil.isLogin()) {
            // The flag is read before it is cleared, so only the first logged-in visible pass asks
            // the view model to post a loading state.
            myViewModel.getUserInfo(isFirstLoad);
            if (isFirstLoad) {
                isFirstLoad = false;
            }
        }
        // Renders the cached user at once; the refreshed user arrives later through the
        // userInfoData observer and a second initUserData pass.
        initUserData();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Autoplay is switched back on only inside configEstateList, which runs again when
        // visibility triggers initUserData and the second user-info request returns a non-empty
        // list.
        if (binding != null) {
            // 关闭 banner 自动播放
            binding.bannerMyEstateYes.isAutoLoop(false);
        }
    }

    // 是否第一次加载
    private boolean isFirstLoad = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // Re-renders from AppUserUtil's cached user; the only request started on this path is the
        // getUserInfo2 call inside initUserData.
        initUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void behaviorCount(BehaviorCountEvent event) {
        // Only the three counters change: the result lands in the behaviorCount observer, which
        // passes it to configMyStatistics.
        myViewModel.getBehaviorCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
        // Posted by the userInfoData observer after it stores a fresh user, so this is the second
        // step of the refresh chain that began in onVisible.
        initUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginOutEvent(LoginOutEvent event) {
        // Re-renders the same way as login; which branch initUserData takes depends on what
        // AppUserUtil reports after logout.
        initUserData();
    }

    @Override
    public void onClick(View v) {

        // When isDeBounceTrack returns false the tap is ignored entirely, before any branch is
        // tested.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        if (binding != null && v != null) {

            // Read once per tap; only the certification branch uses it, and it is null-checked
            // there because guests may have no cached user.
            GetUserInfoModel userInfo = AppUserUtil.getInstance().getUser();

            // 点击登录或注册
            if (v == binding.tvLoginOrRegisterNotLogin) {
                UserOneKeyLoginActivity.start(getActivity());
            } else if (v == binding.ivAvatar || v == binding.tvName) {
                // 点击头像和姓名
                if (AppUserUtil.isLogin()) {
                    // Most branches follow this shape: logged-in users reach the target screen and
                    // guests go to one-key login instead; the share, sell-house entrust, about-us
                    // and debug entries open without a login check.
                    PersonalInfoActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvPersonalHomepage) {
                // 个人主页
                if (AppUserUtil.isLogin()) {
                    WeiBoMineActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.ivProfileEdit) {
                // 点击修改个人信息
                if (AppUserUtil.isLogin()) {
                    PersonalInfoActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.ivCertificationStatus) {
                // 点击认证状态
                boolean isAuth = userInfo != null && userInfo.getIsCheck() == 2;
                // Uses the cached user's isCheck rather than isLogin, so a missing user counts as
                // uncertified and goes to the certification flow; 2 is the same value that makes
                // initUserData hide this icon.
                if (isAuth) {
                    PersonalInfoActivity.start(getActivity());
                } else {
                    Router.customer.user.startCustomerCertificationViewModel(getActivity());
                }
            } else if (v == binding.tvMyBehaviorStatistics) {
                // 点击我的浏览足迹统计
                if (AppUserUtil.isLogin()) {
                    BehaviorTrajectoryActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvMyInterestStatistics) {
                // 点击我的关注统计
                if (AppUserUtil.isLogin()) {
                    Router.customer.other.startCustomerMyInterestActivity(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvMyAgentStatistics) {
                // 点击我的经纪人统计
                if (AppUserUtil.isLogin()) {
                    MyAgentActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvCardMyTools) {
                // 点击卡包
                if (AppUserUtil.isLogin()) {
                    ShHuntingServiceActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvWalletMyTools) {
                if (AppUserUtil.isLogin()) {
                    UserMyWalletActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvCouponMyTools) {
                // 点击我的优惠券
                if (AppUserUtil.isLogin()) {
                    MyCouponActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvActivityMyTools) {
                // 点击我的活动
                if (AppUserUtil.isLogin()) {
                    // Opens a web page by the key inActivities with a title; guests are redirected
                    // to login first, like the other tool entries.
                    WebStart.start(getContext(), "inActivities", "活动");
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvShareMyTools) {
                // 点击我的分享
                ShareActivity.start(getActivity());
            } else if (v == binding.tvMineEntrust) {
                // 点击我的委托
                if (AppUserUtil.isLogin()) {
                    Router.customer.secondHand.startMyEntrustActivity(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvSellHouseEntrust) {
                // 点击房屋委托
                WebStart.toRoomSourceEntrust(getActivity());
            } else if (v == binding.suggestionOthers) {
                // 点击意见反馈
                if (AppUserUtil.isLogin()) {
                    SuggestionActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.aboutUsOthers) {
                // 点击关于我们
                AboutUsActivity.start(getActivity());
            } else if (v == binding.debugSettingOthers) {
                // 点击调试设置
                DebugSettingActivity.start(baseActivity);
            } else if (v == binding.tvCheckNowMyEstateNo) {
                // 点击立即查询（暂无房产）
                if (AppUserUtil.isLogin()) {
                    ShPropertyAddActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvMoreMyEstateYes) {
                // 点击更多（查看更多）（我的房产）
                if (AppUserUtil.isLogin()) {
                    ShPropertyManageActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else if (v == binding.tvMoreExclusiveAgent) {
                // 点击更多（查看更多）（专属经纪人）
                if (AppUserUtil.isLogin()) {
                    ExclusiveAgentActivity.start(getActivity());
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            }
        }
    }

    private void initListener() {
        // Each view registered here needs a matching branch in onClick; a view without one is
        // silently ignored there.
        binding.tvLoginOrRegisterNotLogin.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.tvPersonalHomepage.setOnClickListener(this);
        binding.ivProfileEdit.setOnClickListener(this);
        binding.ivCertificationStatus.setOnClickListener(this);
        binding.tvMyBehaviorStatistics.setOnClickListener(this);
        binding.tvMyInterestStatistics.setOnClickListener(this);
        binding.tvMyAgentStatistics.setOnClickListener(this);
        binding.tvCardMyTools.setOnClickListener(this);
        binding.tvWalletMyTools.setOnClickListener(this);
        binding.tvCouponMyTools.setOnClickListener(this);
        binding.tvActivityMyTools.setOnClickListener(this);
        binding.tvShareMyTools.setOnClickListener(this);
        binding.tvMineEntrust.setOnClickListener(this);
        binding.tvSellHouseEntrust.setOnClickListener(this);
        binding.suggestionOthers.setOnClickListener(this);
        binding.aboutUsOthers.setOnClickListener(this);
        binding.debugSettingOthers.setOnClickListener(this);
        binding.tvCheckNowMyEstateNo.setOnClickListener(this);
        binding.tvMoreMyEstateYes.setOnClickListener(this);
        binding.tvMoreExclusiveAgent.setOnClickListener(this);
    }

    private void initUserData() {

        // 统计数据先置为默认值
        configMyStatistics(null, null, null);

        // Reads the cached user rather than the network; the fresh copy is written back by the
        // userInfoData observer.
        GetUserInfoModel user = AppUserUtil.getInstance().getUser();
        if (user == null) {
            // With no cached user only the header groups switch, and the agent and estate groups
            // keep whatever visibility they had before.
            binding.groupPersonalLogin.setVisibility(View.GONE);
            binding.groupPersonalNotLogin.setVisibility(View.VISIBLE);
            return;
        }

        UserInfoModel userInfo = user.getUser();
        // A cached user whose login flag is off or whose nested user is null gets the full guest
        // layout: no agent card and the empty-estate prompt.
        if (!AppUserUtil.isLogin() || userInfo == null) {
            binding.groupExclusiveAgent.setVisibility(View.GONE);
            binding.groupPersonalLogin.setVisibility(View.GONE);
            binding.groupPersonalNotLogin.setVisibility(View.VISIBLE);
            binding.groupMyEstateNo.setVisibility(View.VISIBLE);
            binding.groupMyEstateYes.setVisibility(View.GONE);
            return;
        }

        binding.groupPersonalLogin.setVisibility(View.VISIBLE);
        binding.groupPersonalNotLogin.setVisibility(View.GONE);

        // Certified users, with isCheck equal to 2, have the status icon hidden; everyone else
        // sees it and can tap it.
        boolean isAuth = user.getIsCheck() == 2;
        binding.ivCertificationStatus.setVisibility(isAuth ? View.GONE : View.VISIBLE);

        binding.tvName.setText(userInfo.getNickName());

        AppImageUtil.loadHead(this, binding.ivAvatar, userInfo.getAvatarUrl());

        // 获取用户信息2
        myViewModel.getUserInfo2();

        // 设置专属经纪人的显隐
        if (TextUtils.isEmpty(user.getExclusiveAgent())) {
            // This first decision comes from the cached user's exclusiveAgent string;
            // configExclusiveAgent later overrides it once the second payload arrives.
            binding.groupExclusiveAgent.setVisibility(View.GONE);
        } else {
            binding.groupExclusiveAgent.setVisibility(View.VISIBLE);
        }
    }

    private void configUserInfo2(HttpResult<GetUserInfo2Model> result) {

        GetUserInfoModel user = AppUserUtil.getInstance().getUser();
        // The response arrives asynchronously, so login state is checked again; if it is gone,
        // every data-dependent section is hidden, including the empty-estate prompt.
        if (!AppUserUtil.isLogin() || user == null || user.getUser() == null) {

            // 未登录显示暂无数据
            configMyStatistics(null, null, null);
            binding.groupMyEstateNo.setVisibility(View.GONE);
            binding.groupMyEstateYes.setVisibility(View.GONE);
            binding.groupExclusiveAgent.setVisibility(View.GONE);
            return;
        }

        // A failed or empty response changes nothing, leaving the '-' counters set by initUserData
        // and the earlier agent and estate visibility.
        if (result != null && result.isSuccess() && result.getData() != null) {

            GetUserInfo2Model userInfo2 = result.getData();

            // 我的统计
            configMyStatistics(userInfo2.behaviorCount, userInfo2.followProjectCount, userInfo2.followAgentCount);

            // 专属经纪人
            configExclusiveAgent(userInfo2.exclusiveAgentInfo);

            // 我的房产
            configEstateList(userInfo2.estateList);
        }
    }

    private void configExclusiveAgent(GetUserInfo2Model.ExclusiveAgentInfoBean info) {

        // A null agent hides the card even when the cached user's exclusiveAgent string was
        // non-empty.
        if (info == null) {
            binding.groupExclusiveAgent.setVisibility(View.GONE);
            return;
        }

        // The listeners below are replaced on every call and capture this info, so taps always use
        // the agent from the latest payload.
        binding.groupExclusiveAgent.setVisibility(View.VISIBLE);

        // 头像
        AppImageUtil.loadHead(this, binding.ivAgentAvatar, info.headImage);
        // 姓名
        binding.tvAgentName.setText(info.agentName);
        // 消息图标
        binding.ivAgentMsg.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            ChatActivity.start(getContext(), info.agentId);
        });
        // 电话
        binding.ivAgentPhone.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The call runs inside checkLoginAndRun, so dialing only happens once that login check
            // lets the callback through.
            DefActivity.checkLoginAndRun(getActivity(), () -> {
                AppCallPhoneHelper.call(this, info.agentId, "110");
            });
        });
        // 点击头像进入经纪人详情
        binding.ivAgentAvatar.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            BrokerDetailActivity.start(getActivity(), info.agentId);
        });
    }

    private void configEstateList(List<GetUserInfo2Model.EstateListBean> list) {

        // Null and empty lists both show the query prompt in place of the carousel.
        if (list == null || list.isEmpty()) {
            binding.groupMyEstateYes.setVisibility(View.GONE);
            binding.groupMyEstateNo.setVisibility(View.VISIBLE);
            return;
        }

        // 设置显隐
        binding.groupMyEstateYes.setVisibility(View.VISIBLE);
        binding.groupMyEstateNo.setVisibility(View.GONE);

        // A new adapter is created for each payload, built on the list passed in.
        BannerAdapter<GetUserInfo2Model.EstateListBean, EstateViewHolder> bannerAdapter = new BannerAdapter<GetUserInfo2Model.EstateListBean, EstateViewHolder>(list) {

            // The cover image's target size, converted from 90 by 66 dp to pixels once per
            // adapter.
            private final int IMG_WIDTH = DensityUtil.dp2px(90.0F);
            private final int IMG_HEIGHT = DensityUtil.dp2px(66.0F);

            @Override
            public EstateViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                ItemMine2MyEstateBinding binding = ItemMine2MyEstateBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
                // The holder keeps the item binding so onBindView reaches child views without
                // lookups.
                return new EstateViewHolder(binding.getRoot(), binding);
            }

            @Override
            public void onBindView(EstateViewHolder holder, GetUserInfo2Model.EstateListBean data, int position, int size) {

                ItemMine2MyEstateBinding binding = holder.binding;

                // 封面
                AppImageUtil.loadCorner(
                        binding.ivCover, data.communityPic, R.drawable.ic_default, IMG_WIDTH, IMG_HEIGHT,
                        4.0F, 4.0F, 4.0F, 4.0F
                );

                // 标题
                binding.tvName.setText(data.communityName);

                // 其它信息
                StringBuilder infoBuilder = new StringBuilder();
                // Example: room 3, parlour 2, price 30000 and an empty aspect string give "3室2厅 |
                // 30000元/m²"; each optional part adds its own " | " separator only when present.
                infoBuilder.append(data.room).append("室").append(data.parlour).append("厅");
                if (data.appShPriceVO != null && data.appShPriceVO.price != null) {
                    infoBuilder.append(" | ")
                            .append(data.appShPriceVO.price).append("元/m²");
                }
                if (!TextUtils.isEmpty(data.getAspectString())) {
                    infoBuilder.append(" | ").append(data.getAspectString());
                }
                binding.tvInfo.setText(infoBuilder.toString());

                // 价格
                if (data.area != null && data.appShPriceVO != null && data.appShPriceVO.price != null) {
                    // Area times unit price, integer-divided by 10000 to give 万. The unit price is
                    // truncated to int first. Example: 89.5 m² × 30000 = 2,685,000, which shows as
                    // "268万". If area or price is missing, tvPrice is cleared.
                    int totalPrice = (int) (data.area.floatValue() * data.appShPriceVO.price.intValue()) / 10000;
                    binding.tvPrice.setText(totalPrice + "万");
                } else {
                    binding.tvPrice.setText("");
                }
            }
        };
        binding.bannerMyEstateYes.setAdapter(bannerAdapter);
        // Starts the new list on its first page instead of the index left over from an earlier
        // list.
        binding.bannerMyEstateYes.setCurrentItem(0);

        // 点击事件
        binding.bannerMyEstateYes.setOnBannerListener((item, position) -> {
            // The instanceof check ignores any item that is not an estate bean before communityId
            // is unboxed.
            if (item instanceof GetUserInfo2Model.EstateListBean) {
                GetUserInfo2Model.EstateListBean bean = (GetUserInfo2Model.EstateListBean) item;
                SHCommunityDetailsActivity.start(getActivity(), bean.communityId.intValue());
            }
        });
        // 页面监听事件
        binding.bannerMyEstateYes.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (binding != null) {
                    // 设置指示器选中循环位置
                    binding.indicatorMyEstateYes.select(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Autoplay resumes here after onInvisible turned it off, and only when there is at least
        // one estate.
        binding.bannerMyEstateYes.isAutoLoop(true);
        binding.bannerMyEstateYes.start();

        // 指示器初始化
        binding.indicatorMyEstateYes.initView(list.size());

        // 如果只有一页则隐藏指示器
        if (list.size() == 1) {
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
            // between one and several estates.
            binding.indicatorMyEstateYes.setVisibility(View.INVISIBLE);
        } else {
            binding.indicatorMyEstateYes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it only carries the item binding.
     */
    private static final class EstateViewHolder extends RecyclerView.ViewHolder {

        private final ItemMine2MyEstateBinding binding;

        public EstateViewHolder(View itemView, ItemMine2MyEstateBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    private void configMyStatistics(
            Integer behaviorCount, Integer followProjectCount, Integer followAgentCount
    ) {

        // 具体的三个统计数字
        {
            // Null or negative counts show as "-": 12 gives "12", while -1 or null gives "-".
            // Passing three nulls is how callers reset all the counters.
            String strBehaviorCount = behaviorCount == null || behaviorCount < 0 ? "-" : String.valueOf(behaviorCount);
            doConfigMyStatistics(binding.tvMyBehaviorStatistics, strBehaviorCount, "浏览足迹");

            String strFollowProjectCount = followProjectCount == null || followProjectCount < 0 ? "-" : String.valueOf(followProjectCount);
            doConfigMyStatistics(binding.tvMyInterestStatistics, strFollowProjectCount, "关注收藏");

            String strFollowAgentCount = followAgentCount == null || followAgentCount < 0 ? "-" : String.valueOf(followAgentCount);
            doConfigMyStatistics(binding.tvMyAgentStatistics, strFollowAgentCount, "经纪人");
        }
    }

    private void doConfigMyStatistics(
            TextView textView, String text, String bottomText
    ) {
        // Skipped when there is no context, because the font cannot be resolved; the TextView then
        // keeps its previous text.
        if (textView == null || getContext() == null) return;

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.din_bold);
        // Falls back to the platform bold face if the font resource cannot be loaded.
        if (typeface == null) typeface = Typeface.DEFAULT_BOLD;

        // Builds two lines in one TextView: the number in the large dark style, with the label
        // below it in smaller grey text.
        SpanUtils.with(textView)
                .append(text).setTypeface(typeface).setForegroundColor(Color.parseColor("#333333")).setFontSize(21, true)
                .appendLine()
                .append(bottomText).setForegroundColor(Color.parseColor("#666666")).setFontSize(13, true)
                .create();
    }

    private void initObserver() {

        // 获取用户信息
        myViewModel.userInfoData.observe(getViewLifecycleOwner(), result -> {

            // 加载状态处理
            handleDefaultLoad(result);

            // 请求成功
            if (result != null && !result.isLoad() && result.isSuccess()) {
                // Only successful results that are not loading states replace the cached user; the
                // event posted next makes initUserData render it.
                AppUserUtil.getInstance().setUser(result.getData());
                RefreshUserInfoEvent.post();
            }
        });

        // 获取用户信息2
        myViewModel.userInfo2Data.observe(getViewLifecycleOwner(), this::configUserInfo2);

        // 获取统计的角标数量
        myViewModel.behaviorCount.observe(getViewLifecycleOwner(), result -> {

            // 请求成功
            if (result != null && result.isSuccess() && result.getData() != null) {

                // Updates only the counters; the agent card and the carousel are left to the
                // userInfo2 path.
                GetBehaviorCountModel data = result.getData();
                // 我的统计
                configMyStatistics(data.getBehaviorCount(), data.getFollowProjectCount(), data.getFollowAgentCount());
            }
        });
    }

    /**
     * Static nested ViewModel; the fragment reads its private LiveData fields directly, which Java
     * allows inside the outer class.
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * Carries the optional loading state and the result of the main user-info request.
         */
        private final MutableLiveData<HttpResult<GetUserInfoModel>> userInfoData = new MutableLiveData<>();

        private final MutableLiveData<HttpResult<GetUserInfo2Model>> userInfo2Data = new MutableLiveData<>();

        private final MutableLiveData<HttpResult<GetBehaviorCountModel>> behaviorCount = new MutableLiveData<>();

        public void getUserInfo(boolean isFirstLoad) {
            // The whole request runs inside executeHttp; sendResult posts the call's outcome into
            // the LiveData that the fragment observes.
            HttpService.executeHttp(() -> {
                if (isFirstLoad) {
                    // Only the first load posts this state, so handleDefaultLoad sees a loading
                    // result on that pass alone.
                    HttpUtil.sendLoad(userInfoData);
                }
                Call<Model<GetUserInfoModel>> call = HttpService.getRetrofitService().getUserInfo(new BaseParam());
                HttpUtil.sendResult(userInfoData, call);
            });
        }

        public void getUserInfo2() {
            HttpService.executeHttp(() -> {
                // Unlike getUserInfo, no loading state is posted, so configUserInfo2 only ever
                // receives results.
                Call<Model<GetUserInfo2Model>> call = HttpService.getRetrofitService().getUserInfo2(new BaseParam());
                HttpUtil.sendResult(userInfo2Data, call);
            });
        }

        public void getBehaviorCount() {
            HttpService.executeHttp(() -> {
                // Started only from the BehaviorCountEvent handler; its result feeds the counters
                // alone.
                Call<Model<GetBehaviorCountModel>> call = HttpService.getRetrofitService().getBehaviorCount(new BaseParam());
                HttpUtil.sendResult(behaviorCount, call);
            });
        }
    }
}

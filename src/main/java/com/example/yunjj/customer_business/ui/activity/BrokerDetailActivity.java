/*
 * Shows one agent's detail page. It reads the agent id and an optional listing from the launching
 * intent, then asks the view model for the agent profile and the first page of three listing
 * types. Observers draw the profile, and they add or remove one tab per listing type in
 * BDetailTabAdapter depending on that type's first-page total. When every list is empty the pager
 * is hidden. The collapsing header fades the title bar in as the app bar scrolls. The isFollow
 * field is set from the loaded profile and again after each follow or unfollow succeeds, and the
 * follow button's click reads it to decide which request to send.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentDetailModel;
import cn.calmeto.http.model.PageModel;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.event.FollowEvent;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityBrokerDetailBinding;
import com.example.yunjj.customer_business.ui.fragment.BDetailMainProjectFragment;
import com.example.yunjj.customer_business.ui.fragment.BDetailRentalFragment;
import com.example.yunjj.customer_business.ui.fragment.BDetailShFragment;
import com.example.yunjj.customer_business.viewModel.BrokerDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BrokerDetailActivity extends DefActivity {

    private static final String BROKER_DETAIL_ACTIVITY_USER_ID = "broker_detail_activity_user_id";
    private static final String BROKER_DETAIL_ACTIVITY_HOUSE_DATA = "broker_detail_activity_house_data";

    private ActivityBrokerDetailBinding binding;
    private BrokerDetailViewModel viewModel;
    private BDetailTabAdapter tabAdapter;
    /**
     * 1 means the agent is followed and any other value means not followed. It is filled from the
     * loaded profile and after each follow or unfollow succeeds, and it picks which request the
     * follow button sends.
     */
    private int isFollow;
    /**
     * 标题完全展开状态下的高度
     */
    private int maxHeightLimit;
    /**
     * 标题完全收起状态下的高度
     */
    private int minHeightLimit;


    /**
     * Null until the first profile loads, so a navigation click does nothing before then.
     */
    private AgentDetailModel agentDetailModel;
    /**
     * Optional listing the page was opened for; it is null when the page is started through the
     * two-argument start.
     */
    private HousesData housesData;

    public static void start(Context context, String userId) {
        // A null or empty id shows a toast and no page is opened.
        if (userId == null || userId.isEmpty()) {
            AppToastUtil.toast("userId 不能为空");
            return;
        }
        Intent intent = new Intent(context, BrokerDetailActivity.class);
        intent.putExtra(BROKER_DETAIL_ACTIVITY_USER_ID, userId);
        // FLAG_ACTIVITY_NEW_TASK allows callers to start this page from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @param userId    经纪人的id
     * @param houseData 房源信息
     */
    public static void start(Context context, String userId, HousesData houseData) {
        if (userId == null || userId.isEmpty()) {
            AppToastUtil.toast("userId 不能为空");
            return;
        }
        Intent intent = new Intent(context, BrokerDetailActivity.class);
        intent.putExtra(BROKER_DETAIL_ACTIVITY_USER_ID, userId);
        // Read back in onCreate through getSerializableExtra.
        intent.putExtra(BROKER_DETAIL_ACTIVITY_HOUSE_DATA, houseData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in the field as well as returned, because every method here reaches
        // its views through that field.
        return binding = ActivityBrokerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(BrokerDetailViewModel.class);
        // Stored on the view model before any request below; follow events, chat and calls also
        // read it from there.
        viewModel.agentId = getIntent().getStringExtra(BROKER_DETAIL_ACTIVITY_USER_ID);

        housesData = (HousesData) getIntent().getSerializableExtra(BROKER_DETAIL_ACTIVITY_HOUSE_DATA);

        // The adapter starts with no tabs; tabs appear only when a list observer receives a first
        // page that has items.
        tabAdapter = new BDetailTabAdapter(this);
        binding.viewPager2.setAdapter(tabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager2);

        // Observers are registered before the requests below are sent, so no result goes
        // unhandled.
        initTitle();
        initObserve();
        initListener();

        viewModel.getUserAgentDetail(true);

        // Each list is requested at page 1, the only page the observers use to rebuild tabs.
        viewModel.getAgentMainProjectList(1);
        viewModel.getAgentMainShProjectList(1);
        viewModel.appRentalPageList(1);
    }

    private void initObserve() {

        viewModel.getUserAgentDetailData.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            // On failure nothing is drawn; a success with null data is dropped inside
            // refreshAgentDetail.
            if (!httpResult.isSuccess())
                return;
            refreshAgentDetail(httpResult.getData());
        });

        viewModel.getAgentMainProjectList.observe(this, httpResult -> {
            if (httpResult == null)
                return;
            if (httpResult.isSuccess() && httpResult.getData() != null) {

                PageModel<?> pageModel = httpResult.getData();

                // Only first-page results change the tabs. For example, a total of 5 adds a tab
                // titled 主营楼盘(5) and a total of 0 removes the tab. Tabs are equal by type alone,
                // so if a tab of this type already exists, a new total leaves the old title in
                // place.
                if (pageModel.getCurrent() == 1) {
                    if (pageModel.getTotal() == 0) {
                        tabAdapter.removeTab(TAB.PROJECT);
                    } else {
                        TAB tab = new TAB(TAB.PROJECT, "主营楼盘(" + pageModel.getTotal() + ")");
                        tabAdapter.addTab(tab);
                    }
                    // Recorded on the view model so that showEmptyView can check all three lists
                    // together.
                    viewModel.project_empty = pageModel.getTotal() == 0;

                    // Both the pager adapter and the tab strip are refreshed so that titles and
                    // pages stay in step.
                    tabAdapter.notifyDataSetChanged();
                    binding.tabLayout.notifyDataSetChanged();

                    showEmptyView();
                }
            }
        });

        // Same rules as the main project list. addTab sorts by type, so the rental tab always
        // sorts after the other two whichever response arrives first.
        viewModel.appRentalPageList.observe(this, httpResult -> {
            if (httpResult == null)
                return;
            if (httpResult.isSuccess() && httpResult.getData() != null) {

                PageModel<?> pageModel = httpResult.getData();

                if (pageModel.getCurrent() == 1) {
                    if (pageModel.getTotal() == 0) {
                        tabAdapter.removeTab(TAB.RENT);
                    } else {
                        TAB tab = new TAB(TAB.RENT, "租房(" + pageModel.getTotal() + ")");
                        tabAdapter.addTab(tab);
                    }
                    viewModel.rental_empty = pageModel.getTotal() == 0;

                    tabAdapter.notifyDataSetChanged();
                    binding.tabLayout.notifyDataSetChanged();

                    showEmptyView();
                }
            }
        });

        // Same rules as the main project list, for the second-hand tab.
        viewModel.getAgentMainShProjectList.observe(this, httpResult -> {
            if (httpResult == null)
                return;
            if (httpResult.isSuccess() && httpResult.getData() != null) {

                PageModel<?> pageModel = httpResult.getData();

                if (pageModel.getCurrent() == 1) {
                    if (pageModel.getTotal() == 0) {
                        tabAdapter.removeTab(TAB.SECOND_HAND);
                    } else {
                        TAB tab = new TAB(TAB.SECOND_HAND, "二手房(" + pageModel.getTotal() + ")");
                        tabAdapter.addTab(tab);
                    }
                    viewModel.sh_empty = pageModel.getTotal() == 0;

                    tabAdapter.notifyDataSetChanged();
                    binding.tabLayout.notifyDataSetChanged();

                    showEmptyView();
                }
            }
        });

        viewModel.getAddFollowAgentData.observe(this, stringHttpResult -> {
            handleDefaultLoad(stringHttpResult);
            if (stringHttpResult.isSuccess()) {
                toast("关注成功");
                // Updates the icon and isFollow, then broadcasts the new state.
                concernOrCancelSuccess(true);
            }
        });

        viewModel.getDeleteFollowAgentData.observe(this, stringHttpResult -> {
            handleDefaultLoad(stringHttpResult);
            if (stringHttpResult.isSuccess()) {
                toast("已取消关注");
                concernOrCancelSuccess(false);
            }
        });
    }

    private void showEmptyView() {
        // The pager is hidden only when the view model reports all three lists empty.
        binding.viewPager2.setVisibility(viewModel.allListEmpty() ? View.GONE : View.VISIBLE);
    }

    private void initTitle() {
        StatusHeightUtil.setPaddingSmart(this, binding.clTitle);

        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;

            finish();
        });

        // Posted so it runs after layout, when the title bar has a height. Until then both limits
        // are 0. The avatar is pushed below the title bar plus 8dp. The full height is the
        // expanded limit, and the height without the top padding is the collapsed limit; a height
        // of 200 with top padding 80 gives max 200 and min 120.
        binding.clTitle.post(() -> {
            if (binding != null) {
                ((ConstraintLayout.LayoutParams) binding.ivHead.getLayoutParams()).topMargin = binding.clTitle.getHeight() + DensityUtil.dp2px(8);
                maxHeightLimit = binding.clTitle.getHeight();
                minHeightLimit = binding.clTitle.getHeight() - binding.clTitle.getPaddingTop();
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {

            private int absOffset;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, State changeState, int offset) {
                absOffset = Math.abs(offset);

                // Fully expanded: white back icon, translucent bar, title hidden, dark status bar
                // mode.
                if (changeState == State.EXPANDED) {
                    //完全展开
                    binding.ivBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    binding.clTitle.setBackgroundResource(R.color.translucent);
                    binding.tvTitle.setVisibility(View.GONE);
                    StatusBarUtil.setDarkMode(getActivity());
                } else if (changeState == State.COLLAPSED) {
                    //完全折叠
                    binding.ivBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                    binding.clTitle.setBackgroundResource(R.color.white);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    StatusBarUtil.setLightMode(getActivity());
                } else {//滑动过程中计算出一个值用来显示标题
                    // While the header scrolls, offsets below minHeightLimit leave the bar
                    // transparent and offsets above maxHeightLimit make it opaque.
                    if (absOffset < minHeightLimit) {
                        binding.ivBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                        binding.clTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.tvTitle.setVisibility(View.GONE);
                    } else if (absOffset > maxHeightLimit) {

                        binding.ivBack.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                        binding.clTitle.setBackgroundResource(R.color.white);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.clTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    } else {
                        // Between the limits, the bar and title fade in step. With min 120, max
                        // 200 and offset 160, alpha is 0.5 and the background alpha is 127. The
                        // back icon keeps whatever tint the last state set.
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        float alpha = 1.0F * (absOffset - minHeightLimit) / (maxHeightLimit - minHeightLimit);
                        binding.clTitle.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                        binding.tvTitle.setAlpha(alpha);
                    }
                }
            }
        });
    }

    /**
     * 关注/取消关注 成功
     */
    public void concernOrCancelSuccess(boolean isAdd) {
        // Changes only local state and the icon; the request itself is sent from onClick.
        if (isAdd) {
            isFollow = 1;
            binding.ivFollow.setImageResource(R.mipmap.ic_agent_detail_followed);
        } else {
            isFollow = 0;
            binding.ivFollow.setImageResource(R.mipmap.ic_agent_detail_un_follow);
        }
        // Posts the agent id and the new value, 1 or 0, so other screens can follow the change.
        FollowEvent.post(viewModel.agentId, isFollow);
    }

    /**
     * 刷新经纪人详情数据
     *
     * @param agentDetailModel 经纪人信息
     */
    public void refreshAgentDetail(AgentDetailModel agentDetailModel) {
        // A null profile leaves every view and field unchanged.
        if (agentDetailModel == null)
            return;

        this.agentDetailModel = agentDetailModel;
        // Kept in sync with the server so that the next follow click sends the opposite request.
        isFollow = agentDetailModel.isFollow;

        if (isFollow == 1) {
            binding.ivFollow.setImageResource(R.mipmap.ic_agent_detail_followed);
        } else {
            binding.ivFollow.setImageResource(R.mipmap.ic_agent_detail_un_follow);
        }

        AppImageUtil.loadHeadRadio(binding.ivHead, agentDetailModel.headImage);
        binding.mtvAgentName.setText(agentDetailModel.realName);
        binding.tvTitle.setText(agentDetailModel.realName);

        // shop_name
        CustomerTextUtils.setText(binding.tvShopName, agentDetailModel.departmentName);
        // agent_phone
        CustomerTextUtils.setText(binding.tvAgentPhone, agentDetailModel.phone);

        if (TextUtils.isEmpty(agentDetailModel.deptAddress)) {
            binding.tvShopAddress.setText("暂无位置信息");

        } else {
            binding.tvShopAddress.setText(agentDetailModel.deptAddress);
        }

        // The navigation entry is hidden only when both coordinates are exactly 0. The click
        // handler also requires both to be above 0, so a visible entry with a negative coordinate
        // does nothing.
        if (agentDetailModel.latitude == 0 && agentDetailModel.longitude == 0) {
            binding.vShopNavigation.setVisibility(View.GONE);
        } else {
            binding.vShopNavigation.setVisibility(View.VISIBLE);
        }

        // The score and the service count are formatted with Locale.CHINA; the login line uses the
        // default locale.
        binding.tvAgentScore.setText(String.format(Locale.CHINA, "%d分", agentDetailModel.integral));
        binding.tvLoginTime.setText(String.format("最近登录: %s", TimeUtil.getTimeFormatText5(agentDetailModel.loginTime)));
        binding.tvServicePeople.setText(String.format(Locale.CHINA, "服务人数: %d", agentDetailModel.number));
    }

    private void initListener() {
        binding.ivFollow.setOnClickListener(this::onClick);
        binding.mtvOnlineConsult.setOnClickListener(this::onClick);
        binding.mtvCallHot.setOnClickListener(this::onClick);
        binding.vShopNavigation.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        // Every click passes the debounce check first, and a repeated tap returns here.
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;

        if (v.getId() == R.id.ivFollow) {
            // Following needs a login; when toLoginPage returns true, no request is sent.
            if (toLoginPage(this))
                return;
            if (isFollow == 1) {
                viewModel.deleteFollowAgent();
            } else {
                viewModel.addFollowAgent();
            }

        } else if (v.getId() == R.id.mtvOnlineConsult) {

            if (TextUtils.isEmpty(viewModel.agentId)) {
                AppToastUtil.toast("经纪人信息异常");
                return;
            }
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "顾问详情底部").create());

            // With no listing, or a listing of type 0, chat opens with a plain greeting and no
            // project id is recorded; otherwise the listing is passed to the chat and its project
            // id is recorded.
            if (housesData == null || housesData.getType() == 0) {
                AppStatisticsManage.getInstance().event(new UserOnlineConsultation("114", viewModel.agentId, ""));
                ChatActivity.start(this, viewModel.agentId, "您好");
            } else {
                AppStatisticsManage.getInstance().event(new UserOnlineConsultation("114", viewModel.agentId, String.valueOf(housesData.getProjectId())));
                ChatActivity.start(this, viewModel.agentId, housesData);
            }

        } else if (v.getId() == R.id.mtvCallHot) {
            // The call button returns early when toLoginPage returns true, and otherwise places
            // the call through checkLoginAndRun.
            if (toLoginPage(this))
                return;
            CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "顾问详情底部").create());
            checkLoginAndRun(this, () -> {
                AppCallPhoneHelper.call(this, viewModel.agentId, "117");
            });
        } else if (v.getId() == R.id.vShopNavigation) {
            // Both coordinates must be positive and the profile must be loaded before navigation
            // starts.
            if (agentDetailModel != null && agentDetailModel.latitude > 0 && agentDetailModel.longitude > 0) {
                MapCheckApkExist.startNav(this, agentDetailModel.latitude, agentDetailModel.longitude);
            }
        }
    }

    /**
     * Holds the visible tabs. Each tab's item id is its hashCode, which depends only on its type,
     * so a tab keeps the same id as others are added or removed; containsItem answers by the same
     * rule.
     */
    public static class BDetailTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        private final List<TAB> tabs = new ArrayList<>();

        public BDetailTabAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).name;
        }

        @Override
        public boolean containsItem(long itemId) {
            for (TAB tab : tabs) {
                if (tab.hashCode() == itemId)
                    return true;
            }
            return false;
        }

        @Override
        public int getItemViewType(int position) {
            return tabs.get(position).type;
        }

        @Override
        public long getItemId(int position) {
            // Positions outside the list give 0. Objects.hash(type) is 31 + type, so real tabs get
            // 31, 32 or 34 and never 0.
            if (tabs.size() == 0 || tabs.size() <= position)
                return 0;
            return tabs.get(position).hashCode();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The page fragment is chosen by tab type; an unknown type falls back to the main
            // project fragment.
            int itemViewType = getItemViewType(position);
            if (itemViewType == TAB.PROJECT) {
                return new BDetailMainProjectFragment();
            } else if (itemViewType == TAB.SECOND_HAND) {
                return new BDetailShFragment();
            } else if (itemViewType == TAB.RENT) {
                return new BDetailRentalFragment();
            }
            return new BDetailMainProjectFragment();
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        /**
         * Removes every tab of the given type; a type that is not present leaves the list
         * unchanged.
         */
        public void removeTab(int type) {
            synchronized (tabs) {
                Iterator<TAB> iterator = tabs.iterator();
                while (iterator.hasNext()) {
                    if (type == iterator.next().type)
                        iterator.remove();
                }
            }
        }

        /**
         * A tab whose type is already present is rejected and returns false, without updating its
         * title. Otherwise the tab is added and the list is re-sorted by ascending type, so
         * positions always follow PROJECT, SECOND_HAND, RENT.
         */
        public boolean addTab(TAB tab) {
            synchronized (tabs) {
                if (tabs.contains(tab))
                    return false;
                boolean add = tabs.add(tab);
                Collections.sort(tabs, (tab1, tab2) -> tab1.type - tab2.type);
                return add;
            }
        }
    }

    /**
     * An inner class of the activity whose equality and hash depend only on type, never on the
     * display name.
     */
    public class TAB {

        public static final int PROJECT = 0;
        public static final int SECOND_HAND = 1;
        /**
         * These three values also fix the tab order, because addTab sorts by them.
         */
        public static final int RENT = 3;

        int type;
        String name;

        TAB(int type, String name) {
            this.type = type;
            this.name = name;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            TAB tab = (TAB) obj;
            return type == tab.type;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type);
        }
    }
}

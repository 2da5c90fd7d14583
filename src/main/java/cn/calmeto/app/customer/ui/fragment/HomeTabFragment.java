/*
 * Runs the customer home tab: one RecyclerView fed by UserHomeTabAdapter over viewModel.datas,
 * under a search bar, a city label and a top bar that turns white as the list scrolls. initView
 * wires listeners, the list and the LiveData observers before the first getData call, and delays
 * that call until the network is up. getData asks HomeTabViewModel for head data, the recommended
 * list chosen by the adapter's title selection, and the popup ad. Each observer pushes its result
 * into the adapter and redraws only the row found by findPositionByType. EventBus events for
 * login, logout, location refresh and city change reload the same data.
 */
package cn.calmeto.app.customer.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.customer.R;
import cn.calmeto.app.customer.adapter.UserHomeTabAdapter;
import cn.calmeto.app.customer.databinding.FragmentHomeTabBinding;
import cn.calmeto.app.customer.viewModel.fragment.HomeTabViewModel;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.HomeHeadDataModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.AppRentalPageParam;
import cn.calmeto.http.param.ShProjectPageListParam;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.adapter.data.UserMainTabData;
import com.example.yunjj.business.data.event.BannerClick;
import com.example.yunjj.business.data.event.FunctionEntryClickToC;
import com.example.yunjj.business.data.event.HomePagePopAdvClick;
import com.example.yunjj.business.dialog.PopupAdsDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.event.RefreshLocationEvent;
import com.example.yunjj.business.event.SelectCityEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.ui.RcVideoPlayActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.AppPushHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.BannerOnClickListenerUtil;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.work.WorkUtil;
import com.example.yunjj.customer_business.ui.activity.CustomerHouseTypeDetailActivity;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.UserFixSearchHousesActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHMainActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHMainActivity;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.SPUtils;
import com.youth.banner.listener.OnBannerListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the click listener for the three header views set in initOnListener, which all
 * route through onClick.
 */
public class HomeTabFragment extends BaseFragment implements View.OnClickListener {

    public static final String PROJECT_VIDEOS_NUMBER = "project_videos_number";

    private UserHomeTabAdapter adapter;

    private HomeTabViewModel viewModel;

    private FragmentHomeTabBinding binding;

    /**
     * Scroll distance in pixels over which the top bar fades from transparent to white. It stays 0
     * until the post in initRecyclerView runs, and is then 250dp minus the measured heights of the
     * status bar view and vTop (for example 750 - 72 - 132 = 546 at density 3).
     */
    private double scrollTop;

    /**
     * Approximate vertical scroll offset of the list, recomputed by scrollDist on every scroll
     * callback.
     */
    private int mScrollY;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field so every other method reaches the views through it.
        return binding = FragmentHomeTabBinding.inflate(inflater, container, false);
    }

    /**
     * Optional callback run after each pull-to-refresh; it may be null, so it is checked before
     * use.
     */
    private OnRefreshListener onRefreshListener;


    /**
     * Returns this so the host can chain the call when it creates the fragment.
     */
    public HomeTabFragment setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //屏幕统计属于特殊的埋点，需要在自己特殊处
        AppStatisticsManage.getInstance().reportFragmentViewScreen(this);
    }


    @Override
    public void initView(View view) {
        // The view model must exist before initRecyclerView and initObserve, which hand its datas
        // list to the adapter and subscribe to its LiveData.
        viewModel = getFragmentScopeViewModel(HomeTabViewModel.class);

        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);
        initOnListener();
        initRecyclerView();
        initObserve();
        // Registration is paired with EventBusUtil.unRegister in onDestroyView.
        EventBusUtil.register(this);

        String city = AppUserUtil.getInstance().getCity();
        showCityText(city);

        if (getActivity() != null) {
            // getActivity can be null when the fragment is detached, so the upload is only started
            // with a live activity.
            WorkUtil.startUploadCustomerUserInfo(getActivity().getApplication());
        }

        // When offline, loading waits for onConnectedListener. getHomeHeadData removes that
        // listener once head data arrives, and onDestroyView removes it as well.
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            NetworkCheckManager.getInstance().addConnectedListener(onConnectedListener);
        } else {
            getData();
        }
    }

    /**
     * Reloads every time a connected state is reported, until the listener is removed.
     */
    private NetworkCheckManager.OnConnectedListener onConnectedListener = new NetworkCheckManager.OnConnectedListener() {
        @Override
        public void onConnectedListener(boolean isNetworkConnected) {
            LogUtil.e("isNetworkConnected : " + isNetworkConnected);
            if (isNetworkConnected) {
                getData();
            }
        }
    };

    private void initObserve() {
        //弹框广告配置
        viewModel.feedbackPrizeData.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess() && result.getData() != null) {
                FeedbackPrizeModel data = result.getData();

                // The server time is saved so the next getData passes it back to
                // checkPopupAdsDialog. It reads 0 when nothing has been saved yet.
                SPUtils.putLong("FEEDBACK_PRIZE_TIME", data.getServerTime());

                showFeedbackPrizeDialog(data);
            }
        });

        //获取banner
        viewModel.homeHeadData.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess() && result.getData() != null) {
                getHomeHeadData(result.getData());
            }
        });

        //热门楼盘
        viewModel.getHomeHotProjectList.observe(getViewLifecycleOwner(), result -> {
            // The shared loading handling sees every status, including loading, before the loading
            // state is filtered out below.
            handleDefaultLoad(result);

            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess() && result.getData() != null) {
                refreshList(result.getData().getRecords());
            }
        });

        //定位城市
        viewModel.getCityCodeData.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                LogUtil.v("获取地图编码:" + String.valueOf(result.getData()));
                if (result.getData() != null) {
                    // City name and code are stored globally. createProjectParam later reads the
                    // code as the city id of project requests.
                    AppUserUtil.getInstance().setCity(result.getData().getCity());
                    AppUserUtil.getInstance().setCityCode(result.getData().getCode());
                }
            }
        });

        //视频
        viewModel.projectVideos.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isLoad()) {
                return;
            }

            // The player opens only for a non-empty video list; an empty, failed or null result
            // shows a toast.
            if (result.isSuccess() && result.getData() != null && result.getData().size() > 0) {
                RcVideoPlayActivity.start(baseActivity);
            } else {
                AppToastUtil.toast("暂无视频");
            }
        });

        //最新
        viewModel.getProjectPageListData.observe(getViewLifecycleOwner(), result -> {
            LogUtil.v("请求回调 : " + result.getStatus());
            handleDefaultLoad(result);
            // This observer has no isLoad check; the success test alone keeps loading states from
            // touching the adapter.
            if (result.isSuccess() && result.getData() != null) {

                refreshClosestList(result.getData());
            }
        });

        //二手房的处理
        viewModel.getShProjectPageList.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess() && result.getData() != null) {
                getShProjectPageList(result.getData());
            }
        });

        //租房
        viewModel.getRhProjectPageList.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess() && result.getData() != null) {
                getRhProjectPageList(result.getData());
            }
        });
    }


    /**
     * A banner click sends two analytics records, a custom event keyed by banner id and a
     * BannerClick tagged "201", and then hands navigation to BannerOnClickListenerUtil.
     */
    private final OnBannerListener<GetBannerModel> mBannerCycleViewListener = (data, position) -> {
        // 埋点
        CustomerEventBuild.put("home_banner", new CustomerEventBuild().map("banner_id", data.id).create());
        CustomerEventBuild.send("home_banner");
        BannerClick bannerClick = new BannerClick("" + data.id, data.title, "201");
        AppStatisticsManage.getInstance().event(bannerClick);

        BannerOnClickListenerUtil.onClick(data, baseActivity);
    };

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {

        // Only pull-to-refresh is used; the onLoadMore override below just finishes at once.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The header is closed at once instead of waiting for the requests started by
                // getData.
                refreshLayout.finishRefresh();
                getData();

                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // Maps the pull progress to the top bar's alpha: percent 0.25 gives 0.75, anything
                // past 1 hides it, and a negative value keeps it fully shown.
                if (percent >= 0 && percent <= 1) {
                    binding.vTop.setAlpha(1f - percent);
                } else if (percent > 1) {
                    binding.vTop.setAlpha(0);
                } else {
                    binding.vTop.setAlpha(1);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshLayout.finishLoadMore();
            }
        });

        // The adapter renders viewModel.datas directly, the same list findPositionByType scans, so
        // positions found there match adapter rows.
        adapter = new UserHomeTabAdapter(viewModel.datas) {
            @Override
            public int getScreenWidth() {
                return DensityUtil.getScreenWidth(baseActivity);
            }
        };

        //adapter点击事件
        adapter.onUserHomeTagAdapterOnClick = new UserHomeTabAdapter.IOnUserHomeTagAdapterOnClick() {
            @Override
            public void recommendedSecondHandRoomTitleClick(int selectStatus) {
                // A loading indicator is shown, and refreshRecommended then reads the new
                // selection from the adapter's own fields.
                LoadingUtil.show(baseActivity);
                refreshRecommended();
            }

            @Override
            public void startVideoActivity() {
                // Videos are fetched lazily. With no cached non-empty list, the request goes out
                // and the projectVideos observer opens the player when data arrives; otherwise the
                // player opens right away.
                if (viewModel.projectVideos == null || viewModel.projectVideos.getValue() == null || viewModel.projectVideos.getValue().getData() == null || viewModel.projectVideos.getValue().getData().size() == 0) {
                    viewModel.getProjectVideos();
                } else {
                    RcVideoPlayActivity.start(baseActivity);
                }
            }

            @Override
            public void seeMore(int type) {
                // 1 opens the new-home list, 2 second-hand homes and 3 rentals; any other value
                // does nothing.
                if (type == 1) {
                    Router.customer.project.startSellRoom(getContext(), 0);
                } else if (type == 2) {
                    Router.customer.secondHand.startSecondHandRoomActivity(getContext());

                } else if (type == 3) {
                    RHMainActivity.start(getContext());
                }
            }


        };
        adapter.setBannerCycleViewListener(mBannerCycleViewListener);

        LinearLayoutManager manager = new LinearLayoutManager(baseActivity);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // With no item animator, the many notifyItemChanged calls rebind rows in place without
        // change animations.
        binding.recyclerView.setItemAnimator(null);

        // Posted so the heights are measured before use. Binding is checked again because the view
        // may be gone when the runnable runs.
        binding.statusBarView.post(() -> {
            if (binding != null) {
                scrollTop = DensityUtil.dp2px(250) - binding.statusBarView.getHeight() - binding.vTop.getHeight();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollY += dy;
                mScrollY = scrollDist((LinearLayoutManager) recyclerView.getLayoutManager());
                // Under 10px both bars are transparent; up to scrollTop the white alpha grows with
                // the ratio, so 273 of 546 passes 50 to getColorAlpha; beyond that both are opaque
                // white.
                if (mScrollY < 10) {
                    binding.statusBarView.setBackgroundColor(0);
                    binding.vTop.setBackgroundColor(0);
                } else {
                    if (mScrollY < scrollTop) {
                        int backGroundColor = CustomerHouseTypeDetailActivity.getColorAlpha(0xffffffff, (float) (mScrollY / scrollTop) * 100f);
                        binding.statusBarView.setBackgroundColor(backGroundColor);
                        binding.vTop.setBackgroundColor(backGroundColor);
                    } else {
                        binding.statusBarView.setBackgroundColor(0xFFFFFFFF);
                        binding.vTop.setBackgroundColor(0xFFFFFFFF);
                    }
                }
            }
        });

        // Tapping a label item opens the second-hand home main screen.
        adapter.setOnLabItemClick(() -> SHMainActivity.start(getContext()));
    }

    /**
     * The adapter's selection status picks the list: 1 for projects, 2 for second-hand and 3 for
     * rentals; any other value sends no request. For projects, the selected title text maps to a
     * type, a missing key counts as 1, type 1 loads the hot list, and any other type goes through
     * createProjectParam.
     */
    private void refreshRecommended() {
        //推荐
        if (adapter.recommendedProjectAndSHAndRhTitleSelectStatus == 1) {
            Integer type = adapter.recommendedProjectTitles.get(adapter.recommendedProjectTitleSelectText);
            if (type == null) {
                type = 1;
            }
            if (type == 1) {
                viewModel.getHomeHotProjectList();
            } else {
                viewModel.getProjectPageList(createProjectParam(type));
            }
        } else if (adapter.recommendedProjectAndSHAndRhTitleSelectStatus == 2) {
            //二手房
            ShProjectPageListParam shParam = createShProjectParam();
            viewModel.getShProjectPageList(shParam);
        } else if (adapter.recommendedProjectAndSHAndRhTitleSelectStatus == 3) {
            //租房
            AppRentalPageParam rhParam = createRhProjectParam();
            viewModel.getRhProjectPageList(rhParam);
        }
    }

    /**
     * 展示弹框广告
     *
     * @param data 相关参数
     */
    private void showFeedbackPrizeDialog(FeedbackPrizeModel data) {
        // One statistics object is built per popup and shared by the click and cancel paths. A
        // checked click navigates by ad type: detailId above 0 opens a detail screen, otherwise a
        // list screen. Type 10 needs login; a logged-out user goes to login and the method returns
        // before the event is reported. Other types navigate nowhere but still report.
        if (data != null) {
            HomePagePopAdvClick homePagePopAdvClick = new HomePagePopAdvClick();
            homePagePopAdvClick.banner_id = String.valueOf(data.getId());
            homePagePopAdvClick.banner_title = data.getTitle();
            homePagePopAdvClick.HomePagePopAdvClick_type = String.valueOf(data.getType());
            PopupAdsDialog.newInstance(data.getPicUrl())
                    .noImagePlaceholder(true)
                    .clickListener(isChecked -> {
                        if (isChecked) {
                            int detailId = data.getDetailId();

                            if (data.getType() == 1) {
                                WebActivity.start(getContext(), data.getUrl());
                            } else if (data.getType() == 2) {
                                //楼盘
                                if (detailId > 0) {
                                    ProjectDetailActivity.start(getContext(), data.getDetailId());
                                } else {
                                    Router.customer.project.startSellRoom(getContext(), 0);
                                }
                            } else if (data.getType() == 4) {
                                //优惠
                                if (detailId > 0) {
                                    CustomerSpecialPriceRoomDetailActivity.start(getContext(), data.getDetailId());
                                } else {
                                    Router.customer.project.startSpecialList(getContext(), null);
                                }
                            } else if (data.getType() == 6) {
                                //二手房
                                if (detailId > 0) {
                                    Router.customer.secondHand.startSecondHandRoomDetailActivity(getContext(), data.getDetailId());
                                } else {
                                    Router.customer.secondHand.startSecondHandRoomActivity(getContext());
                                }
                            } else if (data.getType() == 10) {
                                //动态价
                                if (!AppUserUtil.isLogin()) {
                                    UserOneKeyLoginActivity.start(getActivity());
                                    return;
                                }
                                if (detailId > 0) {
                                    Router.customer.project.startCheckPriceList(getActivity(), detailId, data.getTitle(), null);
                                } else {
                                    Router.customer.project.startCheckPrice(getActivity());
                                }
                            } else if (data.getType() == 11) {
                                //租房
                                if (detailId > 0) {
                                    Router.customer.rental.startRentHouseDetail(getContext(), data.getDetailId());
                                } else {
                                    Router.customer.rental.startRHMainActivity(getContext());
                                }
                            }

                            AppStatisticsManage.getInstance().event(homePagePopAdvClick);
                        }
                    })
                    .setCancelListener(() -> {
                        // Cancelling reports the same event with its type overwritten to "0".
                        homePagePopAdvClick.HomePagePopAdvClick_type = "0";
                        AppStatisticsManage.getInstance().event(homePagePopAdvClick);
                    })
                    .show(getChildFragmentManager());
        }

    }


    /**
     * 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // After login, the city label and all home data are refreshed, as after logout below.
        showCity();

        getData();
    }

    /**
     * Uses the chosen city and falls back to the located city name when none is chosen. An empty
     * result shows the placeholder from showCityText.
     */
    public void showCity() {
        String city = AppUserUtil.getInstance().getCity();
        if (TextUtils.isEmpty(city)) {
            BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
            if (!TextUtils.isEmpty(locationModel.getCityStr())) {
                city = locationModel.getCityStr();
            }
        }
        showCityText(city);
    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LoginOutEvent event) {
        showCity();
        getData();
    }

    /**
     * 监听点击事件
     *
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        // Repeated taps that the debounce helper rejects are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        Context context = v.getContext();
        if (v.getId() == R.id.layout_search) {
            UserFixSearchHousesActivity.start(getContext(), -1);
        } else if (v.getId() == R.id.text_mine_location_ll) {
            CustomerSelectLocationActivity.start(this.baseActivity);

        } else if (v.getId() == R.id.layout_find_room_by_location) {
            //按区域找房统计
            FunctionEntryClickToC functionEntryClickToC = new FunctionEntryClickToC("1");
            AppStatisticsManage.getInstance().event(functionEntryClickToC);

            Router.customer.project.startCustomerMapFindRoomActivity(context);
        }
    }

    /**
     * 初始化监听
     */
    private void initOnListener() {
        binding.layoutSearch.setOnClickListener(this);
        binding.textMineLocationLl.setOnClickListener(this);
        binding.layoutFindRoomByLocation.setOnClickListener(this);
    }

    /**
     * Starts three requests: head data, the recommended list for the current selection, and the
     * popup check with the last saved server time, or 0 when none was saved.
     */
    private void getData() {
        viewModel.getBanner();

        refreshRecommended();

        long preFeedbackPrizeTime = SPUtils.getLong("FEEDBACK_PRIZE_TIME", 0);
        viewModel.checkPopupAdsDialog(preFeedbackPrizeTime);
    }


    /**
     * 监听滑动距离
     *
     * @param layoutManager 布局管理器
     * @return 滑动距离
     */
    private int scrollDist(LinearLayoutManager layoutManager) {
        // Estimates the offset by treating every row above as tall as the first visible one:
        // position 2, height 400 and top -150 give 800 + 150 = 950. It returns 0 when that row has
        // no view.
        int pos = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(pos);
        if (firstVisibleChildView != null) {
            return pos * firstVisibleChildView.getHeight() - firstVisibleChildView.getTop();
        }
        return 0;
    }

    /**
     * 加载Banner
     *
     * @param data 数据
     */
    private void showBanner(HomeHeadDataModel data) {
        // With banners, the rule placing the list below vTop is removed so the banner runs under
        // the transparent top bar. Without banners, the list is placed below vTop so the bar does
        // not cover content.
        if (data != null) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
            if (data.getAppBannerList() != null && data.getAppBannerList().size() > 0) {
                param.removeRule(RelativeLayout.BELOW);
                binding.refreshLayout.setLayoutParams(param);
            } else {
                //将refreshLayout显示在vTop下方
                param.addRule(RelativeLayout.BELOW, binding.vTop.getId());
                binding.refreshLayout.setLayoutParams(param);
            }
        }
    }

    /**
     * @param type (1)-推荐，(2)-最近，(3)、(4)-按特色筛选
     * @return UserProjectPageListParam param
     */
    private UserProjectPageListParam createProjectParam(Integer type) {
        // List type starts at 2 and is changed per type: 1 sets 1; 2 sets 4 with the stored
        // coordinates, area -1 and sort 2; 3 and 4 keep 2 and add feature 4 or 5. Every path asks
        // for page 1 of 20 in the current city code.
        UserProjectPageListParam param = new UserProjectPageListParam();

        param.setListType(2);

        if (type == 1) {
            param.setListType(1);
        } else if (type == 2) {
            param.setListType(4);

            BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
            param.setLatitude(locationModel.getLatitude());
            param.setLongitude(locationModel.getLongitude());
            //使用位置智能排序(全城)
            param.setAreaId(-1);
            param.setSort(2);
        } else if (type == 3) {
            List<Integer> tagList = new ArrayList<Integer>() {{
                add(4);
            }};
            param.setFeatures(tagList);
        } else if (type == 4) {
            List<Integer> tagList = new ArrayList<Integer>() {{
                add(5);
            }};
            param.setFeatures(tagList);
        }

        param.setPageNumber(1);
        param.setPageSize(20);
        param.setCityId(AppUserUtil.getInstance().getCityCode());

        return param;
    }

    private ShProjectPageListParam createShProjectParam() {
        // The selected second-hand title maps to a type, and a missing key counts as 1. Types 1, 2
        // and 3 become list types 2, 3 and 4; any other value keeps list type 1. Page 1, size 20
        // and sort 1 are fixed.
        Integer shType = adapter.recommendedSecondHandRoomTitles.get(adapter.recommendedSecondHandRoomTitleSelectText);
        if (shType == null) {
            shType = 1;
        }

        ShProjectPageListParam param = new ShProjectPageListParam();
        param.setListType(1);
        if (shType == 1) {
            param.setListType(2);
        } else if (shType == 2) {
            param.setListType(3);
        } else if (shType == 3) {
            param.setListType(4);
        }
        param.setPageNumber(1);
        param.setPageSize(20);
        param.setSort(1);
        return param;
    }


    /**
     * @return AppRentalPageParam param
     */
    private AppRentalPageParam createRhProjectParam() {
        // The selected rental title maps to a type, and a missing key counts as 1, which sends no
        // feature filter. Type 2 filters by feature 2 and type 3 by feature 1; other values also
        // send no filter.
        Integer rhType = adapter.recommendedRhRoomTitles.get(adapter.recommendedRhTitleSelectText);
        if (rhType == null) {
            rhType = 1;
        }
        AppRentalPageParam param = new AppRentalPageParam();

        if (rhType != 1) {
            if (rhType == 2) {
                param.houseFeature = new ArrayList<Integer>() {{
                    add(2);
                }};
            } else if (rhType == 3) {
                param.houseFeature = new ArrayList<Integer>() {{
                    add(1);
                }};

            }
        }

        param.setPageNumber(1);
        param.setPageSize(20);
        param.sort = 1;
        return param;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations made in initView so events and reconnects stop reaching a
        // fragment without a view.
        EventBusUtil.unRegister(this);
        NetworkCheckManager.getInstance().removeConnectedListener(onConnectedListener);
    }


    /**
     * 刷新定位城市和列表
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLocationEvent(RefreshLocationEvent event) {
        // Same city fallback as showCity, but here a null location model is tolerated.
        String city = AppUserUtil.getInstance().getCity();
        if (TextUtils.isEmpty(city)) {
            BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
            if (locationModel != null) {

                if (!TextUtils.isEmpty(locationModel.getCityStr())) {
                    city = locationModel.getCityStr();
                }
            }
        }
        showCityText(city);

        // The code lookup result is stored by the getCityCodeData observer. Data reloads only when
        // a city name is known.
        viewModel.getCityCode(city);

        if (!TextUtils.isEmpty(city)) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // adapter is null until initView runs. The banner loops only while the tab is visible.
        if (adapter != null) {
            adapter.bannerAutoLoop(isVisibleToUser);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 切换城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCityEvent(SelectCityEvent event) {
        // Resolves the new city's code, updates the label and reloads. The push tag is updated
        // last.
        viewModel.getCityCode(AppUserUtil.getInstance().getCity());
        showCityText(AppUserUtil.getInstance().getCity());
        getData();

        // 切换城市后更新推送标签
        AppPushHelper.setTag();
    }

    /**
     * 显示城市名称
     */
    private void showCityText(String city) {
        // Empty names show the placeholder "选择", and every "市" is removed, so "深圳市" displays as
        // "深圳".
        city = TextUtils.isEmpty(city) ? "选择" : city;
        city = city.replace("市", "");
        binding.textMineLocation.setText(city);
    }

    /**
     * 获取首页头部数据（banner，模块）
     *
     * @param data 数据
     */
    public void getHomeHeadData(HomeHeadDataModel data) {
        // Once head data arrives, reconnecting no longer triggers a full reload.
        NetworkCheckManager.getInstance().removeConnectedListener(onConnectedListener);

        adapter.setHomeHeadDataModel(data);

        showBanner(data);


        // Only the header rows are rebound, each at the position found for its type, rather than
        // the whole list.
        adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_BANNER));
        adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_BLOCK));
        adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_REAL_TIME_INFO_SCROLL_CARD));
        adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_SCROLL_CARD));
        adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_HOT_RECOMMEND));
        adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_AGENT_SCROLL_CARD));

    }

    /**
     * Scans the whole list, so the last row with the type wins; it returns -1 when no row has that
     * type.
     */
    private int findPositionByType(int type) {
        int position = -1;
        for (int i = 0; i < viewModel.datas.size(); i++) {
            if (viewModel.datas.get(i).getType() == type) {
                position = i;
            }
        }
        return position;
    }

    /**
     * 刷新列表
     *
     * @param data 数据
     */
    public void refreshList(List<UserSpecialOrProjectRecordBean> data) {
        // adapter is null until initRecyclerView runs, so results arriving earlier are dropped.
        if (adapter != null) {
            adapter.setProjectList(data);
            adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM));
        }
    }

    /**
     * 最新 刷新列表
     *
     * @param data 数据
     */
    public void refreshClosestList(UserProjectPageListModel data) {
        if (adapter != null) {
            adapter.setProjectList(data.getRecords());
            adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM));
        }
    }

    /**
     * 二手房页面列表
     */
    public void getShProjectPageList(PageModelWithExtra<ShProjectDetailModel, AgentListBean> data) {
        if (adapter != null) {
            adapter.setShProjectList(data.getRecords());
            adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM));
        }
    }

    /**
     * 租房页面列表
     */
    public void getRhProjectPageList(PageModelWithExtra<RHListModel, RHListExtraModel> data) {
        if (adapter != null) {
            // The rental page's extra data is passed along with its records.
            adapter.setRhProjectList(data.getRecords(), data.getExtra());
            adapter.notifyItemChanged(findPositionByType(UserMainTabData.ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM));
        }
    }


    /**
     * Implemented by the host to learn when the user pulls to refresh.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

}

/*
 * Binds every row of a customer home-feed RecyclerView, picking a layout and a binding routine
 * from each row's type. The rows are a top image carousel, an icon strip, vertical tickers for
 * deal prices and news, an agent carousel, tabbed hot recommendations and a recommended-listings
 * block with its own tabs and sub-titles. Head data, listings and callbacks arrive through setters
 * and sit in fields until the next bind reads them. Bound views are also kept in fields, so later
 * clicks and bannerAutoLoop act on the most recently bound row. The recommended block's selection
 * lives in shared fields, which clicks update before notifying IOnUserHomeTagAdapterOnClick.
 */
package cn.calmeto.app.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.arch.core.util.Function;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.customer.R;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.HomeHeadDataModel;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.adapter.UserMainSpecialRecyclerTabAdapter;
import com.example.yunjj.business.adapter.banner.BannerBlendAdapter;
import com.example.yunjj.business.adapter.data.UserMainTabData;
import com.example.yunjj.business.data.event.FunctionEntryClickToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.RcVideoPlayActivity;
import com.example.yunjj.business.ui.RealTimeInfoActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.ChatDetailItemDecoration;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.view.LineScrollIndicator;
import com.example.yunjj.business.view.ObservableHorizontalScrollView;
import com.example.yunjj.business.view.ScrollIndicator;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.customer_business.adapter.HomeAgentScrollCardAdapter;
import com.example.yunjj.customer_business.adapter.HomeRealTimeInfoVerticalScrollCardAdapter;
import com.example.yunjj.customer_business.adapter.VerticalAdapter;
import com.example.yunjj.customer_business.adapter.list.HomeProjectAdapter;
import com.example.yunjj.customer_business.adapter.list.HomeRhProjectAdapter;
import com.example.yunjj.customer_business.adapter.list.HomeShProjectAdapter;
import com.example.yunjj.customer_business.bean.CustomerMainVajraDistrict;
import com.example.yunjj.customer_business.ui.activity.AgentListActivity;
import com.example.yunjj.customer_business.ui.activity.SmallAreaSearchActivity;
import com.example.yunjj.customer_business.ui.activity.SpecialPriceRoomActivity;
import com.example.yunjj.customer_business.ui.activity.SurroundingFacilitiesActivity;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHMainActivity;
import com.example.yunjj.customer_business.ui.activity.second_hand.FindShopActivity;
import com.example.yunjj.customer_business.view.IconAndTextView;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Rows come from the BaseAdapter data list. getItemViewType, getLayoutRes, createBaseHolder and
 * convert all key on UserMainTabData.getType(), so a new row type needs a layout branch and a
 * binding branch that agree.
 */
public class UserHomeTabAdapter extends BaseAdapter<UserMainTabData> {
    /**
     * Optional host callback. Every use checks it for null. The video icon falls back to starting
     * RcVideoPlayActivity itself when no callback is set.
     */
    public IOnUserHomeTagAdapterOnClick onUserHomeTagAdapterOnClick;
    /**
     * The three list adapters are created on the first bind of the recommended block and then
     * reused. Switching tabs swaps adapters on one RecyclerView instead of building new ones. They
     * are public so the host can reach their rows.
     */
    public HomeProjectAdapter recommendedProjectAdapter;
    public HomeShProjectAdapter recommendedSecondHandAdapter;
    public HomeRhProjectAdapter recommendedRhAdapter;

    /**
     * Callbacks from the recommended block. Each passes the current top-tab status: 1 for the
     * new-project tab, 2 for second-hand and 3 for rental.
     */
    public interface IOnUserHomeTagAdapterOnClick {
        /**
         * Called after the top tab changes, or after a sub-title other than the stored one is
         * tapped. The list is not refilled before this call; the host decides what to load for the
         * status.
         */
        void recommendedSecondHandRoomTitleClick(int recommendedProjectAndSHAndRhTitleSelectStatus);
        /**
         * Called from the see-more row with the top-tab status current at tap time.
         */
        void seeMore(int recommendedProjectAndSHAndRhTitleSelectStatus);
        /**
         * Used by the page8 icon in onIconTextClick in place of starting the video screen
         * directly.
         */
        void startVideoActivity();
    }

    /**
     * Only the ll_one_line3 entry in clickHeadListener calls this. With no listener set, that
     * entry neither navigates nor records statistics.
     */
    public interface OnLabItemClick {
        void onSecondHandHouse();
    }

    private OnLabItemClick onLabItemClick;
    // ---- banner ----
    private Banner<GetBannerModel, BannerBlendAdapter> bannerCircleView;
    /**
     * Indicator under the top banner. onPageChangeListener moves it as pages change, and
     * showBanner hides it when there are fewer than two images.
     */
    private ScrollIndicator bannerTab;
    /**
     * Scroll-position bar under the icon strip. It is looked up once, on the first showBlock, and
     * reused on later binds.
     */
    private LineScrollIndicator lineScrollIndicator;
    /**
     * Passed to the banner only inside showBanner, so it must be set before the banner row binds
     * to take effect.
     */
    private OnBannerListener<GetBannerModel> mBannerCycleViewListener;
    private List<GetBannerModel> bannerData;
    // ---- end ----

    private HomeHeadDataModel mHomeHeadDataModel;
    /**
     * Rows for the new-project tab. A null or empty list shows a single row marked isNull instead.
     */
    private List<UserSpecialOrProjectRecordBean> mSpecialOrProjectRecordBeans;

    /**
     * Rows for the second-hand tab; null or empty is handled like the new-project list.
     */
    private List<ShProjectDetailModel> mShProjectDetailModel;
    /**
     * Rental rows used for every rental sub-title except the first.
     */
    private List<RHListModel> mRHListModel;
    /**
     * Its recommendRentList fills the rental tab while the first rental sub-title is selected.
     */
    private RHListExtraModel mRHListModelExtraModel;

    /**
     * Assigned when the recommended block binds. initRecommendedYouTitleLineListView writes into
     * it and needs it assigned first.
     */
    private RecyclerView recommendedForYouList;
    /**
     * Container of sub-title chips. It is rebuilt by initRecommendedYouTitleLineView and read by
     * subTitleChildOnClick, and both return early while it is null.
     */
    private LinearLayout subTitleLineLayout;

    /**
     * Deal-price ticker, kept so that bannerAutoLoop can start and stop it.
     */
    private Banner<HomeHeadDataModel.DealPriceProjectListBean, VerticalAdapter> verBanner;
    /**
     * Each page of this banner holds a list of one or two consult entries, built in
     * showRealTimeInfoScrollCard.
     */
    private Banner<List<HomeHeadDataModel.ScrollConsultBean>, HomeRealTimeInfoVerticalScrollCardAdapter> verRealTimeInfoBanner;
    /**
     * Agent carousel; onAgentPageChangeListener keeps verAgentBannerTab in step with it.
     */
    private Banner<HomeHeadDataModel.RecommendAgentBean, HomeAgentScrollCardAdapter> verAgentBanner;
    private ScrollIndicator verAgentBannerTab;

    /**
     * Selected top tab: 1 new projects, 2 second-hand, 3 rental. It survives rebinds, so the block
     * reopens on the same tab. Any other value selects no title map and no list.
     */
    public int recommendedProjectAndSHAndRhTitleSelectStatus = 1;
    /**
     * Maps sub-title text to a code. LinkedHashMap keeps insertion order, which gives both the
     * chip order and the default selection below. The double-brace form creates an anonymous
     * subclass holding these entries.
     */
    public LinkedHashMap<String, Integer> recommendedProjectTitles = new LinkedHashMap<String, Integer>() {{
        put("热门楼盘", 1);
        put("离我最近", 2);
        put("VR看房", 3);
        put("购房补贴", 4);
    }};
    /**
     * Second-hand sub-titles, shown while the status is 2.
     */
    public LinkedHashMap<String, Integer> recommendedSecondHandRoomTitles = new LinkedHashMap<String, Integer>() {{
        put("精选房源", 1);
        put("随时可看", 2);
        put("新上房源", 3);
    }};
    /**
     * Rental sub-titles. Unlike the other two maps, these codes are read back: code 1 selects
     * recommendRentList, and any other code selects mRHListModel.
     */
    public LinkedHashMap<String, Integer> recommendedRhRoomTitles = new LinkedHashMap<String, Integer>() {{
        put("热门房源", 1);
        put("随时看房", 2);
        put("上新房源", 3);
    }};
    /**
     * Each default is its map's first inserted key, taken from the entry iterator. This relies on
     * the maps being declared, and so initialised, above these fields, and on no map being empty.
     */
    public String recommendedProjectTitleSelectText = recommendedProjectTitles.entrySet().iterator().next().getKey();
    public String recommendedSecondHandRoomTitleSelectText = recommendedSecondHandRoomTitles.entrySet().iterator().next().getKey();
    public String recommendedRhTitleSelectText = recommendedRhRoomTitles.entrySet().iterator().next().getKey();
    /**
     * Handles a tap on a sub-title chip. The chip is identified by the String tag set in
     * initRecommendedYouTitleLineView, which equals its text.
     */
    private View.OnClickListener subTitleChildOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // DebouncedHelper decides whether this tap counts. A rejected tap changes no style or
            // state.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // No chip row has been bound yet, so there is nothing to restyle.
            if (null == subTitleLineLayout) {
                return;
            }

            Object tag = v.getTag();
            if (!(tag instanceof String)) {
                return;
            }
            String tagString = (String) tag;
            int selectColor = ResourcesCompat.getColor(v.getResources(), R.color.color_333333, null);
            int colorNormal = ResourcesCompat.getColor(v.getResources(), R.color.color_666666, null);
            // Restyles every chip. The one whose tag matches the tap gets medium weight and
            // color_333333, the rest get normal weight and color_666666. This runs even when the
            // tapped chip was already selected.
            for (int i = 0; i < subTitleLineLayout.getChildCount(); i++) {
                View viewItem = subTitleLineLayout.getChildAt(i);
                if (viewItem instanceof MediumBoldTextView) {
                    MediumBoldTextView tv = (MediumBoldTextView) viewItem;
                    Object tagItem = viewItem.getTag();
                    if (tagItem instanceof String) {
                        if (TextUtils.equals((String) tagItem, tagString)) {
                            tv.setMedium(true);
                            tv.setTextColor(selectColor);
                        } else {
                            tv.setMedium(false);
                            tv.setTextColor(colorNormal);
                        }
                    }
                }
            }

            // Stores the tapped text as the selection of the current top tab only. Tapping the
            // already-selected chip returns here without calling the host. A status outside 1 to 3
            // stores nothing but still reaches the host call.
            if (recommendedProjectAndSHAndRhTitleSelectStatus == 1) {
                if (TextUtils.equals(tagString, recommendedProjectTitleSelectText)) {
                    return;
                }
                recommendedProjectTitleSelectText = tagString;
            } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 2) {
                if (TextUtils.equals(tagString, recommendedSecondHandRoomTitleSelectText)) {
                    return;
                }
                recommendedSecondHandRoomTitleSelectText = tagString;
            } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 3) {
                if (TextUtils.equals(tagString, recommendedRhTitleSelectText)) {
                    return;
                }
                recommendedRhTitleSelectText = tagString;
            }

            // Rows are not swapped here. They change when the block is bound again and
            // initRecommendedYouTitleLineListView reads the new selection.
            if (onUserHomeTagAdapterOnClick != null) {
                onUserHomeTagAdapterOnClick.recommendedSecondHandRoomTitleClick(recommendedProjectAndSHAndRhTitleSelectStatus);
            }
        }
    };

    /**
     * Routes taps on the fixed entries of the block, card and scroll-card rows by view id. Most
     * branches record a FunctionEntryClickToC code through AppStatisticsManage and then open a
     * screen. The ll_one_line4 branch only opens the rental screen, and an id with no branch does
     * nothing.
     */
    private final View.OnClickListener clickHeadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap rejected by DebouncedHelper opens nothing and records nothing.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            int id = v.getId();
            if (id == R.id.ll_one_line4) { //租房
                RHMainActivity.start(v.getContext());
            } else if (id == R.id.ll_one_line1) {
                // Four CustomerEventBuild entries are put in this branch, but only go_room_list is
                // passed to send.
                CustomerEventBuild.put("go_room_list", new CustomerEventBuild().map("pos", "首页顶部").create()); CustomerEventBuild.send("go_room_list");
                CustomerEventBuild.put("search_project", new CustomerEventBuild().map("pos", "首页顶部进入特级房搜索").create());
                CustomerEventBuild.put("room_list_tab", new CustomerEventBuild().map("pos", "首页底部进入").create());
                CustomerEventBuild.put("room_list_dead_line_buy", new CustomerEventBuild().map("pos", "首页底部进入").create());
                FunctionEntryClickToC param = new FunctionEntryClickToC("2");
                AppStatisticsManage.getInstance().event(param);
                SpecialPriceRoomActivity.start(v.getContext());
            } else if (id == R.id.ll_one_line2) {
                CustomerEventBuild.put("home_new_house", new CustomerEventBuild().create()); CustomerEventBuild.send("home_new_house");
                CustomerEventBuild.put("search_project", new CustomerEventBuild().map("pos", "新房搜索").create());
                FunctionEntryClickToC param = new FunctionEntryClickToC("3");
                AppStatisticsManage.getInstance().event(param);
                Router.customer.project.startSellRoom(v.getContext(), 0);
            } else if (id == R.id.ll_one_line3) {
                // Both the statistics event and the navigation depend on onLabItemClick being set.
                if (null != onLabItemClick) {
                    FunctionEntryClickToC param = new FunctionEntryClickToC("4");
                    AppStatisticsManage.getInstance().event(param);
                    onLabItemClick.onSecondHandHouse();
                }
            } else if (id == R.id.ll_one_line5) {
                CustomerEventBuild.put("home_news", new CustomerEventBuild().create()); CustomerEventBuild.send("home_news");
                CustomerEventBuild.put("new_bottom_share", new CustomerEventBuild().create());
                FunctionEntryClickToC param = new FunctionEntryClickToC("6");
                AppStatisticsManage.getInstance().event(param);
                RealTimeInfoActivity.start(v.getContext());
            } else if (id == R.id.iv_help_find_room) {
                CustomerEventBuild.put("help_find_room", new CustomerEventBuild().map("pos", "首页中部").create()); CustomerEventBuild.send("help_find_room");
                FunctionEntryClickToC param = new FunctionEntryClickToC("13");
                AppStatisticsManage.getInstance().event(param);
                // The integer passed to toFindHouseForMe is the only argument besides the context.
                WebStart.toFindHouseForMe(v.getContext(), 3);
            } else if (id == R.id.iv_vr_room) {
                FunctionEntryClickToC param = new FunctionEntryClickToC("7");
                AppStatisticsManage.getInstance().event(param);
                WebStart.toRoomSourceEntrust(v.getContext());
            } else if (id == R.id.ll_item) {
                // ll_item is the deal-price ticker container wired in showScrollCard.
                FunctionEntryClickToC param = new FunctionEntryClickToC("12");
                AppStatisticsManage.getInstance().event(param);
                Router.customer.project.startCheckPrice(v.getContext());
            }
        }
    };

    private ChatDetailItemDecoration rvClosestMeChatDetailItemDecoration = new ChatDetailItemDecoration(10, 10, 1);
    private boolean isTextSwitcher = false;

    private OnBannerListener verRealTimeInfoBannerOnClick = new OnBannerListener() {
        @Override
        public void OnBannerClick(Object data, int position) {
        }
    };

    /**
     * Moves the agent indicator to the selected page. It is attached in showAgentScrollCard, and
     * the null check covers a page change before any indicator has been bound.
     */
    private OnPageChangeListener onAgentPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (null != verAgentBannerTab) {
                verAgentBannerTab.select(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Handles taps on icons built in showBlock. The icon's jumpType is compared with one literal
     * and with the CustomerMainVajraDistrict pages. A match opens a screen and sets the statistics
     * id. Data that is not an IconListBean, or a jumpType with no branch, leaves saFunction null,
     * so nothing opens and no event is recorded.
     */
    private final IconAndTextView.IOnIconTextClick onIconTextClick = (view1, id, data) -> {
        String saFunction = null;
        Context context = view1.getContext();
        if (data instanceof HomeHeadDataModel.IconListBean) {
            HomeHeadDataModel.IconListBean iconListBean = (HomeHeadDataModel.IconListBean) data;
            // The literal jumpType uses the fixed statistics id "7", the same id clickHeadListener
            // records for iv_vr_room, which also opens toRoomSourceEntrust.
            if (TextUtils.equals(iconListBean.jumpType, "帮我卖房")) {
                WebStart.toRoomSourceEntrust(context);
                saFunction = "7";
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page7.value)) {
                SurroundingFacilitiesActivity.start(context);
                saFunction = CustomerMainVajraDistrict.page7.saFunctionId;
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page2.value)) {
                Router.customer.weiBo.startWeiBoMainActivity(context);
                saFunction = CustomerMainVajraDistrict.page2.saFunctionId;
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page3.value)) {
                saFunction = CustomerMainVajraDistrict.page3.saFunctionId;
                Router.customer.other.startToolsActivity(context);
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page4.value)) {
                saFunction = CustomerMainVajraDistrict.page4.saFunctionId;
                WebStart.toBusinessProcess(view1.getContext());
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page5.value)) {
                saFunction = CustomerMainVajraDistrict.page5.saFunctionId;
                WebStart.toRealEstateKnowledge(context);
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page8.value)) {
                CustomerEventBuild.put("go_video", new CustomerEventBuild().map("pos", "底部房与生活").create()); CustomerEventBuild.send("go_video");
                saFunction = CustomerMainVajraDistrict.page8.saFunctionId;
                // The host callback takes precedence. The activity is started here only when no
                // callback is set.
                if (null != onUserHomeTagAdapterOnClick) {
                    onUserHomeTagAdapterOnClick.startVideoActivity();
                } else {
                    RcVideoPlayActivity.start(context);
                }
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page6.value)) {
                CustomerEventBuild.put("home_vr", new CustomerEventBuild().create()); CustomerEventBuild.send("home_vr");
                CustomerEventBuild.put("search_project", new CustomerEventBuild().map("pos", "首页- vr全景").create());
                saFunction = CustomerMainVajraDistrict.page6.saFunctionId;
                Router.customer.project.startSellRoom(view1.getContext(), 7, 1);
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page1.value)) {
                CustomerEventBuild.put("home_discount", new CustomerEventBuild().create()); CustomerEventBuild.send("home_discount");
                CustomerEventBuild.put("search_project", new CustomerEventBuild().map("pos", "新房折扣").create());
                saFunction = CustomerMainVajraDistrict.page1.saFunctionId;
                Router.customer.project.startCheckPrice(view1.getContext());
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page9.value)) {
                saFunction = CustomerMainVajraDistrict.page9.saFunctionId;
                SmallAreaSearchActivity.start(view1.getContext());
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page10.value)) {
                saFunction = CustomerMainVajraDistrict.page10.saFunctionId;
                AgentListActivity.start(view1.getContext());
            } else if (TextUtils.equals(iconListBean.jumpType, CustomerMainVajraDistrict.page11.value)) {
                saFunction = CustomerMainVajraDistrict.page11.saFunctionId;
                FindShopActivity.start(view1.getContext());
            }
        }
        // At most one statistics event per tap, recorded after the navigation call above has been
        // made.
        if (!TextUtils.isEmpty(saFunction)) {
            FunctionEntryClickToC param = new FunctionEntryClickToC(saFunction);
            AppStatisticsManage.getInstance().event(param);
        }
    };

    /**
     * The list is handed to BaseAdapter. Head data, listings and callbacks come later through the
     * setters.
     */
    public UserHomeTabAdapter(List<UserMainTabData> data) {
        super(data);
    }

    @Override
    protected void convert(BaseHolder holder, UserMainTabData userMainTabData) {

        if (userMainTabData.getType() == UserMainTabData.ITEM_BANNER) {
            showBanner(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_BLOCK) {
            showBlock(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_SCROLL_CARD) {
            showScrollCard(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_CARD) {
            showCard(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_HOT_RECOMMEND) {
            showHotRecommend(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_FEEDBACK) {
            // the feedback item shows nothing
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_AGENT_SCROLL_CARD) {
            showAgentScrollCard(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_REAL_TIME_INFO_SCROLL_CARD) {
            showRealTimeInfoScrollCard(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM) {
            showRecommendedProjectAndSHAndRH(holder, userMainTabData);
        } else if (userMainTabData.getType() == UserMainTabData.ITEM_SEE_MORE) {
            showLookMore(holder, userMainTabData);
        }
    }

    /**
     * Fills the recommended list for the current top tab. An empty or null source is replaced by a
     * one-element list whose element has isNull set, so the adapter always receives at least one
     * row. Every branch calls recommendedForYouList, so that field must already be bound.
     */
    private void initRecommendedYouTitleLineListView() {
        if (null == recommendedProjectAdapter) {
            recommendedProjectAdapter = new HomeProjectAdapter();
        }

        if (null == recommendedSecondHandAdapter) {
            recommendedSecondHandAdapter = new HomeShProjectAdapter();
        }

        if (null == recommendedRhAdapter) {
            recommendedRhAdapter = new HomeRhProjectAdapter();
        }

        // Setting the adapter on each bind reattaches the right one after the tab changed since
        // the previous bind.
        if (recommendedProjectAndSHAndRhTitleSelectStatus == 1) {
            recommendedForYouList.setAdapter(recommendedProjectAdapter);
            if (null != mSpecialOrProjectRecordBeans && !mSpecialOrProjectRecordBeans.isEmpty()) {
                recommendedProjectAdapter.setList(mSpecialOrProjectRecordBeans);
            } else {
                final List<UserSpecialOrProjectRecordBean> list = new ArrayList<>();
                UserSpecialOrProjectRecordBean emptyData = new UserSpecialOrProjectRecordBean();
                emptyData.isNull = true;
                list.add(emptyData);
                recommendedProjectAdapter.setList(list);
            }
        } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 2) {
            recommendedForYouList.setAdapter(recommendedSecondHandAdapter);
            if (null != mShProjectDetailModel && !mShProjectDetailModel.isEmpty()) {
                recommendedSecondHandAdapter.setList(mShProjectDetailModel);
            } else {
                final List<ShProjectDetailModel> list = new ArrayList<>();
                ShProjectDetailModel emptyData = new ShProjectDetailModel();
                emptyData.isNull = true;
                list.add(emptyData);
                recommendedSecondHandAdapter.setList(list);
            }
        } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 3) {
            recommendedForYouList.setAdapter(recommendedRhAdapter);
            // Looks up the selected rental sub-title in its map, falling back to 1 for a key that
            // is not found. For example, selecting the second key gives 2, so rows come from
            // mRHListModel.
            Integer status = recommendedRhRoomTitles.get(recommendedRhTitleSelectText);
            if (status == null) {
                status = 1;
            }

            if (status == 1) {
                // Precondition: setRhProjectList has supplied a non-null extra model before the
                // rental tab binds with code 1.
                if (null != mRHListModelExtraModel.recommendRentList && !mRHListModelExtraModel.recommendRentList.isEmpty()) {
                    recommendedRhAdapter.setList(mRHListModelExtraModel.recommendRentList);
                } else {
                    final List<RHListModel> list = new ArrayList<>();
                    RHListModel emptyData = new RHListModel();
                    emptyData.isNull = true;
                    list.add(emptyData);
                    recommendedRhAdapter.setList(list);
                }
            } else {
                if (null != mRHListModel && !mRHListModel.isEmpty()) {
                    recommendedRhAdapter.setList(mRHListModel);
                } else {
                    final List<RHListModel> list = new ArrayList<>();
                    RHListModel emptyData = new RHListModel();
                    emptyData.isNull = true;
                    list.add(emptyData);
                    recommendedRhAdapter.setList(list);
                }
            }
        }
    }

    /**
     * Rebuilds the sub-title chips for the current top tab from its title map, in insertion order.
     * A status outside 1 to 3 leaves the row empty after the removal below.
     */
    private void initRecommendedYouTitleLineView() {
        if (null == subTitleLineLayout) {
            return;
        }

        // Old chips are removed first so repeated binds do not stack chips.
        subTitleLineLayout.removeAllViews();

        Context context = subTitleLineLayout.getContext();

        LinkedHashMap<String, Integer> temp = null;
        if (recommendedProjectAndSHAndRhTitleSelectStatus == 1) {
            temp = recommendedProjectTitles;
        } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 2) {
            temp = recommendedSecondHandRoomTitles;
        } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 3) {
            temp = recommendedRhRoomTitles;
        }

        if (null == temp) {
            return;
        }

        Set<String> set = temp.keySet();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Chips share one layout-params object with a 15dp right margin, including the last chip.
        layoutParams.rightMargin = DensityUtil.dp2px(15);

        int selectColor = ResourcesCompat.getColor(context.getResources(), R.color.color_333333, null);
        int colorNormal = ResourcesCompat.getColor(context.getResources(), R.color.color_666666, null);
        for (String item : set) {
            MediumBoldTextView tv = new MediumBoldTextView(context);
            // A chip is highlighted only when its text is the stored selection of the current tab.
            // The outer test matches any of the three selections, and the inner tests confirm the
            // tab. For example, with status 2 a chip that matches only the new-project selection
            // still gets the normal style.
            if (TextUtils.equals(item, recommendedProjectTitleSelectText)
                    || TextUtils.equals(item, recommendedSecondHandRoomTitleSelectText)
                    || TextUtils.equals(item, recommendedRhTitleSelectText)) {
                if (recommendedProjectAndSHAndRhTitleSelectStatus == 1 && TextUtils.equals(item, recommendedProjectTitleSelectText)) {
                    tv.setMedium(true);
                    tv.setTextColor(selectColor);
                } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 2 && TextUtils.equals(item, recommendedSecondHandRoomTitleSelectText)) {
                    tv.setMedium(true);
                    tv.setTextColor(selectColor);
                } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 3 && TextUtils.equals(item, recommendedRhTitleSelectText)) {
                    tv.setMedium(true);
                    tv.setTextColor(selectColor);
                } else {
                    tv.setMedium(false);
                    tv.setTextColor(colorNormal);
                }
            } else {
                tv.setMedium(false);
                tv.setTextColor(colorNormal);
            }

            tv.setText(item);
            // The tag is the key text, which subTitleChildOnClick compares with the stored
            // selection when the chip is tapped.
            tv.setTag(item);
            tv.setTextSize(14);
            // All chips share the one subTitleChildOnClick instance, which reads the current
            // status when it runs.
            tv.setOnClickListener(subTitleChildOnClick);
            subTitleLineLayout.addView(tv, layoutParams);
        }
    }

    /**
     * Binds the see-more row. The listener reads the status at tap time, so it reports whichever
     * tab is current even if the status changed after this bind.
     */
    private void showLookMore(BaseHolder holder, UserMainTabData data) {
        View seeMore = holder.getView(R.id.seeMore);
        seeMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (null != onUserHomeTagAdapterOnClick) {
                onUserHomeTagAdapterOnClick.seeMore(recommendedProjectAndSHAndRhTitleSelectStatus);
            }
        });
    }

    /**
     * Binds the recommended block. The list and chip container are stored in fields for the chip
     * and list helpers. One listener serves all three top tabs: it switches the status, restyles
     * the tabs, rebuilds the chips and notifies the host. The list itself is filled only at the
     * end of this bind.
     */
    private void showRecommendedProjectAndSHAndRH(BaseHolder holder, UserMainTabData userMainTabData) {
        TitleSmallLineView projectTitle = holder.getView(R.id.projectTitle);
        TitleSmallLineView secondTitle = holder.getView(R.id.secondTitle);
        TitleSmallLineView rhTitle = holder.getView(R.id.rhTitle);

        recommendedForYouList = holder.getView(R.id.rvList);
        subTitleLineLayout = holder.getView(R.id.subTitleLineLayout);

        Context context = projectTitle.getContext();

        projectTitle.setTitle("新房");
        secondTitle.setTitle("二手房");
        rhTitle.setTitle("租房");

        // Restyles the top tabs from the saved status, because a rebind may reuse views styled for
        // another tab.
        if (recommendedProjectAndSHAndRhTitleSelectStatus == 1) {
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(projectTitle, true);
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(rhTitle, false);
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(secondTitle, false);
        } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 2) {
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(projectTitle, false);
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(secondTitle, true);
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(rhTitle, false);
        } else if (recommendedProjectAndSHAndRhTitleSelectStatus == 3) {
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(projectTitle, false);
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(secondTitle, false);
            setRecommendedProjectAndSecondHandRoomTitleSelectStatus(rhTitle, true);
        }

        // Chips are built before the list is filled; each reflects the stored selection of the
        // current tab.
        initRecommendedYouTitleLineView();

        View.OnClickListener listener = v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            int viewId = v.getId();
            if (viewId == R.id.projectTitle) {
                // Tapping the current tab returns before the chips are rebuilt or the host is
                // called.
                if (recommendedProjectAndSHAndRhTitleSelectStatus == 1) {
                    return;
                }

                recommendedProjectAndSHAndRhTitleSelectStatus = 1;
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(projectTitle, true);
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(rhTitle, false);
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(secondTitle, false);
            } else if (viewId == R.id.secondTitle) {
                if (recommendedProjectAndSHAndRhTitleSelectStatus == 2) {
                    return;
                }

                recommendedProjectAndSHAndRhTitleSelectStatus = 2;
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(projectTitle, false);
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(rhTitle, false);
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(secondTitle, true);
            } else if (viewId == R.id.rhTitle) {
                if (recommendedProjectAndSHAndRhTitleSelectStatus == 3) {
                    return;
                }

                recommendedProjectAndSHAndRhTitleSelectStatus = 3;
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(projectTitle, false);
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(secondTitle, false);
                setRecommendedProjectAndSecondHandRoomTitleSelectStatus(rhTitle, true);
            }

            // Chips switch to the new tab and show that tab's stored selection, for example the
            // first rental key if rental was never changed. Rows stay as they are until the next
            // bind.
            initRecommendedYouTitleLineView();

            if (null != onUserHomeTagAdapterOnClick) {
                onUserHomeTagAdapterOnClick.recommendedSecondHandRoomTitleClick(recommendedProjectAndSHAndRhTitleSelectStatus);
            }
        };
        projectTitle.setOnClickListener(listener);
        rhTitle.setOnClickListener(listener);
        secondTitle.setOnClickListener(listener);

        // A new LinearLayoutManager is set on each bind, before the adapter and rows are supplied.
        recommendedForYouList.setLayoutManager(new LinearLayoutManager(context));

        initRecommendedYouTitleLineListView();
    }

    /**
     * Top-tab style shared by all three titles. It uses the same sizes, 17 and 15, and the same
     * colors, color_333333 and color_999999, as the hot-recommend tabs in addTitleLineView.
     */
    private void setRecommendedProjectAndSecondHandRoomTitleSelectStatus(TitleSmallLineView projectTitle, boolean select) {
        projectTitle.setSelectAndSizeAndColor(select, 17, 15, ResourcesCompat.getColor(projectTitle.getResources(),
                R.color.color_333333, null), ResourcesCompat.getColor(projectTitle.getResources(), R.color.color_999999, null));
    }

    /**
     * The hot-recommend row is rebuilt entirely by initRadioGroup.
     */
    private void showHotRecommend(BaseHolder holder, UserMainTabData userMainTabData) {
        initRadioGroup(holder);
    }

    /**
     * Wires the two image entries of the card row to clickHeadListener, which records codes 13 and
     * 7 for them.
     */
    private void showCard(BaseHolder holder, UserMainTabData userMainTabData) {
        final View helpFindHouse = holder.getView(R.id.iv_help_find_room);
        helpFindHouse.setOnClickListener(clickHeadListener);

        final View vrHouse = holder.getView(R.id.iv_vr_room);
        vrHouse.setOnClickListener(clickHeadListener);
    }

    /**
     * Binds the deal-price ticker: a vertical banner with no touch input, plus a TextSwitcher
     * showing the project name of the current page. The banner, the ll_item container and clBox
     * all hide when head data or its deal-price list is missing or empty.
     */
    private void showScrollCard(BaseHolder holder, UserMainTabData userMainTabData) {
        final View scrollCar = holder.getView(R.id.ll_item);
        View clBox = holder.getView(R.id.clBox);
        verBanner = holder.getView(R.id.vertical_card);
        TextSwitcher title = holder.getView(R.id.title);

        if (null == mHomeHeadDataModel || null == mHomeHeadDataModel.getDealPriceProjectList()) {
            verBanner.setVisibility(View.GONE);
            scrollCar.setVisibility(View.GONE);
            clBox.setVisibility(View.GONE);
            return;
        }

        final List<HomeHeadDataModel.DealPriceProjectListBean> dealPriceProjectList = mHomeHeadDataModel.getDealPriceProjectList();
        // The listener is attached before the emptiness check, but the view is hidden on the empty
        // path.
        scrollCar.setOnClickListener(clickHeadListener);

        if (null == dealPriceProjectList || dealPriceProjectList.isEmpty()) {
            verBanner.setVisibility(View.GONE);
            scrollCar.setVisibility(View.GONE);
            clBox.setVisibility(View.GONE);
            return;
        }

        // A ViewSwitcher holds at most two children. Calling setFactory again would add two more
        // and throw, so the factory is set only on a switcher that has no children yet.
        if (title.getChildCount() == 0) {
            title.setFactory(() -> {
                MediumBoldTextView mTextView = new MediumBoldTextView(title.getContext());
                mTextView.setTextSize(17);
                mTextView.setSingleLine();
                mTextView.setEllipsize(TextUtils.TruncateAt.END);
                mTextView.setTextColor(Color.parseColor("#333333"));
                return mTextView;
            });
        }
        isTextSwitcher = true;
        verBanner.setVisibility(View.VISIBLE);
        scrollCar.setVisibility(View.VISIBLE);
        clBox.setVisibility(View.VISIBLE);
        // Touch input is disabled at the end of this chain, so pages change only through auto
        // loop.
        verBanner.setAdapter(new VerticalAdapter(dealPriceProjectList))
                .setOrientation(Banner.VERTICAL)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Updates the switcher only when the page's project name differs from the
                        // one shown, so the switch does not run again for an unchanged name.
                        if (title.getCurrentView() instanceof MediumBoldTextView) {
                            HomeHeadDataModel.DealPriceProjectListBean item = (HomeHeadDataModel.DealPriceProjectListBean) verBanner.getAdapter().getData(position);
                            String textName = ((MediumBoldTextView) title.getCurrentView()).getText() + "";
                            if (!TextUtils.equals(textName, item.getProjectName())) {
                                title.setText(item.getProjectName());
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .setUserInputEnabled(false);
        // Shows the first project name at once; the page listener keeps it in step afterwards.
        title.setText(dealPriceProjectList.get(0).getProjectName());
        // Auto loop is on only for two or more entries; a single entry stays put.
        verBanner.isAutoLoop(dealPriceProjectList.size() > 1);
    }

    /**
     * Binds the real-time info ticker. The consult list is turned into pages of two entries shown
     * in a vertical banner that loops every 5000 ms without touch input. The banner and
     * iv_left_image hide when there is no head data or the list is null or empty.
     */
    private void showRealTimeInfoScrollCard(BaseHolder holder, UserMainTabData userMainTabData) {
        verRealTimeInfoBanner = holder.getView(R.id.vertical_card);

        if (null == mHomeHeadDataModel || null == mHomeHeadDataModel.getScrollConsultList()) {
            verRealTimeInfoBanner.setVisibility(View.GONE);
            holder.getView(R.id.iv_left_image).setVisibility(View.GONE);
            return;
        }

        // The list is copied so that the padding and trimming below leave the head data list
        // untouched.
        List<HomeHeadDataModel.ScrollConsultBean> consultList = new ArrayList<>(mHomeHeadDataModel.getScrollConsultList());

        if (consultList.isEmpty()) {
            verRealTimeInfoBanner.setVisibility(View.GONE);
            holder.getView(R.id.iv_left_image).setVisibility(View.GONE);
            return;
        }

        // pad to an even count so every page shows two items
        if (consultList.size() > 2 && (consultList.size() % 2 != 0)) {
            // An odd count above 2 gets its first entry appended, so 3 becomes 4 and 5 becomes 6.
            // A single entry is left alone and becomes one page holding one entry.
            consultList.add(consultList.get(0));
        }

        // The list is capped at 6 entries, which gives at most 3 pages. For example, 9 entries are
        // padded to 10 and then cut to 6.
        if (consultList.size() > 6) {
            consultList = consultList.subList(0, 6);
        }

        verRealTimeInfoBanner.setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_left_image).setVisibility(View.VISIBLE);

        List<List<HomeHeadDataModel.ScrollConsultBean>> mDatas = new ArrayList<>(consultList.size() / 2);
        // Steps i by two and slices pairs; Math.min keeps the final slice in range when a lone
        // entry remains. Each page is a subList view of the local copy. With 5 entries the pages
        // are [0,1], [2,3] and [4,0].
        for (int i = 0; i < consultList.size(); i++, i++) {
            mDatas.add(consultList.subList(i, Math.min(consultList.size(), i + 2)));
        }

        verRealTimeInfoBanner.setAdapter(new HomeRealTimeInfoVerticalScrollCardAdapter(mDatas))
                .setOrientation(Banner.VERTICAL)
                .setLoopTime(5000)
                .setUserInputEnabled(false)
                .setOnBannerListener((datas, positions) -> {
                    // A tap on any page records code 22 and opens RealTimeInfoActivity; the tapped
                    // data and position are not used.
                    FunctionEntryClickToC param = new FunctionEntryClickToC("22");
                    AppStatisticsManage.getInstance().event(param);
                    RealTimeInfoActivity.start(verRealTimeInfoBanner.getContext());
                });
        // Auto loop is on even when there is only one page.
        verRealTimeInfoBanner.isAutoLoop(true);
    }

    /**
     * Binds the horizontally swipeable agent carousel, which loops every 5000 ms. The container,
     * banner and indicator hide when head data is missing or the agent list is null or empty.
     */
    private void showAgentScrollCard(BaseHolder holder, UserMainTabData userMainTabData) {
        verAgentBanner = holder.getView(R.id.vertical_card);
        verAgentBannerTab = holder.getView(R.id.v_indicator);
        View cl_item = holder.getView(R.id.cl_item);

        if (null == mHomeHeadDataModel) {
            cl_item.setVisibility(View.GONE);
            verAgentBanner.setVisibility(View.GONE);
            verAgentBannerTab.setVisibility(View.GONE);
            return;
        }

        List<HomeHeadDataModel.RecommendAgentBean> recommendAgentList = mHomeHeadDataModel.recommendAgentList;
        if (null == recommendAgentList || recommendAgentList.isEmpty()) {
            cl_item.setVisibility(View.GONE);
            verAgentBanner.setVisibility(View.GONE);
            verAgentBannerTab.setVisibility(View.GONE);
            return;
        }

        cl_item.setVisibility(View.VISIBLE);
        verAgentBanner.setVisibility(View.VISIBLE);
        verAgentBanner.setAdapter(new HomeAgentScrollCardAdapter(recommendAgentList))
                .setOrientation(Banner.HORIZONTAL)
                .setLoopTime(5000)
                .setUserInputEnabled(true);
        // Only two or more agents loop; a single agent stays on its page.
        verAgentBanner.isAutoLoop(recommendAgentList.size() > 1);
        verAgentBanner.addOnPageChangeListener(onAgentPageChangeListener);

        verAgentBannerTab.setVisibility(View.VISIBLE);
        // The indicator gets one mark per agent and is shown only for two or more agents.
        if (recommendAgentList.size() > 1) {
            verAgentBannerTab.initView(recommendAgentList.size());
        } else {
            verAgentBannerTab.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a stream filter that keeps the first element for each key. Each call creates a new
     * map, so every stream needs its own call.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
        Map<Object, Boolean> map = new ConcurrentHashMap<>();
        // putIfAbsent returns null only the first time a key is seen, so later elements with that
        // key are rejected. In a sequential stream with keys A, B, A, the first A and the B pass.
        // ConcurrentHashMap rejects null keys, so a null key throws NullPointerException.
        return object -> map.putIfAbsent(keyExtractor.apply(object), Boolean.TRUE) == null;
    }


    /**
     * Binds the entry block. The five fixed entries go to clickHeadListener. The icon row is
     * rebuilt from head data as IconAndTextView children, with a scroll listener driving
     * lineScrollIndicator.
     */
    private void showBlock(BaseHolder holder, UserMainTabData userMainTabData) {
        holder.getView(R.id.ll_one_line1).setOnClickListener(clickHeadListener);
        holder.getView(R.id.ll_one_line2).setOnClickListener(clickHeadListener);
        holder.getView(R.id.ll_one_line3).setOnClickListener(clickHeadListener);
        holder.getView(R.id.ll_one_line4).setOnClickListener(clickHeadListener);
        holder.getView(R.id.ll_one_line5).setOnClickListener(clickHeadListener);

        // Found only on the first bind; later binds reuse that first view instead of this
        // holder's.
        if (lineScrollIndicator == null) {
            lineScrollIndicator = holder.getView(R.id.lineScrollIndicator);
        }

        // Without icons the indicator hides and no scroll listener is set, but the fixed entries
        // stay wired.
        if (null == mHomeHeadDataModel || null == mHomeHeadDataModel.iconList || mHomeHeadDataModel.iconList.isEmpty()) {
            lineScrollIndicator.setVisibility(View.GONE);
            return;
        }
        lineScrollIndicator.setVisibility(View.VISIBLE);
        // Keeps icons whose jumpType CustomerMainVajraDistrict.exist accepts, then drops repeated
        // jumpTypes, keeping the first of each in list order.
        List<HomeHeadDataModel.IconListBean> dataList = mHomeHeadDataModel.iconList.stream()
                .filter(item -> CustomerMainVajraDistrict.exist(item.jumpType))
                .filter(distinctByKey(HomeHeadDataModel.IconListBean::getJumpType)).collect(Collectors.toList());

        ObservableHorizontalScrollView scrollView = holder.getView(R.id.scrollView);
        LinearLayout vListLayout = holder.getView(R.id.vList);
        Context context = vListLayout.getContext();

        // Icons from the previous bind are removed before rebuilding.
        vListLayout.removeAllViews();
        int iconWidth = DensityUtil.dp2px(290);
        int spaceWidth = DensityUtil.dp2px(12);
        // The gap between icons is getScreenWidth() minus dp2px(290) and dp2px(12), divided by
        // five with integer division.
        int dividerWidth = (getScreenWidth() - iconWidth - spaceWidth) / 5;
        for (int i = 0; i < dataList.size(); i++) {
            HomeHeadDataModel.IconListBean iconTextData = dataList.get(i);
            IconAndTextView iconAndTextView = new IconAndTextView(context, iconTextData.name, iconTextData.icon, iconTextData);
            // Every icon except the last gets that gap as its right margin; the last keeps default
            // params.
            if (i != (dataList.size() - 1)) {
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.rightMargin = dividerWidth;
                iconAndTextView.setLayoutParams(marginLayoutParams);
            }
            iconAndTextView.setOnIconTextClick(onIconTextClick);
            vListLayout.addView(iconAndTextView);
        }

        // Maps horizontal scroll to 0–100. Within 10 px of the start gives 0, within 10 px of the
        // end gives 100, and anything else uses x over the scroll range. For 1500 px of content in
        // a 1000 px view, x = 250 gives 50 and x = 495 gives 100. An x of exactly 0 is ignored.
        scrollView.setScrollViewListener((scrollView1, x, y, oldx, oldy) -> {
            if (lineScrollIndicator != null && x > 0) {
                if (x < 10) {
                    lineScrollIndicator.setPercent(0);
                } else if (x > vListLayout.getWidth() - scrollView1.getWidth() - 10) {
                    lineScrollIndicator.setPercent(100);
                } else {
                    float p = x / (float) (vListLayout.getWidth() - scrollView1.getWidth());
                    lineScrollIndicator.setPercent((int) (p * 100));
                }
            }
        });
    }

    /**
     * Index of the selected hot-recommend tab. It survives rebinds, so the same tab is restored while it still exists,
     * and it decides the slide direction of the next switch.
     */
    private int radioIndex = 0;
    /**
     * True so user taps are tracked. initRadioGroup clears it just before its programmatic click,
     * and every processed click sets it back to true.
     */
    private boolean isMob = true;

    /**
     * Rebuilds the hot-recommend tabs on each bind: one TitleSmallLineView per special-list entry,
     * in a horizontal LinearLayout wrapped in a HorizontalScrollView. The list, llItem and the tab
     * frame hide when there is no head data or the special list is null or empty.
     */
    private void initRadioGroup(BaseHolder holder) {
        LinearLayout frameLayout = holder.getView(R.id.radioGroupFrameLayout);
        LinearLayout llItem = holder.getView(R.id.llItem);
        // Tabs from the previous bind are removed first, including on the empty path.
        frameLayout.removeAllViews();
        if (null == mHomeHeadDataModel || null == mHomeHeadDataModel.getSpecialList() || mHomeHeadDataModel.getSpecialList().size() == 0) {
            holder.getView(R.id.specialRv).setVisibility(View.GONE);
            llItem.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            return;
        }

        holder.getView(R.id.specialRv).setVisibility(View.VISIBLE);
        llItem.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
        Context mContext = frameLayout.getContext();
        LinearLayout radioButtonRadioGroup = new LinearLayout(mContext);
        LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLayoutParams.gravity = Gravity.BOTTOM;
        radioButtonRadioGroup.setLayoutParams(parentLayoutParams);
        radioButtonRadioGroup.setOrientation(LinearLayout.HORIZONTAL);

        HomeHeadDataModel.SpecialListBean mSpecialListBean = mHomeHeadDataModel.getSpecialList().get(0);

        for (HomeHeadDataModel.SpecialListBean item : mHomeHeadDataModel.getSpecialList()) {
            addTitleLineView(holder, mContext, radioButtonRadioGroup, item);
        }
        // the programmatic click selects the tab without sending the tracking event
        isMob = false;
        // A saved index past the new tab count resets to the first tab, for example 3 when only 2
        // tabs exist.
        if (radioIndex >= radioButtonRadioGroup.getChildCount()) {
            radioIndex = 0;
        }
        // The programmatic click fills the list through the tab's own listener, so restore and
        // user selection share one path.
        radioButtonRadioGroup.getChildAt(radioIndex).performClick();
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(mContext);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.addView(radioButtonRadioGroup);
        frameLayout.addView(horizontalScrollView);
    }

    /**
     * Adds one tab that shows the special's title and carries its project list. Tapping it
     * restyles all tabs, records tracking unless isMob is false, and loads the list with a slide
     * animation chosen by direction.
     */
    private void addTitleLineView(BaseHolder holder, Context mContext, LinearLayout radioButtonRadioGroup, HomeHeadDataModel.SpecialListBean item) {
        TitleSmallLineView rb = new TitleSmallLineView(mContext);
        rb.setTitle(item.getTitle());

        // The project list travels as the tab's tag and is read back in the click handler.
        rb.setTag(item.getProjectAppVOList());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(15);
        layoutParams.gravity = Gravity.BOTTOM;
        rb.setLayoutParams(layoutParams);
        // A generated id lets the click handler tell tabs apart and find the selected one by id.
        rb.setId(View.generateViewId());

        rb.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            int selectId = v.getId();
            int index = 0;
            // Restyles every tab and finds the tapped tab's index; the cast assumes the group
            // holds only TitleSmallLineView children.
            for (int i = 0; i < radioButtonRadioGroup.getChildCount(); i++) {
                TitleSmallLineView tab = (TitleSmallLineView) radioButtonRadioGroup.getChildAt(i);
                tab.setSelectAndSizeAndColor(tab.getId() == selectId, 17, 15, ResourcesCompat.getColor(v.getContext().getResources(),
                        R.color.color_333333, null), ResourcesCompat.getColor(v.getContext().getResources(), R.color.color_999999, null));
                if (selectId == tab.getId()) {
                    index = i;
                }
            }
            // A programmatic click skips tracking, and isMob is then reset so the next user tap is
            // tracked.
            if (isMob) {
                CustomerEventBuild.put("home_hot_tab", new CustomerEventBuild().map("tag", String.valueOf(radioIndex + 1)).create()); CustomerEventBuild.send("home_hot_tab");
                FunctionEntryClickToC param = new FunctionEntryClickToC("16");
                AppStatisticsManage.getInstance().event(param);
            }
            isMob = true;
            View selectedTab = radioButtonRadioGroup.findViewById(selectId);
            Object object = selectedTab.getTag();
            // Only a List tag loads rows. Any other tag leaves the previous rows, and radioIndex
            // stays unchanged.
            if (object instanceof List) {
                List projectList = (List) object;
                RecyclerView recyclerView = holder.getView(R.id.specialRv);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayout.VERTICAL, false));
                LayoutAnimationController controller;
                // A higher index than before loads slide-left-in; a lower or equal index loads
                // slide-right-in. For example, 0 to 2 slides left and 2 to 1 slides right.
                // radioIndex is updated only after this comparison.
                if (index > radioIndex) {
                    controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_slide_left_in);
                } else {
                    controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_slide_right_in);
                }
                radioIndex = index;
                recyclerView.setLayoutAnimation(controller);
                // A new adapter is created for each switch, with the layout animation set just
                // before.
                recyclerView.setAdapter(new UserMainSpecialRecyclerTabAdapter(projectList));
            }
        });
        radioButtonRadioGroup.addView(rb);
    }

    @Override
    protected void createBaseHolder(BaseHolder holder, ViewGroup parent, int viewType) {
        super.createBaseHolder(holder, parent, viewType);
        if (viewType == UserMainTabData.ITEM_BANNER) {
            View view = holder.getView(R.id.banner_view);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
            int width;
            int height;
            width = layoutParams.width;
            // The first height is the params width divided by 3 using integer division.
            height = width / 3;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);

            // The height assigned next replaces the one above, so the banner ends at screen width
            // × 250 / 375; a 1080 px wide screen gives 720 px.
            int wid = parent.getContext().getResources().getDisplayMetrics().widthPixels;
            // 宽高按照375:250的比例
            view.getLayoutParams().height = wid * 250 / 375;
        }
    }

    /**
     * Listener for the ll_one_line3 entry; it is read at tap time, so it can be set after binding.
     */
    public void setOnLabItemClick(OnLabItemClick onLabItemClick) {
        this.onLabItemClick = onLabItemClick;
    }

    /**
     * BANNER 开始或停止播放
     *
     * @param isStart true为开始
     */
    public void bannerAutoLoop(boolean isStart) {
        // Starts or stops only the top banner and the deal-price ticker; the agent and info
        // carousels keep their own auto-loop settings. Each is skipped until its row has been
        // bound once.
        if (null != bannerCircleView) {
            if (isStart) {
                bannerCircleView.start();
            } else {
                bannerCircleView.stop();
            }
        }

        if (null != verBanner) {
            if (isStart) {
                verBanner.start();
            } else {
                verBanner.stop();
            }
        }
    }

    /**
     * Binds the top banner from the app banner list. The banner stops first, then either hides or
     * is reconfigured with a BannerBlendAdapter, the stored click listener and, for several
     * images, an indicator and auto loop.
     */
    private void showBanner(BaseHolder holder, UserMainTabData userMainTabData) {
        // 轮播图
        bannerCircleView = holder.getView(R.id.banner_view);
        View bannerLayout = holder.getView(R.id.banner_layout);
        View v_banner_null = holder.getView(R.id.v_banner_null);
        bannerTab = holder.getView(R.id.v_indicator);

        // Stopping first means a loop from the previous bind does not keep running, and the banner
        // stays stopped when it is hidden below.
        bannerCircleView.stop();

        // Hides the banner and indicator; banner_layout keeps whatever visibility it had.
        if (null == mHomeHeadDataModel || null == mHomeHeadDataModel.getAppBannerList() || mHomeHeadDataModel.getAppBannerList().size() <= 0) {
            bannerCircleView.setVisibility(View.GONE);
            bannerTab.setVisibility(View.GONE);
            return;
        }

        bannerCircleView.setVisibility(View.VISIBLE);
        bannerTab.setVisibility(View.VISIBLE);

        bannerCircleView.setVisibility(View.VISIBLE);
        bannerLayout.setVisibility(View.VISIBLE);
        bannerCircleView.setStartPosition(1);
        bannerCircleView.setAdapter(new BannerBlendAdapter(mHomeHeadDataModel.getAppBannerList()));
        bannerCircleView.setOnBannerListener(mBannerCycleViewListener);

        // Several images: indicator with one mark per image starting at the first, swiping, auto
        // loop and the page listener. One image: no indicator, no swiping, no loop.
        if (mHomeHeadDataModel.getAppBannerList().size() > 1) {
            bannerTab.initView(mHomeHeadDataModel.getAppBannerList().size());
            bannerTab.select(0);
            bannerCircleView.isAutoLoop(true);
            bannerCircleView.setUserInputEnabled(true);
            bannerCircleView.addOnPageChangeListener(onPageChangeListener);
            bannerCircleView.start();
        } else {
            bannerTab.setVisibility(View.GONE);
            bannerCircleView.setUserInputEnabled(false);
            bannerCircleView.isAutoLoop(false);
        }
    }


    /**
     * Moves the top-banner indicator as pages change. It is attached only when more than one image
     * exists, and the size is checked again against the current head data.
     */
    private OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (null != bannerTab
                    && mHomeHeadDataModel.getAppBannerList().size() > 1) {
                bannerTab.select(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Stored for the next showBanner; an already-bound banner keeps the listener it was given.
     */
    public void setBannerCycleViewListener(OnBannerListener<GetBannerModel> onBannerListener) {
        this.mBannerCycleViewListener = onBannerListener;
    }

    /**
     * Only stores the model. Rows show it when they are bound again, so the caller has to trigger
     * a rebind.
     */
    public void setHomeHeadDataModel(HomeHeadDataModel homeHeadDataModel) {
        mHomeHeadDataModel = homeHeadDataModel;
    }

    /**
     * The view type is the row's own type constant, so getLayoutRes and createBaseHolder receive
     * the same values that convert tests.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    /**
     * Stored for the new-project tab and read on the next bind of the recommended block.
     */
    public void setProjectList(List<UserSpecialOrProjectRecordBean> beans) {
        mSpecialOrProjectRecordBeans = beans;
    }

    /**
     * Stored for the second-hand tab and read on the next bind of the recommended block.
     */
    public void setShProjectList(List<ShProjectDetailModel> beans) {
        mShProjectDetailModel = beans;
    }

    /**
     * Both rental sources are set together: the list for later sub-titles and the extra model
     * whose recommendRentList serves the first.
     */
    public void setRhProjectList(List<RHListModel> beans, RHListExtraModel listModel) {
        mRHListModel = beans;
        mRHListModelExtraModel = listModel;
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == UserMainTabData.ITEM_BANNER) {
            return R.layout.item_home_tab_banner;
        } else if (viewType == UserMainTabData.ITEM_FEEDBACK) {
            return R.layout.item_home_tab_feedback;
        } else if (viewType == UserMainTabData.ITEM_BLOCK) {
            return R.layout.customer_recycle_item_fragment_home_block;
        } else if (viewType == UserMainTabData.ITEM_SCROLL_CARD) {
            return R.layout.customer_recycle_item_fragment_home_scroll_card;
        } else if (viewType == UserMainTabData.ITEM_CARD) {
            return R.layout.customer_recycle_item_fragment_home_card;
        } else if (viewType == UserMainTabData.ITEM_HOT_RECOMMEND) {
            return R.layout.customer_recycle_item_fragment_home_hot_recommend;
        } else if (viewType == UserMainTabData.ITEM_AGENT_SCROLL_CARD) {
            return R.layout.customer_recycle_item_fragment_home_agent_scroll_card;
        } else if (viewType == UserMainTabData.ITEM_REAL_TIME_INFO_SCROLL_CARD) {
            return R.layout.customer_recycle_item_fragment_home_real_time_info_scroll_card;
        } else if (viewType == UserMainTabData.ITEM_RECOMMENDED_PROJECT_AND_SECOND_HAND_ROOM) {
            return R.layout.customer_recycle_item_fragment_home_recommended_project_and_second_hand_room;
        } else if (viewType == UserMainTabData.ITEM_SEE_MORE) {
            return R.layout.customer_recycle_item_fragment_home_look_more;
        }
        return -1;
    }

    /**
     * Returns 0 on every call; showBlock uses it as the screen width when spacing icons.
     */
    public int getScreenWidth() {
        return 0;
    }

}

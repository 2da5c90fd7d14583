/*
 * Shows one house type's detail page: the intent supplies a house id, user id, agent id and a
 * tracking event, initView wires the views and requests the detail, and refresh fills the banner,
 * prices, tags, attribute rows, listing pager, question grid and agent list from the returned
 * model. The nested scroll listener fades the title bar in over the banner, using bannerTop, which
 * is measured after layout. refresh builds housesData, which later clicks share: chat, share, deal
 * price and question taps all read it, and several overwrite its user id before opening chat. The
 * tracking event gets START in initView and is filled in refresh. It gets RESUME, PAUSE and END
 * from the lifecycle methods, while getViewCount and getChangAgentsResult take in a count and a
 * page of agents.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AdInfoModel;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.ConsultAgentBean;
import cn.calmeto.http.model.CustomerProjectHousesDetailModel;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.HousesVideoItemBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.VrListBean;
import cn.calmeto.http.model.bean.ProjectQABean;
import cn.calmeto.http.param.BehaviorListParam;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.CustomerShare;
import com.example.yunjj.business.data.event.HouseTypeDetailToC;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.ui.fragment.FragmentPagerBannerItem;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CustomerTagsUtils;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.ListScrollPlayUtil;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.view.BannerCircleView;
import com.example.yunjj.business.view.im.HouseMsgController;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.customer_business.adapter.list.ProjectDetailBrokerAgentAdapter;
import com.example.yunjj.customer_business.adapter.list.ProjectHouseTypeAdapter;
import com.example.yunjj.customer_business.databinding.ActivityCustomerHouseTypeDetailBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemPjDetailRqestionBinding;
import com.example.yunjj.customer_business.ui.fragment.HousesListFragment;
import com.example.yunjj.customer_business.ui.fragment.HousesSimilarFragment;
import com.example.yunjj.customer_business.viewModel.CustomerHouseTypeDetailViewModel;
import com.solvitor.commonlib.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.OsThumbUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 户型详情界面
 */
public class CustomerHouseTypeDetailActivity extends DefActivity {

    /**
     * These three keys are written by start and read back in initView, so any renaming must change
     * both sides together.
     */
    public static final String USER_ID = "userId";
    public static final String AGENT_ID = "agentId";
    public static final String HOUSE_ID = "houseId";
    /**
     * Read with getIntExtra and a default of 0, so a missing extra requests and tracks house 0
     * rather than failing.
     */
    private Integer houseId;
    private String userId;
    /**
     * initView sets this from the intent, or to a fresh tracker when none was passed; refresh then
     * fills in its house fields.
     */
    private HouseTypeDetailToC event;

    /**
     * initArrayViews fills these slots so refresh can index them: tvPrice holds total price, area
     * and unit price in that order, each with a matching unit label in tvPriceCompany.
     */
    private final TextView[] tvPrice = new TextView[3];
    private final TextView[] tvPriceCompany = new TextView[3];
    /**
     * The order is building, use, decoration, aspect, project, kitchen, balcony, and it matches
     * the seven setCenterText calls in refresh.
     */
    private final TextView[] tvCenter = new TextView[7];
    /**
     * Each index equals a pager page index: 0 is the other-house-types tab and 1 is the similar
     * tab, which onPageSelected and onClick rely on.
     */
    private final TextView[] tvHouse = new TextView[2];
    /**
     * Set in refresh and shown in the title bar once the page is scrolled past the banner; while
     * it is empty the bar shows the fixed default title.
     */
    private String houseTitle;
    /**
     * The scroll offset at which the title bar becomes fully opaque. It stays 0 until the posted
     * runnable in initView measures the views.
     */
    private double bannerTop;

    /**
     * Needs binding, so it runs only after createViewBinding; initView calls it first because the
     * listeners and refresh index these arrays.
     */
    private void initArrayViews() {
        tvPrice[0] = binding.tvPrice1;
        tvPrice[1] = binding.tvPrice2;
        tvPrice[2] = binding.tvPrice3;
        tvPriceCompany[0] = binding.tvPrice1Company;
        tvPriceCompany[1] = binding.tvPrice2Company;
        tvPriceCompany[2] = binding.tvPrice3Company;
        tvCenter[0] = binding.tvBuilding;
        tvCenter[1] = binding.tvType;
        tvCenter[2] = binding.tvDecoration;
        tvCenter[3] = binding.tvAspect;
        tvCenter[4] = binding.tvProjectName;
        tvCenter[5] = binding.tvKitchen;
        tvCenter[6] = binding.tvBalcony;
        tvHouse[0] = binding.tvHouseList;
        tvHouse[1] = binding.tvHouseSimilarList;
    }

    private ActivityCustomerHouseTypeDetailBinding binding;
    /**
     * The last model passed to refresh; null until then, which onClick and getViewCount check
     * before using it.
     */
    private CustomerProjectHousesDetailModel mHousesDetailModel;
    private ProjectHouseTypeAdapter adapter;
    private List<HouseListBean> dataList;

    @Override
    public ViewBinding createViewBinding() {
        // Every later use of binding depends on this assignment, so createViewBinding has to run
        // before initView.
        binding = ActivityCustomerHouseTypeDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Built anew in each refresh and null before the first one; chat actions overwrite its user id
     * with the agent being contacted.
     */
    private HousesData housesData; // 当前正在浏览的楼房
    public static String CUSTOMER_HOUSE_TYPE_DETAIL_TRACKER = "customer_house_type_detail_tracker";

    @Override
    public void initView() {
        // Must come before anything that indexes the view arrays or attaches click handlers.
        initArrayViews();
        initListener();
        // The extra may be missing or of another type; the instanceof check leaves event null in
        // both cases, so no bad cast happens.
        Serializable customerTracker = getIntent().getSerializableExtra(CUSTOMER_HOUSE_TYPE_DETAIL_TRACKER);
        if (customerTracker instanceof HouseTypeDetailToC) {
            event = (HouseTypeDetailToC) customerTracker;
        }
        // Gives later steps an event to fill and report even when the caller passed no tracker.
        if (event == null) {
            event = new HouseTypeDetailToC(null);
        }
        // Opens the timed event; the matching END is sent in onDestroy, with PAUSE and RESUME in
        // between.
        AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.START, event);

        // Posting defers the measurement until after layout, when the view heights are known; the
        // null check returns early if binding is unset.
        binding.pbvBannerView.post(() -> {
            if (null == binding) {
                return;
            }
            // For example, a 750px banner under a 150px title bar gives 600, so the bar is fully
            // opaque after 600px of scrolling.
            bannerTop = binding.pbvBannerView.getHeight() - binding.ttvTitle.getHeight();
        });
        binding.pbvBannerView.setImageText("户型图");
        houseId = getIntent().getIntExtra(HOUSE_ID, 0);
        // For a logged-out user a behavior record is stored with this house id and the type code
        // 2.
        if (!AppUserUtil.isLogin()) {
            BehaviorListParam.BehaviorBean behavior = new BehaviorListParam.BehaviorBean(houseId, 2);
            AppUserUtil.getInstance().addBehavior(behavior);
        }
        userId = getIntent().getStringExtra(USER_ID);
        agentId = getIntent().getStringExtra(AGENT_ID);

        dataList = new ArrayList<>();
        adapter = new ProjectHouseTypeAdapter(dataList, userId, agentId);

        // The listener ignores itemId and the item, and always opens VR for this page's houseId
        // with the supplied link.
        adapter.setToVrListener(((itemId, vrUrl) -> {
            toVr(houseId, vrUrl);
        }));
        // 获取屏幕宽
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics measures the full display, including system bars, so the width is the
        // physical screen width.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int screenWidthPx = displayMetrics.widthPixels; // 屏幕宽

        //  16dp左右外边距 + 9dp中间距离
        float widthDiff = DensityUtil.dp2px(getActivity(), 25 + 16);
        float itemWidth = (screenWidthPx - widthDiff) / 2f;
        adapter.setItemWidth(itemWidth);
        // Requests the detail using the three values read from the intent; refresh is what builds
        // the page from a detail model.
        getViewModel().getProjectHousesDetail(houseId, userId, agentId);
        // The scroll position picks one of three bands: transparent near the top, a fade while
        // over the banner, and opaque once past bannerTop.
        binding.nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Drawable drawableStart = null;
            // Index 2 of getCompoundDrawables is the right-hand drawable of the title's right
            // text; it is tinted black in the two lower bands.
            if (binding.ttvTitle.getTopTitleRightText().getCompoundDrawables() != null && binding.ttvTitle.getTopTitleRightText().getCompoundDrawables().length == 4) {
                drawableStart = binding.ttvTitle.getTopTitleRightText().getCompoundDrawables()[2];
            }

            // Below 10px the bar background is made fully transparent and the title text is
            // cleared.
            if (scrollY < 10) {
                // 第一次没有定义View高度，所以会导致小于0
                binding.ttvTitle.getFlBody().setBackgroundColor(Color.WHITE);
                binding.ttvTitle.getFlBody().getBackground().mutate().setAlpha(0);
                binding.ttvTitle.setTextTitle("");

            } else if (scrollY < bannerTop) {// 防止过度滑动导致透明度不可用
                // 计算百分比
                float percentage = (float) (scrollY / bannerTop) * 100;
                int color = getColorChanges(Color.WHITE, Color.BLACK, percentage);

                binding.ttvTitle.getFlBody().setBackgroundColor(Color.WHITE);
                binding.ttvTitle.getImgBack().setColorFilter(color);

                // mutate() gives this background its own drawable state, so the alpha change does
                // not reach other drawables that share the same constant state.
                binding.ttvTitle.getFlBody().getBackground().mutate().setAlpha((int) (scrollY * 255f / bannerTop));
                binding.ttvTitle.setTextTitle("");

                if (drawableStart != null) {
                    drawableStart.setTint(Color.BLACK);
                }
            } else {
                // Past the banner the bar shows the house title (for example 3室2厅2卫), a black back
                // icon and an opaque background.
                binding.ttvTitle.setTextTitle(TextUtils.isEmpty(houseTitle) ? "户型详情" : houseTitle);
                binding.ttvTitle.getImgBack().setColorFilter(Color.BLACK);
                binding.ttvTitle.getFlBody().getBackground().mutate().setAlpha(255);

                if (drawableStart != null) {
                    drawableStart.setTint(Color.BLACK);
                }
            }
        });
    }

    /**
     * 给定两个颜色值，按百分比计算渐变色
     *
     * @param startColor  起始颜色
     * @param endColor    颜色为100份 只需要渐变到百分比的颜色
     * @param hundredFold 百分比
     * @return 返回颜色值
     */
    public static int getColorChanges(int startColor, int endColor, float hundredFold) {
        //获得两个颜色的RGB值
        float startR = Color.red(startColor);
        float startG = Color.green(startColor);
        float startB = Color.blue(startColor);

        float endR = Color.red(endColor);
        float endG = Color.green(endColor);
        float endB = Color.blue(endColor);

        // Each channel is interpolated on its own. From white to black at 50 the red channel is
        // 255 + (0 - 255) / 100 * 50 = 127.5, and the int cast later makes it 127.
        float currentR = startR + (endR - startR) / 100 * hundredFold;//当前的颜色值
        float currentG = startG + (endG - startG) / 100 * hundredFold;
        float currentB = startB + (endB - startB) / 100 * hundredFold;
        // The casts truncate toward zero, and values of hundredFold outside 0..100 are not
        // clamped, so the caller keeps it in that range.
        return Color.rgb((int) currentR, (int) currentG, (int) currentB);
    }

    /**
     * 按0~100百分比计算透明度（以红色分量为基准），RGB保持不变
     *
     * @param endColor    最终显示的颜色
     * @param hundredFold 0~100百分比
     * @return 返回颜色值
     */
    public static int getColorAlpha(int endColor, float hundredFold) {
        // Only the alpha varies with hundredFold; the red, green and blue of endColor pass through
        // unchanged.
        float endR = Color.red(endColor);
        float endG = Color.green(endColor);
        float endB = Color.blue(endColor);

        // The alpha grows from 0 to 255 with hundredFold; at 40 it is 255 / 100 * 40 = 102.
        float currentA = 0f + (255 - 0f) / 100 * hundredFold;

        // hundredFold must stay within 0..100 for the alpha to fit the 0..255 range that
        // Color.argb expects.
        return Color.argb((int) currentA, (int) endR, (int) endG, (int) endB);
    }

    /**
     * Puts the ids and the tracker into the intent under the keys initView reads; a null tracker
     * is replaced there by a new one.
     */
    public static void start(Context context, int houseId, String userId, String agentId, HouseTypeDetailToC tracker) {
        Intent intent = new Intent(context, CustomerHouseTypeDetailActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(AGENT_ID, agentId);
        intent.putExtra(HOUSE_ID, houseId);
        intent.putExtra(CUSTOMER_HOUSE_TYPE_DETAIL_TRACKER, tracker);
        context.startActivity(intent);
    }

    @Override
    public CustomerHouseTypeDetailViewModel getViewModel() {
        // Casts whatever createViewModel returns for this class to the page's own view model type.
        return (CustomerHouseTypeDetailViewModel) createViewModel(CustomerHouseTypeDetailViewModel.class);
    }

    /**
     * Zero or negative prices give an empty string. Below 10000 the raw double is appended, so
     * 8500 gives "8500.0". From 10000 up it is divided by 10000, formatted with two decimals and
     * followed by 万, so 1234567 gives "123.46万".
     */
    private String double2Str(double price) {
        String priceStr = "";
        if (price <= 0) {
            return priceStr;
        }
        if (price < 10000) {
            priceStr += price;
        } else {
            DecimalFormat df1 = new DecimalFormat("#.00");
            priceStr = df1.format(price / 10000) + "万";
        }
        return priceStr;
    }

    /**
     * 负责楼盘户型等主要信息展示
     */
    public void refresh(CustomerProjectHousesDetailModel mHousesDetailModel) {
        // A null model changes nothing, leaving whatever an earlier refresh drew on screen.
        if (null != mHousesDetailModel) {
            this.mHousesDetailModel = mHousesDetailModel;
            housesData = new HousesData();
            // Builds the layout label from the three counts; room 3, parlour 2 and bathroom 2 give
            // 3室2厅2卫.
            String houseType = "";
            houseType += mHousesDetailModel.getRoom() + "室";
            houseType += mHousesDetailModel.getParlour() + "厅";
            houseType += mHousesDetailModel.getBathroom() + "卫";

            housesData.setType(3);
            housesData.setCoverUrl(mHousesDetailModel.getCoverUrl());
            housesData.setProjectName(mHousesDetailModel.getProjectName());
            housesData.setSku(houseType);

            // An empty formatted price, which means zero or negative, is stored as the no-price
            // text instead.
            String price = double2Str(mHousesDetailModel.getSumPrice());
            if (TextUtils.isEmpty(price)) {
                price = "暂无价格";
            }
            housesData.setPrice(price);

            // The project id slot of housesData receives the house id here, and the share and chat
            // events later read it back through getProjectId.
            housesData.setProjectId(mHousesDetailModel.getHouseId());
            housesData.setUserId(userId);
            housesData.setAddress(mHousesDetailModel.getAddress());
            housesData.setStatus(mHousesDetailModel.getIsSale());
            housesData.setArea(mHousesDetailModel.getArea() + "");
            housesData.setAreaName(mHousesDetailModel.getAreaName());
            housesData.setVrLink(mHousesDetailModel.getVrurl());

            // Fills the tracker that was started in initView, so the END event in onDestroy
            // carries this house's id, layout, area and unit price.
            if (this.event != null) {
                this.event.house_id = "" + mHousesDetailModel.getHouseId();
                this.event.project_id = "" + mHousesDetailModel.getProjectId();
                this.event.house_type = houseType;
                this.event.house_area = mHousesDetailModel.getArea();
                this.event.house_type_unit_price = mHousesDetailModel.getUnitPrice();
            }

            //region 经纪人
            consultAgent = mHousesDetailModel.getConsultAgent();
            if (null != consultAgent) {
                // Shows the real name when present and otherwise the user name.
                CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName, TextUtils.isEmpty(consultAgent.getRealName()) ? consultAgent.getUserName() : consultAgent.getRealName());
                CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany, consultAgent.getDepartmentName());
                //头像
                AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead
                        , consultAgent.getHeadImage()
                        , new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_def_man)
                                .error(R.drawable.ic_def_man)
                                .transform(new GlideRoundTransform(2))
                                .dontAnimate());

                // Stores the consulting agent's user id, which the online consult button and
                // question taps later use as the chat target.
                this.mUserId = consultAgent.getUserId();

            } else {
                // With no consulting agent the bottom agent bar is hidden, and mUserId keeps its
                // earlier value, which is null on a first refresh.
                binding.agentBottomView.flBottomAgentInfo.setVisibility(View.GONE);
            }
            //endregion

            //region bannerView
            final List<String> pictureList = mHousesDetailModel.getPictureList();
            // With at least one picture the swipeable banner is shown; with none, only the static
            // cover image is loaded.
            if (pictureList != null && pictureList.size() > 0) {
                binding.ivCover.setVisibility(View.GONE);
                binding.bannerView.setVisibility(View.VISIBLE);
                binding.tvPicCount.setVisibility(View.VISIBLE);
                // The counter starts at 1 of N, matching pageChange, which shows the banner's
                // current item as the page number.
                binding.tvPicCount.setText(1 + "/" + pictureList.size());
                // With a single picture the banner's index is hidden.
                if (pictureList.size() < 2) {
                    binding.bannerView.hideIndex();
                }

                ArrayList<AdInfoModel> list = new ArrayList<>();
                for (String url : pictureList) {
                    AdInfoModel model = new AdInfoModel();
                    model.setAdImg(url);
                    list.add(model);
                }
                binding.bannerView.setAutoRun(false);
                binding.bannerView.showDotIndicator(false);
                binding.bannerView.setImageResources(list, new BannerCircleView.ImageCycleViewListener() {

                    // 点击事件
                    @Override
                    public void onImageClick(AdInfoModel info, int position, View imageView) {
                        if (info == null) {
                            return;
                        }
                        // Copies the picture list and passes the current item minus one, treating
                        // the banner's current item as counted from 1, as the counter does.
                        ArrayList<String> strings = new ArrayList<>(pictureList);
                        PreviewActivity.start(imageView.getContext(), strings, binding.bannerView.getCurrentItem() - 1);
                    }

                    // 监控页面变化
                    @Override
                    public void pageChange(AdInfoModel imageInfo) {
                        String index = binding.bannerView.getCurrentItem() + "/" + pictureList.size();
                        binding.tvPicCount.setText(index);
                    }

                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {
                        AppImageUtil.load(imageView.getContext(), imageView, imageURL);
                    }

                });
            } else {
                // 默认大图
                binding.tvPicCount.setVisibility(View.GONE);
                binding.bannerView.setVisibility(View.GONE);
                binding.ivCover.setVisibility(View.VISIBLE);
                AppImageUtil.load(this, binding.ivCover, mHousesDetailModel.getCoverUrl());
            }
            //endregion

            //region 文字
            String houseTitle = "";
            houseTitle += mHousesDetailModel.getRoom() + "室";
            houseTitle += mHousesDetailModel.getParlour() + "厅";
            houseTitle += mHousesDetailModel.getBathroom() + "卫";
            binding.tvHouseTypeTitle.setText(houseTitle);
            this.houseTitle = houseTitle;
            // 户型所在整盘价格
            binding.tvHousePrice.setText(double2Str(mHousesDetailModel.getSumPrice()));
            projectId = mHousesDetailModel.getProjectId();
            String groupLabel = mHousesDetailModel.getTags();
            binding.llTags.setVisibility(View.VISIBLE);
            binding.llTags.removeAllViews();

            // Tags come as one comma-separated string; an empty or null string yields no extra
            // tags.
            String[] labelItems = TextUtils.isEmpty(groupLabel) ? new String[0] : groupLabel.split(",");
            List<String> mVals = new ArrayList<>();

            // The sale status always comes first, at position 0, and that position gets the status
            // colors in getView.
            mVals.add(0, mHousesDetailModel.getIsSaleStr());
            if (!TextUtils.isEmpty(groupLabel)) {
                mVals.addAll(Arrays.asList(labelItems));
            }

            // Styles each tag by position: position 0 is the sale status, position 1 gets the
            // front tag style and later ones get the after style.
            TagAdapter<String> tagStringTagAdapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    LayoutInflater mInflater = (LayoutInflater) parent.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // When no inflater is available this tag gets no view.
                    if (mInflater == null) {
                        return null;
                    }
                    TextView tv = (TextView) mInflater.inflate(com.example.yunjj.customer_business.R.layout.tv_tag_layout,
                            binding.llTags, false);
                    tv.setTextSize(11);
                    tv.setHeight(DensityUtil.dp2px(20));
                    // A null or empty tag becomes an empty string, which at position 0 matches no
                    // known status and is shown as 未知.
                    if (TextUtils.isEmpty(s))
                        s = "";
                    tv.setText(s);
                    int color;
                    // Known statuses are 在售, 待售, 停售 and 售罄. The last two share a sold-out
                    // background with grey text, and any other value is grey, labelled 未知.
                    if (position < 1) {
                        color = com.example.yunjj.customer_business.R.color.customer_theme_color;
                        int txtColor = com.example.yunjj.customer_business.R.color.withe;
                        if (s.equals("在售")) {
                            color = com.example.yunjj.customer_business.R.color.customer_theme_color;
                        } else if (s.equals("待售")) {
                            color = com.example.yunjj.customer_business.R.color.customer_sub_theme_color2;
                        } else if (s.equals("停售")) {
                            color = com.example.yunjj.customer_business.R.color.customer_sell_out;
                            txtColor = com.example.yunjj.customer_business.R.color.color_666666;
                        } else if (s.equals("售罄")) {
                            color = com.example.yunjj.customer_business.R.color.customer_sell_out;
                            txtColor = com.example.yunjj.customer_business.R.color.color_666666;
                        } else {
                            color = com.example.yunjj.customer_business.R.color.color_999999;
                            s = "未知";
                        }
                        // The resource ids chosen above are turned into actual color ints before
                        // building the tag view.
                        txtColor = tv.getContext().getResources().getColor(txtColor);
                        color = tv.getContext().getResources().getColor(color);
                        return CustomerTagsUtils.insertTagView(tv, s, txtColor, color);

                    } else if (position < 2) {
                        return CustomerTagsUtils.insertTagViewFront(tv, s);
                    } else {
                        return CustomerTagsUtils.insertTagViewAfter(tv, s);
                    }
                }
            };
            binding.llTags.setAdapter(tagStringTagAdapter);

            // Both the total and the unit-price slots depend on getPrice being zero. When it is
            // not zero, the total shows sumPrice in units of 10000, truncated, so 1,560,000 gives
            // 156.
            if (0 == mHousesDetailModel.getPrice()) {
                tvPrice[0].setText("暂无价格");
                tvPriceCompany[0].setVisibility(View.GONE);
                // When there is no price, housesData's price is cleared, replacing the text set
                // earlier from sumPrice.
                housesData.setPrice("");
            } else {
                double value = mHousesDetailModel.getSumPrice();
                tvPrice[0].setText(String.valueOf((int) (value / 10000)));
            }
            // 面积
            double area = mHousesDetailModel.getArea();
            tvPrice[1].setText(NumberUtil.formatLast0(area));

            if (0 == mHousesDetailModel.getPrice()) {
                tvPrice[2].setText("暂无价格");
                tvPriceCompany[2].setVisibility(View.GONE);
            } else {
                double unitPrice = mHousesDetailModel.getPrice();
                // The unit price is truncated to a whole number, so 23456.8 shows as 23456.
                tvPrice[2].setText(String.valueOf((int) (unitPrice)));
            }

            // 楼栋
            String building = mHousesDetailModel.getBuilding();
            // setCenterText writes "label: value" and uses "--" when the value is empty.
            setCenterText(tvCenter[0], "楼栋", building);

            // 用途
            String typeStr = mHousesDetailModel.getTypeStr();
            setCenterText(tvCenter[1], "用途", typeStr);

            // 装修
            String decoration = mHousesDetailModel.getDecorationStr();
            setCenterText(tvCenter[2], "装修", decoration);

            // 朝向
            String aspect = mHousesDetailModel.getAspect();
            setCenterText(tvCenter[3], "朝向", aspect);

            // 楼盘
            String project = mHousesDetailModel.getProjectName();
            setCenterText(tvCenter[4], "楼盘", project);

            // 厨房数目
            String kitchen = mHousesDetailModel.getKitchen() == 0 ? "--" : String.valueOf(mHousesDetailModel.getKitchen());
            setCenterText(tvCenter[5], "厨房", kitchen);

            // 阳台数目
            String balcony = mHousesDetailModel.getBalcony() == 0 ? "--" : String.valueOf(mHousesDetailModel.getBalcony());
            setCenterText(tvCenter[6], "阳台", balcony);


            // Without a description both the recommendation heading and its body are hidden.
            if (TextUtils.isEmpty(mHousesDetailModel.getDescription())) {
                binding.tvRecommendTitle.setVisibility(View.GONE);
                binding.tvRecommend.setVisibility(View.GONE);
            } else {
                CustomerTextUtils.setText(binding.tvRecommend, mHousesDetailModel.getDescription());
            }
            //endregion

            //region 在售地址

            // 两个标题
            tvHouse[0].setText(mTitles[0]);
            tvHouse[1].setText(mTitles[1]);

            // The fragment list is rebuilt on every refresh, and the pager adapter below reads it
            // live.
            mFragments = new ArrayList<>();
            List<HouseListBean> houseList = mHousesDetailModel.getHouseList();    // 在售
            List<HouseListBean> housePriceSimilar = mHousesDetailModel.getPriceSimilarList();  // 价格相似
            List<HouseListBean> houseSpaceSimilar = mHousesDetailModel.getSpaceSimilarList(); // 空间相似
            HousesListFragment mHousesListFragment; // 在售
            HousesSimilarFragment mHousesSimilarFragment;
            // When there are other house types, their tab becomes page 0 and is bold. When there
            // are none, the similar tab is made the bold one.
            if (houseList != null && houseList.size() > 0) {
                mHousesListFragment = HousesListFragment.create(new ArrayList<>(houseList), housesData.getUserId(), agentId, true);
                mFragments.add(mHousesListFragment);
                tvHouse[0].setVisibility(View.VISIBLE);
                tvHouse[0].setTextSize(18);
                tvHouse[0].getPaint().setFakeBoldText(true);
            } else {
                tvHouse[0].setVisibility(View.GONE);
                tvHouse[1].setVisibility(View.VISIBLE);
                tvHouse[1].setTextSize(18);
                tvHouse[1].getPaint().setFakeBoldText(true);
            }

            // The similar page is added if either list has items. Null lists are passed through as
            // null, with the space list first and the price list second.
            if ((housePriceSimilar != null && housePriceSimilar.size() > 0)
                    || (houseSpaceSimilar != null && houseSpaceSimilar.size() > 0)) {

                ArrayList<HouseListBean> list1 = null;  // 价格相似
                ArrayList<HouseListBean> list2; // 空间相似
                if (houseSpaceSimilar != null) {
                    list2 = new ArrayList<>(houseSpaceSimilar);
                } else {
                    list2 = null;
                }
                if (housePriceSimilar != null) {
                    list1 = new ArrayList<>(housePriceSimilar);
                }
                mHousesSimilarFragment = HousesSimilarFragment.create(list2, list1, housesData.getUserId(), agentId);
                mFragments.add(mHousesSimilarFragment);
                tvHouse[1].setVisibility(View.VISIBLE);

            } else {
                tvHouse[1].setVisibility(View.GONE);
            }

            // With no pages at all, the whole listing box is hidden.
            if (mFragments.isEmpty()) {
                binding.vHouseBox.setVisibility(View.GONE);
            } else {
                binding.vHouseBox.setVisibility(View.VISIBLE);
            }

            FragmentManager fm = getSupportFragmentManager();
            // A new adapter is created on each refresh and serves the mFragments list built just
            // above.
            mAdapter = new MyPagerAdapter(fm);
            binding.vpViewPager.setAdapter(mAdapter);
            binding.vpViewPager.setMode(1);
            // On each page change both titles go back to 14sp without bold, then the title at the
            // selected index becomes 18sp and bold.
            binding.vpViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                // 切换之后的位置
                @Override
                public void onPageSelected(int id) {
                    for (TextView textView : tvHouse) {
                        textView.setTextSize(14);
                        textView.getPaint().setFakeBoldText(false);
                    }

                    tvHouse[id].setTextSize(18);
                    tvHouse[id].getPaint().setFakeBoldText(true);
                }
            });
            // The offscreen limit equals the page count, so every page stays alive while swiping.
            binding.vpViewPager.setOffscreenPageLimit(mFragments.size());
            if (mFragments.size() > 0) {
                binding.vpViewPager.setCurrentItem(0);
            }
            //endregion

            //region 真房源、经纪人
            final List<AgentListBean> mAgentListBeans = mHousesDetailModel.getAgentList();
            // The question grid and the agent list are set up only when the agent list has at
            // least one entry; otherwise the agent section is hidden.
            if (mAgentListBeans != null && mAgentListBeans.size() > 0) {

                if (mHousesDetailModel.projectQAList != null && mHousesDetailModel.projectQAList.size() > 0) {
                    List<Pair<ProjectQABean, ProjectQABean>> pairs = new ArrayList<>();

                    // 每两个问题组成一行
                    for (int i = 0; i < mHousesDetailModel.projectQAList.size(); i++) {
                        ProjectQABean bean = mHousesDetailModel.projectQAList.get(i);
                        ProjectQABean bean2 = null;
                        if (mHousesDetailModel.projectQAList.size() - 1 >= i + 1) {
                            bean2 = mHousesDetailModel.projectQAList.get(i + 1);
                            i++;
                        }

                        pairs.add(new Pair<>(bean, bean2));
                    }
                    // The layout id is 0 because onCreateDefViewHolder inflates the row through
                    // its view binding.
                    BaseQuickAdapter<Pair<ProjectQABean, ProjectQABean>,
                            BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding>> adapter1 = new BaseQuickAdapter<Pair<ProjectQABean, ProjectQABean>,
                            BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding>>(0, pairs) {

                        @Override
                        protected BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                            return new BindingViewHolder<>(CustomerRecycleItemPjDetailRqestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        protected void convert(BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding> holder, Pair<ProjectQABean, ProjectQABean> item) {
                            // A null second question hides the right-hand text, so an odd count
                            // leaves one cell empty.
                            if (item != null) {
                                if (item.first != null) {
                                    holder.binding.tv1.setVisibility(View.VISIBLE);
                                    // Shows the question, a 2dp gap and then the answer percentage
                                    // in grey.
                                    SpanUtils.with(holder.binding.tv1)
                                            .append(item.first.question)
                                            .appendSpace(DensityUtil.dp2px(2))
                                            .append(item.first.percent)
                                            .setForegroundColor(Color.parseColor("#999999"))
                                            .create();
                                } else {
                                    holder.binding.tv1.setVisibility(View.GONE);
                                }


                                if (item.second != null) {
                                    holder.binding.tv2.setVisibility(View.VISIBLE);
                                    SpanUtils.with(holder.binding.tv2)
                                            .append(item.second.question)
                                            .appendSpace(DensityUtil.dp2px(2))
                                            .append(item.second.percent)
                                            .setForegroundColor(Color.parseColor("#999999"))
                                            .create();
                                } else {
                                    holder.binding.tv2.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    // Registering both cell ids routes taps on either cell to the child click
                    // listener below.
                    adapter1.addChildClickViewIds(com.example.yunjj.customer_business.R.id.tv1, com.example.yunjj.customer_business.R.id.tv2);
                    adapter1.setOnItemChildClickListener((adapter, view, position) -> {
                        // A question is only sent when housesData exists and already holds a user
                        // id; otherwise the no-advisor toast is shown.
                        if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                            toast("暂无该楼盘顾问");
                            return;
                        }

                        int viewId = view.getId();
                        ProjectQABean item = null;
                        if (viewId == com.example.yunjj.customer_business.R.id.tv1) {
                            // The tapped view's id decides whether the pair's first or second
                            // question is used.
                            item = (ProjectQABean) ((Pair<?, ?>) adapter.getItem(position)).first;
                        } else if (viewId == com.example.yunjj.customer_business.R.id.tv2) {
                            item = (ProjectQABean) ((Pair<?, ?>) adapter.getItem(position)).second;
                        }
                        if (item == null || TextUtils.isEmpty(item.question)) {
                            toast("问题为空");
                            return;
                        }

                        // The chat goes to the consulting agent's user id, replacing whatever id
                        // housesData held before.
                        housesData.setUserId(mUserId);

                        AppStatisticsManage.getInstance().event(
                                new UserOnlineConsultation(
                                        "102",
                                        housesData.getUserId(),
                                        String.valueOf(housesData.getProjectId())
                                )
                        );

                        // Opens chat with a house card built from housesData and the tapped
                        // question as pre-filled text.
                        ChatActivity.start(this, housesData.getUserId(), ChatActivity.SendList.create()
                                .putCustomer(HouseMsgController.fromHouseData(housesData))
                                .putText(item.question)
                        );
                    });

                    binding.rvQuestion.setLayoutManager(new LinearLayoutManager(this));
                    binding.rvQuestion.setAdapter(adapter1);
                    // Item offsets from all decorations add up, so this guard keeps repeated
                    // refreshes from stacking 7dp gaps into 14dp, 21dp and so on.
                    if (binding.rvQuestion.getItemDecorationCount() == 0) {
                        int dp7 = DensityUtil.dp2px(7);
                        binding.rvQuestion.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                // Every row, including the first, gets 7dp of space above it.
                                outRect.top = dp7;
                            }
                        });
                    }
                }

                binding.vBrokerTitle.setVisibility(View.VISIBLE);
                binding.rvBroker.setLayoutManager(new LinearLayoutManager(this));
                mProjectBrokerAdapter = new ProjectDetailBrokerAgentAdapter(mAgentListBeans);
                mProjectBrokerAdapter.addOnItemClick(new ProjectDetailBrokerAgentAdapter.OnItemClick() {
                    @Override
                    public void onCall(String phone) {
                        // Records the call event from the preferred-agent list, then dials with
                        // the source code 107.
                        CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "户型优选经纪人").create());
                        AppCallPhoneHelper.call(CustomerHouseTypeDetailActivity.this, phone, "107");
                    }

                    @Override
                    public void onChat(String userId) {
                        // housesData must already hold a user id before it is switched to the
                        // tapped agent.
                        if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                            toast("楼盘信息异常");
                            return;
                        }
                        // Overwrites the shared user id, so later chat actions on this page start
                        // from this agent unless they set their own.
                        housesData.setUserId(userId);

                        MobclickConstant.videoToAgentChat(CustomerHouseTypeDetailActivity.this, userId, 3, houseId);
                        CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "户型优选经纪人").create());
                        AppStatisticsManage.getInstance().event(new UserOnlineConsultation(
                                        "107",
                                        housesData.getUserId(),
                                        String.valueOf(housesData.getProjectId())
                                )
                        );
                        ChatActivity.start(CustomerHouseTypeDetailActivity.this, userId, housesData);
                    }
                });

                binding.rvBroker.setAdapter(mProjectBrokerAdapter);
                // Cycles through pages of agents. With mPages 3 and mPageNumber starting at 1,
                // clicks request 2 and 3, then wrap to 1. While mPages is still 0 the number just
                // keeps growing.
                binding.tvBrokerTitleChange.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) return;
                    if (mPages > 0 && mPageNumber >= mPages) {
                        mPageNumber = 0;
                    }
                    mPageNumber++;
                    getViewModel().getChangAgents(projectId, mPageNumber);
                });

            } else {
                binding.vBrokerTitle.setVisibility(View.GONE);
            }
            //endregion


            listScrollPlayUtil = new ListScrollPlayUtil(this);

            final List<String> pictures = mHousesDetailModel.getPictureList();
            // Works on a copy, so adding the suffix does not change the model's picture list; a
            // null list gives an empty one.
            List<String> images = pictures == null ? new ArrayList<>() : new ArrayList<>(pictures);
            for (int i = 0; i < images.size(); i++) {
                // Only URLs that OsThumbUtil.isCos accepts get the "!watermark" suffix; all others
                // stay unchanged.
                images.set(i, images.get(i) + (OsThumbUtil.isCos(images.get(i)) ? "!watermark" : ""));
            }

            final List<HousesVideoItemBean> videoList = mHousesDetailModel.getVideoList();
            final List<VrListBean> vrList = mHousesDetailModel.getVrList();
            // Only the first VR entry is handed to the banner; any others are ignored.
            VrListBean vrBean = null;
            if (vrList != null && vrList.size() > 0) {
                vrBean = vrList.get(0);
            }

            binding.pbvBannerView.setClickListPlayListener(new FragmentPagerBannerItem.BannerItemPagerListener() {
                @Override
                public void clickPlay(String url) {
                    VideoPlayActivity.start(CustomerHouseTypeDetailActivity.this, url);
                }

                @Override
                public void clickVR(String vrUrl) {
                    toVr(mHousesDetailModel.getHouseId(), vrUrl);
                }

                @Override
                public void clickImg(String picture) {
                    // The tapped picture is matched exactly against the suffixed list; if nothing
                    // matches, position ends up equal to the list size.
                    if (images.isEmpty()) return;
                    int position = 0;
                    for (String item : images) {
                        if (TextUtils.equals(picture, item)) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    PreviewActivity.start(activity, images, position);
                }
            });
            // The banner gets the first VR entry, the suffixed images and the video list, and its
            // click callbacks are the listener set just above.
            binding.pbvBannerView.initData(this, vrBean, images, videoList);
        }
    }

    /**
     * Opens VR with the type code 2 and the consulting agent's user id, or null when there is no
     * consulting agent.
     */
    private void toVr(int houseId, String url) {
        VrActivity.startWithWatching(this, houseId, 2, url, consultAgent == null ? null : consultAgent.getUserId());
    }

    /**
     * Builds "label: " followed by a 5dp gap and the value in dark grey; an empty value becomes
     * "--".
     */
    private void setCenterText(TextView textView, String leftText, String rightText) {
        if (TextUtils.isEmpty(rightText)) {
            rightText = "--";
        }

        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append(leftText + ": "); // 前面文字
        spanUtils.appendSpace(DensityUtil.dp2px(this, 5));
        spanUtils.append(rightText).setForegroundColor(Color.parseColor("#333333"));
        spanUtils.create();
    }

    /**
     * Called from initView after initArrayViews, because binding must already be set.
     */
    private void initListener() {
        binding.tvDetail.setOnClickListener(this::onClick);
        binding.llRealTransactionPrice.setOnClickListener(this::onClick);
        binding.tvHouseList.setOnClickListener(this::onClick);
        binding.tvHouseSimilarList.setOnClickListener(this::onClick);
        binding.ivHelpMeFindRoom.setOnClickListener(this::onClick);

        binding.ivCover.setOnClickListener(this::toPreview);
        binding.agentBottomView.flBottomAgentInfo.setOnClickListener(this::agentInfoClick);
        binding.agentBottomView.rlOnlineConsult.setOnClickListener(this::agentInfoClick);
        binding.agentBottomView.rlCallHot.setOnClickListener(this::agentInfoClick);
        binding.ttvTitle.setRightTextOnClick(this::share);
    }

    private void onClick(View view) {
        // Repeated taps caught by the debounce helper are dropped before any branch runs.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        int id = view.getId();
        Context context = view.getContext();
        if (id == com.example.yunjj.customer_business.R.id.tv_detail) {
            // 跳转至楼盘详情
            if (null != mHousesDetailModel) {
                // Opens the project detail page with a tracker that uses the source code 5 and
                // carries this page's agent id.
                ProjectDetailViewToC projectDetailTracker = new ProjectDetailViewToC("5");
                projectDetailTracker.agent_id = agentId;
                Router.customer.project.startProjectDetail(context, mHousesDetailModel.getProjectId(), agentId, projectDetailTracker);
            }
        } else if (id == com.example.yunjj.customer_business.R.id.ll_real_transaction_price) {
            // 成交价
            if (!toLoginPage(this)) {
                getViewModel().getViewCount();
            }
        } else if (id == com.example.yunjj.customer_business.R.id.tv_house_list) {// 在售地址
            // The two titles switch the pager to page 0 and page 1 directly, the same indexes
            // onPageSelected uses.
            binding.vpViewPager.setCurrentItem(0);

        } else if (id == com.example.yunjj.customer_business.R.id.tv_house_similar_list) {// 房源推荐
            binding.vpViewPager.setCurrentItem(1);
        } else if (id == com.example.yunjj.customer_business.R.id.iv_help_me_find_room) {
            WebStart.toFindHouseForMe(this);
        }
    }

    // 预览图片
    public void toPreview(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // Opens the preview without passing any pictures from this page.
        PreviewActivity.start(this);
    }


    /**
     * Holds the consulting agent's user id from refresh; the bottom consult button and question
     * taps use it as the chat target.
     */
    private String mUserId;

    public void agentInfoClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        int id = view.getId();
        if (id == com.example.yunjj.customer_business.R.id.fl_bottom_agent_info) { // 经纪人详情
            // Opens the agent detail page, with an empty id when there is no consulting agent.
            BrokerDetailActivity.start(this, consultAgent == null ? "" : consultAgent.getUserId());
        } else if (id == com.example.yunjj.customer_business.R.id.rl_online_consult) {

            // Without a consulting agent id the consult button only shows a toast.
            if (TextUtils.isEmpty(mUserId)) {
                toast("暂未发现该户型的顾问");
                return;
            }
            housesData.setUserId(mUserId);

            // Records the chat with the source code 4 and this page's house id, then sends the
            // event tagged 108.
            MobclickConstant.videoToAgentChat(this, mUserId, 4, houseId);
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "户型底部经纪人").create());
            AppStatisticsManage.getInstance().event(new UserOnlineConsultation(
                            "108",
                            housesData.getUserId(),
                            String.valueOf(housesData.getProjectId())
                    )
            );

            // 跳转至聊天中
            ChatActivity.start(this, housesData.getUserId(), housesData);

        } else if (id == com.example.yunjj.customer_business.R.id.rl_call_hot) {
            // The call button does nothing when there is no consulting agent.
            if (consultAgent == null) return;
            CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "户型底部经纪人").create());
            // The call only runs after the login check; the agent's user id is passed as the value
            // to dial, with the source code 108.
            checkLoginAndRun(this, () -> AppCallPhoneHelper.call(this, consultAgent.getUserId(), "108"));
        }
    }

    private ConsultAgentBean consultAgent;
    /**
     * This order matches tvHouse and the pager pages: index 0 is the other-house-types tab and
     * index 1 is the similar tab.
     */
    private final String[] mTitles = {"本楼盘其它户型", "相似户型"};
    private ArrayList<Fragment> mFragments;
    private MyPagerAdapter mAdapter;

    private ProjectDetailBrokerAgentAdapter mProjectBrokerAdapter;
    private int projectId;
    /**
     * Starts at 1, so the first change-batch click asks for page 2.
     */
    private int mPageNumber = 1; // 目前页数
    /**
     * Total number of agent pages from the last change-batch result; it is 0 until the first one
     * arrives.
     */
    private int mPages;

    /**
     * 成交价
     */
    public void getViewCount(Integer result) {
        // Nothing happens for a null count or before refresh has stored a model.
        if (result == null) {
            return;
        }
        if (mHousesDetailModel == null) {
            return;
        }

        // Opens the deal-price page only when the model has a deal-price house with a deal price;
        // otherwise a toast says there is no deal price.
        if (mHousesDetailModel.getDealPriceHouse() != null && mHousesDetailModel.getDealPriceHouse().getDealPrice() != null) {
            CheckPriceDetailActivity.start(this, mHousesDetailModel.getDealPriceHouse(), consultAgent, this.housesData, mHousesDetailModel.getProjectName(), result);

        } else {
            AppToastUtil.toast("该户型暂无成交价");
        }
    }

    /**
     * 换一批
     */
    public void getChangAgentsResult(PageModel<AgentListBean> bean) {
        List<AgentListBean> mdata = new ArrayList<>();
        // mPages is updated even when this page has no records, so the next change-batch click
        // still wraps correctly.
        mPages = bean.getPages();
        if (bean.getRecords() != null && !bean.getRecords().isEmpty()) {
            if (bean.getRecords() != null) {
                mdata.addAll(bean.getRecords());
            }

            if (mProjectBrokerAdapter != null) {
                // A non-empty page replaces the list shown, it does not add to it; an empty page
                // keeps the current agents and shows a toast.
                mProjectBrokerAdapter.setData(mdata);
                mProjectBrokerAdapter.notifyDataSetChanged();
            }

        } else {
            toast("没有更多经纪人");
        }
    }

    /**
     * Reads mFragments and mTitles live at call time, so it serves whatever the latest refresh
     * built.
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
        public CharSequence getPageTitle(int position) {
            // Page titles are looked up in mTitles by position.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private String agentId;

    /**
     * Sharing does nothing before refresh has built housesData.
     */
    private void share(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (housesData == null) return;
        // The share title is "project name-area name". The id parameter is housesData's project
        // id, which refresh filled with the house id.
        ShareWxMiniStart.shareWxMini(this
                , "/pages/common/houseDetail/houseDetail"
                , housesData.getProjectName() + "-" + housesData.getAreaName()
                , new HashMap<String, Object>() {
                    {
                        put("id", housesData.getProjectId());
                    }
                }
                , housesData.getCoverUrl());
        // 埋点
        CustomerShare share = new CustomerShare("8",
                this.housesData.getProjectName(), houseId + "", "1");
        // Sends the share tracking event with the code 8, the project name, this page's house id
        // and "1".
        AppStatisticsManage.getInstance().event(share);
    }

    private ListScrollPlayUtil listScrollPlayUtil = null;

    @Override
    protected void onDestroy() {
        // The video view is stopped before it is destroyed, and only when a refresh created the
        // helper and it holds a view.
        if (listScrollPlayUtil != null && listScrollPlayUtil.getVideoPlayView() != null){
            listScrollPlayUtil.getVideoPlayView().onStop();
            listScrollPlayUtil.getVideoPlayView().onDestroy();
        }

        if (this.event != null) {
            // Closes the timed event opened in initView, before the activity is torn down.
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.END, this.event);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.event != null) {
            // Resumes the timed event each time the page comes back into view.
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.RESUME, this.event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.event != null) {
            // Pauses the timed event while the page is hidden, so the time spent in the background
            // is kept out of it.
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.PAUSE, this.event);
        }
    }
}

/*
 * Binds a mixed list of new-house screen rows, each row picked by the type stored on its data
 * item. The rows are a top block (shortcut entries, a banner carousel and a row of topic tabs), a
 * selector bar, a project list and an empty-state card. Screen-level state arrives through setters
 * before rows are bound. Banner and topic lists feed the top block. pageType decides both the
 * extra tabs added when holders are created and the event source handed to the nested project
 * list. Clicks go to other screens through Router, WebStart or WebActivity, several of them
 * logging an analytics event first.
 */
package com.example.yunjj.customer_business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.AdInfoModel;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.GetSpecialModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.example.yunjj.business.adapter.ClosestAdapter;
import com.example.yunjj.business.adapter.data.UserSellRoomMainData;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.ChatDetailItemDecoration;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.view.BannerCircleView;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.ProjectTitleView;
import com.example.yunjj.business.view.SelectSellRoomTitleView;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.ProjectHotProjectAdapter;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class UserSellRoomMainFixAdapter extends BaseAdapter<UserSellRoomMainData> {

    /**
     * Passed unchanged to the selector row on each bind; nothing in this class reassigns it, so it
     * stays at -1.
     */
    private int selectTypeIndex = -1;
    /**
     * 0 and 1 pick the event source given to the nested project list, and 2 adds the three launch
     * tabs in createBaseHolder. Set it before holders are created, because that hook reads it once
     * per new holder rather than on each bind.
     */
    private int pageType = 0;
    /**
     * Agent shown by the empty-state card; it is read when that row is bound, so it must be set
     * before then to appear.
     */
    public AgentListBean agentBean;

    /**
     * Forwarded to every nested project adapter built in showRoomItemList.
     */
    private String projectDetailPos;



    public void setProjectDetailPos(String projectDetailPos) {
        this.projectDetailPos = projectDetailPos;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public UserSellRoomMainFixAdapter(List<UserSellRoomMainData> data) {
        super(data);
    }

    /**
     * One listener serves all seven shortcut views in the top block and dispatches on view id;
     * debounced taps return early. Every branch except layout_top_2 records an analytics event
     * before navigating, and the map and help entries tag that event with a pos attribute.
     */
    private View.OnClickListener clickTopMenuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            if (v.getId() == R.id.layout_top_1) {
                //热门房源
                CustomerEventBuild.put("new_house_all_project",new CustomerEventBuild().create());
                CustomerEventBuild.send("new_house_all_project");
                Router.customer.project.startSellRoom(v.getContext(), 1);
            } else if (v.getId() == R.id.layout_top_2) {
                //国企央企
                Router.customer.project.startSellRoom(v.getContext(), 8);
            } else if (v.getId() == R.id.layout_top_3) {
                //就近开盘
                CustomerEventBuild.put("new_house_closly",new CustomerEventBuild().create());
                CustomerEventBuild.send("new_house_closly");
                Router.customer.project.startSellRoom(v.getContext(), 3);
            } else if (v.getId() == R.id.layout_top_4) {
                //VR房源
                CustomerEventBuild.put("new_house_vr",new CustomerEventBuild().create());
                CustomerEventBuild.send("new_house_vr");
                Router.customer.project.startSellRoom(v.getContext(), 7);
            } else if (v.getId() == R.id.layout_top_5) {
                //高绿新盘
                CustomerEventBuild.put("new_house_higher_green_rate",new CustomerEventBuild().create());
                CustomerEventBuild.send("new_house_higher_green_rate");
                Router.customer.project.startSellRoom(v.getContext(), 6);
            } else if (v.getId() == R.id.iv_map_find_room) {
                //地图找房
                CustomerEventBuild.put("map_find_room",new CustomerEventBuild().map("pos","新房-地图找房").create());
                CustomerEventBuild.send("map_find_room");
                Router.customer.project.startCustomerMapFindRoomActivity(v.getContext(),1);
            } else if (v.getId() == R.id.iv_help_find_room) {
                CustomerEventBuild.put("help_find_room",new CustomerEventBuild().map("pos","新房-帮我找房").create());
                CustomerEventBuild.send("help_find_room");
                WebStart.toFindHouseForMe(v.getContext());
            }
        }
    };

    /**
     * Dispatches on row type. Type 4 has a layout in getLayoutRes but no branch here, so such rows
     * show their layout with nothing bound.
     */
    @Override
    protected void convert(BaseHolder holder, UserSellRoomMainData item) {
        if (item.getType() == 1) {
            showSelectItem(holder, item);
        } else if (item.getType() == 0) {
            showTopItem(holder, item);
        } else if (item.getType() == 5) {
            showRoomItemList(holder, item);
        } else if (item.getType() == 3) {
            showItemNone(holder);
        }
    }

    /**
     * Banner entries for the top block; null or empty leaves the banner view untouched on bind.
     */
    private List<GetBannerModel> bannerData;

    public void setBannerData(List<GetBannerModel> bannerData) {
        this.bannerData = bannerData;
    }


    /**
     * Topic tabs for the top block. Null skips the tab row entirely, while an empty list makes
     * initRadioGroup hide it.
     */
    private List<GetSpecialModel> specialModels;

    public void setSpecialList(List<GetSpecialModel> specialModels){
        this.specialModels = specialModels;
    }

    //顶部
    private void showTopItem(BaseHolder holder, UserSellRoomMainData item) {
        View topItem1 = holder.getView(R.id.layout_top_1);
        View topItem2 = holder.getView(R.id.layout_top_2);
        View topItem3 = holder.getView(R.id.layout_top_3);
        View topItem4 = holder.getView(R.id.layout_top_4);
        View topItem5 = holder.getView(R.id.layout_top_5);
        View mapFindHouse = holder.getView(R.id.iv_map_find_room);
        View helpFindHouse = holder.getView(R.id.iv_help_find_room);
        // Rebinding reattaches the same shared listener instance, so recycled top rows keep
        // dispatching the same way.
        topItem1.setOnClickListener(clickTopMenuListener);
        topItem2.setOnClickListener(clickTopMenuListener);
        topItem3.setOnClickListener(clickTopMenuListener);
        topItem4.setOnClickListener(clickTopMenuListener);
        topItem5.setOnClickListener(clickTopMenuListener);
        mapFindHouse.setOnClickListener(clickTopMenuListener);
        helpFindHouse.setOnClickListener(clickTopMenuListener);

        // The tab row is rebuilt on every bind of the top row, so setSpecialList must be called
        // before that bind for tabs to appear.
        if (specialModels != null){
            initInformationRv(holder);
            initRadioGroup(holder);
        }
        // Each banner model is wrapped in an AdInfoModel, and onImageClick later reads the model
        // back through getBannerModel to route the click.
        ArrayList<AdInfoModel> urls = new ArrayList<>();
        if (bannerData != null){
            for (GetBannerModel cloudBannerModel : bannerData) {
                urls.add(new AdInfoModel(cloudBannerModel));
            }
        }

        if (!urls.isEmpty()) {
            BannerCircleView banner = holder.getView(R.id.banner_view);
            banner.setAutoRun(false);
            // Only a single banner can reach this branch, because empty lists skip the whole
            // block; with one image the page indicator is hidden.
            if (urls.size() <= 1) {
                banner.hideIndex();
            }
            banner.setImageResources(urls, mBannerCycleViewListener);
        }

        ProjectTitleView ptvHotProject=holder.getView(R.id.ptv_hot_project);

        // The hot-project title's right button opens the same listing as the first shortcut,
        // passing 1.
        ptvHotProject.addOnRightButtonClick(new ProjectTitleView.OnRightButtonClick() {
            @Override
            public void onClick(View v) {
                Router.customer.project.startSellRoom(v.getContext(),1);
            }
        });
    }

    private void initInformationRv(BaseHolder holder) {

    }

    private void showRoomItemList(BaseHolder holder, UserSellRoomMainData item) {
        //商品信息
        LinearLayout layoutItem = holder.getView(R.id.ll_item);
        // Row content is discarded and rebuilt on every bind, so a recycled row never holds two
        // lists.
        layoutItem.removeAllViews();
        Context context = layoutItem.getContext();

        // Each record is copied field by field into a ProjectBean, the type the nested adapter
        // takes; fields not copied here keep their ProjectBean defaults.
        ArrayList<ProjectBean> items = new ArrayList<>();
        for (UserSpecialOrProjectRecordBean specialRooms : item.getDataRecords()) {
            ProjectBean projectBean1 = new ProjectBean();
            projectBean1.setProjectId(specialRooms.getProjectId());
            projectBean1.setProjectName(specialRooms.getProjectName());
            projectBean1.setPrice(specialRooms.getPrice());
            projectBean1.setRooms(specialRooms.getRooms());
            projectBean1.setAreaName(specialRooms.getAreaName());
            projectBean1.setCoverUrl(specialRooms.getCoverUrl());
            projectBean1.specialRoom = specialRooms.specialRoom;
            projectBean1.discount = specialRooms.discount;
            projectBean1.setTags(specialRooms.getTags());
            projectBean1.setVRPic(specialRooms.getvRPic());
            projectBean1.setVRUrl(specialRooms.getvRUrl());
            projectBean1.setMinArea(specialRooms.getMinArea());
            projectBean1.setMaxArea(specialRooms.getMaxArea());
            projectBean1.setMinRoomNo(specialRooms.getMinRoomNo());
            projectBean1.setMaxRoomNo(specialRooms.getMaxRoomNo());
            projectBean1.setTags(specialRooms.getTags());
            projectBean1.isHaveVideo = specialRooms.isHaveVideo();
            items.add(projectBean1);
        }


        //商品列表
        RecyclerView rvList = new RecyclerView(context);
        // A fresh nested RecyclerView is made per bind. setFocusable(false) keeps it from taking
        // focus, and a generated id gives it its own view id.
        rvList.setFocusable(false);
        rvList.setId(View.generateViewId());
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ProjectHotProjectAdapter adapter = new ProjectHotProjectAdapter();

        // Event source follows pageType: 0 gives SellRoomRecommendProject, 1 gives
        // SellRoomAllProject, and any other value, such as 2, passes null.
        ProjectDetailViewToC.Source source = null;
        if (pageType == 0) {
            source = ProjectDetailViewToC.Source.SellRoomRecommendProject;
        } else if (pageType == 1) {
            source = ProjectDetailViewToC.Source.SellRoomAllProject;
        }
        adapter.setProjectDetailEventSource(source);
        adapter.setFromDetail(false);
        adapter.setPos(projectDetailPos);

        rvList.setAdapter(adapter);
        adapter.setList(items);

        layoutItem.addView(rvList);
    }

    private void showSelectItem(BaseHolder holder, UserSellRoomMainData item) {
        SelectSellRoomTitleView view = holder.getView(R.id.select_sell_type_view);
        view.changeSelectIndex(selectTypeIndex);
    }

    /**
     * Runs once per new holder rather than per bind, so the launch tabs are built only once. The
     * null check skips row layouts that have no layout_select_tab. Each tab is 30dp tall with a
     * 10dp left margin, and removeAllViews first clears whatever the container already held.
     */
    @Override
    protected void createBaseHolder(BaseHolder baseHolder, ViewGroup parent, int viewType) {
        super.createBaseHolder(baseHolder, parent, viewType);
        if (pageType == 2) {
            LinearLayout layoutTab = baseHolder.getView(R.id.layout_select_tab);
            if (layoutTab != null) {
                layoutTab.setVisibility(View.VISIBLE);
                layoutTab.removeAllViews();
                String[] titles = new String[]{"即将开盘", "本月开盘", "下月开盘"};
                for (String title : titles) {
                    TextView text = (TextView) LayoutInflater.from(layoutTab.getContext()).inflate(R.layout.layout_select_tab, null);
                    text.setText(title);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(parent.getContext(), 30));
                    lp.leftMargin = DensityUtil.dp2px(layoutTab.getContext(), 10);
                    layoutTab.addView(text, lp);
                }
            }
        }
    }


    /**
     * The data item's type is returned as the view type, so getLayoutRes and convert must both
     * recognise it. Types 0, 1, 3, 4 and 5 have layouts here; any other value falls back to the
     * base adapter's layout.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == 0) {
            return R.layout.item_user_sell_room_main_top_fix;
        } else if (viewType == 1) {
            return R.layout.item_broker_sell_room_main_select;
        } else if (viewType == 5) {
            return R.layout.item_user_sell_room_list;
        } else if (3 == viewType) {
            return R.layout.item_customer_special_price_room_special_item;
        }else if (viewType==4){
            return R.layout.item_home_tab_feedback;
        }
        return super.getLayoutRes(viewType);
    }

    /**
     * Fills the row with a NoneDataAgentView sized to its parent (-1 is MATCH_PARENT) and centred.
     * The container is cleared first, so rebinding leaves exactly one card.
     */
    private void showItemNone(BaseHolder holder) {
        LinearLayout layoutItem = holder.getView(R.id.ll_special_list);
        layoutItem.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        layoutItem.setGravity(Gravity.CENTER);
        layoutItem.removeAllViews();
        Context context = layoutItem.getContext();
        NoneDataAgentView dataAgentView = new NoneDataAgentView(context);
        dataAgentView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_PROPERTY);
        dataAgentView.setSendText(getSendText());
        dataAgentView.setAgentInfo(agentBean);
        layoutItem.addView(dataAgentView);
    }

    /**
     * Text handed to the empty-state card; the method is public and non-final, so a subclass can
     * supply its own.
     */
    public String getSendText() {
        return "";
    }

    /**
     * Banner callbacks: images load through AppImageUtil, and clicks route by the banner model's
     * type.
     */
    private BannerCircleView.ImageCycleViewListener mBannerCycleViewListener = new BannerCircleView.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            AppImageUtil.load(imageView.getContext(), imageView, imageURL);
        }

        @Override
        public void onImageClick(AdInfoModel advert, int postion, View imageView) {
            //点击事件
            if (advert != null && advert.getBannerModel() != null) {
                GetBannerModel model = advert.getBannerModel();
                // Type 1 needs a non-empty url, and types 2 and 4 need a positive detailId. Any
                // other type, or a missing target, makes the click do nothing.
                if (model.type == 1 && !TextUtils.isEmpty(model.url)) {
                    WebActivity.start(imageView.getContext(), model.url, "");
                } else if (model.type == 2 && model.detailId > 0) {
                    ProjectDetailViewToC eventParam = new ProjectDetailViewToC("4");
                    Router.customer.project.startProjectDetail(imageView.getContext(), model.detailId, eventParam);
                } else if (model.type == 4 && model.detailId > 0) {
                    SpecialPriceRoomDetailViewToC eventParam = new SpecialPriceRoomDetailViewToC("4");
                    Router.customer.project.startSpecialPriceRoomDetailActivity(imageView.getContext(), model.detailId, eventParam);
                }
            }
        }

        @Override
        public void pageChange(AdInfoModel advert) {
            //页面轮播时
        }
    };


    /**
     * False only while initRadioGroup selects the first tab in code, so that automatic selection
     * sends no new_house_hot_tab event. The tab handler sets it back to true after each click, so
     * later user taps are logged.
     */
    private boolean isMob = true;
    /**
     * Zero-based index of the last selected tab, which is logged one-based: selecting the third
     * tab stores 2 and logs tag "3".
     */
    private int checkIndex = 0;


    /**
     * Builds one TitleSmallLineView per topic inside a horizontal container, then selects the
     * first. Each tab carries its own project list in its tag, so selecting a tab only rebuilds
     * the shared informationRv from that tab's list. It expects specialModels to be non-null,
     * which showTopItem checks before calling.
     */
    private void initRadioGroup(BaseHolder holder) {
        HorizontalScrollView radioFrame = holder.getView(R.id.radioGroupFrameLayout);
        // Cleared on each bind so rebuilt tabs never stack on top of old ones.
        radioFrame.removeAllViews();
        RecyclerView informationRv = holder.getView(R.id.informationRv);
        // With no topics, both the tab frame and the content list are hidden and the method
        // returns before any tab exists. That is why getChildAt(0) below always has a child.
        if (specialModels.size() == 0){
            radioFrame.setVisibility(View.GONE);
            informationRv.setVisibility(View.GONE);
            return;
        }

        radioFrame.setVisibility(View.VISIBLE);
        informationRv.setVisibility(View.VISIBLE);


        Context context = radioFrame.getContext();
        LinearLayout tabContainer = new LinearLayout(context);
        LinearLayout.LayoutParams containerParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.BOTTOM;
        tabContainer.setLayoutParams(containerParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);

        for (GetSpecialModel specialModel : specialModels) {
            TitleSmallLineView bigTabView = new TitleSmallLineView(context);
            bigTabView.setTitle(specialModel.getTitle());
            bigTabView.setTag(specialModel.getProjectAppVOList());
            LinearLayout.LayoutParams tabParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabParams.gravity = Gravity.BOTTOM;
            // 设置右边距，类似RadioButton的分隔效果
            tabParams.setMargins(0, 0, DensityUtil.dp2px(context,15), 0);
            bigTabView.setLayoutParams(tabParams);
            // Generated ids let the click handler tell the tabs apart by id when it updates the
            // selection.
            bigTabView.setId(View.generateViewId());
            bigTabView.setOnClickListener(v -> {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }

                int checkId = v.getId();
                // 设置当前点击的Tab为选中状态，其他Tab不选中
                for (int i = 0; i < tabContainer.getChildCount(); i++) {
                    TitleSmallLineView tabView = (TitleSmallLineView) tabContainer.getChildAt(i);

                    tabView.setSelect(tabView.getId() == checkId);
                    if (tabView.getId() == checkId){
                        checkIndex = i;
                    }

                }

                if (isMob){
                    CustomerEventBuild.put("new_house_hot_tab",new CustomerEventBuild().map("tag", String.valueOf(checkIndex + 1)).create());
                    CustomerEventBuild.send("new_house_hot_tab");
                }
                isMob = true;


                // 根据选中的Tab更新对应的内容数据
                View container = tabContainer.findViewById(checkId);

                // The tapped tab's tag holds its project list, and each entry is copied into a
                // UserSpecialOrProjectRecordBean for ClosestAdapter.
                Object tag = container.getTag();
                if (tag instanceof List<?>) {
                    List<GetSpecialModel.ProjectAppVOListBean> projectAppVOList = (List<GetSpecialModel.ProjectAppVOListBean>) tag;

                    RecyclerView contentRv = holder.getView(R.id.informationRv);
                    // The layout manager and adapter are replaced on every tab click, so
                    // informationRv shows only the current tab's projects.
                    contentRv.setLayoutManager( new LinearLayoutManager(contentRv.getContext(),RecyclerView.HORIZONTAL,false));

                    List<UserSpecialOrProjectRecordBean> beans=new ArrayList<>();

                    for (GetSpecialModel.ProjectAppVOListBean app : projectAppVOList){
                        UserSpecialOrProjectRecordBean bean=new UserSpecialOrProjectRecordBean();
                        bean.setCoverUrl(app.getCoverUrl());
                        bean.setAreaName(app.getAreaName());
                        bean.setCityName(app.getCityName());
                        bean.setProjectName(app.getProjectName());
                        bean.setProjectId(app.getProjectId());
                        bean.setPrice(app.getPrice());
                        bean.setvRPic(app.getvRPic());
                        bean.setvRUrl(app.getvRUrl());
                        bean.setHaveVideo(app.isHasVideo());
                        beans.add(bean);
                    }

                    ClosestAdapter closestAdapter=new ClosestAdapter(beans);


                    contentRv.setAdapter(closestAdapter);

                    // The decoration is added only once; repeated tab clicks would otherwise stack
                    // extra spacing on every item.
                    if (contentRv.getItemDecorationCount() == 0) {
                        ChatDetailItemDecoration decoration2 = new ChatDetailItemDecoration(7, 7, 0);
                        contentRv.addItemDecoration(decoration2);
                    }

                }
            });
            tabContainer.addView(bigTabView);
        }
        // Cleared just before the programmatic click so the initial selection skips analytics; the
        // handler restores it.
        isMob = false;
        // Selecting the first tab in code gives informationRv content on every bind without a user
        // tap.
        tabContainer.getChildAt(0).performClick();
        // 标签较多时放入横向滚动容器
        if (specialModels.size() > 4){
            HorizontalScrollView scrollView=new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(tabContainer);

            radioFrame.addView(scrollView);
        }else {
            radioFrame.addView(tabContainer);
        }

    }
}

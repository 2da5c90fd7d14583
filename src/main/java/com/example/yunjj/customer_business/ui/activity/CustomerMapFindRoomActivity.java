/*
 * Shows a full-screen map for one city on which the user browses new projects, second-hand
 * communities or rentals, switching between them with top tabs. For the selected tab, view-model
 * requests load town data first, which is drawn as area polygons and labelled circles, and then
 * the per-project list. The map-status finish handler replaces circles with project or community
 * markers once zoom reaches 14, and the second-hand and rent tabs use a second marker style from
 * 16. Clicks fill an info window and area list, or a community details sheet. tabSelectPosition,
 * the marker status fields and the overlay caches are shared with IO-thread work, and initMap must
 * run before initModel and the view setup.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.FindRhInMapModel;
import cn.calmeto.http.model.FindShProjectInMapModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectWithTownModel;
import cn.calmeto.http.model.RhTownMapModel;
import cn.calmeto.http.model.ShProjectTownMapModel;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.BaiDuMarkerExtraInfo;
import com.example.yunjj.business.data.bean.BaiDuPolygonExtraInfo;
import com.example.yunjj.business.data.bean.BaiDuProjectExtraInfo;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.HomeRhProjectAdapter;
import com.example.yunjj.customer_business.adapter.list.HomeShProjectAdapter;
import com.example.yunjj.customer_business.databinding.ActivityCustomerMapFindRoomBinding;
import com.example.yunjj.customer_business.databinding.CustomerMapShowInfoWindowBinding;
import com.example.yunjj.customer_business.databinding.ProjectMapTwoMarkerBinding;
import com.example.yunjj.customer_business.databinding.RhMapAreaMarkerBinding;
import com.example.yunjj.customer_business.databinding.ShMapAreaMarkerBinding;
import com.example.yunjj.customer_business.databinding.ShMapTwoMarkerBinding;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity;
import com.example.yunjj.customer_business.viewModel.CustomerMapFindRoomViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 地图找房
 */
public class CustomerMapFindRoomActivity extends DefActivity implements View.OnClickListener {

    /**
     * Intent extra that carries the start type. initView reads it once into defShowAndSelectType,
     * and setTopBarIsShow later reuses that stored value to restore the right tabs.
     */
    private static final String DEF_SHOW_AND_SELECT_TYPE = "DEF_SHOW_AND_SELECT_TYPE";


    /**
     * Opens the screen with type 0, so all three tabs are shown and the new-project tab starts
     * selected.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * type 0 shows all three tabs. type 1 hides the rent tab. type 2 hides the rent tab and starts
     * on second-hand. type 3 hides new and second-hand and starts on rent.
     */
    public static void start(Context context, int type) {
        // An explicit intent to this activity whose only extra is the type. In initView, any value
        // other than 2 or 3 starts on the new-project tab, and only types 1 and 2 hide the rent
        // tab.
        Intent starter = new Intent(context, CustomerMapFindRoomActivity.class);
        starter.putExtra(DEF_SHOW_AND_SELECT_TYPE, type);
        context.startActivity(starter);
    }

    /**
     * Inflated in createViewBinding. Every view access in this class goes through this field.
     */
    private ActivityCustomerMapFindRoomBinding binding;
    /**
     * Holds the city name and id, the per-tab requests and their LiveData results, and the list
     * behind the new-project adapter. It is obtained first in initView because every later step
     * reads or writes it.
     */
    private CustomerMapFindRoomViewModel viewModel;
    /**
     * Kept after initView because setTopBarIsShow must bring back only the tabs that this type
     * left visible when it hides and restores the top bar.
     */
    private int defShowAndSelectType;
    /**
     * Id of the community whose details were last loaded into the community sheet. It stays 0
     * until a second-hand or rent details result arrives, and the "view community" button passes
     * it on.
     */
    private int communityId;
    LocationClient mLocationClient;
    /**
     * Bundle key for the JSON carried by area circles and parsed polygons. onMarkerClick checks
     * this key first, and a hit means the clicked marker is treated as an area circle.
     */
    private final String BAI_DU_MARKER_EXTRA_INFO_KEY = "BAI_DU_MARKER_EXTRA_INFO_KEY";
    /**
     * Bundle key for the JSON on new-project, second-hand and rent markers. onMarkerClick,
     * scrollRvPosition and the bounds filtering in the add*Marker methods read it back to find the
     * model behind a marker.
     */
    private final String BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY = "BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY";
    /**
     * Request code for the city picker. onActivityResult acts only on this code together with
     * RESULT_OK and non-null data.
     */
    private final int CITY_REQ_CODE = 20000;
    private static final int CALL_PHONE = 20001;
    /**
     * Threshold on result size: above 150, marker building moves to an IO thread and keeps only
     * in-bounds markers. At or below 150, all markers are built once and reused.
     */
    private final int maxMarkerNumber = 150;
    private int selectCooperationStatus = 0; // 0全部 1只看合作 2只看非合作

    /**
     * Zoom 14 is where the new-project tab switches from area circles to project markers, and also
     * the target zoom when an area or list row is picked.
     */
    private final int expandZoomLimit = 14;
    /**
     * Lower bound of the name-only marker band on the second-hand and rent tabs. Below 14 those
     * tabs show their area circles again, and the finish handler collapses the community sheet.
     */
    private final int shExpandZoomLimit = 14;
    /**
     * For the second-hand and rent tabs, zoom 14 up to but not including 16 shows name-only
     * markers, and 16 and above shows price or count markers.
     */
    private final int shExpandTowZoomLimit = 16;
    /**
     * Zoom used when centring on the user's own location.
     */
    private final int locationZoomLimit = 18;
    /**
     * City zoom used after geocoding. initMap also derives the zoom range from it: maximum 12 + 4
     * = 16, minimum 12 - 9 = 3.
     */
    private final int initCityZoomLimit = 12;

    /**
     * The binding is inflated here and kept in a field, so initView and every later method reach
     * the views through it.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerMapFindRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Created in initMap and destroyed in onDestroy. Its result callback is the only place that
     * sets geocoderStatus, which gates project markers on the new-project tab.
     */
    private GeoCoder geocoder;

    /**
     * The city name is sent as both city and address. The answer arrives in the geocoder listener
     * set up in initMap.
     */
    private void updateMapCenter() {
        // The name is read from the view model, so any caller that changes city must store the new
        // name there first, as onActivityResult does before calling this.
        String cityName = viewModel.cityName;
        geocoder.geocode((new GeoCodeOption()).city(cityName).address(cityName));
    }

    @Override
    public void initView() {
        // Fetched before anything else, because the intent handling below and every init step read
        // or write its fields.
        viewModel = getActivityScopeViewModel(CustomerMapFindRoomViewModel.class);
        // tabSelectPosition must be set before initViewStyle, which chooses the second-hand or
        // rent adapter from it. Without an intent it stays 0.
        if (getIntent() != null) {
            defShowAndSelectType = getIntent().getIntExtra(DEF_SHOW_AND_SELECT_TYPE, 0);
            if (defShowAndSelectType == 2) {
                tabSelectPosition = 1;
                // Type 2 hides only the rent tab. The new-project tab stays visible, so the user
                // can still switch to it from second-hand.
                binding.tvRhProject.setVisibility(View.GONE);
            } else if (defShowAndSelectType == 3) {
                tabSelectPosition = 2;
                // Type 3 leaves the rent tab as the only choice. setTopBarIsShow later restores
                // only that tab after the top bar was hidden for community details.
                binding.tvShProject.setVisibility(View.GONE);
                binding.tvProject.setVisibility(View.GONE);
            } else {
                if (defShowAndSelectType == 1) {
                    binding.tvRhProject.setVisibility(View.GONE);
                }
                tabSelectPosition = 0;
            }
        }
        // initMap must come first: initModel and the view setup call getMap() and the geocoder.
        initMap();
        // initModel stores the cached city name and id in the view model before the fetches and
        // updateMapCenter below read them, and it registers the observers that turn each result
        // into map data.
        initModel();
        // initViewStyle creates both bottom-sheet behaviours and the adapters. initViewListener
        // then attaches callbacks to them, so swapping these two calls would hit null sheets.
        initViewStyle();
        initViewListener();
        // The city list comes from the user cache. setMapData reads the same cache later to draw
        // district outlines when a city has no town data.
        List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
        if (cityList != null && !cityList.isEmpty()) {
            // Each branch starts its tab's request chain and then styles that tab. Styling also
            // resets the tab's marker status, so the first finish event after loading redraws from
            // the circle state.
            if(tabSelectPosition == 0){
                viewModel.cityProjectMap();
                selectProjectTab();
            }else if(tabSelectPosition == 1){
                //二手房、小区
                viewModel.cityShProjectMap();
                selectShProjectTab();
            } else if(tabSelectPosition == 2){
                viewModel.cityRhMap();
                selectRhProjectTab();
            }
        } else {
            // With no cached city list, the list is fetched first. Its observer saves it and then
            // loads the selected tab's data.
            viewModel.getCityList();
        }
        // Runs on every start, whether data comes from cache or from the network. Until its
        // callback arrives, geocoderStatus stays false and the new-project tab draws no project
        // markers.
        updateMapCenter();
        setCooperationVisibility(View.GONE);
    }

    /**
     * Selected text colour, resolved once in initViewStyle and applied by the three select*Tab
     * methods together with a bold typeface.
     */
    private int tabSelectColor;

    /**
     * Unselected text colour, applied with the default typeface to the two tabs that are not
     * selected.
     */
    private int tabNoSelectColor;

    /**
     * Holds the new-project area list. Its height ratio and offset are recomputed by
     * initBottomSheet each time refreshList shows a new area.
     */
    private BottomSheetBehavior<LinearLayout> mBottomSheet;
    /**
     * Holds community details for both the second-hand and rent tabs. Its half-expanded ratio and
     * offset are fixed once in initViewStyle.
     */
    private BottomSheetBehavior<QMUIConstraintLayout> mShBottomSheet;

    /**
     * Both adapters feed rvShRecyclerView, and the second-hand and rent select methods swap which
     * one is attached.
     */
    private HomeShProjectAdapter homeShProjectAdapter;
    private HomeRhProjectAdapter homeRhProjectAdapter;

    /**
     * It starts on the same list object as viewModel.data. refreshList later replaces that list
     * and hands the new one to the adapter with setList.
     */
    private BaseQuickAdapter<FindCityProjectInMapModel, BaseViewHolder> mAdapter;

    private void initViewStyle() {
        // Sizes the status-bar placeholder view so the top bar sits below the system status bar.
        StatusHeightUtil.changeStatusHeight(binding.statusBar);
        tabSelectColor = ResourcesCompat.getColor(getResources(), R.color.theme_color, null);
        tabNoSelectColor = ResourcesCompat.getColor(getResources(), R.color.color_333333, null);
        //设置圆角
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FF6750"));
        int dp10 = DensityUtil.dp2px(10);
        // The radii are (x, y) pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded by 10dp.
        drawable.setCornerRadii(new float[]{dp10, dp10, dp10, dp10, 0, 0, 0, 0});
        binding.tvRvTitle.setBackground(drawable);
        // Rotated 180 to match the collapsed start state. The mBottomSheet callback sets 180 again
        // on collapse and 0 for every other state.
        binding.triangle.setRotation(180);
        // 划定内容区
        mBottomSheet = BottomSheetBehavior.from(binding.nsvContentBottomSheet);
        mShBottomSheet = BottomSheetBehavior.from(binding.nsvShContentBottomSheet);
        // This is posted so it runs after the view is attached. The sheet's top is 400dp above the
        // bottom: at density 3 with 2280px of usable height, the ratio is 1200/2280 ≈ 0.53 and the
        // expanded offset is 1080px.
        binding.nsvShContentBottomSheet.post(new Runnable() {
            @Override
            public void run() {
                float shRatio = DensityUtil.dp2px(400) / (float) (DensityUtil.getScreenHeight(CustomerMapFindRoomActivity.this) - DensityUtil.getCurrentNavigationBarHeight(CustomerMapFindRoomActivity.this));
                mShBottomSheet.setHalfExpandedRatio(shRatio);
                int screenHeight = DensityUtil.getScreenHeight(CustomerMapFindRoomActivity.this) - DensityUtil.getCurrentNavigationBarHeight(CustomerMapFindRoomActivity.this);
                int shExpandedOffset = screenHeight - DensityUtil.dp2px(400);
                mShBottomSheet.setExpandedOffset(shExpandedOffset);
            }
        });
        binding.rvShRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeShProjectAdapter = new HomeShProjectAdapter();
        homeRhProjectAdapter = new HomeRhProjectAdapter();
        // Tab 0 attaches no adapter here because the community list is only used on tabs 1 and 2.
        // Their select methods set the adapter again on every switch.
        if(tabSelectPosition == 1){
            binding.rvShRecyclerView.setAdapter(homeShProjectAdapter);
        }else if(tabSelectPosition == 2){
            binding.rvShRecyclerView.setAdapter(homeRhProjectAdapter);
        }
        // The check keeps the divider from being added twice if this setup runs again on the same
        // RecyclerView.
        if (binding.rvShRecyclerView.getItemDecorationCount() == 0) {
            binding.rvShRecyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs().lastLineShow(true).space(DensityUtil.dp2px(11)).build());
        }
        // Kept in a field because scrollToPosition, getRvSumHeightMin240 and the scroll listener
        // all ask it for visible positions.
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rvProject.setLayoutManager(linearLayoutManager);
        // Seven empty rows seed the list. refreshList replaces viewModel.data with the real area
        // projects.
        viewModel.data.add(new FindCityProjectInMapModel());
        viewModel.data.add(new FindCityProjectInMapModel());
        viewModel.data.add(new FindCityProjectInMapModel());
        viewModel.data.add(new FindCityProjectInMapModel());
        viewModel.data.add(new FindCityProjectInMapModel());
        viewModel.data.add(new FindCityProjectInMapModel());
        viewModel.data.add(new FindCityProjectInMapModel());
        // Each row shows one map point of the area. Grouped points also carry pidProjectList,
        // which is rendered as child rows built in code below.
        mAdapter = new BaseQuickAdapter<FindCityProjectInMapModel, BaseViewHolder>(R.layout.item_dialog_map_project_many_type_list, viewModel.data) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, FindCityProjectInMapModel projectBean) {
                // Title, price and address come straight from the model. The seven placeholder
                // rows carry no values until refreshList swaps in real data.
                baseViewHolder.setText(R.id.tv_title, projectBean.projectName);
                baseViewHolder.setText(R.id.tv_value, projectBean.price);
                baseViewHolder.setText(R.id.tv_address, projectBean.address);
                //左右10
                //内间距加子布局间距
                int padding = DensityUtil.dp2px(10);
                int margin = DensityUtil.dp2px(3);
                int radio = DensityUtil.dp2px(2);
                // Horizontal padding is 10 + 3 + 2 = 15dp, the same space as the child box padding
                // plus its margin and radius.
                int allPadding = padding + margin + radio;
                baseViewHolder.getView(R.id.ll_item).setPadding(allPadding, 0, allPadding, 0);
                LinearLayout ll_child = baseViewHolder.getView(R.id.ll_child);
                // Holders are reused, so the child rows are rebuilt on every bind.
                // isShowProjectList keeps a row's expanded state across rebinds.
                ll_child.removeAllViews();
                if (projectBean.pidProjectList != null && projectBean.pidProjectList.size() > 0) {
                    if (projectBean.isShowProjectList) {
                        ll_child.setVisibility(View.VISIBLE);
                    } else {
                        ll_child.setVisibility(View.GONE);
                    }

                    Context context = ll_child.getContext();
                    //200dp
                    int maxWidth = DensityUtil.dp2px(200);
                    RelativeLayout.LayoutParams layoutParams;
                    int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.color_333333, null);
                    int color666666 = ResourcesCompat.getColor(getResources(), R.color.color_666666, null);
                    int colorLine = ResourcesCompat.getColor(getResources(), R.color.color_f5f5f5, null);
                    // One background is created per bind: a box rounded by 2dp with no top
                    // padding, because each child row adds its own 10dp top margin.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(radio);
                    gradientDrawable.setColor(colorLine);
                    ll_child.setBackground(gradientDrawable);
                    ll_child.setPadding(padding, 0, padding, padding);

                    // One RelativeLayout per child project: the name on top, the price below it,
                    // and the address pinned to the end and aligned with the price's bottom edge.
                    for (ProjectBean bean : projectBean.pidProjectList) {
                        RelativeLayout relativeLayout = new RelativeLayout(context);
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When the debounce helper returns false, the tap is dropped, as
                                // in every other click handler of this screen.
                                if (!DebouncedHelper.isDeBounceTrack(v)) {
                                    return;
                                }
                                // A new model is built from the child bean instead of reusing the
                                // parent row's model, so the info window shows the child project's
                                // name, price, room size, area and id.
                                FindCityProjectInMapModel resetFindCityProjectInMapModel = new FindCityProjectInMapModel();
                                resetFindCityProjectInMapModel.coverUrl = bean.getCoverUrl();
                                resetFindCityProjectInMapModel.projectName = bean.getProjectName();
                                resetFindCityProjectInMapModel.price = bean.getPrice();
                                resetFindCityProjectInMapModel.roomSize = bean.getRoomSize();
                                resetFindCityProjectInMapModel.hourseArea = bean.getHourseArea();
                                resetFindCityProjectInMapModel.projectId = bean.getProjectId();
                                // The child item is shown at the parent's coordinates. With
                                // actionMarker cleared, the info window anchors to
                                // infoWindowShowLatLng and no marker is hidden.
                                resetFindCityProjectInMapModel.latitude = projectBean.latitude;
                                resetFindCityProjectInMapModel.longitude = projectBean.longitude;
                                actionMarker = null;
                                resetInfoWindow(resetFindCityProjectInMapModel);
                                MapStatus.Builder builder = new MapStatus.Builder();
                                // Zoom 14 puts the map into project mode, so the finish handler
                                // shows the window that resetInfoWindow has just prepared.
                                builder.target(new LatLng(projectBean.latitude, projectBean.longitude)).zoom(expandZoomLimit);
                                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                                getMap().animateMapStatus(mapStatusUpdate);
                            }
                        });
                        // LinearLayout params are used because the row's parent, ll_child, is a
                        // LinearLayout.
                        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        MediumBoldTextView mediumBoldTextView = new MediumBoldTextView(context);
                        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        mediumBoldTextView.setText(bean.getProjectName());
                        // Generated ids are needed because the price view is placed BELOW this
                        // view and the address is aligned to the price view's bottom, and both
                        // rules refer to sibling ids.
                        mediumBoldTextView.setId(View.generateViewId());
                        mediumBoldTextView.setTextSize(16);
                        mediumBoldTextView.setTextColor(colorPrimary);
                        layoutParams.topMargin = padding;
                        mediumBoldTextView.setLayoutParams(layoutParams);
                        relativeLayout.addView(mediumBoldTextView);

                        AppCompatTextView appCompatTextView = new AppCompatTextView(context);
                        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        appCompatTextView.setText(bean.getPrice());
                        appCompatTextView.setId(View.generateViewId());
                        appCompatTextView.setTextSize(14);
                        appCompatTextView.setTextColor(colorPrimary);
                        layoutParams.addRule(RelativeLayout.BELOW, mediumBoldTextView.getId());
                        layoutParams.topMargin = margin;
                        appCompatTextView.setLayoutParams(layoutParams);
                        relativeLayout.addView(appCompatTextView);

                        AppCompatTextView addressTextView = new AppCompatTextView(context);
                        // A fixed 200dp width makes the single-line address end with an ellipsis
                        // instead of growing into the name and price.
                        layoutParams = new RelativeLayout.LayoutParams(maxWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        addressTextView.setText(bean.getAddress());
                        addressTextView.setTextSize(12);
                        addressTextView.setTextColor(color666666);
                        addressTextView.setEllipsize(TextUtils.TruncateAt.END);
                        addressTextView.setSingleLine();
                        addressTextView.setGravity(Gravity.END);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, appCompatTextView.getId());
                        addressTextView.setLayoutParams(layoutParams);
                        relativeLayout.addView(addressTextView);
                        ll_child.addView(relativeLayout);
                    }
                } else {
                    ll_child.setVisibility(View.GONE);
                }
            }

        };
        binding.rvProject.setAdapter(mAdapter);
        binding.rvProject.addOnScrollListener(onScrollListener);
        // A row click fills the info window for the row's project and animates to zoom 14 on its
        // coordinates. Grouped rows first open their child list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a stale adapter position after refreshList has replaced
            // viewModel.data with a shorter list.
            if (position < 0 || position >= viewModel.data.size()) {
                return;
            }
            // Only grouped points (count > 1) open their child list. The flag on the model keeps
            // it open when the row is rebound.
            if (viewModel.data.get(position).count > 1) {
                View view1 = view.findViewById(R.id.ll_child);
                if (view1 != null) {
                    view1.setVisibility(View.VISIBLE);
                    viewModel.data.get(position).isShowProjectList = true;
                    // The scroll is posted so it measures the row after the child list has become
                    // visible.
                    view1.post(() -> {
                        scrollToPosition(position);
                    });
                }
            }
            // resetInfoWindow only loads the project and clears infoWindowShow. The window itself
            // appears in the finish handler once this animation ends.
            resetInfoWindow(viewModel.data.get(position));
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(viewModel.data.get(position).latitude, viewModel.data.get(position).longitude)).zoom(expandZoomLimit);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
            getMap().animateMapStatus(mapStatusUpdate);
        });
        // The new-project list stays hidden until refreshList finds an area for the map centre.
        rvListVisibility(View.INVISIBLE);
        // initModel has already stored the cached city in the view model, so this shows that name,
        // shortened by setCityName if it is long.
        setCityName(viewModel.cityName);
        Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_tab_down, null);
        if (drawable1 != null) {
            // mutate keeps the colour filter off other users of the same drawable resource. The
            // bounds are required because setCompoundDrawablesRelative does not size the drawable.
            drawable1 = drawable1.mutate();
            drawable1.setBounds(0, 0, DensityUtil.dp2px(7), DensityUtil.dp2px(4));
            drawable1.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP));
            binding.tvCity.setCompoundDrawablesRelative(null, null, drawable1, null);
        }
        // Gap between the city text and the down arrow set as its end drawable above.
        binding.tvCity.setCompoundDrawablePadding(DensityUtil.dp2px(4));
        // dp2 holds 11dp: the end padding, which leaves room for the arrow.
        int dp2 = DensityUtil.dp2px(11);
        int padding = DensityUtil.dp2px(5);
        binding.tvCity.setPadding(padding, 0, dp2, 0);
    }

    /**
     * The list height is the smaller of rows × row height and 240dp. Both half-expanded and
     * expanded positions put the sheet top at list plus title height above the bottom.
     */
    private void initBottomSheet() {
        // refreshList calls this from a UI-thread runnable, so the visibility change applies at
        // once, before the heights below are measured.
        rvListVisibility(View.VISIBLE);
        // Usable height excludes the navigation bar, the same basis as the community sheet setup
        // in initViewStyle.
        int screenHeight = DensityUtil.getScreenHeight(this) - DensityUtil.getCurrentNavigationBarHeight(this);
        // 列表高度最多240dp
        int rvSumHeight = getRvSumHeightMin240();
        // 内容区设置 高度
        binding.rvProject.getLayoutParams().height = rvSumHeight;
        // For example, a 560px list plus a 120px title gives 680px. On 2200px of usable height,
        // that is a ratio of 0.309 and an expanded offset of 1520px.
        float expandedOffset = rvSumHeight + binding.tvRvTitle.getHeight();
        mBottomSheet.setHalfExpandedRatio(expandedOffset / (float) screenHeight);
        mBottomSheet.setExpandedOffset(((int) (screenHeight - expandedOffset)));
        // This is the success-path partner of LoadingUtil.show in refreshList. The catch block
        // there hides it on every other path.
        LoadingUtil.hide();
        // The layout listener removes itself after one run, so it is added again here to
        // reposition the controls after this resize.
        binding.rvProject.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * The list scrolls to the clicked project only while an info window is open for a real marker.
     * The sheet may then expand.
     */
    private void scrollRvPosition() {
        // A non-empty window list means a window is on screen. actionMarker is null after a
        // child-row click or below zoom 14, and then no scroll happens.
        if (getMap().getAllInfoWindows().size() > 0 && infoWindowBinding != null && actionMarker != null) {
            Bundle extraInfo = actionMarker.getExtraInfo();
            if (extraInfo != null) {
                String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                    // The search runs over the adapter's data, which refreshList set to the
                    // projects of the area under the map centre.
                    List<FindCityProjectInMapModel> data = mAdapter.getData();
                    if (fromJson != null) {
                        // The project is found by projectId in the adapter's current data, which
                        // is the list of the area under the map centre.
                        int i = 0;
                        for (FindCityProjectInMapModel findCityProjectInMapModel : data) {
                            // Ids are compared with equals, so two boxed projectId values match by
                            // value, not by identity.
                            if (findCityProjectInMapModel.projectId.equals(fromJson.findCityProjectInMapModel.projectId)) {
                                break;
                            }
                            i++;
                        }
                        scrollToPosition(i);
                    }
                }
            }
        }
        // Called whether or not a scroll happened. expandBottomList applies its own rules on
        // whether the sheet may open.
        expandBottomList();
    }

    private LinearLayoutManager linearLayoutManager;

    /**
     * 定位顶部
     */
    public void scrollToPosition(int position) {
        // index and move are shared with onScrollListener, which finishes the scroll and opens
        // child lists after scrolling stops.
        this.index = position;
        // Visible positions are read before scrolling starts. They decide whether one smooth
        // scroll is enough or the idle callback must finish the move.
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // A target above or at the first visible row ends at the top after smoothScrollToPosition.
        // A visible row is scrolled by its own top offset.
        if (position <= firstItemPosition) {
            binding.rvProject.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition) {
            View view = linearLayoutManager.findViewByPosition(position);
            // findViewByPosition returns a view here because the position lies inside the visible
            // range checked just above.
            int top = view.getTop();
            binding.rvProject.smoothScrollBy(0, top);
            LogUtil.e("scrollToPosition b top: " + top);
        } else {
            // A target below the screen only reaches the bottom edge, so move asks the idle
            // callback to scroll again.
            LogUtil.e("scrollToPosition c ");
            binding.rvProject.smoothScrollToPosition(position);
            move = true;
        }
        // Only rows with child projects set expandProjectList. The idle callback then opens
        // ll_child once that row's view exists.
        if (position >= 0 && position < viewModel.data.size() && viewModel.data.get(position).pidProjectList != null && viewModel.data.get(position).pidProjectList.size() > 0) {
            expandProjectList = true;
        }
    }

    /**
     * Every row is assumed to be as tall as the first visible one: 5 rows of 150px give 750px,
     * capped at 240dp (720px at density 3). Returns 0 when no data exists or nothing is laid out
     * yet.
     */
    private int getRvSumHeightMin240() {
        // Rows are counted from viewModel.data, the same list the adapter shows after refreshList.
        int size = viewModel.data.size();
        if (size == 0) {
            return 0;
        }
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View firstView = linearLayoutManager.findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        // One measured row height stands in for every row. For example, 3 rows of 180px give
        // 540px, which is under the 720px cap at density 3.
        int measuredHeight = firstView.getHeight();
        int sumHeight = 0;
        for (int i = 0; i < size; i++) {
            sumHeight += measuredHeight;
        }
        return Math.min(sumHeight, DensityUtil.dp2px(240));
    }

    /**
     * mMapView is created in initMap and set to null in onDestroy. All map work in this class
     * reaches the map through this accessor.
     */
    private BaiduMap getMap() {
        return mMapView.getMap();
    }

    private void cleanAreaOverlays() {
        areaOverlays.clear();
    }


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        v.getContext();
    }

    /**
     * Set by resetInfoWindow. When it is non-null, the finish handler anchors the window here
     * rather than at actionMarker's position.
     */
    private LatLng infoWindowShowLatLng;

    private void initViewListener() {
        //切换城市
        binding.llCityBox.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The picker returns with CITY_REQ_CODE. onActivityResult reloads only when the
            // returned city id differs from the current one.
            CustomerSelectLocationActivity.startForResult(this, false, CITY_REQ_CODE, false);
        });
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });
        binding.tvShLook.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            //查看小区详情
            if(tabSelectPosition == 1){
                // communityId comes from the last details result, so the button opens the
                // community whose sheet is showing. On tab 0 the button does nothing.
                Router.customer.secondHand.startSmallAreaDetailActivity(this, communityId);
            }else if(tabSelectPosition == 2){
                RHCommunityDetailsActivity.start(this, communityId);
            }

        });
        binding.tvProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            //已选中不执行操作
            if (tabSelectPosition == 0) {
                return;
            }
            // The tab is switched before updateMapCenter, because the geocode animation's finish
            // handler reads tabSelectPosition to decide which markers to draw.
            tabSelectPosition = 0;
            selectProjectTab();
            updateMapCenter();
            // Cached data is reused only when both results are non-empty successes and the cached
            // extra object equals the current cityId. Otherwise both requests run again.
            if (viewModel.cityProjectMap.getValue() != null && viewModel.cityProjectMap.getValue().getData() != null && viewModel.cityProjectMap.getValue().getData().size() > 0 && viewModel.findCityProjectInMap.getValue() != null && viewModel.findCityProjectInMap.getValue().getData() != null && viewModel.findCityProjectInMap.getValue().getData().size() > 0 && viewModel.cityProjectMap.getValue().getExtraObj() instanceof Integer && ((int) viewModel.cityProjectMap.getValue().getExtraObj()) == viewModel.cityId) {
                setMapData(viewModel.cityProjectMap.getValue().getData());
            } else {
                // A fresh request restarts the chain: town list, then project list, then
                // setMapData through the observers registered in initModel.
                viewModel.cityProjectMap();
            }
        });
        binding.tvShProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            //已选中不执行操作
            if (tabSelectPosition == 1) {
                return;
            }
            // Same order as the new-project tab: tab state first, then styling and recentring,
            // then cached or fresh data.
            tabSelectPosition = 1;
            selectShProjectTab();
            updateMapCenter();
            if (viewModel.cityShProjectMap.getValue() != null && viewModel.cityShProjectMap.getValue().getData() != null && viewModel.cityShProjectMap.getValue().getData().size() > 0 && viewModel.findShCityProjectInMap.getValue() != null && viewModel.findShCityProjectInMap.getValue().getData() != null && viewModel.findShCityProjectInMap.getValue().getData().size() > 0 && viewModel.cityShProjectMap.getValue().getExtraObj() instanceof Integer && ((int) viewModel.cityShProjectMap.getValue().getExtraObj()) == viewModel.cityId) {
                setShMapData(viewModel.cityShProjectMap.getValue().getData());
            } else {
                // Reloading starts the second-hand chain, which the cityShProjectMap observer
                // continues with findShProjectTownMap.
                viewModel.cityShProjectMap();
            }
        });
        binding.tvRhProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            //已选中不执行操作
            if (tabSelectPosition == 2) {
                return;
            }
            // The rent tab follows the same switch order and cache rule as the other two tabs.
            tabSelectPosition = 2;
            selectRhProjectTab();
            updateMapCenter();
            if (viewModel.cityRhMap.getValue() != null && viewModel.cityRhMap.getValue().getData() != null && viewModel.cityRhMap.getValue().getData().size() > 0 && viewModel.findRhCityInMap.getValue() != null && viewModel.findRhCityInMap.getValue().getData() != null && viewModel.findRhCityInMap.getValue().getData().size() > 0 && viewModel.cityRhMap.getValue().getExtraObj() instanceof Integer && ((int) viewModel.cityRhMap.getValue().getExtraObj()) == viewModel.cityId) {
                setRhMapData(viewModel.cityRhMap.getValue().getData());
            } else {
                viewModel.cityRhMap();
            }
        });
        binding.tvRvTitle.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Collapsing by hand sets userManualClose, and nothing in this class sets it back to
            // false. From then on, expandBottomList never reopens the sheet.
            if (mBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                userManualClose = true;
                mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Each fix draws a 50px theme-colour dot, zooms to 18 and stops location updates. A later
        // getMap().clear() from a data reload also removes the dot.
        LocationManager.get().getLocationModelLiveData().observe(this, locationModel -> {
            if (locationModel != null) {
                LatLng latLng = new LatLng(locationModel.getLatitude(), locationModel.getLongitude());
                // The dot is a 50px bitmap holding a circle of radius 25 at its centre, so it
                // fills the bitmap edge to edge. The size is in pixels, not dp.
                Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                canvas.drawCircle(25, 25, 25, paint);
                MarkerOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                // The returned overlay is kept in no cache, so none of the add or clean marker
                // methods touch it.
                getMap().addOverlay(option);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(locationZoomLimit);
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                getMap().animateMapStatus(mapStatusUpdate);
                // Stopping after the first fix means each tap on the location button gives a
                // single recentre instead of continuous tracking.
                stopLocation();
            } else {
                toast("定位失败");
            }
        });
        binding.ivLocation.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The location request starts only after the permission is granted. The fix comes back
            // through the LiveData observer registered above.
            AppPermissionHelper.with(CustomerMapFindRoomActivity.this)
                    .permission(Permission.LOCATION)
                    .requestAndRun(() -> {
                        LocationManager.get().start();
                    });
        });
        //地图缩放向上
        binding.ivZoomControlsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // The zoom buttons step by one level around the current target. The map keeps the
                // result between 3 and 16.
                float zoom = getMap().getMapStatus().zoom;
                float zoomAdd = zoom + 1;
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(getMap().getMapStatus().target).zoom(zoomAdd).build());
                getMap().animateMapStatus(mapStatusUpdate);
            }
        });
        //地图缩放向下
        binding.ivZoomControlsReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                float zoom = getMap().getMapStatus().zoom;
                // Same step as zoom-in, one level down, around the current target.
                float zoomAdd = zoom - 1;
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(getMap().getMapStatus().target).zoom(zoomAdd).build());
                getMap().animateMapStatus(mapStatusUpdate);
            }
        });
        mBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The arrow points one way only while the sheet is collapsed. Dragging,
                // half-expanded and expanded states all use rotation 0.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.triangle.setRotation(180);
                } else {
                    binding.triangle.setRotation(0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Called on every slide step, so the location and zoom buttons stay above the
                // moving top edge of the sheet.
                refreshMapControlAssembly();
            }
        });
        mShBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Collapsing the community sheet brings back the top bar hidden when community
                    // details were shown.
                    setTopBarIsShow(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The location button stays 5dp above the sheet's top, zoom-out 63dp above it, and
                // zoom-in directly above zoom-out. refreshMapControlAssembly uses the same offsets
                // for the other sheet.
                float shY = binding.nsvShContentBottomSheet.getY();
                binding.ivLocation.setY(shY - binding.ivLocation.getHeight() - DensityUtil.dp2px(5));
                binding.ivZoomControlsReduce.setY(shY - binding.ivZoomControlsReduce.getHeight() - DensityUtil.dp2px(63));
                binding.ivZoomControlsAdd.setY(binding.ivZoomControlsReduce.getY() - binding.ivZoomControlsAdd.getHeight());
            }
        });
        // First registration. The listener removes itself after one call, and initBottomSheet adds
        // it again after each resize.
        binding.rvProject.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * The tab buttons are restored under the same rules initView used to hide them, so a tab
     * hidden by the start type stays hidden.
     */
    private void setTopBarIsShow(int isShow) {
        // The city box, tab indicator and back buttons always follow isShow. Only the tab texts
        // depend on the start type.
        binding.llCityBox.setVisibility(isShow);
        binding.vSelectTab.setVisibility(isShow);
        binding.ivBack.setVisibility(isShow);
        binding.cvBack.setVisibility(isShow);
        if (defShowAndSelectType == 0) {
            binding.tvShProject.setVisibility(isShow);
            binding.tvProject.setVisibility(isShow);
            binding.tvRhProject.setVisibility(isShow);
        } else if (defShowAndSelectType == 1 || defShowAndSelectType == 2) {
            binding.tvShProject.setVisibility(isShow);
            binding.tvProject.setVisibility(isShow);
        } else if (defShowAndSelectType == 3) {
            binding.tvRhProject.setVisibility(isShow);
        }
    }

    /**
     * 0 is new projects, 1 second-hand and 2 rent. The map handlers read it on the UI thread,
     * while the district callback and the draw*CircleAndText methods read it on IO threads when
     * they run.
     */
    private int tabSelectPosition = 0;

    private void selectShProjectTab() {
        // The three select methods differ only in which tab is bold and coloured, which adapter,
        // if any, is attached, which status is reset and which sheet is collapsed.
        binding.tvProject.setTextColor(tabNoSelectColor);
        binding.tvProject.setTypeface(Typeface.DEFAULT);
        binding.tvRhProject.setTextColor(tabNoSelectColor);
        binding.tvRhProject.setTypeface(Typeface.DEFAULT);
        binding.tvShProject.setTextColor(tabSelectColor);
        binding.tvShProject.setTypeface(Typeface.DEFAULT_BOLD);
        // 约束布局
        ViewGroup.LayoutParams layoutParams = binding.vSelectTab.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // Constraining start, end and top to the selected tab centres the indicator under it.
            // setLayoutParams then requests the new layout.
            params.startToStart = binding.tvShProject.getId();
            params.endToEnd = binding.tvShProject.getId();
            params.topToBottom = binding.tvShProject.getId();
            binding.vSelectTab.setLayoutParams(layoutParams);
        }
        // The second-hand adapter replaces the rent one in the shared community list.
        binding.rvShRecyclerView.setAdapter(homeShProjectAdapter);
        // markerShStatus is reset so the next status-change finish redraws markers for this tab.
        markerShStatus = 0;
        // Only the other tab's sheet is collapsed here: mBottomSheet is the new-project list.
        mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void selectProjectTab() {
        binding.tvShProject.setTextColor(tabNoSelectColor);
        binding.tvShProject.setTypeface(Typeface.DEFAULT);
        binding.tvRhProject.setTextColor(tabNoSelectColor);
        binding.tvRhProject.setTypeface(Typeface.DEFAULT);
        binding.tvProject.setTextColor(tabSelectColor);
        binding.tvProject.setTypeface(Typeface.DEFAULT_BOLD);
        ViewGroup.LayoutParams layoutParams = binding.vSelectTab.getLayoutParams();
        // 约束布局
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.startToStart = binding.tvProject.getId();
            params.endToEnd = binding.tvProject.getId();
            params.topToBottom = binding.tvProject.getId();
            binding.vSelectTab.setLayoutParams(layoutParams);
        }
        // markerStatus 0 makes the next zoom-in on this tab rebuild project markers.
        markerStatus = 0;
        // Collapsing the community sheet also fires its collapse callback, which restores the top
        // bar if details had hidden it.
        mShBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void selectRhProjectTab() {
        binding.tvProject.setTextColor(tabNoSelectColor);
        binding.tvProject.setTypeface(Typeface.DEFAULT);
        binding.tvShProject.setTextColor(tabNoSelectColor);
        binding.tvShProject.setTypeface(Typeface.DEFAULT);
        binding.tvRhProject.setTextColor(tabSelectColor);
        binding.tvRhProject.setTypeface(Typeface.DEFAULT_BOLD);
        // 约束布局
        ViewGroup.LayoutParams layoutParams = binding.vSelectTab.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.startToStart = binding.tvRhProject.getId();
            params.endToEnd = binding.tvRhProject.getId();
            params.topToBottom = binding.tvRhProject.getId();
            binding.vSelectTab.setLayoutParams(layoutParams);
        }
        // The rent adapter is attached to the shared community list.
        binding.rvShRecyclerView.setAdapter(homeRhProjectAdapter);
        markerShStatus = 0;
        mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Places the location and zoom buttons relative to the new-project sheet's current top, with
     * the same 5dp and 63dp gaps as the community sheet callback.
     */
    private void refreshMapControlAssembly() {
        float y = binding.nsvContentBottomSheet.getY();
        //控制左側定位按钮
        binding.ivLocation.setY(y - binding.ivLocation.getHeight() - DensityUtil.dp2px(5));
        binding.ivZoomControlsReduce.setY(y - binding.ivZoomControlsReduce.getHeight() - DensityUtil.dp2px(63));
        binding.ivZoomControlsAdd.setY(binding.ivZoomControlsReduce.getY() - binding.ivZoomControlsAdd.getHeight());
    }

    /**
     * Called after each location fix and again in onDestroy.
     */
    public void stopLocation() {
        LocationManager.get().stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CITY_REQ_CODE && data != null) {
                // The picker returns the name under "city" and the id under "city_id". A missing
                // id reads as 0.
                String cityName = data.getStringExtra("city");
                int cityId = data.getIntExtra("city_id", 0);
                // Nothing reloads when the same city is picked again. The name and id are stored
                // before updateMapCenter and the fetch, because both read them from the view
                // model.
                if (cityId != viewModel.cityId) {
                    setCityName(cityName);
                    viewModel.cityName = cityName;
                    viewModel.cityId = cityId;
                    updateMapCenter();
                    // Only the current tab reloads here. The other tabs rely on the cache check in
                    // their tab click listeners when the user switches to them.
                    if (tabSelectPosition == 0) {
                        viewModel.cityProjectMap();
                    } else if (tabSelectPosition == 1) {
                        viewModel.cityShProjectMap();
                    } else {
                        viewModel.cityRhMap();
                    }
                }
            }

        }
    }

    /**
     * 设置城市展示名称
     */
    private void setCityName(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        // Names longer than 6 characters show 5 plus "...": a 7-character name becomes 5
        // characters followed by "...".
        int i = 6;
        if (cityName.length() > i) {
            cityName = cityName.substring(0, i - 1) + "...";
        }
        binding.tvCity.setText(cityName);
    }

    private void initModel() {
        // The initial city name and id come from the user cache. onActivityResult overwrites both
        // when another city is picked.
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();
        // New-project chain: the town list, then the project list, then setMapData with the town
        // list. A failed town list closes the activity.
        viewModel.cityProjectMap.observe(this, locations -> {
            handleDefaultLoad(locations);
            // isLoad only drives the loading UI, so processing stops until the final result.
            if (locations.isLoad()) {
                return;
            }
            if (locations.isSuccess() && locations.getData() != null) {
                viewModel.findCityProjectInMap();
            } else {
                finish();
            }
        });
        // Fires when initView found no cached city list. Only a successful result stores the list
        // and starts the chain for the tab chosen by the start type.
        viewModel.cityListData.observe(this, baseListModelResult -> {
            handleDefaultLoad(baseListModelResult);
            if (baseListModelResult.isLoad()) {
                return;
            }
            if (baseListModelResult.isSuccess()) {
                AppUserUtil.getInstance().setCityList(baseListModelResult.getData());
                if (tabSelectPosition == 1) {
                    viewModel.cityShProjectMap();
                } else if (tabSelectPosition == 2) {
                    viewModel.cityRhMap();
                } else {
                    viewModel.cityProjectMap();
                }
            }
        });
        // The project list is not passed on directly. setMapData takes the town list from
        // cityProjectMap, and the zoom handler, refreshList and getAreaProjectCount read this
        // project list later from its LiveData.
        viewModel.findCityProjectInMap.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                HttpResult<List<ProjectWithTownModel>> value = viewModel.cityProjectMap.getValue();
                if (value != null) {
                    setMapData(value.getData());
                }
            }
        });

        // Second-hand chain: the town list, then findShProjectTownMap. Its result on
        // findShCityProjectInMap triggers setShMapData. Failure closes the activity.
        viewModel.cityShProjectMap.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                viewModel.findShProjectTownMap();
            } else {
                finish();
            }
        });
        viewModel.findShCityProjectInMap.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                HttpResult<List<ShProjectTownMapModel>> value = viewModel.cityShProjectMap.getValue();
                if (value != null) {
                    setShMapData(value.getData());
                }
            }
        });
        // Answers a community details request sent from onMarkerClick. The header model is taken
        // from the result's extra object, and the records fill the second-hand list.
        viewModel.cityShHouseInMap.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                // The community header is filled only when the extra object is a
                // FindShProjectInMapModel. avgPrice is cast to int, so 35210.8 shows as 35210.
                Object extraObj = listHttpResult.getExtraObj();
                if (extraObj instanceof FindShProjectInMapModel) {
                    FindShProjectInMapModel findShProjectInMapModel = (FindShProjectInMapModel) extraObj;
                    // The top bar is hidden while details show. The community sheet's collapse
                    // callback brings it back.
                    setTopBarIsShow(View.GONE);
                    binding.tvShName.setText(findShProjectInMapModel.name);
                    // Html.fromHtml renders the font tag, so only the price part of the subtitle
                    // is coloured.
                    binding.tvShSub.setText(Html.fromHtml(findShProjectInMapModel.areaName + " | 在售" + findShProjectInMapModel.saleNum + "套 " + "均价<font color='#FF4A2E'>" + (int) findShProjectInMapModel.avgPrice + "元/m²</font>"));
                    homeShProjectAdapter.setList(listHttpResult.getData().getRecords());
                    // communityId is kept for the "view community" button, which opens second-hand
                    // or rent details depending on the tab.
                    communityId = findShProjectInMapModel.id;
                    // Expanding moves the sheet to the offset set in initViewStyle, which puts its
                    // top 400dp above the bottom of the usable screen.
                    mShBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // Rent chain: the town list, then findRhTownMap. Its result on findRhCityInMap triggers
        // setRhMapData. Failure closes the activity.
        viewModel.cityRhMap.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                viewModel.findRhTownMap();
            } else {
                finish();
            }
        });
        viewModel.findRhCityInMap.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess()) {
                HttpResult<List<RhTownMapModel>> value = viewModel.cityRhMap.getValue();
                if (value != null) {
                    setRhMapData(value.getData());
                }
            }
        });
        // Rent details mirror the second-hand handler, with the rent count in the subtitle and
        // communityId taken from the rent model.
        viewModel.cityRhHouseInMap.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isLoad()) {
                return;
            }
            if (listHttpResult.isSuccess() && listHttpResult.getData() != null) {
                Object extraObj = listHttpResult.getExtraObj();
                if (extraObj instanceof FindRhInMapModel) {
                    FindRhInMapModel findRhInMapModel = (FindRhInMapModel) extraObj;
                    setTopBarIsShow(View.GONE);
                    binding.tvShName.setText(findRhInMapModel.communityName);
                    binding.tvShSub.setText(Html.fromHtml(findRhInMapModel.areaName + " | 在租" + findRhInMapModel.rentCount + "套"));
                    homeRhProjectAdapter.setList(listHttpResult.getData().getRecords());
                    homeRhProjectAdapter.notifyDataSetChanged();
                    communityId = findRhInMapModel.communityId;
                    mShBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

    }

    BlockingQueue<Runnable> basket = new LinkedBlockingQueue<>();
    /**
     * Holds the most recent runnable that a set*MapData call handed to the IO executor. onDestroy
     * drops the reference.
     */
    @Nullable
    private Runnable itemsRunnable;

    /**
     * Area name to project count for the circle labels. It is cleared on each setMapData and
     * filled lazily by getAreaProjectCount.
     */
    private final HashMap<String, Integer> areaProjectCount = new HashMap<>();
    /**
     * Area name to that area's projects. refreshList builds it once per data set, and setMapData
     * clears it.
     */
    private final HashMap<String, List<FindCityProjectInMapModel>> areaProject = new HashMap<>();
    /**
     * Area name to the second-hand average price string. Border-less towns seed it, and
     * getShAreaProjectCount fills the rest.
     */
    private final HashMap<String, String> shAreaProjectCount = new HashMap<>();
    /**
     * Area name to the rent count string, filled the same way as the second-hand prices.
     */
    private final HashMap<String, String> rhAreaProjectCount = new HashMap<>();
    private final HashMap<String, List<FindCityProjectInMapModel>> shAreaProject = new HashMap<>();
    private final HashMap<String, List<FindCityProjectInMapModel>> rhAreaProject = new HashMap<>();

    /**
     * 设置项目地图数据
     */
    private void setMapData(List<ProjectWithTownModel> data) {
        // Every overlay cache for this tab is cleared together with getMap().clear(). The lists
        // would otherwise hold handles to overlays that clear() has already removed, including the
        // user location dot.
        synchronized (areaOverlays) {
            // The lock is taken because the district callback and refreshList use the same map
            // from IO threads.
            areaOverlays.clear();
        }
        areaProjectCount.clear();
        areaProject.clear();
        areaCircleOverlays.clear();
        areaCircleOverlaysOptions.clear();
        cooperationProjectOverlaysOptions.clear();
        cooperationProjectOverlays.clear();
        noCooperationProjectOverlaysOptions.clear();
        noCooperationProjectOverlays.clear();
        getMap().clear();
        // With no town data, the city's districts from the cached city list are drawn through
        // DistrictSearch. The results arrive in districtSearchListener, which also draws the
        // circles.
        if (data == null || data.isEmpty()) {
            List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
            if (cityList != null && !cityList.isEmpty()) {
                List<AreaListModel> areaListModels = new ArrayList<>();
                for (CityListModel cityListModel : cityList) {
                    // Districts are taken from the cached city whose name equals the current city
                    // name. A city with no match, or with no children, shows a toast instead.
                    if (TextUtils.equals(cityListModel.getName(), viewModel.cityName)) {
                        areaListModels.addAll(cityListModel.getChild());
                    }
                }
                if (areaListModels.isEmpty()) {
                    toast("暂无该城市数据");
                } else {
                    for (AreaListModel areaListModel : areaListModels) {
                        // Each district search is answered later by districtSearchListener. For
                        // tab 0 it adds the outline and a circle whose count comes from
                        // getAreaProjectCount.
                        searchLocalDistrict(areaListModel);
                    }
                }
            } else {
                toast("无城市数据");
            }
            return;
        }

        // Polygons are added before circles: the second-hand and rent polygon step also fills the
        // count caches and starts district searches that the circle step and the district callback
        // read.
        try {
            // The work is stored in itemsRunnable and run on the IO executor. Any exception thrown
            // while submitting it is ignored.
            AppExecutors.runOnIoThread(itemsRunnable = () -> {
                // 先创建多边形
                for (ProjectWithTownModel projectWithTownModel : data) {
                    searchLocalDistrict(projectWithTownModel);
                }
                // 创建圆形
                for (ProjectWithTownModel projectWithTownModel : data) {
                    // Each town's circle sits at its center field and shows the server's project
                    // count for that town.
                    drawAllCircleAndText(projectWithTownModel);
                }
            });
        } catch (Exception ignored) {
        }

    }

    /**
     * 设置二手房房地图数据
     */
    private void setShMapData(List<ShProjectTownMapModel> data) {
        shAreaOverlays.clear();
        shAreaProjectCount.clear();
        shAreaProject.clear();
        shAreaCircleOverlays.clear();
        shAreaCircleOverlaysOptions.clear();
        shProjectOverlaysOptions.clear();
        shProjectOverlays.clear();
        shTwoProjectOverlaysOptions.clear();
        shTwoProjectOverlays.clear();
        // Unlike setMapData, an empty second-hand result leaves the map blank with no district
        // fallback.
        getMap().clear();
        if (data == null || data.isEmpty()) {
            return;
        }

        try {
            AppExecutors.runOnIoThread(itemsRunnable = () -> {
                // 先创建多边形
                for (ShProjectTownMapModel projectWithTownModel : data) {
                    // Border-less towns start a district search here instead of drawing a polygon,
                    // so their circles arrive later through the district callback.
                    searchLocalDistrict(projectWithTownModel);
                }
                // 创建圆形
                for (ShProjectTownMapModel projectWithTownModel : data) {
                    drawAllCircleAndText(projectWithTownModel);
                }
            });
        } catch (Exception ignored) {
        }

    }

    /**
     * 设置出租房地图数据
     */
    private void setRhMapData(List<RhTownMapModel> data) {
        rhAreaOverlays.clear();
        rhAreaProjectCount.clear();
        rhAreaProject.clear();
        rhAreaCircleOverlays.clear();
        rhAreaCircleOverlaysOptions.clear();
        rhProjectOverlaysOptions.clear();
        rhProjectOverlays.clear();
        rhTwoProjectOverlaysOptions.clear();
        rhTwoProjectOverlays.clear();
        // The rent reload follows the second-hand steps: clear the rent caches and the map, then
        // draw polygons and circles on the IO executor.
        getMap().clear();
        if (data == null || data.isEmpty()) {
            return;
        }

        try {
            AppExecutors.runOnIoThread(itemsRunnable = () -> {
                // 先创建多边形
                for (RhTownMapModel projectWithTownModel : data) {
                    searchLocalDistrict(projectWithTownModel);
                }
                // 创建圆形
                for (RhTownMapModel projectWithTownModel : data) {
                    drawAllCircleAndText(projectWithTownModel);
                }
            });
        } catch (Exception ignored) {
        }

    }

    /**
     * A non-empty area name is looked up in the cache first. A count is stored only once the
     * geocoder has answered and the project list succeeded. Before that, 0 is returned without
     * caching, so a later call still counts.
     */
    private int getAreaProjectCount(String areaName) {
        int count = 0;
        if (TextUtils.isEmpty(areaName)) {
            return 0;
        }
        if (areaProjectCount.size() > 0) {
            Integer cachedCount = areaProjectCount.get(areaName);
            if (cachedCount != null) {
                return cachedCount;
            }
        }
        if (viewModel.findCityProjectInMap != null && viewModel.findCityProjectInMap.getValue() != null
                && viewModel.findCityProjectInMap.getValue().isSuccess() && geocoderStatus) {
            // Each uncached area scans the whole project list once, matching areaName exactly. For
            // example, three projects whose areaName equals the argument give 3, which is then
            // cached.
            for (FindCityProjectInMapModel findCityProjectInMapModel : viewModel.findCityProjectInMap.getValue().getData()) {
                if (!TextUtils.isEmpty(findCityProjectInMapModel.areaName) && TextUtils.equals(findCityProjectInMapModel.areaName, areaName)) {
                    count++;
                }
            }
            areaProjectCount.put(areaName, count);
        }
        return count;
    }

    /**
     * Areas with no matching town are cached as "", so the label shows "暂无均价" without scanning
     * again. When several towns share a name, the last match wins.
     */
    private String getShAreaProjectCount(String areaName) {
        String avgPrice = "";
        if (TextUtils.isEmpty(areaName)) {
            return "";
        }
        if (shAreaProjectCount.size() > 0) {
            String cachedPrice = shAreaProjectCount.get(areaName);
            if (cachedPrice != null) {
                return cachedPrice;
            }
        }
        HttpResult<List<ShProjectTownMapModel>> value = viewModel.cityShProjectMap.getValue();
        if (value != null) {
            for (ShProjectTownMapModel shProjectTownMapModel : value.getData()) {
                if (TextUtils.equals(shProjectTownMapModel.areaName, areaName)) {
                    avgPrice = shProjectTownMapModel.avgPrice;
                }
            }
        }
        shAreaProjectCount.put(areaName, avgPrice);
        return avgPrice;
    }

    /**
     * Same caching as the average price: a missing area caches "", and the last matching town's
     * rentCount wins.
     */
    private String getRhAreaProjectCount(String areaName) {
        String rentCount = "";
        if (TextUtils.isEmpty(areaName)) {
            return "";
        }
        if (rhAreaProjectCount.size() > 0) {
            String cachedCount = rhAreaProjectCount.get(areaName);
            if (cachedCount != null) {
                return cachedCount;
            }
        }
        HttpResult<List<RhTownMapModel>> value = viewModel.cityRhMap.getValue();
        if (value != null) {
            for (RhTownMapModel rhTownMapModel : value.getData()) {
                if (TextUtils.equals(rhTownMapModel.areaName, areaName)) {
                    rentCount = rhTownMapModel.rentCount;
                }
            }
        }
        rhAreaProjectCount.put(areaName, rentCount);
        return rentCount;
    }

    private void searchLocalDistrict(AreaListModel areaListModel) {
        // The district is searched inside the current city by name. The callback keys the outline
        // by the name in the result, not by the name that was sent.
        DistrictSearchOption districtSearchOption = new DistrictSearchOption();
        districtSearchOption.cityName(viewModel.cityName);
        districtSearchOption.districtName(areaListModel.getName());
        mDistrictSearch.searchDistrict(districtSearchOption);
    }

    /**
     * border is "lng,lat;lng,lat;...": longitude first, latitude second. For example,
     * "113.1,23.1;113.2,23.1;113.2,23.2" yields three LatLng values with latitude 23.x.
     */
    private void searchLocalDistrict(ProjectWithTownModel areaListModel) {
        if (areaListModel == null) {
            return;
        }
        // The border is rewritten in place without spaces, so parsing the same model again gives
        // the same points.
        areaListModel.border = areaListModel.border.replace(" ", "");
        // Segments are split on ";" and each pair on ",". An empty segment from a trailing ";" is
        // skipped.
        String[] split = areaListModel.border.split(";");
        List<LatLng> list = new ArrayList<>();
        for (String s : split) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            // Segments with fewer than two parts or non-numeric values are skipped, not treated as
            // errors, so one bad pair does not drop the whole polygon.
            String[] polygonSplit = s.split(",");
            if (polygonSplit.length < 2) {
                continue;
            }
            if (NumberUtil.isNumber(polygonSplit[0]) && NumberUtil.isNumber(polygonSplit[1])) {
                list.add(new LatLng(NumberUtil.toDouble(polygonSplit[1]), NumberUtil.toDouble(polygonSplit[0])));
            }
        }
        // A polygon needs at least three vertices. Borders with fewer valid points draw nothing
        // and are not cached for the hit test in refreshList.
        if (list.isEmpty() || list.size() < 3) {
            return;
        }
        // The area model travels with the polygon as JSON under the area key, in the same way as
        // circle markers carry theirs.
        Bundle bundle = new Bundle();
        BaiDuPolygonExtraInfo extraInfo = new BaiDuPolygonExtraInfo();
        extraInfo.areaListModel = areaListModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(extraInfo));
        // Stroke width 2 with semi-transparent colours. Second-hand and rent borders use the same
        // style, while district-search outlines use a more opaque fill.
        PolygonOptions polygonOptions = new PolygonOptions().points(list).extraInfo(bundle).stroke(new Stroke(2, Color.argb(165, 84, 118, 176))).fillColor(Color.argb(76, 154, 150, 177));
        // Only the options are cached, not the returned Overlay, so these polygons disappear only
        // when getMap().clear() runs.
        mMapView.getMap().addOverlay(polygonOptions);
        // Polygons are cached per areaName because refreshList hit-tests the map centre against
        // them. One area may have several polygons.
        synchronized (areaOverlays) {
            // The lock matches refreshList and the district callback. A new list is created the
            // first time an area name appears, and later polygons are appended to it.
            List<PolygonOptions> polygonOptions2 = areaOverlays.get(areaListModel.areaName);
            if (polygonOptions2 == null) {
                polygonOptions2 = new ArrayList<>();
            }
            polygonOptions2.add(polygonOptions);
            areaOverlays.put(areaListModel.areaName, polygonOptions2);
        }
    }

    private void searchLocalDistrict(ShProjectTownMapModel shAreaListModel) {
        if (shAreaListModel == null) {
            return;
        }
        // A town without a border gets its server average price cached first, then falls back to a
        // district search by area name. The district callback then finds the price in
        // shAreaProjectCount.
        if (TextUtils.isEmpty(shAreaListModel.border)) {
            if (!TextUtils.isEmpty(shAreaListModel.areaName)) {
                // The server price is cached before the search, so getShAreaProjectCount returns
                // it without scanning when the district result draws the circle.
                shAreaProjectCount.put(shAreaListModel.areaName, shAreaListModel.avgPrice);
                AreaListModel areaListModel = new AreaListModel();
                areaListModel.setName(shAreaListModel.areaName);
                searchLocalDistrict(areaListModel);
            }
            return;
        }
        // Parsing matches the new-project version: spaces are removed in place, longitude comes
        // first, and at least three valid points are needed.
        shAreaListModel.border = shAreaListModel.border.replace(" ", "");
        String[] split = shAreaListModel.border.split(";");
        List<LatLng> list = new ArrayList<>();
        for (String s : split) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            String[] polygonSplit = s.split(",");
            if (polygonSplit.length < 2) {
                continue;
            }
            if (NumberUtil.isNumber(polygonSplit[0]) && NumberUtil.isNumber(polygonSplit[1])) {
                list.add(new LatLng(NumberUtil.toDouble(polygonSplit[1]), NumberUtil.toDouble(polygonSplit[0])));
            }
        }
        if (list.isEmpty() || list.size() < 3) {
            return;
        }
        Bundle bundle = new Bundle();
        BaiDuPolygonExtraInfo extraInfo = new BaiDuPolygonExtraInfo();
        extraInfo.shAreaListModel = shAreaListModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(extraInfo));
        PolygonOptions polygonOptions = new PolygonOptions().points(list).extraInfo(bundle).stroke(new Stroke(2, Color.argb(165, 84, 118, 176))).fillColor(Color.argb(76, 154, 150, 177));
        mMapView.getMap().addOverlay(polygonOptions);
        // Second-hand polygons are cached by area name like the new-project ones, in a separate
        // map and without the lock.
        List<PolygonOptions> polygonOptions2 = shAreaOverlays.get(shAreaListModel.areaName);
        if (polygonOptions2 == null) {
            polygonOptions2 = new ArrayList<>();
        }
        polygonOptions2.add(polygonOptions);
        shAreaOverlays.put(shAreaListModel.areaName, polygonOptions2);
    }

    private void searchLocalDistrict(RhTownMapModel rhAreaListModel) {
        if (rhAreaListModel == null) {
            return;
        }
        // The rent version works like the second-hand one: rentCount is cached before the district
        // search, so the circle drawn from the search result shows the server count.
        if (TextUtils.isEmpty(rhAreaListModel.border)) {
            if (!TextUtils.isEmpty(rhAreaListModel.areaName)) {
                rhAreaProjectCount.put(rhAreaListModel.areaName, String.valueOf(rhAreaListModel.rentCount));
                AreaListModel areaListModel = new AreaListModel();
                areaListModel.setName(rhAreaListModel.areaName);
                searchLocalDistrict(areaListModel);
            }
            return;
        }
        // Same border parsing and polygon style as the other two tabs.
        rhAreaListModel.border = rhAreaListModel.border.replace(" ", "");
        String[] split = rhAreaListModel.border.split(";");
        List<LatLng> list = new ArrayList<>();
        for (String s : split) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            String[] polygonSplit = s.split(",");
            if (polygonSplit.length < 2) {
                continue;
            }
            if (NumberUtil.isNumber(polygonSplit[0]) && NumberUtil.isNumber(polygonSplit[1])) {
                list.add(new LatLng(NumberUtil.toDouble(polygonSplit[1]), NumberUtil.toDouble(polygonSplit[0])));
            }
        }
        if (list.isEmpty() || list.size() < 3) {
            return;
        }
        Bundle bundle = new Bundle();
        BaiDuPolygonExtraInfo extraInfo = new BaiDuPolygonExtraInfo();
        extraInfo.rhAreaListModel = rhAreaListModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(extraInfo));
        PolygonOptions polygonOptions = new PolygonOptions().points(list).extraInfo(bundle).stroke(new Stroke(2, Color.argb(165, 84, 118, 176))).fillColor(Color.argb(76, 154, 150, 177));
        mMapView.getMap().addOverlay(polygonOptions);
        List<PolygonOptions> polygonOptions2 = rhAreaOverlays.get(rhAreaListModel.areaName);
        if (polygonOptions2 == null) {
            polygonOptions2 = new ArrayList<>();
        }
        polygonOptions2.add(polygonOptions);
        rhAreaOverlays.put(rhAreaListModel.areaName, polygonOptions2);
    }

    private void drawAllCircleAndText(ProjectWithTownModel projectWithTownModel) {
        // center is "lng,lat", so index 1 becomes the latitude and index 0 the longitude.
        String[] split = projectWithTownModel.center.split(",");
        if (NumberUtil.isNumber(split[0]) && NumberUtil.isNumber(split[1])) {
            // The label count comes from the town's projectCount, not from getAreaProjectCount,
            // which only district-search circles use.
            drawCircleAndText(new LatLng(NumberUtil.toDouble(split[1]), NumberUtil.toDouble(split[0])), projectWithTownModel.areaName, projectWithTownModel.projectCount);
        }
    }

    /**
     * Second-hand and rent towns with an empty center get no circle here. Their circle, if any,
     * comes from the district search result.
     */
    private void drawAllCircleAndText(ShProjectTownMapModel projectWithTownModel) {
        if (TextUtils.isEmpty(projectWithTownModel.center)) {
            return;
        }
        String[] split = projectWithTownModel.center.split(",");
        if (NumberUtil.isNumber(split[0]) && NumberUtil.isNumber(split[1])) {
            // The whole town model is passed, so the circle label and the click restore in
            // onMarkerClick can use its average price.
            drawShCircleAndText(new LatLng(NumberUtil.toDouble(split[1]), NumberUtil.toDouble(split[0])), projectWithTownModel);
        }
    }

    private void drawAllCircleAndText(RhTownMapModel projectWithTownModel) {
        if (TextUtils.isEmpty(projectWithTownModel.center)) {
            return;
        }
        String[] split = projectWithTownModel.center.split(",");
        if (NumberUtil.isNumber(split[0]) && NumberUtil.isNumber(split[1])) {
            drawRhCircleAndText(new LatLng(NumberUtil.toDouble(split[1]), NumberUtil.toDouble(split[0])), projectWithTownModel);
        }
    }

    private DistrictSearch mDistrictSearch;

    private void initMap() {
        // The map view is built in code with default options and then added to mapLayout below,
        // filling it in both directions.
        mMapView = new TextureMapView(this, new BaiduMapOptions());
        mMapView.showScaleControl(false);
        // Enables the map's own location layer. The user dot drawn in initViewListener is a
        // separate marker overlay.
        getMap().setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        // The maximum of 16 equals shExpandTowZoomLimit, so the detailed second-hand and rent
        // markers appear only at the maximum zoom.
        getMap().setMaxAndMinZoomLevel(initCityZoomLimit + 4, initCityZoomLimit - 9);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.mapLayout.addView(mMapView, layoutParams);
        // The view is resumed at once. After that, onResume and onPause forward the activity
        // lifecycle to it.
        mMapView.onResume();
        UiSettings uiSettings = getMap().getUiSettings();
        // Tilt, rotation and double-tap zoom are disabled. Zoom changes come from pinch and the
        // two buttons.
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setEnlargeCenterWithDoubleClickEnable(false);
        // One geocoder serves every city change, and updateMapCenter sends all of its requests.
        geocoder = GeoCoder.newInstance();
        geocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                MapStatus.Builder builder = new MapStatus.Builder();
                // Even a failed geocode zooms to 12 around the current target and sets
                // geocoderStatus, so the new-project tab is not blocked forever.
                if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
                    builder.target(new LatLng(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude));
                }
                builder.zoom(initCityZoomLimit);
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                mMapView.getMap().animateMapStatus(mapStatusUpdate);
                geocoderStatus = true;
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }
        });
        // One district search object serves every district lookup, and districtSearchListener
        // answers all of them.
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(districtSearchListener);

        // All three listeners are set once here. onDestroy removes the marker click listener
        // before destroying the view.
        mMapView.getMap().setOnMapStatusChangeListener(onMapStatusChangeListener);
        getMap().setOnMapTouchListener(onMapTouchListener);
        mMapView.getMap().setOnMarkerClickListener(onMarkerClickListener);
    }

    private TextureMapView mMapView;
    OnGetDistricSearchResultListener districtSearchListener = new OnGetDistricSearchResultListener() {
        @Override
        public void onGetDistrictResult(DistrictResult districtResult) {
            // Only RESULT_NOT_FOUND is filtered here. Any other error still reaches getPolylines,
            // where a null result returns early.
            if (districtResult == null || districtResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                return;
            }
            // Overlay work and the cache updates run on the IO executor instead of inside the
            // search callback.
            AppExecutors.runOnIoThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<List<LatLng>> listPolygonPoints = districtResult.getPolylines();
                        // mMapView is set to null in onDestroy, so results that arrive after the
                        // activity is destroyed are dropped here.
                        if (listPolygonPoints == null || mMapView == null) {
                            return;
                        }
                        for (List<LatLng> polygonPoints : listPolygonPoints) {
                            // District outlines use fill alpha 102 instead of 76, so they look
                            // slightly denser than borders parsed from town data.
                            PolygonOptions polygonOptions = new PolygonOptions().points(polygonPoints).stroke(new Stroke(2, Color.argb(165, 84, 118, 176))).fillColor(Color.argb(102, 154, 150, 177));
                            mMapView.getMap().addOverlay(polygonOptions);

                            // The tab is read when the result arrives, not when the search was
                            // sent. districtResult.cityName, the district's name, is the key that
                            // refreshList hit-tests against.
                            if (tabSelectPosition == 0) {
                                synchronized (areaOverlays) {
                                    List<PolygonOptions> polygonOptions2 = areaOverlays.get(districtResult.cityName);
                                    if (polygonOptions2 == null) {
                                        polygonOptions2 = new ArrayList<>();
                                    }
                                    polygonOptions2.add(polygonOptions);
                                    areaOverlays.put(districtResult.cityName, polygonOptions2);
                                }
                            } else if (tabSelectPosition == 1) {
                                List<PolygonOptions> polygonOptions2 = shAreaOverlays.get(districtResult.cityName);
                                if (polygonOptions2 == null) {
                                    polygonOptions2 = new ArrayList<>();
                                }
                                polygonOptions2.add(polygonOptions);
                                shAreaOverlays.put(districtResult.cityName, polygonOptions2);
                            } else if (tabSelectPosition == 2) {
                                List<PolygonOptions> polygonOptions2 = rhAreaOverlays.get(districtResult.cityName);
                                if (polygonOptions2 == null) {
                                    polygonOptions2 = new ArrayList<>();
                                }
                                polygonOptions2.add(polygonOptions);
                                rhAreaOverlays.put(districtResult.cityName, polygonOptions2);
                            }
                        }

                        LogUtil.e("CustomerMapFindRoomActivity drawCircleAndText");

                        // The circle label comes from the caches: a counted project total for tab
                        // 0, the cached average price for tab 1, and the cached rent count for tab
                        // 2.
                        if (tabSelectPosition == 0) {
                            // 区域项目数
                            int areaProjectCount = getAreaProjectCount(districtResult.cityName);
                            // The circle sits at the district's centre point from the search
                            // result, with the count computed from the current project list.
                            drawCircleAndText(districtResult.centerPt, districtResult.cityName, areaProjectCount);
                        } else if (tabSelectPosition == 1) {
                            String avgPrice = getShAreaProjectCount(districtResult.cityName);
                            ShProjectTownMapModel shAreaListModel = new ShProjectTownMapModel();
                            shAreaListModel.areaName = districtResult.cityName;
                            shAreaListModel.avgPrice = avgPrice;
                            // A fresh town model carries the cached price to drawShCircleAndText,
                            // so the label reads "暂无均价" when the cache holds "".
                            drawShCircleAndText(districtResult.centerPt, shAreaListModel);
                        }else if(tabSelectPosition == 2){
                            String rentCount = getRhAreaProjectCount(districtResult.cityName);
                            RhTownMapModel rhAreaListModel = new RhTownMapModel();
                            rhAreaListModel.areaName = districtResult.cityName;
                            rhAreaListModel.rentCount = rentCount;
                            // The rent circle gets its label from the cached rent count, which
                            // border-less towns stored before their search was sent.
                            drawRhCircleAndText(districtResult.centerPt, rhAreaListModel);
                        }
                    } catch (Exception e) {
                        LogUtil.error("CustomerMapFindRoomActivity", "exception", e);
                    }
                }
            });
        }
    };

    /**
     * Area name to polygon options for tab 0. The map is also the lock for every access to itself,
     * because the district callback and refreshList run on IO threads.
     */
    private final Map<String, List<PolygonOptions>> areaOverlays = new HashMap<>();

    /**
     * Area name to polygon options for the second-hand tab, written by both the parser and the
     * district callback.
     */
    private final Map<String, List<PolygonOptions>> shAreaOverlays = new HashMap<>();

    /**
     * Area name to polygon options for the rent tab, filled the same way.
     */
    private final Map<String, List<PolygonOptions>> rhAreaOverlays = new HashMap<>();

    /**
     * Each *Options list is paired with the Overlay list declared after it. The options are kept
     * for re-adding and bounds checks, and the overlays for removal and visibility.
     */
    private final ArrayList<OverlayOptions> areaCircleOverlaysOptions = new ArrayList<>();

    /**
     * Overlay handles of the new-project circles. cleanCircle and addCircle hide and show them
     * without removing them.
     */
    private final ArrayList<Overlay> areaCircleOverlays = new ArrayList<>();

    private final ArrayList<OverlayOptions> shAreaCircleOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> shAreaCircleOverlays = new ArrayList<>();

    private final ArrayList<OverlayOptions> rhAreaCircleOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> rhAreaCircleOverlays = new ArrayList<>();

    /**
     * Cooperation project markers for tab 0. The options list also serves as the lock for building
     * and removing new-project markers.
     */
    private final ArrayList<OverlayOptions> cooperationProjectOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> cooperationProjectOverlays = new ArrayList<>();

    /**
     * Second-hand name-only markers, used from zoom 14 up to but not including 16.
     */
    private final ArrayList<OverlayOptions> shProjectOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> shProjectOverlays = new ArrayList<>();

    /**
     * Second-hand price markers, used at zoom 16 and above.
     */
    private final ArrayList<OverlayOptions> shTwoProjectOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> shTwoProjectOverlays = new ArrayList<>();

    /**
     * Rent markers without the count suffix, used from zoom 14 up to but not including 16.
     */
    private final ArrayList<OverlayOptions> rhProjectOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> rhProjectOverlays = new ArrayList<>();

    /**
     * Rent markers with the count suffix, used at zoom 16 and above.
     */
    private final ArrayList<OverlayOptions> rhTwoProjectOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> rhTwoProjectOverlays = new ArrayList<>();

    /**
     * Non-cooperation project markers for tab 0: every project whose isAgent is not 1.
     */
    private final ArrayList<OverlayOptions> noCooperationProjectOverlaysOptions = new ArrayList<>();

    private final ArrayList<Overlay> noCooperationProjectOverlays = new ArrayList<>();

    /**
     * False until the finish handler opens a window. resetInfoWindow sets it back to false, so the
     * next finish at zoom 14 or above opens the window again.
     */
    private boolean infoWindowShow = false;
    /**
     * Set by collapsing the list through its title. After that, expandBottomList always returns
     * early.
     */
    private boolean userManualClose = false;

    /**
     * Counts new-project marker clicks. expandBottomList does nothing until the count is at least
     * 1.
     */
    private int userClickProjectMarkerNumber = 0;

    /**
     * Area circles carry their JSON under BAI_DU_MARKER_EXTRA_INFO_KEY. That is how onMarkerClick
     * tells them apart from project markers, which use BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY.
     */
    private void drawCircleAndText(LatLng centerLatLng, String cityName, int projectCount) {
        ShMapAreaMarkerBinding mapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
        // The label is the area name over the count. For example, an area with 12 projects shows
        // its name, then "12个" on the next line.
        mapAreaMarkerBinding.text.setText(cityName + "\n" + projectCount + "个");
        Bundle bundle = new Bundle();
        BaiDuMarkerExtraInfo extraInfo = new BaiDuMarkerExtraInfo();
        extraInfo.centerLatLng = centerLatLng;
        extraInfo.areaName = cityName;
        extraInfo.numberCount = projectCount;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(extraInfo));
        // zIndex 999 is the same value addCircle restores, while project markers set none.
        // onMarkerClick reads the area JSON in the bundle to restore and highlight the circle.
        MarkerOptions markerOptions = new MarkerOptions().animateType(MarkerOptions.MarkerAnimateType.grow).position(centerLatLng).icon(BitmapDescriptorFactory.fromView(mapAreaMarkerBinding.getRoot())).draggable(true).flat(true).extraInfo(bundle).zIndex(999).alpha(1f);
        // Results that arrive while another tab is selected are built but not added to the
        // map.
        if (tabSelectPosition != 0) {
            return;
        }
        areaCircleOverlaysOptions.add(markerOptions);
        areaCircleOverlays.add(mMapView.getMap().addOverlay(markerOptions));
    }

    private void drawShCircleAndText(LatLng centerLatLng, ShProjectTownMapModel shProjectTownMapModel) {
        ShMapAreaMarkerBinding mapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
        // An empty average price shows "暂无均价" instead of a value, the same rule onMarkerClick uses
        // when it redraws the circle.
        mapAreaMarkerBinding.text.setText(shProjectTownMapModel.areaName + "\n" + (TextUtils.isEmpty(shProjectTownMapModel.avgPrice) ? "暂无均价" : shProjectTownMapModel.avgPrice));
        Bundle bundle = new Bundle();
        BaiDuMarkerExtraInfo extraInfo = new BaiDuMarkerExtraInfo();
        extraInfo.centerLatLng = centerLatLng;
        extraInfo.shProjectTownMapModel = shProjectTownMapModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(extraInfo));
        MarkerOptions markerOptions = new MarkerOptions().animateType(MarkerOptions.MarkerAnimateType.grow).position(centerLatLng).icon(BitmapDescriptorFactory.fromView(mapAreaMarkerBinding.getRoot())).draggable(true).flat(true).extraInfo(bundle).zIndex(999).alpha(1f);
        // Second-hand circles are added only while tab 1 is selected.
        if (tabSelectPosition != 1) {
            return;
        }
        shAreaCircleOverlaysOptions.add(markerOptions);
        shAreaCircleOverlays.add(mMapView.getMap().addOverlay(markerOptions));
    }

    private void drawRhCircleAndText(LatLng centerLatLng, RhTownMapModel rhTownMapModel) {
        RhMapAreaMarkerBinding mapAreaMarkerBinding = RhMapAreaMarkerBinding.inflate(getLayoutInflater());
        // The label is the area name over the rent count followed by "套". For example, 40 rentals
        // show as "40套" on the second line.
        mapAreaMarkerBinding.text.setText(rhTownMapModel.areaName + "\n" + rhTownMapModel.rentCount + "套");
        Bundle bundle = new Bundle();
        BaiDuMarkerExtraInfo extraInfo = new BaiDuMarkerExtraInfo();
        extraInfo.centerLatLng = centerLatLng;
        extraInfo.rhTownMapModel = rhTownMapModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(extraInfo));
        MarkerOptions markerOptions = new MarkerOptions().animateType(MarkerOptions.MarkerAnimateType.grow).position(centerLatLng).icon(BitmapDescriptorFactory.fromView(mapAreaMarkerBinding.getRoot())).draggable(true).flat(true).extraInfo(bundle).zIndex(999).alpha(1f);
        // Rent circles are added only while tab 2 is selected.
        if (tabSelectPosition == 0) {
            return;
        }
        if (tabSelectPosition == 1) {
            return;
        }
        rhAreaCircleOverlaysOptions.add(markerOptions);
        rhAreaCircleOverlays.add(mMapView.getMap().addOverlay(markerOptions));
    }


    /**
     * A marker's extraInfo is a Bundle, so the model is stored as JSON text. Each click parses a
     * new copy, so later changes to the original model do not reach the marker.
     */
    private String getExtraJson(Object extraObj) {
        // A new Gson is created per call. The returned string is what the Bundle holds under
        // either key.
        Gson gson = new Gson();
        return gson.toJson(extraObj);
    }

    // 0 显示区域 1 显示项目
    private int markerStatus = 0;
    /**
     * Shared by the second-hand and rent tabs: 0 means area circles, 1 name-only markers and 2
     * price or count markers. The select methods for those two tabs reset it to 0 on every switch.
     */
    private int markerShStatus = 0;
    /**
     * Becomes true after the first geocode callback and is never reset, even when a later city
     * change sends a new geocode.
     */
    private boolean geocoderStatus = false;
    /**
     * Only onMapStatusChangeFinish does any work. The start and in-progress callbacks are empty.
     */
    final BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        /**
         * 地图状态改变开始时
         * @param mapStatus 地图的当前状态
         */
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        /**
         * 地图状态因某种原因发生改变时的回调
         * @param mapStatus 地图的当前状态
         * @param i 地图状态变化的原因
         */
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        /**
         * 地图状态变化中
         * @param mapStatus 地图的当前状态
         */
        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        /**
         * 地图状态改变结束时
         * @param mapStatus 地图的当前状态
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Each tab runs its own zoom-banded state machine here. The tab and marker state are
            // read when the animation finishes, not when it starts.
            if (tabSelectPosition == 0) {
                //获取地图当前缩放级别
                binding.zoomSize.setText("zoom: " + getMap().getMapStatus().zoom);
                // The zoom shown in zoomSize is written before the null and result checks, so it
                // updates even when nothing else happens.
                if (mapStatus == null) {
                    // A null status ends handling after the zoom label update.
                    return;
                }
                // Without a successful project list there is nothing to draw, so the circles stay
                // as they are.
                if (viewModel.findCityProjectInMap == null || viewModel.findCityProjectInMap.getValue() == null || !viewModel.findCityProjectInMap.getValue().isSuccess()) {
                    return;
                }
                // geocoderStatus turns true only after the first geocode callback, so project
                // markers are never built before the map has been centred on the city.
                if (geocoderStatus) {
                    // At zoom 14 and above the new-project tab shows single project markers and
                    // the area list. Below 14 it shows one circle per area.
                    if (mapStatus.zoom >= expandZoomLimit) {
                        // The info window opens at most once per resetInfoWindow call, because
                        // resetInfoWindow clears infoWindowShow and this block sets it back to
                        // true.
                        if (!infoWindowShow && infoWindowBinding != null) {
                            InfoWindow infoWindow = null;
                            if (infoWindowShowLatLng != null) {
                                infoWindow = new InfoWindow(infoWindowBinding.getRoot(), infoWindowShowLatLng, 0);
                            } else if (actionMarker != null) {
                                infoWindow = new InfoWindow(infoWindowBinding.getRoot(), actionMarker.getPosition(), 0);
                                // 展示出来后将当前点隐藏
                                actionMarker.setVisible(false);
                            }
                            if (infoWindow != null) {
                                getMap().getAllInfoWindows().clear();
                                getMap().showInfoWindow(infoWindow);
                            }
                            infoWindowShow = true;
                        }
                        // refreshList runs on every finish event at zoom 14 or above, even when
                        // the markers are not redrawn, so the area list follows the map centre as
                        // the user pans.
                        refreshList();
                        // Non-null here because the same LiveData value was checked above.
                        HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
                        // 如果没有数据 和当前状态相同不进行刷新
                        if (value.getData() == null || value.getData().isEmpty() || markerStatus == 1) {
                            return;
                        }
                        // 如果大于150个 调用子线程刷新
                        if (value.getData().size() > maxMarkerNumber) {
                            // Large lists build markers on an IO thread. A failure there resets
                            // markerStatus, so the next status-change finish builds them again.
                            AppExecutors.runOnIoThread(() -> {
                                // The lock is shared with cleanAllProjectMarker, so a removal on
                                // the UI thread waits while an IO-thread build runs.
                                try {
                                    synchronized (cooperationProjectOverlaysOptions) {
                                        addProjectMarker(mapStatus);
                                    }
                                } catch (Exception ignored) {
                                    runOnUiThread(() -> markerStatus = 0);
                                }
                            });
                        }

                        if (value.getData().size() <= maxMarkerNumber) {
                            // Small lists are built on the UI thread. If overlays already exist,
                            // addProjectMarker re-adds their cached options instead.
                            addProjectMarker(mapStatus);
                        }

                        // Area circles are hidden, not removed, so addCircle can show the same
                        // overlays again on zoom-out.
                        cleanCircle();
                        // 设置合作 合作按钮
                        setCooperationVisibility(View.VISIBLE);
                        // markerStatus is set right away, even though the IO-thread marker build
                        // may still be running.
                        markerStatus = 1;
                    } else {
                        // Below zoom 14 the project selection is dropped, so a later zoom-in will
                        // not reopen the old info window for a marker that may have been removed.
                        actionMarker = null;
                        // Hiding the window leaves infoWindowShow unchanged. Only resetInfoWindow
                        // clears it.
                        getMap().hideInfoWindow();
                        rvListVisibility(View.INVISIBLE);
                        if (mBottomSheet != null) {
                            mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        // 如果是area 不进行刷新
                        if (markerStatus == 0) {
                            // Going back to area mode reuses the hidden circles and removes the
                            // project markers. In this state cleanAllProjectMarker keeps the
                            // options of lists at or below 150.
                            return;
                        }
                        // 清除所有Marker
                        cleanAllProjectMarker();
                        // 添加area显示
                        addCircle();
                        // 设置合作 合作按钮
                        setCooperationVisibility(View.GONE);
                        markerStatus = 0;
                    }
                }
            } else if (tabSelectPosition == 1) {
                // The new-project list is hidden on the second-hand tab at every zoom.
                rvListVisibility(View.INVISIBLE);
                // 如果再zoom 14 - 16区间
                if (mapStatus.zoom >= shExpandZoomLimit && mapStatus.zoom < shExpandTowZoomLimit) {
                    HttpResult<List<FindShProjectInMapModel>> value = viewModel.findShCityProjectInMap.getValue();
                    // 如果没有数据 和当前状态相同不进行刷新
                    if (value == null || value.getData() == null || value.getData().isEmpty() || markerShStatus == 1) {
                        return;
                    }
                    // Above 150 communities, the name markers are rebuilt for the visible bounds
                    // on an IO thread. A failure resets markerShStatus so the next finish tries
                    // again.
                    if (value.getData().size() > maxMarkerNumber) {
                        AppExecutors.runOnIoThread(() -> {
                            try {
                                addShProjectMarker(mapStatus);
                            } catch (Exception ignored) {
                                runOnUiThread(() -> markerShStatus = 0);
                            }
                        });
                    } else {
                        addShProjectMarker(mapStatus);
                    }
                    // 清除所有圆点
                    cleanShCircle();
                    // Price markers from the upper band are removed when the map drops back into
                    // the name band.
                    cleanAllShTwoProjectMarker();
                    markerShStatus = 1;
                } else if (mapStatus.zoom >= shExpandTowZoomLimit) { // 如果处于16大区间显示详细值
                    HttpResult<List<FindShProjectInMapModel>> value = viewModel.findShCityProjectInMap.getValue();
                    // 如果没有数据 和当前状态相同不进行刷新
                    if (value == null || value.getData() == null || value.getData().isEmpty() || markerShStatus == 2) {
                        return;
                    }
                    // 如果大于150个 调用子线程刷新
                    if (value.getData().size() > maxMarkerNumber) {
                        AppExecutors.runOnIoThread(() -> {
                            try {
                                addTwoShProjectMarker(mapStatus);
                            } catch (Exception ignored) {
                                runOnUiThread(() -> markerShStatus = 0);
                            }
                        });
                    } else {
                        addTwoShProjectMarker(mapStatus);
                    }
                    // 清除所有圆点
                    cleanShCircle();
                    // Name markers from the lower band are removed when the map enters the price
                    // band.
                    cleanAllShProjectMarker();
                    markerShStatus = 2;
                } else {
                    // 相同更新状态不执行
                    if (markerShStatus == 0) {
                        return;
                    }

                    // Leaving the community zooms collapses the details sheet as the circles come
                    // back.
                    mShBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // 清除所有Marker
                    cleanAllShProjectMarker();
                    cleanAllShTwoProjectMarker();
                    // 添加area显示
                    addShCircle();
                    markerShStatus = 0;
                }
            }else if(tabSelectPosition == 2){
                // The rent tab runs the same three-band logic, using the rent markers and the rent
                // circle lists.
                rvListVisibility(View.INVISIBLE);
                // 如果再zoom 14 - 16区间
                if (mapStatus.zoom >= shExpandZoomLimit && mapStatus.zoom < shExpandTowZoomLimit) {
                    HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
                    // 如果没有数据 和当前状态相同不进行刷新
                    if (value == null || value.getData() == null || value.getData().isEmpty() || markerShStatus == 1) {
                        return;
                    }
                    if (value.getData().size() > maxMarkerNumber) {
                        AppExecutors.runOnIoThread(() -> {
                            try {
                                addRhMarker(mapStatus);
                            } catch (Exception ignored) {
                                runOnUiThread(() -> markerShStatus = 0);
                            }
                        });
                    } else {
                        addRhMarker(mapStatus);
                    }
                    // 清除所有圆点
                    cleanRhCircle();
                    cleanAllRhTwoProjectMarker();
                    markerShStatus = 1;
                } else if (mapStatus.zoom >= shExpandTowZoomLimit) { // 如果处于16大区间显示详细值
                    HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
                    // 如果没有数据 和当前状态相同不进行刷新
                    if (value == null || value.getData() == null || value.getData().isEmpty() || markerShStatus == 2) {
                        return;
                    }
                    // 如果大于150个 调用子线程刷新
                    if (value.getData().size() > maxMarkerNumber) {
                        AppExecutors.runOnIoThread(() -> {
                            try {
                                addTwoRhMarker(mapStatus);
                            } catch (Exception ignored) {
                                runOnUiThread(() -> markerShStatus = 0);
                            }
                        });
                    } else {
                        addTwoRhMarker(mapStatus);
                    }
                    // 清除所有圆点
                    cleanRhCircle();
                    cleanAllRhMarker();
                    markerShStatus = 2;
                } else {
                    // 相同更新状态不执行
                    if (markerShStatus == 0) {
                        return;
                    }
                    mShBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // 清除所有Marker
                    cleanAllRhMarker();
                    cleanAllRhTwoProjectMarker();
                    // 添加area显示
                    addRhCircle();
                    markerShStatus = 0;
                }
            }
        }
    };

    /**
     * The call is posted to the UI thread because refreshList calls it from an IO thread.
     */
    private void rvListVisibility(int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.nsvContentBottomSheet.setVisibility(visibility);
            }
        });
    }

    /**
     * Control-flow signal for refreshList. code stays 0 for "no area or no data", SAME_CODE means
     * the area is unchanged, and NO_DATA_CODE means the area has no projects.
     */
    static class ReturnExe extends Exception {
        public static final int SAME_CODE = 10000;
        public static final int NO_DATA_CODE = 10001;
        public int code;

        public ReturnExe() {

        }

        public ReturnExe(int code) {
            this.code = code;
        }
    }

    /// 将地图中心所在区域的项目筛选出来提供给adapter使用
    private void refreshList() {
        // Loading is hidden either by initBottomSheet on success or by the catch block below.
        LoadingUtil.show(this);
        AppExecutors.runOnIoThread(() -> {
            try {
                // The map target is read on the IO thread when the worker runs, which may differ
                // from the status that triggered it.
                LatLng position = getMap().getMapStatus().target;
                // values() and keySet() are copied from the same HashMap with no change in
                // between, so value.get(i) and key.get(i) refer to the same area.
                List<List<PolygonOptions>> value;
                List<String> key;
                synchronized (areaOverlays) {
                    value = new ArrayList<>(areaOverlays.values());
                    key = new ArrayList<>(areaOverlays.keySet());
                }
                String res = null;
                if (value.size() != 0) {
                    // 将列表遍历
                    outer:
                    for (int i = 0; i < value.size(); i++) {
                        // 当前城市多边形
                        for (int j = 0; j < value.get(i).size(); j++) {
                            List<LatLng> points = value.get(i).get(j).getPoints();
                            // The first polygon that contains the map centre wins. Because HashMap
                            // order is unspecified, overlapping area polygons give no fixed
                            // preference.
                            boolean polygonContainsPoint = SpatialRelationUtil.isPolygonContainsPoint(points, position);
                            if (polygonContainsPoint) {
                                res = key.get(i);
                                break outer;
                            }
                        }
                    }
                }
                // ReturnExe is thrown to leave the IO lambda early. Its code tells the catch block
                // whether to keep the list or hide it.
                if (TextUtils.isEmpty(res)) {
                    throw new ReturnExe();
                }
                // 如果数据相同 不刷新地图
                if (TextUtils.equals(TextViewUtils.getTextString(binding.tvRvTitle), res)) {
                    throw new ReturnExe(ReturnExe.SAME_CODE);
                }
                List<FindCityProjectInMapModel> projectListModels = areaProject.get(res);
                // 如果areaProject 数据为空 从接口总数据中筛选
                if (projectListModels == null && areaProject.size() == 0) {
                    HttpResult<List<FindCityProjectInMapModel>> findCityProjectInMap = viewModel.findCityProjectInMap.getValue();
                    if (findCityProjectInMap == null || findCityProjectInMap.getData() == null) {
                        throw new ReturnExe();
                    }
                    for (int i = 0; i < findCityProjectInMap.getData().size(); i++) {
                        FindCityProjectInMapModel listModel = findCityProjectInMap.getData().get(i);
                        // Projects are grouped by their areaName in list order, so each area's
                        // list keeps the server order.
                        List<FindCityProjectInMapModel> projectListModels1 = areaProject.get(listModel.areaName);
                        if (projectListModels1 == null) {
                            projectListModels1 = new ArrayList<>();
                            projectListModels1.add(listModel);
                            areaProject.put(listModel.areaName, projectListModels1);
                        } else {
                            projectListModels1.add(listModel);
                            areaProject.put(listModel.areaName, projectListModels1);
                        }
                    }
                    // 按区域分组缓存后取当前区域数据
                    projectListModels = areaProject.get(res);
                }
                if (projectListModels == null) {
                    throw new ReturnExe(ReturnExe.NO_DATA_CODE);
                }
                // viewModel.data is replaced with the area's list, which drops the seven
                // placeholder rows seeded in initViewStyle.
                viewModel.data = projectListModels;
                String areaName = res;
                // Adapter and sheet changes must run on the UI thread, and initBottomSheet
                // measures rows that exist only after setList.
                runOnUiThread(() -> {
                    // The adapter gets the area's list first, so initBottomSheet can measure its
                    // rows when resizing the sheet.
                    mAdapter.setList(viewModel.data);
                    mAdapter.notifyDataSetChanged();
                    CustomerTextUtils.setText(binding.tvRvTitle, areaName);
                    initBottomSheet();
                });
            } catch (Exception e) {
                // A plain exception, or ReturnExe with code 0 or NO_DATA_CODE, hides the list.
                // Only SAME_CODE keeps it and scrolls to the selected marker.
                LoadingUtil.hide();
                if (e instanceof ReturnExe) {
                    if (((ReturnExe) e).code == ReturnExe.SAME_CODE) {
                        runOnUiThread(() -> scrollRvPosition());
                        // The visibility update is posted after the scroll task, so both run on
                        // the UI thread in that order.
                        rvListVisibility(View.VISIBLE);
                    } else {
                        rvListVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Set when the scroll target lay below the screen. The idle callback clears it and finishes
     * the scroll.
     */
    private boolean move;

    /**
     * 添加合作或非合作标记
     */
    private void addProjectMarker() {
        // Re-adds cached markers for the cooperation filter: 1 re-adds only cooperation markers, 2
        // only non-cooperation markers, and any other value both. The overlay lists take the new
        // handles returned by addOverlays.
        if (selectCooperationStatus == 1) {
            // Re-adding creates new Overlay handles, so the old handles are dropped first to keep
            // the lists aligned with the options.
            cooperationProjectOverlays.clear();
            cooperationProjectOverlays.addAll(getMap().addOverlays(cooperationProjectOverlaysOptions));
        } else if (selectCooperationStatus == 2) {
            noCooperationProjectOverlays.clear();
            noCooperationProjectOverlays.addAll(getMap().addOverlays(noCooperationProjectOverlaysOptions));
        } else {
            noCooperationProjectOverlays.clear();
            cooperationProjectOverlays.clear();
            noCooperationProjectOverlays.addAll(getMap().addOverlays(noCooperationProjectOverlaysOptions));
            cooperationProjectOverlays.addAll(getMap().addOverlays(cooperationProjectOverlaysOptions));
        }
    }

    /**
     * Re-adds every cached second-hand name marker and stores the fresh handles.
     */
    private void addShProjectMarker() {
        shProjectOverlays.clear();
        shProjectOverlays.addAll(getMap().addOverlays(shProjectOverlaysOptions));
    }

    /**
     * Re-adds every cached second-hand price marker and stores the fresh handles.
     */
    private void addShTwoProjectMarker() {
        shTwoProjectOverlays.clear();
        shTwoProjectOverlays.addAll(getMap().addOverlays(shTwoProjectOverlaysOptions));
    }


    /**
     * Re-adds every cached rent marker without the suffix.
     */
    private void addRhMarker() {
        rhProjectOverlays.clear();
        rhProjectOverlays.addAll(getMap().addOverlays(rhProjectOverlaysOptions));
    }

    /**
     * Re-adds every cached rent marker with the count suffix.
     */
    private void addRhTwoMarker() {
        rhTwoProjectOverlays.clear();
        rhTwoProjectOverlays.addAll(getMap().addOverlays(rhTwoProjectOverlaysOptions));
    }

    /**
     * 清除合作非合作项目标记
     */
    private void cleanAllProjectMarker() {
        // The markers are always removed from the map. The cached options survive only for lists
        // of 150 or fewer, which addProjectMarker() re-adds on the next zoom-in. Larger lists are
        // rebuilt from the bounds each time.
        synchronized (cooperationProjectOverlaysOptions) {
            getMap().removeOverLays(cooperationProjectOverlays);
            getMap().removeOverLays(noCooperationProjectOverlays);
            HttpResult<List<FindCityProjectInMapModel>> findCityProjectInMap = viewModel.findCityProjectInMap.getValue();
            if (findCityProjectInMap != null && findCityProjectInMap.getData() != null && findCityProjectInMap.getData().size() > maxMarkerNumber) {
                cooperationProjectOverlays.clear();
                cooperationProjectOverlaysOptions.clear();
                noCooperationProjectOverlays.clear();
                noCooperationProjectOverlaysOptions.clear();
            }
        }
    }

    /**
     * Same rule for second-hand name markers: options are kept for re-adding only when the result
     * has 150 items or fewer.
     */
    private void cleanAllShProjectMarker() {
        // Only the name-marker overlays are removed here. The price markers are handled by
        // cleanAllShTwoProjectMarker.
        getMap().removeOverLays(shProjectOverlays);
        HttpResult<List<FindShProjectInMapModel>> findCityProjectInMap = viewModel.findShCityProjectInMap.getValue();
        if (findCityProjectInMap != null && findCityProjectInMap.getData() != null && findCityProjectInMap.getData().size() > maxMarkerNumber) {
            shProjectOverlays.clear();
            shProjectOverlaysOptions.clear();
        }
    }

    /**
     * Removes the second-hand price markers and keeps their options only for lists of 150 or
     * fewer.
     */
    private void cleanAllShTwoProjectMarker() {
        getMap().removeOverLays(shTwoProjectOverlays);
        HttpResult<List<FindShProjectInMapModel>> findCityProjectInMap = viewModel.findShCityProjectInMap.getValue();
        if (findCityProjectInMap != null && findCityProjectInMap.getData() != null && findCityProjectInMap.getData().size() > maxMarkerNumber) {
            shTwoProjectOverlays.clear();
            shTwoProjectOverlaysOptions.clear();
        }
    }

    /**
     * Same rule for the rent markers with the count suffix.
     */
    private void cleanAllRhTwoProjectMarker() {
        getMap().removeOverLays(rhTwoProjectOverlays);
        HttpResult<List<FindRhInMapModel>> findCityProjectInMap = viewModel.findRhCityInMap.getValue();
        if (findCityProjectInMap != null && findCityProjectInMap.getData() != null && findCityProjectInMap.getData().size() > maxMarkerNumber) {
            rhTwoProjectOverlays.clear();
            rhTwoProjectOverlaysOptions.clear();
        }
    }

    /**
     * Same rule for the rent markers without the suffix.
     */
    private void cleanAllRhMarker() {
        getMap().removeOverLays(rhProjectOverlays);
        HttpResult<List<FindRhInMapModel>> findCityProjectInMap = viewModel.findRhCityInMap.getValue();
        if (findCityProjectInMap != null && findCityProjectInMap.getData() != null && findCityProjectInMap.getData().size() > maxMarkerNumber) {
            rhProjectOverlays.clear();
            rhProjectOverlaysOptions.clear();
        }
    }

    /**
     * 添加标记
     */
    private void addProjectMarker(MapStatus mapStatus) {
        // Reads the current project list. A missing result or a null list draws nothing.
        HttpResult<List<FindCityProjectInMapModel>> findCityProjectInMap = viewModel.findCityProjectInMap.getValue();
        if (findCityProjectInMap == null) {
            return;
        }
        List<FindCityProjectInMapModel> findCityProjectInMapModels = findCityProjectInMap.getData();
        if (findCityProjectInMapModels == null) {
            return;
        }
        // Above 150 results, only the markers inside the visible bounds are kept. Markers that
        // scrolled off screen are removed, and only in-bounds projects that are not drawn yet get
        // new markers. At or below 150, every project is drawn once and the cached options are
        // re-added on later zoom-ins.
        if (findCityProjectInMapModels.size() > maxMarkerNumber) {
            // 查找出在屏幕范围内的点提供给页面刷新
            ArrayList<Overlay> noInScreenCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenCooperationOptions = new ArrayList<>();
            ArrayList<Integer> overlapCooperationProjectId = new ArrayList<>();
            int index = 0;
            // The two lists are index-aligned: drawProjectMarkerCount always adds an option and
            // its Overlay at the same time, so the Overlay for options[i] is overlays[i]. Any
            // change that appends to only one of the lists breaks the get(index) lookup here.
            for (OverlayOptions cooperationProjectOverlayOptions : cooperationProjectOverlaysOptions) {
                if (cooperationProjectOverlayOptions instanceof MarkerOptions) {
                    // bound is the visible area of the finished status. Markers outside it are
                    // collected for removal.
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) cooperationProjectOverlayOptions).getPosition())) {
                        noInScreenCooperation.add(cooperationProjectOverlays.get(index));
                        noInScreenCooperationOptions.add(cooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) cooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                // In-bounds ids are collected, so the draw loop below skips
                                // projects already on screen.
                                overlapCooperationProjectId.add(fromJson.findCityProjectInMapModel.projectId);
                            }
                        }
                    }
                }
                index++;
            }
            // Off-screen entries leave both lists and the map together, which keeps the options
            // and overlays lists aligned for the next pass.
            cooperationProjectOverlays.removeAll(noInScreenCooperation);
            cooperationProjectOverlaysOptions.removeAll(noInScreenCooperationOptions);
            getMap().removeOverLays(noInScreenCooperation);

            ArrayList<Overlay> noInScreenNoCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenNoCooperationOptions = new ArrayList<>();
            index = 0;
            for (OverlayOptions noCooperationProjectOverlayOptions : noCooperationProjectOverlaysOptions) {
                if (noCooperationProjectOverlayOptions instanceof MarkerOptions) {
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) noCooperationProjectOverlayOptions).getPosition())) {
                        noInScreenNoCooperation.add(noCooperationProjectOverlays.get(index));
                        noInScreenNoCooperationOptions.add(noCooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) noCooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                // The non-cooperation markers add their in-bounds ids to the same
                                // id list, so a project already on screen in either group is not
                                // drawn a second time.
                                overlapCooperationProjectId.add(fromJson.findCityProjectInMapModel.projectId);
                            }
                        }
                    }
                }
                index++;
            }
            noCooperationProjectOverlays.removeAll(noInScreenNoCooperation);
            noCooperationProjectOverlaysOptions.removeAll(noInScreenNoCooperationOptions);
            getMap().removeOverLays(noInScreenNoCooperation);
            // 重叠数据不再添加
            for (FindCityProjectInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
                // Only projects inside the bounds get new markers, and only if neither group
                // already shows them. For example, with 200 projects and 30 in view of which 25
                // are drawn, 5 new markers are added.
                if (mapStatus.bound.contains(new LatLng(findCityProjectInMapModel.latitude, findCityProjectInMapModel.longitude))) {
                    if (!overlapCooperationProjectId.contains(findCityProjectInMapModel.projectId)) {
                        drawProjectMarkerCount(findCityProjectInMapModel);
                    }
                }
            }
            return;
        }
        // Markers were drawn on an earlier zoom-in and then only removed from the map, so they are
        // re-added from the cached options instead of being rebuilt and inflated again.
        if (noCooperationProjectOverlays.size() > 0 || cooperationProjectOverlays.size() > 0) {
            addProjectMarker();
            return;
        }
        // First zoom-in for a small list: every project gets one marker, inflated once.
        for (FindCityProjectInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
            drawProjectMarkerCount(findCityProjectInMapModel);
        }
    }

    private void addShProjectMarker(MapStatus mapStatus) {
        HttpResult<List<FindShProjectInMapModel>> findCityProjectInMap = viewModel.findShCityProjectInMap.getValue();
        if (findCityProjectInMap == null) {
            return;
        }
        List<FindShProjectInMapModel> findCityProjectInMapModels = findCityProjectInMap.getData();
        if (findCityProjectInMapModels == null) {
            return;
        }
        // Same bounds filtering as the new-project version, keyed by FindShProjectInMapModel.id
        // instead of projectId.
        if (findCityProjectInMapModels.size() > maxMarkerNumber) {
            // 查找出在屏幕范围内的点提供给页面刷新
            ArrayList<Overlay> noInScreenCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenCooperationOptions = new ArrayList<>();
            ArrayList<Integer> overlapCooperationProjectId = new ArrayList<>();
            int index = 0;
            for (OverlayOptions cooperationProjectOverlayOptions : shProjectOverlaysOptions) {
                if (cooperationProjectOverlayOptions instanceof MarkerOptions) {
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) cooperationProjectOverlayOptions).getPosition())) {
                        noInScreenCooperation.add(shProjectOverlays.get(index));
                        noInScreenCooperationOptions.add(cooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) cooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                overlapCooperationProjectId.add(fromJson.findShProjectInMapModel.id);
                            }
                        }
                    }
                }
                index++;
            }
            shProjectOverlays.removeAll(noInScreenCooperation);
            shProjectOverlaysOptions.removeAll(noInScreenCooperationOptions);
            getMap().removeOverLays(noInScreenCooperation);

            ArrayList<Overlay> noInScreenNoCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenNoCooperationOptions = new ArrayList<>();
            index = 0;
            // This second pass walks shProjectOverlaysOptions again, after the first pass has
            // already removed the off-screen entries.
            for (OverlayOptions noCooperationProjectOverlayOptions : shProjectOverlaysOptions) {
                if (noCooperationProjectOverlayOptions instanceof MarkerOptions) {
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) noCooperationProjectOverlayOptions).getPosition())) {
                        noInScreenNoCooperation.add(shProjectOverlays.get(index));
                        noInScreenNoCooperationOptions.add(noCooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) noCooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                overlapCooperationProjectId.add(fromJson.findShProjectInMapModel.id);
                            }
                        }
                    }
                }
                index++;
            }
            shProjectOverlays.removeAll(noInScreenNoCooperation);
            shProjectOverlaysOptions.removeAll(noInScreenNoCooperationOptions);
            getMap().removeOverLays(noInScreenNoCooperation);
            // 重叠数据不再添加
            for (FindShProjectInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
                if (mapStatus.bound.contains(new LatLng(findCityProjectInMapModel.latitude, findCityProjectInMapModel.longitude))) {
                    if (!overlapCooperationProjectId.contains(findCityProjectInMapModel.id)) {
                        drawShProjectMarkerCount(findCityProjectInMapModel, false);
                    }
                }
            }
            return;
        }
        // A small list with existing handles re-adds the cached name markers instead of inflating
        // them again.
        if (shProjectOverlays.size() > 0) {
            addShProjectMarker();
            return;
        }
        for (FindShProjectInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
            drawShProjectMarkerCount(findCityProjectInMapModel, false);
        }
    }

    private void addTwoShProjectMarker(MapStatus mapStatus) {
        HttpResult<List<FindShProjectInMapModel>> findCityProjectInMap = viewModel.findShCityProjectInMap.getValue();
        if (findCityProjectInMap == null) {
            return;
        }
        List<FindShProjectInMapModel> findCityProjectInMapModels = findCityProjectInMap.getData();
        if (findCityProjectInMapModels == null) {
            return;
        }
        // Same as addShProjectMarker, but for the price markers shown at zoom 16 and above, so
        // these markers carry their price and count.
        if (findCityProjectInMapModels.size() > maxMarkerNumber) {
            // 查找出在屏幕范围内的点提供给页面刷新
            ArrayList<Overlay> noInScreenCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenCooperationOptions = new ArrayList<>();
            ArrayList<Integer> overlapCooperationProjectId = new ArrayList<>();
            int index = 0;
            for (OverlayOptions cooperationProjectOverlayOptions : shTwoProjectOverlaysOptions) {
                if (cooperationProjectOverlayOptions instanceof MarkerOptions) {
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) cooperationProjectOverlayOptions).getPosition())) {
                        noInScreenCooperation.add(shTwoProjectOverlays.get(index));
                        noInScreenCooperationOptions.add(cooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) cooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                overlapCooperationProjectId.add(fromJson.findShProjectInMapModel.id);
                            }
                        }
                    }
                }
                index++;
            }
            shTwoProjectOverlays.removeAll(noInScreenCooperation);
            shTwoProjectOverlaysOptions.removeAll(noInScreenCooperationOptions);
            getMap().removeOverLays(noInScreenCooperation);
            // 重叠数据不再添加
            for (FindShProjectInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
                if (mapStatus.bound.contains(new LatLng(findCityProjectInMapModel.latitude, findCityProjectInMapModel.longitude))) {
                    if (!overlapCooperationProjectId.contains(findCityProjectInMapModel.id)) {
                        drawShProjectMarkerCount(findCityProjectInMapModel, true);
                    }
                }
            }
            return;
        }
        // Same re-add shortcut for the cached price markers.
        if (shTwoProjectOverlays.size() > 0) {
            addShTwoProjectMarker();
            return;
        }
        for (FindShProjectInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
            drawShProjectMarkerCount(findCityProjectInMapModel, true);
        }
    }

    private void addRhMarker(MapStatus mapStatus) {
        HttpResult<List<FindRhInMapModel>> findCityProjectInMap = viewModel.findRhCityInMap.getValue();
        if (findCityProjectInMap == null) {
            return;
        }
        List<FindRhInMapModel> findCityProjectInMapModels = findCityProjectInMap.getData();
        if (findCityProjectInMapModels == null) {
            return;
        }
        // The rent markers are keyed by communityId, so a community already on screen is not drawn
        // again.
        if (findCityProjectInMapModels.size() > maxMarkerNumber) {
            // 查找出在屏幕范围内的点提供给页面刷新
            ArrayList<Overlay> noInScreenCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenCooperationOptions = new ArrayList<>();
            ArrayList<Integer> overlapCooperationProjectId = new ArrayList<>();
            int index = 0;
            for (OverlayOptions cooperationProjectOverlayOptions : rhProjectOverlaysOptions) {
                if (cooperationProjectOverlayOptions instanceof MarkerOptions) {
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) cooperationProjectOverlayOptions).getPosition())) {
                        noInScreenCooperation.add(rhProjectOverlays.get(index));
                        noInScreenCooperationOptions.add(cooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) cooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                overlapCooperationProjectId.add(fromJson.findRhInMapModel.communityId);
                            }
                        }
                    }
                }
                index++;
            }
            rhProjectOverlays.removeAll(noInScreenCooperation);
            rhProjectOverlaysOptions.removeAll(noInScreenCooperationOptions);
            getMap().removeOverLays(noInScreenCooperation);

            ArrayList<Overlay> noInScreenNoCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenNoCooperationOptions = new ArrayList<>();
            index = 0;
            for (OverlayOptions noCooperationProjectOverlayOptions : rhProjectOverlaysOptions) {
                if (noCooperationProjectOverlayOptions instanceof MarkerOptions) {
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) noCooperationProjectOverlayOptions).getPosition())) {
                        noInScreenNoCooperation.add(rhProjectOverlays.get(index));
                        noInScreenNoCooperationOptions.add(noCooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) noCooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                overlapCooperationProjectId.add(fromJson.findRhInMapModel.communityId);
                            }
                        }
                    }
                }
                index++;
            }
            rhProjectOverlays.removeAll(noInScreenNoCooperation);
            rhProjectOverlaysOptions.removeAll(noInScreenNoCooperationOptions);
            getMap().removeOverLays(noInScreenNoCooperation);
            // 重叠数据不再添加
            for (FindRhInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
                if (mapStatus.bound.contains(new LatLng(findCityProjectInMapModel.latitude, findCityProjectInMapModel.longitude))) {
                    if (!overlapCooperationProjectId.contains(findCityProjectInMapModel.communityId)) {
                        drawRhMarkerCount(findCityProjectInMapModel, false);
                    }
                }
            }
            return;
        }
        // Re-adds the cached rent markers for small lists.
        if (rhProjectOverlays.size() > 0) {
            addRhMarker();
            return;
        }
        for (FindRhInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
            drawRhMarkerCount(findCityProjectInMapModel, false);
        }
    }

    private void addTwoRhMarker(MapStatus mapStatus) {
        HttpResult<List<FindRhInMapModel>> findCityProjectInMap = viewModel.findRhCityInMap.getValue();
        if (findCityProjectInMap == null) {
            return;
        }
        List<FindRhInMapModel> findCityProjectInMapModels = findCityProjectInMap.getData();
        if (findCityProjectInMapModels == null) {
            return;
        }
        // Rent markers with the "(n套)" suffix, used at zoom 16 and above; filtered by bounds the
        // same way.
        if (findCityProjectInMapModels.size() > maxMarkerNumber) {
            // 查找出在屏幕范围内的点提供给页面刷新
            ArrayList<Overlay> noInScreenCooperation = new ArrayList<>();
            ArrayList<OverlayOptions> noInScreenCooperationOptions = new ArrayList<>();
            ArrayList<Integer> overlapCooperationProjectId = new ArrayList<>();
            int index = 0;
            for (OverlayOptions cooperationProjectOverlayOptions : rhTwoProjectOverlaysOptions) {
                if (cooperationProjectOverlayOptions instanceof MarkerOptions) {
                    LatLngBounds bound = mapStatus.bound;
                    if (!bound.contains(((MarkerOptions) cooperationProjectOverlayOptions).getPosition())) {
                        noInScreenCooperation.add(rhTwoProjectOverlays.get(index));
                        noInScreenCooperationOptions.add(cooperationProjectOverlayOptions);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) cooperationProjectOverlayOptions).getExtraInfo();
                        if (extraInfo != null) {
                            String json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                                overlapCooperationProjectId.add(fromJson.findRhInMapModel.communityId);
                            }
                        }
                    }
                }
                index++;
            }
            rhTwoProjectOverlays.removeAll(noInScreenCooperation);
            rhTwoProjectOverlaysOptions.removeAll(noInScreenCooperationOptions);
            getMap().removeOverLays(noInScreenCooperation);
            // 重叠数据不再添加
            for (FindRhInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
                if (mapStatus.bound.contains(new LatLng(findCityProjectInMapModel.latitude, findCityProjectInMapModel.longitude))) {
                    if (!overlapCooperationProjectId.contains(findCityProjectInMapModel.communityId)) {
                        drawRhMarkerCount(findCityProjectInMapModel, true);
                    }
                }
            }
            return;
        }
        // Re-adds the cached rent markers with the suffix for small lists.
        if (rhTwoProjectOverlays.size() > 0) {
            addRhTwoMarker();
            return;
        }
        for (FindRhInMapModel findCityProjectInMapModel : findCityProjectInMapModels) {
            drawRhMarkerCount(findCityProjectInMapModel, true);
        }
    }

    /**
     * Inflated once by resetInfoWindow and reused for every window. It is null until the first
     * project or row click.
     */
    private CustomerMapShowInfoWindowBinding infoWindowBinding;

    /**
     * Null models are skipped. Every other model gets exactly one option and one overlay in the
     * list for its cooperation group.
     */
    private void drawProjectMarkerCount(FindCityProjectInMapModel findCityProjectInMapModel) {
        if (findCityProjectInMapModel == null) {
            return;
        }
        ProjectMapTwoMarkerBinding markerBinding = ProjectMapTwoMarkerBinding.inflate(getLayoutInflater());
        // The count badge shows only when a point groups more than one project. Otherwise tvNumber
        // is hidden.
        if (findCityProjectInMapModel.count > 1) {
            new DecimalFormat("0.00");
            // The badge shows the group size. For example, a point grouping three projects shows
            // 3.
            markerBinding.tvNumber.setText(String.valueOf(findCityProjectInMapModel.count));
        } else {
            markerBinding.tvNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(findCityProjectInMapModel.projectName)) {
            String formatName = findCityProjectInMapModel.projectName;
            int i = 8;
            // Names of 8 or more characters are cut to 7 plus "...": a 10-character name shows as
            // its first 7 characters followed by "...".
            if (formatName.length() >= i) {
                formatName = formatName.substring(0, i - 1) + "...";
            }
            markerBinding.text.setText(formatName);
        }
        Bundle bundle = new Bundle();
        BaiDuProjectExtraInfo baiDuProjectExtraInfo = new BaiDuProjectExtraInfo();
        baiDuProjectExtraInfo.findCityProjectInMapModel = findCityProjectInMapModel;
        // The marker sits at the project's own coordinates, which are also stored in the JSON for
        // later lookups.
        baiDuProjectExtraInfo.centerLatLng = new LatLng(findCityProjectInMapModel.latitude, findCityProjectInMapModel.longitude);
        bundle.putString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuProjectExtraInfo));
        MarkerOptions markerOptions = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(baiDuProjectExtraInfo.centerLatLng)
                .icon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()))
                .draggable(true).flat(true).extraInfo(bundle).alpha(1f);
        // isAgent == 1 files the marker under cooperation. Any other value, including 0, files it
        // under non-cooperation.
        if (findCityProjectInMapModel.isAgent == 1) {
            cooperationProjectOverlaysOptions.add(markerOptions);
            cooperationProjectOverlays.add(mMapView.getMap().addOverlay(markerOptions));
        } else {
            noCooperationProjectOverlaysOptions.add(markerOptions);
            noCooperationProjectOverlays.add(mMapView.getMap().addOverlay(markerOptions));
        }
    }

    private void drawShProjectMarkerCount(FindShProjectInMapModel findShProjectInMapModel, boolean isShowPrice) {
        if (findShProjectInMapModel == null) {
            return;
        }
        // isShowPrice and formatName are written onto the model before it is serialised, so the
        // click handler can rebuild the same label from the marker's JSON when it restores the
        // icon.
        findShProjectInMapModel.isShowPrice = isShowPrice;
        if (!TextUtils.isEmpty(findShProjectInMapModel.name)) {
            findShProjectInMapModel.formatName = findShProjectInMapModel.name;
            int i = 8;
            // Names of 8 characters or more become their first 7 characters plus "...". A
            // 7-character name is shown whole.
            if (findShProjectInMapModel.name.length() >= i) {
                findShProjectInMapModel.formatName = findShProjectInMapModel.name.substring(0, i - 1) + "...";
            }
        }
        ShMapTwoMarkerBinding markerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
        if (isShowPrice) {
            DecimalFormat df = new DecimalFormat("0.00");
            // avgPrice is shown in units of ten thousand with two decimals: 35210 becomes
            // "3.52万/m²", followed by the sale count in brackets.
            markerBinding.text.setText(findShProjectInMapModel.formatName + "\n" + df.format(findShProjectInMapModel.avgPrice / 10000.0) + "万/m²(" + findShProjectInMapModel.saleNum + "套)");
        } else {
            markerBinding.text.setText(findShProjectInMapModel.formatName);
        }
        Bundle bundle = new Bundle();
        BaiDuProjectExtraInfo baiDuProjectExtraInfo = new BaiDuProjectExtraInfo();
        baiDuProjectExtraInfo.findShProjectInMapModel = findShProjectInMapModel;
        baiDuProjectExtraInfo.centerLatLng = new LatLng(findShProjectInMapModel.latitude, findShProjectInMapModel.longitude);
        bundle.putString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuProjectExtraInfo));
        MarkerOptions markerOptions = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(baiDuProjectExtraInfo.centerLatLng)
                .icon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()))
                .draggable(true).flat(true).extraInfo(bundle).alpha(1f);
        // Price markers and name-only markers go into separate lists, so each zoom band can be
        // removed without touching the other.
        if (isShowPrice) {
            shTwoProjectOverlaysOptions.add(markerOptions);
            // The Overlay handle and its options are appended together, which keeps the two lists
            // index-aligned for the bounds filtering.
            shTwoProjectOverlays.add(mMapView.getMap().addOverlay(markerOptions));
        } else {
            shProjectOverlaysOptions.add(markerOptions);
            shProjectOverlays.add(mMapView.getMap().addOverlay(markerOptions));
        }
    }

    private void drawRhMarkerCount(FindRhInMapModel findRhInMapModel, boolean isShowSuffix) {
        if (findRhInMapModel == null) {
            return;
        }
        // isShowSuffix and formatName are stored on the model before it is serialised, for the
        // same restore-on-click reason as the second-hand markers.
        findRhInMapModel.isShowSuffix = isShowSuffix;
        if (!TextUtils.isEmpty(findRhInMapModel.communityName)) {
            // Community names use the same 8-character cut as second-hand names.
            findRhInMapModel.formatName = findRhInMapModel.communityName;
            int i = 8;
            if (findRhInMapModel.communityName.length() >= i) {
                findRhInMapModel.formatName = findRhInMapModel.communityName.substring(0, i - 1) + "...";
            }
        }
        ShMapTwoMarkerBinding markerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
        if (isShowSuffix) {
            // With the suffix, a community with 5 rentals shows its name followed by "(5套)".
            markerBinding.text.setText(findRhInMapModel.formatName + "(" + findRhInMapModel.rentCount + "套)");
        } else {
            markerBinding.text.setText(findRhInMapModel.formatName);
        }
        Bundle bundle = new Bundle();
        BaiDuProjectExtraInfo baiDuProjectExtraInfo = new BaiDuProjectExtraInfo();
        baiDuProjectExtraInfo.findRhInMapModel = findRhInMapModel;
        baiDuProjectExtraInfo.centerLatLng = new LatLng(findRhInMapModel.latitude, findRhInMapModel.longitude);
        bundle.putString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuProjectExtraInfo));
        MarkerOptions markerOptions = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(baiDuProjectExtraInfo.centerLatLng)
                .icon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()))
                .draggable(true).flat(true).extraInfo(bundle).alpha(1f);
        if (isShowSuffix) {
            rhTwoProjectOverlaysOptions.add(markerOptions);
            rhTwoProjectOverlays.add(mMapView.getMap().addOverlay(markerOptions));
        } else {
            rhProjectOverlaysOptions.add(markerOptions);
            rhProjectOverlays.add(mMapView.getMap().addOverlay(markerOptions));
        }
    }

    private Bitmap getBitmap(FindCityProjectInMapModel model) {
        int trianglePaddingY = roundRectHeight;
        int padding = DensityUtil.dp2px(5);
        int dp1 = padding + padding - 1;
        Bitmap bitmap = Bitmap.createBitmap(makerWidth + dp1, makerHeight + padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int defColor = Color.rgb(255, 74, 46);
        int textColor = Color.rgb(240, 245, 255);
        // 绘制一个三角形
        Path path = new Path();
        path.moveTo(((bitmap.getWidth()) >> 1) - (triangleWidth / 2), trianglePaddingY);
        path.lineTo(((bitmap.getWidth()) >> 1) + (triangleWidth / 2), trianglePaddingY);
        path.lineTo(((bitmap.getWidth()) >> 1) + 1, trianglePaddingY + DensityUtil.dp2px(2));
        path.quadTo(((bitmap.getWidth()) >> 1) - 1, trianglePaddingY + DensityUtil.dp2px(2),
                ((bitmap.getWidth()) >> 1) - 1, trianglePaddingY + DensityUtil.dp2px(2));
        // 闭合绘制区域
        path.close();
        Paint paint1 = new Paint();
        paint1.setShadowLayer(10, 0, 0, Color.rgb(51, 51, 51));
        paint1.setAlpha(18);
        canvas.drawRoundRect(padding, padding, makerWidth, trianglePaddingY, roundRectHeight >> 1, roundRectHeight >> 1, paint1);
        canvas.drawPath(path, paint1);
        // 绘制一个矩形
        paint.setColor(defColor);
        canvas.drawRoundRect(padding, padding, makerWidth, trianglePaddingY, roundRectHeight >> 1, roundRectHeight >> 1, paint);

        // 如果Project count > 1 添加圈数和圆圈
        if (model.count > 1) {
            Paint circlePaint = new Paint();
            circlePaint.setColor(defColor);
            circlePaint.setStyle(Paint.Style.FILL);
            // 绘制填充实心圆
            canvas.drawCircle(makerWidth - padding, dp1, dp1, circlePaint);
            //绘制一个空的白色圆圈
            circlePaint.setColor(textColor);
            // 设置边框
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(DensityUtil.dp2px(1));
            canvas.drawCircle(makerWidth - padding, dp1, dp1, circlePaint);
        }
        canvas.drawPath(path, paint);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        int fontSize = 14;
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fontSize, App.getApp().getResources().getDisplayMetrics()));
        model.projectName = TextUtils.ellipsize(model.projectName, textPaint, bitmap.getWidth() - DensityUtil.dp2px(20), TextUtils.TruncateAt.END).toString();
        int leftAndRight = 10;
        StaticLayout countLayout = new StaticLayout(model.projectName, 0, model.projectName.length(), textPaint, bitmap.getWidth() - DensityUtil.dp2px(leftAndRight), Layout.Alignment.ALIGN_CENTER, 1f, 0f, true, TextUtils.TruncateAt.END, (int) (bitmap.getWidth() - radius - DensityUtil.dp2px(30)));
        int textCenter = (int) (radius - (countLayout.getHeight() >> 1) + (padding >> 1));
        canvas.save();
        canvas.translate(0, textCenter);
        countLayout.draw(canvas);
        canvas.restore();
        canvas.save();
        // 如果数字 超过1就绘制数字
        if (model.count >= 2) {
            StaticLayout textLayout = new StaticLayout(NumberUtil.formatLast0(NumberUtil.formatLast0(model.count.intValue())), textPaint, dp1, Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
            canvas.translate(makerWidth - dp1, dp1 - ((textLayout.getHeight()) / 2.0F));
            textLayout.draw(canvas);
        }
        canvas.restore();
        return bitmap;
    }

    /**
     * 展开列表
     */
    private void expandBottomList() {
        // The list opens automatically only after at least one project marker was clicked, and
        // never again once the user has collapsed it with the title.
        if (userManualClose) {
            return;
        }
        if (userClickProjectMarkerNumber < 1) {
            return;
        }

        if (mBottomSheet != null && mBottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void cleanShCircle() {
        // Circles are hidden and pushed below other overlays instead of being removed, so the
        // add*Circle methods can show the same Overlay objects again.
        for (Overlay areaCircleOverlay : shAreaCircleOverlays) {
            areaCircleOverlay.setVisible(false);
            areaCircleOverlay.setZIndex(-1);
        }
    }

    private void cleanRhCircle() {
        for (Overlay areaCircleOverlay : rhAreaCircleOverlays) {
            areaCircleOverlay.setVisible(false);
            areaCircleOverlay.setZIndex(-1);
        }
    }

    /**
     * Hides the new-project circles in the same way as the second-hand ones, keeping their handles
     * for addCircle.
     */
    private void cleanCircle() {
        for (Overlay areaCircleOverlay : areaCircleOverlays) {
            areaCircleOverlay.setVisible(false);
            areaCircleOverlay.setZIndex(-1);
        }
    }

    /**
     * Shows the hidden second-hand circles again at zIndex 999.
     */
    private void addShCircle() {
        for (Overlay areaCircleOverlay : shAreaCircleOverlays) {
            areaCircleOverlay.setVisible(true);
            areaCircleOverlay.setZIndex(999);
        }
    }

    /**
     * Shows the hidden rent circles again at zIndex 999.
     */
    private void addRhCircle() {
        for (Overlay areaCircleOverlay : rhAreaCircleOverlays) {
            areaCircleOverlay.setVisible(true);
            areaCircleOverlay.setZIndex(999);
        }
    }

    /**
     * Shows the hidden new-project circles again when the map zooms back below 14.
     */
    private void addCircle() {
        for (Overlay areaCircleOverlay : areaCircleOverlays) {
            areaCircleOverlay.setVisible(true);
            areaCircleOverlay.setZIndex(999);
        }
    }

    /**
     * Set by scrollToPosition when the target row has child projects. It is cleared once the idle
     * callback opens that row's child list.
     */
    private boolean expandProjectList;
    /**
     * Target row of the last scrollToPosition call, read by the idle callback.
     */
    private int index = 0;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // When the scroll stops, a pending child list opens once its row view exists.
            // expandProjectList stays set until the view is found.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (expandProjectList) {
                    if (index >= 0 && index < viewModel.data.size()) {
                        if (viewModel.data.get(index).pidProjectList != null && viewModel.data.get(index).pidProjectList.size() > 0) {
                            View viewByPosition = mAdapter.getViewByPosition(index, R.id.ll_child);
                            if (viewByPosition != null) {
                                viewByPosition.setVisibility(View.VISIBLE);
                                expandProjectList = false;
                            }
                        }
                    }

                }
                // Second step of scrollToPosition's far-target case: smoothScrollToPosition only
                // brings the row onto the screen, so it is now scrolled to the top.
                if (move) {
                    move = false;
                    //获取要置顶的项在当前屏幕的位置，index是记录的要置顶项在RecyclerView中的位置
                    int n = index - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                        LogUtil.e("scrollToPosition c top" + top);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // This runs once per layout request: it removes itself, and initBottomSheet adds it
            // again after each list rebuild so the controls and scroll follow the new sheet
            // height.
            refreshMapControlAssembly();
            binding.rvProject.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            scrollRvPosition();
        }
    };

    private void setCooperationVisibility(int gone) {
    }

    BaiduMap.OnMapTouchListener onMapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // A drag hides the window but leaves infoWindowShow true, so it does not reopen until
            // the next resetInfoWindow. The hidden marker is shown again.
            if (infoWindowShow && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                getMap().hideInfoWindow();
                if (actionMarker != null) {
                    actionMarker.setVisible(true);
                }
            }
        }
    };
    /**
     * The clicked new-project marker. It is hidden while its info window shows and made visible
     * again when the map is dragged.
     */
    private Marker actionMarker;
    /**
     * The highlighted community marker on the second-hand or rent tab, restored to its plain icon
     * on the next community click.
     */
    private Marker shActionMarker;
    /**
     * The highlighted new-project area circle, restored on the next area click.
     */
    private Marker actionAreaMarker;
    /**
     * The highlighted second-hand area circle, restored on the next area click.
     */
    private Marker shActionAreaMarker;

    private BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker == null) {
                return false;
            }
            Bundle extraInfo = marker.getExtraInfo();
            if (extraInfo != null) {
                // An area circle carries JSON under the area key. Anything else is tried as a
                // project marker.
                String json = extraInfo.getString(BAI_DU_MARKER_EXTRA_INFO_KEY);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    BaiDuMarkerExtraInfo fromJson = gson.fromJson(json, BaiDuMarkerExtraInfo.class);
                    if (fromJson != null) {
                        // 还原状态
                        if (shActionAreaMarker != null) {
                            Bundle shAreaMarkerExtraInfo = shActionAreaMarker.getExtraInfo();
                            if (shAreaMarkerExtraInfo != null) {
                                String areaMarkerExtraInfoJson = shAreaMarkerExtraInfo.getString(BAI_DU_MARKER_EXTRA_INFO_KEY);
                                if (!TextUtils.isEmpty(areaMarkerExtraInfoJson)) {
                                    Gson areaMarkerExtraInfoGson = new Gson();
                                    BaiDuMarkerExtraInfo areaMarkerExtraInfoFromJson = areaMarkerExtraInfoGson.fromJson(areaMarkerExtraInfoJson, BaiDuMarkerExtraInfo.class);
                                    if (areaMarkerExtraInfoFromJson.shProjectTownMapModel != null) {
                                        ShProjectTownMapModel shProjectTownMapModel = areaMarkerExtraInfoFromJson.shProjectTownMapModel;
                                        ShMapAreaMarkerBinding mapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                                        mapAreaMarkerBinding.text.setText(shProjectTownMapModel.areaName + "\n" + (TextUtils.isEmpty(shProjectTownMapModel.avgPrice) ? "暂无均价" : shProjectTownMapModel.avgPrice));
                                        shActionAreaMarker.setIcon(BitmapDescriptorFactory.fromView(mapAreaMarkerBinding.getRoot()));
                                    }
                                }
                            }
                        }
                        if (actionAreaMarker != null) {
                            Bundle actionAreaMarkerExtraInfo = actionAreaMarker.getExtraInfo();
                            if (actionAreaMarkerExtraInfo != null) {
                                String areaMarkerExtraInfoJson = actionAreaMarkerExtraInfo.getString(BAI_DU_MARKER_EXTRA_INFO_KEY);
                                if (!TextUtils.isEmpty(areaMarkerExtraInfoJson)) {
                                    Gson areaMarkerExtraInfoGson = new Gson();
                                    BaiDuMarkerExtraInfo areaMarkerExtraInfoFromJson = areaMarkerExtraInfoGson.fromJson(areaMarkerExtraInfoJson, BaiDuMarkerExtraInfo.class);
                                    // A circle with no area name and a count of 0 or less has
                                    // nothing to show, so its icon is left alone.
                                    if (!(areaMarkerExtraInfoFromJson.areaName == null && areaMarkerExtraInfoFromJson.numberCount <= 0)){
                                        ShMapAreaMarkerBinding mapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                                        mapAreaMarkerBinding.text.setText(areaMarkerExtraInfoFromJson.areaName + "\n" + areaMarkerExtraInfoFromJson.numberCount + "个");
                                        actionAreaMarker.setIcon(BitmapDescriptorFactory.fromView(mapAreaMarkerBinding.getRoot()));
                                    }
                                }
                            }
                        }
                        // The clicked area marker is tinted orange and remembered, so the next
                        // click can restore it.
                        if (fromJson.shProjectTownMapModel != null) {
                            ShProjectTownMapModel shProjectTownMapModel = fromJson.shProjectTownMapModel;
                            ShMapAreaMarkerBinding mapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                            ImageViewCompat.setImageTintList(mapAreaMarkerBinding.ivBackground, ColorStateList.valueOf(Color.parseColor("#FDA50D")));
                            mapAreaMarkerBinding.text.setText(shProjectTownMapModel.areaName + "\n" + (TextUtils.isEmpty(shProjectTownMapModel.avgPrice) ? "暂无均价" : shProjectTownMapModel.avgPrice));
                            marker.setIcon(BitmapDescriptorFactory.fromView(mapAreaMarkerBinding.getRoot()));
                            shActionAreaMarker = marker;
                        }else {
                            // Circles with no area name and no positive count keep their icon and
                            // are not recorded as the active circle.
                            if (!(fromJson.areaName == null && fromJson.numberCount <= 0)) {
                                ShMapAreaMarkerBinding mapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                                ImageViewCompat.setImageTintList(mapAreaMarkerBinding.ivBackground, ColorStateList.valueOf(Color.parseColor("#FDA50D")));
                                mapAreaMarkerBinding.text.setText(fromJson.areaName + "\n" + fromJson.numberCount + "个");
                                marker.setIcon(BitmapDescriptorFactory.fromView(mapAreaMarkerBinding.getRoot()));
                                actionAreaMarker = marker;
                            }
                        }
                        // Zooming to 14 on the area centre makes the finish handler switch the
                        // new-project tab from circles to project markers.
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(fromJson.centerLatLng).zoom(expandZoomLimit);
                        mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                } else {
                    // Project markers carry one of three models, and whichever one is non-null
                    // decides the branch.
                    json = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                    if (!TextUtils.isEmpty(json)) {
                        Gson gson = new Gson();
                        BaiDuProjectExtraInfo fromJson = gson.fromJson(json, BaiDuProjectExtraInfo.class);
                        // A new-project marker only pans, keeping the zoom. The finish handler
                        // then opens the info window and the area list. The counter allows
                        // expandBottomList to open the sheet.
                        if (fromJson.findCityProjectInMapModel != null) {
                            actionMarker = marker;
                            resetInfoWindow(fromJson.findCityProjectInMapModel);
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(marker.getPosition());
                            getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            userClickProjectMarkerNumber++;
                        } else if (fromJson.findShProjectInMapModel != null) {
                            // 还原上一个点
                            if (shActionMarker != null) {
                                Bundle extraInfoBefore = shActionMarker.getExtraInfo();
                                if (extraInfoBefore != null) {
                                    String jsonBefore = extraInfoBefore.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                                    if (!TextUtils.isEmpty(jsonBefore)) {
                                        Gson gsonBefore = new Gson();
                                        BaiDuProjectExtraInfo fromJsonBefore = gsonBefore.fromJson(jsonBefore, BaiDuProjectExtraInfo.class);
                                        FindShProjectInMapModel findShProjectInMapModel = fromJsonBefore.findShProjectInMapModel;
                                        ShMapTwoMarkerBinding markerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
                                        if (findShProjectInMapModel != null) {
                                            if (findShProjectInMapModel.isShowPrice) {
                                                DecimalFormat df = new DecimalFormat("0.00");
                                                markerBinding.text.setText(findShProjectInMapModel.formatName + "\n" + df.format(findShProjectInMapModel.avgPrice / 10000.0) + "万/m²(" + findShProjectInMapModel.saleNum + "套)");
                                            } else {
                                                markerBinding.text.setText(findShProjectInMapModel.formatName);
                                            }
                                            shActionMarker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()));
                                        }
                                    }
                                }
                            }
                            // The clicked community marker is redrawn with an orange background,
                            // the map zooms to 16 (the price band), and the details request fills
                            // the community bottom sheet.
                            ShMapTwoMarkerBinding markerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
                            GradientDrawable myGrad = new GradientDrawable();
                            myGrad.setColor(Color.parseColor("#FDA520"));
                            myGrad.setCornerRadius(DensityUtil.dp2px(21.5f));
                            markerBinding.text.setBackground(myGrad);
                            markerBinding.tvTria.setColor(Color.parseColor("#FDA520"));
                            FindShProjectInMapModel findShProjectInMapModel = fromJson.findShProjectInMapModel;
                            if (findShProjectInMapModel != null) {
                                if (findShProjectInMapModel.isShowPrice) {
                                    DecimalFormat df = new DecimalFormat("0.00");
                                    markerBinding.text.setText(findShProjectInMapModel.formatName + "\n" + df.format(findShProjectInMapModel.avgPrice / 10000.0) + "万/m²(" + findShProjectInMapModel.saleNum + "套)");
                                } else {
                                    markerBinding.text.setText(findShProjectInMapModel.formatName);
                                }
                            }
                            marker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()));
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(marker.getPosition()).zoom(shExpandTowZoomLimit);
                            getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            shActionMarker = marker;
                            // 查看详情
                            viewModel.cityShHouseInMap(fromJson.findShProjectInMapModel);
                        }else  if(fromJson.findRhInMapModel != null){
                            // 还原上一个点
                            if (shActionMarker != null) {
                                Bundle extraInfoBefore = shActionMarker.getExtraInfo();
                                if (extraInfoBefore != null) {
                                    String jsonBefore = extraInfoBefore.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                                    if (!TextUtils.isEmpty(jsonBefore)) {
                                        Gson gsonBefore = new Gson();
                                        BaiDuProjectExtraInfo fromJsonBefore = gsonBefore.fromJson(jsonBefore, BaiDuProjectExtraInfo.class);
                                        FindRhInMapModel findRhInMapModel = fromJsonBefore.findRhInMapModel;
                                        ShMapTwoMarkerBinding markerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
                                        if (findRhInMapModel != null) {
                                            if (findRhInMapModel.isShowSuffix) {
                                                markerBinding.text.setText(findRhInMapModel.formatName + "(" + findRhInMapModel.rentCount + "套)");
                                            } else {
                                                markerBinding.text.setText(findRhInMapModel.formatName);
                                            }
                                            shActionMarker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()));
                                        }
                                    }
                                }
                            }
                            // The rent branch follows the same restore, highlight, zoom-to-16 and
                            // details steps, using isShowSuffix instead of isShowPrice.
                            ShMapTwoMarkerBinding markerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
                            GradientDrawable myGrad = new GradientDrawable();
                            myGrad.setColor(Color.parseColor("#FDA520"));
                            myGrad.setCornerRadius(DensityUtil.dp2px(21.5f));
                            markerBinding.text.setBackground(myGrad);
                            markerBinding.tvTria.setColor(Color.parseColor("#FDA520"));
                            FindRhInMapModel findRhInMapModel = fromJson.findRhInMapModel;
                            if (findRhInMapModel != null) {
                                if (findRhInMapModel.isShowSuffix) {
                                    markerBinding.text.setText(findRhInMapModel.formatName + "(" + findRhInMapModel.rentCount + "套)");
                                } else {
                                    markerBinding.text.setText(findRhInMapModel.formatName);
                                }
                            }
                            marker.setIcon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()));
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(marker.getPosition()).zoom(shExpandTowZoomLimit);
                            getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            // Recorded so that the next community click on either tab restores
                            // this marker.
                            shActionMarker = marker;
                            // 查看详情
                            viewModel.cityRhHouseInMap(fromJson.findRhInMapModel);
                        }
                    }
                }
            }
            return false;
        }
    };

    /**
     * The info window view is inflated once and reused. This method only loads the project into it
     * and records where the window should open.
     */
    private void resetInfoWindow(FindCityProjectInMapModel findCityProjectInMapModel) {
        if (infoWindowBinding == null) {
            infoWindowBinding = CustomerMapShowInfoWindowBinding.inflate(getLayoutInflater());
        }
        // The cover is loaded with a radius of 6 into the reused image view.
        AppImageUtil.loadRadio(infoWindowBinding.ivCoverUrl, findCityProjectInMapModel.coverUrl, 6);
        CustomerTextUtils.setText(infoWindowBinding.tvName, findCityProjectInMapModel.projectName);
        CustomerTextUtils.setText(infoWindowBinding.tvSubTitle, findCityProjectInMapModel.roomSize + " | " + findCityProjectInMapModel.hourseArea);
        CustomerTextUtils.setText(infoWindowBinding.tvPrice, findCityProjectInMapModel.price);
        // The project is also attached as a tag on the clickable content.
        infoWindowBinding.llContent.setTag(findCityProjectInMapModel);
        infoWindowBinding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Opens the detail page for this project, passing the project id as an int.
                Router.customer.project.startProjectDetail(v.getContext(), findCityProjectInMapModel.projectId.intValue(), new ProjectDetailViewToC("16"));
            }
        });
        infoWindowShowLatLng = new LatLng(findCityProjectInMapModel.latitude, findCityProjectInMapModel.longitude);
        // Clearing infoWindowShow lets the next status-change finish at zoom 14 or above show the
        // window at infoWindowShowLatLng.
        infoWindowShow = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the map view after the activity resumes.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the map view after the activity pauses.
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listeners and searches are released before mMapView.onDestroy, and mMapView is then
        // set to null, which makes late district results return early.
        itemsRunnable = null;
        basket.clear();
        mMapView.getMap().removeMarkerClickListener(onMarkerClickListener);
        // Releases the two search objects created in initMap.
        mDistrictSearch.destroy();
        geocoder.destroy();
        mMapView.onDestroy();
        mMapView = null;
        // Stops location updates in case a request started by the location button is still
        // running.
        stopLocation();
        LogUtil.e("CustomerMapFindRoomActivity onDestroy");
        super.onDestroy();
    }

    int makerWidth = DensityUtil.dp2px(123);
    int makerHeight = DensityUtil.dp2px(44);
    int roundRectHeight = DensityUtil.dp2px(38);
    int singleRoundRectHeight = DensityUtil.dp2px(28);
    float radius = roundRectHeight >> 1;
    // 三角形宽度
    float triangleWidth = DensityUtil.dp2px(4);
    float triangleHeight = (int) triangleWidth >> 1;
}

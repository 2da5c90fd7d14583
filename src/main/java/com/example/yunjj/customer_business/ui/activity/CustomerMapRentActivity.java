/*
 * Shows one city on a Baidu map with two tabs. Tab 0 draws area borders and per-area count markers
 * for new-build projects; any other value draws them for rental communities with rent counts.
 * View-model LiveData chains the requests, and their observers call setMapData or setRhMapData,
 * which draw on an IO thread. onMapStatusChangeFinish then switches between area markers and
 * project or community markers by zoom level, and uses markerStatus and markerShStatus so each
 * switch runs once per threshold crossing. Each marker carries its model as Gson JSON in its extra
 * Bundle, and onMarkerClickListener reads it back to choose the zoom, the info window or the
 * bottom sheet content.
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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.HomeRhProjectAdapter;
import com.example.yunjj.customer_business.databinding.ActivityCustomerMapRentBinding;
import com.example.yunjj.customer_business.databinding.CustomerMapShowInfoWindowBinding;
import com.example.yunjj.customer_business.databinding.ProjectMapTwoMarkerBinding;
import com.example.yunjj.customer_business.databinding.RhMapAreaMarkerBinding;
import com.example.yunjj.customer_business.databinding.ShMapAreaMarkerBinding;
import com.example.yunjj.customer_business.databinding.ShMapTwoMarkerBinding;
import com.example.yunjj.customer_business.ui.activity.rent_house.RHCommunityDetailsActivity;
import com.example.yunjj.customer_business.viewModel.CustomerMapRentViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Shared state lives in fields that both the UI thread and AppExecutors IO tasks touch.
 * areaOverlays is wrapped as a synchronized map and is copied under its own lock in refreshList.
 * The project marker lists are locked on cooperationProjectOverlaysOptions in the viewport pass
 * and in cleanAllProjectMarker.
 */
public class CustomerMapRentActivity extends DefActivity implements View.OnClickListener {

    /**
     * Intent extra holding the first tab. A value of 0 opens the project tab, and every other
     * value takes the rental branches, because the code only ever tests for 0 or 1.
     */
    private static final String TAB_SELECT_POSITION = "TAB_SELECT_POSITION";

    /**
     * With no tab given the activity opens on tab 1, the rental tab.
     */
    public static void start(Context context) {
        start(context, 1);
    }

    public static void start(Context context, int tabSelectPosition) {
        Intent intent = new Intent(context, CustomerMapRentActivity.class);
        intent.putExtra(TAB_SELECT_POSITION, tabSelectPosition);
        context.startActivity(intent);
    }

    private ActivityCustomerMapRentBinding binding;
    /**
     * Two bundle keys tell marker kinds apart. The first tags area markers and border polygons,
     * and the second tags project and community markers. onMarkerClickListener tries the first key
     * and falls back to the second.
     */
    private final String BAI_DU_MARKER_EXTRA_INFO_KEY = "BAI_DU_MARKER_EXTRA_INFO_KEY";
    private final String BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY = "BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY";
    /**
     * Cache of area name to project count, filled lazily by getAreaProjectCount and emptied by
     * setMapData.
     */
    private final HashMap<String, Integer> areaProjectCount = new HashMap<>();
    /**
     * Area name to the projects in that area. refreshList groups the whole project response into
     * it on first use, and after that it only does lookups.
     */
    private final HashMap<String, List<FindCityProjectInMapModel>> areaProject = new HashMap<>();
    /**
     * Rental counterpart of areaProjectCount. It keeps the rent count as the string the response
     * carries, and it is pre-filled for areas that arrive without a border.
     */
    private final HashMap<String, String> shAreaProjectCount = new HashMap<>();
    private final HashMap<String, List<FindCityProjectInMapModel>> shAreaProject = new HashMap<>();
    private LocationClient mLocationClient;
    private TextureMapView mMapView;
    private BottomSheetBehavior<LinearLayout> mBottomSheet;
    private BottomSheetBehavior<QMUIConstraintLayout> mShBottomSheet;
    private CustomerMapRentViewModel viewModel;
    /**
     * Request code for the city picker opened from llCityBox, matched in onActivityResult.
     */
    private final int CITY_REQ_CODE = 20000;
    /**
     * Above this many projects or communities, markers are drawn only inside the visible bounds
     * and pruned on each pass. At or below it, every marker is drawn once and its options are kept
     * so it can be re-added.
     */
    private final int maxMarkerNumber = 150;
    /**
     * Filter read by addProjectMarker(): 1 re-adds only markers whose project has isAgent == 1, 2
     * only the others, and any other value (including the initial 0) both.
     */
    private int selectCooperationStatus = 0;
    /**
     * Project tab threshold. At zoom 14 or more the map shows project markers, the info window and
     * the area list; below 14 it shows area markers. Tapping an area marker also animates to this
     * zoom.
     */
    private final int expandZoomLimit = 14;
    /**
     * Rental bands: zoom in [14, 16) shows community markers with the name only, and 16 and above
     * shows them with the rent count appended. Tapping a community marker zooms to 16.
     */
    private final int shExpandZoomLimit = 14;
    private final int shExpandTowZoomLimit = 16;
    /**
     * Zoom used when the map centres on a location fix.
     */
    private final int locationZoomLimit = 18;
    /**
     * Zoom used when the map centres on a geocoded city name.
     */
    private final int initCityZoomLimit = 12;
    /**
     * Area name to the border polygons drawn for it. refreshList hit-tests the map centre against
     * these. Writers are IO tasks (district search results and the setMapData runnable), and the
     * reader is another IO task, so every access goes through the synchronized wrapper.
     */
    private final Map<String, List<PolygonOptions>> areaOverlays = Collections.synchronizedMap(new HashMap<>());
    /**
     * Rental counterpart of areaOverlays, filled by the district listener and by the rental border
     * parser.
     */
    private final Map<String, List<PolygonOptions>> shAreaOverlays = new HashMap<>();
    /**
     * Area marker options and the overlays they produced, appended together in drawCircleAndText.
     * cleanCircle and addCircle only toggle visibility and z-index on these overlays, so the area
     * markers are built once per setMapData.
     */
    private final ArrayList<OverlayOptions> areaCircleOverlaysOptions = new ArrayList<>();
    private final ArrayList<Overlay> areaCircleOverlays = new ArrayList<>();
    private final ArrayList<OverlayOptions> shAreaCircleOverlaysOptions = new ArrayList<>();
    private final ArrayList<Overlay> shAreaCircleOverlays = new ArrayList<>();

    /**
     * Each options list is paired with an overlay list: the overlay at index i was created from
     * the options at index i. The viewport pass in addProjectMarker(MapStatus) relies on this to
     * remove an overlay by its options' index, and addProjectMarker() rebuilds the overlays from
     * the stored options.
     */
    private final ArrayList<OverlayOptions> cooperationProjectOverlaysOptions = new ArrayList<>();
    private final ArrayList<Overlay> cooperationProjectOverlays = new ArrayList<>();
    private final ArrayList<OverlayOptions> shProjectOverlaysOptions = new ArrayList<>();
    private final ArrayList<Overlay> shProjectOverlays = new ArrayList<>();
    private final ArrayList<OverlayOptions> shTwoProjectOverlaysOptions = new ArrayList<>();
    private final ArrayList<Overlay> shTwoProjectOverlays = new ArrayList<>();
    private final ArrayList<OverlayOptions> noCooperationProjectOverlaysOptions = new ArrayList<>();
    private final ArrayList<Overlay> noCooperationProjectOverlays = new ArrayList<>();
    private BaseQuickAdapter<FindCityProjectInMapModel, BaseViewHolder> mAdapter;
    private DistrictSearch mDistrictSearch;
    /**
     * True once the info window has been shown for the current selection. resetInfoWindow sets it
     * back to false, which lets the next zoom-finish at 14 or more show the window. A drag hides
     * the window but leaves this true, so the window does not come back until a new selection.
     */
    private boolean infoWindowShow = false;
    /**
     * Set when the user collapses the project sheet with the title. Nothing shown resets it, so
     * from then on expandBottomList never opens the sheet by itself.
     */
    private boolean userManualClose = false;
    /**
     * Number of project-marker taps. expandBottomList does nothing until it is at least 1.
     */
    private int userClickProjectMarkerNumber = 0;
    private int tabSelectPosition = 0;
    /**
     * Adapter position last passed to scrollToPosition. The scroll listener uses it to finish
     * alignment and to open that row's sub-project list.
     */
    private int index = 0;

    /**
     * Set when the target row lay below the visible range. A plain smoothScrollToPosition only
     * brings such a row to the bottom edge, so the scroll listener does a second scroll to align
     * its top.
     */
    private boolean move;
    private LinearLayoutManager linearLayoutManager;
    private HomeRhProjectAdapter homeRhProjectAdapter;
    /**
     * Community last loaded into the rental sheet, opened by tvShLook.
     */
    private int communityId;
    /**
     * Turns the city name into coordinates to centre the map. A successful result also sets
     * geocoderStatus, which gates project counting and the project marker switch.
     */
    private GeoCoder geocoder;

    /**
     * Set by scrollToPosition when the target row has sub-projects. It is cleared only once the
     * row's child container was found and made visible after a scroll stops.
     */
    private boolean expandProjectList;


    /**
     * Runs only when a scroll settles. First it opens the sub-project container of the row at
     * index; then, if move is set, it scrolls that row's top to the list's top.
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                if (expandProjectList) {
                    if (index >= 0 && index < viewModel.data.size()) {
                        if (viewModel.data.get(index).pidProjectList != null && viewModel.data.get(index).pidProjectList.size() > 0) {
                            // getViewByPosition returns null while the row is not bound. In that
                            // case expandProjectList stays true and the next idle state tries
                            // again.
                            View childLayout = mAdapter.getViewByPosition(index, R.id.ll_child);
                            if (childLayout != null) {
                                childLayout.setVisibility(View.VISIBLE);
                                expandProjectList = false;
                            }
                        }
                    }
                }

                if (move) {
                    move = false;
                    // n is index relative to the first visible row. For example, index 8 with row
                    // 5 first visible gives n = 3, and the list scrolls by the top offset of its
                    // fourth child so row 8 lands at the top.
                    int n = index - linearLayoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                        LogUtil.e("scrollToPosition c top" + top);
                    }
                }
            }
        }
    };

    /**
     * Sets up styling, both bottom sheets and both lists. It reads viewModel.cityName, so
     * initModel must run first, and initViewListener needs the bottom sheets created here.
     */
    private void initViewStyle() {
        StatusHeightUtil.changeStatusHeight(binding.statusBar);
        tabSelectColor = ResourcesCompat.getColor(getResources(), R.color.theme_color, null);
        tabNoSelectColor = ResourcesCompat.getColor(getResources(), R.color.color_333333, null);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF6750"));
        int radius = DensityUtil.dp2px(10);
        // The radii array holds x and y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top corners are rounded.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        binding.tvRvTitle.setBackground(background);
        // 180 degrees matches the collapsed state. The project sheet callback switches between 180
        // and 0 as the state changes.
        binding.triangle.setRotation(180);
        mBottomSheet = BottomSheetBehavior.from(binding.nsvContentBottomSheet);
        mShBottomSheet = BottomSheetBehavior.from(binding.nsvShContentBottomSheet);

        // The rental sheet opens to 400dp in both half-expanded and expanded states. For example,
        // a 2400px screen at density 3 gives 1200px, so the ratio is 0.5 and the expanded offset
        // is 1200.
        int screenHeight = DensityUtil.getScreenHeight(this);
        float ratio = DensityUtil.dp2px(400) / (float) screenHeight;
        mShBottomSheet.setHalfExpandedRatio(ratio);
        int expandOffset = screenHeight - DensityUtil.dp2px(400);
        mShBottomSheet.setExpandedOffset(expandOffset);

        binding.rvShRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeRhProjectAdapter = new HomeRhProjectAdapter();
        binding.rvShRecyclerView.setAdapter(homeRhProjectAdapter);
        // The guard keeps a second divider from being added if the list is set up again.
        if (binding.rvShRecyclerView.getItemDecorationCount() == 0) {
            binding.rvShRecyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs().lastLineShow(true).space(DensityUtil.dp2px(11)).build());
        }

        linearLayoutManager = new LinearLayoutManager(this);

        binding.rvProject.setLayoutManager(linearLayoutManager);
        // Seven empty models go into viewModel.data before the adapter is built over that same
        // list. refreshList later replaces viewModel.data and hands the new list to the adapter
        // with setList.
        viewModel.data.add(new FindCityProjectInMapModel());

        viewModel.data.add(new FindCityProjectInMapModel());

        viewModel.data.add(new FindCityProjectInMapModel());

        viewModel.data.add(new FindCityProjectInMapModel());

        viewModel.data.add(new FindCityProjectInMapModel());

        viewModel.data.add(new FindCityProjectInMapModel());

        viewModel.data.add(new FindCityProjectInMapModel());
        // Each bind rebuilds the sub-project container from scratch (removeAllViews) because rows
        // are recycled. The container's visibility follows the item's isShowProjectList, so an
        // opened list stays open after rebinding.
        mAdapter = new BaseQuickAdapter<FindCityProjectInMapModel, BaseViewHolder>(R.layout.item_dialog_map_project_many_type_list, viewModel.data) {
            @Override
            protected void convert(BaseViewHolder holder, FindCityProjectInMapModel item) {
                holder.setText(R.id.tv_title, item.projectName);
                holder.setText(R.id.tv_value, item.price);
                holder.setText(R.id.tv_address, item.address);

                LinearLayout parent = holder.getView(R.id.ll_child);
                parent.removeAllViews();
                if (item.pidProjectList != null && item.pidProjectList.size() > 0) {

                    if (item.isShowProjectList) {
                        parent.setVisibility(View.VISIBLE);
                    } else {
                        parent.setVisibility(View.GONE);
                    }
                    Context context = parent.getContext();
                    int w200 = DensityUtil.dp2px(200);
                    int p10 = DensityUtil.dp2px(10);
                    int p3 = DensityUtil.dp2px(3);
                    int radius = DensityUtil.dp2px(2);
                    int colorTitle = ResourcesCompat.getColor(getResources(), R.color.color_333333, null);
                    int colorSubTitle = ResourcesCompat.getColor(getResources(), R.color.color_666666, null);
                    int color1 = ResourcesCompat.getColor(getResources(), R.color.color_f5f5f5, null);
                    GradientDrawable background = new GradientDrawable();
                    background.setCornerRadius(radius);
                    background.setColor(color1);

                    parent.setBackground(background);

                    parent.setPadding(p10, 0, p10, p10);

                    // One RelativeLayout row per sub-project: the name, then the price below it,
                    // then the address at most 200dp wide on a single line. The address is
                    // ellipsized and aligned to the end edge and to the bottom of the price.
                    for (ProjectBean projectBean : item.pidProjectList) {
                        RelativeLayout layout = new RelativeLayout(context);
                        // Builds a model from the sub-project but takes its coordinates from the
                        // parent item. actionMarker is cleared so the info window anchors at the
                        // stored coordinates. The zoom to 14 then triggers
                        // onMapStatusChangeFinish, which shows the window.
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!DebouncedHelper.isDeBounceTrack(view)) return;
                                FindCityProjectInMapModel targetModel = new FindCityProjectInMapModel();
                                targetModel.coverUrl = projectBean.getCoverUrl();
                                targetModel.projectName = projectBean.getProjectName();
                                targetModel.price = projectBean.getPrice();
                                targetModel.roomSize = projectBean.getRoomSize();
                                targetModel.hourseArea = projectBean.getHourseArea();
                                targetModel.projectId = projectBean.getProjectId();

                                targetModel.latitude = item.latitude;
                                targetModel.longitude = item.longitude;
                                actionMarker = null;
                                resetInfoWindow(targetModel);
                                MapStatus.Builder builder = new MapStatus.Builder();
                                builder.target(new LatLng(item.latitude, item.longitude)).zoom(expandZoomLimit);
                                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            }
                        });
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layout.setLayoutParams(params);

                        MediumBoldTextView textView = new MediumBoldTextView(context);
                        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textView.setText(projectBean.getProjectName());
                        // The generated ids are needed because the BELOW and ALIGN_BOTTOM rules
                        // name sibling views by id.
                        int id1 = View.generateViewId();
                        textView.setId(id1);
                        textView.setTextSize(16);
                        textView.setTextColor(colorTitle);
                        textViewParams.topMargin = p10;
                        textView.setLayoutParams(textViewParams);
                        layout.addView(textView);


                        AppCompatTextView valueText = new AppCompatTextView(context);
                        RelativeLayout.LayoutParams valueTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        valueText.setText(projectBean.getPrice());
                        int id2 = View.generateViewId();
                        valueText.setId(id2);
                        valueText.setTextSize(14);
                        valueText.setTextColor(colorTitle);

                        valueTextParams.addRule(RelativeLayout.BELOW, id1);
                        valueTextParams.topMargin = p3;
                        valueText.setLayoutParams(valueTextParams);
                        layout.addView(valueText);

                        AppCompatTextView addressText = new AppCompatTextView(context);
                        RelativeLayout.LayoutParams addressTextParams = new RelativeLayout.LayoutParams(w200, ViewGroup.LayoutParams.WRAP_CONTENT);
                        addressText.setText(projectBean.getAddress());
                        addressText.setTextSize(12);
                        addressText.setTextColor(colorSubTitle);
                        addressText.setEllipsize(TextUtils.TruncateAt.END);
                        addressText.setSingleLine();
                        addressText.setGravity(Gravity.END);
                        addressTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                        addressTextParams.addRule(RelativeLayout.ALIGN_BOTTOM, id2);
                        addressText.setLayoutParams(addressTextParams);
                        layout.addView(addressText);
                        parent.addView(layout);

                    }
                } else {
                    parent.setVisibility(View.GONE);
                }
            }
        };
        binding.rvProject.setAdapter(mAdapter);
        binding.rvProject.addOnScrollListener(onScrollListener);
        // A tapped row with count above 1 opens its sub-project list and marks it shown so rebinds
        // keep it open. The scroll is posted so it runs after the taller row is laid out. Every
        // tap also prepares the info window and animates to zoom 14 at the row's position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= 0 && position < viewModel.data.size()) {
                if (viewModel.data.get(position).count > 1) {
                    View childLayout = view.findViewById(R.id.ll_child);
                    if (childLayout != null) {
                        childLayout.setVisibility(View.VISIBLE);
                        viewModel.data.get(position).isShowProjectList = true;
                        childLayout.post(() -> scrollToPosition(position));
                    }
                }

                resetInfoWindow(viewModel.data.get(position));
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(new LatLng(viewModel.data.get(position).latitude, viewModel.data.get(position).longitude)).zoom(expandZoomLimit);
                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        });

        // Gives every row 15dp of inset on the left and right.
        if (binding.rvProject.getItemDecorationCount() == 0) {
            int p15 = DensityUtil.dp2px(15);
            int p1 = DensityUtil.dp2px(15);
            binding.rvProject.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = p15;
                    outRect.right = p15;
                }
            });
        }
        // The project sheet stays hidden until refreshList finds an area under the map centre.
        rvListVisibility(View.INVISIBLE);
        setCityName(viewModel.cityName);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_tab_down, null);
        if (drawable != null) {
            // mutate() gives this view its own drawable state, so the bounds and colour filter do
            // not change other users of the same resource.
            drawable = drawable.mutate();
            drawable.setBounds(0, 0, DensityUtil.dp2px(7), DensityUtil.dp2px(4));
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP));
            binding.tvCity.setCompoundDrawablesRelative(null, null, drawable, null);
        }
        binding.tvCity.setCompoundDrawablePadding(DensityUtil.dp2px(4));
        int paddingEnd = DensityUtil.dp2px(11);
        binding.tvCity.setPadding(DensityUtil.dp2px(5), 0, paddingEnd, 0);
    }

    /**
     * Runs on the UI thread after refreshList has set the list. It sizes the list, then sets the
     * half-expanded ratio and expanded offset so the open sheet is exactly as tall as the title
     * plus the list. For example, a 600px list, a 120px title and a 2400px screen give a ratio of
     * 0.3 and an offset of 1680. The layout listener then repositions the map controls and scrolls
     * once.
     */
    private void initBottomSheet() {
        rvListVisibility(View.VISIBLE);
        int screenHeight = DensityUtil.getScreenHeight(this);
        int h = getRvSumHeightMin240();


        binding.rvProject.getLayoutParams().height = h;

        float ratio = (float) (h + binding.tvRvTitle.getHeight()) / (float) screenHeight;
        mBottomSheet.setHalfExpandedRatio(ratio);
        int expandOffset = screenHeight - (h + binding.tvRvTitle.getHeight());
        mBottomSheet.setExpandedOffset(expandOffset);
        LoadingUtil.hide();

        binding.rvProject.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

    }

    /**
     * One-shot listener: it removes itself after the first layout pass. initViewListener and
     * initBottomSheet re-register it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            refreshMapControlAssembly();
            binding.rvProject.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            scrollRvPosition();
        }
    };

    /**
     * If an info window is open for a tapped project marker, this finds that project in the
     * adapter data by projectId and scrolls to it. With projectIds [5, 9, 12] and marker project
     * 9, n becomes 1. It then asks expandBottomList to open the sheet.
     */
    private void scrollRvPosition() {
        if (getMap().getAllInfoWindows().size() > 0) {
            if (infoWindowBinding != null && actionMarker != null) {
                Bundle bundle = actionMarker.getExtraInfo();
                if (bundle != null) {
                    String extraJson = bundle.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                    if (!TextUtils.isEmpty(extraJson)) {
                        BaiDuProjectExtraInfo extraInfo = new Gson().fromJson(extraJson, BaiDuProjectExtraInfo.class);
                        List<FindCityProjectInMapModel> data = mAdapter.getData();
                        if (extraInfo != null) {
                            int n = 0;
                            for (FindCityProjectInMapModel datum : data) {
                                if (datum.projectId.equals(extraInfo.findCityProjectInMapModel.projectId)) {
                                    break;
                                }
                                n++;
                            }
                            scrollToPosition(n);
                        }
                    }
                }
            }
        }
        expandBottomList();
    }

    /**
     * The scroll depends on where the row sits. A row at or above the first visible one is brought
     * to the top by smoothScrollToPosition. A visible row is scrolled by its own top so it aligns
     * to the top. A row below the visible range is only brought into view, and move lets the
     * scroll listener finish the alignment. With rows 2 to 6 visible, position 4 scrolls by row
     * 4's top.
     */
    public void scrollToPosition(int position) {
        index = position;
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            binding.rvProject.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int top = linearLayoutManager.findViewByPosition(position).getTop();
            binding.rvProject.smoothScrollBy(0, top);
        } else {
            binding.rvProject.smoothScrollToPosition(position);
            move = true;
        }
        if (position >= 0 && position < viewModel.data.size()) {
            if (viewModel.data.get(position).pidProjectList != null && viewModel.data.get(position).pidProjectList.size() > 0) {
                expandProjectList = true;
            }
        }
    }

    /**
     * Estimates the list height as the first visible row's height times the item count, capped at
     * 240dp. It returns 0 for an empty list or an unlaid first row. For example, 3 rows of 100px
     * at density 3 give 300, below the 720px cap.
     */
    private int getRvSumHeightMin240() {
        int itemCount = viewModel.data.size();
        if (itemCount == 0) return 0;

        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        View child = linearLayoutManager.findViewByPosition(firstItem);
        if (child == null) return 0;
        int itemHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            itemHeight += child.getHeight();
        }
        return Math.min(itemHeight, DensityUtil.dp2px(240));
    }

    private void cleanAreaOverlays() {
        areaOverlays.clear();
    }

    @Override
    public void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        Context context = view.getContext();
    }


    private void initViewListener() {
        binding.llCityBox.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            CustomerSelectLocationActivity.startForResult(this, false, CITY_REQ_CODE, false);
        });
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });
        binding.tvShLook.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            RHCommunityDetailsActivity.start(this, communityId);
        });


        // Switches only if the project tab is not already selected. Stored data is reused when
        // both responses are non-empty and the area response's extraObj equals the current cityId.
        // Otherwise the area request is sent again, and its observer chain redraws the map.
        binding.tvProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (tabSelectPosition == 0) return;
            tabSelectPosition = 0;
            selectProjectTab();

            updateMapCenter();


            if (viewModel.cityProjectMap.getValue() != null
                    && viewModel.cityProjectMap.getValue().getData() != null
                    && viewModel.cityProjectMap.getValue().getData().size() > 0
                    && viewModel.findCityProjectInMap.getValue() != null
                    && viewModel.findCityProjectInMap.getValue().getData() != null
                    && viewModel.findCityProjectInMap.getValue().getData().size() > 0) {

                if (viewModel.cityProjectMap.getValue().getExtraObj() instanceof Integer) {
                    Integer cityId = (Integer) viewModel.cityProjectMap.getValue().getExtraObj();
                    if (cityId == viewModel.cityId) {
                        setMapData(viewModel.cityProjectMap.getValue().getData());
                    } else {
                        viewModel.cityProjectMap();
                    }
                } else {
                    viewModel.cityProjectMap();
                }


            } else {
                viewModel.cityProjectMap();
            }
        });

        // Rental counterpart of the project tab handler, using cityRhMap and findRhCityInMap and
        // redrawing through setRhMapData.
        binding.tvShProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (tabSelectPosition == 1) return;
            tabSelectPosition = 1;
            selectRhProjectTab();

            updateMapCenter();

            if (viewModel.cityRhMap.getValue() != null
                    && viewModel.cityRhMap.getValue().getData() != null
                    && viewModel.cityRhMap.getValue().getData().size() > 0
                    && viewModel.findRhCityInMap.getValue() != null
                    && viewModel.findRhCityInMap.getValue().getData() != null
                    && viewModel.findRhCityInMap.getValue().getData().size() > 0) {
                if (viewModel.cityRhMap.getValue().getExtraObj() instanceof Integer) {
                    Integer cityId = (Integer) viewModel.cityRhMap.getValue().getExtraObj();
                    if (cityId == viewModel.cityId) {
                        setRhMapData(viewModel.cityRhMap.getValue().getData());
                    } else {
                        viewModel.cityRhMap();
                    }
                } else {
                    viewModel.cityRhMap();
                }
            } else {
                viewModel.cityRhMap();
            }
        });

        // The title toggles the project sheet. A collapse from here sets userManualClose, which
        // stops later automatic expansion.
        binding.tvRvTitle.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (mBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                userManualClose = true;
                mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Each location fix draws a 50px circle in the theme colour as a marker, animates to zoom
        // 18 and stops location updates. The marker is not tracked, so only getMap().clear() in
        // setMapData or setRhMapData removes it.
        LocationManager.get().getLocationModelLiveData().observe(this, locationModel -> {
            if (locationModel != null) {
                LatLng latLng = new LatLng(locationModel.getLatitude(), locationModel.getLongitude());
                Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                //将该bitmap作为画布
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                canvas.drawCircle(25, 25, 25, paint);
                OverlayOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                mMapView.getMap().addOverlay(option);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(locationZoomLimit);

                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                stopLocation();
            } else {
                toast("定位失败");
            }
        });

        // Location updates start only after the location permission is granted. The observer
        // registered above handles the fix.
        binding.ivLocation.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            AppPermissionHelper.with(this)
                    .permission(Permission.LOCATION)
                    .requestAndRun(() -> {
                        LocationManager.get().start();
                    });
        });

        // Zoom buttons change the zoom by one level and keep the current centre. The resulting
        // status change runs the same zoom-band logic as a pinch.
        binding.ivZoomControlsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                float zoom = getMap().getMapStatus().zoom;
                zoom += 1;
                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(getMap().getMapStatus().target).zoom(zoom).build()));
            }
        });
        binding.ivZoomControlsReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                float zoom = getMap().getMapStatus().zoom;
                zoom -= 1;
                getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(getMap().getMapStatus().target).zoom(zoom).build()));
            }
        });
        // The triangle points one way when the sheet is collapsed and the other way otherwise.
        // While the sheet slides, the map controls follow its top edge.
        mBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.triangle.setRotation(180);
                } else {
                    binding.triangle.setRotation(0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                refreshMapControlAssembly();
            }
        });
        // Collapsing the rental sheet brings back the top title box, which the community response
        // observer hides. Sliding moves the map controls above this sheet, for example a sheet top
        // at 1500 with a 100px location icon and 5dp = 15px puts the icon at 1385.
        mShBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.gTopTitleBox.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                float y = binding.nsvShContentBottomSheet.getY();
                binding.ivLocation.setY(y - binding.ivLocation.getHeight() - DensityUtil.dp2px(5));
                binding.ivZoomControlsReduce.setY(y - binding.ivZoomControlsReduce.getHeight() - DensityUtil.dp2px(63));
                binding.ivZoomControlsAdd.setY(binding.ivZoomControlsReduce.getY() - binding.ivZoomControlsAdd.getHeight());
            }
        });
        // The first layout of the project list places the map controls relative to the project
        // sheet.
        binding.rvProject.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /** Bolds the selected tab, greys the other one and moves the indicator under the selected tab. */
    private void showTabSelected(TextView selected, TextView other) {
        other.setTextColor(tabNoSelectColor);
        other.setTypeface(Typeface.DEFAULT);

        selected.setTextColor(tabSelectColor);
        selected.setTypeface(Typeface.DEFAULT_BOLD);

        ViewGroup.LayoutParams layoutParams = binding.vSelectTab.getLayoutParams();
        // The indicator is constrained to both edges of the selected tab, which centres it under
        // that tab. This only happens when the indicator sits in a ConstraintLayout.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).startToStart = selected.getId();
            ((ConstraintLayout.LayoutParams) layoutParams).endToEnd = selected.getId();
            binding.vSelectTab.setLayoutParams(layoutParams);
        }
    }

    /**
     * Setting markerShStatus to 0 makes the next zoom-finish rebuild the rental markers for the
     * current zoom band. The other tab's sheet is collapsed.
     */
    private void selectRhProjectTab() {
        showTabSelected(binding.tvShProject, binding.tvProject);
        markerShStatus = 0;
        mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Setting markerStatus to 0 makes the next zoom-finish at 14 or more redraw project markers.
     * The rental sheet is collapsed.
     */
    private void selectProjectTab() {
        showTabSelected(binding.tvProject, binding.tvShProject);
        markerStatus = 0;
        mShBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * The city name is used both as city and as address. The result arrives in the geocoder
     * listener set in initMap, which animates to zoom 12.
     */
    private void updateMapCenter() {
        geocoder.geocode(new GeoCodeOption().city(viewModel.cityName).address(viewModel.cityName));
    }

    /**
     * Pins the location button 5dp above the project sheet's top, the zoom-out button 63dp above
     * it, and the zoom-in button directly on top of zoom-out.
     */
    private void refreshMapControlAssembly() {
        float y = binding.nsvContentBottomSheet.getY();
        binding.ivLocation.setY(y - binding.ivLocation.getHeight() - DensityUtil.dp2px(5));
        binding.ivZoomControlsReduce.setY(y - binding.ivZoomControlsReduce.getHeight() - DensityUtil.dp2px(63));
        binding.ivZoomControlsAdd.setY(binding.ivZoomControlsReduce.getY() - binding.ivZoomControlsAdd.getHeight());
    }

    public void stopLocation() {
        LocationManager.get().stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the city picker are handled. Picking the current city returns
        // early, so no refetch happens.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case CITY_REQ_CODE:
                if (data == null) return;
                String city = data.getStringExtra("city");
                // A result without city_id gives 0.
                int cityId = data.getIntExtra("city_id", 0);

                if (cityId == viewModel.cityId) {
                    return;
                }
                setCityName(city);
                viewModel.cityName = city;
                viewModel.cityId = cityId;

                // After a change the map is re-centred and the current tab's area request is sent
                // again; its observers redraw everything.
                updateMapCenter();
                if (tabSelectPosition == 0) {
                    viewModel.cityProjectMap();
                } else {
                    viewModel.cityRhMap();
                }

                break;
        }
    }

    /**
     * Empty names leave the label as it was. Names longer than 6 characters keep their first 5
     * plus "...", so a 7-character name shows 5 characters and "...", while a 6-character name
     * shows whole.
     */
    private void setCityName(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (cityName.length() > 6) {
            cityName = cityName.substring(0, 5) + "...";
        }
        binding.tvCity.setText(cityName);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field because every other method reaches views through it.
        this.binding = ActivityCustomerMapRentBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Order matters. initMap needs the binding, initModel sets the city that initViewStyle shows,
     * and initViewListener adds callbacks to the bottom sheets that initViewStyle creates.
     */
    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(CustomerMapRentViewModel.class);
        if (getIntent() != null) {
            tabSelectPosition = getIntent().getIntExtra(TAB_SELECT_POSITION, 0);
        }
        initMap();
        initModel();
        initViewStyle();
        initViewListener();

        // With a cached city list the current tab's data is requested directly. Otherwise the city
        // list is fetched first, and its observer then requests the current tab's data.
        List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
        if (cityList != null && !cityList.isEmpty()) {
            if (tabSelectPosition == 0) {
                viewModel.cityProjectMap();
                selectProjectTab();
            } else {
                viewModel.cityRhMap();
                selectRhProjectTab();
            }
        } else {
            viewModel.getCityList();
        }

        // The map is centred on the city whichever request path was taken above.
        updateMapCenter();

        setCooperationVisibility(View.GONE);
    }

    /**
     * Reads the user's current city, then wires the request chain. A successful area response
     * leads to the project or community request, and that response's observer draws the map from
     * the stored area data. A failed or empty area response closes the activity.
     */
    private void initModel() {
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();

        viewModel.cityProjectMap.observe(this, result -> {
            handleDefaultLoad(result);
            // Loading results only drive handleDefaultLoad's progress handling.
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess() && result.getData() != null) {
                viewModel.findCityProjectInMap();
            } else {
                finish();
            }
        });
        viewModel.cityListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            // The city list is cached in AppUserUtil, then the current tab's area request is sent.
            // A failed city list sends nothing further.
            if (result.isSuccess()) {
                AppUserUtil.getInstance().setCityList(result.getData());
                if (tabSelectPosition == 0) {
                    viewModel.cityProjectMap();
                } else {
                    viewModel.cityRhMap();
                }
            }
        });
        viewModel.findCityProjectInMap.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                // On success this draws from cityProjectMap's stored areas rather than its own
                // payload. Its own project list is read later by the counting, list and marker
                // methods.
                HttpResult<List<ProjectWithTownModel>> value = viewModel.cityProjectMap.getValue();
                if (value != null) {
                    setMapData(value.getData());
                }
            }
        });


        viewModel.cityRhMap.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess() && result.getData() != null) {
                // Calls findRhTownMap; the findRhCityInMap observer below draws the rental map
                // from cityRhMap's stored data.
                viewModel.findRhTownMap();
            } else {
                finish();
            }
        });

        viewModel.findRhCityInMap.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                HttpResult<List<RhTownMapModel>> value = viewModel.cityRhMap.getValue();
                if (value != null) {
                    setRhMapData(value.getData());
                }
            }
        });

        // The response's extraObj carries the community model the request was made for. Its name,
        // area and rent count fill the rental sheet, the listings go into the adapter, and the
        // sheet opens with the top title hidden.
        viewModel.cityRhHouseInMap.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess() && result.getData() != null) {
                Object extraObj = result.getExtraObj();
                if (extraObj instanceof FindRhInMapModel) {
                    FindRhInMapModel model = (FindRhInMapModel) extraObj;
                    binding.gTopTitleBox.setVisibility(View.GONE);
                    binding.tvShName.setText(model.communityName);
                    binding.tvShSub.setText(Html.fromHtml(model.areaName + " | " + "在租" + model.rentCount + "套"));

                    homeRhProjectAdapter.setList(result.getData().getRecords());

                    communityId = model.communityId;

                    mShBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    /**
     * Holds the most recent drawing task handed to the IO executor. onDestroy sets it to null.
     */
    private Runnable itemsRunnable;


    /**
     * Resets every project-tab cache and clears the whole map, which also removes the location dot
     * and any rental overlays. With no area data it falls back to district searches for every area
     * of the current city in the cached city list; those results draw through
     * districtSearchListener. Otherwise the borders and area markers are drawn on an IO thread.
     */
    private void setMapData(List<ProjectWithTownModel> data) {
        areaOverlays.clear();
        areaProjectCount.clear();
        areaProject.clear();
        areaCircleOverlays.clear();
        areaCircleOverlaysOptions.clear();
        cooperationProjectOverlaysOptions.clear();
        cooperationProjectOverlays.clear();
        noCooperationProjectOverlaysOptions.clear();
        noCooperationProjectOverlays.clear();
        getMap().clear();
        if (data == null || data.isEmpty()) {
            List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
            if (cityList != null && !cityList.isEmpty()) {
                // Every city entry whose name equals the current name contributes its child areas,
                // so duplicate city names add their areas together.
                ArrayList<AreaListModel> items = new ArrayList<>();
                for (CityListModel cityListModel : cityList) {
                    if (TextUtils.equals(cityListModel.getName(), viewModel.cityName)) {
                        List<AreaListModel> child = cityListModel.getChild();
                        items.addAll(child);
                    }
                }
                if (items.isEmpty()) {
                    toast("暂无该城市数据");
                    return;
                }
                for (AreaListModel areaListModel : items) {
                    searchLocalDistrict(areaListModel);
                }
            } else {
                toast("无城市数据");
            }

            return;
        }
        try {
            // Both loops run in the same task, so every border polygon is in areaOverlays before
            // any area marker is drawn.
            AppExecutors.runOnIoThread(itemsRunnable = () -> {
                for (ProjectWithTownModel areaListModel : data) {
                    searchLocalDistrict(areaListModel);
                }

                for (ProjectWithTownModel datum : data) {
                    drawAllCircleAndText(datum);
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Rental counterpart of setMapData. An empty or null list only clears the map; there is no
     * district-search fallback here.
     */
    private void setRhMapData(List<RhTownMapModel> data) {
        shAreaOverlays.clear();
        shAreaProjectCount.clear();
        shAreaProject.clear();
        shAreaCircleOverlays.clear();
        shAreaCircleOverlaysOptions.clear();
        shProjectOverlaysOptions.clear();
        shProjectOverlays.clear();
        shTwoProjectOverlaysOptions.clear();
        shTwoProjectOverlays.clear();
        getMap().clear();
        if (data == null || data.isEmpty()) {
            return;
        }

        try {
            AppExecutors.runOnIoThread(itemsRunnable = () -> {
                for (RhTownMapModel areaListModel : data) {
                    searchLocalDistrict(areaListModel);
                }
                for (RhTownMapModel datum : data) {
                    drawAllCircleAndText(datum);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns the cached count when one exists. Otherwise it counts the projects whose areaName
     * equals the name. For example, areas [A, B, A] give A = 2, which is cached. Before project
     * data succeeds, or before the first geocode, it returns 0 without caching, so a later call
     * counts again.
     */
    private int getAreaProjectCount(String areaName) {
        if (TextUtils.isEmpty(areaName)) {
            return 0;
        }

        if (areaProjectCount.size() > 0) {
            Integer count = areaProjectCount.get(areaName);
            if (count != null) return count;
        }
        int count = 0;
        if (viewModel.findCityProjectInMap == null
                || viewModel.findCityProjectInMap.getValue() == null
                || !viewModel.findCityProjectInMap.getValue().isSuccess() ||
                !geocoderStatus) {
            return count;
        }
        List<FindCityProjectInMapModel> projectModels = viewModel.findCityProjectInMap.getValue().getData();
        for (FindCityProjectInMapModel model : projectModels) {
            if (!TextUtils.isEmpty(model.areaName) && TextUtils.equals(model.areaName, areaName)) {
                count += 1;
            }
        }
        areaProjectCount.put(areaName, count);

        return count;
    }

    /**
     * Returns the rentCount string of the first area model with this name, or "" when none
     * matches. Both results are cached, including "", so later data for that name is not picked up
     * until setRhMapData clears the cache.
     */
    private String getRhAreaProjectCount(String areaName) {
        if (TextUtils.isEmpty(areaName)) {
            return "";
        }

        if (shAreaProjectCount.size() > 0) {
            String count = shAreaProjectCount.get(areaName);
            if (count != null) return count;
        }
        String count = "";
        HttpResult<List<RhTownMapModel>> value = viewModel.cityRhMap.getValue();
        if (value != null && value.getData() != null) {
            for (RhTownMapModel model : value.getData()) {
                if (TextUtils.equals(model.areaName, areaName)) {
                    count = model.rentCount;
                    break;
                }
            }
        }

        shAreaProjectCount.put(areaName, count);
        return count;
    }

    /**
     * Visibility changes are posted to the UI thread because refreshList and its error path call
     * this from an IO task.
     */
    private void rvListVisibility(int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.nsvContentBottomSheet.setVisibility(type);
            }
        });
    }

    /**
     * On an IO thread this finds the area polygon holding the map centre and loads that area's
     * projects into the list. ReturnExe ends the work early: no area hides the list, the area
     * already shown only re-scrolls and shows the list, and an area with no projects hides it.
     * Loading is shown here and hidden either in initBottomSheet or in the catch.
     */
    private void refreshList() {
        LoadingUtil.show(this);
        AppExecutors.runOnIoThread(() -> {
            try {
                LatLng center = getMap().getMapStatus().target;
                String areaProjectKey = null;
                // keys and values must stay index-aligned. Both are copied under the map's lock,
                // so keys.get(i) names the polygons in values.get(i).
                List<List<PolygonOptions>> values;
                List<String> keys;
                synchronized (areaOverlays) {
                    values = new ArrayList<>(areaOverlays.values());
                    keys = new ArrayList<>(areaOverlays.keySet());
                }
                // The first polygon that contains the centre decides the area. If area A misses
                // and area B's second polygon contains the centre, the key becomes B.
                if (values.size() != 0) {
                    for (int i = 0; i < values.size(); i++) {
                        boolean produce = false;
                        for (int j = 0; j < values.get(i).size(); j++) {
                            if (SpatialRelationUtil.isPolygonContainsPoint(values.get(i).get(j).getPoints(), center)) {
                                produce = true;
                                areaProjectKey = keys.get(i);
                                break;
                            }
                        }
                        if (produce) {
                            break;
                        }
                    }
                }

                if (TextUtils.isEmpty(areaProjectKey)) {
                    throw new ReturnExe();
                }
                // The sheet title holds the area currently listed, so a centre still inside that
                // area skips rebuilding the list.
                if (TextUtils.equals(TextViewUtils.getTextString(binding.tvRvTitle), areaProjectKey)) {
                    throw new ReturnExe(ReturnExe.SAME_CODE);
                }

                List<FindCityProjectInMapModel> arrayList = areaProject.get(areaProjectKey);

                // Grouping runs once, while areaProject is empty, and keeps the response order.
                // Projects p1 in A, p2 in B and p3 in A give A: [p1, p3] and B: [p2].
                if (arrayList == null && areaProject.size() == 0) {
                    HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();


                    if (value == null || value.getData() == null) {
                        throw new ReturnExe();
                    }
                    //初始化Map集合
                    for (int i = 0; i < value.getData().size(); i++) {
                        FindCityProjectInMapModel model = value.getData().get(i);
                        List<FindCityProjectInMapModel> list = areaProject.get(model.areaName);
                        if (list == null) {
                            List<FindCityProjectInMapModel> poList = new ArrayList<>();
                            poList.add(model);
                            areaProject.put(model.areaName, poList);
                        } else {
                            list.add(model);
                            areaProject.put(model.areaName, list);
                        }
                    }
                    arrayList = areaProject.get(areaProjectKey);
                }
                if (arrayList == null) {
                    throw new ReturnExe(ReturnExe.NO_DATA_CODE);
                }

                // viewModel.data now refers to the same list stored in areaProject for this area.
                viewModel.data = arrayList;

                // The lambda below needs an effectively final copy of the key.
                String areaProjectKey1 = areaProjectKey;
                runOnUiThread(() -> {
                    mAdapter.setList(viewModel.data);
                    mAdapter.notifyDataSetChanged();
                    CustomerTextUtils.setText(binding.tvRvTitle, areaProjectKey1);
                    initBottomSheet();
                });
            } catch (Exception e) {
                // Every exception hides the loading indicator, but only ReturnExe changes the
                // sheet; other exceptions leave it as it was.
                LoadingUtil.hide();
                if (e instanceof ReturnExe) {
                    if (((ReturnExe) e).code == ReturnExe.SAME_CODE) {
                        runOnUiThread(() -> scrollRvPosition());
                        rvListVisibility(View.VISIBLE);
                    } else {

                        rvListVisibility(View.INVISIBLE);
                    }
                }

            }
        });
    }


    /**
     * Checked exception used to leave refreshList's IO block early with a reason. The no-argument
     * form keeps code at 0, which refreshList treats like NO_DATA_CODE; only SAME_CODE is handled
     * differently.
     */
    static class ReturnExe extends Exception {
        public static final int SAME_CODE = 10000;
        public static final int NO_DATA_CODE = 10001;

        public ReturnExe() {
        }

        public ReturnExe(int code) {
            this.code = code;
        }

        public int code;

    }

    /**
     * Always removes project overlays from the map. With 150 projects or fewer the lists are kept,
     * so addProjectMarker() can re-add them on the next zoom-in. Above 150 they are cleared
     * because the viewport pass rebuilds them. The lock is the same one the IO viewport pass
     * holds.
     */
    private void cleanAllProjectMarker() {
        synchronized (cooperationProjectOverlaysOptions) {
            getMap().removeOverLays(cooperationProjectOverlays);
            getMap().removeOverLays(noCooperationProjectOverlays);
            HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
            if (value == null || value.getData() == null) return;
            if (value.getData().size() <= maxMarkerNumber) return;
            cooperationProjectOverlays.clear();
            cooperationProjectOverlaysOptions.clear();
            noCooperationProjectOverlays.clear();
            noCooperationProjectOverlaysOptions.clear();
        }
    }

    /**
     * Removes the no-suffix community markers. The lists are kept or cleared by the same 150 rule
     * as project markers.
     */
    private void cleanAllRhMarker() {
        getMap().removeOverLays(shProjectOverlays);
        HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
        if (value == null || value.getData() == null) return;
        if (value.getData().size() <= maxMarkerNumber) return;
        shProjectOverlays.clear();
        shProjectOverlaysOptions.clear();
    }

    /**
     * Same as cleanAllRhMarker for the markers that show the rent count.
     */
    private void cleanAllShTwoProjectMarker() {
        getMap().removeOverLays(shTwoProjectOverlays);
        HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
        if (value == null || value.getData() == null) return;
        if (value.getData().size() <= maxMarkerNumber) return;
        shTwoProjectOverlays.clear();
        shTwoProjectOverlaysOptions.clear();
    }

    /**
     * Recreates overlays from the stored options and replaces the old overlay references, choosing
     * which group to show from selectCooperationStatus.
     */
    private void addProjectMarker() {
        if (selectCooperationStatus == 1) {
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

    private void addRhMarker() {
        shProjectOverlays.clear();
        shProjectOverlays.addAll(getMap().addOverlays(shProjectOverlaysOptions));
    }

    private void addRhTwoMarker() {
        shTwoProjectOverlays.clear();
        shTwoProjectOverlays.addAll(getMap().addOverlays(shTwoProjectOverlaysOptions));
    }

    /**
     * Renders one project marker: a count badge when count is above 1, and a name of 8 or more
     * characters cut to 7 plus "...". The model and its position are stored as JSON under the
     * project key. The marker is added at once and recorded with its options in the group chosen
     * by isAgent == 1.
     */
    private void drawProjectMarkerCount(FindCityProjectInMapModel findCityProjectInMapModel) {

        if (findCityProjectInMapModel == null) return;

        ProjectMapTwoMarkerBinding projectMapTwoMarkerBinding = ProjectMapTwoMarkerBinding.inflate(getLayoutInflater());
        if (findCityProjectInMapModel.count > 1) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            projectMapTwoMarkerBinding.tvNumber.setText(String.valueOf(findCityProjectInMapModel.count));
        } else {
            projectMapTwoMarkerBinding.tvNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(findCityProjectInMapModel.projectName)) {
            String projectName = findCityProjectInMapModel.projectName;
            if (findCityProjectInMapModel.projectName.length() >= 8) {
                projectName = findCityProjectInMapModel.projectName.substring(0, 7) + "...";
            }
            projectMapTwoMarkerBinding.text.setText(projectName);
        }

        Bundle bundle = new Bundle();
        BaiDuProjectExtraInfo baiDuProjectExtraInfo = new BaiDuProjectExtraInfo();
        baiDuProjectExtraInfo.findCityProjectInMapModel = findCityProjectInMapModel;
        baiDuProjectExtraInfo.centerLatLng = new LatLng(findCityProjectInMapModel.latitude,
                findCityProjectInMapModel.longitude);
        bundle.putString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuProjectExtraInfo));

        OverlayOptions option = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(baiDuProjectExtraInfo.centerLatLng)
                .icon(BitmapDescriptorFactory.fromView(projectMapTwoMarkerBinding.getRoot()))
                .draggable(true)//可拖动
                .flat(true)
                .extraInfo(bundle)
                .alpha(1f);

        if (findCityProjectInMapModel.isAgent == 1) {
            cooperationProjectOverlaysOptions.add(option);
            cooperationProjectOverlays.add(mMapView.getMap().addOverlay(option));
        } else {
            noCooperationProjectOverlaysOptions.add(option);
            noCooperationProjectOverlays.add(mMapView.getMap().addOverlay(option));
        }

    }

    /**
     * Writes isShowSuffix and formatName back onto the model before it is serialized. Tap handling
     * needs them to redraw the icon in the same form. The suffix form, used at zoom 16 and above,
     * appends the rent count in parentheses. An empty communityName leaves formatName as it was.
     */
    private void drawRhMarkerCount(FindRhInMapModel findCityProjectInMapModel, boolean isShowSuffix) {

        if (findCityProjectInMapModel == null) return;
        findCityProjectInMapModel.isShowSuffix = isShowSuffix;

        if (!TextUtils.isEmpty(findCityProjectInMapModel.communityName)) {
            String projectName = findCityProjectInMapModel.communityName;
            if (findCityProjectInMapModel.communityName.length() >= 8) {
                projectName = findCityProjectInMapModel.communityName.substring(0, 7) + "...";
            }
            findCityProjectInMapModel.formatName = projectName;

        }


        ShMapTwoMarkerBinding shMapTwoMarkerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
        if (isShowSuffix) {
            shMapTwoMarkerBinding.text.setText(findCityProjectInMapModel.formatName + "(" + findCityProjectInMapModel.rentCount + "套)");
        } else {
            shMapTwoMarkerBinding.text.setText(findCityProjectInMapModel.formatName);
        }


        Bundle bundle = new Bundle();
        BaiDuProjectExtraInfo baiDuProjectExtraInfo = new BaiDuProjectExtraInfo();
        baiDuProjectExtraInfo.findRhInMapModel = findCityProjectInMapModel;
        baiDuProjectExtraInfo.centerLatLng = new LatLng(findCityProjectInMapModel.latitude,
                findCityProjectInMapModel.longitude);
        bundle.putString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuProjectExtraInfo));

        OverlayOptions option = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(baiDuProjectExtraInfo.centerLatLng)
                .icon(BitmapDescriptorFactory.fromView(shMapTwoMarkerBinding.getRoot()))
                .draggable(true)//可拖动
                .flat(true)
                .extraInfo(bundle)
                .alpha(1f);

        if (isShowSuffix) {
            shTwoProjectOverlaysOptions.add(option);
            shTwoProjectOverlays.add(mMapView.getMap().addOverlay(option));
        } else {
            shProjectOverlaysOptions.add(option);
            shProjectOverlays.add(mMapView.getMap().addOverlay(option));
        }

    }

    /**
     * Opens the project sheet only if the user has not collapsed it from the title and has tapped
     * at least one project marker.
     */
    private void expandBottomList() {
        if (userManualClose) return;
        if (userClickProjectMarkerNumber < 1) return;
        if (mBottomSheet != null && mBottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Above 150 projects, markers outside the visible bounds are removed and the projectIds of
     * those inside are recorded. Then each in-view project not yet drawn gets a marker; for
     * example, 30 projects in view with 20 already drawn adds 10. With 150 or fewer, stored
     * markers are re-added, or on first use every project is drawn.
     */
    private void addProjectMarker(MapStatus mapStatus) {
        HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
        if (value == null) return;

        List<FindCityProjectInMapModel> data = value.getData();
        if (data == null) return;

        if (data.size() > maxMarkerNumber) {
            ArrayList<Overlay> shouldDeleteOverlays = new ArrayList<>();
            ArrayList<OverlayOptions> shouldDeleteOverlayOptions = new ArrayList<>();
            ArrayList<Integer> hasDrawProjectList = new ArrayList<>();

            int i = 0;
            for (OverlayOptions options : cooperationProjectOverlaysOptions) {
                if (options instanceof MarkerOptions) {
                    if (!mapStatus.bound.contains(((MarkerOptions) options).getPosition())) {
                        shouldDeleteOverlays.add(cooperationProjectOverlays.get(i));
                        shouldDeleteOverlayOptions.add(options);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) options).getExtraInfo();
                        if (extraInfo != null) {
                            String string = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(string)) {
                                BaiDuProjectExtraInfo baiDuProjectExtraInfo = new Gson().fromJson(string, BaiDuProjectExtraInfo.class);
                                hasDrawProjectList.add(baiDuProjectExtraInfo.findCityProjectInMapModel.projectId);
                            }
                        }
                    }
                }
                // i advances for every options entry, including non-marker ones, so it stays equal
                // to the matching overlay's index.
                i++;
            }

            cooperationProjectOverlays.removeAll(shouldDeleteOverlays);
            cooperationProjectOverlaysOptions.removeAll(shouldDeleteOverlayOptions);
            getMap().removeOverLays(shouldDeleteOverlays);

            shouldDeleteOverlays = new ArrayList<>();
            shouldDeleteOverlayOptions = new ArrayList<>();
            i = 0;
            for (OverlayOptions options : noCooperationProjectOverlaysOptions) {
                if (options instanceof MarkerOptions) {
                    if (!mapStatus.bound.contains(((MarkerOptions) options).getPosition())) {
                        shouldDeleteOverlays.add(noCooperationProjectOverlays.get(i));
                        shouldDeleteOverlayOptions.add(options);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) options).getExtraInfo();
                        if (extraInfo != null) {
                            String string = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(string)) {
                                BaiDuProjectExtraInfo baiDuProjectExtraInfo = new Gson().fromJson(string, BaiDuProjectExtraInfo.class);
                                hasDrawProjectList.add(baiDuProjectExtraInfo.findCityProjectInMapModel.projectId);
                            }
                        }

                    }
                }
                i++;
            }

            noCooperationProjectOverlays.removeAll(shouldDeleteOverlays);
            noCooperationProjectOverlaysOptions.removeAll(shouldDeleteOverlayOptions);
            getMap().removeOverLays(shouldDeleteOverlays);

            for (FindCityProjectInMapModel datum : data) {
                if (mapStatus.bound.contains(new LatLng(datum.latitude, datum.longitude))) {
                    if (!hasDrawProjectList.contains(datum.projectId)) {
                        drawProjectMarkerCount(datum);
                    }
                }
            }
        } else if (noCooperationProjectOverlays.size() > 0 || cooperationProjectOverlays.size() > 0) {
            addProjectMarker();
        } else {
            for (FindCityProjectInMapModel projectInMapModel : data) {
                drawProjectMarkerCount(projectInMapModel);
            }
        }
    }

    /**
     * Community counterpart of addProjectMarker(MapStatus) for the no-suffix markers, keyed by
     * communityId.
     */
    private void addRhMarker(MapStatus mapStatus) {
        HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
        if (value == null) return;

        List<FindRhInMapModel> data = value.getData();
        if (data == null) return;

        if (data.size() > maxMarkerNumber) {
            ArrayList<Overlay> shouldDeleteOverlays = new ArrayList<>();
            ArrayList<OverlayOptions> shouldDeleteOverlayOptions = new ArrayList<>();
            ArrayList<Integer> hasDrawProjectList = new ArrayList<>();

            int i = 0;
            for (OverlayOptions options : shProjectOverlaysOptions) {
                if (options instanceof MarkerOptions) {
                    if (!mapStatus.bound.contains(((MarkerOptions) options).getPosition())) {
                        shouldDeleteOverlays.add(shProjectOverlays.get(i));
                        shouldDeleteOverlayOptions.add(options);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) options).getExtraInfo();
                        if (extraInfo != null) {
                            String string = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(string)) {
                                BaiDuProjectExtraInfo baiDuProjectExtraInfo = new Gson().fromJson(string, BaiDuProjectExtraInfo.class);
                                hasDrawProjectList.add(baiDuProjectExtraInfo.findRhInMapModel.communityId);
                            }
                        }
                    }
                }
                i++;
            }

            shProjectOverlays.removeAll(shouldDeleteOverlays);
            shProjectOverlaysOptions.removeAll(shouldDeleteOverlayOptions);
            getMap().removeOverLays(shouldDeleteOverlays);

            shouldDeleteOverlays = new ArrayList<>();
            shouldDeleteOverlayOptions = new ArrayList<>();
            i = 0;
            for (OverlayOptions options : shProjectOverlaysOptions) {
                if (options instanceof MarkerOptions) {
                    if (!mapStatus.bound.contains(((MarkerOptions) options).getPosition())) {
                        shouldDeleteOverlays.add(shProjectOverlays.get(i));
                        shouldDeleteOverlayOptions.add(options);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) options).getExtraInfo();
                        if (extraInfo != null) {
                            String string = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(string)) {
                                BaiDuProjectExtraInfo baiDuProjectExtraInfo = new Gson().fromJson(string, BaiDuProjectExtraInfo.class);
                                hasDrawProjectList.add(baiDuProjectExtraInfo.findRhInMapModel.communityId);
                            }
                        }

                    }
                }
                i++;
            }

            shProjectOverlays.removeAll(shouldDeleteOverlays);
            shProjectOverlaysOptions.removeAll(shouldDeleteOverlayOptions);
            getMap().removeOverLays(shouldDeleteOverlays);

            for (FindRhInMapModel datum : data) {
                if (mapStatus.bound.contains(new LatLng(datum.latitude, datum.longitude))) {
                    if (!hasDrawProjectList.contains(datum.communityId)) {
                        drawRhMarkerCount(datum, false);
                    }
                }
            }
        } else if (shProjectOverlays.size() > 0) {
            addRhMarker();
        } else {
            for (FindRhInMapModel rhInMapModel : data) {
                drawRhMarkerCount(rhInMapModel, false);
            }
        }
    }

    /**
     * Same as addRhMarker(MapStatus) for the suffixed marker lists, drawing new markers with the
     * rent count appended.
     */
    private void addTwoRhMarker(MapStatus mapStatus) {
        HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
        if (value == null) return;

        List<FindRhInMapModel> data = value.getData();
        if (data == null) return;

        if (data.size() > maxMarkerNumber) {
            ArrayList<Overlay> shouldDeleteOverlays = new ArrayList<>();
            ArrayList<OverlayOptions> shouldDeleteOverlayOptions = new ArrayList<>();
            ArrayList<Integer> hasDrawProjectList = new ArrayList<>();

            int i = 0;
            for (OverlayOptions options : shTwoProjectOverlaysOptions) {
                if (options instanceof MarkerOptions) {
                    if (!mapStatus.bound.contains(((MarkerOptions) options).getPosition())) {
                        shouldDeleteOverlays.add(shTwoProjectOverlays.get(i));
                        shouldDeleteOverlayOptions.add(options);
                    } else {
                        Bundle extraInfo = ((MarkerOptions) options).getExtraInfo();
                        if (extraInfo != null) {
                            String string = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                            if (!TextUtils.isEmpty(string)) {
                                BaiDuProjectExtraInfo baiDuProjectExtraInfo = new Gson().fromJson(string, BaiDuProjectExtraInfo.class);
                                hasDrawProjectList.add(baiDuProjectExtraInfo.findRhInMapModel.communityId);
                            }
                        }
                    }
                }
                i++;
            }

            shTwoProjectOverlays.removeAll(shouldDeleteOverlays);
            shTwoProjectOverlaysOptions.removeAll(shouldDeleteOverlayOptions);
            getMap().removeOverLays(shouldDeleteOverlays);

            for (FindRhInMapModel datum : data) {
                if (mapStatus.bound.contains(new LatLng(datum.latitude, datum.longitude))) {
                    if (!hasDrawProjectList.contains(datum.communityId)) {
                        drawRhMarkerCount(datum, true);
                    }
                }
            }
        } else if (shTwoProjectOverlays.size() > 0) {
            addRhTwoMarker();
        } else {
            for (FindRhInMapModel rhInMapModel : data) {
                drawRhMarkerCount(rhInMapModel, true);
            }
        }
    }

    /**
     * actionMarker is the tapped project marker, hidden while the info window covers it.
     * shActionMarker is the highlighted community marker. The two area fields hold the highlighted
     * area markers. Each highlighted marker is redrawn normally on the next tap of its kind.
     */
    private Marker actionMarker;
    private Marker shActionMarker;
    private Marker shActionAreaMarker;
    private Marker actionAreaMarker;

    /**
     * Inflated once and reused for every selection.
     */
    private CustomerMapShowInfoWindowBinding infoWindowBinding;
    /**
     * Anchor for the info window. When set, it wins over actionMarker's position.
     */
    private LatLng infoWindowShowLatLng;

    /**
     * Fills the reused view, and a click opens that project's detail page. It stores the anchor
     * and clears infoWindowShow. The window itself appears at the next onMapStatusChangeFinish at
     * zoom 14 or more, which the callers trigger by animating the map.
     */
    private void resetInfoWindow(FindCityProjectInMapModel model) {
        if (infoWindowBinding == null) {
            infoWindowBinding = CustomerMapShowInfoWindowBinding.inflate(getLayoutInflater());
        }
        AppImageUtil.loadRadio(infoWindowBinding.ivCoverUrl, model.coverUrl, 6);
        CustomerTextUtils.setText(infoWindowBinding.tvName, model.projectName);
        CustomerTextUtils.setText(infoWindowBinding.tvSubTitle, model.roomSize + " | " + model.hourseArea);
        CustomerTextUtils.setText(infoWindowBinding.tvPrice, model.price);

        infoWindowBinding.llContent.setTag(model);
        infoWindowBinding.llContent.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Router.customer.project.startProjectDetail(v.getContext(), model.projectId);
        });
        infoWindowShowLatLng = new LatLng(model.latitude, model.longitude);
        infoWindowShow = false;
    }

    /**
     * Area markers are hidden and pushed below other overlays rather than removed. addCircle
     * brings the same overlays back to the front.
     */
    private void cleanCircle() {
        for (Overlay overlay : areaCircleOverlays) {
            overlay.setVisible(false);
            overlay.setZIndex(-1);
        }
    }

    private void cleanShCircle() {
        for (Overlay overlay : shAreaCircleOverlays) {
            overlay.setVisible(false);
            overlay.setZIndex(-1);
        }
    }

    private void addCircle() {
        for (Overlay overlay : areaCircleOverlays) {
            overlay.setVisible(true);
            overlay.setZIndex(999);
        }
    }

    private void addRhCircle() {
        for (Overlay overlay : shAreaCircleOverlays) {
            overlay.setVisible(true);
            overlay.setZIndex(999);
        }
    }

    /**
     * Renders an area marker labelled with the name and count on two lines. The bundle stores the
     * centre, name and count for tap handling. This runs on IO threads, and it drops the marker if
     * the rental tab became active while the task ran.
     */
    private void drawCircleAndText(LatLng centerLatLng,
                                   String areaName, int number) {
        //定义Maker描述图的样式
        RhMapAreaMarkerBinding rhMapAreaMarkerBinding = RhMapAreaMarkerBinding.inflate(getLayoutInflater());
        rhMapAreaMarkerBinding.text.setText(areaName + "\n" + number + "个");
        Bundle bundle = new Bundle();
        BaiDuMarkerExtraInfo baiDuMarkerExtraInfo = new BaiDuMarkerExtraInfo();
        baiDuMarkerExtraInfo.centerLatLng = centerLatLng;
        baiDuMarkerExtraInfo.areaName = areaName;
        baiDuMarkerExtraInfo.numberCount = number;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuMarkerExtraInfo));

        OverlayOptions option = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(centerLatLng)
                .icon(BitmapDescriptorFactory.fromView(rhMapAreaMarkerBinding.getRoot()))
                .draggable(true)//可拖动
                .flat(true)
                .extraInfo(bundle)
                .zIndex(999)
                .alpha(1f);
        if (tabSelectPosition == 1) return;
        areaCircleOverlaysOptions.add(option);
        areaCircleOverlays.add(mMapView.getMap().addOverlay(option));
    }

    /**
     * Rental area marker labelled with the rent count. The whole area model goes into the bundle.
     * The marker is dropped if the project tab is active when this runs.
     */
    private void drawShCircleAndText(LatLng centerLatLng,
                                     RhTownMapModel rhTownMapModel) {
        //定义Maker描述图的样式
        RhMapAreaMarkerBinding rhMapAreaMarkerBinding = RhMapAreaMarkerBinding.inflate(getLayoutInflater());
        rhMapAreaMarkerBinding.text.setText(rhTownMapModel.areaName + "\n" + rhTownMapModel.rentCount + "套");
        Bundle bundle = new Bundle();
        BaiDuMarkerExtraInfo baiDuMarkerExtraInfo = new BaiDuMarkerExtraInfo();
        baiDuMarkerExtraInfo.centerLatLng = centerLatLng;
        baiDuMarkerExtraInfo.rhTownMapModel = rhTownMapModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuMarkerExtraInfo));

        OverlayOptions option = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(centerLatLng)
                .icon(BitmapDescriptorFactory.fromView(rhMapAreaMarkerBinding.getRoot()))
                .draggable(true)//可拖动
                .flat(true)
                .extraInfo(bundle)
                .zIndex(999)
                .alpha(1f);
        if (tabSelectPosition == 0) return;
        shAreaCircleOverlaysOptions.add(option);
        shAreaCircleOverlays.add(mMapView.getMap().addOverlay(option));
    }

    /**
     * Every marker and polygon stores its model this way, and readers parse it back with Gson into
     * the matching extra-info class.
     */
    private String getExtraJson(Object baiDuMarkerExtraInfo) {
        return new Gson().toJson(baiDuMarkerExtraInfo);
    }

    private void setCooperationVisibility(int visibility) {
    }

    /**
     * Creates the map view in code, adds it to mapLayout and resumes it at once. It limits zoom to
     * levels 3 to 16, turns off tilt, rotation and double-tap enlarge, and wires the geocoder,
     * district search and the map touch, status and marker listeners.
     */
    private void initMap() {
        mMapView = new TextureMapView(this, new BaiduMapOptions());
        mMapView.showScaleControl(false);
        mMapView.getMap().setMyLocationEnabled(true);


        mMapView.showZoomControls(false);
        getMap().setMaxAndMinZoomLevel(16, 3);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.mapLayout.addView(mMapView, params);
        mMapView.onResume();

        UiSettings uiSettings = getMap().getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false);//禁用3D效果
        uiSettings.setRotateGesturesEnabled(false);//禁用地图旋转手势
        uiSettings.setEnlargeCenterWithDoubleClickEnable(false);//禁用双击放大查看下一级
        geocoder = GeoCoder.newInstance();
        geocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Only a result with a location moves the map. geocoderStatus is set here and is
                // not cleared anywhere shown, so it stays true after city changes.
                if (result != null && result.getLocation() != null) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(new LatLng(result.getLocation().latitude, result.getLocation().longitude)).zoom(initCityZoomLimit);
                    mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    geocoderStatus = true;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            }
        });

        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(districtSearchListener);
        mMapView.getMap().setOnMapStatusChangeListener(onMapStatusChangeListener);
        getMap().setOnMapTouchListener(onMapTouchListener);
        mMapView.getMap().setOnMarkerClickListener(onMarkerClickListener);
    }

    BlockingQueue<Runnable> basket = new LinkedBlockingQueue<>();

    /**
     * Each district result becomes border polygons drawn at once. They go into the active tab's
     * overlay map under the result's cityName, followed by an area marker at the district centre.
     * The tab is read when the IO task runs, not when the search was sent.
     */
    OnGetDistricSearchResultListener districtSearchListener = new OnGetDistricSearchResultListener() {
        @Override
        public void onGetDistrictResult(DistrictResult districtResult) {
            // Not-found results add nothing, so that area gets neither border nor marker.
            if (districtResult == null || districtResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                return;
            }
            AppExecutors.runOnIoThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<List<LatLng>> polyLines = districtResult.getPolylines();
                        if (polyLines == null || mMapView == null) {
                            return;
                        }

                        for (List<LatLng> polyline : polyLines) {
                            OverlayOptions ooPolygon = new PolygonOptions()
                                    .points(polyline)
                                    .stroke(new Stroke(2, Color.argb(165, 84, 118, 176)))
                                    .fillColor(Color.argb(102, 154, 150, 177));
                            mMapView.getMap().addOverlay(ooPolygon);
                            if (tabSelectPosition == 0) {
                                List<PolygonOptions> polygonOptions = areaOverlays.get(districtResult.cityName);
                                if (polygonOptions == null) {
                                    polygonOptions = new ArrayList<>();
                                }
                                polygonOptions.add((PolygonOptions) ooPolygon);
                                areaOverlays.put(districtResult.cityName, polygonOptions);
                            } else {
                                List<PolygonOptions> polygonOptions = shAreaOverlays.get(districtResult.cityName);
                                if (polygonOptions == null) {
                                    polygonOptions = new ArrayList<>();
                                }
                                polygonOptions.add((PolygonOptions) ooPolygon);
                                shAreaOverlays.put(districtResult.cityName, polygonOptions);
                            }
                        }
                        LogUtil.e("CustomerMapFindRoomActivity drawCircleAndText");
                        if (tabSelectPosition == 0) {
                            drawCircleAndText(districtResult.centerPt, districtResult.cityName, getAreaProjectCount(districtResult.cityName));
                        } else {
                            RhTownMapModel rhTownMapModel = new RhTownMapModel();
                            rhTownMapModel.areaName = districtResult.cityName;
                            rhTownMapModel.rentCount = getRhAreaProjectCount(districtResult.cityName);
                            drawShCircleAndText(districtResult.centerPt, rhTownMapModel);
                        }

                    } catch (Exception e) {
                        LogUtil.error("CustomerMapFindRoomActivity", "exception", e);
                    }

                }
            });
        }
    };

    /**
     * Dragging while the info window is open hides it and shows the marker it covered.
     * infoWindowShow stays true, so the window does not come back until a new selection.
     */
    BaiduMap.OnMapTouchListener onMapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            if (infoWindowShow) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    getMap().hideInfoWindow();
                    if (actionMarker != null) {
                        actionMarker.setVisible(true);
                    }
                }
            }
        }
    };

    /**
     * Only the finish callback does work; the start and in-progress callbacks are empty.
     */
    final BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        /**
         * 地图状态变化中
         *
         * @param mapStatus 当前地图状态
         */
        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {

        }

        /**
         * 地图状态改变结束
         *
         * @param status 地图状态
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // Project tab. Nothing further happens until project data has succeeded and the city
            // has been geocoded at least once.
            if (tabSelectPosition == 0) {
                binding.zoomSize.setText("zoom: " + getMap().getMapStatus().zoom);
                if (status == null) return;
                if (viewModel.findCityProjectInMap == null || viewModel.findCityProjectInMap.getValue() == null || !viewModel.findCityProjectInMap.getValue().isSuccess() || !geocoderStatus) {
                    return;
                }
                InfoWindow infoWindow = null;
                // At zoom 14 or more this shows the pending info window once and recomputes the
                // area list on every pan. Once markerStatus is 1, later pans at this zoom return
                // early, so markers are not redrawn.
                if (status.zoom >= expandZoomLimit) {
                    if (!infoWindowShow) {
                        if (infoWindowBinding != null) {
                            if (infoWindowShowLatLng != null) {
                                infoWindow = new InfoWindow(infoWindowBinding.getRoot(), infoWindowShowLatLng, 0);
                            } else {
                                if (actionMarker != null) {
                                    infoWindow = new InfoWindow(infoWindowBinding.getRoot(), actionMarker.getPosition(), 0);
                                    actionMarker.setVisible(false);
                                }
                            }
                            if (infoWindow != null) {
                                getMap().getAllInfoWindows().clear();
                                getMap().showInfoWindow(infoWindow);
                            }
                            infoWindowShow = true;
                        }
                    }

                    refreshList();
                    HttpResult<List<FindCityProjectInMapModel>> value = viewModel.findCityProjectInMap.getValue();
                    if (value.getData() == null || value.getData().isEmpty()) return;
                    if (markerStatus == 1) {
                        return;
                    }
                    // Large sets run the viewport pass on an IO thread under the marker lock; if
                    // it throws, markerStatus goes back to 0 so the next pan retries. Smaller sets
                    // are handled on the UI thread.
                    if (value.getData().size() > maxMarkerNumber) {
                        AppExecutors.runOnIoThread(() -> {
                            try {
                                synchronized (cooperationProjectOverlaysOptions) {
                                    addProjectMarker(status);
                                }
                            } catch (Exception ignored) {
                                runOnUiThread(() -> markerStatus = 0);
                            }
                        });
                    }
                    if (value.getData().size() <= maxMarkerNumber) {
                        addProjectMarker(status);
                    }
                    cleanCircle();
                    setCooperationVisibility(View.VISIBLE);
                    markerStatus = 1;

                } else {
                    // Below zoom 14 the selection, info window and list are dropped. The swap back
                    // to area markers happens only when leaving marker mode.
                    actionMarker = null;
                    getMap().hideInfoWindow();
                    rvListVisibility(View.INVISIBLE);
                    if (mBottomSheet != null) {
                        mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    if (markerStatus == 0) return;
                    cleanAllProjectMarker();
                    addCircle();
                    setCooperationVisibility(View.GONE);
                    markerStatus = 0;

                }
            } else {
                rvListVisibility(View.INVISIBLE);
                // Rental tab bands: zoom 15 shows name-only community markers, 16 or more shows
                // markers with the rent count, and 13 shows area markers. Each band swap runs
                // once, guarded by markerShStatus 1, 2 and 0.
                if (status.zoom >= shExpandZoomLimit && status.zoom < shExpandTowZoomLimit) {

                    HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
                    if (value == null || value.getData() == null || value.getData().isEmpty()) return;
                    if (markerShStatus == 1) {
                        return;
                    }
                    if (value.getData().size() > maxMarkerNumber) {
                        AppExecutors.runOnIoThread(() -> {
                            try {
                                addRhMarker(status);
                            } catch (Exception ignored) {
                                runOnUiThread(() -> markerShStatus = 0);
                            }
                        });
                    } else {
                        addRhMarker(status);
                    }
                    cleanShCircle();
                    cleanAllShTwoProjectMarker();
                    markerShStatus = 1;

                } else if (status.zoom >= shExpandTowZoomLimit) {
                    // Suffixed-marker band. It removes the name-only markers, and a failed IO pass
                    // resets markerShStatus to 0.
                    HttpResult<List<FindRhInMapModel>> value = viewModel.findRhCityInMap.getValue();
                    if (value == null || value.getData() == null || value.getData().isEmpty()) return;
                    if (markerShStatus == 2) {
                        return;
                    }
                    if (value.getData().size() > maxMarkerNumber) {
                        AppExecutors.runOnIoThread(() -> {
                            try {
                                addTwoRhMarker(status);
                            } catch (Exception ignored) {
                                runOnUiThread(() -> markerShStatus = 0);
                            }
                        });
                    } else {
                        addTwoRhMarker(status);
                    }
                    cleanShCircle();
                    cleanAllRhMarker();
                    markerShStatus = 2;

                } else {
                    // Back to area markers: the rental sheet collapses and both community marker
                    // sets are removed.
                    if (markerShStatus == 0) return;
                    mShBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    cleanAllRhMarker();
                    cleanAllShTwoProjectMarker();
                    addRhCircle();
                    markerShStatus = 0;

                }
            }
        }
    };
    /**
     * Project tab mode: 0 shows area markers and 1 shows project markers. Rental mode: 0 shows
     * area markers, 1 name-only community markers and 2 markers with the rent count.
     */
    private int markerStatus = 0;
    private int markerShStatus = 0;
    int makerWidth = DensityUtil.dp2px(123);
    int makerHeight = DensityUtil.dp2px(44);
    int roundRectHeight = DensityUtil.dp2px(38);
    int singleRoundRectHeight = DensityUtil.dp2px(28);
    /**
     * Half of roundRectHeight by right shift, for example 114px becomes 57.
     */
    float radius = roundRectHeight >> 1;
    float triangleWidth = DensityUtil.dp2px(4);
    float triangleHeight = (int) triangleWidth >> 1;
    private int tabSelectColor;
    private int tabNoSelectColor;

    /**
     * Area marker tap: the previously highlighted area markers are redrawn from their stored JSON,
     * the tapped one gets a tinted highlight, and the map zooms to 14 at the area centre. Project
     * marker tap: it is selected for the info window, the map pans, and the tap is counted.
     * Community marker tap: the previous one is restored, this one highlighted, the map zooms to
     * 16 and the listings are requested. Returning false leaves the SDK's default handling in
     * place.
     */
    private final BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (marker == null) return false;
            Bundle extraInfo = marker.getExtraInfo();
            if (extraInfo != null) {

                String string = extraInfo.getString(BAI_DU_MARKER_EXTRA_INFO_KEY);
                if (!TextUtils.isEmpty(string)) {
                    BaiDuMarkerExtraInfo markerExtraInfo = new Gson().fromJson(string, BaiDuMarkerExtraInfo.class);
                    if (markerExtraInfo != null) {

                        if (shActionAreaMarker != null) {
                            Bundle shActionAreaMarkerExtraInfo = shActionAreaMarker.getExtraInfo();
                            if (shActionAreaMarkerExtraInfo != null) {
                                String string1 = shActionAreaMarkerExtraInfo.getString(BAI_DU_MARKER_EXTRA_INFO_KEY);
                                if (!TextUtils.isEmpty(string1)) {
                                    BaiDuMarkerExtraInfo extraInfo1 = new Gson().fromJson(string1, BaiDuMarkerExtraInfo.class);
                                    if (extraInfo1.shProjectTownMapModel != null) {
                                        ShProjectTownMapModel shProjectTownMapModel = extraInfo1.shProjectTownMapModel;
                                        ShMapAreaMarkerBinding shMapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                                        shMapAreaMarkerBinding
                                                .text
                                                .setText(
                                                        new StringBuffer()
                                                                .append(shProjectTownMapModel.areaName).append("\n")
                                                                .append(TextUtils.isEmpty(shProjectTownMapModel.avgPrice) ? "暂无均价" : shProjectTownMapModel.avgPrice)
                                                );
                                        shActionAreaMarker.setIcon(BitmapDescriptorFactory.fromView(shMapAreaMarkerBinding.getRoot()));
                                    }
                                }
                            }
                        }
                        if (actionAreaMarker != null) {
                            Bundle actionAreaMarkerExtraInfo = actionAreaMarker.getExtraInfo();
                            if (actionAreaMarkerExtraInfo != null) {
                                String string1 = actionAreaMarkerExtraInfo.getString(BAI_DU_MARKER_EXTRA_INFO_KEY);
                                if (!TextUtils.isEmpty(string1)) {
                                    BaiDuMarkerExtraInfo extraInfo1 = new Gson().fromJson(string1, BaiDuMarkerExtraInfo.class);
                                    if (extraInfo1.areaName != null || markerExtraInfo.numberCount > 0) {
                                        ShMapAreaMarkerBinding shMapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                                        shMapAreaMarkerBinding.text.setText(new StringBuffer().append(extraInfo1.areaName).append("\n")
                                                .append(extraInfo1.numberCount).append("个"));
                                        actionAreaMarker.setIcon(BitmapDescriptorFactory.fromView(shMapAreaMarkerBinding.getRoot()));
                                    }
                                }
                            }
                        }

                        if (markerExtraInfo.shProjectTownMapModel != null) {
                            ShProjectTownMapModel shProjectTownMapModel = markerExtraInfo.shProjectTownMapModel;
                            ShMapAreaMarkerBinding shMapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                            ImageViewCompat.setImageTintList(shMapAreaMarkerBinding.ivBackground, ColorStateList.valueOf(Color.parseColor("#FDA50D")));
                            shMapAreaMarkerBinding
                                    .text
                                    .setText(
                                            new StringBuffer()
                                                    .append(shProjectTownMapModel.areaName).append("\n")
                                                    .append(TextUtils.isEmpty(shProjectTownMapModel.avgPrice) ? "暂无均价" : shProjectTownMapModel.avgPrice)
                                    );
                            marker.setIcon(BitmapDescriptorFactory.fromView(shMapAreaMarkerBinding.getRoot()));
                            shActionAreaMarker = marker;
                        } else {
                            if (markerExtraInfo.areaName != null || markerExtraInfo.numberCount > 0) {
                                ShMapAreaMarkerBinding shMapAreaMarkerBinding = ShMapAreaMarkerBinding.inflate(getLayoutInflater());
                                ImageViewCompat.setImageTintList(shMapAreaMarkerBinding.ivBackground, ColorStateList.valueOf(Color.parseColor("#FDA50D")));
                                shMapAreaMarkerBinding.text.setText(new StringBuffer().append(markerExtraInfo.areaName).append("\n")
                                        .append(markerExtraInfo.numberCount).append("个"));
                                marker.setIcon(BitmapDescriptorFactory.fromView(shMapAreaMarkerBinding.getRoot()));
                                actionAreaMarker = marker;
                            }
                        }

                    }
                    MapStatus.Builder builder = new MapStatus.Builder();
                    // Both tabs use zoom 14 here. On the rental tab that lands in the name-only
                    // community band.
                    builder.target(markerExtraInfo.centerLatLng).zoom(expandZoomLimit);
                    mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                } else {
                    String stringExtra = extraInfo.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                    if (!TextUtils.isEmpty(stringExtra)) {
                        BaiDuProjectExtraInfo extraInfo1 = new Gson().fromJson(stringExtra, BaiDuProjectExtraInfo.class);
                        if (extraInfo1.findCityProjectInMapModel != null) {
                            actionMarker = marker;
                            resetInfoWindow(extraInfo1.findCityProjectInMapModel);
                            MapStatus.Builder builder = new MapStatus.Builder();
                            // Only the centre changes; the zoom stays as it is.
                            builder.target(marker.getPosition());
                            getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                            userClickProjectMarkerNumber++;
                        } else if (extraInfo1.findRhInMapModel != null) {
                            if (shActionMarker != null) {
                                Bundle bundle = shActionMarker.getExtraInfo();
                                if (bundle != null) {
                                    String shProjectExtraInfoString = bundle.getString(BAI_DU_PROJECT_MARKER_EXTRA_INFO_KEY);
                                    if (!TextUtils.isEmpty(shProjectExtraInfoString)) {
                                        BaiDuProjectExtraInfo baiDuProjectExtraInfo = new Gson().fromJson(shProjectExtraInfoString, BaiDuProjectExtraInfo.class);
                                        FindRhInMapModel findRhInMapModel = baiDuProjectExtraInfo.findRhInMapModel;
                                        ShMapTwoMarkerBinding shMapTwoMarkerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());
                                        if (findRhInMapModel != null) {
                                            if (findRhInMapModel.isShowSuffix) {
                                                shMapTwoMarkerBinding.text.setText(findRhInMapModel.formatName + "(" + findRhInMapModel.rentCount + "套)");
                                            } else {
                                                shMapTwoMarkerBinding.text.setText(findRhInMapModel.formatName);
                                            }
                                            shActionMarker.setIcon(BitmapDescriptorFactory.fromView(shMapTwoMarkerBinding.getRoot()));
                                        }
                                    }
                                }
                            }

                            ShMapTwoMarkerBinding shMapTwoMarkerBinding = ShMapTwoMarkerBinding.inflate(getLayoutInflater());

                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(Color.parseColor("#FDA520"));
                            gradientDrawable.setCornerRadius(DensityUtil.dp2px(21.5f));
                            shMapTwoMarkerBinding.text.setBackground(gradientDrawable);
                            shMapTwoMarkerBinding.tvTria.setColor(Color.parseColor("#FDA520"));
                            FindRhInMapModel findRhInMapModel = extraInfo1.findRhInMapModel;
                            if (findRhInMapModel != null) {
                                if (findRhInMapModel.isShowSuffix) {
                                    shMapTwoMarkerBinding.text.setText(findRhInMapModel.formatName + "(" + findRhInMapModel.rentCount + "套)");
                                } else {
                                    shMapTwoMarkerBinding.text.setText(findRhInMapModel.formatName);
                                }
                            }

                            marker.setIcon(BitmapDescriptorFactory.fromView(shMapTwoMarkerBinding.getRoot()));
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(marker.getPosition()).zoom(shExpandTowZoomLimit);
                            getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            shActionMarker = marker;
                            // Requests the community's listings; the cityRhHouseInMap observer
                            // fills and opens the rental sheet.
                            viewModel.cityRhHouseInMap(extraInfo1.findRhInMapModel);
                        }
                    }

                }
            }
            return false;
        }
    };

    private boolean geocoderStatus = false;

    private BaiduMap getMap() {
        return mMapView.getMap();
    }

    /**
     * Forwards the activity lifecycle to the map view, which needs onResume and onPause to render
     * correctly.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Sends an asynchronous district lookup within the current city. Its result reaches
     * districtSearchListener, which stores polygons under the name the result returns.
     */
    private void searchLocalDistrict(AreaListModel areaListModel) {

        DistrictSearchOption districtSearchOption = new DistrictSearchOption();
        districtSearchOption.cityName(viewModel.cityName);
        districtSearchOption.districtName(areaListModel.getName());
        mDistrictSearch.searchDistrict(districtSearchOption);
    }

    /**
     * Border text is "lng,lat" pairs joined by ";", with spaces stripped and written back onto the
     * model. The second value is latitude, so "113.2,23.1" becomes LatLng(23.1, 113.2). Pairs with
     * a non-numeric part are skipped. Fewer than 3 valid points draw nothing.
     */
    private void searchLocalDistrict(ProjectWithTownModel areaListModel) {
        if (areaListModel == null) {
            return;
        }
        areaListModel.border = areaListModel.border.replace(" ", "");
        String[] split = areaListModel.border.split(";");
        ArrayList<LatLng> latLngList = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                String[] latLng = s.split(",");
                if (latLng.length >= 2) {

                    if (NumberUtil.isNumber(latLng[0]) && NumberUtil.isNumber(latLng[1])) {
                        latLngList.add(new LatLng(NumberUtil.toDouble(latLng[1]), NumberUtil.toDouble(latLng[0])));
                    }
                }
            }

        }

        if (latLngList.isEmpty() || latLngList.size() < 3) {
            return;
        }

        Bundle bundle = new Bundle();
        BaiDuPolygonExtraInfo baiDuPolygonExtraInfo = new BaiDuPolygonExtraInfo();
        baiDuPolygonExtraInfo.areaListModel = areaListModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuPolygonExtraInfo));

        OverlayOptions ooPolygon1 = new PolygonOptions()
                .points(latLngList)
                .extraInfo(bundle)
                .stroke(new Stroke(2, Color.argb(165, 84, 118, 176)))
                .fillColor(Color.argb(76, 154, 150, 177));
        // The polygon is drawn at once and kept under the area's name so refreshList can hit-test
        // the map centre against it.
        mMapView.getMap().addOverlay(ooPolygon1);
        List<PolygonOptions> polygonOptions = areaOverlays.get(areaListModel.areaName);
        if (polygonOptions == null) {
            polygonOptions = new ArrayList<>();
        }
        polygonOptions.add((PolygonOptions) ooPolygon1);
        areaOverlays.put(areaListModel.areaName, polygonOptions);
    }

    /**
     * Rental areas without a border text fall back to a district search. The rent count is cached
     * first, so the listener's getRhAreaProjectCount returns it without scanning the response.
     */
    private void searchLocalDistrict(RhTownMapModel rhAreaListModel) {
        if (rhAreaListModel == null) {
            return;
        }

        if (TextUtils.isEmpty(rhAreaListModel.border)) {
            if (!TextUtils.isEmpty(rhAreaListModel.areaName)) {
                shAreaProjectCount.put(rhAreaListModel.areaName, String.valueOf(rhAreaListModel.rentCount));
                AreaListModel areaListModel = new AreaListModel();
                areaListModel.setName(rhAreaListModel.areaName);
                searchLocalDistrict(areaListModel);
            }
            return;
        }

        rhAreaListModel.border = rhAreaListModel.border.replace(" ", "");
        String[] split = rhAreaListModel.border.split(";");
        ArrayList<LatLng> latLngList = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                String[] latLng = s.split(",");
                if (latLng.length >= 2) {

                    if (NumberUtil.isNumber(latLng[0]) && NumberUtil.isNumber(latLng[1])) {
                        latLngList.add(new LatLng(NumberUtil.toDouble(latLng[1]), NumberUtil.toDouble(latLng[0])));
                    }
                }
            }

        }

        if (latLngList.isEmpty() || latLngList.size() < 3) {
            return;
        }

        Bundle bundle = new Bundle();
        BaiDuPolygonExtraInfo baiDuPolygonExtraInfo = new BaiDuPolygonExtraInfo();
        baiDuPolygonExtraInfo.rhAreaListModel = rhAreaListModel;
        bundle.putString(BAI_DU_MARKER_EXTRA_INFO_KEY, getExtraJson(baiDuPolygonExtraInfo));

        OverlayOptions ooPolygon1 = new PolygonOptions()
                .points(latLngList)
                .extraInfo(bundle)
                .stroke(new Stroke(2, Color.argb(165, 84, 118, 176)))
                .fillColor(Color.argb(76, 154, 150, 177));
        mMapView.getMap().addOverlay(ooPolygon1);
        List<PolygonOptions> polygonOptions = shAreaOverlays.get(rhAreaListModel.areaName);
        if (polygonOptions == null) {
            polygonOptions = new ArrayList<>();
        }
        polygonOptions.add((PolygonOptions) ooPolygon1);
        shAreaOverlays.put(rhAreaListModel.areaName, polygonOptions);

    }

    /**
     * The centre text is "lng,lat", so "113.26,23.13" becomes LatLng(23.13, 113.26). The label
     * uses the response's projectCount, whereas the district-search path counts projects itself.
     */
    private void drawAllCircleAndText(ProjectWithTownModel areaListModel) {
        String[] split1 = areaListModel.center.split(",");
        if (NumberUtil.isNumber(split1[0]) && NumberUtil.isNumber(split1[1])) {
            LatLng centerPt = new LatLng(NumberUtil.toDouble(split1[1]), NumberUtil.toDouble(split1[0]));
            drawCircleAndText(centerPt, areaListModel.areaName, areaListModel.projectCount);
        }

    }

    private void drawAllCircleAndText(RhTownMapModel areaListModel) {
        // An area with no centre text gets no marker.
        if (TextUtils.isEmpty(areaListModel.center)) return;
        String[] split1 = areaListModel.center.split(",");
        if (NumberUtil.isNumber(split1[0]) && NumberUtil.isNumber(split1[1])) {
            LatLng centerPt = new LatLng(NumberUtil.toDouble(split1[1]), NumberUtil.toDouble(split1[0]));
            drawShCircleAndText(centerPt, areaListModel);
        }

    }

    /**
     * Releases the district search, the geocoder and the map view, and removes the marker listener
     * before the map is destroyed. mMapView is set to null, so the district listener's IO task
     * returns early if it runs afterwards.
     */
    @Override
    protected void onDestroy() {
        itemsRunnable = null;
        basket.clear();
        mMapView.getMap().removeMarkerClickListener(onMarkerClickListener);
        mDistrictSearch.destroy();
        geocoder.destroy();
        mMapView.onDestroy();
        mMapView = null;
        stopLocation();
        LogUtil.e("CustomerMapFindRoomActivity onDestroy");
        super.onDestroy();
    }
}

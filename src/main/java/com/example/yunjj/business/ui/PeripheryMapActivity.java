/*
 * Shows a Baidu map around one project point with one tab per category of nearby places, each tab
 * backed by a list fragment of those places. Category data and the centre coordinates arrive as
 * intent extras, are read in beforeInitView, and feed both the fragments and the marker drawing in
 * initView. Selecting a tab loads that category's icon and redraws the map: the project marker
 * plus one marker per place. Tapping a list row goes through the activity-scoped MyViewModel back
 * to the activity, which pans to the place, bounces its marker and opens a navigation info window.
 * markerOverlayMap and currentPeripheryBean carry the shared marker state between these steps.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.NearByBean;
import cn.calmeto.http.model.ProjectPeripheryBean;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPeripheryMapBinding;
import com.example.yunjj.business.databinding.FragmentPeripheryMapContentBinding;
import com.example.yunjj.business.databinding.ItemPeripheryMapContentBinding;
import com.example.yunjj.business.databinding.ViewNavigationPeripheryMapBinding;
import com.example.yunjj.business.enums.PeripheryMapTypeEnum;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.tablayout.listener.OnTabSelectListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PeripheryMapActivity extends DefActivity {

    private static final String KEY_STRING_JSON_ProjectPeripheryBean_LIST = "KEY_STRING_JSON_ProjectPeripheryBean_LIST";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    private static final String KEY_PROJECT_NAME = "KEY_PROJECT_NAME";
    private static final String KEY_PROJECT_ADDRESS = "KEY_PROJECT_ADDRESS";
    private static final String KEY_SERIALIZABLE_NearByBean = "KEY_SERIALIZABLE_NearByBean";

    /**
     * Builds the launch intent. The category list travels as one JSON string extra, and a null
     * list leaves that extra out entirely. The coordinates are always put, so the location
     * fallback in beforeInitView only applies when the activity is started some other way.
     */
    public static void start(Context context, List<ProjectPeripheryBean> peripheryBeanList, double latitude, double longitude, String projectName, String projectAddress) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, PeripheryMapActivity.class);
        if (peripheryBeanList != null) {
            String peripheryBeanListStr = JsonUtil.beanToJson(peripheryBeanList);
            intent.putExtra(KEY_STRING_JSON_ProjectPeripheryBean_LIST, peripheryBeanListStr);
        }
        intent.putExtra(KEY_LATITUDE, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        intent.putExtra(KEY_PROJECT_NAME, projectName);
        intent.putExtra(KEY_PROJECT_ADDRESS, projectAddress);
        context.startActivity(intent);
    }

    private ActivityPeripheryMapBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityPeripheryMapBinding.inflate(getLayoutInflater());
        return binding;
    }

    private MyViewModel myViewModel;
    /**
     * Marker icon size in pixels, shared by the category icons and the default icon so all markers
     * scale alike.
     */
    private final int BITMAP_WIDTH = DensityUtil.dp2px(22.5f);
    private final int BITMAP_HEIGHT = DensityUtil.dp2px(28.0f);
    private final List<ProjectPeripheryBean> peripheryBeanList = new ArrayList<>();
    /**
     * Tracks every nearby-place marker currently on the map, keyed by the options used to draw it.
     * The project marker is never stored here, so it takes no part in the jump animation. Any map
     * clear must clear this map too, or entries would point at overlays that are gone.
     */
    private final Map<MarkerOptions, Overlay> markerOverlayMap = new HashMap<>();
    /**
     * The category whose markers should be on screen; async icon loads compare against it to drop
     * results for a tab that is no longer selected.
     */
    private ProjectPeripheryBean currentPeripheryBean;
    private double latitudeCenter;
    private double longitudeCenter;
    private String projectName;
    private String projectAddress;

    @Override
    protected void onResume() {
        super.onResume();

        if (binding != null) {
            // The Baidu MapView needs its own lifecycle calls forwarded from the activity.
            binding.mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (binding != null) {
            binding.mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The map view is torn down before super.onDestroy so it goes while the activity's
            // views still exist.
            binding.mapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        Intent intent = getIntent();
        // 接收 周边配套 数据
        String peripheryBeanListStr = intent.getStringExtra(KEY_STRING_JSON_ProjectPeripheryBean_LIST);
        List<ProjectPeripheryBean> beanList = JsonUtil.jsonToList(ProjectPeripheryBean.class, peripheryBeanListStr);
        // initView builds tabs and markers from this list, so it must be filled before initView
        // runs.
        peripheryBeanList.addAll(beanList);

        // 接收 楼盘 中心点经纬度 和 楼盘地址
        latitudeCenter = intent.getDoubleExtra(KEY_LATITUDE, AppUserUtil.getInstance().getLocationModel().getLatitude());
        longitudeCenter = intent.getDoubleExtra(KEY_LONGITUDE, AppUserUtil.getInstance().getLocationModel().getLongitude());
        projectName = intent.getStringExtra(KEY_PROJECT_NAME);
        projectAddress = intent.getStringExtra(KEY_PROJECT_ADDRESS);
    }

    @Override
    public void initView() {
        super.initView();

        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        initObserver();

        initBack();

        initTabLayoutAndViewPager2();

        initMapView();
    }

    private void initBack() {
        StatusHeightUtil.setMargin(this, binding.ivBack);
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finish();
        });
    }

    private void initTabLayoutAndViewPager2() {
        // The default is tab 0. If several categories are flagged selected, the last one wins
        // because the loop keeps overwriting select.
        int select = 0;
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabTitleList = new ArrayList<>();
        for (int i = 0; i < peripheryBeanList.size(); i++) {
            ProjectPeripheryBean bean = peripheryBeanList.get(i);

            // Each fragment gets only its own category's places plus the centre, which it uses to
            // show distances.
            fragmentList.add(ContentFragment.newInstance(bean.getNearbyList(), latitudeCenter, longitudeCenter));
            tabTitleList.add(bean.getTypeName());
            if (bean.isSelected()) {
                select = i;
            }
        }

        binding.tabLayout.setViewPager(activity, binding.viewPager, fragmentList, tabTitleList);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabClickPosition(position);
            }

            @Override
            public void onTabReselect(int position) {}
        });
        binding.tabLayout.setCurrentTab(select);
        // Draws the initial tab's markers directly rather than waiting for a selection callback.
        // With an empty category list, the bounds check in tabClickPosition makes this a no-op, so
        // the map stays blank.
        tabClickPosition(select);
    }

    private void tabClickPosition(int position) {
        // Guards against positions outside the category list, for example when the list is empty.
        if (position < 0 || position >= peripheryBeanList.size()) {
            return;
        }
        ProjectPeripheryBean itemBean = peripheryBeanList.get(position);
        showMapOverlay(itemBean);
    }

    private void initMapView() {

        // 隐藏缩放比例尺
        binding.mapView.showScaleControl(false);

        // 设置是否允许所有手势
        binding.mapView.getMap().getUiSettings().setAllGesturesEnabled(true);

        // 隐藏缩放按钮
        binding.mapView.showZoomControls(false);

        // 地图单击事件回调
        binding.mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             * @param latLng 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map area dismisses any open info window.
                binding.mapView.getMap().hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        // 设置 marker 覆盖物点击事件监听者
        binding.mapView.getMap().setOnMarkerClickListener(marker -> {

            if (marker == null) {
                return false;
            }

            String title = "";
            String summary = "";

            LatLng position = marker.getPosition();
            Bundle extraInfo = marker.getExtraInfo();
            // Only nearby-place markers carry extra info, holding their NearByBean. The project
            // marker has none and is recognised by exact equality with the centre coordinates. Any
            // other marker gets an empty title and summary, so its window shows no text.
            if (extraInfo != null) {
                Object serializable = marker.getExtraInfo().getSerializable(KEY_SERIALIZABLE_NearByBean);
                if (serializable instanceof NearByBean) {
                    NearByBean bean = ((NearByBean) serializable);

                    title = bean.getRealName();
                    summary = bean.getAddress();
                }
            } else if (position.latitude == latitudeCenter && position.longitude == longitudeCenter) {
                title = projectName;
                summary= projectAddress;
            }

            showInfoView(position, title, summary);

            // Returning true marks the click as handled by this listener.
            return true;
        });
    }

    /**
     * Reacts to list taps from any ContentFragment, since all of them share the activity-scoped
     * view model.
     */
    private void initObserver() {

        // 列表点击 Item
        myViewModel.clickedNearbyBeanData.observe(this, nearByBean -> {
            if (nearByBean == null) {
                return;
            }
            NearByBean.LocationBean location = nearByBean.getLocation();
            if (location == null) {
                return;
            }
            // Pans with jump enabled so the tapped place's marker bounces, then opens its window
            // at the same point.
            moveMap(location.getLat(), location.getLng(), true);

            showInfoView(new LatLng(location.getLat(), location.getLng()), nearByBean.getRealName(), nearByBean.getAddress());
        });
    }

    /*
     * 添加 多个 覆盖物
     */
    private void showMapOverlay(final ProjectPeripheryBean peripheryBean) {
        if (binding == null) {
            return;
        }

        // Set before the async icon load so that a later tab switch replaces it and the callback
        // below can tell its result is stale.
        currentPeripheryBean = peripheryBean;

        // A tab with no nearby items clears the previous tab's markers and shows only the project.
        if (peripheryBean == null || peripheryBean.getNearbyList() == null || peripheryBean.getNearbyList().isEmpty()) {
            // Clearing here without waiting for an icon keeps the previous tab's markers from
            // lingering.
            binding.mapView.getMap().clear();
            markerOverlayMap.clear();
            showMapCenter();
            return;
        }

        int iconRes = PeripheryMapTypeEnum.toMapTypeEnum(peripheryBean.getType()).getIconRes();
        // The icon loads asynchronously. Each result clears the map before drawing, and a result
        // for a tab that is no longer current is ignored.
        getBitmapWithUrl(getActivity(), iconRes, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (peripheryBean != currentPeripheryBean) {
                    return;
                }
                // Glide hands back the image at its own size; it is scaled to the fixed marker
                // size before use.
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, BITMAP_WIDTH, BITMAP_HEIGHT, true);
                doShowMapOverlay(peripheryBean.getNearbyList(), bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Order matters: the map and the tracking map are wiped first, then the project marker is
     * added, then the place markers. This way each tab switch leaves exactly one category's
     * markers plus the project.
     */
    private void doShowMapOverlay(List<NearByBean> peripheryBeanList, Bitmap bitmap) {
        if (binding == null) {
            return;
        }

        if (peripheryBeanList == null || peripheryBeanList.isEmpty()) {
            return;
        }

        // 清除所有图层
        binding.mapView.getMap().clear();
        markerOverlayMap.clear();

        // 添加楼盘图标
        showMapCenter();

        // 周边配套
        showMapPeriphery(peripheryBeanList, bitmap);
    }

    /**
     * 添加 周边设施 icon
     */
    private void showMapPeriphery(List<NearByBean> peripheryBeanList, Bitmap bitmap) {
        if (binding == null) {
            return;
        }

        if (peripheryBeanList == null || peripheryBeanList.isEmpty()) {
            return;
        }
        for (int i = 0; i < peripheryBeanList.size(); i++) {
            NearByBean bean = peripheryBeanList.get(i);
            // A place is skipped when it has no location or when either coordinate is not strictly
            // positive. The negated comparison also rejects NaN, so zero, negative or NaN
            // coordinates never get a marker.
            if (bean.getLocation() == null || !(bean.getLocation().getLat() > 0) || !(bean.getLocation().getLng() > 0)) {
                continue;
            }
            LatLng latLng = new LatLng(bean.getLocation().getLat(), bean.getLocation().getLng());

            // All markers in one category share the same scaled bitmap; the default icon is used
            // only if no descriptor could be made from it.
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            if (icon == null) {
                icon = BitmapDescriptorFactory.fromBitmap(getDefaultIcon());
            }
            // 图标附带的 info
            Bundle extraInfo = new Bundle();
            // Each marker gets its own Bundle so the click listener can recover the place it
            // belongs to.
            extraInfo.putSerializable(KEY_SERIALIZABLE_NearByBean, bean);
            MarkerOptions option = new MarkerOptions().position(latLng).extraInfo(extraInfo).animateType(MarkerOptions.MarkerAnimateType.grow).icon(icon);
            // 图层
            Overlay addOverlay = binding.mapView.getMap().addOverlay(option);
            markerOverlayMap.put(option, addOverlay);
        }
    }

    /**
     * Restarting an animation means re-adding the overlay. All tracked overlays are removed and
     * every marker except the chosen one is re-added with no animation, so the initial grow effect
     * is not replayed. The chosen marker is then re-added with the jump animation.
     */
    private void showJumpMarker(MarkerOptions markerOption) {
        if (binding == null) {
            return;
        }

        binding.mapView.getMap().removeOverLays(new ArrayList<>(markerOverlayMap.values()));
        Set<MarkerOptions> markerOptionSet = markerOverlayMap.keySet();
        for (MarkerOptions option : markerOptionSet) {
            option.animateType(MarkerOptions.MarkerAnimateType.none);
            // The chosen marker is skipped here because it is added once below with the jump
            // animation.
            if (!Objects.equals(markerOption, option)) {
                Overlay overlay = binding.mapView.getMap().addOverlay(option);
                markerOverlayMap.put(option, overlay);
            }
        }

        if (markerOption == null) {
            return;
        }

        markerOption.animateType(MarkerOptions.MarkerAnimateType.jump);
        Overlay overlay = markerOverlayMap.get(markerOption);
        // Only a marker that is tracked in markerOverlayMap is re-added; options from elsewhere
        // just leave every tracked marker drawn without animation.
        if (overlay == null) {
            return;
        }
        Overlay addOverlay = binding.mapView.getMap().addOverlay(markerOption);
        markerOverlayMap.put(markerOption, addOverlay);
    }

    /**
     * 添加楼盘
     */
    private void showMapCenter() {
        if (binding == null) {
            return;
        }

        // A non-positive centre coordinate, including the zero default when the extras are
        // missing, means no project marker and no camera move.
        if (latitudeCenter <= 0 || longitudeCenter <= 0) {
            return;
        }

        LatLng latLng = new LatLng(latitudeCenter, longitudeCenter);

        BitmapDescriptor mapIcon = BitmapDescriptorFactory.fromBitmap(getDefaultIcon());
        MarkerOptions option = new MarkerOptions().position(latLng).animateType(MarkerOptions.MarkerAnimateType.none).icon(mapIcon);
        // This overlay is not recorded in markerOverlayMap, so only a full map clear removes it.
        binding.mapView.getMap().addOverlay(option);

        // 添加完后，将地图移到 楼盘 位置
        moveMap(latitudeCenter, longitudeCenter, false);
    }

    /**
     * 将地图移到 lat, lng 位置
     */
    private void moveMap(double lat, double lng, boolean jump) {
        if (binding == null) {
            return;
        }

        MapStatus.Builder builder = new MapStatus.Builder();
        // 地图目标中心
        builder.target(new LatLng(lat, lng)).zoom(15.0f);
        // 设置地图缩放到指定等级的动画 - 带地图状态参数
        binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        if (jump) {
            // Finds tracked markers whose position exactly equals the target. If several share
            // that point, each call resets the others, so only the last one visited in HashMap
            // order keeps jumping.
            Set<MarkerOptions> markerOptionSet = markerOverlayMap.keySet();
            for (MarkerOptions option : markerOptionSet) {
                LatLng position = option.getPosition();
                if (position.latitude == lat && position.longitude == lng) {
                    showJumpMarker(option);
                }
            }
        }
    }

    /**
     * 显示导航窗口视图
     */
    private static final int NAVIGATION_VIEW_HEIGHT = DensityUtil.dp2px(48);
    /**
     * With the view height of 48dp, the window is offset by -(24dp + 3dp) so it sits just above
     * the point. At a density of 2 this is -(48 + 6) = -54 px.
     */
    private static final int NAVIGATION_OFFSET_DELTA = DensityUtil.dp2px(3);
    private void showInfoView(LatLng latLng, String title, String summary) {

        ViewNavigationPeripheryMapBinding navigationPeripheryMapBinding = ViewNavigationPeripheryMapBinding.inflate(getLayoutInflater());

        // Title and summary show only when both are non-empty. Otherwise the text group is hidden,
        // but the window still appears and still starts navigation on tap.
        boolean valid = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(summary);
        if (valid) {
            navigationPeripheryMapBinding.tvTitle.setText(title);
            navigationPeripheryMapBinding.tvSummary.setText(summary);
            navigationPeripheryMapBinding.group.setVisibility(View.VISIBLE);
        } else {
            navigationPeripheryMapBinding.group.setVisibility(View.GONE);
        }

        navigationPeripheryMapBinding.getRoot().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Navigation targets the window's own coordinates, not the marker or the map centre.
            MapCheckApkExist.startNav(activity, latLng.latitude, latLng.longitude);
        });

        // 创建 InfoWindow ，传入 view， 地理坐标，y轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(navigationPeripheryMapBinding.getRoot(), latLng, -(NAVIGATION_VIEW_HEIGHT / 2 + NAVIGATION_OFFSET_DELTA));

        // 显示 InfoWindow
        binding.mapView.getMap().showInfoWindow(mInfoWindow);
    }

    /**
     * @param context      上下文
     * @param res          图标资源 id
     */
    private void getBitmapWithUrl(@NonNull final Context context, int res, @NonNull final CustomTarget<Bitmap> customTarget) {
        // Loads a drawable resource id through Glide. On failure the same default marker image
        // used by getDefaultIcon is delivered instead, so the callback still receives a bitmap.
        Glide.with(context)
                .asBitmap()
                .load(res)
                .skipMemoryCache(false)
                .error(R.mipmap.icon_make_def)
                .into(customTarget);
    }

    private Bitmap getDefaultIcon() {
        // Decodes the default marker image and scales it to the marker size, then frees the
        // full-size source bitmap.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_make_def);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, BITMAP_WIDTH, BITMAP_HEIGHT, true);
        b.recycle();
        return scaledBitmap;
    }

    /**
     * Shared between the activity and all its ContentFragments because both obtain it at activity
     * scope. A fragment writes the tapped place and the activity observes it.
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * 点击列表 Item
         */
        public MutableLiveData<NearByBean> clickedNearbyBeanData = new MutableLiveData<>();
    }

    public static final class ContentFragment extends BaseFragment {

        private static final String KEY_STRING_JSON_NearByBean_LIST = "KEY_STRING_JSON_NearByBean_LIST";
        /**
         * Keys in the fragment's own argument bundle, separate from the activity's intent extras
         * even though two names match.
         */
        private static final String KEY_LATITUDE = "KEY_LATITUDE";
        private static final String KEY_LONGITUDE = "KEY_LONGITUDE";

        public static ContentFragment newInstance(List<NearByBean> beanList, double latitude, double longitude) {

            Bundle args = new Bundle();

            if (beanList != null) {
                String beanListStr = JsonUtil.beanToJson(beanList);
                args.putString(KEY_STRING_JSON_NearByBean_LIST, beanListStr);
            }
            args.putDouble(KEY_LATITUDE, latitude);
            args.putDouble(KEY_LONGITUDE, longitude);
            ContentFragment fragment = new ContentFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private MyViewModel myViewModel;
        private FragmentPeripheryMapContentBinding binding;
        private final List<NearByBean> nearByBeanList = new ArrayList<>();
        private double latitudeCenter;
        private double longitudeCenter;

        @Override
        public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
            binding = FragmentPeripheryMapContentBinding.inflate(inflater, container, false);
            return binding;
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            myViewModel = getActivityScopeViewModel(MyViewModel.class);

            Bundle bundle = getArguments();
            // Without arguments the list stays empty and the centre stays at 0,0.
            if (bundle != null) {
                // 接收 周边配套 数据
                String nearByBeanListStr = bundle.getString(KEY_STRING_JSON_NearByBean_LIST);
                List<NearByBean> beanList = JsonUtil.jsonToList(NearByBean.class, nearByBeanListStr);
                nearByBeanList.addAll(beanList);

                // 接收楼盘 中心点经纬度
                latitudeCenter = bundle.getDouble(KEY_LATITUDE);
                longitudeCenter = bundle.getDouble(KEY_LONGITUDE);
            }

            initRecyclerView();
        }

        private void initRecyclerView() {
            BaseVBindingQuickAdapter<NearByBean, ItemPeripheryMapContentBinding> baseQuickAdapter = new BaseVBindingQuickAdapter<NearByBean, ItemPeripheryMapContentBinding>() {
                @Override
                protected void convert(NearByBean item, ItemPeripheryMapContentBinding binding, BaseViewHolder holder) {
                    binding.tvTitle.setText(item.getRealName());
                    binding.tvSummary.setText(item.getAddress());

                    if (item.getLocation() != null) {
                        LatLng latLng = new LatLng(item.getLocation().getLat(), item.getLocation().getLng());
                        // Straight-line distance from the project centre, rounded to whole metres.
                        // For example, 1234.6 is shown as "1235m".
                        double distance = DistanceUtil.getDistance(new LatLng(latitudeCenter, longitudeCenter), latLng);
                        StringBuffer stringBuffer = new StringBuffer()
                                .append(Math.round(distance))
                                .append("m");
                        binding.tvDistance.setText(stringBuffer);
                        binding.tvDistance.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvDistance.setVisibility(View.GONE);
                    }
                }
            };
            baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                Object item = adapter.getItem(position);
                if (!(item instanceof NearByBean)) {
                    return;
                }
                // Hands the tapped place to the activity through the shared LiveData rather than
                // calling the activity directly.
                myViewModel.clickedNearbyBeanData.setValue(((NearByBean) item));
            });
            baseQuickAdapter.setList(nearByBeanList);

            binding.recyclerView.setAdapter(baseQuickAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

    }
}

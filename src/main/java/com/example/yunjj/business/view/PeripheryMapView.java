/*
 * Embeds a configurable layout that holds a Baidu TextureMapView and, unless pmv_only_show_map is
 * set, a tab strip (a RecyclerView or a ConstraintLayout) plus a short content list of nearby
 * places. setData stores the project coordinates, draws the centre marker and fills the tabs.
 * Selecting a tab through clickTabItem marks it selected, restyles both tab forms and shows up to
 * three of its items. It then loads the category icon with Glide and redraws the nearby markers,
 * which markerOverlayMap tracks. A map tap or content row tap opens PeripheryMapActivity, and the
 * host must forward onResume, onPause and onDestroy to the map.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.NearByBean;
import cn.calmeto.http.model.ProjectPeripheryBean;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.enums.PeripheryMapTypeEnum;
import com.example.yunjj.business.ui.PeripheryMapActivity;
import com.example.yunjj.business.util.ConstraintLayoutUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 楼盘周边地图布局
 */
public class PeripheryMapView extends FrameLayout {
    /**
     * Null when the layout has no such view, and hidden by initConstraintLayoutTab when a
     * constrainLayoutTab exists.
     */
    @Nullable
    private RecyclerView recyclerViewTab;// 默认实现方式
    @Nullable
    private RecyclerView recyclerViewContent;// 每种 tab 的内容
    @Nullable
    private ConstraintLayout constraintLayoutTab;// 自适应分布 tab
    /**
     * Never null after construction, because init throws if the layout lacks a mapView.
     */
    @NonNull
    private TextureMapView mapView;

    /**
     * Given in dp and converted to pixels in getIndicatorDrawable; the default is 16.5 wide by 3.5
     * high.
     */
    private float subscriptWidth;// tab 下标 ui 的宽度
    private float subscriptHeight;// tab 下标 ui 的高度
    private int layoutResId;// 被包含的 原始布局
    @LayoutRes
    private int tabTextLayoutResId;// 默认实现 tab item 的布局
    @LayoutRes
    private int contentTextLayoutResId;// tab item 内容的布局
    @ColorInt
    private int indicatorColor;// tab 下标 ui 的颜色
    /**
     * Built lazily and cached by getIndicatorDrawable, so one instance serves every selected tab
     * and later attribute values are not re-read.
     */
    private Drawable indicatorDrawable;
    @StyleRes
    private int tabTextSelectedAppearance;// tab 选中文字样式
    @StyleRes
    private int tabTextNormalAppearance;// tab 未选中文字样式

    /**
     * Set only by setData; a value of zero or below makes showMapCenter skip the centre marker and
     * the camera move.
     */
    private double latitudeCenter;// 楼盘的经纬度
    private double longitudeCenter;
    private String projectName;// 楼盘名
    private String projectAddress;// 楼盘地址
    /**
     * Pixel size of every marker icon, 17 by 22 dp; both the Glide-loaded category icon and the
     * default icon are scaled to it.
     */
    private final int BITMAP_WIDTH = DensityUtil.dp2px(17);
    private final int BITMAP_HEIGHT = DensityUtil.dp2px(22);

    /**
     * When true, init no longer requires the tab and content views, and only the map is validated.
     */
    private boolean onlyShowMap = false;// 仅显示地图

    private BaseQuickAdapter<ProjectPeripheryBean, BaseViewHolder> tabAdapter;
    private BaseQuickAdapter<NearByBean, BaseViewHolder> contentAdapter;

    /**
     * Called at the end of every tab selection, whether from a user click or from
     * setSelectPosition.
     */
    private OnClickTabItem onTabItemClick;

    // ConstrainLayout Tab 的拓展
    private final List<constraintLayoutTabViewHolders> constraintLayoutTabViewHolders = new ArrayList<>();

    /**
     * Keys are the MarkerOptions of the nearby markers and values are the overlays currently on
     * the map for them. The centre marker is never stored here. The map is cleared together with
     * the map overlays, and showJumpMarker mutates the keys in place.
     */
    private final Map<MarkerOptions, Overlay> markerOverlayMap = new HashMap<>();

    /**
     * Attributes must be read before init, because inflation uses layoutResId and validation uses
     * onlyShowMap.
     */
    public PeripheryMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        obtainAttributes(context, attrs);
        init();
    }

    /**
     * Delegates with defStyleAttr 0, which then reaches the four-argument constructor with
     * defStyleRes 0.
     */
    public PeripheryMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeripheryMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        // Absent attributes fall back to the defaults below. An indicator colour of 0 turns the
        // indicator off, because configTabText checks indicatorColor != 0. Appearance ids of 0
        // leave the text style untouched, because configTabText checks > 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PeripheryMapView);
        subscriptWidth = typedArray.getFloat(R.styleable.PeripheryMapView_pmv_subscript_width, 16.5f);
        subscriptHeight = typedArray.getFloat(R.styleable.PeripheryMapView_pmv_subscript_height, 3.5f);
        layoutResId = typedArray.getResourceId(R.styleable.PeripheryMapView_pmv_layout, R.layout.view_periphery_map_default);
        onlyShowMap = typedArray.getBoolean(R.styleable.PeripheryMapView_pmv_only_show_map, false);
        tabTextLayoutResId = typedArray.getResourceId(R.styleable.PeripheryMapView_pmv_tabTextLayout, R.layout.view_periphery_map_tab_item_default);
        contentTextLayoutResId = typedArray.getResourceId(R.styleable.PeripheryMapView_pmv_contentTextLayout, R.layout.view_periphery_map_content_item_default);
        indicatorColor = typedArray.getColor(R.styleable.PeripheryMapView_pmv_indicatorColor, 0);
        tabTextSelectedAppearance = typedArray.getResourceId(R.styleable.PeripheryMapView_pmv_tabTextSelectedAppearance, 0);
        tabTextNormalAppearance = typedArray.getResourceId(R.styleable.PeripheryMapView_pmv_tabTextNormalAppearance, 0);
        // Returns the TypedArray to the framework once every value has been copied into fields.
        typedArray.recycle();
    }

    private void init() {
        // Inflates with this view as parent and attaches the result, so the findViewById calls
        // below search the inflated children.
        LayoutInflater.from(getContext()).inflate(layoutResId, this);

        recyclerViewTab = findViewById(R.id.recyclerViewTab);
        constraintLayoutTab = findViewById(R.id.constrainLayoutTab);
        recyclerViewContent = findViewById(R.id.recyclerViewContent);
        mapView = findViewById(R.id.mapView);

        // A tab container of either kind and the content list are required only when more than the
        // map is shown.
        if (!onlyShowMap) {
            if (recyclerViewTab == null && constraintLayoutTab == null) {
                throw new IllegalArgumentException("配置的 layout 需要有 id 为 recyclerViewTab 的 RecyclerView 或者 constrainLayoutTab 的 ConstraintLayout !");
            }
            if (recyclerViewContent == null) {
                throw new IllegalArgumentException("配置的 layout 需要有 id 为 recyclerViewContent 的 RecyclerView !");
            }
        }
        if (mapView == null) {
            throw new IllegalArgumentException("配置的 layout 需要有 id 为 mapView 的 TextureMapView !");
        }

        // The tab adapter is always built, even without recyclerViewTab, because it holds the tab
        // data that the ConstraintLayout tabs, setSelectPosition and the activity launch read.
        initMapView();
        initRecyclerViewTab();
        initConstraintLayoutTab();
        initRecyclerViewContent();
    }

    // 初始化默认 tab 实现 RecyclerView
    private void initRecyclerViewTab() {
        // Binds each tab by delegating to configTabText, the same styling used by the
        // ConstraintLayout tabs.
        tabAdapter = new BaseQuickAdapter<ProjectPeripheryBean, BaseViewHolder>(tabTextLayoutResId) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProjectPeripheryBean item) {
                TextView textView = holder.findView(R.id.text);
                if (textView == null) {
                    throw new IllegalArgumentException("配置的 tabTextLayoutResId 需要有 id 为 text 的 TextView !");
                }
                configTabText(textView, item);
            }
        };
        // User clicks pass jump = true, which reaches the listener as requestNewData.
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickTabItem(position, true);
            }
        });
        if (recyclerViewTab != null) {
            recyclerViewTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerViewTab.setAdapter(tabAdapter);
        }
    }

    // 初始化开放的 约束布局 tab
    private void initConstraintLayoutTab() {
        if (constraintLayoutTab == null) {
            return;
        }
        // With a ConstraintLayout tab present, the RecyclerView tabs are hidden but tabAdapter is
        // still fed data.
        if (recyclerViewTab != null) {
            recyclerViewTab.setVisibility(GONE);
        }
    }

    // 初始化默认内容实现 RecyclerView
    private void initRecyclerViewContent() {
        // Each row shows only the nearby item's name from the text TextView, and binding throws if
        // that view is missing.
        contentAdapter = new BaseQuickAdapter<NearByBean, BaseViewHolder>(contentTextLayoutResId) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NearByBean item) {
                TextView textView = holder.findView(R.id.text);
                if (textView == null) {
                    throw new IllegalArgumentException("配置的 contentTextLayoutResId 需要有 id 为 text 的 TextView !");
                }
                textView.setText(item.getName());
            }
        };
        // Any row opens the activity with the whole tab list and project info, not with the tapped
        // item.
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeripheryMapActivity.start(getContext(), tabAdapter.getData(), latitudeCenter, longitudeCenter, projectName, projectAddress);
        });
        if (recyclerViewContent != null) {
            recyclerViewContent.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewContent.setAdapter(contentAdapter);
        }
    }

    private void initMapView() {
        mapView.showScaleControl(false);
        // All gestures are disabled, so the map acts as a static preview; a tap instead opens
        // PeripheryMapActivity through the click listener below.
        mapView.getMap().getUiSettings().setAllGesturesEnabled(false);// 设置地图不能操作
        mapView.showZoomControls(false);// 不显示缩放按钮
        mapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                PeripheryMapActivity.start(getContext(), tabAdapter.getData(), latitudeCenter, longitudeCenter, projectName, projectAddress);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    // 获取角标 ui
    private Drawable getIndicatorDrawable() {
        // Builds a solid rounded rectangle in indicatorColor the first time it is needed.
        if (indicatorDrawable == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(indicatorColor);
            int width = DensityUtil.dp2px(subscriptWidth);
            int height = DensityUtil.dp2px(subscriptHeight);
            gradientDrawable.setSize(width, height);
            // Half the height gives fully rounded ends; for example, a height of 10 px gives a
            // radius of 5 px.
            gradientDrawable.setCornerRadius(height >> 1);
            indicatorDrawable = gradientDrawable.mutate();
        }
        return indicatorDrawable;
    }

    // 显示当前 tab 的内容至地图
    private void showMapOverlay(final ProjectPeripheryBean bean) {
        if (mapView == null) {
            return;
        }
        // An empty or missing category clears all markers and redraws only the centre point.
        if (bean == null || bean.getNearbyList() == null || bean.getNearbyList().isEmpty()) {
            mapView.getMap().clear();
            markerOverlayMap.clear();
            showMapCenter();
            return;
        }
        // The tab's type selects which icon resource its markers use.
        PeripheryMapTypeEnum typeEnum = PeripheryMapTypeEnum.toMapTypeEnum(bean.getType());

        int iconRes = typeEnum.getIconRes();
        // Loading is asynchronous, so the markers are replaced only when onResourceReady runs and
        // the old ones stay until then.
        getBitmapWithUrl(getContext(), iconRes, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Scales the loaded icon to the marker size before it is drawn.
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, BITMAP_WIDTH, BITMAP_HEIGHT, true);
                doShowMapOverlay(bean.getNearbyList(), bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void doShowMapOverlay(List<NearByBean> data, Bitmap bitmap) {
        if (mapView == null) {
            return;
        }
        // Empty data returns without clearing, so existing markers remain.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Clearing removes the centre marker too, so showMapCenter redraws it before the nearby
        // markers are added.
        mapView.getMap().clear();
        markerOverlayMap.clear();
        showMapCenter();
        showMapPeriphery(data, bitmap);
    }

    // 地图显示周边
    private void showMapPeriphery(List<NearByBean> data, Bitmap bitmap) {
        if (mapView == null) {
            return;
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            NearByBean nearByBean = data.get(i);

            // Points with a latitude or longitude of zero or below are skipped, the same rule
            // showMapCenter applies. Each item must have a non-null location.
            if (nearByBean.getLocation().getLat() > 0 && nearByBean.getLocation().getLng() > 0) {
                LatLng point = new LatLng(nearByBean.getLocation().getLat(), nearByBean.getLocation().getLng());
                //构建Marker图标
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                // Falls back to the default icon when the factory returns no descriptor.
                if (bitmapDescriptor == null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getDefaultIcon());
                }
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(point)
                        .animateType(MarkerOptions.MarkerAnimateType.grow)
                        .icon(bitmapDescriptor);
                // Keeps the returned overlay so that showJumpMarker can later remove and re-add
                // it.
                markerOverlayMap.put(markerOptions, mapView.getMap().addOverlay(markerOptions));
            }
        }
    }

    // 跳动标注点
    private void showJumpMarker(MarkerOptions markerOptions) {
        // Removes every tracked overlay, then re-adds all markers except the chosen one with no
        // animation. The chosen marker is then re-added with the jump animation, but only if it is
        // tracked. Given null, every marker is simply redrawn static. Put calls during the key
        // loop only replace values, so the iteration is not disturbed.
        if (mapView == null) {
            return;
        }
        mapView.getMap().removeOverLays(new ArrayList<>(markerOverlayMap.values()));
        for (MarkerOptions options : markerOverlayMap.keySet()) {
            options.animateType(MarkerOptions.MarkerAnimateType.none);
            if (!Objects.equals(markerOptions, options)) {
                markerOverlayMap.put(options, mapView.getMap().addOverlay(options));
            }
        }
        if (markerOptions == null) {
            return;
        }
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.jump);
        Overlay overlay = markerOverlayMap.get(markerOptions);
        // An untracked marker is left off the map; every other marker has already been restored by
        // the loop above.
        if (overlay == null) {
            return;
        }
        markerOverlayMap.put(markerOptions, mapView.getMap().addOverlay(markerOptions));
    }

    // 在地图中央添加楼盘点
    private void showMapCenter() {
        if (mapView == null) {
            return;
        }
        // Coordinates of zero or below are treated as not set.
        if (latitudeCenter <= 0 || longitudeCenter <= 0) {
            return;
        }
        // 将中心点定位在对应经度、纬度的位置
        LatLng point = new LatLng(latitudeCenter, longitudeCenter);

        // This marker is not stored in markerOverlayMap, so showJumpMarker never removes or
        // re-animates it.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getDefaultIcon());
        MarkerOptions markerOptions = new MarkerOptions()
                .position(point)
                .animateType(MarkerOptions.MarkerAnimateType.none)
                .icon(bitmapDescriptor);
        mapView.getMap().addOverlay(markerOptions);
        moveMap(latitudeCenter, longitudeCenter, false);
    }

    // 将经纬度移至中央,并跳动对应经纬度上的标注点
    private void moveMap(double latitude, double longitude, boolean showJumpMarker) {
        if (mapView == null) {
            return;
        }

        MapStatus.Builder builder = new MapStatus.Builder();
        // Always animates to zoom level 15 centred on the given point.
        builder.target(new LatLng(latitude, longitude)).zoom(15.0f);
        mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // Matches markers by exact double equality of position. Within this file, moveMap is only
        // called with false.
        if (showJumpMarker) {
            Set<MarkerOptions> markerOptionsSet = markerOverlayMap.keySet();
            for (MarkerOptions markerOptions : markerOptionsSet) {
                LatLng latLng = markerOptions.getPosition();
                if (latLng.latitude == latitude && latLng.longitude == longitude) {
                    showJumpMarker(markerOptions);
                }
            }
        }
    }

    // 对外方法

    /**
     * 设置周边数据和楼盘的经纬度
     *
     * @param data           周边数据
     * @param latitudeCenter 楼盘经纬度
     * @param longitudeCenter
     */
    public void setData(List<ProjectPeripheryBean> data, double latitudeCenter, double longitudeCenter) {
        // Null data is ignored completely, and the coordinates are not updated.
        if (data == null) {
            return;
        }
        this.latitudeCenter = latitudeCenter;
        this.longitudeCenter = longitudeCenter;

        // Draws the centre without clearing the map. No tab is selected here, so nearby markers
        // and content appear only after setSelectPosition or a tab click.
        showMapCenter();

        tabAdapter.setList(data);
        // Rebuilds the ConstraintLayout tabs from the same list; it does nothing when that
        // container is absent.
        cTabSetData(data);
    }

    /**
     * 设置楼盘的名称和地址
     *
     * @param projectName    楼盘名称
     * @param projectAddress 楼盘地址
     */
    public void setProjectNameAndAddress(String projectName, String projectAddress) {
        // Stored only to be passed to PeripheryMapActivity when the map or a content row is
        // tapped.
        this.projectName = projectName;
        this.projectAddress = projectAddress;
    }

    public void setOnTabItemClick(OnClickTabItem onTabItemClick) {
        this.onTabItemClick = onTabItemClick;
    }

    // 由外界设置当前的tab
    public void setSelectPosition(int index) {
        // Indices outside the current tab list are ignored. A valid index selects that tab with
        // jump = false.
        if (index < 0 || index >= tabAdapter.getData().size()) {
            return;
        }
        clickTabItem(index, false);
    }

    public void setSelectPosition(String selectStr) {
        if (TextUtils.isEmpty(selectStr)) {
            return;
        }
        // Selects the first tab whose type name equals selectStr, ignoring case. Every tab checked
        // before a match needs a non-null type name.
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            ProjectPeripheryBean item = tabAdapter.getItem(i);
            if (item.getTypeName().equalsIgnoreCase(selectStr)) {
                clickTabItem(i, false);
                break;
            }
        }
    }

    // 点击 tab 切换
    private void clickTabItem(int position, boolean jump) {
        // Exactly one tab stays selected. notifyDataSetChanged rebinds the RecyclerView tabs, and
        // cTabConfigViews restyles the ConstraintLayout tabs.
        for (ProjectPeripheryBean bean : tabAdapter.getData()) {
            bean.setSelected(false);
        }
        ProjectPeripheryBean item = tabAdapter.getItem(position);
        item.setSelected(true);
        tabAdapter.notifyDataSetChanged();
        cTabConfigViews(tabAdapter.getData());
        showMapOverlay(item);

        // Shows at most the first three items; a list of five, for example, shows items 0 to 2. A
        // null list leaves the previous tab's content in place, while an empty list clears it.
        if (item.getNearbyList() != null) {
            List<NearByBean> contentData = new ArrayList<>();
            for (int i = 0; i < 3 && i < item.getNearbyList().size(); i++) {
                contentData.add(item.getNearbyList().get(i));
            }

            contentAdapter.setList(contentData);
            if (recyclerViewContent != null) {
                recyclerViewContent.scrollToPosition(0);
            }
        }

        if (recyclerViewTab != null) {
            // Brings the selected tab into view in the RecyclerView form.
            recyclerViewTab.scrollToPosition(position);
        }

        if (onTabItemClick != null) {
            onTabItemClick.onClickTabItem(item, position, jump);
        }
    }

    /**
     * Tells the host which tab became selected, its index, and whether a user click caused it.
     */
    public interface OnClickTabItem {
        /**
         * tab 切换
         *
         * @param bean           当前点击 tab 的数据
         * @param position       角标
         * @param requestNewData 是否由用户点击触发
         */
        void onClickTabItem(ProjectPeripheryBean bean, int position, boolean requestNewData);
    }

    // glide 加载 tab 图标
    private void getBitmapWithUrl(Context context, int iconRes, CustomTarget<Bitmap> customTarget) {
        // Loads a drawable resource id as a Bitmap with the memory cache kept on and icon_make_def
        // set as the error image.
        Glide.with(context)
                .asBitmap()
                .load(iconRes)
                .skipMemoryCache(false)
                .error(R.mipmap.icon_make_def)
                .into(customTarget);
    }

    // 获取默认标注点图标
    private Bitmap getDefaultIcon() {
        // Decodes the default marker, scales it to the marker size and recycles the unscaled
        // source.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_make_def);
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, BITMAP_WIDTH, BITMAP_HEIGHT, true);
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * The host must call these three from its own lifecycle, since TextureMapView needs them
     * forwarded.
     */
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    // ConstrainLayout Tab 的拓展
    private static final class constraintLayoutTabViewHolders {
        final View tab;
        final TextView text;

        constraintLayoutTabViewHolders(View tab, TextView text) {
            this.tab = tab;
            this.text = text;
        }
    }

    // 对 textview 配置 text,适配 selected 状态 和 角标
    private void configTabText(TextView textView, ProjectPeripheryBean bean) {
        // Shared by both tab forms. Sets the name and selected state, shows the indicator below
        // the text only for the selected tab when a colour is set, and applies a text appearance
        // only when its id is set.
        if (textView == null || bean == null) {
            return;
        }
        textView.setText(bean.getTypeName());
        textView.setSelected(bean.isSelected());
        if (indicatorColor != 0 && bean.isSelected()) {// 角标属性非默认
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getIndicatorDrawable());
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // An appearance id of 0 leaves the current style unchanged. If only the selected
        // appearance is set, a tab that loses selection keeps the selected style.
        if (bean.isSelected()) {
            if (tabTextSelectedAppearance > 0) {
                textView.setTextAppearance(getContext(), tabTextSelectedAppearance);
            }
        } else {
            if (tabTextNormalAppearance > 0) {
                textView.setTextAppearance(getContext(), tabTextNormalAppearance);
            }
        }
    }

    private void cTabSetData(List<ProjectPeripheryBean> data) {
        if (constraintLayoutTab == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // 重新设置数据时丢弃旧的 tab
        constraintLayoutTabViewHolders.clear();
        for (int i = 0; i < data.size(); i++) {
            ProjectPeripheryBean bean = data.get(i);

            // Each tab is inflated without a parent, and the click text view is required just as
            // in the RecyclerView adapter.
            View tab = LayoutInflater.from(getContext()).inflate(tabTextLayoutResId, null);
            TextView textView = tab.findViewById(R.id.text);
            if (textView == null) {
                throw new IllegalArgumentException("配置的 tabTextLayoutResId 需要有 id 为 text 的 TextView !");
            }
            configTabText(textView, bean);
            tab.setId(View.NO_ID);
            // The tab index is stored as a tag and read back by the listener, so clicks map to
            // tabAdapter positions.
            tab.setTag(R.id.tag_index, i);
            tab.setOnClickListener(v -> {
                // Clicks rejected by DebouncedHelper.isDeBounceTrack are ignored.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                Object tag = v.getTag(R.id.tag_index);
                if (tag instanceof Integer) {
                    clickTabItem((Integer) tag, true);
                }
            });
            constraintLayoutTabViewHolders.add(new constraintLayoutTabViewHolders(tab, textView));
        }

        List<View> cViews = new ArrayList<>();
        for (constraintLayoutTabViewHolders holders : constraintLayoutTabViewHolders) {
            cViews.add(holders.tab);
        }
        // Old tab views are removed before the new ones are handed to
        // ConstraintLayoutUtil.spreadInsideChainHorizontal with the container.
        if (constraintLayoutTab.getChildCount() > 0) {
            constraintLayoutTab.removeAllViews();
        }
        ConstraintLayoutUtil.spreadInsideChainHorizontal(
                constraintLayoutTab,
                cViews,
                0,
                View.NO_ID
        );
    }

    // tab 切换时扩展配置
    private void cTabConfigViews(List<ProjectPeripheryBean> data) {
        // Restyles the ConstraintLayout tabs by index and stops once holders run out. Without that
        // container the holder list is empty, so this returns at index 0.
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (i >= constraintLayoutTabViewHolders.size()) {
                return;
            }
            ProjectPeripheryBean bean = data.get(i);
            TextView textView = constraintLayoutTabViewHolders.get(i).text;
            if (textView != null) {
                configTabText(textView, bean);
            }
        }
    }
}

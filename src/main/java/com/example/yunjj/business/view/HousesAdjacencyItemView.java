/*
 * Shows a house's surroundings: a horizontal row of category tags, a short list of nearby places
 * and an embedded map with markers. setData stores the house coordinates, name and address, then
 * BaseCloudRoomApp.isCustomer() picks the display. Customers get a recycler list, and everyone
 * else gets up to three inflated rows plus map markers. Tapping a tag records it in sel and
 * reports it with the stored coordinates through ClickNearTabListener, and sel then picks the row
 * text and marker icons on the next setData. showMap attaches and resumes the map view and hideMap
 * pauses and detaches it, while a LifecycleOwner context destroys it at ON_DESTROY.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.NearByBean;

import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.HousesAdjacencyAdapter;
import com.example.yunjj.business.adapter.HousesAdjacencyItemAdapter;
import com.example.yunjj.business.adapter.data.HouseNearByData;
import com.example.yunjj.business.ui.RoomMapActivity;
import com.example.yunjj.business.util.ChatDetailItemDecoration;
import com.example.yunjj.business.widget.ChildPresenter;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class HousesAdjacencyItemView extends FrameLayout {
    private RecyclerView rvTags;
    private TextView tvSeeMore;
    private LinearLayout llAddressContainer;
    private ChildPresenter cpAddressContainer;
    private TextView tvConsultOnline;
    /**
     * Last tag chosen in the tag row; null until the first tap, and null is handled the same as 公交
     * when rows and markers are built.
     */
    private String sel;
    private HousesAdjacencyAdapter adapter;
    private List<String> tagList;
    /**
     * Boxed and null until setData runs; showMapCenter skips the map work while either is null.
     */
    private Double latitude ;
    private Double longitude;
    private String projectName;
    private String address;
    private FrameLayout mapLayout;
    // 设置百度地图状态参数
    BaiduMapOptions options = new BaiduMapOptions();
    // 百度地图sdk的地图控件
    TextureMapView mMapView;
    /**
     * Called with the chosen tag and the house coordinates, which may still be null if setData has
     * not run yet.
     */
    public interface ClickNearTabListener {
        void clickNearTab(String tag, Double latitude, Double longitude);
    }

    private ClickNearTabListener clickNearTabListener;

    public void setClickNearTabListener(ClickNearTabListener clickNearTabListener) {
        this.clickNearTabListener = clickNearTabListener;
    }

    public HousesAdjacencyItemView(Context context) {
        super(context);
        initView(context);
    }

    public HousesAdjacencyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HousesAdjacencyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor: inflates the layout into this frame, wires the tag row and the
     * see-more link, and creates the map view without attaching it.
     */
    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.layout_houses_adjacency_item, this);
        rvTags = findViewById(R.id.rv_tags);
        tvSeeMore = findViewById(R.id.tv_see_more_houses_around);
        llAddressContainer = findViewById(R.id.ll_address_container);
        cpAddressContainer = findViewById(R.id.rv_address_container);
        tvConsultOnline = findViewById(R.id.tv_consult_online);
        mapLayout = findViewById(R.id.map_layout);


        tagList = new ArrayList<>();
        tagList.addAll(getTagList());
        // The adapter and the selection callback read the same list, so a selected position
        // indexes the five tags in the order getTagList adds them.
        adapter = new HousesAdjacencyAdapter(tagList);
        rvTags.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvTags.setAdapter(adapter);
        // Checked so the spacing decoration is added only once to this RecyclerView.
        if (rvTags.getItemDecorationCount() == 0) {
            rvTags.addItemDecoration(new ChatDetailItemDecoration(15, 8));
        }

        adapter.setOnSelectTagListener(new HousesAdjacencyAdapter.OnSelectTagListener() {
            @Override
            public void onSelect(int position) {
                // With no listener set, a tap neither records the tag in sel nor reports it.
                if (clickNearTabListener != null){
                    sel = tagList.get(position);
                    clickNearTabListener.clickNearTab(sel,latitude,longitude);
                }
            }
        });

        tvSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps that the debounce helper rejects are dropped, so the map screen is
                // not opened twice.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                RoomMapActivity.start(v.getContext(), latitude, longitude, projectName, address);
            }
        });

        // Rotate and zoom gestures and on-map controls are turned off, so the embedded map works
        // as a preview.
        options.rotateGesturesEnabled(false).zoomGesturesEnabled(false).scaleControlEnabled(false).zoomControlsEnabled(false);
        // Created here but attached only by showMap; showMapCenter and showThreeAddress3 draw on
        // it even while it is detached.
        mMapView = new TextureMapView(getContext(), options);
        // hideMap only pauses the map view; it is destroyed with the screen that hosts this view,
        // which releases its native resources.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Tied to the host screen's lifecycle; a context that is not a LifecycleOwner gets
                // no observer, so nothing here calls onDestroy.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mMapView.onDestroy();
                }
            });
        }
    }

    private List<String> getTagList() {

        tagList = new ArrayList<>();
        tagList.add("公交");
        tagList.add("教育");
        tagList.add("医疗");
        tagList.add("银行");
        tagList.add("购物");
        return tagList;
    }

    /**
     * Attaches the map view to mapLayout and resumes it; a second call while it is attached
     * returns at once, so onResume is not repeated.
     */
    public void showMap() {

        //防止重复添加.
        if (mapLayout.getChildCount() != 0) {
            return;
        }


        if (mMapView == null) {
            mMapView = new TextureMapView(getContext(), options);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mapLayout.removeAllViews();
        mapLayout.addView(mMapView, layoutParams);

        if (mMapView != null) {


            mMapView.onResume();
        }

        // Only customers get the centered house marker here; for other users the markers come from
        // showThreeAddress3.
        if (BaseCloudRoomApp.isCustomer()) {
            showMapCenter(latitude, longitude);
        }
    }

    /**
     * Pauses and detaches the view but keeps it in mMapView, so the next showMap reattaches the
     * same instance.
     */
    public void hideMap() {

        if (mMapView != null) {

            mMapView.onPause();
        }
        mapLayout.removeAllViews();
    }

    /**
     * Drops one marker on the house and animates the camera there at zoom level 15.
     */
    private void showMapCenter(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            return;
        }
        // 创建LatLng经纬度对象，纬度在前，经度在后
        LatLng ll = new LatLng(latitude, longitude);


        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_gcoding);

        OverlayOptions overlayOptions = new MarkerOptions().position(ll)//设置marker的位置
                .icon(bd);//设置marker的图标
        mMapView.getMap().addOverlay(overlayOptions);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(latitude, longitude)).zoom(15);

        //核心代码，将地图定位到指定位置
        mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    /**
     * 设置周边信息
     */
    public void setData(HouseNearByData houseNearByData, List<NearByBean> addressDetails) {
        // A null argument returns early and keeps whatever coordinates and rows were shown before.
        if (houseNearByData == null) {
            return;
        }

        latitude = houseNearByData.getLatitude();
        longitude = houseNearByData.getLongitude();
        projectName = houseNearByData.getProjectName();
        address = houseNearByData.getAddress();

        ArrayList<NearByBean> nearByBeanList = houseNearByData.getNearByBeanList();

        //如果是客户端。
        if (BaseCloudRoomApp.isCustomer()) {
            llAddressContainer.setVisibility(GONE);
            cpAddressContainer.setVisibility(VISIBLE);

            // A non-null addressDetails replaces the list bundled in houseNearByData even when it
            // is empty, and an empty list clears the places and shows none.
            if (addressDetails != null) {
                showThreeAddress(getContext(), addressDetails);
            } else {
                showThreeAddress(getContext(), nearByBeanList);
            }
        } else {
            llAddressContainer.setVisibility(VISIBLE);
            cpAddressContainer.setVisibility(GONE);

            if (addressDetails != null) {
                showThreeAddress3(getContext(), addressDetails);
            } else {
                showThreeAddress3(getContext(), nearByBeanList);
            }

        }

    }

    /**
     * Clears the row container, inflates up to three place rows, then redraws the map with the
     * house marker and up to three place markers and centers on the house. For example, a list of
     * five places yields three rows and four markers.
     */
    private void showThreeAddress3(Context context, List<NearByBean> nearByBeanList) {
        llAddressContainer.removeAllViews();

        if (nearByBeanList == null || nearByBeanList.size() == 0) {
            return;
        }


        if (llAddressContainer.getChildCount() != 0) {
            return;
        }


        for (int i = 0; i < 3 && i < nearByBeanList.size(); i++) {
            NearByBean nearByBean = nearByBeanList.get(i);
            View inflateItem = LayoutInflater.from(context).inflate(R.layout.layout_address_item, null);
            TextView tvAddress = inflateItem.findViewById(R.id.tv_address);
            TextView tvBusRoute = inflateItem.findViewById(R.id.tv_bus_route);
            TextView tvDistance = inflateItem.findViewById(R.id.tv_distance);

            // For 公交 or no selection the name is followed by the address in grey, built as HTML;
            // other tags show the name only.
            if (null == sel || sel.equals("公交")) {
                String addressDetail = nearByBean.getName() + "<font color='#999999'>(" + nearByBean.getAddress() + ")</font>";
                tvAddress.setText(Html.fromHtml(addressDetail));
            } else {
                tvAddress.setText(nearByBean.getName());
            }


            // The tap-to-focus handler is added only when both house coordinates are positive;
            // each row keeps its place location in the view tag, and a tap animates the map there
            // at zoom 15.
            if (latitude > 0 && longitude > 0) {
                tvAddress.setTag(new LatLng(nearByBean.getLocation().getLat(), nearByBean.getLocation().getLng()));
                tvAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                            return;
                        }
                        Object tag = v.getTag();
                        if (tag instanceof LatLng) {
                            if (mMapView != null) {

                                LatLng tagObject = (LatLng) tag;
                                MapStatus.Builder builder = new MapStatus.Builder();
                                builder.target(new LatLng(tagObject.latitude, tagObject.longitude)).zoom(15);
                                mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            }
                        }
                    }
                });
            }

            llAddressContainer.addView(inflateItem);
        }

        //把房源的位置放在第一个
        NearByBean.LocationBean location = new NearByBean.LocationBean();
        location.setLat(latitude);
        location.setLng(longitude);
        NearByBean nearByBean1 = new NearByBean();
        nearByBean1.setLocation(location);
        // The house goes into a copy, so the caller's list keeps only its places for a later call.
        nearByBeanList = new ArrayList<>(nearByBeanList);
        nearByBeanList.add(0, nearByBean1);


        // Clears every overlay, including a marker added earlier by showMapCenter, so repeated
        // calls do not stack markers.
        if (mMapView != null) {
            mMapView.getMap().clear();
        }
        // Four covers the house plus the same first three places that got rows.
        for (int i = 0; i < 4 && i < nearByBeanList.size(); i++) {
            NearByBean nearByBean = nearByBeanList.get(i);
            // Places with a non-positive latitude or longitude get no marker, though their row is
            // still shown.
            if (nearByBean.getLocation().getLat() > 0 && nearByBean.getLocation().getLng() > 0) {
                LatLng ll = new LatLng(nearByBean.getLocation().getLat(), nearByBean.getLocation().getLng());

                if (mMapView != null) {
                    LatLng latLng = new LatLng(ll.latitude, ll.longitude);
                    BitmapDescriptor bd;
                    // Index 0 is the house; the other markers take their icon from sel, with null
                    // treated as 公交.
                    if (i == 0) {
                        bd = BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_make_def);
                    } else {
                        if (null == sel || sel.equals("公交")) {

                            bd = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_make_bus);
                        } else if (sel.equals("教育")) {
                            bd = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_make_deuc);
                        } else if (sel.equals("医疗")) {
                            bd = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_make_bus);
                        } else if (sel.equals("银行")) {
                            bd = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_make_bus);
                        } else {
                            bd = BitmapDescriptorFactory
                                    .fromResource(R.mipmap.icon_make_shop);
                        }
                    }
                    OverlayOptions overlayOptions = new MarkerOptions().position(latLng)//设置marker的位置
                            .icon(bd);//设置marker的图标
                    mMapView.getMap().addOverlay(overlayOptions);
                }
            }
        }

        // After the markers are placed, the camera returns to the house at zoom 15.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(latitude, longitude)).zoom(15);
        //核心代码，将地图定位到指定位置
        mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * The customer list shows every place given, with no three-item cap; each call installs a
     * fresh layout manager and adapter.
     */
    private void showThreeAddress(Context context, List<NearByBean> nearByBeanList) {
        cpAddressContainer.removeAllViews();

        if (nearByBeanList == null || nearByBeanList.size() == 0) {
            return;
        }


        if (cpAddressContainer.getChildCount() != 0) {
            return;
        }


        cpAddressContainer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        HousesAdjacencyItemAdapter adapter = new HousesAdjacencyItemAdapter(nearByBeanList);
        cpAddressContainer.setAdapter(adapter);
    }
}

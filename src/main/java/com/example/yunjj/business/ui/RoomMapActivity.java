/*
 * Shows one location on a Baidu map and offers navigation to it. initView reads the coordinates,
 * name, address and optional title from the launching Intent. It then zooms and animates the map
 * to that point, adds a marker there and opens an info window above it with the name and address.
 * Tapping the window calls startNavi with the same coordinates. The static start overloads write
 * the Intent keys that initView reads. The map view's lifecycle is forwarded from onPause,
 * onResume and onDestroy.
 */
package com.example.yunjj.business.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityRoomMapBinding;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

public class RoomMapActivity extends DefActivity {

    private ActivityRoomMapBinding binding;
    private BaiduMap mBaiduMap;
    private String title, name, address;

    /**
     * Read from the Intent with a default of 0, so a launch without these extras centres the map
     * and marker at 0,0.
     */
    private double lat, lon;

    /**
     * initView overwrites this with the Intent coordinates before addViewMarker and showInfoView
     * read it, so the marker and the info window use the passed location.
     */
    LatLng point = new LatLng(23.130363, 113.283309);

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityRoomMapBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        lat = getIntent().getDoubleExtra("lat", 0);
        lon = getIntent().getDoubleExtra("lon", 0);

        // With no title extra, the top bar keeps whatever title the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            binding.topTitle.setTextTitle(title);
        }

        point = new LatLng(lat, lon);

        mBaiduMap = binding.bmapView.getMap();

        // Sets zoom 13 at once; showMapCenter then animates to zoom 14.5 centred on the point, so
        // the user ends at 14.5.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(13f);

        BaiduMapOptions options = new BaiduMapOptions();

        mBaiduMap.setMapStatus(msu);

        showMapCenter();
        // Must run after point is assigned above, because both the marker and the info window are
        // placed at point.
        addViewMarker();
    }

    /**
     * Uses the stored lat/lon fields, the same values the map was centred on.
     */
    public void startNavi() {
        //跳转去导航
        MapCheckApkExist.startNav(this, lat, lon);
    }

    /**
     * Builds a prompt saying the Baidu Map app is missing or too old. Confirm dismisses it and
     * asks OpenClientUtil to fetch the latest Baidu Map app; cancel only dismisses.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                OpenClientUtil.getLatestBaiduMapApp(activity);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    private void addViewMarker() {
        // 产生一个Marker的Icon
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_centent);
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        mBaiduMap.addOverlay(option);

        // 信息窗显示在Marker图标上方
        int y = 0;
        // Lifts the info window above the icon with a 5 px gap. For example, a 40 px tall icon
        // gives y = -45. If the descriptor has no bitmap, the offset stays 0 and the window sits
        // on the marker point.
        if (bitmap.getBitmap() != null) y = -bitmap.getBitmap().getHeight() - 5;
        showInfoView(y);
    }

    //自定义布局
    private void showInfoView(int yOffset) {
        // Inflated without a parent because the InfoWindow, not a layout, hosts this view.
        View view = getLayoutInflater().inflate(R.layout.layout_room_area_info, null);
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        TextView textName = view.findViewById(R.id.text_name);
        TextView textAddress = view.findViewById(R.id.text_address);

        // Only customer builds swap in a different logo; other builds keep the layout's image.
        if (BaseCloudRoomApp.isCustomer()) {
            ivLogo.setImageResource(R.drawable.iv_user_to_baidu_sdk);
        }

        textName.setText(name);
        textAddress.setText(address);

        //定义点击事件
        view.setOnClickListener(v -> {
            // Repeated taps within the debounce window return early, so navigation is not launched
            // twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            startNavi();
        });

        //创建infowindow
        InfoWindow infoWindow = new InfoWindow(view, point, yOffset);

        //显示InfoWindow
        binding.bmapView.getMap().showInfoWindow(infoWindow);
    }

    private void addMarker() {
        LatLng latLng = new LatLng(23.130363, 113.283309);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_user_sell_4);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap).anchor(2.5f, 2.5f);
        mBaiduMap.addOverlay(options);
    }

    private InfoWindow.OnInfoWindowClickListener clickAreaListener = new InfoWindow.OnInfoWindowClickListener() {

        @Override
        public void onInfoWindowClick() {
            AppToastUtil.toast("111");
        }
    };

    /**
     * Uses a MapStatus built from lat/lon and zoom 14.5, applied with animation rather than an
     * immediate jump.
     */
    private void showMapCenter() {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(lat, lon)).zoom(14.5f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Sends no title extra, so the screen keeps its default title.
     */
    public static void start(Context context, double lat, double lon, String name, String address) {
        Intent intent = new Intent(context, RoomMapActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    public static void start(Context context, double lat, double lon, String name, String address, String title) {
        Intent intent = new Intent(context, RoomMapActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()
        binding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()
        binding.bmapView.onResume();
    }

    /**
     * The map view is destroyed before super.onDestroy, following the same pairing as onPause and
     * onResume.
     */
    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()
        binding.bmapView.onDestroy();
        super.onDestroy();
    }
}

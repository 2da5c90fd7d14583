/*
 * Picks an installed map app from three known package names and opens it on one point, either as a
 * route (startNav) or as a marker (starLocation). Both entry points rebuild the shared static
 * insList by probing each mapArray entry through checkExist. With more than one app installed they
 * show a SelectMapDialog, with exactly one they open it directly, and with none they toast. The
 * chosen package name is switched on to pick a per-app method, which builds that app's URI scheme
 * and starts an intent. The autonaviMap and tencentMap paths first pass the point through
 * TransBaiduGaodePoint.baidu_to_gaode, while the BaiduMap path uses lat/lon unchanged.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.model.LatLng;
import com.example.yunjj.business.widget.dialog.SelectMapDialog;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.PackageUtils;

import java.util.ArrayList;
import java.util.Locale;

public class MapCheckApkExist {
    /**
     * Each startNav or starLocation call clears and refills this list, so it only holds the result
     * of the latest probe; its order follows mapArray.
     */
    private static ArrayList<MapBean> insList = new ArrayList<>();

    /**
     * These strings are also the case labels in awakenMap and locationMap, so each must equal the
     * packName stored for it in mapArray.
     */
    private static final String autonaviMap = "com.autonavi.minimap";//高德
    private static final String BaiduMap = "com.baidu.BaiduMap";//百度
    private static final String tencentMap = "com.tencent.map";//腾讯

    /**
     * A package counts as installed when getApplicationInfo returns instead of throwing
     * NameNotFoundException. A null or empty name returns false before the PackageManager is
     * touched.
     */
    public static boolean checkApkExist(Context context, String packName) {
        if (TextUtils.isEmpty(packName)) {
            return false;
        }
        try {
            Log.d("MapCheckApkExist", context.getPackageManager().getApplicationInfo(packName, 0).toString());

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("MapCheckApkExist", e.toString());
            return false;
        }
    }

    public static boolean checkExist(Context context, String packName) {
        return checkApkExist(context, packName);
    }

    public static boolean checkAutonaviExist(Context context) {
        return checkApkExist(context, autonaviMap);
    }

    public static boolean checkBaiduMapExist(Context context) {
        return checkApkExist(context, BaiduMap);
    }

    public static boolean checkTencentMapExist(Context context) {
        return checkApkExist(context, tencentMap);
    }


    /**
     * lat/lon are the route destination. For example, with only the BaiduMap package installed,
     * insList ends with one entry and awakenBaidu runs without a dialog.
     */
    public static void startNav(FragmentActivity context, double lat, double lon) {
        insList.clear();
        for (MapBean mapBean : mapArray) {
            boolean b = checkExist(context, mapBean.packName);
            if (b) {
                insList.add(mapBean);
            }
        }
        if (insList.size() > 1) {
            SelectMapDialog purchaseClueDialogFragment = new SelectMapDialog(insList);
            purchaseClueDialogFragment.show(context.getSupportFragmentManager());

            purchaseClueDialogFragment.setOnMapItemClickListener(bean -> {
                // A picked entry with an empty package name does nothing.
                if (!bean.getPackName().isEmpty()) {
                    awakenMap(context, bean.packName, lat, lon);
                }
            });

        } else if (insList.size() == 1) {
            awakenMap(context, insList.get(0).packName, lat, lon);
        } else {
            AppToastUtil.toast("未安装地图App");
        }


    }

    /**
     * A package name matching no case falls through, and nothing is started.
     */
    private static void awakenMap(Context context, String packName, double lat, double lon) {

        switch (packName) {
            case autonaviMap:
                awakenAutonav(context, lat, lon);
                break;
            case BaiduMap:
                awakenBaidu(context, lat, lon);
                break;
            case tencentMap:
                awakenTencent(context, lat, lon);
                break;
        }
    }


    private static void awakenAutonav(Context context, double lat, double lon) {
        LatLng latLng = TransBaiduGaodePoint.baidu_to_gaode(new LatLng(lat, lon));
        Intent intent = new Intent();
        // setPackage limits resolution to the autonaviMap package, so only that app can receive
        // the intent. sourceApplication carries the host app's display name from PackageUtils.
        intent.setPackage("com.autonavi.minimap");
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("androidamap://route?sourceApplication=" + PackageUtils.getAppName(context) + "&dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dname" + "=目的地&dev=0&t=0"));
        context.startActivity(intent);
    }

    private static void awakenBaidu(Context context, double lat, double lon) {

        // Coordinates are joined with Java's double-to-string form, e.g. lat 31.2 and lon 121.5
        // give "latlng:31.2,121.5". No package is set, so resolution depends on the baidumap
        // scheme alone.
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:目的地&mode=driving";

        Intent intent = new Intent();
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    private static void awakenTencent(Context context, double lat, double lon) {

        LatLng latLng = TransBaiduGaodePoint.baidu_to_gaode(new LatLng(lat, lon));

        Intent intent = new Intent();
        // This asks for a walking route (type=walk) to the converted point. startActivity throws
        // ActivityNotFoundException when nothing handles the qqmap scheme, and no method here
        // catches it.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&to=目的地&tocoord=" + latLng.latitude + "," + latLng.longitude + "&policy=1&referer=myapp"));
        context.startActivity(intent);
    }


    /**
     * Fixed candidate list built with double-brace initialisation, which makes an anonymous
     * ArrayList subclass. Its order sets the order of insList and of the entries given to the
     * dialog.
     */
    private static ArrayList<MapBean> mapArray = new ArrayList<MapBean>() {{

        add(new MapBean("高德地图", autonaviMap));
        add(new MapBean("百度地图", BaiduMap));
        add(new MapBean("腾讯地图", tencentMap));
    }};


    /**
     * Same selection flow as startNav, but it dispatches to locationMap, which shows a marker
     * labelled title at the point instead of a route.
     */
    public static void starLocation(FragmentActivity context, double lat, double lon, String title) {
        insList.clear();
        for (MapBean mapBean : mapArray) {
            boolean b = checkExist(context, mapBean.packName);
            if (b) {
                insList.add(mapBean);
            }
        }
        if (insList.size() > 1) {
            SelectMapDialog purchaseClueDialogFragment = new SelectMapDialog(insList);
            purchaseClueDialogFragment.show(context.getSupportFragmentManager());

            purchaseClueDialogFragment.setOnMapItemClickListener(bean -> {
                if (!bean.getPackName().isEmpty()) {
                    locationMap(context, bean.packName, lat, lon, title);
                }
            });

        } else if (insList.size() == 1) {
            locationMap(context, insList.get(0).packName, lat, lon, title);
        } else {
            AppToastUtil.toast("未安装地图App");
        }


    }

    private static void locationMap(Context context, String packName, double lat, double lon, String title) {
        switch (packName) {
            case autonaviMap:
                locationAutonav(context, lat, lon, title);
                break;
            case BaiduMap:
                locationBaidu(context, lat, lon, title);
                break;
            case tencentMap:
                locationTencent(context, lat, lon, title);
                break;
        }

    }

    private static void locationAutonav(Context context, double lat, double lon, String title) {
        LatLng latLng = TransBaiduGaodePoint.baidu_to_gaode(new LatLng(lat, lon));
        Intent intent = new Intent();
        intent.setPackage("com.autonavi.minimap");
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");

        String appName = PackageUtils.getAppName(context);

        // Locale.US keeps a dot as the decimal separator whatever the device locale. %f prints six
        // decimals, e.g. 31.2 becomes 31.200000. title is URI-encoded because it sits inside a
        // query value.
        intent.setData(Uri.parse(String.format(Locale.US, "androidamap://viewMap?sourceApplication=%s&poiname=%s&lat=%f&lon=%f&dev=0", appName, Uri.encode(title), latLng.latitude, latLng.longitude)));
        context.startActivity(intent);
    }

    private static void locationBaidu(Context context, double lat, double lon, String title) {

        Intent intent = new Intent();

        // The BaiduMap marker URI gets the package name as src, whereas locationAutonav sends the
        // app's display name.
        String appName = context.getPackageName();

        // Unlike the other two apps, the point is used as given, without baidu_to_gaode.
        intent.setData(Uri.parse(String.format(Locale.US, "baidumap://map/marker?location=%f,%f&title=%s&traffic=on&src=%s", lat, lon, Uri.encode(title), appName)));
        context.startActivity(intent);
    }

    private static void locationTencent(Context context, double lat, double lon, String title) {
        LatLng latLng = TransBaiduGaodePoint.baidu_to_gaode(new LatLng(lat, lon));
        Intent intent = new Intent();
        // The marker is written as coord:lat,lon;title:name, using the converted point and the
        // encoded title.
        intent.setData(Uri.parse(String.format(Locale.US, "qqmap://map/marker?marker=coord:%f,%f;title:%s&referer=myapp", latLng.latitude, latLng.longitude, Uri.encode(title))));
        context.startActivity(intent);

    }


    /**
     * Pairs a display name with a package name. Only packName is read by the code here, both for
     * the install probe and for the switch dispatch.
     */
    public static class MapBean {
        private String name;
        private String packName;

        public MapBean(String name, String packName) {
            this.name = name;
            this.packName = packName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }
    }

}

/*
 * Stand-in for com.baidu.mapapi.search.district.DistrictSearch of the Baidu Map SDK
 * (BaiduMapSDK_Search), which can't be had here. The real one fetches district outlines from Baidu's
 * servers; this stand-in has no boundary data, so every search is answered RESULT_NOT_FOUND (with the
 * district name asked for), on the main thread after the call returns.
 */
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public final class DistrictSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetDistricSearchResultListener listener;
    private boolean destroyed;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    /** False if there is no city or the search was destroyed; otherwise the answer follows. */
    public boolean searchDistrict(DistrictSearchOption option) {
        if (destroyed || option == null || option.cityName == null || option.cityName.isEmpty()) return false;
        final String name = option.districtName != null && !option.districtName.isEmpty() ? option.districtName : option.cityName;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGetDistricSearchResultListener l = listener;
                if (l == null || destroyed) return;
                l.onGetDistrictResult(new DistrictResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, name));
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

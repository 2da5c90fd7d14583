/*
 * Wraps a Baidu LocationClient. init configures the client and registers a listener that turns
 * each valid fix into a BaiduLocationModel. The listener stores the model in AppUserUtil, posts it
 * to both LiveData fields and reports the coordinates for statistics. init must run before the
 * other methods. Without it, start, stop and restart do nothing and isStarted returns false.
 * requestLocation and getLastKnownLocationMode use the client directly.
 */
package com.example.yunjj.business.util.location;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

class LocationController {

    private static final String TAG = "LocationController";
    /**
     * Null until init is called.
     */
    private LocationClient mLocClient;

    /**
     * Both fields receive the same model instance for every fix. postValue may be called from any
     * thread, so the callback's thread does not matter.
     */
    private final MutableLiveData<BaiduLocationModel> locationModelLiveData = new MutableLiveData<>();
    private final UnPeekLiveData<BaiduLocationModel> locationModelUnPeekLiveData = new UnPeekLiveData<>();


    public void init(Context context) {
        //声明LocationClient类
        mLocClient = new LocationClient(context.getApplicationContext());
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，默认高精度
        option.setCoorType("bd09ll");//设置返回定位结果是百度经纬度，默认gcj02
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        option.setOpenGps(true);//打开GPS
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        mLocClient.setLocOption(option);
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) return;
                // Fixes whose latitude or longitude equals Double.MIN_VALUE are dropped: nothing
                // is stored, posted or reported.
                if (location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE) {
                    LogUtil.i(TAG, "Latitude：%s , Longitude:%s , %s; 街道:%s",
                            String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude()),
                            location.getCity(),
                            location.getStreet());
                    // 百度地图的经纬度
                    BaiduLocationModel model = convert(location);
                    // The model is stored before it is posted, so code that reads AppUserUtil when
                    // notified sees this fix or a later one.
                    AppUserUtil.getInstance().setLocationModel(model);

                    locationModelLiveData.postValue(model);
                    locationModelUnPeekLiveData.postValue(model);

                    // 做经纬度统计用
                    AppStatisticsManage.getInstance().reportLocation(location.getLatitude(), location.getLongitude());
                }
            }
        });


    }

    /**
     * Copies the coordinates and the address fields into a new model. Each call gives a fresh
     * object, even for the same BDLocation.
     */
    public BaiduLocationModel convert(BDLocation bdLocation) {

        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();
        String addrStr = bdLocation.getAddrStr();
        String countryStr = bdLocation.getCountry();
        String countryCode = bdLocation.getCountryCode();
        String provinceStr = bdLocation.getProvince();
        String cityStr = bdLocation.getCity();
        String cityCode = bdLocation.getCityCode();
        String districtStr = bdLocation.getDistrict();
        String streetStr = bdLocation.getStreet();
        String streetNumber = bdLocation.getStreetNumber();

        BaiduLocationModel model = new BaiduLocationModel();
        model.setLatitude(latitude);
        model.setLongitude(longitude);
        model.setAddrStr(addrStr);
        model.setCountryStr(countryStr);
        model.setCityStr(cityStr);
        model.setDistrictStr(districtStr);
        model.setStreetStr(streetStr);
        model.setStreetNumber(streetNumber);

        return model;
    }


    public void start() {
        if (mLocClient!=null)
            mLocClient.start();
    }

    public void stop() {
        if (mLocClient!=null)
            mLocClient.stop();
    }

    public boolean isStarted() {
        if (mLocClient!=null)
            return mLocClient.isStarted();
        return false;
    }

    public void restart() {
        if (mLocClient!=null)
            mLocClient.restart();
    }

    /**
     * Requires init first. The int result is the SDK's own return value, passed through.
     */
    public int requestLocation() {
        return mLocClient.requestLocation();
    }


    /**
     * Returns null when the SDK has no cached location; otherwise converts it afresh.
     */
    public BaiduLocationModel getLastKnownLocationMode() {
        BDLocation bdLocation = mLocClient.getLastKnownLocation();
        if (bdLocation != null) {
            return convert(bdLocation);
        }

        return null;
    }

    public LiveData<BaiduLocationModel> getLocationModelLiveData() {
        return locationModelLiveData;
    }

    public UnPeekLiveData<BaiduLocationModel> getLocationModeUnPeekLiveData() {
        return locationModelUnPeekLiveData;
    }


}

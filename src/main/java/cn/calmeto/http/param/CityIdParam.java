package cn.calmeto.http.param;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;

import com.solvitor.commonlib.App;

/**
 * Asks for data of the app's current city: the city chosen in the app goes in BaseParam's cityId.
 */
public class CityIdParam extends BaseParam {

    public CityIdParam() {
        if (App.getApp() != null) {
            setCityId(AppUserUtil.getInstance().getCityCode());
        }
    }
}

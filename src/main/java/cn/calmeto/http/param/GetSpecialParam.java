/*
 * Request carrying a location and a city id. The city id is stored through BaseParam's setCityId,
 * not a field here.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetSpecialParam extends BaseParam {

    private int location;

    public GetSpecialParam(int location, int cityId) {
        this.location = location;
        setCityId(cityId);
    }
}

package cn.calmeto.http.param;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;

/**
 * @Description 排行榜 类型
 */
public class SearchRankTypeParam extends BaseParam {

    // transient: BaseParam already sends cityId; Gson refuses two fields with the same name.
    private transient int cityId ;

    /**
     * The argument is not read. cityId comes from AppUserUtil's current city code, and setCityId
     * can replace it.
     */
    public SearchRankTypeParam(int cityId) {
        this.cityId = AppUserUtil.getInstance().getCityCode();
        super.setCityId(this.cityId);
    }

    @Override
    public int getCityId() {
        return cityId;
    }

    @Override
    public void setCityId(int cityId) {
        this.cityId = cityId;
        super.setCityId(cityId);
    }
}

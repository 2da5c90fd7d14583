package cn.calmeto.http.param;

/**
 * catId defaults to 0, which is none of the listed categories 1 to 3.
 */
public class AdvertGetPosterListParam extends PageParam {

    /**
     * 海报分类
     * <p>
     * 1经纪人_ 2C端_ 3B端
     */
    public int catId;
}

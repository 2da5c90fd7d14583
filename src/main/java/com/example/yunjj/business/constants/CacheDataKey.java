/*
 * Key names for cached data. getCacheKey builds per-item keys by joining a key with a related
 * value.
 */
package com.example.yunjj.business.constants;

public class CacheDataKey {
    public static final String AREA_CITY_LIST = "AREA_CITY_LIST";
    public static final String COMMON_SAY_LIST = "COMMON_SAY_LIST";
    public static final String COMMON_SAY_LIST_WITH_RECOMMEND_AS_NEEDED = "COMMON_SAY_LIST_WITH_RECOMMEND_AS_NEEDED";
    public static final String WEI_BO_TOPIC_LIST_ALREADY_RELEASE = "WEI_BO_TOPIC_LIST_ALREADY_RELEASE";

    public static final String HOME_BANNER = "HOME_BANNER";
    /**
     * 上次用户用的版本号
     */
    public static final String LAST_VERSION_CODE = "LAST_VERSION_CODE";
    public static final String KEY_RELEASE_WEI_BO_SAVE_CONTENT = "KEY_RELEASE_WEI_BO_SAVE_CONTENT";
    // 首次用户协议
    public static final String FIRST_USER_AGREEMENT = "first_user_agreement";
    public static final String USER_INFO_LIST = "USER_INFO_LIST";
    public static final String HOME_DATA = "HOME_DATA";
    public static final String LIMIT_WORD_MAP = "LIMIT_WORD_MAP";
    public static final String START_PAGE = "START_PAGE";

    /**
     * 获取缓存 key
     *
     * @param key      key
     * @param anyValue 关联的值
     * @return key+anyValue
     */
    public static String getCacheKey(String key, Object anyValue) {
        // No separator is added, so getCacheKey(HOME_DATA, 12) gives "HOME_DATA12". A null value
        // is appended as "null".
        return key + anyValue;
    }

}

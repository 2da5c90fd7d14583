/*
 * Key names for SharedPreferences entries. The class only holds strings and reads or writes
 * nothing itself. Keys such as KEY_EXCLUSIVE_SHARE_SHOWN_HELP end in an underscore so a user id
 * can be appended. Changing any string value leaves data saved under the old key unreachable.
 */
package com.example.yunjj.business.constants;

/**
 * SharedPreferences 的 key 值
 */
@SuppressWarnings("AlibabaConstantFieldShouldBeUpperCase")
public final class SPKey {

    /**
     * Used together with DEBUG_SAVE_ACCOUNT and DEBUG_SAVE_PASSWORD below.
     */
    public static final String DEBUG_IS_REMEMBER_ACCOUNT = "key_debug_is_remember_account";
    /**
     * 存储用户账号
     */
    public static final String DEBUG_SAVE_ACCOUNT = "key_debug_save_account";
    /**
     * 存储用户密码
     */
    public static final String DEBUG_SAVE_PASSWORD = "key_debug_save_password";
    /**
     * 通用能否出差提示信息 达到时间提示，1-n 表示 n 天后提示
     */
    public static final String NOTICE_END_DAY_TIME = "NOTICE_END_DAY_TIME";
    public static final String CUSTOMER_NOTICE_END_DAY_TIME = "CUSTOMER_NOTICE_END_DAY_TIME";
    /**
     * 存储上次电话外呼
     */
    public static final String KEY_LAST_OUTGOING_PHONE = "key_last_outgoing_phone";
    public static final String FEEDBACK_PRIZE_TIME = "FEEDBACK_PRIZE_TIME";
    public static final String BOOLEAN_MY_WALLET_HIDE_BALANCE = "boolean_my_wallet_hide_balance";

    /**
     * 楼盘详情版本
     */
    public static final String PROJECT_DETAIL_VERSION = "PROJECT_DETAIL_VERSION";

    /**
     * 首条楼盘 ID
     */
    public static final String FIRST_LINE_PROJECT_CITY_ID = "FIRST_LINE_PROJECT_CITY_ID";
    /**
     * 首条楼盘 所在城市
     */
    public static final String FIRST_LINE_PROJECT_CITY_NAME = "FIRST_LINE_PROJECT_CITY_NAME";

    /**
     * 独家分享是否提示过该规则 +userId
     */
    public static final String KEY_EXCLUSIVE_SHARE_SHOWN_HELP = "key_exclusive_share_shown_help_";

    /**
     * The constant's name and its stored string differ. The data is saved under
     * "JOIN_SHOP_STATUS", so that string must stay as it is.
     */
    public static final String KEY_CURRENT_NOT_CERTIFICATION_AUDIT = "JOIN_SHOP_STATUS";

    /**
     * 保存上次自动获取的权限版本号
     */
    public static final String LAST_AUTO_GET_LOCATION_PERMISSION_VERSION = "last_auto_get_location_permission_version";
    /**
     * 保存推送第三方通道 token
     */
    public static final String JPUSH_THIRD_PUSH_TOKEN = "jpush_third_push_token";
    /**
     * 保存用户画像
     */
    public static final String KEY_USER_PORTRAIT = "key_user_portrait";
    /*
    上次app是否是新
     */
    public static final String APP_VISITOR_NEW = "app_visitor_new";

    /**
     * 已经上传过神策激活上报
     */
    public final static String KEY_HAS_REPORT_INSTALL_TO_SENSOR_DATA = "has_report_install_to_sensor_data";
    /**
     * 存储总经理用户展示过变更门店提示弹窗
     */
    public static final String SHOW_CHANGE_STORE_HINT_DIALOG = "key_show_change_store_hint_dialog";

    /**
     * Both keys hold a last-seen version so a tip shows once per version. They use lowercase
     * strings, unlike several keys above.
     */
    public static final String KEY_LAST_VERSION_TO_SHOW_TIPS_OF_SHARE_ONLINE_STORE_TO_MP = "last_version_to_show_tips_of_share_online_store_to_mp";
    public static final String KEY_LAST_VERSION_TO_SHOW_TIPS_OF_INVITATION = "key_last_version_to_show_tips_of_invitation";
}

/*
 * Builds URLs for the app's H5 web pages and opens them in WebActivity. Each helper appends a page
 * path and query string to one of three roots: ApiURL.URL for most pages, ApiURL.BASE_URL for
 * protocol and message pages, and a fixed mobile host for shareable detail pages. Several
 * launchers check AppUserUtil.isLogin() first and send a signed-out user to
 * UserOneKeyLoginActivity instead. Several also record a MobclickConstant event when
 * App.isCustomer() is true. Some methods only return the URL, some only open it, and a few open it
 * and then return it.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import cn.calmeto.http.ApiURL;
import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.solvitor.commonlib.App;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * H5
 */
public class WebStart {

    // H5 页面路径
    @StringDef({HOUSE_PROPERTY, IN_ACTIVITIES, HOUSE_SUBSIDY, FRONT_LINE_PRO, MAP, FRONT_LINE_PRO_INFO, TO_FIND_HOUSE_FOR_ME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WEB_PAGES_PATH {
    }

    /**
     * Page paths accepted by WEB_PAGES_PATH; each is appended directly to getUrl() with no
     * separator added.
     */
    public static final String HOUSE_PROPERTY = "houseProperty";
    public static final String IN_ACTIVITIES = "inActivities";
    public static final String HOUSE_SUBSIDY = "houseSubsidy";
    public static final String FRONT_LINE_PRO = "frontlinePro";
    public static final String MAP = "map";
    public static final String FRONT_LINE_PRO_INFO = "frontlineProInfo";
    /**
     * The path value differs from the constant name; toFindHouseForMe passes this constant to
     * WebActivity as the page path.
     */
    public static final String TO_FIND_HOUSE_FOR_ME = "findRoom";


    @NonNull
    public static String getPagesPath(@WEB_PAGES_PATH String pagePath) {
        // Plain concatenation: getPagesPath(MAP) yields getUrl() followed by "map", with no query
        // parameters added.
        return getUrl() + pagePath;
    }

    public static void start(Context context, @Nullable String pagePath, @Nullable String title) {
        // Delegates with null params, leaving query building to WebActivity.spliceParam.
        start(context, pagePath, title, null);
    }

    public static void start(Context context, @Nullable String pagePath, @Nullable String title, @Nullable HashMap<String, Object> params) {
        // spliceParam merges pagePath and params into a relative path first, and only then is the
        // root prefixed, so the root never goes through parameter splicing.
        String s = WebActivity.spliceParam(pagePath, params);
        String fitPath = getUrl() + s;
        WebActivity.start(context, fitPath, title);
    }


    public static String getRegisterUrl() {
        // appId is "customer" when BaseCloudRoomApp.isCustomer() is true and "public" otherwise;
        // toPrivate builds the same query with code PRIVATE.
        return ApiURL.BASE_URL + "protocol?code=REGISTER&system=android&model=phone&appId=" + (BaseCloudRoomApp.isCustomer() ? "customer" : "public");
    }

    public static void toRegister(Context context) {
        String url = getRegisterUrl();
        WebActivity.start(context, url, "用户协议");
    }

    public static void toPrivate(Context context) {
        String url = ApiURL.BASE_URL + "protocol?code=PRIVATE&system=android&model=phone&appId=" + (BaseCloudRoomApp.isCustomer() ? "customer" : "public");
        WebActivity.start(context, url, "隐私协议");
    }


    public static void toFreezeAmount(Context context, String outOrderNo) {
        // source is fixed at 1 and outOrderNo is inserted unencoded through %s, so an id "A1"
        // gives thawAmount?id=A1&source=1.
        String url = String.format(getUrl() + "thawAmount?id=%s&source=%s", outOrderNo, 1);
        WebActivity.start(context, url, "解冻金额");
    }

    public static String toFrozenDetails(Context context, @NonNull String outOrderNo) {
        String url = String.format(getUrl() + "frozenDetails?id=%s&source=%s", outOrderNo, 1);
        WebActivity.start(context, url, "解冻详情");
        // Returns the same URL it has just opened.
        return url;
    }

    /**
     * h5交易工具页面
     */
    public static void toTools(Context context, int type, String toolName) {
        // Template filled by String.format below; only toolName is URL-encoded, while type, city
        // code and source go in as their plain string forms.
        String url = getUrl() + "payQuery?type=%s&cityId=%s&toolName=%s&source=%s";
        try {
            // Encoded before formatting so spaces or non-ASCII names cannot break the query; if
            // encoding threw, the raw name would be used unchanged.
            toolName = URLEncoder.encode(toolName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String s = String.format(url,
                type,
                AppUserUtil.getInstance().getCityCode(),
                toolName,
                1);
        WebActivity.start(context, s, "交易工具");
    }

    /**
     * 跳转h5的消息详情
     */
    public static String toMsgDetail(Context context, @NonNull String msgId) {
        // Message detail is built on ApiURL.BASE_URL rather than getUrl(), and appId is fixed to
        // public here, unlike the protocol pages.
        String baseUrl = getBaseUrl();
        String msgPath = String.format("api/msg/detail?msgId=%s&uid=%s&system=android&model=phone&appId=public", msgId, AppUserUtil.getInstance().getUserId());
        String url = baseUrl + msgPath;
        WebActivity.start(context, url, null);
        return url;
    }

    /**
     * 基于uid 和cityId 跳转到帮我找房
     */
    public static void toFindHouseForMe(Context context) {
        // Start page 0 and card type 0 are the defaults.
        toFindHouseForMe(context, 0, 0);
    }

    public static void toFindHouseForMe(Context context, int startPage) {
        toFindHouseForMe(context, startPage, 0);
    }

    /**
     * @param startPage 跳转到h5页面的开始页
     * @param cardType  卡片类型
     */
    public static void toFindHouseForMe(Context context, int startPage, int cardType) {
        if (AppUserUtil.isLogin()) {
            // Parameters are collected in an anonymous HashMap subclass whose initializer reads
            // the current city code, token and user id at call time; cardType must be effectively
            // final to be captured.
            WebActivity.start(context, startPage, TO_FIND_HOUSE_FOR_ME, "帮我找房", new HashMap<String, Object>() {
                {
                    put("cityId", AppUserUtil.getInstance().getCityCode());
                    put("token", AppUserUtil.getInstance().getToken());
                    put("uid", AppUserUtil.getInstance().getUserId());
                    put("source", 1);
                    put("cardType", cardType);
                }
            });
            // The event is recorded only after the page was started, for logged-in users, and only
            // when App.isCustomer() is true.
            if (App.isCustomer())
                MobclickConstant.helpFoundHouse(context);
        } else {
            // A signed-out user gets the login screen; the H5 page is not opened and no event is
            // recorded.
            UserOneKeyLoginActivity.start(context);
        }
    }

    /**
     * Same flow, but with an explicit cityId string in place of the user's city code and without a
     * cardType parameter.
     */
    public static void toFindHouseForMe(Context context, int startPage, String cityId) {
        if (AppUserUtil.isLogin()) {
            WebActivity.start(context, startPage, TO_FIND_HOUSE_FOR_ME, "帮我找房", new HashMap<String, Object>() {
                {
                    put("cityId", cityId);
                    put("token", AppUserUtil.getInstance().getToken());
                    put("uid", AppUserUtil.getInstance().getUserId());
                    put("source", 1);
                }
            });
            if (App.isCustomer())
                MobclickConstant.helpFoundHouse(context);
        } else {
            UserOneKeyLoginActivity.start(context);
        }
    }

    /**
     * 编辑中介编辑的委托
     *
     * @param context
     * @param entrustId 委托id
     */
    public static void toEditEntrust(Context context, int entrustId) {
        // entrustId is formatted with %s, so 12 gives editSell?id=12.
        String url = getUrl() + String.format("editSell?id=%s", entrustId);
        WebActivity.start(context, url, "编辑委托", 1);
    }

    /**
     * 录入中介填写的委托
     *
     * @param context
     */
    public static void toRoomSourceEntrust(Context context) {
        if (AppUserUtil.isLogin()) {
            // No estate id here; the overload below appends ?estateId= for a specific project.
            String url = getUrl() + "sellHouse";
            WebActivity.start(context, url, "发布房源", 1);
            if (App.isCustomer())
                MobclickConstant.toHelpSaleHouse(context);
        } else {
            UserOneKeyLoginActivity.start(context);
        }
    }

    /**
     * 从某个具体楼盘录入委托
     */
    public static void toRoomSourceEntrust(Context context, int loupanId) {
        if (AppUserUtil.isLogin()) {
            String url = getUrl() + "sellHouse?estateId=" + loupanId;
            WebActivity.start(context, url, "发布房源", 1);
            if (App.isCustomer())
                MobclickConstant.toHelpSaleHouse(context);
        } else {
            UserOneKeyLoginActivity.start(context);
        }
    }


    /**
     * 跳转到填写各类卡片界面(买房卡片、租房卡片、新房卡片 ...)
     */
    public static void toCompleteFindHouseCard(Context context, boolean isEdit, int findRoomId, int cardType) {
        if (AppUserUtil.isLogin()) {
            // Editing adds the existing id: isEdit true, id 5 and type 2 give
            // findRoomCard?findRoomId=5&cardType=2; a new card gives findRoomCard?cardType=2 and
            // findRoomId is ignored.
            String url = isEdit ? getUrl() + "findRoomCard?findRoomId=" + findRoomId + "&cardType=" + cardType : getUrl() + "findRoomCard?cardType=" + cardType;
            WebActivity.start(context, url, "帮我找房", 1);
        } else {
            UserOneKeyLoginActivity.start(context);
        }
    }


    public static void toMortgageCalculator(Context context) {
        // A null price opens the calculator without a preset sum.
        toMortgageCalculator(context, null);
    }

    /**
     * 房贷计算器
     *
     * @param context
     */
    public static void toMortgageCalculator(Context context, String price) {
        // A null or empty price adds no query, while "150" adds ?sumPrice=150; price is not
        // URL-encoded.
        String url = getUrl() + "houseLoanCalculator" + (TextUtils.isEmpty(price) ? "" : "?sumPrice=" + price);
        WebActivity.start(context, url, "房贷计算");
    }

    /**
     * 买卖流程
     *
     * @param context
     */
    public static void toBusinessProcess(Context context) {
        // City code and user id are read from AppUserUtil at call time.
        String url = getUrl() + String.format("BusinessProcess?cityId=%s&uid=%s", AppUserUtil.getInstance().getCityCode(), AppUserUtil.getInstance().getUserId());
        WebActivity.start(context, url, "买卖流程", 1);
        if (App.isCustomer()) {
            // 统计流程知识
            MobclickConstant.toTradeFlow(context);
        }
    }


    /**
     * 房产知识
     */
    public static void toRealEstateKnowledge(Context context) {
        // An empty agentId is still sent as the specifyAgent parameter.
        toRealEstateKnowledge(context, "");
    }

    public static void toRealEstateKnowledge(Context context, String agentId) {
        WebActivity.start(context, HOUSE_PROPERTY, "房产知识", new HashMap<String, Object>() {
            {
                put("specifyAgent", agentId);
            }
        });
        if (App.isCustomer()) {
            // Event parameters are stored under the agent_chat and agent_phone keys through
            // CustomerEventBuild.put before the MobclickConstant event is sent.
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild().map("pos", "房产知识提问").create());
            CustomerEventBuild.put("agent_phone", new CustomerEventBuild().map("pos", "房产知识提问").create());
            // 统计房产知识
            MobclickConstant.toHouseKnowledge(context);
        }
    }

    /**
     * 跳转到根据用户填写的选房条件选出来的房源推荐页面
     */
    public static void toRecommendAsNeedDetail(Context context, int id) {
        // Type 1 opens the page in the app; getH5UrlOfChoosingDetail uses type 2 and only returns
        // the URL.
        WebActivity.start(context, getSelectHouseUrl(id, 1), "选房单", 1);
    }

    public static String getH5UrlOfChoosingDetail(int id) {
        return getSelectHouseUrl(id, 2);
    }

    /**
     * 选房单
     *
     * @param id   选房单id
     * @param type 选房单页面类型
     */
    private static String getSelectHouseUrl(int id, int type) {
        // %d requires int arguments: id 7 and type 1 give selectionHouse?source=1&id=7&type=1.
        return getUrl() + String.format("selectionHouse?source=1&id=%d&type=%d", id, type);
    }


    /**
     * 服务评价
     */
    public static void toInvitationEvaluation(Context context, int invitationId) {
        // Sends source=2, unlike most pages here, which send source=1.
        String url = getUrl() + String.format("evaluation?uid=%s&source=2&id=%s", AppUserUtil.getInstance().getUserId(), invitationId);
        WebActivity.start(context, url, "服务评价", 1);
    }

    /**
     * 跳转菜单的tab
     */
    @NonNull
    public static String toMenuTabUrl(Context context, String tabUrl) {
        StringBuilder urlBuild = new StringBuilder();
        // Empty values and anything starting with http (including https) are taken as they are;
        // other values are treated as paths relative to getUrl().
        if (TextUtils.isEmpty(tabUrl) || tabUrl.startsWith("http")) {
            urlBuild.append(tabUrl);
        } else
            urlBuild.append(getUrl()).append(tabUrl);
        String url = urlBuild.toString();
        // Opened without a title argument; the built URL is then returned.
        WebActivity.start(context, url);
        return url;
    }

    /**
     * 招聘详情页面
     */
    public static String getRecruitmentDetailUrl(int recruitmentId) {
        return getUrl() + "jobdetails?source=1&id=" + recruitmentId;
    }


    // 楼盘详情 H5
    public static String getProjectDetailWithMobileH5(int loupanId, String agentId, String shareCode) {
        // The share-page URLs use the fixed mobile root instead of ApiURL; agentId and shareCode
        // are inserted unencoded, followed by wxCircle=true.
        return getMobileH5Url() + String.format("loupan/new_details?id=%d&agentId=%s&share_code=%s&wxCircle=true", loupanId, agentId, shareCode);
    }

    // 楼盘（经纪人推荐的户型）详情 H5
    public static String getHouseTypeDetailWithMobileH5(int houseTypeId, String agentId, String shareCode) {
        return getMobileH5Url() + String.format("specialRoom/houseDetail?id=%d&agentId=%s&share_code=%s&wxCircle=true", houseTypeId, agentId, shareCode);
    }

    // 楼盘单元房间号 H5
    public static String getSpecialRoomDetailWithMobileH5(int specialRoomId, String agentId, String shareCode) {
        return getMobileH5Url() + String.format("specialRoom/room_detail?id=%d&agentId=%s&share_code=%s&wxCircle=true", specialRoomId, agentId, shareCode);
    }

    // 二手房详情
    public static String getShProjectDetailWithMobileH5(int shProjectId, String agentId, String shareCode) {
        return getMobileH5Url() + String.format("secHouse/seHouseDetails?id=%d&agentId=%s&share_code=%s&wxCircle=true", shProjectId, agentId, shareCode);
    }

    // 租房详情
    public static String getRentRoomDetailWithMobileH5(int rentRoomId, String agentId, String shareCode) {
        return getMobileH5Url() + String.format("rentHouse/rentInfo/rentInfo?id=%d&agentId=%s&share_code=%s&wxCircle=true", rentRoomId, agentId, shareCode);
    }

    /**
     * Root that most relative page paths in this class are appended to.
     */
    public static String getUrl() {
        return ApiURL.URL;
    }

    private static String getBaseUrl() {
        return ApiURL.BASE_URL;
    }

    private static String getMobileH5Url() {
        // Fixed host, independent of ApiURL, used only by the share-page URL builders above.
        return "https://m.mobile-h5.example/";
    }
}

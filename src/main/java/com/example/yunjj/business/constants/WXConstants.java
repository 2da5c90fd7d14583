/*
 * Holds WeChat and QQ app ids, share scene codes and content type codes, and builds mini-program
 * page paths with query strings for sharing. Most builders put ids and share codes into the path
 * as given. The news and VR builders URL-encode a nested address first, so it stays a single query
 * value.
 */
package com.example.yunjj.business.constants;

import android.text.TextUtils;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.solvitor.commonlib.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * 微信
 */

public class WXConstants {

    /**
     * Chosen once at class initialization from BaseCloudRoomApp.isCustomer(), so the id stays
     * fixed for the rest of the process.
     */
    public static final String WX_APP_ID = BaseCloudRoomApp.isCustomer() ? "WX_APP_ID_CUSTOMER_PLACEHOLDER" : "WX_APP_ID_AGENT_PLACEHOLDER";

    /**
     * qq appId
     */
    public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";


    /**
     * 分享到会话
     */
    public static final int WX_SCENE_SESSION = 0;

    /**
     * 分享微信朋友圈
     */
    public static final int WX_SCENE_TIME_LINE = 1;


    private static final String TAG = WXConstants.class.getName();


    /**
     * 特价房间类型
     */
    public static final int SPECIAL_PRICE_ROOM_TYPE = 1;

    /**
     * 项目什么的
     */
    public static final int TYPE_PROJECT = 0;


    /**
     * 直播
     */
    public static final int LIVING_TYPE = 2;

    /**
     * Public mutable statics, shared process-wide and starting at -1.
     */
    public static int id = -1;
    public static int type = -1;

    public static String getSpecialRoomDetail(int id, String agentId, String shareCode) {
        // %d takes the int id and %s takes the strings as given, without URL encoding; a null
        // agentId or shareCode prints as null.
        return String.format("/pages/specialRoomDetail/specialRoomDetail?id=%d&&agentId=%s&share_code=%s", id, agentId, shareCode);
    }

    /**
     * 获取新房详情地址
     *
     * @param id        id
     * @param agentId   agentId
     * @param shareCode shareCode
     * @return String
     */
    public static String getProjectDetailPath(int id, String agentId, String shareCode) {
        return String.format("/pages/common/Prodetails/Prodetails?id=%d&&agentId=%s&share_code=%s", id, agentId, shareCode);
    }

    /**
     * 获取二手房详情地址
     *
     * @param id        id
     * @param agentId   agentId
     * @param shareCode shareCode
     * @return String
     */
    public static String getSecondHandDetailPath(int id, String agentId, String shareCode) {
        return String.format("/pages/common/seHouseDetails/seHouseDetails?id=%d&&agentId=%s&share_code=%s", id, agentId, shareCode);
    }

    public static String getSecondHandOwnerCertification(int secondHandProjectId) {
        return "/pages/common/OwnerCertification/OwnerCertification?id=" + secondHandProjectId;
    }

    /***
     * 站点详情
     */
    public static String getConfiguredStand(String standUserId) {
        return "/pages/common/siteDetails/siteDetails?id=" + standUserId;
    }

    /**
     * 小程序原始id
     */
    public static final String WX_MP_ORIGINAL_ID_CUSTOMER = "WX_MP_ORIGINAL_ID_CUSTOMER_PLACEHOLDER";
    public static final String WX_MP_ORIGINAL_ID_AGENT = "WX_MP_ORIGINAL_ID_AGENT_PLACEHOLDER";

    /***
     * 带货小店
     */
    public static String getConfiguredOnlineShop(String agentId, String shareCode) {
        // share_code is added only when shareCode is non-empty. For example, agentId a1 with an
        // empty share code gives /pages/onlineShop/onlineShop?appId=public&&agentId=a1.
        return "/pages/onlineShop/onlineShop?appId=public&&agentId=" + agentId +
                (TextUtils.isEmpty(shareCode) ? "" : "&share_code=" + shareCode);
    }

    /***
     * 生成视频
     */
    public static String getConfiguredVideoGen(String agentUserId, int videoId) {
        return String.format(Locale.getDefault(),
                "/pages/shareVideo/shareVideo?shopAgentId=%s&videoId=%d",
                agentUserId, videoId);
    }

    public static String getConfiguredInvitationEvaluation(int inviteId) {
        return "/pages/blank/blank?type=6&id=" + inviteId;
    }

    public static String getNewsMiniProgram(String shopAgentId, String url) {
        // Every Java platform supports this charset, so the catch is not expected to run; if it
        // did, encode would stay null and the path would end in url=null.
        String encode = null;
        try {
            encode = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "/pages/blank/blank?type=7" + "&shopAgentId=" + shopAgentId + "&url=" + encode;
    }

    /**
     * VR
     */
    public static String getVrWatching(String unDecodeVrOriginUrlUrl, String agentId, int type, int id) {
        // Encoding keeps the VR address as a single src value; for example, a space becomes + and
        // & becomes %26. On an encoding error the input is logged and null is returned.
        String encodeVrUrl;
        try {
            encodeVrUrl = URLEncoder.encode(unDecodeVrOriginUrlUrl, "UTF-8");
            return String.format("/pages/web/web?src=%s&agentId=%s&type=%d&objectId=%d", encodeVrUrl, agentId, type, id);
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "编码转换错误：" + unDecodeVrOriginUrlUrl, e);
        }
        return null;
    }

    /**
     * 获得租房详情url
     */
    public static String getRenalDetailUrl(int id, String agentId, String shareCode) {
        return String.format("/pages/common/rentInfo/rentInfo?id=%d&agentId=%s&share_code=%s", id, agentId, shareCode);
    }

    /**
     * 户型详情
     */
    public static String getHouseTypeDetail(int id, String agentId, String shareCode) {
        return String.format("pages/common/houseDetail/houseDetail?id=%d&agentId=%s&share_code=%s", id, agentId, shareCode);
    }

    /**
     * Returns the same 0 on every call, independent of WX_APP_ID or any other state.
     */
    public static int getMiniProgramType() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static String getShFollowConfiguredInvitationEvaluation(String agentId, String followId) {
        // Parameters are concatenated without encoding, and this path sits under modulePage2
        // rather than pages.
        return "/modulePage2/shareView/lookEvaluation/index?shopAgentId=" + agentId + "&id=" + followId;
    }
}

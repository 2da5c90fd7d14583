/*
 * Maps custom chat message kinds to controller classes and converts between those controllers and
 * a JSON envelope with a "MsgType" string and a "MsgContent" object. createCustomJsonData builds
 * the envelope from a controller. getController and getCustomMessageType read it back, and both
 * resolve the type through getByMsgType. Lookups scan the constants in declaration order and fall
 * back to Unknown, so an unrecognised type string still yields an UnknownMsgController.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant holds the type string used in the envelope, a short bracketed text summary and the
 * class that the content is deserialized into.
 */
public enum  CustomMessageType {
    SpecialElem("SpecialElem","[特价房]", SpecialRoomMsgController.class),
    ProjectElem("ProjectElem","[分享楼盘]", ProjectMsgController.class),
    HouseElem("HouseElem","[户型]", HouseMsgController.class),
    SecondHouseElem("SecondHouseElem","[分享二手房]", SecondHouseMsgController.class),
    VillageElem("VillageElem","[分享小区]", VillageMsgController.class),
    RecElem("RecElem","[通话记录]", CallLogMsgController.class),
    /**
     * App.isCustomer() is read only once, when the enum class initializes, so this label does not
     * follow later changes to that value.
     */
    ReqMatchElem("ReqMatchElem",App.isCustomer() ? "[推荐选房单]" : "[选房单]", RecommendAsNeededMsgController.class),
    TipElem("TipElem","[系统消息]", TipMsgController.class),
    InvitationElem("InvitationElem","[邀约评价]", InvitationEvaluationMsgController.class),
    VRElem("VrElem","[VR]", VRMsgController.class),
    PhoneAuthElem("PhoneAuthElem","[手机号码授权]", PhoneAuthController.class),
    RentalElem("RentalElem","[租房]", RentalMsgController.class),
    AgentElem("RecommendAgentElem","[推荐经纪人]", RecommendAgentMsgController.class),
    VrWatchElem("VrWatchElem","[VR带看]", VrWatchController.class),
    Unknown("unknown","[未知消息]", UnknownMsgController.class),
    ;

    public final String msgType;
    public final String simpleContent;
    public final Class<? extends BaseCustomerMsgController> controller;

    CustomMessageType(String msgType, String simpleContent, Class<? extends BaseCustomerMsgController> controller) {
        this.msgType = msgType;
        this.simpleContent = simpleContent;
        this.controller = controller;
    }

    public static final String CUSTOM_KEY_TYPE = "MsgType";
    public static final String CUSTOM_KEY_CONTENT = "MsgContent";
    private static final String TAG = CustomMessageType.class.getName();

    public Class<? extends BaseCustomerMsgController> getController() {
        return controller;
    }

    /**
     * Returns null rather than Unknown when parsing fails and logs the error. This happens, for
     * example, if the text is not a JSON object, the "MsgType" key is absent or "MsgContent" is
     * not an object.
     */
    public static BaseCustomerMsgController getController(String customeJsonData) {
        try {
            JsonObject jsonObject = JsonParser.parseString(customeJsonData).getAsJsonObject();

            CustomMessageType customMessageType = CustomMessageType.getByMsgType(jsonObject.get(CUSTOM_KEY_TYPE).getAsString());

            return GsonUtils.getGson().fromJson(jsonObject.get(CUSTOM_KEY_CONTENT).getAsJsonObject(), customMessageType.getController());
        } catch (Exception ex) {
            LogUtil.error(TAG, "解析消息出错", ex);
        }
        return null;
    }

    /**
     * Does the reverse of getController(String). A controller whose class matches no constant is
     * tagged with "unknown".
     */
    public static String createCustomJsonData(BaseCustomerMsgController controller) {
        CustomMessageType messageType = CustomMessageType.getByController(controller);

        Map<String, Object> result = new HashMap<>();
        result.put(CUSTOM_KEY_TYPE, messageType.msgType);
        result.put(CUSTOM_KEY_CONTENT, controller);

        return JsonUtil.beanToJson(result);
    }

    /**
     * Parses the same way as getController(String) but never reads the content, and it returns
     * Unknown instead of null on failure.
     */
    public static CustomMessageType getCustomMessageType(String customeJsonData) {
        try {
            JsonObject jsonObject = JsonParser.parseString(customeJsonData).getAsJsonObject();

            CustomMessageType customMessageType = CustomMessageType.getByMsgType(jsonObject.get(CUSTOM_KEY_TYPE).getAsString());

            return customMessageType;
        } catch (Exception ex) {
            LogUtil.error(TAG, "解析消息出错", ex);
        }
        return CustomMessageType.Unknown;
    }

    /**
     * The match is exact and case-sensitive, and TextUtils.equals accepts null. So "VrElem" gives
     * VRElem, while "VRElem" or a null type gives Unknown.
     */
    public static CustomMessageType getByMsgType(String msgType) {
        CustomMessageType[] values = values();

        for (CustomMessageType value : values) {
            if (TextUtils.equals(msgType, value.msgType)) {
                return value;
            }
        }

        return Unknown;
    }

    public static CustomMessageType getByController(BaseCustomerMsgController controller) {
        CustomMessageType[] values = values();

        // isInstance also matches subclasses and the first hit wins, so constant order decides the
        // result if one controller class extends another. A null controller matches no constant.
        for (CustomMessageType value : values) {
            Class<? extends BaseCustomerMsgController> controllerClass = value.getController();
            if (controllerClass.isInstance(controller)) {
                return value;
            }
        }

        return Unknown;
    }
}

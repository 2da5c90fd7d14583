/*
 * Phone helpers: open the dialer for a number, mask middle digits for display, check a number's
 * length against its area code, and split a leading area code off using AREA_CODE_WHIT_PLUS.
 * Splitting and lookup share one rule: drop the first '+', then take the first listed code the
 * number starts with.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;

/**
 * 电话工具类
 */
public class PhoneUtil {
    /**
     * 国内(86)和港澳台区号
     */
    public static final String[] AREA_CODE_WHIT_PLUS = {"86", "852", "853", "886"};

    /**
     * 默认的不带+的区号(国内)
     */
    public static final String DEF_AREA_CODE_WITHOUT_PLUS = AREA_CODE_WHIT_PLUS[0];


    /**
     * 拨打号码
     *
     * @param context Context
     * @param phone   手机号
     */
    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            AppToastUtil.toast("无效号码");
            return;
        }

        try {
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // 在新任务中打开拨号界面
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The analytics event is sent only after startActivity returns. If it throws, e.g.
            // when no dialer exists, the error is logged and no event is sent.
            context.startActivity(intent);

            //打点
            CustomerEventBuild.send("agent_phone");
        } catch (Exception e) {
            // 这里留一份错误日志供追踪项目BUG
            LogUtil.error(PhoneUtil.class.getName(), "跳转系统拨打电话失败", e);
        }
    }


    /**
     * 隐藏手机号中间几位
     *
     * @param phone     手机号
     * @return 从第4位起隐藏3位(不足11位)或4位后的手机号
     */
    public static String getHidePhone(String phone) {
        // Null, or fewer than 7 characters, comes back unchanged.
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        char[] cArr = phone.toCharArray();
        // For example, 13812345678 has 11 characters, so endLen is 4 and indices 3 to 6 are
        // masked, giving 138****5678. 12345678 has 8 characters, so endLen is 3, giving 123***78.
        int endLen = 3;
        if (cArr.length < 11) {
            endLen = 3;
        } else {
            endLen = 4;
        }
        for (int i = 3; i < 3 + endLen; i++) {
            cArr[i] = '*';
        }

        return new String(cArr);
    }


    /**
     * 验证电话号码
     *
     * @param areaCode
     * @param phone
     * @return
     */
    public static boolean verifyPhone(String areaCode, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        // With no area code, or 86 with or without '+', exactly 11 characters are required. Any
        // other code accepts 8 or more, e.g. ("852", "12345678") is true and ("86", "1234567890")
        // is false. Only length is checked, not digits.
        if (TextUtils.isEmpty(areaCode) || "86".equals(areaCode) || "+86".equals(areaCode)) {
            return phone.length() == 11;
        }

        return phone.length() > 7;
    }


    /**
     * 检查电话是否正在使用
     */
    private boolean phoneIsInUse(Context mContext) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && TelephonyManager.CALL_STATE_IDLE != telephonyManager.getCallState();
    }


    /**
     * 获取不含区号的手机号
     *
     * @param phone 手机号
     * @return 不含区号的手机号
     */
    public static String getPhoneWithoutAreaCode(String phone) {
        if (phone == null) {
            return null;
        }

        // replaceFirst removes the first '+' wherever it appears in the string.
        phone = phone.replaceFirst("\\+", "");//去掉 + 号

        // Codes are tried in array order and the first prefix match wins. For example,
        // "+85291234567" fails "86", matches "852" and returns "91234567".
        for (String splitCode : AREA_CODE_WHIT_PLUS) {
            if (phone.startsWith(splitCode)) {
                // replaceFirst takes a regex, but the codes are plain digits and match literally.
                // Because the string starts with splitCode, the first match is the prefix.
                return phone.replaceFirst(splitCode, "");
            }
        }
        return phone;
    }

    /**
     * 获取区号
     *
     * @param phone 手机号
     * @return 区号, 未匹配时为null
     */
    public static String getAreaCode(String phone) {
        if (phone == null) {
            return null;
        }

        phone = phone.replaceFirst("\\+", "");//去掉 + 号

        for (String splitCode : AREA_CODE_WHIT_PLUS) {
            // Uses the same matching as getPhoneWithoutAreaCode and returns the code without '+'.
            // For example, "+886912345678" gives "886", while "13812345678" matches no code and
            // gives null.
            if (phone.startsWith(splitCode)) {
                return splitCode;
            }
        }

        return null;
    }
}

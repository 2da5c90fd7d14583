/*
 * Resolves a device identifier once and caches it in a static field. get(ICode) first asks the
 * UMeng SDK for the OAID. If that is unusable, it falls back in turn to IMEI/MEID (API 26+) or the
 * telephony device id, then the build serial, then ANDROID_ID, and finally a synthetic id.
 * getCodeType records which source produced the value. The no-argument get() returns null until an
 * asynchronous lookup has stored a value.
 */
package com.example.yunjj.business.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.umeng.commonsdk.UMConfigure;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;

public class DeviceUniqueCodeHelper {
    private static final String TAG = DeviceUniqueCodeHelper.class.getName();
    private static String uniqueCode;
    private static String getCodeType;

    public static String get() {
        return uniqueCode;
    }

    /**
     * When the code is already cached, the callback runs synchronously on the caller's thread.
     * Otherwise it runs from the SDK's callback.
     */
    public static void get(ICode callback) {
        if (!TextUtils.isEmpty(uniqueCode)) {
            if (callback != null) {
                callback.result(uniqueCode);
            }
            return;
        }
        UMConfigure.getOaid(App.getApp(), uniqueCode -> {
            // An empty OAID, or one equal to the literal compared here, triggers the hardware
            // fallback chain.
            if (TextUtils.isEmpty(uniqueCode) || "00000000-0000-0000-0000-000000000000".equals(uniqueCode)) {
                DeviceUniqueCodeHelper.uniqueCode = getDeviceId();
            } else {
                DeviceUniqueCodeHelper.uniqueCode = uniqueCode;
                getCodeType = "OAID";
                LogUtil.i(TAG, "获取唯一码：OAID");
            }
            LogUtil.i(TAG, "设备唯一码：" + DeviceUniqueCodeHelper.uniqueCode);
            // The callback only fires for a non-empty code. getCustomerId always returns a
            // non-empty string, so in practice every callback gets a value.
            if (!TextUtils.isEmpty(DeviceUniqueCodeHelper.uniqueCode)) {
                if (callback != null) {
                    callback.result(DeviceUniqueCodeHelper.uniqueCode);
                }
            }
        });
    }

    @SuppressLint("HardwareIds")
    private static String getDeviceId() {
        // Reading telephony ids needs phone-state permission. A SecurityException, or any other
        // exception, is logged and falls through to the serial and ANDROID_ID checks.
        try {
            TelephonyManager tm = (TelephonyManager) App.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String imei = tm.getImei();
                if (!TextUtils.isEmpty(imei)) {
                    LogUtil.i(TAG, "获取唯一码：imei");
                    getCodeType = "IMEI";
                    return imei;
                }
                String meid = tm.getMeid();
                if (!TextUtils.isEmpty(meid)) {
                    LogUtil.i(TAG, "获取唯一码：meid");
                    getCodeType = "MEID";
                    return meid;
                }
            } else {
                String deviceId = tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    LogUtil.i(TAG, "获取唯一码：deviceId");
                    getCodeType = "DeviceId";
                    return deviceId;
                }
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "权限不足", e.fillInStackTrace());
        }

        // Build.UNKNOWN is rejected as well as an empty value.
        String serialNumber = Build.SERIAL;
        if (!TextUtils.isEmpty(serialNumber) && !Build.UNKNOWN.equals(serialNumber)) {
            LogUtil.i(TAG, "获取唯一码：serialNumber");
            getCodeType = "serialNumber";
            return serialNumber;
        }

        String androidId = Settings.Secure.getString(App.getApp().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The literal compared here is excluded just like an empty value.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            LogUtil.i(TAG, "获取唯一码：androidId");
            getCodeType = "androidId";
            return androidId;
        }
        return getCustomerId();
    }

    /**
     * Appends one digit per build property, each being that property's string length mod 10. A
     * 7-character brand adds "7" and a 12-character model adds "2". The result is deterministic
     * for a device but can collide across devices.
     */
    private static String getCustomerId() {
        StringBuilder customerId = new StringBuilder("customerId");

        customerId.append(Build.BOARD.length() % 10);//主板
        customerId.append(Build.BRAND.length() % 10);//厂商

        // One digit is added per supported ABI, so the id's length depends on how many ABIs the
        // device lists.
        for (String value : Build.SUPPORTED_ABIS) {
            customerId.append(value.length() % 10);
        }

        customerId.append(Build.DEVICE.length() % 10);
        customerId.append(Build.DISPLAY.length() % 10);
        customerId.append(Build.HOST.length() % 10);
        customerId.append(Build.ID.length() % 10);
        customerId.append(Build.MANUFACTURER.length() % 10);
        customerId.append(Build.MODEL.length() % 10);
        customerId.append(Build.PRODUCT.length() % 10);
        customerId.append(Build.TAGS.length() % 10);
        customerId.append(Build.TYPE.length() % 10);
        customerId.append(Build.USER.length() % 10);
        String id = customerId.toString();
        LogUtil.i(TAG, "获取唯一码：自定义ID");
        getCodeType = "自定义ID";
        return id;
    }

    public static String getGetCodeType() {
        return getCodeType;
    }

    public interface ICode {
        void result(@Nullable String id);
    }
}

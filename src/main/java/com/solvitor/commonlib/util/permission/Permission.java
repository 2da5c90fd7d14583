/*
 * Groups Android manifest permission strings under app-level names, each with a numeric value.
 * Builder.permission(Permission...) flattens their arrays, and valueOfPermissionStr maps a
 * permission string back to the first constant that lists it, or to null.
 */
package com.solvitor.commonlib.util.permission;

import android.Manifest;

public enum Permission {
    /**
     * 存储卡 读 写
     */
    EXTERNAL_STORAGE(0, Manifest.permission.WRITE_EXTERNAL_STORAGE),

    /**
     * 相机
     */
    CAMERA(1, Manifest.permission.CAMERA),

    /**
     * 定位
     */
    LOCATION(2, Manifest.permission.ACCESS_FINE_LOCATION),

    /**
     * 通知，不含任何权限
     */
    NOTICE(3),

    /**
     * 录音
     */
    MICROPHONE(4, Manifest.permission.RECORD_AUDIO)

    ;


    int value;
    public String[] permissions;

    /**
     * NOTICE holds no strings, so it is never returned.
     */
    public static Permission valueOfPermissionStr(String permissionStr) {
        for (Permission p : Permission.values()) {
            for (String name : p.permissions) {
                if (name.equals(permissionStr)) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * With no strings, varargs gives an empty array, as for NOTICE.
     */
    Permission(int value, String... permissions) {
        this.value = value;
        this.permissions = permissions;
    }

}

/*
 * Asks the user, through EasyPermissions, for storage read, storage write and camera access in a
 * single request, with a Chinese rationale about choosing photos.
 */
package com.example.yunjj.customer_business.viewModel;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtils {
    private static String TAG = PermissionUtils.class.getName();

    private static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static void preGetPermission(FragmentActivity activity) {
        // 0x11 is the request code that EasyPermissions hands back to the activity's permission
        // callbacks.
        EasyPermissions.requestPermissions(activity, "选择照片，请允许读取权限",  0x11, permissions);
    }
}

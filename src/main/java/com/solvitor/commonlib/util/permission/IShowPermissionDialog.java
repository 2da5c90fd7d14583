package com.solvitor.commonlib.util.permission;

import androidx.fragment.app.FragmentManager;

/**
 * Set once through AppPermissionHelper.init and shared by every helper. Returning true takes over
 * from the default dialog.
 */
public interface IShowPermissionDialog {
    /**
     * 引导用户手动前往应用设置，开启权限
     *
     * @param fragmentManager  activity/fragment
     * @param permission 缺少的权限
     * @return true对话框已自行处理，不会进行默认流程。false 需要自行流程AppSettingsDialog
     */
    public boolean showSettingDialog(FragmentManager fragmentManager, String permission);

    /**
     * 请求权限时向用户申请的理由，可以自由输出。该方法要保证前台runnable继续执行
     * @param rationale 设置的请求理由
     * @return true对话框已自行处理，不会进行默认流程。false 需要自行流程 showRequestReasonDialog
     */
    public boolean showRequestReasonDialog(FragmentManager fragmentManager, String rationale, Runnable runnable);
}

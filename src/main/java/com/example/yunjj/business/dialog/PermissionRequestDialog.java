/*
 * Shows a title-less ConfirmDialog with a rationale and cancel and confirm buttons, and runs the
 * given Runnable only when the user confirms.
 */
package com.example.yunjj.business.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.example.yunjj.business.widget.dialog.ConfirmDialog;

public class PermissionRequestDialog extends ConfirmDialog {

    public static boolean show(FragmentManager fm, String rationale, Runnable runAfterConfirm) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.hideTitle();
        // A null or empty rationale falls back to a generic text.
        dialog.setTvContent(TextUtils.isEmpty(rationale) ? "请开启相关权限，否则可能影响部分功能的使用" : rationale);

        dialog.setTvRight("确定");
        dialog.setTvLeft("取消");

        dialog.setOnRightListener(() -> {
            if (runAfterConfirm != null) {
                runAfterConfirm.run();
            }
        });

        dialog.show(fm);
        // Returns true on every call.
        return true;
    }
}

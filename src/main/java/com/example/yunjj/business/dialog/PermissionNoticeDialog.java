/*
 * Shows a centered notice that asks the user to turn on a permission in system settings. The
 * title, subtitle, button text and image come from the setters or from presets chosen by
 * permission type. The static showWithPermission turns a permission string into a supported
 * Permission and builds the dialog with the permission constructor, which picks customer or
 * business presets through App.isCustomer. bindView applies only non-empty texts, so null fields
 * keep the layout's own text, and a zero drawableId hides the image. A tap goes first to the
 * optional OnClickListener, whose return value decides whether the default jump to settings still
 * runs; the dialog is then dismissed.
 */
package com.example.yunjj.business.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogPermissionNoticeBinding;
import com.example.yunjj.business.util.NotificationsUtils;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.permission.Permission;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class PermissionNoticeDialog extends BaseCenterDialog {

    /**
     * Set in createViewBinding, which runs before bindView reads it.
     */
    private DialogPermissionNoticeBinding binding;
    private OnClickListener listener;
    private Permission permission;
    private String titleText;
    private String subTitleText;
    private String openText;
    /**
     * Zero means no image: bindView then hides the image view instead of loading a resource.
     */
    @DrawableRes
    private int drawableId;

    /**
     * 支持的通知权限栏
     */
    private static final List<Permission> SUPPORT_PERMISSION_LIST = new ArrayList<Permission>() {
        {
            // Only these four types pass showWithPermission; any other parsed Permission makes it
            // return false without showing anything.
            add(Permission.NOTICE);
            add(Permission.EXTERNAL_STORAGE);
            add(Permission.CAMERA);
            add(Permission.LOCATION);
        }
    };

    /**
     * The setters store values that bindView reads once, so call them before the dialog is shown;
     * each returns this for chaining.
     */
    public PermissionNoticeDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public PermissionNoticeDialog setSubTitleText(String subTitleText) {
        this.subTitleText = subTitleText;
        return this;
    }

    public PermissionNoticeDialog setOpenText(String openText) {
        this.openText = openText;
        return this;
    }


    private void initListener() {
        // Both buttons share onClick, which tells them apart by view id.
        binding.tvToSetting.setOnClickListener(this::onClick);
        binding.ivClose.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // When the helper rejects the tap as a repeat, nothing runs and the dialog stays open.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        boolean handled = false;
        if (listener != null) {
            // The listener gets true only for the settings button, and returning true there skips
            // NotificationsUtils; for example, a caller that opens its own screen returns true.
            // The close button always passes false, and its return value changes nothing.
            handled = listener.onClick(view.getId() == R.id.tv_to_setting);
        }
        if (!handled && view.getId() == R.id.tv_to_setting) {
            NotificationsUtils.toPermissionSetting(view.getContext());
        }
        // Dismissed on every accepted tap, whatever the listener returned.
        dismiss();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogPermissionNoticeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        initListener();
        // getDialog can be null; when a dialog exists, back press and outside taps are turned off,
        // so only the two buttons close it.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        if (!TextUtils.isEmpty(titleText)) {
            binding.tvTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(subTitleText)) {
            binding.tvDes.setText(subTitleText);
        }
        if (!TextUtils.isEmpty(openText)) {
            binding.tvToSetting.setText(openText);
        }
        // For example, the CAMERA and EXTERNAL_STORAGE presets set 0, so those dialogs show text
        // only.
        if (drawableId == 0) {
            binding.ivPermissionNotice.setVisibility(View.GONE);
        } else {
            binding.ivPermissionNotice.setImageResource(drawableId);
        }
    }

    public PermissionNoticeDialog clickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }


    public interface OnClickListener {
        /**
         * 确认监听
         *
         * @param openSetting true 前往打开权限
         * @return 是否自定义了点击逻辑，true 则不会再执行系统性操作（自动跳转权限设置界面）
         */
        boolean onClick(boolean openSetting);
    }

    public PermissionNoticeDialog() {
    }

    /**
     * 构造一个只展示授权的弹窗
     */
    public PermissionNoticeDialog(Permission permission) {
        this.permission = permission;
        // Presets are applied here, so later setter calls override them; for example, setTitleText
        // after new PermissionNoticeDialog(Permission.LOCATION) replaces the preset location
        // title.
        if (App.isCustomer()) {
            initCustomerRes(permission);
        } else {
            initAppRes(permission);
        }
    }

    /**
     * 根据权限字符串弹出对应的弹窗
     *
     * @param permissionStr 权限字符串
     * @return 该权限是否支持显示
     */
    public static boolean showWithPermission(FragmentManager fm, String permissionStr) {
        // A null result means the string matches no Permission; the method then returns false and
        // shows nothing, so the caller must handle that case itself.
        Permission permission = Permission.valueOfPermissionStr(permissionStr);
        if (permission == null || !SUPPORT_PERMISSION_LIST.contains(permission)) {
            return false;
        }

        new PermissionNoticeDialog(permission).show(fm);
        return true;
    }

    /**
     * app端通知
     */
    private void initCustomerRes(Permission permission) {
        // NOTICE sets only the image and keeps the layout texts; a permission matched by no branch
        // leaves every field untouched.
        if (permission == Permission.NOTICE) {
            drawableId = R.mipmap.ic_customer_permission_notice;
        } else if (permission == Permission.LOCATION) {
            titleText = "需要开启定位权限";
            subTitleText = "用于提供定位服务";
            openText = "去设置";
            drawableId = R.mipmap.ic_app_permission_location;
        } else if (permission == Permission.EXTERNAL_STORAGE) {
            titleText = "需要开启文件权限";
            subTitleText = "用于提供保存图片等服务";
            openText = "去设置";
            drawableId = 0;
        } else if (permission == Permission.CAMERA) {
            titleText = "需要开启相机权限";
            subTitleText = "用于拍摄图片和录制视频";
            openText = "去设置";
            drawableId = 0;
        }
    }

    /**
     * B端通知
     */
    private void initAppRes(Permission permission) {
        // Same presets as initCustomerRes except the NOTICE image.
        if (permission == Permission.NOTICE) {
            drawableId = R.mipmap.ic_permission_notice;
        } else if (permission == Permission.LOCATION) {
            titleText = "需要开启定位权限";
            subTitleText = "用于提供定位服务";
            openText = "去设置";
            drawableId = R.mipmap.ic_app_permission_location;
        } else if (permission == Permission.EXTERNAL_STORAGE) {
            titleText = "需要开启文件权限";
            subTitleText = "用于提供保存图片等服务";
            openText = "去设置";
            drawableId = 0;
        } else if (permission == Permission.CAMERA) {
            titleText = "需要开启相机权限";
            subTitleText = "用于拍摄图片和录制视频";
            openText = "去设置";
            drawableId = 0;
        }
    }
}

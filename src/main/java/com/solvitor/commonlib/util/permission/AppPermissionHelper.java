/*
 * Runs runtime permission requests for a BaseActivity or BaseFragment host on top of
 * EasyPermissions. with() gives a Builder that makes one helper, with its own request code, tied
 * to the host lifecycle; the caller then sets permissions and an optional rationale. request() and
 * requestAndRun() build a PermissionRequest and swap its internal helper by reflection, so the
 * rationale dialog can go through the app-wide IShowPermissionDialog set by init(). requestAndRun
 * also registers the helper in a static map, and the host must forward results through the static
 * onRequestPermissionsResult so the helper's grant and deny callbacks run. On full grant the
 * stored runnable runs once, and on permanent denial a settings dialog may be shown.
 */
package com.solvitor.commonlib.util.permission;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.RationaleDialogFragmentCompat;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Each instance serves one request and is itself an EasyPermissions receiver; T is the host
 * object.
 */
public class AppPermissionHelper<T> implements EasyPermissions.PermissionCallbacks {
    /**
     * Fixed at construction, always between 50000 and 50499.
     */
    private final int reqCode;
    private T host;
    private String[] permissions;
    private String rationale;
    /**
     * Static registry keyed by getKey(host, reqCode); an entry lives from requestAndRun until the
     * host's ON_DESTROY.
     */
    private static final Map<String, AppPermissionHelper> helperMap = new HashMap<>();
    /**
     * Set only by requestAndRun when permissions are missing; cleared after it runs once or on
     * destroy.
     */
    private Runnable runnableAfterGranted;

    private AppPermissionHelper(T host) {
        this.host = host;
        reqCode = getReqCode();
    }

    private boolean showSettingDialog = true;
    private Context context;
    /**
     * Static counter shared by every helper, feeding getReqCode.
     */
    private static int reqTimes = 0;

    /**
     * Example: the first helper gets 1 % 500 + 50000 = 50001, the 499th gets 50499, the 500th
     * wraps to 50000 and the 501st repeats 50001.
     */
    private static int getReqCode() {
        ++reqTimes;
        return reqTimes % 500 + 50000;
    }

    public static class Builder {
        private AppPermissionHelper helper;

        public Builder(BaseActivity activity) {
            helper = new AppPermissionHelper(activity);
            helper.setLifecycle(activity.getLifecycle());
            helper.context = activity;
        }

        /**
         * The context is read once here, so it reflects whether the fragment was attached when the
         * builder was made.
         */
        public Builder(BaseFragment fragment) {
            helper = new AppPermissionHelper(fragment);
            helper.setLifecycle(fragment.getLifecycle());
            helper.context = fragment.getContext();
        }

        public Builder permission(String... permissions) {
            helper.permissions = permissions;
            return this;
        }

        public Builder permission(Permission... permissions) {
            // A single constant reuses its own array. Several are flattened in order and
            // duplicates are kept, so CAMERA, MICROPHONE gives [CAMERA, RECORD_AUDIO]. An empty
            // call takes the else branch and yields an empty array.
            if (permissions.length == 1) {
                helper.permissions = permissions[0].permissions;
            } else {
                List<String> list = new ArrayList<>();
                for (Permission item : permissions) {
                    for (String p : item.permissions) {
                        list.add(p);
                    }
                }
                helper.permissions = list.toArray(new String[0]);
            }
            return this;
        }

        public Builder setRationale(String rationale) {
            helper.rationale = rationale;
            return this;
        }

        /**
         * 权限被永久拒绝后，后期想要获得，就只能跳转设置-应用详情界面，让用户手动点几步获取了
         *
         * @param dig default true,对话框包括了引导用户跳转的设置界面
         * @return builder
         */
        public Builder showSettingDialogWithForeverRefuse(boolean dig) {
            // When false, onPermissionsDenied returns on a permanent denial without any settings
            // dialog.
            helper.showSettingDialog = dig;
            return this;
        }

        /**
         * 直接请求权限，不会执行无权限时的runnable
         */
        public void request() {
            helper.request();
        }

        /**
         * 请求权限，并在申请权限成功=已持有权限后运行中runnable，注意：如果没有权限，该runnable不会被触发。
         * 你需要自行判断结果，在一定条件下触发该方法
         *
         * @param runnable 获得全部权限后执行的操作
         */
        public void requestAndRun(Runnable runnable) {
            helper.requestAndRun(runnable);
        }

        /**
         * 判断是否已有权限.需要在设置权限之后判断
         *
         * @return true has permission
         */
        public boolean hasPermission() {
            return helper.hasPermission();
        }
    }


    /**
     * 方便easypermissions获取注解实现回调，需要在activity/fragment的onRequestPermissionsResult中调用
     *
     * @param requestCode  请求码，用来筛选
     * @param permissions  所有的权限名
     * @param grantResults 对应的授权情况，0成功
     */
    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        // The key must match what requestAndRun stored, so the same host instance and request code
        // are needed.
        String key = getKey(host, requestCode);
        if (helperMap.containsKey(key)) {//onRequestPermissionsResult之前必须有过request，才会存在map
            // The helper is appended as the last receiver, so EasyPermissions calls its
            // onPermissionsGranted and onPermissionsDenied along with the caller's receivers.
            // Helpers started with plain request() are never in the map and get no callbacks.
            Object[] all = Arrays.copyOf(receivers, receivers.length + 1);
            all[receivers.length] = helperMap.get(key);
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, all);
        } else {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
        }
    }


    /**
     * Null until init() is called; while null, the library's default dialogs are used.
     */
    private static IShowPermissionDialog iShowPermissionDialog;

    public static void init(IShowPermissionDialog iShowPermissionDialog) {
        AppPermissionHelper.iShowPermissionDialog = iShowPermissionDialog;
    }


    /**
     * Example: host class com.x.MainActivity with hashCode 12345 and reqCode 50001 gives
     * "com.x.MainActivity12345_50001". A null host gives a null key.
     */
    private static String getKey(Object host, int reqCode) {
        if (host == null) {
            return null;
        }
        return host.getClass().getName() + host.hashCode() + "_" + reqCode;
    }

    /**
     * 获取builder
     *
     * @param baseActivity baseactivity or container
     * @return builder
     */
    public static Builder with(BaseActivity baseActivity) {
        return new Builder(baseActivity);
    }

    /**
     * 获取builder
     *
     * @param baseFragment basefragment
     * @return builder
     */
    public static Builder with(BaseFragment baseFragment) {
        return new Builder(baseFragment);
    }

    /**
     * When everything is already granted, the runnable runs at once on the caller's thread and
     * nothing is registered. Otherwise the runnable is stored and the helper is registered before
     * the request starts.
     */
    private void requestAndRun(Runnable run) {
        if (EasyPermissions.hasPermissions(context, permissions)) {
            if (run != null) {
                run.run();
            }
            return;
        }
        runnableAfterGranted = run;
        helperMap.put(getKey(host, reqCode), this);
        request();
    }


    private void request() {
        // Already granted means no request and no callback at all.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            return;
        }
        PermissionRequest.Builder b;
        // The host type picks the PermissionRequest constructor; any other host throws.
        if (host instanceof Activity) {
            b = new PermissionRequest.Builder((Activity) host, reqCode, permissions);
        } else if (host instanceof Fragment) {
            b = new PermissionRequest.Builder((Fragment) host, reqCode, permissions);
        } else {
            throw new IllegalArgumentException("\u8bf7\u68c0\u67e5\u662f\u5426\u6269\u5145\u4e86 AppPermissionHelper.with()");
        }
        PermissionRequest request = b.setRationale(rationale)
                .build();

        // Replaces the request's private mHelper so rationale display goes through
        // showReqPermissionDialog. If the field is missing or inaccessible, the trace is printed
        // and the request still proceeds with the library's own helper.
        try {
            PermissionHelper easyPermissionHelper = getEasyPermissionHelper();
            if (easyPermissionHelper != null) {
                Field mHelper = request.getClass().getDeclaredField("mHelper");
                mHelper.setAccessible(true);
                mHelper.set(request, easyPermissionHelper);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        EasyPermissions.requestPermissions(request);
    }

    /**
     * 创建替换请求内部mHelper的帮助类，用于自定义权限说明对话框
     */
    private PermissionHelper getEasyPermissionHelper() {
        // The anonymous subclasses route the library's rationale call into
        // showReqPermissionDialog. The runnable then requests directly with the library's request
        // code, while the fallback dialog receives this helper's reqCode.
        if (host instanceof BaseActivity) {
            return new AppActivityEasyPermissionHelper((BaseActivity) host) {
                @Override
                public void showRequestPermissionRationale(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms) {
                    showReqPermissionDialog(getFragmentManager(), () -> {
                        directRequestPermissions(requestCode, perms);
                    }, rationale, positiveButton, negativeButton, theme, reqCode, perms);
                }
            };
        } else if (host instanceof Fragment) {
            return new AppFragmentEasyPermissionHelper((BaseFragment) host) {
                @Override
                public void showRequestPermissionRationale(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms) {
                    showReqPermissionDialog(getFragmentManager(), () -> {
                        directRequestPermissions(requestCode, perms);
                    }, rationale, positiveButton, negativeButton, theme, reqCode, perms);
                }
            };
        } else {
            return null;
        }
    }


    /**
     * 由外部扩充调用对话框
     */
    private void showReqPermissionDialog(FragmentManager fragmentManager, Runnable runnable, String rationale, String positiveButton, String negativeButton, @StyleRes int theme, int requestCode, String... perm) {
        // Tests the builder's rationale field, not the parameter, so with no rationale set the
        // system prompt appears straight away.
        if (TextUtils.isEmpty(this.rationale)) {
            //没有申请权限说明，不显示提示对话框。直接执行下一步逻辑
            runnable.run();
            return;
        }
        if (iShowPermissionDialog != null) {
            // A true result means the custom dialog owns the flow and must run the runnable itself
            // to continue the request.
            boolean show = iShowPermissionDialog.showRequestReasonDialog(fragmentManager, rationale, runnable);
            if (show) {//返回true表示已处理，不继续进行
                return;
            }
        }
        // The fallback uses the library's rationale fragment, and the fixed tag keeps at most one
        // on screen.
        String tag = "RationaleDialogFragmentCompat";
        // Check if fragment is already showing
        Fragment prevFragment = fragmentManager.findFragmentByTag(tag);
        if (prevFragment instanceof RationaleDialogFragmentCompat) {
            LogUtil.d("Found existing fragment, not showing rationale.");
            return;
        }

        // Show new fragment
        RationaleDialogFragmentCompat.newInstance(rationale, positiveButton, negativeButton, theme, requestCode, perm).showAllowingStateLoss(fragmentManager, tag);
    }

    /**
     * 宿主销毁时清除引用
     */
    private void setLifecycle(Lifecycle lifecycle) {
        // Lets the static map and stored runnable drop the host once it is destroyed.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                runnableAfterGranted = null;
                // The map entry must be removed before host is nulled, since the key is built from
                // host.
                helperMap.remove(getKey(host, reqCode));
                host = null;
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //因为不确定什么时候完成。所以不再此处回调
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //只有全部权限都已授予时才执行
        boolean hasAll = true;
        // Example: requested [CAMERA, RECORD_AUDIO] with perms [CAMERA] leaves hasAll false, so
        // the runnable stays stored for a later full grant.
        for (String p : permissions) {
            if (!perms.contains(p)) {
                hasAll = false;
                break;
            }
        }
        if (hasAll && runnableAfterGranted != null) {
            runnableAfterGranted.run();
            // Cleared so a repeated grant callback cannot run it again.
            runnableAfterGranted = null;
        }//只回调一次具体操作
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Stops at the first permanently denied permission, so at most one settings dialog appears
        // per result; temporarily denied ones are ignored.
        for (String p : perms) {
            if (host instanceof Activity) {
                if (EasyPermissions.permissionPermanentlyDenied((Activity) host, p)) {
                    if (showSettingDialog) {
                        showSettingDialog(p);
                    }
                    return;
                }
            } else if (host instanceof Fragment) {
                if (EasyPermissions.permissionPermanentlyDenied((Fragment) host, p)) {
                    if (showSettingDialog) {
                        showSettingDialog(p);
                    }
                    return;
                }
            }
        }
    }

    private void showSettingDialog(String permission) {
        if (!showSettingDialog) {
            return;
        }
        // An activity host uses its support manager and a fragment host its parent manager. A
        // custom dialog returning true skips AppSettingsDialog.
        if (host instanceof FragmentActivity) {
            if (iShowPermissionDialog != null) {
                boolean show = iShowPermissionDialog.showSettingDialog(((FragmentActivity) host).getSupportFragmentManager(), permission);
                if (show) {
                    return;
                }
            }
            new AppSettingsDialog.Builder((FragmentActivity) host).build().show();
        } else if (host instanceof Fragment) {
            if (iShowPermissionDialog != null) {
                boolean show = iShowPermissionDialog.showSettingDialog(((Fragment) host).getParentFragmentManager(), permission);
                if (show) {
                    return;
                }
            }
            new AppSettingsDialog.Builder((Fragment) host).build().show();
        }
    }

    /**
     * 判断是否已有权限.需要在设置权限之后判断
     *
     * @return true has permission
     */
    public boolean hasPermission() {
        // Uses the context captured by the Builder and the permissions set so far.
        return EasyPermissions.hasPermissions(context, permissions);
    }
}

/*
 * A deprecated view model that is bound to one owner through init, which stores the owner and a
 * weak reference to its activity, then calls initObserver. It tracks whether a loading dialog is
 * showing, with a one-minute timeout, and turns HttpResult statuses into dialogs and toasts,
 * choosing whether to show a generic error by checking that the owner is on screen. It also routes
 * activity results by request code into overridable hooks, and its send helpers delegate straight
 * to HttpUtil.
 */
package com.solvitor.commonlib.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.DefConstant;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;

import java.lang.ref.WeakReference;

import retrofit2.Call;

/**
 * activity和fragment必须实现 {@link BaseViewModel#onActivityResult(int, int, Intent)}
 * 传递activityResult
 */
@Deprecated
public abstract class BaseViewModel<T extends LifecycleOwner> extends ViewModel {
    /**
     * Set by init through an unchecked cast; handleDefaultLoad inspects its runtime type to decide
     * whether a generic error toast is shown.
     */
    public T owner;
    /**
     * The activity is held weakly so a view model that outlives its activity does not keep it
     * alive.
     */
    private WeakReference<Activity> activityWeakReference;

    public int selectPhotoSize = 1;
    public int selectVideoSize = 1;

    private boolean isLoading = false;
    /**
     * Holds the time the dialog was shown in milliseconds, and -1 while no dialog is tracked.
     */
    private long showLoadingStartTime = -1;

    public void init(BaseActivity owner) {
        this.owner = (T) owner;
        activityWeakReference = new WeakReference<>(owner);
        initObserver();
    }

    public void init(Fragment owner) {
        this.owner = (T) owner;
        // The fragment's activity may be null if it is detached, in which case getActivity returns
        // null and the loading and picker calls are skipped.
        activityWeakReference = new WeakReference<>(owner.getActivity());
        initObserver();
    }

    public Activity getActivity() {
        // activityWeakReference is only assigned in init, so init must run before this is called.
        return activityWeakReference.get();
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    public void toSelectFilePermission() {
        final Activity activity = getActivity();
        // Runs only for a BaseActivity host; after storage permission is granted, it opens the
        // file picker with SELECT_FILE_CODE, whose result comes back through onActivityResult.
        if (!(activity instanceof BaseActivity)) return;
        AppPermissionHelper.with((BaseActivity) getActivity())
                .setRationale("选择文件，请允许读取权限")
                .permission(Permission.EXTERNAL_STORAGE)
                .requestAndRun(() -> {
                    AppImageUtil.selectFile(activity, DefConstant.SELECT_FILE_CODE);
                });
    }

    protected abstract void initObserver();


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires RESULT_OK. Photo-only and video-only results do nothing, a file
        // result shows a toast, and a photo-and-video result goes to
        // onSelectPicOrVideoSuccessResult. Anything else ends in onSelectCancel, for example
        // SELECT_PHOTO_CODE with RESULT_CANCELED or any unrelated request code.
        if (requestCode == DefConstant.SELECT_PHOTO_CODE
                && resultCode == Activity.RESULT_OK) {

        } else if (requestCode == DefConstant.SELECT_VIDEO_CODE
                && resultCode == Activity.RESULT_OK) {

        } else if (requestCode == DefConstant.SELECT_FILE_CODE &&
                resultCode == Activity.RESULT_OK) {
            AppToastUtil.toast("选择文件回调");
        } else if (requestCode == DefConstant.SELECT_PHOTO_AND_VIDEO_CODE &&
                resultCode == Activity.RESULT_OK) {
            onSelectPicOrVideoSuccessResult(requestCode, data);
        } else {
            onSelectCancel();
        }
    }

    public void onSelectPicOrVideoSuccessResult(int requestCode, Intent data) {

    }

    public void onSelectCancel() {

    }

    public boolean isShowLoading() {
        if (isLoading) {
            //超过1分钟仍未结束，重置加载状态
            if (Math.abs(System.currentTimeMillis() - showLoadingStartTime) > 60 * 1000) {
                isLoading = false;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 调用使用HttpUtil的sendLoad,sendResult,sendError
     * 自动监听状态
     */
    public void handleDefaultLoad(HttpResult<?> result) {
        if (result == null) return;
        if (result.getStatus() == Status.LOADING) {
            // Records the flag and start time before showing, so repeated LOADING results within a
            // minute do not stack dialogs.
            if (!isShowLoading()) {
                isLoading = true;
                showLoadingStartTime = System.currentTimeMillis();
                if (getActivity() != null) {
                    LoadingUtil.show(getActivity());
                }
            }
        } else {
            LoadingUtil.hide();
            showLoadingStartTime = -1;
            isLoading = false;

            if (result.getStatus() == Status.ERROR) {
                String msg = result.getMsg();
                if (TextUtils.isEmpty(msg) || msg.equalsIgnoreCase("null")) {
                    boolean isShowToast = false;

                    // An empty or "null" message toasts only when the owner is on screen: a
                    // visible support or platform fragment, or an activity that BackStackManager
                    // reports as top. Any other owner type gets no toast.
                    if (owner instanceof Fragment) {
                        isShowToast = ((Fragment) owner).isVisible();
                    } else if (owner instanceof android.app.Fragment) {
                        isShowToast = (((android.app.Fragment) owner).isVisible());
                    } else if (owner instanceof Activity) {
                        isShowToast = BackStackManager.getInstance().getTopActivity() == owner;
                    }

                    if (isShowToast) {
                        AppToastUtil.toast("网络异常，请检查网络后刷新");
                    }
                } else {
                    AppToastUtil.toast(result.getMsg());
                }
            }
        }
    }

    /**
     * 调用使用HttpUtil的sendLoad,sendResult,sendError
     * 自动监听状态
     */
    public void handleDefaultLoad(HttpResult<?> result, String msg) {
        // Unlike the one-argument version, this neither checks for null nor de-duplicates, so each
        // LOADING calls show again and every ERROR toasts the message as it is.
        if (result.getStatus() == Status.LOADING) {
            LogUtil.v("请求中");
            if (getActivity() != null) {
                LoadingUtil.show(getActivity(), msg);
            }
        } else {
            LoadingUtil.hide();
            if (result.getStatus() == Status.ERROR) {
                AppToastUtil.toast(result.getMsg());
            }
        }

    }

    /**
     * These helpers only forward to HttpUtil; the LiveData they fill is what handleDefaultLoad
     * consumes.
     */
    public <M> void sendLoad(MutableLiveData<HttpResult<M>> result) {
        HttpUtil.sendLoad(result);
    }

    public static <M> void sendResult(MutableLiveData<HttpResult<M>> result, Call<Model<M>> call) {
        HttpUtil.sendResult(result, call);
    }

    public static <M> void sendResult(MutableLiveData<HttpResult<M>> result, Call<Model<M>> call, Object tag) {
        HttpUtil.sendResult(result, call, tag);
    }


    public static <M> void sendError(MutableLiveData<HttpResult<M>> result, String msg) {
        HttpUtil.sendError(result, msg);
    }

}

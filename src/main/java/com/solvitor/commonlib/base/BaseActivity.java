/*
 * Abstract activity that fixes portrait orientation, inflates the subclass's ViewBinding and runs
 * a fixed startup sequence: optional view model init, then the beforeInitView, initView and
 * afterInitView hooks, then EventBus registration. onDestroy undoes that registration, hides the
 * loading dialog and clears queued handler messages. HttpResult helpers turn load states into a
 * loading dialog and toasts, and view models can be scoped to this activity or to the App
 * instance's shared store. Orientation requests are filtered on API 26 for translucent or floating
 * windows, and a weakly held main-thread handler forwards messages to an overridable hook.
 */
package com.solvitor.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.R;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String TAG = BaseActivity.class.getSimpleName();
    private final Object mSync = new Object();
    protected AppCompatActivity activity;
    private MyHandler handler;
    /**
     * Set only by createViewModel or an override of getViewModel; once set, onCreate initializes
     * it and activity results are forwarded to it.
     */
    private BaseViewModel<? extends LifecycleOwner> baseViewModel;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    public abstract ViewBinding createViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, this.getClass().getName());
        // Requested before super.onCreate so the window starts in portrait; see
        // setRequestedOrientation for the API 26 case.
        setScreenPortrait();
        super.onCreate(savedInstanceState);
        ViewBinding viewBinding = createViewBinding();
        // Subclasses must return a non-null binding; null aborts creation.
        if (viewBinding == null) {
            throw new RuntimeException("请正确重载 createViewBinding!");
        }
        setContentView(viewBinding.getRoot());
        activity = this;
        // Non-null here only if createViewModel already ran, for example from createViewBinding,
        // or if getViewModel is overridden.
        baseViewModel = getViewModel();
        if (baseViewModel != null) {
            baseViewModel.init(this);
        }
        beforeInitView();
        initView();
        afterInitView();

        // The check avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // Uses App's own ViewModelStore, so the same instance is shared by every activity; the
            // application must be an App.
            mApplicationProvider = new ViewModelProvider((App) getApplicationContext());
        }
        return mApplicationProvider.get(modelClass);
    }

    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    public void toastWhenFail(HttpResult<?> result) {
        String msg;
        // Uses the server message first, and otherwise falls back to a generic network error
        // string resource.
        if (!TextUtils.isEmpty(result.getMsg())) {
            msg = result.getMsg();
        } else {
            msg = getString(R.string.network_error_toast);
        }
        AppToastUtil.toast(msg);
    }

    public void handleDefaultLoad(HttpResult<?> result) {
        handleDefaultLoad(result, "等待中");
    }

    public void handleDefaultLoadWithoutLoading(HttpResult<?> result) {
        if (result == null) {
            return;
        }
        if (result.getStatus() == Status.ERROR) {
            String msg = result.getMsg();
            // A literal "null" message counts as empty. Without a usable message, the generic
            // toast is shown only when this activity is on top of BackStackManager, so background
            // activities stay quiet; LOCAL status always toasts.
            if (!TextUtils.isEmpty(msg) && !msg.equalsIgnoreCase("null")) {
                AppToastUtil.toast(result.getMsg());
            } else {
                boolean isCurrent = BackStackManager.getInstance().getTopActivity() == this;
                if (isCurrent) {
                    AppToastUtil.toast(getString(R.string.network_error_try_refresh));
                }
            }
        } else if (result.getStatus() == Status.LOCAL) {
            AppToastUtil.toast(getString(R.string.network_error_try_refresh));
        }

    }

    public void handleDefaultLoad(HttpResult<?> result, String tip) {
        if (result == null) {
            return;
        }
        // LOADING shows the dialog once with tip. Every other status hides it first and then
        // toasts as handleDefaultLoadWithoutLoading does, but with inline text.
        if (result.getStatus() == Status.LOADING) {
            if (!LoadingUtil.isShowing()) {
                LoadingUtil.show(BaseActivity.this, tip);
            }
        } else {
            LoadingUtil.hide();
            if (result.getStatus() == Status.ERROR) {
                String msg = result.getMsg();
                if (!TextUtils.isEmpty(msg) && !msg.equalsIgnoreCase("null")) {
                    AppToastUtil.toast(result.getMsg());
                } else {
                    boolean isCurrent = BackStackManager.getInstance().getTopActivity() == BaseActivity.this;
                    if (isCurrent) {
                        AppToastUtil.toast("网络异常，请检查网络后刷新");
                    }
                }
            } else if (result.getStatus() == Status.LOCAL) {
                AppToastUtil.toast("网络异常，请检查网络后刷新");
            }
        }
    }

    protected void beforeInitView() {
    }

    public void initView() {

    }

    protected void afterInitView() {
    }

    public <T> T createViewModel(Class modelClass) {
        if (baseViewModel == null) {
            synchronized (mSync) {
                // Only the first requested class is ever created; later calls return that same
                // instance cast to T, whatever class they pass.
                baseViewModel = (BaseViewModel<? extends LifecycleOwner>) ViewModelProviders.of(this).get(modelClass);
            }
        }
        return (T) baseViewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(DefaultEvent defaultEvent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoadingUtil.hide();
        if (handler != null) {
            // Pending messages are removed so none is delivered to a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public int getAppColor(int res) {
        return activity.getResources().getColor(res);
    }

    public void setScreenPortrait() {
        // Any exception from the request is swallowed.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
    }

    public void setScreenLandscape() {
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } catch (Exception e) {
        }
    }

    protected boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            // Reads hidden framework members by reflection: the internal Window attribute set and
            // ActivityInfo's static isTranslucentOrFloating. Any failure leaves the result false,
            // and the TypedArray is recycled in every case.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //8.0解决方案
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * 内部调用
     */
    @Deprecated
    public BaseViewModel<? extends LifecycleOwner> getViewModel() {
        return baseViewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getViewModel() != null) {
            getViewModel().onActivityResult(requestCode, resultCode, data);
        }
    }

    //系统权限请求回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to AppPermissionHelper together with this activity.
        AppPermissionHelper.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults, this);
    }

    protected Handler getHandler() {
        // Created lazily on first use; it runs on the main looper whatever thread calls this.
        if (handler == null) {
            synchronized (BaseActivity.class) {
                handler = new MyHandler(this);
            }

        }
        return handler;
    }

    protected void handleMessage(Handler handler, Message msg) {

    }


    public static final class MyHandler extends Handler {

        /**
         * A weak reference, so queued messages do not keep a finished activity alive; messages
         * that arrive after it is collected are dropped.
         */
        private final WeakReference<BaseActivity> reference;

        public MyHandler(BaseActivity activity) {
            super(Looper.getMainLooper());
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final BaseActivity activity = reference.get();
            if (activity == null) return;
            // Passes itself so the hook can post follow-up messages on the same handler.
            activity.handleMessage(this, msg);
        }
    }
}

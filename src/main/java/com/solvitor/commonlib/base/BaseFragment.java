/*
 * A base fragment that builds its view from a subclass-supplied ViewBinding and then calls three
 * init hooks in a fixed order. It attaches an optional BaseViewModel before those hooks run and
 * clears the subclass's binding fields when the view is destroyed. It turns resume, pause, hide
 * and pager-visibility changes into onVisible and onInvisible calls, but only while the view
 * exists. It maps HttpResult statuses to a loading dialog and toasts, and caches ViewModel
 * providers for fragment, activity and application scopes. It also owns a main-thread Handler that
 * feeds handleMessage and forwards activity results and permission results.
 */
package com.solvitor.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {
    public static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Set only in onAttach, and only when the host is an AppCompatActivity; otherwise it stays
     * null and the activity- and application-scope getters cannot build their providers.
     */
    public AppCompatActivity baseActivity;
    private BaseViewModel<? extends LifecycleOwner> _viewModel_;
    private MyHandler handler;
    /**
     * True from the end of onCreateView until onDestroyView; it gates every onVisible and
     * onInvisible call so hooks never run against a missing view.
     */
    private boolean isInitView = false;
    private final Object mSync = new Object();

    /**
     * Each provider is created on first use and reused, so repeated get calls for one class return
     * the same instance within that scope.
     */
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    @Override
    public void onAttach(Context context) {
        // The cast result is kept for the ViewModel scope getters; a host of any other Context
        // type leaves baseActivity unchanged.
        if (context instanceof AppCompatActivity) {
            this.baseActivity = (AppCompatActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(TAG, getClass().getSimpleName());
        // A null binding is treated as a programming error and fails fast, because every later
        // step needs the root view.
        ViewBinding viewBinding = createViewBinding(inflater, container);
        if (viewBinding == null) {
            throw new RuntimeException("请正确重载 createViewBinding!");
        }
        View view = viewBinding.getRoot();
        // Gives the root view a click listener that hands each click to
        // DebouncedHelper.isDeBounceTrack.
        view.setOnClickListener(v -> DebouncedHelper.isDeBounceTrack(v));

        // Subclasses supply their model by overriding getViewModel; the base version returns the
        // field, which holds whatever createViewModel set earlier or stays null.
        _viewModel_ = getViewModel();
        if (_viewModel_ != null) {
            // The model is initialised with this fragment before any init hook runs, so its
            // initObserver has already run when initView sets up the view.
            _viewModel_.init(this);
        }

        initViewBefore(view);
        initView(view);
        initViewAfter(view);
        // Set only after all three hooks finish, so a visibility change that arrives during setup
        // does not reach onVisible or onInvisible.
        isInitView = true;
        return view;
    }

    /**
     * 需要子类重写
     */
    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化view 布局计量
     */
    public void initViewBefore(View view) {

    }

    /**
     * 初始化view
     */
    public void initView(View view) {

    }

    /**
     * 初始化view 布局计量
     */
    public void initViewAfter(View view) {

    }

    public BaseViewModel<? extends LifecycleOwner> getViewModel() {
        return _viewModel_;
    }

    /**
     * Double-checked lock on mSync creates the model once. While attached it is scoped to the host
     * activity, so fragments in the same activity share one instance of the class; otherwise it is
     * scoped to this fragment.
     */
    public <T> T createViewModel(Class clazz) {
        if (_viewModel_ == null) {
            synchronized (mSync) {
                if (_viewModel_ == null) {
                    if (getActivity() != null) {
                        _viewModel_ = (BaseViewModel) ViewModelProviders.of(getActivity()).get(clazz);
                    } else {
                        _viewModel_ = (BaseViewModel) ViewModelProviders.of(this).get(clazz);
                    }
                }
            }
        }
        return (T) _viewModel_;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInitView = false;
        // The loading dialog and any queued handler messages are dropped here so neither outlives
        // the destroyed view.
        LoadingUtil.hide();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        trySetNullForViewBindingField(this);
    }

    private void trySetNullForViewBindingField(Object host) {
        // getDeclaredFields sees only the concrete subclass's own fields, not inherited ones. Each
        // ViewBinding-typed field is nulled so the fragment no longer points at the old view
        // hierarchy after onDestroyView. A field that cannot be set is logged, and the loop moves
        // on.
        Field[] declaredFields = host.getClass().getDeclaredFields();
        for (Field declaredField : declaredFields) {
            try {
                if (ViewBinding.class.isAssignableFrom(declaredField.getType())) {
                    declaredField.setAccessible(true);
                    declaredField.set(host, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //进入某个页面时触发
    protected void onVisible() {
    }

    //离开某个页面时触发
    protected void onInvisible() {
    }

    /**
     * 使用ViewModelProvider绑定fragment生命周期
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(Class<T> fragmentScopeViewModelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(fragmentScopeViewModelClass);
    }

    /**
     * 使用ViewModelProvider绑定所在Activity的生命周期
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> activityScopeViewModelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(baseActivity);
        }
        return mActivityProvider.get(activityScopeViewModelClass);
    }

    /**
     * 使用ViewModelProvider绑定Application生命周期
     */
    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> applicationScopeViewModelClass) {
        if (mApplicationProvider == null) {
            // The application context is cast to App, so App must be usable as the
            // ViewModelStoreOwner for this provider; this scope also needs baseActivity from
            // onAttach.
            mApplicationProvider = new ViewModelProvider((App) baseActivity.getApplicationContext());
        }
        return mApplicationProvider.get(applicationScopeViewModelClass);
    }

    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private void checkActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }

    public void toastWhenFail(HttpResult<?> result) {
        // Uses the server message when it is non-empty; otherwise it falls back to the
        // network_error_toast string resource.
        String msg = !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : getString(R.string.network_error_toast);
        AppToastUtil.toast(msg);
    }

    /**
     * 调用使用HttpUtil的sendLoad,sendResult,sendError
     * 自动监听状态
     * 展示默认提示语
     */
    public void handleDefaultLoad(HttpResult<?> result) {
        handleDefaultLoad(result, "等待中");
    }

    /**
     * 调用使用HttpUtil的sendLoad,sendResult,sendError
     * 自动监听状态
     * 展示自定义提示语
     */
    public void handleDefaultLoad(HttpResult<?> result, String msg) {
        // LOADING shows the dialog once, and the isShowing check stops a second dialog on repeated
        // LOADING. Every other status hides it. ERROR toasts the server message, but if that
        // message is empty or the literal text "null", for example "NULL", it shows the generic
        // network message and only while the fragment is visible. LOCAL always toasts the generic
        // message.
        if (result == null) return;
        if (result.getStatus() == Status.LOADING) {
            if (!LoadingUtil.isShowing()) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    LoadingUtil.show(activity, msg);
                }
            }
        } else {
            LoadingUtil.hide();
            if (result.getStatus() == Status.ERROR) {
                String errMsg = result.getMsg();
                if (TextUtils.isEmpty(errMsg) || errMsg.equalsIgnoreCase("null")) {
                    if (isVisible()) {
                        AppToastUtil.toast("网络异常，请检查网络后刷新");
                    }
                } else {
                    AppToastUtil.toast(result.getMsg());
                }
            } else if (result.getStatus() == Status.LOCAL) {
                AppToastUtil.toast("网络异常，请检查网络后刷新");
            }
        }
    }


    @Override
    public Context getContext() {
        // Falls back to the App-provided context when the fragment is detached, so getAppColor and
        // similar callers still get a Context.
        Context context = super.getContext();
        if (context == null) {
            context = App.getApp();
        }
        return context;
    }

    public int getAppColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    protected void handleMessage(Message msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the view model, which routes it by request code.
        if (getViewModel() != null) {
            getViewModel().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 权限检查
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递给 AppPermissionHelper 统一处理
        AppPermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint that arrives before the view is built is ignored rather than queued.
        if (isInitView) {
            if (getUserVisibleHint()) {
                onVisible();
            } else {
                onInvisible();
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isInitView) {
            if (!hidden) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInitView) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInitView) {
            onVisible();
        }
    }

    /**
     * 获取主线程Handler，消息交给 handleMessage 处理
     */
    protected Handler getHandler() {
        // Created lazily on first use; onDestroyView only clears its queue, so the same handler is
        // reused afterwards.
        if (handler == null) {
            synchronized (BaseFragment.class) {
                handler = new MyHandler(this);
            }
        }
        return handler;
    }

    /**
     * Static and holding the fragment through a WeakReference, so queued messages do not keep a
     * finished fragment alive. Once the fragment is collected, further messages are silently
     * dropped.
     */
    public static final class MyHandler extends Handler {
        private final WeakReference<BaseFragment> reference;

        public MyHandler(BaseFragment fragment) {
            // Bound to the main looper, so handleMessage always runs on the UI thread whichever
            // thread posts.
            super(Looper.getMainLooper());
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment fragment = reference.get();
            if (fragment == null) {
                return;
            }
            fragment.handleMessage(msg);
        }

    }
}

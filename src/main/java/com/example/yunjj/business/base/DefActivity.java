/*
 * Base activity that adds login handling, status-bar setup, keyboard hiding and a fixed font scale
 * on top of BaseActivity. In the customer app each instance registers with HttpCodeResultManager
 * in onCreate and unregisters in onDestroy. When a TOKEN_EXPIRE code arrives, only the activity on
 * top of the back stack reacts, either opening a login page or showing ToLoginDialog. toLoginPage
 * and checkLoginAndRun are static, so other code can gate actions on AppUserUtil.isLogin without
 * an activity. getResources resets any non-default font scale, and onConfigurationChanged calls it
 * before the new configuration is applied.
 */
package com.example.yunjj.business.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.dialog.ToLoginDialog;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.http.HttpCodeListener;
import com.solvitor.commonlib.http.HttpCodeResultManager;
import com.solvitor.commonlib.http.HttpRetCode;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.statusBar.StatusBarHelper;

/**
 * 通用父Activity 基类
 */
public abstract class DefActivity extends BaseActivity implements HttpCodeListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册http回调
        if (App.isCustomer()) {
            // Every live customer activity is a listener at the same time, which is why
            // handlerTokenError filters to the top activity.
            HttpCodeResultManager.getInstance().addListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除http回调
        if (App.isCustomer()) {
            // Mirrors the registration in onCreate so destroyed activities stop receiving
            // callbacks.
            HttpCodeResultManager.getInstance().removeListener(this);
        }
    }

    /**
     * Hides the keyboard even when nothing has focus. It does this by focusing a zero-size
     * EditText tagged keyboardTagView, which is added to the decor view on first use and reused
     * afterward.
     */
    public void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        if (view == null) {
            // 获取一个根view，一般都是 DecorView。如果 getCurrentFocus 为空，
            // 只能想个其他办法去模拟一个有焦点的了。
            ViewGroup root = (ViewGroup) window.getDecorView();
            // 根据 TAG 去获取模拟的 View
            view = root.findViewWithTag("keyboardTagView");
            // 如果 View 为空，需要我们手动去创建
            if (view == null) {
                // 创建一个 View
                view = new EditText(window.getContext());
                // 给这个 View 设置类型
                view.setTag("keyboardTagView");
                // 给这个 View 设置大小
                root.addView(view, 0, 0);
            }
            // Focusing the tagged view gives the window token used below.
            view.requestFocus();
        }
        // Uses the application context. A null manager skips hiding.
        InputMethodManager imm = (InputMethodManager) App.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flags 0 hide the keyboard whether it was shown implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void beforeInitView() {
        // The base step runs first, then the status bar is set up before views are initialised.
        super.beforeInitView();
        // 初始化状态栏
        initStatusBar();
    }

    public View getRootView() {
        // 获取根布局
        return findViewById(android.R.id.content);
    }

    /**
     * The bar is made transparent only when statusBarLightMode reports a positive result. The
     * full-screen layout and light-status-bar flags are set in every case.
     */
    public void initStatusBar() {
        // 绕过没有实现[改变状态栏字体颜色为黑色]方式的
        if (StatusBarHelper.statusBarLightMode(this) > 0) {
            // 将状态栏背景 全透明化
            StatusBarHelper.setWindowStatusBarColor(this, Color.TRANSPARENT);
        }
        // 布局延伸到状态栏，并改变状态栏字体颜色为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }

    public void toast(int resId) {
        // The resource id is resolved to text with getString and shown through the String
        // overload.
        toast(getString(resId));
    }

    public boolean isCustomer() {
        return BaseCloudRoomApp.isCustomer();
    }

    /**
     * Returns true when the user was not logged in and a login page was started, choosing the
     * customer or broker page by app type. Returns false when the user is already logged in, and
     * then does nothing.
     */
    public static boolean toLoginPage(Context context) {
        if (!AppUserUtil.isLogin()) {
            // 没有登录就去登录，并且不退出app
            if (BaseCloudRoomApp.isCustomer()) {
                UserOneKeyLoginActivity.start(context, false);
            } else {
                BrokerLoginActivity.start(context, false);
            }
            return true;
        }
        return false;
    }

    /**
     * 判断是否登录，如果不登录就去登录
     * 如果已经登陆则执行 run
     */
    public static void checkLoginAndRun(Context contextToLogin, @Nullable Runnable run) {
        // If logged in, run executes now when given. If logged out, the login page opens unless
        // the context is null. run is not stored, so it does not execute after login.
        if (AppUserUtil.isLogin()) {
            // 登录状态则执行 run
            if (run != null) {
                run.run();
            }
        } else {
            // 没有登录就去登录
            if (contextToLogin != null) {
                toLoginPage(contextToLogin);
            }
        }
    }

    /**
     * 监听到http回调
     */
    @Override
    public void httpCodeCallBack(HttpRetCode code) {
        // C端才处理
        if (!App.isCustomer()) {
            return;
        }
        // Only TOKEN_EXPIRE is acted on; every other code is ignored.
        switch (code) {
            case TOKEN_EXPIRE:
                handlerTokenError(code);
                break;

            default:
                break;
        }


    }

    /**
     * --仅供用户端使用
     * 在栈顶的页面弹出去登陆提示框
     */
    private void handlerTokenError(HttpRetCode code) {

        // Because every customer activity is registered, this check lets only the top one respond,
        // so one expired token produces a single prompt.
        Activity topActivity = BackStackManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        if (topActivity != this) {
            LogUtil.v("httpCodeCallBack 不是栈顶 : " + code);
            return;
        }
        LogUtil.v("httpCodeCallBack 栈顶 : " + code);
        FragmentManager fm  = getSupportFragmentManager();
        // An existing fragment tagged ToLoginDialog means a prompt is already present, so nothing
        // more is done.
        boolean         add = fm.findFragmentByTag("ToLoginDialog") == null;
        if (add) {
            // toLoginPage returns false only while AppUserUtil still reports a login. In that case
            // the login status is cleared and the dialog is shown. Otherwise a login page has
            // already been opened.
            if (!toLoginPage(this)) {
                LoginStatusUtil.setLoginStatus(false);
                FragmentManager      supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction  transaction            = supportFragmentManager.beginTransaction();
                Fragment             dialog                 = supportFragmentManager.findFragmentByTag("ToLoginDialog");
                if (dialog == null) {
                    dialog = new ToLoginDialog();
                }
                // The isAdded and isHidden checks cover a dialog already held by the manager, so
                // it is shown rather than added twice.
                if (!dialog.isAdded()) {
                    transaction.add(dialog, "ToLoginDialog");
                }
                if (dialog.isHidden()) {
                    transaction.show(dialog);
                }
                transaction.commit();
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Any scale other than 1, such as 1.3 from system settings, triggers the reset.
        boolean fontScaleChanged = newConfig.fontScale != 1; //检查APP的字体缩放比例
        if (fontScaleChanged) {
            // The return value is ignored. The call is made for getResources' side effect of
            // resetting the configuration.
            getResources(); //修正APP的字体缩放比例
        }
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 重写getResources()修正由于改变系统字体缩放比例，
     * 导致APP内的字体大小无法随之缩放的问题
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // For example, a system scale of 1.3 is replaced by the default 1.0, so sp text keeps its
        // normal size. setToDefaults resets every field of the new Configuration, and that whole
        // configuration is applied, not only fontScale.
        if (res.getConfiguration().fontScale != 1) {  //非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认值
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}

/*
 * Tracks the app's activities as an ActivityLifecycleCallbacks, keeping a newest-first list of
 * ActivityInfoBean entries keyed by Activity.toString(), each with a Lifecycle.State copied from
 * the latest callback. Every callback first forwards its event to the registered listeners, then
 * updates the matching entry. Creation inserts an entry at index 0 and destruction removes it.
 * Queries such as getTopActivity(), getActivity() and checkActivityIsRun() read this list.
 * isRunningForeground() judges by the tracked state of the top entry, skipping a notification
 * activity, and consults ActivityManager only when no entry matches.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 返回栈管理类
 */
public class BackStackManager implements Application.ActivityLifecycleCallbacks {
    private final String TAG = BackStackManager.class.getName();
    /**
     * 单例对象
     */
    private static final BackStackManager instance = new BackStackManager();
    private static final int MAX_ARTICLE_SIZE = 6;
    private static final String PUSH_NOTIFY_ACTIVITY_NAME = "NotificationActivity";
    /**
     * Index 0 is the most recently created activity that is still alive, not necessarily the one
     * in front, because resuming an older activity does not move its entry.
     */
    private final ArrayList<ActivityInfoBean> activityList = new ArrayList<>();
    /**
     * A CopyOnWriteArrayList lets a listener register or unregister during dispatch without a
     * ConcurrentModificationException, since each loop iterates a snapshot.
     */
    private final List<OnActivityStatusCallBack> onActivityStatusCallBackList = new CopyOnWriteArrayList<>();

    private BackStackManager() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The key comes from toString(), which by default includes the identity hash, so two
        // instances of one class get separate entries; each new entry starts as CREATED.
        activityList.add(0, new ActivityInfoBean(activity.toString(), activity));
        for (OnActivityStatusCallBack callBack : onActivityStatusCallBackList) {
            callBack.onActivityStatusCallBack(activity, Lifecycle.Event.ON_CREATE);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (OnActivityStatusCallBack callBack : onActivityStatusCallBackList) {
            callBack.onActivityStatusCallBack(activity, Lifecycle.Event.ON_START);
        }
        // Listeners run before this update, so a listener calling isRunningForeground() during the
        // event still sees the previous state.
        ActivityInfoBean mInfoBean = find(activity.toString());
        if (mInfoBean != null) {
            mInfoBean.state = Lifecycle.State.STARTED;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (OnActivityStatusCallBack callBack : onActivityStatusCallBackList) {
            callBack.onActivityStatusCallBack(activity, Lifecycle.Event.ON_RESUME);
        }
        ActivityInfoBean mInfoBean = find(activity.toString());
        if (mInfoBean != null) {
            mInfoBean.state = Lifecycle.State.RESUMED;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (OnActivityStatusCallBack callBack : onActivityStatusCallBackList) {
            callBack.onActivityStatusCallBack(activity, Lifecycle.Event.ON_PAUSE);
        }
        ActivityInfoBean mInfoBean = find(activity.toString());
        if (mInfoBean != null) {
            // Pausing drops RESUMED back to STARTED, which isRunningForeground() still counts as
            // foreground; only onActivityStopped, which sets CREATED, makes it count as
            // background.
            mInfoBean.state = Lifecycle.State.STARTED;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (OnActivityStatusCallBack callBack : onActivityStatusCallBackList) {
            callBack.onActivityStatusCallBack(activity, Lifecycle.Event.ON_STOP);
        }
        ActivityInfoBean mInfoBean = find(activity.toString());
        if (mInfoBean != null) {
            mInfoBean.state = Lifecycle.State.CREATED;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (OnActivityStatusCallBack callBack : onActivityStatusCallBackList) {
            callBack.onActivityStatusCallBack(activity, Lifecycle.Event.ON_DESTROY);
        }
        ActivityInfoBean mInfoBean = find(activity.toString());
        if (mInfoBean != null) {
            mInfoBean.state = Lifecycle.State.DESTROYED;
            // Removal uses the entry found by key, so an activity that never passed through
            // onActivityCreated is ignored here.
            activityList.remove(mInfoBean);
        }
    }

    /**
     * Linear scan that returns the first entry whose key matches, or null when none does.
     */
    private ActivityInfoBean find(String activityKey) {
        for (ActivityInfoBean mActivityInfoBean : activityList) {
            if (activityKey.equals(mActivityInfoBean.key)) {
                return mActivityInfoBean;
            }
        }
        return null;
    }

    /**
     * 单例模式
     */
    public static BackStackManager getInstance() {
        return instance;
    }

    /**
     * 获取最顶层Activity(即当前栈顶显示的Activity)
     */
    public Activity getTopActivity() {
        if (activityList.size() == 0) {
            return null;
        }
        // Returns the most recently created entry by list order, without checking which activity
        // is resumed.
        return activityList.get(0).activity;
    }

    /**
     * 根据 key(Activity.toString()) 获取 Activity
     *
     * @param activityKey :
     * @return :
     */
    public Activity getActivity(String activityKey) {
        if (activityKey == null) {
            return null;
        }
        for (ActivityInfoBean mInfoBean : activityList) {
            if (activityKey.equals(mInfoBean.key)) {
                return mInfoBean.activity;
            }
        }
        return null;
    }

    /**
     * 栈中是否没有 Activity
     */
    public boolean isEmpty() {
        return activityList.isEmpty();
    }

    /**
     * 获取当前活动数量
     */
    public int size() {
        return activityList.size();
    }

    /**
     * 手动删除
     *
     * @param activityKey :
     */
    public void removeActivity(String activityKey) {
        // Finishes the first matching activity unless it is already finishing, and drops its entry
        // at once; the later onActivityDestroyed then finds nothing to remove. With no match,
        // remove(null) leaves the list unchanged.
        ActivityInfoBean removeBean = null;
        for (ActivityInfoBean mInfoBean : activityList) {
            if (activityKey.equals(mInfoBean.key)) {
                removeBean = mInfoBean;
                finisActivity(mInfoBean.activity);
                break;
            }
        }
        activityList.remove(removeBean);
    }

    /**
     * 判断应用是否处于前台或者后台
     */
    public boolean isRunningForeground(Context context) {
        if (activityList.isEmpty()) {
            return false;
        }
        Activity topActivity = getTopActivity();
        /*
          判断是否是提示Activity，推送中心
         */
        if (topActivity.getClass().getName().contains(PUSH_NOTIFY_ACTIVITY_NAME)) {
            if (activityList.size() <= 1) {
                return false;
            }
            topActivity = activityList.get(1).activity;
        }
        ActivityInfoBean mInfoBean = find(topActivity.toString());
        if (mInfoBean != null) {
            // STARTED and RESUMED mean foreground, while CREATED, set after onStop, does not.
            return mInfoBean.state == Lifecycle.State.STARTED || mInfoBean.state == Lifecycle.State.RESUMED;
        }
        // Reached only when no entry has the top activity's key. Any process of this package at
        // IMPORTANCE_FOREGROUND gives true, unless the list's first activity is a notification
        // activity.
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        //返回的是空的集合
        if (appProcesses.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getPackageName())
                    && !getTopActivity().getClass().getName().contains(PUSH_NOTIFY_ACTIVITY_NAME)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 结束指定的Activity
     */
    private void finisActivity(Activity activity) {
        if (null != activity) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 判断某个页面在不在栈中
     *
     * @return :
     */
    public boolean checkActivityIsRun(Class<?> clazz) {
        for (ActivityInfoBean mInfoBean : activityList) {
            // isInstance also matches subclasses, so asking for a base class returns true if any
            // tracked activity extends it.
            if (clazz.isInstance(mInfoBean.activity)) {
                return true;
            }
        }
        return false;
    }


    public List<Activity> getActivityList() {
        // Builds a new list in newest-first order on each call, so changing it does not touch the
        // tracked entries.
        List<Activity> list = new ArrayList<>();
        for (ActivityInfoBean activityInfoBean : activityList) {
            list.add(activityInfoBean.activity);
        }
        return list;

    }

    /**
     * key and activity are fixed at creation, while state is rewritten by the lifecycle callbacks.
     */
    public static class ActivityInfoBean {
        public final Activity activity;
        public final String key;
        public Lifecycle.State state;

        public ActivityInfoBean(String key, Activity activity) {
            this.key = key;
            this.activity = activity;
            this.state = Lifecycle.State.CREATED;
        }

        public Activity getActivity() {
            return activity;
        }
    }


    public interface OnActivityStatusCallBack {
        /**
         * Activity 生命周期变化回调
         *
         * @param activity :
         * @param event    生命周期事件
         */
        void onActivityStatusCallBack(Activity activity, Lifecycle.Event event);
    }

    /**
     * 注册生命周期回调，已注册的不重复添加
     *
     * @param onActivityStatusCallBack 回调
     */
    public void registerOnActivityStatusCallBack(OnActivityStatusCallBack onActivityStatusCallBack) {
        // contains compares with equals, so registering the same listener twice adds it only once.
        if (!onActivityStatusCallBackList.contains(onActivityStatusCallBack)) {
            onActivityStatusCallBackList.add(onActivityStatusCallBack);
        }
    }

    /**
     * 注销生命周期回调
     *
     * @param onActivityStatusCallBack 回调
     */
    public void unregisterOnActivityStatusCallBack(OnActivityStatusCallBack onActivityStatusCallBack) {
        onActivityStatusCallBackList.remove(onActivityStatusCallBack);
    }

}

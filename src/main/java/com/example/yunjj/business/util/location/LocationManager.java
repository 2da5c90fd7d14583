/*
 * Lazily creates one process-wide location service backed by a LocationController, initialized
 * with the application context. Every ILocationController and ILiveDataListener call is forwarded
 * to that controller.
 */
package com.example.yunjj.business.util.location;

import android.Manifest;
import android.content.Context;

import androidx.lifecycle.LiveData;

import cn.calmeto.http.model.BaiduLocationModel;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.UnPeekLiveData;

/**
 * 定位工具类
 */
public class LocationManager implements ILocationController, ILiveDataListener {

    // 此类实例引用（单例）
    private static volatile LocationManager manager;
    /**
     * True only while the instance is being built. The lock is reentrant, so a get() made by the
     * same thread during initialization reaches checkAndInitializeManager again and throws instead
     * of building a second instance.
     */
    private static volatile boolean isInitializing;

    // 权限集合
    public static final String[] requestPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private final LocationController controller;


    /**
     * 私有构造函数
     */
    private LocationManager() {
        controller = new LocationController();
    }

    /**
     * 获取实例（单例）
     *
     * @return 实例singleton
     */
    public static LocationManager get() {
        // Double-checked locking: the volatile read skips the lock once the instance exists. The
        // second check inside the lock stops a thread that waited on it from building another
        // instance.
        if (manager == null) {
            synchronized (LocationManager.class) {
                if (manager == null) {
                    // 初始化部分
                    checkAndInitializeManager();
                }

            }

        }
        return manager;
    }

    /**
     * 初始化，同时检查是否重复初始化
     */
    private static void checkAndInitializeManager() {
        if (isInitializing) {
            throw new IllegalStateException("LocationManager初始化多次");
        }
        isInitializing = true;
        initializeManager(App.getApp());
        // If initialization throws, this reset is skipped, so every later get() throws
        // IllegalStateException.
        isInitializing = false;
    }

    /**
     * 初始化定位
     *
     * @param applicationContext ApplicationContext
     */
    private static void initializeManager(Context applicationContext) {
        applicationContext = applicationContext.getApplicationContext();

        // 初始化变量
        LocationManager instance = new LocationManager();

        // 初始化数据
        instance.controller.init(applicationContext);
        // Published only after controller.init finishes, so get() never returns an instance whose
        // client is unset.
        manager = instance;
    }


    @Override
    public void start() {
        controller.start();
    }

    @Override
    public void stop() {
        controller.stop();
    }

    @Override
    public boolean isStarted() {
        return controller.isStarted();
    }

    @Override
    public void restart() {
        controller.restart();
    }

    @Override
    public int requestLocation() {
        return controller.requestLocation();
    }

    @Override
    public BaiduLocationModel getLastKnownLocationMode() {
        return controller.getLastKnownLocationMode();
    }

    @Override
    public LiveData<BaiduLocationModel> getLocationModelLiveData() {
        return controller.getLocationModelLiveData();
    }

    @Override
    public UnPeekLiveData<BaiduLocationModel> getLocationModelUnPeekLiveData() {
        return controller.getLocationModeUnPeekLiveData();
    }



}

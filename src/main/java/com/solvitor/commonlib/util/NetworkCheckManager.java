/*
 * Tracks whether the device has network access and tells two kinds of listener about it, through
 * one process-wide instance. Change listeners are fed by a ConnectivityManager default-network
 * callback. It is registered when a change listener is added and unregistered once the last one is
 * removed, and each listener gets the Wi-Fi and connected state on every onAvailable or onLost.
 * Connected listeners are not tied to that callback; they hear only when outside code calls
 * setNetworkConnected with a new value. Connectivity answers combine that stored flag with a live
 * scan of the system's networks.
 */
package com.solvitor.commonlib.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.solvitor.commonlib.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功 能：网络检测工具类
 */

public final class NetworkCheckManager {
    /**
     * Copy-on-write lists let the notification loops iterate while other code adds or removes
     * listeners, without a ConcurrentModificationException.
     */
    private final List<OnConnectedListener> connectedListeners = new CopyOnWriteArrayList<>();
    /**
     * Flag last passed to setNetworkConnected; starts false and is OR-ed with a live check in
     * isNetworkConnected, so it can only turn the answer to true.
     */
    private boolean isNetworkConnected;

    private final List<OnNetworkChangedListener> networkChangedListeners = new CopyOnWriteArrayList<>();
    private static final class SingletonHolder {
        private static final NetworkCheckManager instance = new NetworkCheckManager();
    }

    private NetworkCheckManager() {
    }

    public static NetworkCheckManager getInstance() {
        return SingletonHolder.instance;
    }

    public interface OnNetworkChangedListener {
        void onNetworkChanged(boolean isWifi, boolean isConnected);
    }

    /**
     * Adds the listener once (duplicates by equals are skipped) and makes sure the system callback
     * is registered. It then calls the listener at once with the current Wi-Fi and connected
     * state, even when it was already in the list.
     */
    public void addNetworkChangedListener(OnNetworkChangedListener networkChangedListener) {
        if (networkChangedListener == null) {
            return;
        }
        if (!networkChangedListeners.contains(networkChangedListener)) {
            networkChangedListeners.add(networkChangedListener);
        }
        // After the add the list holds at least this listener; a second registration is avoided by
        // the flag check in registerNetworkCallback.
        if (!networkChangedListeners.isEmpty()) {
            registerNetworkCallback();
        }
        networkChangedListener.onNetworkChanged(isWifiConnected(), isNetworkConnected());
    }

    public void removeNetworkChangedListener(OnNetworkChangedListener networkChangedListener) {
        if (networkChangedListener == null) {
            return;
        }
        networkChangedListeners.remove(networkChangedListener);
        // Removing the last change listener unregisters the system callback; a later add registers
        // it again.
        if (networkChangedListeners.isEmpty()) {
            unregisterNetworkCallback();
        }
    }

    /**
     * Bridge from the system callback to the public listeners: every onAvailable or onLost
     * re-reads both states and passes them to each listener, on whatever thread
     * ConnectivityManager delivers the callback.
     */
    private final NetworkCallbackImpl networkCallbackImpl = new NetworkCallbackImpl(
            () -> {
                for (OnNetworkChangedListener networkChangedListener : networkChangedListeners) {
                    if (networkChangedListener != null) {
                        networkChangedListener.onNetworkChanged(isWifiConnected(), isNetworkConnected());
                    }
                }
            });

    /**
     * True between a registerNetworkCallback and the next unregisterNetworkCallback; keeps either
     * of them from running twice in a row.
     */
    private final AtomicBoolean isRegisteredNetworkCallback = new AtomicBoolean(false);

    public interface OnConnectedListener {
        void onConnectedListener(boolean isConnected);
    }

    /**
     * 添加网络变化监听器
     *
     * @param connectedListener 网络变化监听器
     */
    public void addConnectedListener(OnConnectedListener connectedListener) {
        if (connectedListener == null) {
            return;
        }
        // Duplicates by equals are skipped; adding does not notify and does not touch the system
        // callback.
        if (!connectedListeners.contains(connectedListener)) {
            connectedListeners.add(connectedListener);
        }
    }

    /**
     * 移除网络变化监听器
     *
     * @param connectedListener 网络变化监听器
     */
    public void removeConnectedListener(OnConnectedListener connectedListener) {
        if (connectedListener == null) {
            return;
        }
        connectedListeners.remove(connectedListener);
    }

    /**
     * Only a change of the stored flag notifies. Listeners get isNetworkConnected(), not the
     * argument: after setNetworkConnected(false) a listener still receives true while any system
     * network reports connected.
     */
    public void setNetworkConnected(boolean connected) {
        if (isNetworkConnected == connected) {
            return;
        }
        isNetworkConnected = connected;
        for (OnConnectedListener connectedListener : connectedListeners) {
            if (connectedListener != null) {
                connectedListener.onConnectedListener(isNetworkConnected());
            }
        }
    }

    /**
     * 判断当前是否网络连接中
     */
    public boolean isNetworkConnected() {
        return isNetworkConnected || isConnectedByCheckNetworkInfo();
    }

    /**
     * 判断当前是否网络连接中
     */
    private boolean isConnectedByCheckNetworkInfo() {
        ConnectivityManager connectivityManager = App.getApp().getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        // Scans every network known to the system, not only the default one, so any single
        // connected network is enough for true.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        NetworkInfo networkInfo;
        for (Network network : allNetworks) {
            networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public boolean isWifiConnected() {
        ConnectivityManager connectivityManager = App.getApp().getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists, is of Wi-Fi type and reports connected; no
        // active network gives false.
        return activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected();
    }

    /**
     * Static, so it holds no reference to the manager; it only forwards onAvailable and onLost to
     * the listener given at construction.
     */
    private static class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        public interface OnNetworkChangedListener {
            void onNetworkChanged();
        }

        private final OnNetworkChangedListener networkChangedListener;

        public NetworkCallbackImpl(OnNetworkChangedListener networkChangedListener) {
            super();
            this.networkChangedListener = networkChangedListener;
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            networkChanged();
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            networkChanged();
        }

        private void networkChanged() {
            if (networkChangedListener != null) {
                networkChangedListener.onNetworkChanged();
            }
        }
    }

    private void registerNetworkCallback() {
        if (isRegisteredNetworkCallback.get()) {
            return;
        }
        isRegisteredNetworkCallback.set(true);
        // Exceptions from the system call are printed and not rethrown, so adding a listener does
        // not fail on them.
        try {
            ConnectivityManager connectivityManager = App.getApp().getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(networkCallbackImpl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterNetworkCallback() {
        if (!isRegisteredNetworkCallback.get()) {
            return;
        }
        isRegisteredNetworkCallback.set(false);
        try {
            ConnectivityManager connectivityManager = App.getApp().getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallbackImpl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

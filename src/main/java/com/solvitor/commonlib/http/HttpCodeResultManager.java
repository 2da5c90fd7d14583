/*
 * Process-wide registry that fans out converted response codes to registered listeners;
 * HttpUtil.excuteHttp feeds it, while subscribers add or remove themselves at any time.
 */
package com.solvitor.commonlib.http;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用于处理请求结果code监听.
 */
public class HttpCodeResultManager {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile HttpCodeResultManager instance;

    public static HttpCodeResultManager getInstance(){
        if(instance == null){
            synchronized (HttpCodeResultManager.class){
                if(instance == null){
                    instance = new HttpCodeResultManager();
                }
            }
        }
        return instance;
    }
    /**
     * Copy-on-write list: handlerCode iterates a snapshot, so a listener may remove itself inside
     * its callback.
     */
    private final List<HttpCodeListener> listeners = new CopyOnWriteArrayList<>();

    public void handlerCode(HttpRetCode code){
        for(HttpCodeListener listener : listeners){
            if(listener != null) listener.httpCodeCallBack(code);
        }
    }

    public void removeListener(HttpCodeListener listener) {
        listeners.remove(listener);
    }

    public void addListener(HttpCodeListener listener){
        // Removing first prevents duplicate registration and moves the listener to the end.
        listeners.remove(listener);
        listeners.add(listener);
    }
}

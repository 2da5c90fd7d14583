/*
 * Builds Umeng event parameters and keeps them in SharedPreferences as Gson JSON, one map per
 * event name, so an event can be stored now and sent later. Typical use is to collect values with
 * map(), take them with create(), store them with put(name, map), then call send(name) and
 * remove(name). Each static method reloads the full stored table from preferences, and put and
 * remove write the whole table back.
 */
package com.example.yunjj.business.util.mobclick;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// 构建友盟自定义事件参数，并缓存到本地
public class CustomerEventBuild {
    /**
     * Preferences key under which the whole event table is stored as JSON.
     */
    protected static String CUSTOMER_EVENT_BUILDER_SP = "CUSTOMER_EVENT_BUILDER_SP";
    private MobMap<String, Object> childMap;

    /**
     * Numbers are stored as the string that NumberUtil.formatLast0 returns.
     */
    public CustomerEventBuild map(String key, double value) {
        return this.map(key, NumberUtil.formatLast0(value));
    }

    public CustomerEventBuild map(String key, String value) {
        if (this.childMap == null) {
            this.childMap = new MobMap<>();
        }

        // The key no-key is dropped because send uses it as the placeholder for empty maps. The
        // key must be non-null.
        if (key.equals("no-key")) {
            return this;
        } else {
            this.childMap.put(key, value);
            return this;
        }
    }

    /**
     * Returns the builder's own map, not a copy, so later map() calls still change it. It is empty
     * if nothing was added.
     */
    public MobMap<String, Object> create() {
        if (this.childMap == null) {
            this.childMap = new MobMap<>();
        }

        return this.childMap;
    }

    public static void put(String keyName, MobMap<String, Object> map) {
        HashMap<String, MobMap<String, Object>> hashMap = getHashMapData(CUSTOMER_EVENT_BUILDER_SP);
        Iterator entryIterator = hashMap.entrySet().iterator();

        while (true) {
            while (entryIterator.hasNext()) {
                Map.Entry<String, MobMap<String, Object>> entry = (Map.Entry) entryIterator.next();
                if (entry.getKey().equals(keyName)) {
                    Iterator newIterator = map.entrySet().iterator();

                    while (newIterator.hasNext()) {
                        Map.Entry<String, Object> mapEntry = (Map.Entry) newIterator.next();
                        boolean isExists = false;
                        Iterator oldIterator = entry.getValue().entrySet().iterator();

                        while (oldIterator.hasNext()) {
                            Map.Entry<String, Object> mapEntryOld = (Map.Entry) oldIterator.next();
                            if (mapEntryOld.getKey().equals(mapEntry.getKey())) {
                                mapEntryOld.setValue(mapEntry.getValue());
                                isExists = true;
                            }
                        }

                        if (!isExists) {
                            entry.getValue().put(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }

                    entry.setValue(map);
                    break;
                }
            }

            // However the loop above runs, keyName ends up stored as exactly the passed map:
            // stored {a:1,b:2} followed by put {b:3} leaves {b:3}.
            hashMap.put(keyName, map);
            SPUtils.putHashMapData(CUSTOMER_EVENT_BUILDER_SP, hashMap);
            return;
        }
    }

    /**
     * Sends the stored map for keyName if one exists, adding a no-key placeholder to an empty map.
     * The entry stays stored, so calling again sends it again, and the placeholder is never saved.
     */
    public static void send(String keyName) {
        HashMap<String, MobMap<String, Object>> hashMap = getHashMapData(CUSTOMER_EVENT_BUILDER_SP);
        MobMap<String, Object> mobMap = hashMap.get(keyName);
        if (mobMap != null) {
            if (mobMap.size() == 0) {
                mobMap.put("no-key", "no-value");
            }

            MobclickAgent.onEventObject(App.getApp(), keyName, mobMap);
        }
    }

    /**
     * Removing an absent key still rewrites the table, unchanged.
     */
    public static void remove(String keyName) {
        HashMap<String, MobMap<String, Object>> hashMap = getHashMapData(CUSTOMER_EVENT_BUILDER_SP);
        hashMap.get(keyName);
        hashMap.remove(keyName);
        SPUtils.putHashMapData(CUSTOMER_EVENT_BUILDER_SP, hashMap);
    }

    public static HashMap<String, MobMap<String, Object>> getHashMapData(String key) {
        SharedPreferences sp = SPUtils.sharedPreferences;
        String json = sp.getString(key, "");
        HashMap<String, MobMap<String, Object>> datalist = new HashMap<>();
        // An absent or empty stored string yields a new empty table instead of being parsed.
        if (TextUtils.isEmpty(json)) {
            return datalist;
        } else {
            Gson gson = new Gson();
            datalist = gson.fromJson(json, new TypeToken<HashMap<String, MobMap<String, Object>>>() {
            }.getType());
            return datalist;
        }
    }

    public static class MobMap<K, V> extends HashMap<K, V> {
        private MobMap() {
        }
    }

    public CustomerEventBuild() {
    }
}

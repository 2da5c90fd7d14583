/*
 * Part of the stand-in for Alibaba Cloud's push SDK, which can't be had here. Not an SDK class: turns
 * the JSON object text of a push's extra parameters into a map (values as text).
 */
package com.alibaba.sdk.android.push;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ExtraMaps {
    private ExtraMaps() {
    }

    public static Map<String, String> parse(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.trim().isEmpty()) return map;
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                map.put(key, value == null || value == JSONObject.NULL ? null : String.valueOf(value));
            }
        } catch (Exception ignored) {
            // not a JSON object: no extras
        }
        return map;
    }
}

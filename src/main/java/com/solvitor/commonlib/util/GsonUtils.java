/*
 * Shares one Gson instance for serializing and parsing JSON.
 */
package com.solvitor.commonlib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * List&lt;type&gt; 的 Type
     */
    public static Type getListType(Type type) {
        // For example, getListType(User.class) gives the Type of List<User>, which fromJson(json,
        // Type) needs because a Class can't carry an element type.
        return TypeToken.getParameterized(List.class, type).getType();
    }
}

package com.solvitor.commonlib.util;

import com.solvitor.commonlib.http.JsonUtil;

import java.lang.reflect.Type;

/**
 * 克隆工具类
 */
public class CloneUtils {

    /**
     * Instantiating, even by reflection, throws.
     */
    private CloneUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 深克隆（经 JSON 序列化再反序列化）
     *
     * @param object 被克隆对象
     * @param cls    目标类型
     * @param <T>    对象类型
     * @return 克隆结果
     */
    public static <T> T deepClone(T object, Class<T> cls) {
        // Deep clone by JSON round trip; anything the JSON mapping skips is lost.
        return GsonUtils.fromJson(JsonUtil.beanToJson(object), cls);
    }

    /**
     * For generic types such as List<Foo>; any failure is printed and null returned.
     */
    public static <T> T deepClone(T object, Type type) {
        try {
            return GsonUtils.fromJson(JsonUtil.beanToJson(object), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Reads and extends URL query strings. urlParse cuts out the part between '?' and '#', splits it
 * on '&' and on the first '=', and URL-decodes both halves. addParamToUrl does the reverse for one
 * pair, encoding only the value and reattaching the fragment.
 */
package com.solvitor.commonlib.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * 解析 url 的查询参数（已解码）。没有参数时返回空 map。
     */
    public static Map<String, String> urlParse(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        int start = url.indexOf('?');
        // Without a '?', text holding '=' is taken as a bare query, for example a=1&b=2; anything
        // else has no parameters.
        String query = start >= 0 ? url.substring(start + 1) : (url.contains("=") ? url : "");
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        if (query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            // A repeated key keeps its last value but its first position. a=b=c gives key a with
            // value b=c, and a bare key gives an empty value.
            map.put(decode(key), decode(value));
        }
        return map;
    }

    public static String getValueFromUrl(String url, String key) {
        return urlParse(url).get(key);
    }

    /**
     * 在 url 后追加一个参数（值会编码），保留原有参数与 #片段
     */
    public static String addParamToUrl(String url, String key, String value) {
        if (url == null) {
            url = "";
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        String param = key + "=" + encode(value == null ? "" : value);
        // Example: p?a=1#top with b and "x y" gives p?a=1&b=x+y#top. An existing b is not
        // replaced; both are kept.
        String sep = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + sep + param + fragment;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape, such as a lone %, leaves the text undecoded.
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}

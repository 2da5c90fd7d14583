/*
 * Thin wrappers over GsonUtils and org.json that catch parse errors and fall back to defaults:
 * null for a bean, an empty list, an empty string or an empty JSONObject. formatJSONString
 * separately pretty-prints a JSON string with tabs in one pass over its characters.
 */
package com.solvitor.commonlib.http;

import com.solvitor.commonlib.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonUtil {

    /**
     * Returns null when Gson throws, so callers must check the result.
     */
    public static<T> T jsonToBean(Class<T> clazz,String json){
        T bean = null;
        try{
            bean = GsonUtils.fromJson(json, clazz);
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return bean;
    }

    /**
     * Never returns null: a parse failure or a null result becomes an empty ArrayList.
     */
    public static<T> List<T> jsonToList(Class<T> clazz, String json){
        List<T> list = null;
        try{
            list = GsonUtils.fromJson(json, GsonUtils.getListType(clazz));
        }catch (Exception e){
            e.printStackTrace();
        }
        if(list == null) list = new ArrayList<>();
        return list;
    }

    public static String beanToJson(Object bean){
        // Null beans and serialization failures both give an empty string, which paramWrapper then
        // fails to parse.
        if(bean == null) return "";
        try{
            return GsonUtils.toJson(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /** 格式化json字符串
     * @param jsonStr  需要格式化的json串
     * @return 格式化后的json串
     */
    public static String formatJSONString(String jsonStr){
        // 存放格式化的json字符串
        StringBuilder jsonForMatStr = new StringBuilder();
        // Counts currently open braces and brackets; each adds one tab to following lines.
        int level = 0; // 缩进层级
        char previous = '\0'; // 上一个字符
        // Trace for {"a":[]}: '{' raises level to 1 and starts a tabbed line, ':' gets a trailing
        // space, '[' sees ']' next and stays inline, ']' sees previous '[' and stays inline, '}'
        // drops level to 0 on a new line, giving three lines: {, a tab plus "a": [], then }.
        for (int index = 0; index < jsonStr.length(); index++){
            char c = jsonStr.charAt(index);
            int afterIndex = index +1;
            if (c == '{'){ // 遇到'{'之后level + 1,换行并缩进
                level++;
                jsonForMatStr.append(c).append("\n");
                jsonForMatStr.append(getSpaceOrTab(level));
            } else if (c == ','){ // 遇到','后换行并缩进
                jsonForMatStr.append(c).append("\n");
                jsonForMatStr.append(getSpaceOrTab(level));
            } else if (c == '}'){
                level--;
                jsonForMatStr.append("\n").append(getSpaceOrTab(level)).append(c);
            } else if (c == ':'){
                jsonForMatStr.append(c).append(" "); // ':'后追加一个空格
            } else if (c == '['){ // 如果遇到'['之后换行，并且缩进加1
                level++;
                // Peeks one character ahead so an empty array prints as [] on one line; level is
                // still raised here and lowered again by the ']'.
                if (jsonStr.charAt(afterIndex) == ']') { // [的后一个如果为]，那么没换行，没缩进
                    jsonForMatStr.append(c);
                } else {
                    jsonForMatStr.append(c).append("\n");
                    jsonForMatStr.append(getSpaceOrTab(level));
                }
            } else if (c == ']'){
                level--;
                // 若为[后直接是]，不需要换行和从新缩进
                if (previous == '['){
                    jsonForMatStr.append(c);
                }else { // 其他情况换行并按减1后的层级缩进
                    jsonForMatStr.append("\n").append(getSpaceOrTab(level)).append(c);
                }
            } else {
                jsonForMatStr.append(c);
            }
            previous = c;
        }
        return jsonForMatStr.toString();
    }

    /** 增加'\t'的数量
     * @param level  添加数量
     */
    private static String getSpaceOrTab(int level){
        StringBuilder levelStr = new StringBuilder();
        // A level of zero or below yields an empty string, so unbalanced closers add no indent.
        for (int levelI = 0; levelI < level ; levelI++){
            levelStr.append('\t');
        }
        return levelStr.toString();
    }

    /**
     * Any failure, including null or empty input, yields an empty JSONObject rather than null.
     */
    public static JSONObject stringToJSONObject(String str){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
        } catch (Exception e) {
        }
        if(jsonObject == null) jsonObject = new JSONObject();
        return jsonObject;
    }
}

/*
 * Builds a character trie of sensitive words and scans text for them. initContext reads the
 * non-empty lines of a file into a set, and initSensitiveWordMap turns that set into nested
 * HashMaps keyed by Character. matchOnce and matchAll first call checkTxt, which loads the trie
 * from the ACache entry "LIMIT_WORD_MAP" when the static map is null or empty. They then call
 * checkSensitiveWord at each start index. The static sensitiveWordMap is shared by every method:
 * initContext replaces it and checkTxt fills it lazily.
 */
package com.example.yunjj.business.util;

import android.text.TextUtils;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.ACache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 敏感词匹配
 */
public class SensitiveFilterUtil {
    private static  String tag = SensitiveFilterUtil.class.getName();
    /**
     * Root of the trie; each node maps a Character to its child node and the String key "isEnd" to
     * "0" or "1", so character keys never collide with the marker.
     */
    private static HashMap sensitiveWordMap;

    /**
     * 读取敏感词库中的内容，将内容添加到set集合中
     */
    @SuppressWarnings("resource")
    public static HashMap initContext(String filePath) {
        HashSet<String> set = new HashSet<String>();
        File file = new File(filePath); // 读取文件
        // A missing or zero-length file returns null and leaves the current trie untouched.
        if (!file.exists() || file.length() == 0) {
            System.out.println("<<<<<< file does not exist <<<<<< ");
            return null;
        }
        InputStreamReader read = null;
        BufferedReader in = null;
        try { // 读取文件，将文件内容放入到set中
            read = new InputStreamReader(new FileInputStream(file));
            in = new BufferedReader(read);
            String txt;
            while ((txt = in.readLine()) != null) {
                if (!TextUtils.isEmpty(txt)) {
                    set.add(txt);
                }
            }

            // Duplicate lines collapse in the set before the trie is built; an exception while
            // reading ends in the final null return.
            return initSensitiveWordMap(set);
        } catch (Exception e) {
            System.out.println("<<<<<< analysis of sensitive word file error! <<<<<< ");
        } finally {
            // 关闭文件流
            if (read != null) {
                try {
                    read.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 对设置好的map进行初始化
     *
     * @param sensitiveWordSet 敏感词库
     * @return 初始化map对象
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static HashMap initSensitiveWordMap(Set<String> sensitiveWordSet) {
        // Replaces the shared root, so a second call discards the words loaded earlier.
        sensitiveWordMap = new HashMap(sensitiveWordSet.size());  // 初始化map对象

        Map nowMap = sensitiveWordMap;
        for (String key : sensitiveWordSet) {
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);
                Object wordMap = nowMap.get(keyChar);

                if (wordMap != null) {
                    nowMap = (Map) wordMap;
                } else {
                    Map<String, String> newWordMap = new HashMap<String, String>();
                    newWordMap.put("isEnd", "0");
                    nowMap.put(keyChar, newWordMap);
                    nowMap = newWordMap;
                }
                // Marking the end after the lookup makes insertion order irrelevant: for "abc"
                // then "ab", the existing node for 'b' is flipped from "0" to "1"; for "ab" then
                // "abc", 'b' keeps "1" and the new 'c' node is marked.
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1");
                }
            }
        }

        return sensitiveWordMap;
    }

    /**
     * 获取文字中的敏感词
     */
    public static String matchOnce(String txt, boolean replaceStr) {
        if (!checkTxt(txt, replaceStr)) {
            return null;
        }

        for (int i = 0; i < txt.length(); i++) {
            // The first start position with a match wins, and the match is the longest word at
            // that position.
            int length = checkSensitiveWord(txt, i);
            if (length > 0) {
                return  txt.substring(i, i + length);
            }
        }
        return null;
    }


    /**
     * 校验敏感词
     *
     * @return 如果存在，则返回敏感词字符的长度，不存在返回0
     */

    @SuppressWarnings({"rawtypes"})
    private static int checkSensitiveWord(String txt, int beginIndex) {
        boolean flag = false; // 敏感词结束标识位：用于敏感词只有1位的情况
        int matchFlag = 0; // 匹配标识数默认为0
        int wordLength = 0; // 最近一次匹配到完整敏感词时的长度
        char word = 0;
        // Walks down from the root until a character has no child, remembering the length at the
        // last node marked as a word end. With words "ab" and "abcd" and text "abcx", the walk
        // ends at 'x' and returns 2; text "ax" returns 0.
        Map nowMap = sensitiveWordMap;
        for (int i = beginIndex; i < txt.length(); i++) {
            word = txt.charAt(i);
            nowMap = (Map) nowMap.get(word); // 获取指定key
            if (nowMap != null) { // 存在，则判断是否为最后一个// 找到相应key，匹配标识+1
                matchFlag++;

                if ("1".equals(nowMap.get("isEnd"))) {
                    flag = true; // 结束标志位为true
                    wordLength = matchFlag;
                }
            } else { // 不存在，直接返回
                break;
            }
        }
        // If no complete word lies along the walked path, the result is 0 even when some
        // characters matched.
        if (matchFlag < 1 || !flag) { // 长度必须大于等于1，为词
            matchFlag = 0;
        } else {
            matchFlag = wordLength;
        }
        return matchFlag;
    }

    /**
     * 获取文字中的敏感词
     *
     * @param txt     文字
     */
    public static List matchAll(String txt, boolean replaceStr) {
        if (!checkTxt(txt, replaceStr)) {
            return null;
        }

        List sensitiveWordList = new ArrayList();
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i);
            if (length > 0) { // 存在,加入list中
                String word = txt.substring(i, i + length);
                sensitiveWordList.add(word);
                // Jumping past a match keeps matches from overlapping; for the word "ab" and text
                // "abab" the list is ["ab", "ab"], with repeats kept.
                i = i + length - 1; // 减1的原因，是因为for会自增
            }
        }
        return sensitiveWordList;
    }

    private static HashMap<String, Object> getSensitiveWordMapData() {
        // The cast assumes the cached object is a trie map built by initSensitiveWordMap.
        return (HashMap<String, Object>) ACache.get(App.getApp()).getAsObject("LIMIT_WORD_MAP");
    }

    private static boolean checkTxt(String txt, boolean replaceStr) {
        if (sensitiveWordMap == null || sensitiveWordMap.size() == 0) {
            sensitiveWordMap = getSensitiveWordMapData();
        }
        if (sensitiveWordMap == null) {
            return false;
        }
        if (TextUtils.isEmpty(txt)) {
            return false;
        }

        // Stripping spaces, tabs and line breaks only feeds the emptiness check below, so
        // whitespace-only text is rejected; callers still scan their own unstripped string.
        if (replaceStr) {
            txt = txt.replace(" ", "");
            Pattern p = Pattern.compile("[\\t\\n\\r]");
            Matcher m = p.matcher(txt);
            txt = m.replaceAll("");
        }

        if (TextUtils.isEmpty(txt)) {
            return false;
        }

        return true;
    }
}

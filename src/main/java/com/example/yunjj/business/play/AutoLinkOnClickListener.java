package com.example.yunjj.business.play;

/**
 * Receives the mode that matched and the text it matched.
 */
public interface AutoLinkOnClickListener {
    /**
     * 在AutoLinkTextView 中，约定的几种模式的点击回调
     *
     * @param autoLinkMode 自动点击标志
     * @param matchedText  匹配上的字符串(被修饰)
     */
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}

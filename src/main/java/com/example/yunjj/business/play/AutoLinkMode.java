package com.example.yunjj.business.play;

/**
 * The kinds of text that {@link AutoLinkTextView} marks: #话题#, @用户 and web addresses.
 */
public enum AutoLinkMode {
    MODE_HASHTAG,
    MODE_MENTION,
    MODE_URL
}

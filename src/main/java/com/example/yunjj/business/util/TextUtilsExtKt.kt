/*
 * TextView extensions that cut the current text to at most size characters, one of them marking
 * the cut with an ellipsis.
 */
package com.example.yunjj.business.util

import android.widget.TextView

/**
 * 限制最长文字
 */
fun TextView.maxLengthExt(size: Int) {
    // 限制最长文字
    if ((text?.length ?: 0) > size) {
        text = text.subSequence(0, size).toString()
    }
}

/**
 * 限制最长文字，结尾显示 ...
 */
fun TextView.maxLengthAndEllipsize(size: Int) {
    // 限制最长文字
    if ((text?.length ?: 0) > size) {
        // The ellipsis is added after the cut, so the result is size + 3 characters long, e.g.
        // size 5 turns "abcdefgh" into "abcde...".
        text = StringBuffer().append(text.subSequence(0, size).toString()).append("...")
    }
}

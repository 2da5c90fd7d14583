package com.solvitor.commonlib.util

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.solvitor.commonlib.App

/**
 * Treats the receiver as dp and converts it to pixels with the system display metrics, then
 * truncates. At density 2.75, 10f gives 27.5 and so 27.
 */
val Float.px: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

/**
 * Same dp-to-pixel conversion and truncation as px.
 */
val Float.dp2px: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

// 为空时返回占位符"-"
private fun CharSequence?.nullOrEmpty2(): CharSequence {
    // Both null and empty text become "-", so the result is never blank.
    return if (this.isNullOrEmpty()) "-" else this
}

private fun View.setBgColor(@ColorRes colorRes: Int) {
    setBackgroundColor(resources.getColor(colorRes, null))
}

private fun TextView.setTxtColor(@ColorRes colorRes: Int) {
    setTextColor(resources.getColor(colorRes, null))
}

@get:ColorInt
val Int.colorInt: Int
    get() {
        // Treats the receiver as a color resource id and resolves it through the application
        // context from App.getApp, so no view or activity is needed.
        return ContextCompat.getColor(App.getApp(), this)
    }

/*
 * Extensions that format a date string or epoch millis as a yyyy-MM-dd day string.
 */
package com.example.yunjj.business.util

/**
 * 年月日
 */
fun String?.date2DayStr(): String {
    val millis = TimeUtil.string2Millis(this)
    // A -1 from string2Millis is treated as a parse failure and yields "".
    if (millis == -1L) return ""
    return TimeUtil.millis2String(millis, "yyyy-MM-dd")
}

fun Long?.millis2DayStr(): String {
    // A null value is formatted as millis 0 rather than returning an empty result.
    return TimeUtil.millis2String(this ?: 0, "yyyy-MM-dd")
}

fun Long?.millis2DayStr2() = TimeUtil.millis2String(this ?: 0, "yyyy-MM-dd").let {
    if (it.isNullOrEmpty()) "-" else it
}

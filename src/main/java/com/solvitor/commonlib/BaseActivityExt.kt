/*
 * Maps a nullable HttpResult onto shared activity feedback. LOADING shows the LoadingUtil dialog
 * if it is not already showing. Every other status hides the dialog. ERROR toasts the result's
 * message, or a fixed network-error text when the message is missing. LOCAL always toasts that
 * network-error text. A null result does nothing.
 */
package com.solvitor.commonlib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.http.resultBean.Status
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.LoadingUtil

/**
 * 封装了统一的加载状态处理和错误提示。
 * @param rs HttpResult<*>? 表示HTTP请求的结果，可以为空。
 * @param text String 在加载状态时显示的文本，默认为“等待中”。
 */
@JvmOverloads
fun AppCompatActivity.handleDefaultLoad(rs: HttpResult<*>?, text: String = "等待中") {
    // Captured before apply because inside the block this refers to rs, so the activity has to be
    // held separately to serve as the dialog's context.
    val context = this

    /**
     * 这行代码使用了Kotlin的作用域函数apply，对rs不为空的情况下执行后续操作。
     * 如果rs为null，apply内的代码块不会执行
     */
    rs?.apply {
        // 当rs的状态为加载中时
        if (status == Status.LOADING) {
            // 检查加载提示是否已经显示，如果未显示，则显示加载提示
            if (!LoadingUtil.isShowing()) {
                LoadingUtil.show(context, text)
            }
        } else {
            // 对于其他状态（成功、错误、本地），隐藏加载提示
            LoadingUtil.hide()

            // 当请求状态为错误时
            if (status == Status.ERROR) {
                // 检查错误消息是否不为空
                if (msg.isNullOrEmpty().not() && !msg.equals("null", ignoreCase = true)) {
                    // 弹出Toast显示错误消息
                    AppToastUtil.toast(msg)
                } else {
                    // 当错误消息为空或为"null"时，检查Activity生命周期状态，确保Activity至少处于STARTED状态
                    val lifecycleState = lifecycle.currentState
                    // The fallback toast appears only while the activity is STARTED or RESUMED.
                    // The message toast above has no such check.
                    if (lifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
                        // 弹出提示，提醒用户检查网络
                        AppToastUtil.toast("网络异常，请检查网络后刷新")
                    }
                }
            } else if (status == Status.LOCAL) {
                // 当请求状态为本地时，提示用户检查网络
                AppToastUtil.toast("网络异常，请检查网络后刷新")
            }
        }
    }
}

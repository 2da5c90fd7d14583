/*
 * Fragment counterpart of the activity helper, with the same status handling. The dialog uses the
 * host activity and is skipped when the fragment has none. The fallback error toast requires the
 * view lifecycle to be RESUMED instead of STARTED.
 */
package com.solvitor.commonlib

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.http.resultBean.Status
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.LoadingUtil

/**
 * 扩展函数：处理HTTP请求的默认加载状态
 * @param rs HttpResult<*>? 表示HTTP请求的结果，可以为空
 * @param text String 加载过程中显示的文本
 */
@JvmOverloads
fun Fragment.handleDefaultLoad(rs: HttpResult<*>?, text: String = "等待中") {
    rs?.apply {
        // 当请求处于加载状态时
        if (status == Status.LOADING) {
            // 检查加载对话框是否已经显示，如果没有显示则显示加载对话框
            if (!LoadingUtil.isShowing()) {
                // 获取当前Fragment所依附的Activity，如果存在则显示加载对话框
                activity?.let { context -> LoadingUtil.show(context, text) }
            }
        } else {
            // 对于非加载状态，隐藏加载对话框
            LoadingUtil.hide()
            // 当请求处于错误状态时
            if (status == Status.ERROR) {
                // 如果请求结果中的错误信息不为空且不是"null"，则显示该错误信息
                if (!msg.isNullOrEmpty() && !msg.equals("null", ignoreCase = true)) {
                    AppToastUtil.toast(msg)
                } else {
                    // 如果错误信息为空或者是"null"，则检查Fragment的生命周期状态，确保Fragment已经可见后再显示提示
                    val lifecycleState = viewLifecycleOwner.lifecycle.currentState
                    // viewLifecycleOwner throws when the fragment has no view, so this branch
                    // needs the view to exist. Requiring RESUMED keeps the fallback toast silent
                    // while the fragment is only started or paused.
                    if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // 显示网络异常的提示信息
                        AppToastUtil.toast("网络异常，请检查网络后刷新")
                    }
                }
                // 当请求处于本地状态时，也显示网络异常的提示信息
            } else if (status == Status.LOCAL) {
                AppToastUtil.toast("网络异常，请检查网络后刷新")
            }
        }
    }
}

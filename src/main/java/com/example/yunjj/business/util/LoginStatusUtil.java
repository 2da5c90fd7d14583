/*
 * Applies a login or logout to the app-wide services: statistics, IM and push. It then posts the
 * matching event, so subscribers run after those services have been updated.
 */
package com.example.yunjj.business.util;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.App;

public final class LoginStatusUtil {
    public static void setLoginStatus(boolean loginStatus) {
        if (loginStatus) {
            AppStatisticsManage.getInstance().login();
            V2AppIMManager.getInstance().login();
            AppPushHelper.login();
            LoginEvent.post();
        } else {
            // Clears the stored user before the IM and push logouts.
            AppUserUtil.getInstance().loginOut();
            V2AppIMManager.getInstance().logout();

            // Only non-customer builds reset the shop certification-audit flag on logout.
            if (!App.isCustomer()) {
                Router.app.joinShop.setCurrentNotCertificationAudit(true);
            }
            AppPushHelper.logout();
            LoginOutEvent.post();
        }
    }
}

/*
 * Declares store-joining operations reached through AppRouter.joinShop, mostly taking a Context
 * plus registration data such as a list of AgentOwnerDepartment.
 */
package com.example.yunjj.business.router.app;

import android.content.Context;

import cn.calmeto.http.model.AgentOwnerDepartment;

import java.util.List;

public interface IJoinShop {
    void starCertificationAuditActivity(Context context);

    void starCertificationAuditActivityForTransferDept(Context context);

    void startWithOwnerAfterRegister(Context activity, String phone, String spreadId, String code, List<AgentOwnerDepartment> companyList);

    void startWithOwnerAfterLogin(Context context, List<AgentOwnerDepartment> companyList);

    void startUnJoinShopActivity(Context activity);

    /**
     * This getter and the setter below are the only members here that take no Context; together
     * they read and write one boolean.
     */
    boolean currentNotCertificationAudit();
    void setCurrentNotCertificationAudit(boolean isNotCertification);

    void StoreTransferDeptResultActivity_start(Context context, String rejectReason, boolean fromMainTransferDept);
}

/*
 * Declares the agent-side operations reached through AppRouter.agent, almost all returning nothing
 * and taking an Android Context, Activity or FragmentActivity plus plain ids or data objects.
 * Callers depend only on these signatures, so a concrete implementation can change freely while
 * the parameter lists stay fixed.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.data.event.AgentSharePoster;

public interface IAgent {
    // agent
    /**
     * @param type         1换手机, 2编辑 3, 身份证
     * @param interceptor7 是否需要认证门店拦截
     */
    void agentManage(Context context, int type, int interceptor7);

    /**
     * 个人资料
     */
    void personalInfoHead(Context context);

    /**
     * Takes only a Context, like personalInfoHead above, yet is a separate method, so an
     * implementation may handle the two differently.
     */
    void toPersonalInfo(Context context);

    /**
     * 店铺管理
     */
    void shopManage(Context context);

    /**
     * 意见建议
     */
    void toSuggestion(Context context);

    /**
     * 来访记录
     */
    void toVisitorActivity(Context context);

    /**
     * 加载店铺二维码
     *
     * @param materialType 素材类型
     * @param content      微信群二维码文案
     */
    void uploadWechatRqCode(int materialType, Activity activity, String content);

    // report

    /**
     * 跳转报备页面，不传递数据进去
     */
    void toRePortActivity(FragmentActivity fragmentActivity);

    /**
     * 跳转报备页面，传递数据进去
     */
    void toRePortActivity(FragmentActivity fragmentActivity, ReportCustomerData reportCustomerData);

    /**
     * 跳转报备页面，传递数据进去
     */
    void toRePortActivity(FragmentActivity fragmentActivity, HousesData housesData);

    // certification

    /**
     * 证书认证
     */
    void toCertification(Context context);

    /**
     * 认证信息
     */
    void toCertificationInfo(Context context);

    /**
     * 认证结果
     */
    void toCertificationResult(Context context);

    // reportCallRed
    void toReportRedEnvelopeDialog(Context context, String id);

    // poster
    void toPosterDetail(Context context, int id);

    // wallet
    void toMyWallet(Context context);

    /**
     * The fastjson JSONObject is passed through untyped, so its keys form an unchecked contract
     * between caller and implementation; the AgentSharePoster.SHARE_TYPE value picks the share
     * variant.
     */
    void webShareProject(FragmentActivity activity, JSONObject param, AgentSharePoster.SHARE_TYPE type);

    /**
     * IOther also declares toPurchaseOrderActivity, but without the status argument; the two are
     * distinct methods reached through different router fields.
     */
    void toPurchaseOrderActivity(FragmentActivity fragmentActivity, int status);

    void CollegePageActivity_start(Context context);
    /**
     * The int id is the only data passed beyond the Context; what it identifies is left to the
     * implementation.
     */
    void CollegeCourseActivity_start(Context context, int id);


    void toBusinessConfigurationActivity(Context context);

    /**
     * Same shape as the course method above: a Context and one int id, with no result returned.
     */
    void toInvitationEvaluationDetailActivity(Context context, int id);

}

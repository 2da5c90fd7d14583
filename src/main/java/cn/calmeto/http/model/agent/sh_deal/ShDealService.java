/*
 * Declares the Retrofit HTTP endpoints for second-hand deal orders: deal lists, deal audits,
 * payment audits and the split-bill workflow. Every method is a POST with a JSON body. Each
 * returns an unexecuted Call whose body is wrapped in Model, and the paged endpoints add PageModel
 * inside it. The request is sent only when the caller runs execute or enqueue on that Call. Paths
 * have no leading slash, so Retrofit resolves them against the base URL's path. Several endpoints
 * come in pairs that share request and row types, one for the audit view and one for the current
 * user's submissions.
 */
package cn.calmeto.http.model.agent.sh_deal;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealPaymentAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSignListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillSummaryListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.AgentBillDetailsVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealAuditListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealPaymentAuditListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSignListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillAuditListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillSummaryListVO;
import cn.calmeto.http.model.shdeal.AgentPaymentDetailsVO;
import cn.calmeto.http.model.shdeal.ShDealSplitBillAuditDetailDto;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.shdeal.ShDealLaunchSplitBillParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Has no implementation in code. The registry supplies a Retrofit-generated instance.
 */
public interface ShDealService {

    /**
     * Delegates to the shared registry, so callers never build the Retrofit proxy themselves.
     */
    static ShDealService get(){
        return HttpServiceRegistry.INSTANCE.getService(ShDealService.class);
    }

    /**
     * 二手房成交--成交列表
     */
    @POST("agent/shh/order/page")
    Call<Model<PageModel<ShDealListVO>>> list(@Body ShDealListParam param);

    /**
     * 二手房成交 - 成交审核列表
     */
    @POST("agent/shh/order/auditPage")
    Call<Model<PageModel<ShDealAuditListVO>>> auditList(@Body ShDealAuditListParam param);

    /**
     * 二手房成交 - 我的提交 成交审核列表
     */
    @POST("agent/shh/order/self/submit/query")
    Call<Model<PageModel<ShDealAuditListVO>>> mySubmitList(@Body ShDealAuditListParam param);

    /**
     * 二手房成交 - 成交登记 - 待收待付 - 申请记录列表
     * 接口：/agent/shh/order/payment/check/page
     */
    @POST("agent/shh/order/payment/check/page")
    Call<Model<PageModel<ShDealPaymentAuditListVO>>> paymentAuditList(@Body ShDealPaymentAuditListParam param);
    /**
     * 二手房成交 - 成交登记 - 待收待付 - 我的提交列表
     * 接口：/agent/shh/order/payment/submit/page
     */
    @POST("agent/shh/order/payment/submit/page")
    Call<Model<PageModel<ShDealPaymentAuditListVO>>> paymentMySubmitList(@Body ShDealPaymentAuditListParam param);
    
    /**
     * 二手房成交 - 已签合同列表
     */
    @POST("agent/shh/order/getSignPage")
    Call<Model<PageModel<ShDealSignListVO>>> signList(@Body ShDealSignListParam param);

    /**
     * 二手房成交订单 - 发起分账
     */
    @POST("agent/shh/order/bill/add")
    Call<Model<Boolean>> launchSplitBill(@Body ShDealLaunchSplitBillParam param);

    /**
     * 二手房成交订单 - 分账汇总列表
     */
    @POST("agent/shh/order/bill/sum/page")
    Call<Model<PageModel<ShDealSplitBillSummaryListVO>>> listOfSplitBillSummary(@Body ShDealSplitBillSummaryListParam param);

    /**
     * 二手房成交订单 - 分账记录 - 部门详情
     */
    @POST("agent/shh/order/bill/dept/details")
    Call<Model<AgentBillDetailsVO>> splitBillSummaryDetail(@Body HashMap<String, Object> param);


    /**
     * 二手房分账 - 分账记录 - 分账记录审核
     * agent/shh/order/bill/audit
     */
    @POST("agent/shh/order/bill/audit")
    Call<Model<Boolean>> splitBillAudit(@Body HashMap<String, Object> param);


    /**
     * Fetches one split-bill audit record. The id travels in an IdParam body rather than in the
     * path.
     */
    @POST("agent/shh/order/bill/check/details")
    Call<Model<ShDealSplitBillAuditDetailDto>> splitBillAuditDetail(@Body IdParam param);

    /**
     * Uses the same request and row types as splitBillMySubmitList, and only the path differs
     * ("check" here, "submit" there). This mirrors the paymentAuditList and paymentMySubmitList
     * pair.
     */
    @POST("agent/shh/order/bill/check/page")
    Call<Model<PageModel<ShDealSplitBillAuditListVO>>> splitBillAuditList(@Body ShDealSplitBillAuditListParam param);

    /**
     * Returns the same row type as the audit list, so one adapter can render both pages.
     */
    @POST("agent/shh/order/bill/submit/page")
    Call<Model<PageModel<ShDealSplitBillAuditListVO>>> splitBillMySubmitList(@Body ShDealSplitBillAuditListParam param);

    /**
     * 二手房成交 - 成交登记 - 收付款审核、删除记录 (删除tag=4)
     *
     * 接口：/agent/shh/order/payment/audit
     * 请求方式：POST
     * 参数：
     *   payId	      （必填）设置id列表
     *   deleteMsg	      反审核理由
     *   state	      （必填）状态：1审核  2反审(删除)
     *   submitApply	  （必填）是否提交：1：是、2：否 (删除填2)
     * 响应数据：
     * {"errno":0,"errmsg":"","result":true}
     */
    @POST("agent/shh/order/payment/audit")
    Call<Model<Boolean>> collectionAndPayAudit(@Body Map<String, Object> param);

    /**
     * 二手房成交 - 成交登记 - 查询收付款详情
     *
     * 接口：/agent/shh/order/payment/details
     * 请求方式：POST
     */
    @POST("agent/shh/order/payment/details")
    Call<Model<AgentPaymentDetailsVO>> getCollectionAndPayAuditDetail(@Body IdParam param);
}

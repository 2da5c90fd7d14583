/*
 * Declares the Retrofit endpoints used while entering a deal. They cover submitting a sign-up,
 * re-entering, changing or stopping it, adding attachments, loading accounting subjects, and
 * recording platform income or payments. Every call is a POST that returns an unexecuted Call
 * wrapped in Model. Re-entry, change and stop all send SubmitSignChangeCmd, which extends the
 * plain sign-up body with an order id and change details. The subject lookups take loose maps, so
 * their keys and the in/out type codes are not type-checked and must match the documented
 * parameters.
 */
package cn.calmeto.http.model.agent.sh_deal.entering;

import cn.calmeto.http.HttpServiceRegistry;
import cn.calmeto.http.model.shdeal.AgentPaymentDetailVO;
import cn.calmeto.http.model.shdeal.SubjectInfoVO;
import cn.calmeto.http.param.shdeal.ShDealAddCollectionParam;
import cn.calmeto.http.param.shdeal.ShDealAddPayParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShDealEnteringService {

    /**
     * Looks up the implementation from the shared registry instead of constructing a Retrofit
     * proxy here.
     */
    static ShDealEnteringService get(){
        return HttpServiceRegistry.INSTANCE.getService(ShDealEnteringService.class);
    }

    /**
     * 提交签约录入-正签
     */
    @POST("agent/shh/order/sign/input/submit")
    Call<Model<Boolean>> inputSubmit(@Body SubmitSignInputCmd param);


    /**
     * 提交签约录入-反签重录
     */
    @POST("agent/shh/order/sign/input/resubmit")
    Call<Model<Boolean>> inputResubmit(@Body SubmitSignChangeCmd param);


    /**
     * 提交签约变更-变更
     *
     * 接口：/agent/shh/order/sign/change/submit
     * 请求方式：POST
     */
    @POST("agent/shh/order/sign/change/submit")
    Call<Model<Boolean>> changeSubmit(@Body SubmitSignChangeCmd param);

    /**
     * 提交签约变更-终止
     *
     * 接口：/agent/shh/order/sign/stop/submit
     * 请求方式：POST
     */
    @POST("agent/shh/order/sign/stop/submit")
    Call<Model<Boolean>> stopSubmit(@Body SubmitSignChangeCmd param);

    /**
     * 添加附件
     */
    @POST("agent/shh/order/sign/file/add")
    Call<Model<Boolean>> fileAdd(@Body AddDataCmd param);

    /**
     * 获取收和付科目组详情
     * 接口：/agent/shh/order/subject/tree
     * 请求方式：POST
     * 参数：
     * type	            （必填）入账：10  出账：20
     * buildingId	        （必填）楼盘id
     *
     */
    @POST("agent/shh/order/subject/tree")
    Call<Model<List<SubjectInfoVO>>> getReceivePaySubjectList(@Body Map<String, Object> param);
    /**
     * 科目组选择：查询出账入账科目
     * 接口：/agent/shh/order/payment/subject/select
     * 请求方式：POST
     * 参数：
     * headSubjectId	    （必填）父科目id
     *
     */
    @POST("agent/shh/order/payment/subject/select")
    Call<Model<List<SubjectInfoVO.ChildSubject>>> getPayAndCollectionSubjectList(@Body Map<String, Object> param);

    /**
     * 新增二手房成交--收款判断待审核弹框是否显示
     */
    @POST("agent/shh/order/payment/inPayment/list")
    Call<Model<List<AgentPaymentDetailVO>>> getCollectionListWithVerifyPass(@Body Map<String, Object> param);

    /**
     * 新增二手房 - 平台账户收入
     */
    @POST("agent/shh/order/payment/addInPayment")
    Call<Model<Boolean>> addCollection(@Body ShDealAddCollectionParam param);

    /**
     * 新增二手房 - 平台总账户付款
     */
    @POST("agent/shh/order/payment/addOutPayment")
    Call<Model<Boolean>> addPay(@Body ShDealAddPayParam param);
}

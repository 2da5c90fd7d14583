/*
 * Declares the HTTP endpoints the agent client calls, for Retrofit to implement at runtime from
 * the annotations. Each method maps to one relative path and returns a Call whose response is
 * decoded into a Model wrapper around the declared payload type. Most methods are POSTs whose
 * single argument is serialized as the request body by the converter the Retrofit instance was
 * built with; the GET methods carry only @Query values or nothing. Methods share no state and have
 * no required order, because nothing is sent until the caller executes or enqueues the returned
 * Call. A Call runs once, so a retry needs clone().
 */
package cn.calmeto.http;

import cn.calmeto.http.model.AddProfileAreaBusinessModel;
import cn.calmeto.http.model.AddProfileProjectModel;
import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.AdvertTextBean;
import cn.calmeto.http.model.AgentCOmmPayTicketOrderModel;
import cn.calmeto.http.model.AgentCommPayTicketStatusCountModel;
import cn.calmeto.http.model.AgentComplainPlatformModel;
import cn.calmeto.http.model.AgentCrmDeptConfigModel;
import cn.calmeto.http.model.AgentCrmIndexRemindListModel;
import cn.calmeto.http.model.AgentCrmPubPoolPageModel;
import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.AgentExclusiveStatisticsModel;
import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.model.AgentManageModel;
import cn.calmeto.http.model.AgentOnlineShopCommunityHouseNumModel;
import cn.calmeto.http.model.AgentOnlineShopDetailModel;
import cn.calmeto.http.model.AgentOnlineStoreProjectBean;
import cn.calmeto.http.model.AgentOwnerDepartment;
import cn.calmeto.http.model.AgentProjectPicModel;
import cn.calmeto.http.model.AgentReceiveCountModel;
import cn.calmeto.http.model.AgentRegisterModel;
import cn.calmeto.http.model.AgentRemindGetRemindDetailModel;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.model.AgentScoreLogPageModel;
import cn.calmeto.http.model.AgentScoreModel;
import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.AgentShopEditOnlineConfigModel;
import cn.calmeto.http.model.AgentStoreAdProjectBean;
import cn.calmeto.http.model.AgentTicketListModel;
import cn.calmeto.http.model.AgentWalletModel;
import cn.calmeto.http.model.AgentWalletWithdrawLimitModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CertificationDetailModel;
import cn.calmeto.http.model.CheckAgentDepartmentModel;
import cn.calmeto.http.model.ChooseProjectModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CloudNumberDetailBehaviorTraceModel;
import cn.calmeto.http.model.CloudNumberDetailCallLogModel;
import cn.calmeto.http.model.CloudNumberDetailFollowUpRecordModel;
import cn.calmeto.http.model.CloudNumberDetailUserModel;
import cn.calmeto.http.model.CloudNumberRecordModel;
import cn.calmeto.http.model.CloudNumberStatisticsModel;
import cn.calmeto.http.model.CommissionCaseModel;
import cn.calmeto.http.model.ComplaintCandidateBean;
import cn.calmeto.http.model.ComplaintReportDetailModel;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.CrmCustomerPersonas;
import cn.calmeto.http.model.CrmLogBean;
import cn.calmeto.http.model.CustomerPersonasModel;
import cn.calmeto.http.model.DataCenterCommissionModel;
import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterHouseFollowModel;
import cn.calmeto.http.model.DataCenterOwnerBusinessModel;
import cn.calmeto.http.model.DataCenterOwnerCrmModel;
import cn.calmeto.http.model.DataCenterProjectModel;
import cn.calmeto.http.model.DeptCityListModel;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.EntrustedByCustomerDetailModel;
import cn.calmeto.http.model.EntrustedByCustomerModel;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.FindRhInMapModel;
import cn.calmeto.http.model.FindShProjectInMapModel;
import cn.calmeto.http.model.GetSignAndFaceIdModel;
import cn.calmeto.http.model.GetUserInfoCheckModel;
import cn.calmeto.http.model.HelpListModel;
import cn.calmeto.http.model.HistoryReportModel;
import cn.calmeto.http.model.HomeDataModel;
import cn.calmeto.http.model.HomeDataV2;
import cn.calmeto.http.model.HomeHeadDataModel;
import cn.calmeto.http.model.InvitationEvaluationDetailModel;
import cn.calmeto.http.model.InvitationEvaluationEvaluationPageModel;
import cn.calmeto.http.model.InvitationEvaluationInvitedPageModel;
import cn.calmeto.http.model.InvitationEvaluationUninvitedPageModel;
import cn.calmeto.http.model.KcDetailModel;
import cn.calmeto.http.model.MainlandPermitVerifiedModel;
import cn.calmeto.http.model.ManualCheckDetailModel;
import cn.calmeto.http.model.MenuBean;
import cn.calmeto.http.model.MenuV2Model;
import cn.calmeto.http.model.NonContinentalVerifiedModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.OpeningInvoiceDetailModel;
import cn.calmeto.http.model.OpeningInvoiceModel;
import cn.calmeto.http.model.OwnerDeptGetDeptCommissionPageModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PayingTicketListModel;
import cn.calmeto.http.model.PersonalTagsModel;
import cn.calmeto.http.model.PlatformCompanyModel;
import cn.calmeto.http.model.PreSaleLicenseModel;
import cn.calmeto.http.model.ProfileAreaBusinessListModel;
import cn.calmeto.http.model.ProfileShopDetailModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectCustomerPosterModel;
import cn.calmeto.http.model.ProjectStandCityModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;
import cn.calmeto.http.model.ProjectStandProjectModel;
import cn.calmeto.http.model.ProjectStandSearchProjectBean;
import cn.calmeto.http.model.ProjectVideosModel;
import cn.calmeto.http.model.ProjectWithTownModel;
import cn.calmeto.http.model.PublicCommSummaryModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RecallUserModel;
import cn.calmeto.http.model.RecognizeQRCodeModel;
import cn.calmeto.http.model.RecommendAsNeededHistoryModel;
import cn.calmeto.http.model.ReminderListBean;
import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.model.ReportMyHousesListModel;
import cn.calmeto.http.model.ReportV2Detail;
import cn.calmeto.http.model.ReportV2ListBean;
import cn.calmeto.http.model.RhTownMapModel;
import cn.calmeto.http.model.SecondHandCommunityBean;
import cn.calmeto.http.model.ShCheckStatisticsModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectTownMapModel;
import cn.calmeto.http.model.ShhProjectRule;
import cn.calmeto.http.model.ShopDeptCardInfo;
import cn.calmeto.http.model.ShopDeptDetails;
import cn.calmeto.http.model.ShopManageBean;
import cn.calmeto.http.model.StandListBean;
import cn.calmeto.http.model.TakeCashModel;
import cn.calmeto.http.model.TradeDetailsModel;
import cn.calmeto.http.model.TradeDetailsWithCommissionModel;
import cn.calmeto.http.model.TradePageModel;
import cn.calmeto.http.model.UploadCodeModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.UserProfileModel;
import cn.calmeto.http.model.VideoGenModel;
import cn.calmeto.http.model.agent.AgentWorkHandoverStatisticsData;
import cn.calmeto.http.model.agent.AuditManageModel;
import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.project.AgentProjectDetailModel;
import cn.calmeto.http.model.agent.rent.vo.AgentRentalCompareDetailBean;
import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel;
import cn.calmeto.http.model.agent.rent.vo.RhAuditAddEditRoleOwnerBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditAddEditRoleOwnerDetailBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditSelectDetailBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditSelectListBean;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;
import cn.calmeto.http.model.agent.sh.vo.DeptUerAgentVO;
import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealLogBean;
import cn.calmeto.http.model.agent.special.AgentSpecialRoomDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.agent.special.SpecialPageParam;
import cn.calmeto.http.model.bean.AgentExclusiveRegisterUserInfoBean;
import cn.calmeto.http.model.bean.AgentExclusiveUserInfoBean;
import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.model.college.AgentCollegeBannerVO;
import cn.calmeto.http.model.college.AgentMineStatisticsVO;
import cn.calmeto.http.model.college.AgentVideoDetailVO;
import cn.calmeto.http.model.college.AgentVideoPageVO;
import cn.calmeto.http.model.college.ForumIdPageParam;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;
import cn.calmeto.http.model.shdeal.ShSignContrastDetailDto;
import cn.calmeto.http.param.AddOnlineStoreProjectParam;
import cn.calmeto.http.param.AddProfileAreaBusinessParam;
import cn.calmeto.http.param.AddProfileProjectParam;
import cn.calmeto.http.param.AddRecommendAsNeededParam;
import cn.calmeto.http.param.AdvertGetPosterListParam;
import cn.calmeto.http.param.AgentBatchReportAddParam;
import cn.calmeto.http.param.AgentColloctionProjectParam;
import cn.calmeto.http.param.AgentComplainAddComplainParams;
import cn.calmeto.http.param.AgentJoinDepartmentParam;
import cn.calmeto.http.param.AgentManageOperateParam;
import cn.calmeto.http.param.AgentManageParam;
import cn.calmeto.http.param.AgentProjectDetailParam;
import cn.calmeto.http.param.AgentProjectPageDynamicParam;
import cn.calmeto.http.param.AgentReviewParam;
import cn.calmeto.http.param.AgentSuggestionParams;
import cn.calmeto.http.param.AgentTicketListParam;
import cn.calmeto.http.param.BrokerLoginParam;
import cn.calmeto.http.param.CancelFollowUpEntrustedByCustomerParam;
import cn.calmeto.http.param.ChangePasswordParam;
import cn.calmeto.http.param.CheckAgentDepartmentParam;
import cn.calmeto.http.param.ChooseProjectParam;
import cn.calmeto.http.param.CloudNumberDetailAddFollowUpRecordParam;
import cn.calmeto.http.param.CloudNumberDetailCallLogParam;
import cn.calmeto.http.param.CloudNumberDetailFollowUpRecordParam;
import cn.calmeto.http.param.CommissionCaseParam;
import cn.calmeto.http.param.ComplaintReportPageParam;
import cn.calmeto.http.param.CouponParam;
import cn.calmeto.http.param.CustomerNeedsParam;
import cn.calmeto.http.param.DataCenterParam;
import cn.calmeto.http.param.DelDeptMainCityParam;
import cn.calmeto.http.param.DoUserInfoCheckParam;
import cn.calmeto.http.param.EditDeptDetailsParam;
import cn.calmeto.http.param.EditDeptMainCityParam;
import cn.calmeto.http.param.EditWorkCardParam;
import cn.calmeto.http.param.FeedbackPrizeParam;
import cn.calmeto.http.param.ForgetPasswordParam;
import cn.calmeto.http.param.GetAgentProjectPostParam;
import cn.calmeto.http.param.GetCloudNumberRecordParam;
import cn.calmeto.http.param.GetEntrustedByCustomerListParam;
import cn.calmeto.http.param.GetHomeDataParam;
import cn.calmeto.http.param.GetKeyValueParam;
import cn.calmeto.http.param.GetProjectVideosParam;
import cn.calmeto.http.param.GetSignAndFaceIdParam;
import cn.calmeto.http.param.HistoryReportParam;
import cn.calmeto.http.param.HomeHeadDataParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.IdsParam;
import cn.calmeto.http.param.InvitationEvaluationEvaluationParam;
import cn.calmeto.http.param.InvitationEvaluationSaveInvitationInfoParam;
import cn.calmeto.http.param.ManualReviewIdentityParam;
import cn.calmeto.http.param.MenuUpdate;
import cn.calmeto.http.param.ModifyPhoneParam;
import cn.calmeto.http.param.MyWalletBindingUnbindingZfbParam;
import cn.calmeto.http.param.NoticeOwnerParam;
import cn.calmeto.http.param.OpeningInvoiceDetailParam;
import cn.calmeto.http.param.OpeningInvoiceParam;
import cn.calmeto.http.param.OwnerJoinDepartmentParam;
import cn.calmeto.http.param.PageParam;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.PayingTicketListParam;
import cn.calmeto.http.param.PersonalTagsParam;
import cn.calmeto.http.param.PostMenuTabParam;
import cn.calmeto.http.param.PosterImageDetailParam;
import cn.calmeto.http.param.PreSaleLicenseParam;
import cn.calmeto.http.param.ProjectAgentSuggestionParams;
import cn.calmeto.http.param.PublicCommSummaryParam;
import cn.calmeto.http.param.RecognizeQRCodeParam;
import cn.calmeto.http.param.RecommendAsNeededHistoryParam;
import cn.calmeto.http.param.RecruitmentDataParam;
import cn.calmeto.http.param.RegisterParam;
import cn.calmeto.http.param.RemoveAccountParam;
import cn.calmeto.http.param.ReportGetDeptParam;
import cn.calmeto.http.param.ReportHousesListParam;
import cn.calmeto.http.param.ReviewAgentParam;
import cn.calmeto.http.param.SecondHandCommunityLostAddParam;
import cn.calmeto.http.param.SecondHandCommunityParam;
import cn.calmeto.http.param.SecondHandContactAddParam;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.ShEditContactParam;
import cn.calmeto.http.param.ShopManageParam;
import cn.calmeto.http.param.SmsCodeParam;
import cn.calmeto.http.param.TakeCashParam;
import cn.calmeto.http.param.TimePageParam;
import cn.calmeto.http.param.TradePageParam;
import cn.calmeto.http.param.UpdataShowCommissionParam;
import cn.calmeto.http.param.UpdateAgentsShowCommissionParam;
import cn.calmeto.http.param.UpdateSignatureParam;
import cn.calmeto.http.param.UploadAgentReportParam;
import cn.calmeto.http.param.UserProjectPageListParam;
import cn.calmeto.http.param.VerifiedNonContinentalIdCardParam;
import cn.calmeto.http.param.VerifySmsParam;
import cn.calmeto.http.param.VideoGenParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BrokerRetrofitService {
    /**
     * 获取首页数据
     */
    @Deprecated
    @POST("api/index/home")
    Call<Model<HomeDataModel>> getUserHomeData(@Body GetHomeDataParam body);

    /**
     * Uses the same path and types as getAgentHomeDataV2 below, so both send identical requests.
     * The map is serialized as given, so its keys and values are not checked before sending.
     */
    @POST("agent/index/v2")
    Call<Model<HomeDataV2>> refreshAgentHomeDataListV2(@Body Map<String, Object> body);

    /**
     * 获取首页数据 v2
     */
    @POST("agent/index/v2")
    Call<Model<HomeDataV2>> getAgentHomeDataV2(@Body Map<String, Object> body);

    /**
     * Declares the same body class and result type as smsLoginAgent; only the path separates the
     * two login requests. The decoded BrokerUserInfoModel is also what getBrokerUserInfo and
     * changeStore return.
     */
    @POST("agent/user/pwdLogin")
    Call<Model<BrokerUserInfoModel>> pwLoginAgent(@Body BrokerLoginParam body);

    /**
     * Uses the same BrokerLoginParam class as pwLoginAgent, so the fields filled in by the caller
     * decide what this path receives.
     */
    @POST("agent/user/smsLogin")
    Call<Model<BrokerUserInfoModel>> smsLoginAgent(@Body BrokerLoginParam body);

    /**
     * NoneModel is the declared payload type, also used by the two project-stand mark calls
     * further down.
     */
    @POST("agent/user/sendSms")
    Call<Model<NoneModel>> sendAgentSms(@Body SendSmsParam body);

    /**
     * Shares its path, body and result with getProjectPageList below, so the two names send the
     * same request.
     */
    @POST("api/project/pageList")
    Call<Model<PageModel<ProjectBean>>> listProject(@Body UserProjectPageListParam body);

    /**
     * Identical request to listProject; both decode pages of ProjectBean, the element type
     * getHotRoomList also returns.
     */
    @POST("api/project/pageList")
    Call<Model<PageModel<ProjectBean>>> getProjectPageList(@Body UserProjectPageListParam body);

    /**
     * 获取经纪人信息
     */
    @POST("agent/user/getAgentInfo")
    Call<Model<BrokerUserInfoModel>> getBrokerUserInfo(@Body BaseParam body);

    /**
     * 退出登录
     */
    @POST("agent/user/logout")
    Call<Model<String>> agentLoginOut(@Body BaseParam baseParam);

    /**
     * Sends an IdStringParam body and decodes an Integer payload, the same body class recallUser
     * uses.
     */
    @POST("agent/user/updateAppDisplay")
    Call<Model<Integer>> updateAppDisplay(@Body IdStringParam body);

    /**
     * The path carries a v2 segment; the body is RegisterParam and the payload an
     * AgentRegisterModel.
     */
    @POST("agent/user/agentRegister/v2")
    Call<Model<AgentRegisterModel>> register(@Body RegisterParam body);

    /**
     * Uses the same body class as agentTransferDept, though it posts to a different path and
     * decodes a Boolean instead of a String.
     */
    @POST("agent/user/agentJoinDepartment")
    Call<Model<Boolean>> getAgentJoinDepartment(@Body AgentJoinDepartmentParam body);

    /**
     * Uses its own OwnerJoinDepartmentParam body and decodes a Boolean, like
     * getAgentJoinDepartment does.
     */
    @POST("agent/user/ownerJoinDepartment")
    Call<Model<Boolean>> getOwnerJoinDepartment(@Body OwnerJoinDepartmentParam body);

    /**
     * Uses the same AgentReviewParam body and AgentReviewModel result as agentTransferReview; only
     * the path differs.
     */
    @POST("agent/user/agentReview")
    Call<Model<AgentReviewModel>> getAgentReview(@Body AgentReviewParam body);

    /**
     * Reuses AgentJoinDepartmentParam from getAgentJoinDepartment; its payload is a String rather
     * than a Boolean.
     */
    @POST("agent/user/transferDept")
    Call<Model<String>> agentTransferDept(@Body AgentJoinDepartmentParam body);

    /**
     * Uses the same body and result types as getAgentReview, at the transferReview path.
     */
    @POST("agent/user/transferReview")
    Call<Model<AgentReviewModel>> agentTransferReview(@Body AgentReviewParam body);

    /**
     * 查询花名册
     */
    @POST("agent/department/deptAgentPage")
    Call<Model<PageModel<AgentManageBean>>> searchAgent(@Body AgentManageParam body);

    /**
     * 通过和拒绝
     */
    @POST("agent/department/editAgentStatus")
    Call<Model<Boolean>> getAgentManageOperate(@Body AgentManageOperateParam body);

    /**
     * 待审核
     */
    @POST("agent/department/agentManagePage")
    Call<Model<AgentManageModel>> getAgentManage(@Body AgentManageParam body);

    /**
     * 审核管理数据
     */
    @POST("agent/menu/getCheckMenuInfo")
    Call<Model<AuditManageModel>> getAuditManageInitData(@Body BaseParam body);

    @POST("agent/shop/agentOnlineShopInfo")
    Call<Model<AgentOnlineShopDetailModel>> getAgentData();

    /**
     * The map becomes the body unchanged, so its key names must match what this path reads.
     */
    @POST("agent/shop/getAdRecommendList")
    Call<Model<AgentStoreAdProjectBean>> agentShopAdProjectList(@Body Map<String, Object> params);

    /**
     * Uses a map body like agentShopAdProjectList but decodes AgentOnlineStoreProjectBean, the
     * same type getAgentOnlineShopProjectList returns.
     */
    @POST("agent/shop/recommendProjectList")
    Call<Model<AgentOnlineStoreProjectBean>> agentShopRecommendProjectList(@Body Map<String, Object> params);

    /**
     * Decodes the same AgentOnlineStoreProjectBean as agentShopRecommendProjectList, but posts a
     * BaseParam to a path under agent/online/shop.
     */
    @POST("agent/online/shop/projectList")
    Call<Model<AgentOnlineStoreProjectBean>> getAgentOnlineShopProjectList(@Body BaseParam body);

    /**
     * 编辑推荐项目
     */
    @POST("agent/shop/editDeptRecommend")
    Call<Model<Boolean>> agentShopEditDeptRecommend(@Body Map<String, Object> body);

    /**
     * 获取店铺广告列表
     */
    @POST("agent/shop/adList")
    Call<Model<List<AgentShopAdListModel>>> agentShopAdList(@Body Map<String, Object> body);

    /**
     * 新增/编辑广告设置
     */
    @POST("agent/shop/editDeptAd")
    Call<Model<Boolean>> agentShopEditDeptAd(@Body Map<String, Object> body);

    /**
     * 编辑项目
     */
    @POST("api/agent/project/updateProject")
    Call<Model<Boolean>> updateAgentProject(@Body AddOnlineStoreProjectParam body);

    /**
     * 添加项目
     */
    @POST("api/agent/project/addProject")
    Call<Model<Boolean>> addAgentProject(@Body AddOnlineStoreProjectParam body);

    /**
     * Posts an IdParam and decodes a list of CityListModel, the element type getCityList and
     * getDeptCityList also return.
     */
    @POST("agent/sh/dept/business/city")
    Call<Model<List<CityListModel>>> getAgentShopCityList(@Body IdParam body);

    /**
     * 获取城市列表
     */
    @POST("api/project/agent/city")
    Call<Model<List<CityListModel>>> getCityList(@Body BaseParam baseParam);

    /**
     * 获取经纪人代金券
     */
    @POST("api/project/getTicket")
    Call<Model<String>> getAgentCoupon(@Body CouponParam body);

    /**
     * 获取经纪人提现信息
     */
    @POST("api/agent/tackCashLimit")
    Call<Model<String>> getCashLimit(@Body BaseParam body);

    /**
     * 经纪人提现
     */
    @POST("api/agent/tackCash")
    Call<Model<TakeCashModel>> takeCash(@Body TakeCashParam body);

    /**
     * 发送验证码
     */
    @POST("api/agent/smsCode")
    Call<Model<NoneModel>> sendWithdrawSmsCode(@Body SmsCodeParam body);

    /**
     * 获取佣金结算
     */
    @POST("api/agent/publicCommSummary")
    Call<Model<PublicCommSummaryModel>> getPublicCommSummary(@Body PublicCommSummaryParam body);

    /**
     * 返回历史报备记录
     */
    @POST("api/agent/historyReport")
    Call<Model<HistoryReportModel>> getHistoryReport(@Body HistoryReportParam body);

    /**
     * 返回发票列表
     */
    @POST("api/agent/openingInvoiceList")
    Call<Model<OpeningInvoiceModel>> getOpeningInvoiceList(@Body OpeningInvoiceParam body);

    /**
     * 返回发票明细
     */
    @POST("api/agent/invoiceDetail")
    Call<Model<OpeningInvoiceDetailModel>> getOpeningInvoiceDetail(@Body OpeningInvoiceDetailParam body);

    /**
     * 返回待开票列表
     */
    @POST("api/agent/payingTicketList")
    Call<Model<PayingTicketListModel>> getPayingTicketList(@Body PayingTicketListParam body);

    /**
     * 更新身份证号
     */
    @POST("api/check-info/manualReviewIdentity")
    Call<Model<Boolean>> getManualReviewIdentityInfo(@Body ManualReviewIdentityParam body);

    /**
     * 获取人工审核信息
     */
    @POST("api/check-info/manualCheckDetail")
    Call<Model<ManualCheckDetailModel>> getManualCheckDetailInfo(@Body BaseParam baseParam);

    /**
     * 获取完成实名完成时间
     */
    @POST("api/check-info/realNameDetails")
    Call<Model<CertificationDetailModel>> getRealNameDetailsInfo(@Body BaseParam baseParam);

    /**
     * 前置判断是否已提交实名认证
     */
    @POST("api/agent/getCheck")
    Call<Model<GetUserInfoCheckModel>> getAgentUserInfoCheck(@Body BaseParam baseParam);

    /**
     * 项目佣金案例
     */
    @POST("api/project/commissionCase")
    Call<Model<PageModel<CommissionCaseModel>>> getProjectCommissionCase(@Body CommissionCaseParam commissionCaseParam);

    /**
     * 获取签署协议的face_id
     */
    @POST("api/agent/signAndFaceId")
    Call<Model<GetSignAndFaceIdModel>> getSignAndFaceId(@Body GetSignAndFaceIdParam signAndFaceIdParam);

    /**
     * 更新经纪人审核状态
     */
    @POST("agent/user/updateAgentCheckStatus")
    Call<Model<Boolean>> getUpdateAgentCheckStatusInfo(@Body BaseParam baseParam);

    /**
     * 获取所有的标签接口
     */
    @GET("api/tag/getTagListByAgentType")
    Call<Model<List<PersonalTagsModel>>> getPersonalTags();

    /**
     * 更新经纪人信息
     */
    @POST("agent/user/updateAgentInfo")
    Call<Model<String>> updateAgentInfo(@Body UserInfoModel infoModel);

    /**
     * 设置佣金显示
     */
    @POST("agent/user/updateShowCommission")
    Call<Model<Boolean>> updateShowCommission(@Body UpdataShowCommissionParam body);

    /**
     * 批量设置经纪人佣金显示
     */
    @POST("agent/user/batchUpdateShowCommission")
    Call<Model<Boolean>> updateAgentsShowCommission(@Body UpdateAgentsShowCommissionParam body);

    /**
     * 运营合作公司管理
     */
    @POST("agent/department/manageCooperateList")
    Call<Model<List<AgentOwnerDepartment>>> getOwnerCooperateList(@Body BaseParam body);

    /**
     * Returns a PageModel, so each response holds a single page of ShopManageBean for the page
     * values set in ShopManageParam.
     */
    @POST("agent/department/ownerDepartmentManage")
    Call<Model<PageModel<ShopManageBean>>> getShopManage(@Body ShopManageParam body);

    /**
     * The raw Map type lets any keys and values through without generic checks, and the converter
     * serializes them as they are. getAgentWorkHandoverStatisticsData posts to a path beneath this
     * one.
     */
    @POST("agent/user/handOver")
    Call<Model<Boolean>> agentWorkHandover(@Body Map body);

    /**
     * 经纪人收藏项目
     */
    @POST("agent/project-collect/collect")
    Call<Model<String>> agentCollectionProject(@Body AgentColloctionProjectParam body);

    /**
     * 获取经纪人项目列表(包含未签约)
     */
    @POST("agent/profile/pageNoAddAgentProject")
    Call<Model<PageModel<ProjectBean>>> getProfileProjectList(@Body UserProjectPageListParam body);

    /**
     * 城市树形列表
     */
    @POST("api/area/getMainCityList")
    Call<Model<List<DeptCityListModel>>> agentGetMainCityList(@Body IdParam body);

    /**
     * 非大陆身份证接口校验
     */
    @POST("api/userInfo/check/nonContinentalVerified")
    Call<Model<NonContinentalVerifiedModel>> getNonContinentalVerifiedInfo(@Body VerifiedNonContinentalIdCardParam body);

    /**
     * 大陆通行证接口校验
     */
    @POST("api/userInfo/check/mainlandPermitVerified")
    Call<Model<MainlandPermitVerifiedModel>> getMainlandPermitVerifiedInfo(@Body VerifiedNonContinentalIdCardParam body);

    /**
     * 广告小助手 - 记录海报
     */
    @POST("agent/advert/poster/add/poster/record")
    Call<Model<String>> advertRecordPoster(@Body IdParam body);

    /**
     * 广告小助手 - 记录文本
     */
    @POST("agent/advert/text/add/text/record")
    Call<Model<String>> advertRecordText(@Body IdParam body);

    /**
     * 广告小助手 - 获取文本分类列表
     */
    @Deprecated
    @GET("agent/advert/cat/text/list")
    Call<Model<List<AdvertCategoryModel>>> advertGetCatTextList();

    /**
     * 广告小助手 - 获取海报分类列表
     */
    @Deprecated
    @GET("agent/advert/cat/poster/list")
    Call<Model<List<AdvertCategoryModel>>> advertGetCatPosterList();

    /**
     * 广告小助手 - 获取海报分类列表 v2版
     */
    @POST("agent/advert/cat/poster/list/v2")
    Call<Model<List<AdvertCategoryModel>>> advertGetCatPosterListV2(@Body IdParam body);

    /**
     * 广告小助手 - 获取图片广告列表
     */
    @POST("agent/advert/poster/newList")
    Call<Model<PageModel<AdvertPosterBean>>> advertGetPosterImageList(@Body AdvertGetPosterListParam body);

    /**
     * 广告小助手 - 获取图片广告列表详情
     */
    @POST("agent/advert/poster/poster/detail")
    Call<Model<AdvertPosterBean>> getPosterImageDetail(@Body PosterImageDetailParam body);

    /**
     * 广告小助手 - 获取图文广告列表
     */
    @POST("agent/advert/text/newList")
    Call<Model<PageModel<AdvertTextBean>>> advertGetContentList(@Body AdvertGetPosterListParam body);

    /**
     * Decodes the payload as a plain String, so any structure inside it is left for the caller to
     * parse.
     */
    @POST("api/index/getKeyValue")
    Call<Model<String>> getLiveKeyValue(@Body GetKeyValueParam keyValueParam);

    /**
     * 获取系统时间 - 单位毫秒
     */
    @GET("getSystemTimestamp")
    Call<Model<Long>> getServerTime();

    /**
     * 识别二维码
     */
    @POST("api/cos/qrCode")
    Call<Model<RecognizeQRCodeModel>> recognizeQRCode(@Body RecognizeQRCodeParam body);

    /**
     * 获取预售证许可证信息接口
     */
    @POST("app/project/preSaleLicenseList")
    Call<Model<List<PreSaleLicenseModel>>> getPreSaleLicense(@Body PreSaleLicenseParam body);

    /**
     * 获取城市商圈列表
     */
    @GET("api/area-business/getAreaBusinessByCityId")
    Call<Model<List<ProfileAreaBusinessListModel>>> getMainAreaBusinessList(@Query("cityId") int cityId);

    /**
     * 获取个人资料
     */
    @GET("agent/profile/profile")
    Call<Model<UserProfileModel>> getUserProfile();

    /**
     * 添加我的项目
     */
    @POST("agent/profile/addAgentProfileProject")
    Call<Model<List<AddProfileProjectModel>>> addProfileProject(@Body AddProfileProjectParam body);

    /**
     * 查询成交项目
     */
    @POST("api/agent/getDealProject")
    Call<Model<List<ChooseProjectModel>>> chooseProject(@Body ChooseProjectParam body);

    /**
     * 删除我的项目
     */
    @POST("agent/profile/deleteAgentAreaBusiness")
    Call<Model<String>> deleteProfileProject(@Query("id") int id);

    /**
     * 获取机构详情
     */
    @POST("agent/profile/myDeptDetail")
    Call<Model<ProfileShopDetailModel>> profileShopDetail(@Body BaseParam body);

    /**
     * Posts an IdParam and decodes a list of DeptUerAgentVO.
     */
    @POST("agent/user/deptAgent")
    Call<Model<List<DeptUerAgentVO>>> profileDeptAutherUser(@Body IdParam body);

    /**
     * 添加我的区域业务
     */
    @POST("agent/profile/addAreaBusiness")
    Call<Model<AddProfileAreaBusinessModel>> addAreaBusiness(@Body AddProfileAreaBusinessParam body);

    /**
     * 删除我的区域业务
     */
    @POST("agent/profile/deleteAreaBusiness")
    Call<Model<String>> deleteProfileAreaBusiness(@Query("id") int id);

    /**
     * 上传二维码
     */
    @POST("agent/profile/uploadQRCode")
    Call<Model<String>> uploadCode(@Body UploadCodeModel body);

    /**
     * 我的经纪人解绑微信
     */
    @POST("agent/profile/unBindWechat")
    Call<Model<String>> unbindWChat();

    /**
     * 获取部门城市列表
     */
    @POST("api/area/dept/agent/city")
    Call<Model<List<CityListModel>>> getDeptCityList(@Body IdParam body);

    /**
     * 获取弹窗广告信息
     */
    @POST("api/start/appBouncedAdvert")
    Call<Model<FeedbackPrizeModel>> getBouncedAdvertInfo(@Body FeedbackPrizeParam param);

    /**
     * 获取新闻分享连接
     */
    @POST("api/estate-info/share")
    Call<Model<String>> getNewsShare(@Body IdParam param);

    /**
     * 获取我的积分信息
     */
    @POST("agent/integral/get")
    Call<Model<AgentScoreModel>> getAgentIntegral(@Body BaseParam param);

    /**
     * 获取我的积分记录
     */
    @POST("agent/integral/log/page")
    Call<Model<PageModel<AgentScoreLogPageModel>>> getAgentIntegralLog(@Body PageParam param);

    /**
     * 获取帮助列表
     */
    @POST("agent/help/list")
    Call<Model<List<HelpListModel>>> getAgentHelpList(@Body BaseParam param);

    /**
     * The map body is serialized unchecked; the result is CustomerPersonasModel, a different type
     * from what getCustomerPersonasData decodes at its own path.
     */
    @POST("agent/user-behavior/getNewPrefStats")
    Call<Model<CustomerPersonasModel>> getPersonasData(@Body Map<String, Object> body);

    /**
     * Decodes one page of CrmLogBean; page values must travel inside the map, because there is no
     * typed page parameter here.
     */
    @POST("agent/crm/log/page")
    Call<Model<PageModel<CrmLogBean>>> getCrmLogPage(@Body Map<String, Object> body);

    /**
     * A GET, so userId goes in the query string, URL-encoded. A null userId makes Retrofit leave
     * the parameter out entirely.
     */
    @GET("agent/user-behavior/getUserInfo")
    Call<Model<UserInfoModel>> getCustomerInfo(@Query("userId") String userId);

    /**
     * 查询云号码通话记录列表
     */
    @POST("agent/yunxin-log/callByType")
    Call<Model<PageModel<CloudNumberRecordModel>>> getCloundNumberRecordList(@Body GetCloudNumberRecordParam body);

    /**
     * 验证房源码并绑定到部门
     */
    @POST("agent/user/checkAgentDepartment")
    Call<Model<CheckAgentDepartmentModel>> checkAgentDepartment(@Body CheckAgentDepartmentParam param);

    /**
     * 佣金付款票据分页列表
     */
    @POST("agent/comm/pay/ticket/page")
    Call<Model<PageModel<OwnerDeptGetDeptCommissionPageModel>>> agentCommPayTicketPage(@Body Map<String, Object> body);

    /**
     * 佣金付款票据详情
     */
    @POST("agent/comm/pay/ticket/detail")
    Call<Model<KcDetailModel>> agentCommPayTicketDetail(@Body Map<String, Object> body);

    /**
     * 获取召回用户列表
     */
    @POST("agent/user/getRecallUserInfo/page")
    Call<Model<PageModel<RecallUserModel>>> getRecallUserList(@Body PageParam param);

    /**
     * 获取召回用户数量
     */
    @POST("agent/user/recallUserNum")
    Call<Model<Integer>> getRecallUserNum(@Body BaseParam baseParam);

    /**
     * 召回用户
     */
    @POST("agent/user/recallUser")
    Call<Model<Boolean>> recallUser(@Body IdStringParam param);


    /*************************** 二手房模块start **********************************/
    /**
     * 二手房房源列表
     */
    @POST("agent/sh/list/project")
    Call<Model<PageModel<ShProjectPageVO>>> listSecondHandHouse(@Body SecondHandHouseListParam body);

    /**
     * 获取维护人员(相当于部门的经纪人)
     */
    @POST("agent/sh/shProjectMaintain/list")
    Call<Model<List<MaintainerVO>>> maintainerSelectAgentList(@Body IdParam body);

    /**
     * 二手房资料申请
     */
    @POST("agent/sh/process/apply")
    Call<Model<Boolean>> agentShProcessApply(@Body Map<String, Object> body);

    /**
     * 二手房审核记录列表
     */
    @POST("agent/sh/apply/list")
    Call<Model<PageModel<ShAuditDetailPageVO>>> agentShApplyList(@Body Map<String, Object> body);

    /**
     * 二手房审核记录详情
     */
    @POST("agent/sh/apply/detail")
    Call<Model<ShAuditDetailPageVO>> applyDetail(@Body Map<String, Object> body);
    /**
     * 二手房待审核列表
     */
    @POST("agent/sh/check/list")
    Call<Model<PageModel<ShAuditDetailPageVO>>> agentShCheckList(@Body Map<String, Object> body);
    /**
     * 二手房待审核列表
     */
    @POST("agent/sh/owner/check/list")
    Call<Model<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckList(@Body Map<String, Object> body);

    /**
     * 二手房待审核列表
     */
    @POST("agent/sh/owner/check/apply/list")
    Call<Model<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckApplyList(@Body Map<String, Object> body);

    /**
     * 二手房待审核列表 - 花名册
     */
    @POST("agent/sh/owner/check/men/list")
    Call<Model<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckMenList(@Body Map<String, Object> body);
    /**
     * 二手房待审核列表 - 花名册 - 审核
     */
    @POST("agent/sh/owner/check")
    Call<Model<Boolean>> agentShOwnerCheck(@Body Map<String, Object> body);

    /**
     * 二手房审核记录列表 - 审核详情
     */
    @POST("agent/sh/check/detail")
    Call<Model<ShAuditDetailPageVO>> checkDetail(@Body Map<String, Object> body);

    /**
     * 二手房工作台二审成功,三审详情,待审核经纪人统计
     */
    @POST("agent/sh/check/statistics")
    Call<Model<ShCheckStatisticsModel>> checkStatistics(@Body Map<String, Object> body);

    /**
     * 二手房审核
     */
    @POST("agent/sh/check/agent/role")
    Call<Model<Boolean>> agentShCheckAgentRole(@Body Map<String, Object> body);

    /**
     * 二手房我的草稿箱
     */
    @POST("agent/sh/getShDraftPage")
    Call<Model<PageModel<ShProjectDetailVO>>> shGetDraftPage(@Body PageSizeParam body);

    /**
     * 二手房草稿详情
     */
    @POST("agent/sh/getShDraftDetail")
    Call<Model<ShProjectDetailVO>> shGetDraftDetail(@Body IdParam body);

    /**
     * 店铺部门详情
     */
    @POST("agent/shop/shopDeptDetails")
    Call<Model<ShopDeptDetails>> getShopDeptDetails(@Body Map<String, Object> body);

    /**
     * 二手房 - 删除草稿
     */
    @POST("agent/sh/delShProjectDraft")
    Call<Model<Boolean>> shDelDraft(@Body IdParam body);

    /**
     * 添加二手房草稿箱,必传字段为项目id
     */
    @POST("agent/sh/addOrEditShDraft")
    Call<Model<Integer>> shAddOrEditDraft(@Body AgentShProjectForm body);

    /**
     * 添加二手房
     */
    @POST("agent/sh/add/project")
    Call<Model<String>> secondHandEntering(@Body AgentShProjectForm body);

    /**
     * 编辑二手房
     */
    @POST("agent/sh/edit/project")
    Call<Model<String>> secondHandEditProject(@Body AgentShProjectForm body);

    /**
     * 删除二手房维护人
     */
    @POST("agent/sh/maintain/del")
    Call<Model<Boolean>> shDelMaintain(@Body Map<String, Object> body);

    /**
     * 编辑二手房关键人
     */
    @POST("agent/sh/maintain/edit")
    Call<Model<Boolean>> shEditKeyMen(@Body Map<String, Object> body);

    /**
     * 经纪人申请挂买卖提交
     */
    @POST("agent/sh/join/sell")
    Call<Model<String>> secondHandSetJoinSell(@Body Map<String, Object> body);

    /**
     * 修改联系方式
     */
    @POST("agent/sh/editContact")
    Call<Model<Boolean>> secondHandModifyContact(@Body ShEditContactParam body);

    /**
     * 添加联系人*/
    @POST("agent/sh/project/add/contact")
    Call<Model<String>> secondHandContactAdd(@Body SecondHandContactAddParam body);

    /**
     * 删除联系人*/
    @POST("agent/sh/project/del/contact")
    Call<Model<String>> secondHandContactDel(@Body IdParam body);

    /**
     * 二手房联系人置顶*/
    @POST("agent/sh/contact/top")
    Call<Model<String>> shContactTop(@Body Map<String, Object> body);

    /**
     * 成交订单 - 项目规则
     */
    @POST("agent/project/rule/shh/detail")
    Call<Model<ShhProjectRule>> shhRule(@Body Map<String, Object> body);

    /**
     * 二手房小区录入房源筛选小区*/
    @POST("agent/sh/community/downList")
    Call<Model<PageModel<SecondHandCommunityBean>>> secondHandCommunity(@Body SecondHandCommunityParam body);


    /**
     * 租房小区筛选*/
    @POST("agent/sh/community/rental/downList")
    Call<Model<PageModel<SecondHandCommunityBean>>> rentalCommunity(@Body SecondHandCommunityParam body);

    /**
     * 新增小区名称*/
    @POST("agent/sh/community/lost/add")
    Call<Model<String>> getCommunityLostAdd(@Body SecondHandCommunityLostAddParam body);

    /*************************** 二手房模块end **********************************/

    /*************************** 专盘新增start **********************************/
    /**
     * 专盘 - 列表
     */
    @POST("api/special/pageList")
    Call<Model<PageModel<RoomListBean>>> getSpecialPageList(@Body SpecialPageParam body);

    /**
     * 专盘 - 房源详情
     */
    @POST("agent/special-room/detail")
    Call<Model<AgentSpecialRoomDetailModel>> getSpecialPriceRoomDetail(@Body IdParam body);

    /**
     * 获取经纪人-经纪人分享店铺数量
     */
    @POST("agent/store/share/statistics")
    Call<Model<String>> getStoreShareStatistics(@Body BaseParam body);

    /*************************** 专盘新增end **********************************/

    /*************************** 自定义海报 **********************************/
    /**
     * 自定义分享海报模板
     */
    @POST("api/project/poster/template")
    Call<Model<ProjectCustomerPosterModel>> getCustomizeShareProjectPost(@Body GetAgentProjectPostParam body);
    /*************************** 运营视频 **********************************/
    /**
     * 产品 - 视频
     */
    @POST("api/video/projectVideos")
    Call<Model<ArrayList<ProjectVideosModel>>> getProjectVideos(@Body GetProjectVideosParam body);
    /*************************** 成交订单 **********************************/
    /**
     * 成交订单 - 成交列表
     */
    @POST("agent/trade/page")
    Call<Model<PageModel<TradePageModel>>> getTradePage(@Body TradePageParam body);

    /**
     * 成交订单 - 成交列表 - 详情
     */
    @POST("agent/trade/detail")
    Call<Model<TradeDetailsModel>> getTradeDetails(@Body IdParam body);
    /**
     * 成交订单 - 成交列表 - 佣金详情
     */
    @POST("agent/trade/commissionDetail")
    Call<Model<TradeDetailsWithCommissionModel>> getTradeDetailsWithCommission(@Body IdParam body);

    /*************************** 置业顾客托房源 **********************************/
    /**
     * 置业顾客托房源 - 置业顾客托房源 列表
     */
    @POST("agent/sh/entrust/page")
    Call<Model<PageModel<EntrustedByCustomerModel>>> getEntrustedByCustomerList(@Body GetEntrustedByCustomerListParam body);

    /**
     * 置业顾客托房源 - 置业顾客托房源 - 详情
     */
    @POST("agent/sh/entrust/details")
    Call<Model<EntrustedByCustomerDetailModel>> getEntrustedDetail(@Body IdParam body);

    /**
     * 置业顾客托房源 - 置业顾客托房源 - 领取
     */
    @POST("agent/sh/entrust/receive")
    Call<Model<Boolean>> claimEntrustedByCustomer(@Body IdParam body);

    /**
     * 置业顾客托房源 - 置业顾客托房源 - 忽略
     */
    @POST("agent/sh/entrust/ignore")
    Call<Model<Boolean>> cancelClaimEntrustedByCustomer(@Body IdParam body);

    /**
     * 置业顾客托房源 - 置业顾客托房源 - 不跟进
     */
    @POST("agent/sh/entrust/notFollow")
    Call<Model<Boolean>> cancelFollowUpEntrustedByCustomer(@Body CancelFollowUpEntrustedByCustomerParam body);

    /**
     * Posts the typed follow-up record to flow-up/addFlowUp; getCloudNumberDetailFollowUpRecord
     * reads pages from the same flow-up path group.
     */
    @POST("agent/flow-up/addFlowUp")
    Call<Model<String>> addCloudNumberDetailFollowUpRecordModel(@Body CloudNumberDetailAddFollowUpRecordParam body);

    /**
     * Shares CustomerNeedsParam with editCustomerNeeds, so one filled form object can go to either
     * add or edit.
     */
    @POST("agent/crm/customer/add")
    Call<Model<Boolean>> addCustomerNeeds(@Body CustomerNeedsParam body);

    /**
     * Adds a req-match entry and returns a String; getRecommendAsNeedDetail and
     * listRecommendAsNeededHistory read from the same req-match path group.
     */
    @POST("agent/req-match/add")
    Call<Model<String>> addRecommendAsNeed(@Body AddRecommendAsNeededParam body);

    /**
     * No argument, so Retrofit posts an empty body; the payload is one AgentCollegeBannerVO rather
     * than a list.
     */
    @POST("agent/college/forum/list")
    Call<Model<AgentCollegeBannerVO>> agentCollegeForumList();

    /**
     * The map is the whole body, so the video id and any flags must be keys in it.
     */
    @POST("agent/college/video/collect")
    Call<Model<String>> agentCollegeVideCollect(@Body Map<String, Object> body);

    /**
     * Posts an empty body, since the method takes no argument, and decodes AgentMineStatisticsVO.
     */
    @POST("agent/college/video/mine/statistics")
    Call<Model<AgentMineStatisticsVO>> agentCollegeVideMineStatistics();

    /**
     * Batch operation whose ids and operation type are carried as map entries in the body.
     */
    @POST("agent/college/video/batch/opt")
    Call<Model<String>> agentCollegeVideoBatchOpt(@Body Map<String, Object> body);

    /**
     * Posts an IdParam and decodes a single AgentVideoDetailVO.
     */
    @POST("agent/college/video/detail")
    Call<Model<AgentVideoDetailVO>> agentCollegeVideoDetails(@Body IdParam body);

    /**
     * Takes the same PageSizeParam body and AgentVideoPageVO page result as the view-history call
     * below.
     */
    @POST("agent/college/video/collect/page")
    Call<Model<PageModel<AgentVideoPageVO>>> agentCollegeVideoMineCollectPage(@Body PageSizeParam body);

    /**
     * Same body and result types as the collect page above; only the path differs.
     */
    @POST("agent/college/video/view/history")
    Call<Model<PageModel<AgentVideoPageVO>>> agentCollegeVideoMineViewHistoryPage(@Body PageSizeParam body);

    /**
     * Uses ForumIdPageParam, so this page is narrowed by forum as well as paged, and decodes the
     * same AgentVideoPageVO items.
     */
    @POST("agent/college/video/page")
    Call<Model<PageModel<AgentVideoPageVO>>> agentCollegeVideoPage(@Body ForumIdPageParam body);

    /**
     * Map body with a String payload, the same shape as agentCollegeVideoRecord.
     */
    @POST("agent/college/video/praise")
    Call<Model<String>> agentCollegeVideoPraise(@Body Map<String, Object> body);

    /**
     * Map body, String payload, shaped like agentCollegeVideoPraise.
     */
    @POST("agent/college/video/record")
    Call<Model<String>> agentCollegeVideoRecord(@Body Map<String, Object> body);

    /**
     * Unlike the map-based praise and record calls, this one sends a typed IdParam.
     */
    @POST("agent/college/video/view")
    Call<Model<String>> agentCollegeVideoView(@Body IdParam body);

    /**
     * Part of the agent/comm/pay/ticket group with the page, detail and status-count calls; the
     * map body is sent unchecked.
     */
    @POST("agent/comm/pay/ticket/order")
    Call<Model<AgentCOmmPayTicketOrderModel>> agentCommPayTicketOrder(@Body Map<String, Object> body);

    /**
     * Decodes counts per status into AgentCommPayTicketStatusCountModel from a map body.
     */
    @POST("agent/comm/pay/ticket/status/count")
    Call<Model<AgentCommPayTicketStatusCountModel>> agentCommPayTicketStatusCount(@Body Map<String, Object> body);

    /**
     * The only call here that takes AgentComplainAddComplainParams; the payload is a Boolean.
     */
    @POST("agent/complain/addComplain")
    Call<Model<Boolean>> agentComplainAddComplain(@Body AgentComplainAddComplainParams body);

    /**
     * Takes no argument and posts an empty body.
     */
    @POST("agent/crm/dept/config/getAgentReceiveCount")
    Call<Model<AgentReceiveCountModel>> agentCrmDeptConfigGetAgentReceiveCount();

    /**
     * Empty-body POST that decodes a list of AgentCrmIndexRemindListModel.
     */
    @POST("agent/crm/index/remindList")
    Call<Model<List<AgentCrmIndexRemindListModel>>> agentCrmIndexRemindList();

    /**
     * The page values and any filters must be keys in the map body.
     */
    @POST("agent/crm/index/visitor/page")
    Call<Model<PageModel<AgentCrmVisitorModel>>> agentCrmIndexVisitorPage(@Body Map<String, Object> body);

    /**
     * Decodes an Integer payload, as agentCrmPubPoolReceive does, while checkExist decodes a
     * Boolean.
     */
    @POST("agent/crm/pub/pool/assigned")
    Call<Model<Integer>> agentCrmPubPoolAssigned(@Body Map<String, Object> body);

    /**
     * Part of the pub/pool group with the page, assigned and receive calls; its map body is sent
     * unchecked.
     */
    @POST("agent/crm/pub/pool/checkExist")
    Call<Model<Boolean>> agentCrmPubPoolCheckExist(@Body Map<String, Object> body);

    /**
     * Page of AgentCrmPubPoolPageModel; the paging keys travel inside the map.
     */
    @POST("agent/crm/pub/pool/page")
    Call<Model<PageModel<AgentCrmPubPoolPageModel>>> agentCrmPubPoolPage(@Body Map<String, Object> body);

    /**
     * Integer payload from a map body, the same shape as agentCrmPubPoolAssigned.
     */
    @POST("agent/crm/pub/pool/receive")
    Call<Model<Integer>> agentCrmPubPoolReceive(@Body Map<String, Object> body);

    /**
     * Typed IdParam body with a Boolean payload.
     */
    @POST("agent/exclusive/read")
    Call<Model<Boolean>> agentExclusiveRead(@Body IdParam body);

    /**
     * TimePageParam body, the class also used by the two userInfo page calls below.
     */
    @POST("agent/exclusive/register/page")
    Call<Model<PageModel<AgentExclusiveRegisterUserInfoBean>>> agentExclusiveRegisterUserInfoPage(@Body TimePageParam body);

    /**
     * Posts a BaseParam and decodes a single statistics model.
     */
    @POST("agent/exclusive/statistics")
    Call<Model<AgentExclusiveStatisticsModel>> agentExclusiveStatistics(@Body BaseParam body);

    /**
     * Same TimePageParam body and AgentExclusiveUserInfoBean page as
     * agentExclusiveUserInfoPageHistory; only the path differs.
     */
    @POST("agent/exclusive/userInfo/page")
    Call<Model<PageModel<AgentExclusiveUserInfoBean>>> agentExclusiveUserInfoPage(@Body TimePageParam body);

    /**
     * Same request and result types as agentExclusiveUserInfoPage, posted to the history path.
     */
    @POST("agent/exclusive/userInfo/history")
    Call<Model<PageModel<AgentExclusiveUserInfoBean>>> agentExclusiveUserInfoPageHistory(@Body TimePageParam body);

    /**
     * Posts an IdParam, unlike the other gen/video calls, which all take VideoGenParam.
     */
    @POST("agent/gen/video/delete")
    Call<Model<Boolean>> agentGenVideoDelete(@Body IdParam body);

    /**
     * Shares VideoGenParam with generate and page, so one form object can be posted to any of the
     * three.
     */
    @POST("agent/gen/video/edit")
    Call<Model<Boolean>> agentGenVideoEdit(@Body VideoGenParam body);

    /**
     * Decodes a single VideoGenModel, the element type the page call returns.
     */
    @POST("agent/gen/video/generate")
    Call<Model<VideoGenModel>> agentGenVideoGenerate(@Body VideoGenParam body);

    /**
     * Paged through VideoGenParam itself, so that class has to carry whatever page values the path
     * reads.
     */
    @POST("agent/gen/video/page")
    Call<Model<PageModel<VideoGenModel>>> agentGenVideoPage(@Body VideoGenParam body);

    /**
     * Empty-body POST that decodes a list of MenuBean.
     */
    @POST("agent/menu/badge/list")
    Call<Model<List<MenuBean>>> agentMenuBadgeList();

    /**
     * Map body; the payload is a list, not a page.
     */
    @POST("agent/online/shop/communityHouseNum")
    Call<Model<List<AgentOnlineShopCommunityHouseNumModel>>> agentOnlineShopCommunityHouseNum(@Body Map<String, Object> body);

    /**
     * RecruitmentDataParam is both this request body and the payload of the detail and page calls,
     * so one class round-trips the data.
     */
    @POST("agent/recruit/addOrEditRecruit")
    Call<Model<Boolean>> agentRecruitAddOrEdit(@Body RecruitmentDataParam body);

    /**
     * The only method in this interface with an IdsParam body.
     */
    @POST("agent/recruit/delRecruit")
    Call<Model<Boolean>> agentRecruitDelete(@Body IdsParam body);

    /**
     * The payload is decoded into RecruitmentDataParam, the same class agentRecruitAddOrEdit
     * sends.
     */
    @POST("agent/recruit/getRecruitDetail")
    Call<Model<RecruitmentDataParam>> agentRecruitDetail(@Body IdParam body);

    /**
     * Pages of RecruitmentDataParam, driven by a PageSizeParam body.
     */
    @POST("agent/recruit/recruitPage")
    Call<Model<PageModel<RecruitmentDataParam>>> agentRecruitPage(@Body PageSizeParam body);

    /**
     * The remind calls all take map bodies, so field names are bound only by the keys the caller
     * puts in.
     */
    @POST("agent/remind/addOrEdit")
    Call<Model<Boolean>> agentRemindAddOrEdit(@Body Map<String, Object> body);

    /**
     * Map body with a Boolean payload, like agentRemindAddOrEdit.
     */
    @POST("agent/remind/del")
    Call<Model<Boolean>> agentRemindDel(@Body Map<String, Object> body);

    /**
     * Decodes one AgentRemindGetRemindDetailModel from a map body.
     */
    @POST("agent/remind/getRemindDetail")
    Call<Model<AgentRemindGetRemindDetailModel>> agentRemindGetRemindDetail(@Body Map<String, Object> body);

    /**
     * Decodes a list of ReminderListBean rather than a page.
     */
    @POST("agent/remind/query/businessReminder")
    Call<Model<List<ReminderListBean>>> agentRemindQueryBusinessReminder(@Body Map<String, Object> body);

    /**
     * Map body; the payload is a String.
     */
    @POST("agent/rental/apply/add")
    Call<Model<String>> agentRentalApplyAdd(@Body Map<String, Object> body);

    /**
     * Decodes RhAuditSelectDetailBean, the detail type behind the RhAuditSelectListBean pages.
     */
    @POST("agent/rental/apply/details")
    Call<Model<RhAuditSelectDetailBean>> agentRentalApplyDetails(@Body Map<String, Object> body);

    /**
     * Same page type as agentRentalApplyReviewPage; the two differ only by path.
     */
    @POST("agent/rental/apply/page")
    Call<Model<PageModel<RhAuditSelectListBean>>> agentRentalApplyPage(@Body Map<String, Object> body);

    /**
     * The payload is declared as Object, so the caller gets whatever the converter builds for an
     * untyped value.
     */
    @POST("agent/rental/apply/review")
    Call<Model<Object>> agentRentalApplyReview(@Body Map<String, Object> body);

    /**
     * Pages of RhAuditSelectListBean, the same result type as agentRentalApplyPage.
     */
    @POST("agent/rental/apply/review/page")
    Call<Model<PageModel<RhAuditSelectListBean>>> agentRentalApplyReviewPage(@Body Map<String, Object> body);

    /**
     * Same page type as the check page and the owner check page; the three differ only by path.
     */
    @POST("agent/rental/check/agent/role/page")
    Call<Model<PageModel<RhAuditAddEditRoleOwnerBean>>> agentRentalCheckAgentRolePage(@Body Map<String, Object> body);

    /**
     * Decodes the detail type behind the RhAuditAddEditRoleOwnerBean pages.
     */
    @POST("agent/rental/check/detail")
    Call<Model<RhAuditAddEditRoleOwnerDetailBean>> agentRentalCheckDetail(@Body Map<String, Object> body);

    /**
     * Returns the RhAuditAddEditRoleOwnerBean page type shared with the role and owner pages.
     */
    @POST("agent/rental/check/page")
    Call<Model<PageModel<RhAuditAddEditRoleOwnerBean>>> agentRentalCheckPage(@Body Map<String, Object> body);

    /**
     * Map body with an AgentRentalCompareDetailBean payload.
     */
    @POST("agent/rental/compare/detail")
    Call<Model<AgentRentalCompareDetailBean>> agentRentalCompareDetail(@Body Map<String, Object> body);

    /**
     * Untyped Object payload, the same as agentRentalApplyReview.
     */
    @POST("agent/rental/owner/check")
    Call<Model<Object>> agentRentalOwnerCheck(@Body Map<String, Object> body);

    /**
     * Third path returning RhAuditAddEditRoleOwnerBean pages.
     */
    @POST("agent/rental/owner/check/page")
    Call<Model<PageModel<RhAuditAddEditRoleOwnerBean>>> agentRentalOwnerCheckPage(@Body Map<String, Object> body);

    /**
     * Decodes ReportV2Detail, the detail for items in the v2 page below.
     */
    @POST("agent/report/v2/details")
    Call<Model<ReportV2Detail>> agentReportV2Details(@Body Map<String, Object> body);

    /**
     * The paging keys must be in the map, since there is no typed page body here.
     */
    @POST("agent/report/v2/page")
    Call<Model<PageModel<ReportV2ListBean>>> agentReportV2Page(@Body Map<String, Object> body);

    /**
     * Decodes a list of StandListBean.
     */
    @POST("agent/report/v2/stand/list")
    Call<Model<List<StandListBean>>> agentReportV2StandList(@Body Map<String, Object> body);

    /**
     * Map body with a Boolean payload.
     */
    @POST("agent/report/v2/urge")
    Call<Model<Boolean>> agentReportV2Urge(@Body Map<String, Object> body);

    /**
     * Page of AgentShFollowVisitPageModel from a map body.
     */
    @POST("agent/sh/follow/visit/page")
    Call<Model<PageModel<AgentShFollowVisitPageModel>>> agentShFollowVisitPage(@Body Map<String, Object> body);

    /**
     * Its shape matches the countersign submit below: map in, Boolean out.
     */
    @POST("agent/shh/order/closing/submit")
    Call<Model<Boolean>> agentShhOrderClosingSubmit(@Body Map<String, Object> body);

    /**
     * Map body with a Boolean payload, the same shape as the closing submit.
     */
    @POST("agent/shh/order/countersign/submit")
    Call<Model<Boolean>> agentShhOrderCountersignSubmit(@Body Map<String, Object> body);

    /**
     * Pages of ShDealLogBean; getShhOrderLogDetail reads a single log entry from a path under this
     * one.
     */
    @POST("agent/shh/order/log")
    Call<Model<PageModel<ShDealLogBean>>> agentShhOrderLog(@Body Map<String, Object> body);

    /**
     * Decodes the same ShProjectPageVO page type as listSecondHandHouse, but from a map body.
     */
    @POST("agent/shop/deptShelveShProject")
    Call<Model<PageModel<ShProjectPageVO>>> agentShopDeptShelveShProject(@Body Map<String, Object> body);

    /**
     * Map body with a Boolean payload.
     */
    @POST("agent/shop/editShopProject")
    Call<Model<Boolean>> agentShopEditShopProject(@Body Map<String, Object> body);

    /**
     * The same MyWalletBindingUnbindingZfbParam class is posted by the unbinding call; only the
     * path differs.
     */
    @POST("agent/user/binding/ali/account")
    Call<Model<String>> agentUserBindingAliAccount(@Body MyWalletBindingUnbindingZfbParam body);

    /**
     * Same body class as agentUserBindingAliAccount, posted to the unbinding path.
     */
    @POST("agent/user/unbinding/ali/account")
    Call<Model<String>> agentUserUnbindingAliAccount(@Body MyWalletBindingUnbindingZfbParam body);

    /**
     * Posts a BaseParam and decodes AgentWalletModel.
     */
    @POST("agent/user/wallet")
    Call<Model<AgentWalletModel>> agentUserWallet(@Body BaseParam body);

    /**
     * Posts a BaseParam and decodes AgentWalletWithdrawLimitModel.
     */
    @POST("agent/user/withdraw/limit")
    Call<Model<AgentWalletWithdrawLimitModel>> agentUserWithdrawLimit(@Body BaseParam body);

    /**
     * Sends a typed batch param and decodes a String.
     */
    @POST("agent/report/batchAdd")
    Call<Model<String>> applyAgentBatchReport(@Body AgentBatchReportAddParam body);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap instance; the payload
     * is an Integer.
     */
    @POST("agent/report/takeLook")
    Call<Model<Integer>> applyAgentReportTakeLook(@Body HashMap<String, Object> body);

    /**
     * Posts an IdParam and decodes a Boolean.
     */
    @POST("agent/user/cancelJoinDeptApply")
    Call<Model<Boolean>> cancelJoinDeptApply(@Body IdParam body);

    /**
     * Shares ModifyPhoneParam with verifyAgentPhone; both decode a String.
     */
    @POST("agent/user/changePhone")
    Call<Model<String>> changeAgentPhone(@Body ModifyPhoneParam body);

    /**
     * Uses its own ChangePasswordParam; forgetPassword posts a different class to a different
     * path.
     */
    @POST("agent/user/changePwd")
    Call<Model<String>> changePassword(@Body ChangePasswordParam body);

    /**
     * Decodes the same BrokerUserInfoModel the login calls return, so the switched account's data
     * arrives in that shape.
     */
    @POST("agent/user/account/switch")
    Call<Model<BrokerUserInfoModel>> changeStore(@Body Map<String, Object> body);

    /**
     * BaseParam body; the payload is a list of ProjectWithTownModel.
     */
    @POST("api/project/cityProjectMap")
    Call<Model<List<ProjectWithTownModel>>> cityProjectMap(@Body BaseParam body);

    /**
     * The path starts with app/ instead of agent/ or api/; it decodes a page of RHListModel from a
     * map body.
     */
    @POST("app/rental/map/rentalRoom/page")
    Call<Model<PageModel<RHListModel>>> cityRhHouseInMap(@Body Map<String, Object> body);

    /**
     * BaseParam body; the payload is a list of RhTownMapModel.
     */
    @POST("app/rental/map/rentalTown/list")
    Call<Model<List<RhTownMapModel>>> cityRhMap(@Body BaseParam body);

    /**
     * Pages of ShProjectDetailModel from a map body.
     */
    @POST("app/sh/project/cityShHouseInMap")
    Call<Model<PageModel<ShProjectDetailModel>>> cityShHouseInMap(@Body Map<String, Object> body);

    /**
     * BaseParam body, list of ShProjectTownMapModel.
     */
    @POST("api/project/shProjectTownMap")
    Call<Model<List<ShProjectTownMapModel>>> cityShProjectMap(@Body BaseParam body);

    /**
     * Shares ComplaintReportPageParam with complaintReportHistory.
     */
    @POST("agent/complain/candidateList")
    Call<Model<PageModel<ComplaintCandidateBean>>> complainGetCandidateList(@Body ComplaintReportPageParam body);

    /**
     * Posts a BaseParam and decodes a list of platforms.
     */
    @POST("agent/complain/getPlatform")
    Call<Model<List<AgentComplainPlatformModel>>> complainGetPlatformList(@Body BaseParam body);

    /**
     * Decodes ComplaintReportDetailModel, the same type that fills the history pages.
     */
    @POST("agent/complain/complainDetail")
    Call<Model<ComplaintReportDetailModel>> complaintReportDetail(@Body IdParam body);

    /**
     * Pages of ComplaintReportDetailModel, the same type the single-detail call returns.
     */
    @POST("agent/complain/list")
    Call<Model<PageModel<ComplaintReportDetailModel>>> complaintReportHistory(@Body ComplaintReportPageParam body);

    /**
     * CRM map-body call with a Boolean payload.
     */
    @POST("agent/crm/customer/addFollow")
    Call<Model<Boolean>> crmAddFollow(@Body Map<String, Object> body);

    /**
     * Map body, Boolean payload; it sits under pub/pool with the page and receive calls.
     */
    @POST("agent/crm/pub/pool/discard")
    Call<Model<Boolean>> crmPoolDiscard(@Body Map<String, Object> body);

    /**
     * Map body with a Boolean payload.
     */
    @POST("agent/crm/customer/pool/push")
    Call<Model<Boolean>> crmPoolPush(@Body Map<String, Object> body);

    /**
     * Map body with a Boolean payload.
     */
    @POST("agent/crm/customer/status/update")
    Call<Model<Boolean>> crmStatusUpdate(@Body Map<String, Object> body);

    /**
     * Decodes the same DataCenterDataModel list as the consulting, house and share data calls.
     */
    @POST("agent/data/center/businessData")
    Call<Model<List<DataCenterDataModel>>> dataCenterGetBusinessData(@Body DataCenterParam body);

    /**
     * DataCenterParam body; a single commission model comes back, not a list.
     */
    @POST("agent/data/center/commissionData")
    Call<Model<DataCenterCommissionModel>> dataCenterGetCommissionData(@Body DataCenterParam body);

    /**
     * Same body and list type as dataCenterGetBusinessData.
     */
    @POST("agent/data/center/consultingData")
    Call<Model<List<DataCenterDataModel>>> dataCenterGetConsultingData(@Body DataCenterParam body);

    /**
     * Same body and list type as dataCenterGetBusinessData.
     */
    @POST("agent/data/center/houseData")
    Call<Model<List<DataCenterDataModel>>> dataCenterGetHouseData(@Body DataCenterParam body);

    /**
     * Raw Map body sent unchecked; decodes ChartVOBean.
     */
    @POST("agent/data/center/houseFollowData/chart")
    Call<Model<ChartVOBean>> dataCenterGetHouseFollowChartData(@Body Map body);

    /**
     * Raw Map body; the chart variant above posts to a path under this one.
     */
    @POST("agent/data/center/houseFollowData")
    Call<Model<DataCenterHouseFollowModel>> dataCenterGetHouseFollowData(@Body Map body);

    /**
     * DataCenterParam body with a single DataCenterOwnerBusinessModel payload.
     */
    @POST("agent/data/center/ownerBusinessData")
    Call<Model<DataCenterOwnerBusinessModel>> dataCenterGetOwnerBusinessData(@Body DataCenterParam body);

    /**
     * DataCenterParam body with a single DataCenterOwnerCrmModel payload.
     */
    @POST("agent/data/center/ownerCrmData")
    Call<Model<DataCenterOwnerCrmModel>> dataCenterGetOwnerCrmData(@Body DataCenterParam body);

    /**
     * The path ends in reportList, and the payload is a list of DataCenterProjectModel.
     */
    @POST("agent/data/center/reportList")
    Call<Model<List<DataCenterProjectModel>>> dataCenterGetProjectList(@Body DataCenterParam body);

    /**
     * Same body and list type as dataCenterGetBusinessData.
     */
    @POST("agent/data/center/shareData")
    Call<Model<List<DataCenterDataModel>>> dataCenterGetShareData(@Body DataCenterParam body);

    /**
     * Works with editDeptMainCity and getDeptMainCity on the department's main city, each call
     * using its own body class.
     */
    @POST("agent/department/delDeptMainCity")
    Call<Model<Boolean>> delDeptMainCity(@Body DelDeptMainCityParam body);

    /**
     * Sends DoUserInfoCheckParam and decodes a Boolean.
     */
    @POST("agent/user/doUserInfoCheck")
    Call<Model<Boolean>> doAgentUserInfoCheck(@Body DoUserInfoCheckParam body);

    /**
     * Decodes the same AgentCrmDeptConfigModel that getAgentCrmDeptConfig returns, so the updated
     * config arrives in the same shape.
     */
    @POST("agent/crm/dept/config/update")
    Call<Model<AgentCrmDeptConfigModel>> editAgentCrmDeptConfig(@Body Map<String, Object> body);

    /**
     * Same CustomerNeedsParam as addCustomerNeeds, at the edit path.
     */
    @POST("agent/crm/customer/edit")
    Call<Model<Boolean>> editCustomerNeeds(@Body CustomerNeedsParam body);

    /**
     * Map body, unlike editDeptDetails, which takes a typed param.
     */
    @POST("agent/shop/editDeptCard")
    Call<Model<Boolean>> editDeptCard(@Body Map<String, Object> body);

    /**
     * Typed EditDeptDetailsParam body with a Boolean payload.
     */
    @POST("agent/shop/editDeptDetails")
    Call<Model<Boolean>> editDeptDetails(@Body EditDeptDetailsParam body);

    /**
     * Posts a typed body; getDeptMainCity reads the result back with an IdParam.
     */
    @POST("agent/department/editDeptMainCity")
    Call<Model<Boolean>> editDeptMainCity(@Body EditDeptMainCityParam body);

    /**
     * Typed EditWorkCardParam body with a Boolean payload.
     */
    @POST("agent/department/editWorkCard")
    Call<Model<Boolean>> editWorkCard(@Body EditWorkCardParam body);

    /**
     * BaseParam body, list of FindCityProjectInMapModel.
     */
    @POST("api/project/findCityProjectInMap")
    Call<Model<List<FindCityProjectInMapModel>>> findCityProjectInMap(@Body BaseParam body);

    /**
     * Uses the app/rental/map prefix like cityRhMap, but reads rentalCommunity instead of
     * rentalTown.
     */
    @POST("app/rental/map/rentalCommunity/list")
    Call<Model<List<FindRhInMapModel>>> findRhTownMap(@Body BaseParam body);

    /**
     * BaseParam body, list of FindShProjectInMapModel.
     */
    @POST("app/sh/project/cityCommunityInMap")
    Call<Model<List<FindShProjectInMapModel>>> findShProjectTownMap(@Body BaseParam body);

    /**
     * Sends ForgetPasswordParam and decodes a String.
     */
    @POST("agent/user/forgetPwd")
    Call<Model<String>> forgetPassword(@Body ForgetPasswordParam body);

    /**
     * Map body; decodes the same config type that editAgentCrmDeptConfig returns.
     */
    @POST("agent/crm/dept/config/get")
    Call<Model<AgentCrmDeptConfigModel>> getAgentCrmDeptConfig(@Body Map<String, Object> body);

    /**
     * Posts a BaseParam and decodes a String payload.
     */
    @POST("agent/user/getUserSig")
    Call<Model<String>> getAgentIMSign(@Body BaseParam body);

    /**
     * Empty-body POST; decodes the same MenuV2Model list that updateAgentMenuDataV2 returns.
     */
    @POST("agent/menu/get")
    Call<Model<List<MenuV2Model>>> getAgentMenuDataV2();

    /**
     * Shares AgentProjectDetailParam with getAgentProjectPicList.
     */
    @POST("agent/project/detail")
    Call<Model<AgentProjectDetailModel>> getAgentProjectDetail(@Body AgentProjectDetailParam body);

    /**
     * Typed page param; the payload is a page of DynamicsListBean.
     */
    @POST("agent/project/pageDynamic")
    Call<Model<PageModel<DynamicsListBean>>> getAgentProjectPageDynamic(@Body AgentProjectPageDynamicParam body);

    /**
     * Same body class as getAgentProjectDetail, decoding pictures instead.
     */
    @POST("agent/project/picList")
    Call<Model<AgentProjectPicModel>> getAgentProjectPicList(@Body AgentProjectDetailParam body);

    /**
     * Map body; decodes ShopDeptCardInfo.
     */
    @POST("agent/shop/deptCardInfo")
    Call<Model<ShopDeptCardInfo>> getAgentShopDeptCardInfo(@Body Map<String, Object> body);

    /**
     * Decodes the config model that setAgentShopEditOnlineConfig writes through a different path.
     */
    @POST("agent/shop/deptShopConfiguration")
    Call<Model<AgentShopEditOnlineConfigModel>> getAgentShopEditOnlineConfig(@Body Map<String, Object> body);

    /**
     * Typed AgentTicketListParam body; the payload is an AgentTicketListModel, not a PageModel.
     */
    @POST("api/agent-ticket/pageList")
    Call<Model<AgentTicketListModel>> getAgentTicketList(@Body AgentTicketListParam body);

    /**
     * Raw Map body, sent to a path beneath the one agentWorkHandover uses.
     */
    @POST("agent/user/handOver/details")
    Call<Model<AgentWorkHandoverStatisticsData>> getAgentWorkHandoverStatisticsData(@Body Map body);

    /**
     * Map body; pages of behavior-trace records.
     */
    @POST("agent/user-behavior/userBehaviorList")
    Call<Model<PageModel<CloudNumberDetailBehaviorTraceModel>>> getCloudNumberDetailBehaviorTraceModel(@Body Map<String, Object> body);

    /**
     * Typed CloudNumberDetailCallLogParam body; pages of CloudNumberDetailCallLogModel.
     */
    @POST("agent/yunxin-log/answerCallRecList")
    Call<Model<PageModel<CloudNumberDetailCallLogModel>>> getCloudNumberDetailCallLogModel(@Body CloudNumberDetailCallLogParam body);

    /**
     * Reads pages from the flow-up group that addCloudNumberDetailFollowUpRecordModel writes to.
     */
    @POST("agent/flow-up/flowUpList")
    Call<Model<PageModel<CloudNumberDetailFollowUpRecordModel>>> getCloudNumberDetailFollowUpRecord(@Body CloudNumberDetailFollowUpRecordParam body);

    /**
     * GET with userId as a query value; a null userId is omitted from the URL.
     */
    @GET("agent/user-behavior/latestWithUser")
    Call<Model<CloudNumberDetailUserModel>> getCloudNumberDetailUser(@Query("userId") String userId);

    /**
     * BaseParam body; decodes CloudNumberStatisticsModel.
     */
    @POST("agent/yunxin-log/countCall")
    Call<Model<CloudNumberStatisticsModel>> getCloundNumberStatisticData(@Body BaseParam body);

    /**
     * Map body; decodes CrmCustomerDetails.
     */
    @POST("agent/crm/customer/details")
    Call<Model<CrmCustomerDetails>> getCrmCustomerDetails(@Body Map<String, Object> body);

    /**
     * Map body; decodes CrmCustomerPersonas.
     */
    @POST("agent/crm/customer/profile/get")
    Call<Model<CrmCustomerPersonas>> getCustomerPersonasData(@Body Map<String, Object> body);

    /**
     * Posts an IdParam and decodes DeptMainCityModel.
     */
    @POST("agent/department/getDeptMainCity")
    Call<Model<DeptMainCityModel>> getDeptMainCity(@Body IdParam body);

    /**
     * Posts a BaseParam; the payload is declared as a String.
     */
    @POST("agent/department/ownerTipsReview")
    Call<Model<String>> getDisapproveCount(@Body BaseParam body);

    /**
     * Typed HomeHeadDataParam body; decodes HomeHeadDataModel.
     */
    @POST("api/index/indexData")
    Call<Model<HomeHeadDataModel>> getHomeHeadData(@Body HomeHeadDataParam body);

    /**
     * Takes no argument, so the POST body is empty; the result is a plain list of ProjectBean.
     */
    @POST("agent/index/hotProject")
    Call<Model<List<ProjectBean>>> getHotRoomList();

    /**
     * Typed NoticeOwnerParam body; Boolean payload.
     */
    @POST("agent/department/noticeOwner")
    Call<Model<Boolean>> getNoticeOwner(@Body NoticeOwnerParam body);

    /**
     * Typed ReportGetDeptParam body; list of PlatformCompanyModel.
     */
    @POST("agent/report/getDepa")
    Call<Model<List<PlatformCompanyModel>>> getPlatformCompany(@Body ReportGetDeptParam body);

    /**
     * Posts an IdParam and decodes ReqMatchDetailsVO.
     */
    @POST("agent/req-match/details")
    Call<Model<ReqMatchDetailsVO>> getRecommendAsNeedDetail(@Body IdParam body);

    /**
     * Shares ReportHousesListParam with getReportMyHousesList; this one decodes a list.
     */
    @POST("agent/report/getProject")
    Call<Model<List<ReportHousesListModel>>> getReportHousesList(@Body ReportHousesListParam body);

    /**
     * Same body class as getReportHousesList, but decodes a single ReportMyHousesListModel.
     */
    @POST("agent/report/getMyProject")
    Call<Model<ReportMyHousesListModel>> getReportMyHousesList(@Body ReportHousesListParam body);

    /**
     * Typed ReviewAgentParam body; Boolean payload.
     */
    @POST("agent/department/reviewAgent")
    Call<Model<Boolean>> getReviewAgent(@Body ReviewAgentParam body);

    /**
     * Map body; decodes ShSignContrastDetailDto.
     */
    @POST("agent/shh/order/log/achvDetails")
    Call<Model<ShSignContrastDetailDto>> getShhAchvDetails(@Body Map<String, Object> body);

    /**
     * Decodes the same ShOrderDetailDto as getShhOrderLogDetail, from a different path.
     */
    @POST("agent/shh/order/detail")
    Call<Model<ShOrderDetailDto>> getShhOrderDetail(@Body Map<String, Object> body);

    /**
     * Same result type as getShhOrderDetail, read from under the order log path.
     */
    @POST("agent/shh/order/log/detail")
    Call<Model<ShOrderDetailDto>> getShhOrderLogDetail(@Body Map<String, Object> body);

    /**
     * Decodes the same InvitationEvaluationDetailModel that invitationEvaluationSaveInvitationInfo
     * returns.
     */
    @POST("app/evaluation/invite/getInviteDetail")
    Call<Model<InvitationEvaluationDetailModel>> invitationEvaluationGetDetail(@Body IdParam body);

    /**
     * Typed param; pages of InvitationEvaluationEvaluationPageModel.
     */
    @POST("app/evaluation/invite/getEvaluationPage")
    Call<Model<PageModel<InvitationEvaluationEvaluationPageModel>>> invitationEvaluationGetEvaluationPage(@Body InvitationEvaluationEvaluationParam body);

    /**
     * PageParam body, shared with the not-invited page call.
     */
    @POST("app/evaluation/invite/getInvite/page")
    Call<Model<PageModel<InvitationEvaluationInvitedPageModel>>> invitationEvaluationGetInvitedPage(@Body PageParam body);

    /**
     * Same PageParam body as the invited page, at the getNotInvite path.
     */
    @POST("app/evaluation/invite/getNotInvite/page")
    Call<Model<PageModel<InvitationEvaluationUninvitedPageModel>>> invitationEvaluationGetUninvitedPage(@Body PageParam body);

    /**
     * Decodes the same detail model that invitationEvaluationGetDetail returns.
     */
    @POST("app/evaluation/invite/saveInvite")
    Call<Model<InvitationEvaluationDetailModel>> invitationEvaluationSaveInvitationInfo(@Body InvitationEvaluationSaveInvitationInfoParam body);

    /**
     * Typed history param; pages of RecommendAsNeededHistoryModel.
     */
    @POST("agent/req-match/reqMatchHistoryList")
    Call<Model<PageModel<RecommendAsNeededHistoryModel>>> listRecommendAsNeededHistory(@Body RecommendAsNeededHistoryParam body);

    @POST("agent/project-stand/contact/addMark")
    Call<Model<NoneModel>> projectStandContactAddMark(@Query("standUserId") String standUserId);

    /**
     * Same shape as the addMark call: standUserId in the query string and an empty body.
     */
    @POST("agent/project-stand/contact/deleteMark")
    Call<Model<NoneModel>> projectStandContactDeleteMark(@Query("standUserId") String standUserId);

    /**
     * GET; a null standName is left out of the URL, and any other value is URL-encoded.
     */
    @GET("agent/project-stand/contact/getMyMarkStandList")
    Call<Model<List<ProjectStandContactRecordsBean>>> projectStandContactGetMyMarkStandList(@Query("standName") String standName);

    /**
     * GET with no parameters.
     */
    @GET("agent/project-stand/contact/getProjectCity")
    Call<Model<List<ProjectStandCityModel>>> projectStandContactGetProjectCity();

    /**
     * cityId is a primitive int, so it is always present in the query string.
     */
    @GET("agent/project-stand/contact/getProjectList")
    Call<Model<List<ProjectStandProjectModel>>> projectStandContactGetProjectList(@Query("cityId") int cityId);

    /**
     * GET with standUserId in the query string.
     */
    @GET("agent/project-stand/contact/getStandDetails")
    Call<Model<ProjectStandContactRecordsBean>> projectStandContactGetStandDetails(@Query("standUserId") String standUserId);

    /**
     * The boxed Integer and String query values are dropped when null, while pageNo and pageSize
     * are always sent. For example, cityId 5, areaCode null, projectId null, searchName "ab",
     * pageNo 1 and pageSize 20 build ?cityId=5&searchName=ab&pageNo=1&pageSize=20.
     */
    @GET("agent/project-stand/contact/getStandList")
    Call<Model<PageModel<ProjectStandContactRecordsBean>>> projectStandContactGetStandList(@Query("cityId") Integer cityId,
            @Query("areaCode") Integer areaCode, @Query("projectId") Integer projectId, @Query("searchName") String searchName,
            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same null rule as the stand list: null cityId, areaCode or projectName values are left out
     * of the URL, while the int pageNo and pageSize are always included.
     */
    @GET("agent/project-stand/contact/searchProject")
    Call<Model<PageModel<ProjectStandSearchProjectBean>>> projectStandContactSearchProject(@Query("cityId") Integer cityId,
            @Query("areaCode") Integer areaCode, @Query("projectName") String projectName, @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * Typed RemoveAccountParam body; Boolean payload.
     */
    @POST("agent/user/removeAccount")
    Call<Model<Boolean>> removeAccount(@Body RemoveAccountParam body);

    /**
     * Writes through editOnlineConfig, while getAgentShopEditOnlineConfig reads the config from
     * deptShopConfiguration.
     */
    @POST("agent/shop/editOnlineConfig")
    Call<Model<Boolean>> setAgentShopEditOnlineConfig(@Body Map<String, Object> body);

    /**
     * Map body; the cooperate-user change below posts to the sibling path.
     */
    @POST("agent/shh/order/sign/trade/clinch/user/change")
    Call<Model<Boolean>> shhChangeClinchUser(@Body Map<String, Object> body);

    /**
     * Same shape as shhChangeClinchUser: map in, Boolean out.
     */
    @POST("agent/shh/order/sign/trade/cooperate/user/change")
    Call<Model<Boolean>> shhChangeCooperateUser(@Body Map<String, Object> body);

    /**
     * The shh order audit calls all take map bodies and decode Booleans, differing only by path.
     */
    @POST("agent/shh/order/audit")
    Call<Model<Boolean>> shhOrderAudit(@Body Map<String, Object> body);

    /**
     * Map body with a Boolean payload.
     */
    @POST("agent/shh/order/cancel")
    Call<Model<Boolean>> shhOrderCancel(@Body Map<String, Object> body);

    /**
     * Audit path under sign/change; map body, Boolean payload.
     */
    @POST("agent/shh/order/sign/change/audit")
    Call<Model<Boolean>> shhOrderChangeAudit(@Body Map<String, Object> body);

    /**
     * Audit path under closing; map body, Boolean payload.
     */
    @POST("agent/shh/order/closing/audit")
    Call<Model<Boolean>> shhOrderClosingAudit(@Body Map<String, Object> body);

    /**
     * Audit path under sign/input; map body, Boolean payload.
     */
    @POST("agent/shh/order/sign/input/audit")
    Call<Model<Boolean>> shhOrderSignInputAudit(@Body Map<String, Object> body);

    /**
     * Audit path under sign/stop; map body, Boolean payload.
     */
    @POST("agent/shh/order/sign/stop/audit")
    Call<Model<Boolean>> shhOrderSignStopAudit(@Body Map<String, Object> body);

    /**
     * This path has no agent/, api/ or app/ prefix, so it resolves directly under the base URL.
     */
    @POST("op-agent-feedback/addFeedBack")
    Call<Model<String>> submitAgentFeedback(@Body AgentSuggestionParams body);

    /**
     * Typed ProjectAgentSuggestionParams body; String payload.
     */
    @POST("agent/project/feedback/add")
    Call<Model<String>> submitProjectAgentFeedback(@Body ProjectAgentSuggestionParams body);

    /**
     * Takes PostMenuTabParam and decodes only a Boolean, while the v2 update returns the menu
     * list.
     */
    @POST("agent/menu/updateAgentMenu")
    Call<Model<Boolean>> updateAgentMenuData(@Body PostMenuTabParam body);

    /**
     * Decodes the same MenuV2Model list that getAgentMenuDataV2 reads.
     */
    @POST("agent/menu/update")
    Call<Model<List<MenuV2Model>>> updateAgentMenuDataV2(@Body MenuUpdate body);

    /**
     * Typed PersonalTagsParam body; String payload.
     */
    @POST("agent/profile/updateAgentTag")
    Call<Model<String>> updatePersonalTags(@Body PersonalTagsParam body);

    /**
     * Typed UpdateSignatureParam body; String payload.
     */
    @POST("agent/user/individualSignature/update")
    Call<Model<String>> updateSignature(@Body UpdateSignatureParam body);

    /**
     * Typed UploadAgentReportParam body; String payload.
     */
    @POST("agent/report/upload")
    Call<Model<String>> uploadAgentReport(@Body UploadAgentReportParam body);

    /**
     * Same ModifyPhoneParam as changeAgentPhone, posted to verifyPhone.
     */
    @POST("agent/user/verifyPhone")
    Call<Model<String>> verifyAgentPhone(@Body ModifyPhoneParam body);

    /**
     * Path under app/user; VerifySmsParam body with a Boolean payload.
     */
    @POST("app/user/verify/sms/code")
    Call<Model<Boolean>> verifySmsCode(@Body VerifySmsParam body);

}

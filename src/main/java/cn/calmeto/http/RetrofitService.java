/*
 * Declares the client's HTTP API as a Retrofit service interface, covering login and profile,
 * new-home projects, second-hand and rental listings, forum-style content, coupons and funds,
 * project PK comparison, agent-side orders and customers, and sharing and behaviour reporting.
 * Retrofit builds an implementation of this interface, and each method describes one request: the
 * verb, a relative path resolved against that Retrofit instance's base URL, and either a
 * request-body object or query values. The interface holds no state. Each call returns a Call that
 * the caller runs once, and the converter turns the response into the declared Model payload type.
 */
package cn.calmeto.http;

import cn.calmeto.http.model.AboutUsModel;
import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.AgentDetailModel;
import cn.calmeto.http.model.AgentGetRemarkPhoneModel;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.AgentListModel;
import cn.calmeto.http.model.AgentMainCommunityListModel;
import cn.calmeto.http.model.AgentMainProjectListModel;
import cn.calmeto.http.model.AgentMainShProjectListModel;
import cn.calmeto.http.model.AppShDynamicListBean;
import cn.calmeto.http.model.AppShIndexModel;
import cn.calmeto.http.model.AppShPriceDetailsModel;
import cn.calmeto.http.model.BBSFollowTopicModel;
import cn.calmeto.http.model.BBSFollowUserModel;
import cn.calmeto.http.model.BBSMsgContentDetailsModel;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.BBSTopicListTitlesBean;
import cn.calmeto.http.model.CallPhoneModel;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CommunityBean;
import cn.calmeto.http.model.ContactsPageBean;
import cn.calmeto.http.model.CosInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.CreateSproomQrCodeModel;
import cn.calmeto.http.model.CustomerCityListModel;
import cn.calmeto.http.model.CustomerProjectHousesDetailModel;
import cn.calmeto.http.model.DealPriceHouseListAndAgentModel;
import cn.calmeto.http.model.DealPriceHouseListModel;
import cn.calmeto.http.model.DealPriceListModel;
import cn.calmeto.http.model.DealPriceProjectListExtraBean;
import cn.calmeto.http.model.DealPriceProjectListModel;
import cn.calmeto.http.model.DealPriceProjectPreSaleLicenseModel;
import cn.calmeto.http.model.DeptCityListModel;
import cn.calmeto.http.model.DoPkModel;
import cn.calmeto.http.model.DoUserInfoCheckModel;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.ExclusiveDetailModel;
import cn.calmeto.http.model.FeaturedSpecialRoomModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.GetBehaviorCountModel;
import cn.calmeto.http.model.GetCityCodeModel;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.GetSpecialModel;
import cn.calmeto.http.model.GetSpecialPriceRoomDetailModel;
import cn.calmeto.http.model.GetToolByCityIdBean;
import cn.calmeto.http.model.GetUserInfo2Model;
import cn.calmeto.http.model.GetUserInfoCheckModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.GetUserTradeModel;
import cn.calmeto.http.model.GetVrWatchingUrlModel;
import cn.calmeto.http.model.GrabOrderCountBean;
import cn.calmeto.http.model.HelpListModel;
import cn.calmeto.http.model.HousePropertyManageModel;
import cn.calmeto.http.model.InfoSortModel;
import cn.calmeto.http.model.InfoSortPageModel;
import cn.calmeto.http.model.LabelsModel;
import cn.calmeto.http.model.LimitWordModel;
import cn.calmeto.http.model.MineLastSysModel;
import cn.calmeto.http.model.MyEntrustModel;
import cn.calmeto.http.model.NhHuntingCardDetailModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.PkMultipleModel;
import cn.calmeto.http.model.PkProjectModel;
import cn.calmeto.http.model.PreSaleLicenseListModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectHousesDetailModel;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RentalDetailModel;
import cn.calmeto.http.model.RhCommunityBean;
import cn.calmeto.http.model.RhCommunityDetailModel;
import cn.calmeto.http.model.SHShopDetail;
import cn.calmeto.http.model.SearchDiscoveryModel;
import cn.calmeto.http.model.SearchItemModel;
import cn.calmeto.http.model.SecComment;
import cn.calmeto.http.model.SecondHandCommunityBean;
import cn.calmeto.http.model.ShCardDetailModel;
import cn.calmeto.http.model.ShCommunityDetailModel;
import cn.calmeto.http.model.ShCommunityListModel;
import cn.calmeto.http.model.ShComparisonDetailModel;
import cn.calmeto.http.model.ShPreferredAgentModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.model.ShProjectExtraModel;
import cn.calmeto.http.model.ShopListModel;
import cn.calmeto.http.model.SpecTypeListModel;
import cn.calmeto.http.model.StartPageItemModel;
import cn.calmeto.http.model.SurroundingFacilitiesPageModel;
import cn.calmeto.http.model.SurroundingFacilitiesTypeModel;
import cn.calmeto.http.model.SysMsgItemModel;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.model.TopicDetail;
import cn.calmeto.http.model.TopicUserInfo;
import cn.calmeto.http.model.TransactionBean;
import cn.calmeto.http.model.TransactionDetailBean;
import cn.calmeto.http.model.UserChatList;
import cn.calmeto.http.model.UserCouponListModel;
import cn.calmeto.http.model.UserCouponWithdrawLimitModel;
import cn.calmeto.http.model.UserDynamicListModel;
import cn.calmeto.http.model.UserFollowAgentList;
import cn.calmeto.http.model.UserFreezeDetail;
import cn.calmeto.http.model.UserFundRecord;
import cn.calmeto.http.model.UserHousesDetailModel;
import cn.calmeto.http.model.UserHousesPurchaseDetailModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.UserProjectHousesListModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.model.UserSpecialPageListModel;
import cn.calmeto.http.model.UserStartPageModel;
import cn.calmeto.http.model.VerifiedIdCardModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.model.WeiBoNewsCommentModel;
import cn.calmeto.http.model.WeiBoNewsLikeModel;
import cn.calmeto.http.model.WeiBoNewsSystemModel;
import cn.calmeto.http.param.ActivateCouponParam;
import cn.calmeto.http.param.AddDealPriceParam;
import cn.calmeto.http.param.AddOrDelFollowAgentParam;
import cn.calmeto.http.param.AddPkProjectParam;
import cn.calmeto.http.param.AppRentalPageParam;
import cn.calmeto.http.param.AppShIndexShProjectParam;
import cn.calmeto.http.param.AreaIdParam;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.CallPhoneParam;
import cn.calmeto.http.param.CancelDynamicParam;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.CityIdParam;
import cn.calmeto.http.param.CommentComplainParam;
import cn.calmeto.http.param.ContactsListParam;
import cn.calmeto.http.param.ContentComplainParam;
import cn.calmeto.http.param.CouponIdParam;
import cn.calmeto.http.param.CouponParam;
import cn.calmeto.http.param.CouponUseParam;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.DealPriceListParam;
import cn.calmeto.http.param.DealPriceProjectListParam;
import cn.calmeto.http.param.DeletePkProjectParam;
import cn.calmeto.http.param.DeptShProjectListParam;
import cn.calmeto.http.param.DoPkParam;
import cn.calmeto.http.param.DoUserInfoCheckParam;
import cn.calmeto.http.param.EditAgentProjectParam;
import cn.calmeto.http.param.FollowAgentParam;
import cn.calmeto.http.param.FollowDynamicParam;
import cn.calmeto.http.param.FollowHousesProjectParam;
import cn.calmeto.http.param.FollowUserParam;
import cn.calmeto.http.param.GetAgentListParam;
import cn.calmeto.http.param.GetBannerParam;
import cn.calmeto.http.param.GetChangAgentsParam;
import cn.calmeto.http.param.GetCityCodeParam;
import cn.calmeto.http.param.GetCommonMsgParam;
import cn.calmeto.http.param.GetIMUserBlockParam;
import cn.calmeto.http.param.GetIMUserInfoListParam;
import cn.calmeto.http.param.GetIMUserInfoParam;
import cn.calmeto.http.param.GetProjectPkDataParam;
import cn.calmeto.http.param.GetPushDetailParam;
import cn.calmeto.http.param.GetSpecialParam;
import cn.calmeto.http.param.GetSpecialPriceRoomDetailParam;
import cn.calmeto.http.param.GetVrWatchingUrlParam;
import cn.calmeto.http.param.HavePurchaseOrderParam;
import cn.calmeto.http.param.HousePropertyManageAddOrUpdateParam;
import cn.calmeto.http.param.HousesDetailParam;
import cn.calmeto.http.param.IdPageSizeParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.KeyWordParam;
import cn.calmeto.http.param.LabelsParam;
import cn.calmeto.http.param.LoginParam;
import cn.calmeto.http.param.ModifyPhoneParam;
import cn.calmeto.http.param.MyTopicPageParam;
import cn.calmeto.http.param.NoneParam;
import cn.calmeto.http.param.PageIdParam;
import cn.calmeto.http.param.PageIdStrParam;
import cn.calmeto.http.param.PageParam;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.ProjectFrontLineShareParam;
import cn.calmeto.http.param.ProjectHousesDetailParam;
import cn.calmeto.http.param.PublishBBSContentParam;
import cn.calmeto.http.param.PurchaseOrderParam;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.RhProjectReportParam;
import cn.calmeto.http.param.SHDeptListParam;
import cn.calmeto.http.param.SearchDiscoveryParam;
import cn.calmeto.http.param.SecCommentListParam;
import cn.calmeto.http.param.SecondHandCommunityParam;
import cn.calmeto.http.param.SeizeOrderParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.ShCommunityAppCommunityParam;
import cn.calmeto.http.param.ShComparisonDetailParam;
import cn.calmeto.http.param.ShDeptCommunityListParam;
import cn.calmeto.http.param.ShProjectPageListParam;
import cn.calmeto.http.param.ShProjectReportParam;
import cn.calmeto.http.param.SmsLoginParam;
import cn.calmeto.http.param.SuggestionParams;
import cn.calmeto.http.param.SurroundingFacilitiesPageParam;
import cn.calmeto.http.param.TakeCashParam;
import cn.calmeto.http.param.TopicByUserIdPageParam;
import cn.calmeto.http.param.TopicDetailCommentParam;
import cn.calmeto.http.param.TopicDetailParam;
import cn.calmeto.http.param.TopicIdPageParam;
import cn.calmeto.http.param.TopicUserInfoParam;
import cn.calmeto.http.param.TransactionDetailParam;
import cn.calmeto.http.param.TransactionParam;
import cn.calmeto.http.param.UpdateSignatureParam;
import cn.calmeto.http.param.UploadDeviceIdParam;
import cn.calmeto.http.param.UserCouponListParam;
import cn.calmeto.http.param.UserHousesDynamicsParam;
import cn.calmeto.http.param.UserProjectPageListParam;
import cn.calmeto.http.param.UserSpecialPageListParam;
import cn.calmeto.http.param.VerifiedIdentityCardParam;
import cn.calmeto.http.param.VideoIdParam;
import cn.calmeto.http.param.WeiBoCommentParam;

import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitService {

    //发送验证码
    @POST("app/user/sendSms")
    Call<Model<NoneModel>> sendSms(@Body SendSmsParam param);

    //手机号验证码登录
    @POST("app/user/smsLogin/v2")
    Call<Model<GetUserInfoModel>> smsLogin(@Body SmsLoginParam param);

    //一键登录
    @POST("app/user/oneKeyLogin/v2")
    Call<Model<GetUserInfoModel>> oneKeyLogin(@Body LoginParam param);

    //操作监测
    @POST("app/user/doUserInfoCheck")
    Call<Model<DoUserInfoCheckModel>> doUserInfoCheck(@Body DoUserInfoCheckParam param);

    //退出登录
    @POST("app/user/logout")
    Call<Model<String>> userLoginOut(@Body BaseParam param);

    //注销账号
    @POST("app/user/cancel")
    Call<Model<String>> userRemoveAccount(@Body BaseParam param);

    //获取用户信息
    @POST("app/user/index/userInfo")
    Call<Model<GetUserInfo2Model>> getUserInfo2(@Body BaseParam param);

    //获取地区代码
    @POST("api/project/getCityCode")
    Call<Model<GetCityCodeModel>> getCityCode(@Body GetCityCodeParam param);

    //获取地区列表
    @POST("api/project/areaList")
    Call<Model<List<CityListModel>>> getCityList(@Body BaseParam param);

    //获取地区列表
    @POST("api/project/areaHotList")
    Call<Model<CustomerCityListModel>> getCityListAndHot(@Body BaseParam param);

    //楼盘行情列表
    @POST("app/project/getAppHotProjectPage")
    Call<Model<UserProjectPageListModel>> getHotListData(@Body Map<String,Object> param);

    /*楼盘行情列表*/
    @POST("app/project/pageList")
    Call<Model<UserProjectPageListModel>> getProjectPageList(@Body UserProjectPageListParam param);

    //获取指定楼盘信息、户型、动态
    @POST("app/project/details")
    Call<Model<UserHousesDetailModel>> getUserHousesDetail(@Body HousesDetailParam param);

    //获取楼盘户型列表
    @POST("api/project/housesList")
    Call<Model<List<UserProjectHousesListModel>>> getUserProjectHousesList(@Body Map<String, Object> param);

    //视频点赞
    @POST("api/video/videoPraise")
    Call<Model<Boolean>> videoPraise(@Body VideoIdParam param);

    //视频分享
    @POST("api/video/videoShare")
    Call<Model<Boolean>> videoShare(@Body VideoIdParam param);

    //获取EAP专属详情
    @POST("api/exclusive/detail")
    Call<Model<ExclusiveDetailModel>> exclusiveDetail(@Body IdStringParam param);

    //无经纪人专属模式解绑
    @POST("api/exclusive/unbind")
    Call<Model<String>> exclusiveUnbind(@Body BaseParam param);

    /**
     * Fetches the user's chat list one page at a time. PageParam carries the page request, and
     * PageModel wraps the returned UserChatList items. The same PageParam body type is reused by
     * many other paged calls here, including the fund records, browsing history and forum message
     * pages.
     */
    @POST("api/user/chatList")
    Call<Model<PageModel<UserChatList>>> getUserChatList(@Body PageParam param);

    /**
     * Returns the same GetUserInfoModel type that smsLogin and oneKeyLogin return. Code that
     * builds the user session from a login response can therefore take this result unchanged when
     * it needs to refresh it. It differs from getUserInfo2, which posts to another path and
     * returns GetUserInfo2Model.
     */
    @POST("app/user/getUserinfo")
    Call<Model<GetUserInfoModel>> getUserInfo(@Body BaseParam param);

    @POST("api/upload/getCosToken")
    Call<Model<CosInfoModel>> getCosToken();

    /**
     * The request body is the UserInfoModel type itself, not a separate param class. Whatever
     * fields the caller sets on that object are serialized and sent, so the object read from a
     * profile response can be edited and posted back. The reply carries only a String payload.
     */
    @POST("app/user/updateUserinfo")
    Call<Model<String>> updateUserInfo(@Body UserInfoModel param);

    /**
     * Reads the user-info check result with a plain BaseParam body. The payload type,
     * GetUserInfoCheckModel, is different from the DoUserInfoCheckModel that doUserInfoCheck
     * returns after posting a DoUserInfoCheckParam. Callers should not use one result type in
     * place of the other.
     */
    @POST("app/user/getUserInfoCheck")
    Call<Model<GetUserInfoCheckModel>> getUserInfoCheck(@Body BaseParam param);

    //获取经纪人详情
    @POST("app/agent/detail")
    Call<Model<AgentDetailModel>> getAgentDetail(@Body IdStringParam param);

    //获取经纪人列表
    @POST("app/sh/index/agentList")
    Call<Model<PageModel<AgentListModel>>> getAgentList(@Body GetAgentListParam param);

    //获取关注的置业顾问列表
    @POST("app/follow-agent/list")
    Call<Model<PageModel<UserFollowAgentList>>> getUserFollowAgentList(@Body FollowAgentParam param);

    //用户/置业顾问，关注开关
    @POST("api/user/followPorject")
    Call<Model<String>> followHousesProject(@Body FollowHousesProjectParam param);

    /*用户意见反馈*/
    @POST("app/feedback/insert")
    Call<Model<String>> submitFeedback(@Body SuggestionParams param);

    /*关于我们*/
    @POST("api/about/about")
    Call<Model<AboutUsModel>> aboutUs(@Body BaseParam param);

    /*版本更新提醒*/
    @POST("api/version/new")
    Call<Model<VersionModel>> checkUpdate(@Body CheckUpdateParam param);

    /*获取启动页数据*/
    @POST("api/guide/list")
    Call<Model<List<StartPageItemModel>>> getStartPageData(@Body NoneParam param);

    /*获取banner*/
    //获取首页banner
    @POST("app/banner/list")
    Call<Model<List<GetBannerModel>>> getUserBanner(@Body GetBannerParam param);

    /*获取电话脱敏号码*/
    @POST("api/privacy/get")
    Call<Model<CallPhoneModel>> getPrivacyPhone(@Body CallPhoneParam param);

    /*获取备注电话*/
    @POST("api/privacy/getRemarkPhone")
    Call<Model<AgentGetRemarkPhoneModel>> getRemarkPhone(@Body IdStringParam param);

    /*获取代理商全国城市列表*/
    @POST("api/area/cityList")
    Call<Model<List<DeptCityListModel>>> getAreaCityList(@Body BaseParam param);


    /**
     * 获取启动页数据
     */
    @POST("api/start/get")
    Call<Model<UserStartPageModel>> getUserStartPage();


    /*获取行为和地域*/
    @POST("api/public/user/behavior/behaviorCount")
    Call<Model<GetBehaviorCountModel>> getBehaviorCount(@Body BaseParam param);


    //获取用户动态
    @POST("api/user/dynamicList")
    Call<Model<List<UserDynamicListModel>>> getUserDynamicList(@Body NoneParam param);

    //获取项目用户动态
    @POST("api/msg/projectPage")
    Call<Model<PageModel<SysMsgItemModel>>> getProjectDynamicMsgList(@Body PageSizeParam param);

    //获取系统消息
    @POST("api/msg/userPage")
    Call<Model<PageModel<SysMsgItemModel>>> getUserMsgList(@Body PageSizeParam param);

    //获取最新一条系统消息
    @POST("api/msg/index")
    Call<Model<MineLastSysModel>> getMineLastSysMsg(@Body NoneParam param);

    //清除消息已读状态
    @POST("api/msg/cleanMsgReadStatus")
    Call<Model<Boolean>> cleanMsgReadStatus(@Body BaseParam param);

    //获取系统消息
    @POST("api/msg/page")
    Call<Model<PageModel<SysMsgItemModel>>> getSysMsgList(@Body PageSizeParam param);

    //关注的楼盘列表
    @POST("api/user/followPorjectList")
    Call<Model<PageModel<ProjectBean>>> getUserFollowProjectList(@Body PageParam param);

    //取消关注动态
    @POST("api/user/cancelDynamic")
    Call<Model<String>> cancelDynamic(@Body CancelDynamicParam param);

    //关注负责该项目的置业顾问
    @POST("app/follow-agent/add")
    Call<Model<String>> addFollowAgent(@Body AddOrDelFollowAgentParam param);

    //取消关注负责该项目的置业顾问
    @POST("app/follow-agent/del")
    Call<Model<String>> deleteFollowAgent(@Body AddOrDelFollowAgentParam param);


    //经纪人端-获取常用话术列表
    @POST("agent/common-language/list")
    Call<Model<List<ChatCommonMsgModel>>> getAgentChatCommonMsg(@Body GetCommonMsgParam param);

    //经纪人端-新增或修改常用话术
    @POST("agent/common-language/addOrEditWords")
    Call<Model<Boolean>> addOrEditAgentChatCommonMsg(@Body GetCommonMsgParam param);

    //经纪人端-删除常用话术
    @POST("agent/common-language/delWords")
    Call<Model<Boolean>> deleteAgentChatCommonMsg(@Body GetCommonMsgParam param);

    //经纪人端-获取客户列表
    @POST("agent/crm/customer/getCustomerList")
    Call<Model<ContactsPageBean>> getContactsList(@Body ContactsListParam param);

    //经纪人端-删除客户
    @POST("agent/crm/customer/delete")
    Call<Model<Boolean>> deleteContacts(@Body IdParam param);

    //经纪人端-访客列表
    @POST("agent/crm/visitor/page")
    Call<Model<PageModel<AgentCrmVisitorModel>>> getVisitorPage(@Body Map<String, Object> param);

    //获取常用话术列表
    @POST("app/common-language/list")
    Call<Model<List<ChatCommonMsgModel>>> getChatCommonMsg(@Body BaseParam param);

    //获取IM用户签名
    @POST("app/user/getUserSig")
    Call<Model<String>> getIMSign(@Body BaseParam param);

    //获取IM用户信息
    @POST("api/im/userInfo")
    Call<Model<GetIMUserInfoModel>> getIMUserInfo(@Body GetIMUserInfoParam param);

    //获取IM用户信息List
    @POST("api/im/userInfoList")
    Call<Model<List<GetIMUserInfoModel>>> getIMUserInfoList(@Body GetIMUserInfoListParam param);

    //获取IM敏感词文件
    @POST("api/im/sensitive")
    Call<Model<LimitWordModel>> getLimitWordFile(@Body NoneParam param);

    //屏蔽IM消息
    @POST("api/user/block")
    Call<Model<String>> getImUserBlock(@Body GetIMUserBlockParam param);

    //取消屏蔽IM消息
    @POST("api/user/block/cancel")
    Call<Model<String>> getImUserBlockCancel(@Body GetIMUserBlockParam param);

    /*获取置业顾问关注项目*/
    @POST("app/agent/main/projectList")
    Call<Model<PageModel<AgentMainProjectListModel>>> getAgentMainProjectList(@Body PageIdStrParam param);

    /*获取置业顾问关注二手房*/
    @POST("app/agent/main/shProjectList")
    Call<Model<PageModel<AgentMainShProjectListModel>>> getAgentMainShProjectList(@Body PageIdStrParam param);

    /*获取置业顾问关注的社区动态*/
    @POST("app/agent/main/communityList")
    Call<Model<PageModel<AgentMainCommunityListModel>>> getAgentMainCommunityList(@Body PageIdStrParam param);

    /*获取置业顾问关注动态*/
    @POST("api/project/dynamics")
    Call<Model<PageModelWithExtra<DynamicsListBean,DynamicsListBean.Exltra>>> getUserHousesDynamicsList(@Body UserHousesDynamicsParam param);

    /*修改手机号*/
    @POST("app/user/changePhone")
    Call<Model<String>> changePhone(@Body ModifyPhoneParam param);

    /*验证手机号*/
    @POST("app/user/verifyPhone")
    Call<Model<String>> verifyPhone(@Body ModifyPhoneParam param);

    /**
     * Lists the user's coupons. Unlike most list calls in this interface, the payload is not
     * wrapped in PageModel: the whole result is one UserCouponListModel. Any page or total fields
     * therefore come from that type, not from the shared PageModel shape.
     */
    @POST("api/user-coupon/pageList")
    Call<Model<UserCouponListModel>> getUserCouponList(@Body UserCouponListParam param);

    /**
     * Takes a CouponIdParam body and returns a UserHousesPurchaseDetailModel that describes the
     * coupon's steps. It sits beside getUserCoupon, getActivateCoupon and uploadUserCoupon, which
     * post their own param types to other coupon paths. Each of those three returns only a String
     * payload.
     */
    @POST("app/project/coupon/stepDetails")
    Call<Model<UserHousesPurchaseDetailModel>> getCouponStepDetails(@Body CouponIdParam param);

    //领券
    @POST("api/project/getCoupon")
    Call<Model<String>> getUserCoupon(@Body CouponParam param);

    //关注动态
    @POST("api/user/followDynamic")
    Call<Model<String>> followDynamic(@Body FollowDynamicParam param);

    //激活优惠券
    @POST("app/project/coupon/activation")
    Call<Model<String>> getActivateCoupon(@Body ActivateCouponParam param);

    //上报优惠券使用
    @POST("api/user-coupon/upload")
    Call<Model<String>> uploadUserCoupon(@Body CouponUseParam param);

    /*用户首页数据搜索*/
    @POST("api/project/search/discovery")
    Call<Model<SearchDiscoveryModel>> getSearchDiscovery(@Body SearchDiscoveryParam param);

    /*搜索排行*/
    @POST("api/project/search/rank")
    Call<Model<SearchItemModel>> getSearchRank(@Body CityIdParam param);

    /*新增成交价*/
    @POST("api/deal-price/add")
    Call<Model<String>> addDealPrice(@Body AddDealPriceParam param);

    /*换一批置业顾问*/
    @POST("api/project/changAgents")
    Call<Model<PageModel<AgentListBean>>> getChangAgents(@Body GetChangAgentsParam param);

    //充值金额提现限制
    @POST("api/user-coupon/withdraw/limit")
    Call<Model<UserCouponWithdrawLimitModel>> userCouponWithdrawLimit(@Body BaseParam param);

    /*设置上报设备id*/
    @POST("api/push-device/report")
    Call<Model<Boolean>> uploadDeviceIdToJpush(@Body UploadDeviceIdParam param);

    /*提现*/
    @POST("app/user/takeCash")
    Call<Model<String>> takeUserCash(@Body TakeCashParam param);

    //新增/权限检查微头条评论
    @POST("api/bbs/comment/add")
    Call<Model<Integer>> getWeiBoComment(@Body WeiBoCommentParam param);

    //微头条评论详情
    @POST("api/bbs/comment/listByCommentId")
    Call<Model<List<TopicCommentBean>>> getListByCommentId(@Body Map<String, Object> param);

    //删除微头条评论
    @POST("api/bbs/comment/delete")
    Call<Model<Boolean>> deleteWeiBoComment(@Body IdParam param);

    //举报微头条评论
    @POST("api/bbs/comment/complain")
    Call<Model<Boolean>> bbsCommentComplain(@Body CommentComplainParam param);

    //举报微头条主题
    @POST("api/bbs/content/complain")
    Call<Model<Boolean>> bbsContentComplain(@Body ContentComplainParam param);

    //点赞微头条评论
    @POST("api/bbs/comment/like")
    Call<Model<Boolean>> commentLike(@Body IdParam param);

    //关注/取消关注话题
    @POST("api/bbs/topic/follow")
    Call<Model<Boolean>> followBBSTopicToId(@Body IdParam param);

    //检查是否已成为该话题的粉丝
    @POST("api/bbs/topic/check")
    Call<Model<Boolean>> checkFollowTopic(@Body IdParam param);

    /*获取二级微头条评论*/
    @POST("api/bbs/comment/page/details")
    Call<Model<PageModel<SecComment>>> getSecondCommentList(@Body SecCommentListParam param);

    /*获取帖子详情*/
    @POST("api/bbs/content/details")
    Call<Model<TopicDetail>> getTopicDetail(@Body TopicDetailParam param);

    /*获取帖子的评论*/
    @POST("api/bbs/comment/page")
    Call<Model<PageModel<TopicCommentBean>>> getTopicDetailCommentList(@Body TopicDetailCommentParam param);

    /*获取用户信息（非自己）*/
    @POST("api/bbs/user/info")
    Call<Model<TopicUserInfo>> getTopicUserInfo(@Body TopicUserInfoParam param);

    //新增/取消 微头条点赞
    @POST("api/bbs/content/like")
    Call<Model<Boolean>> topicContentLike(@Body IdParam param);

    //收藏微头条
    @POST("api/bbs/content/collect")
    Call<Model<Boolean>> topicContentCollect(@Body IdParam param);

    //删除微头条
    @POST("api/bbs/content/delete")
    Call<Model<Boolean>> topicContentDelete(@Body IdParam param);

    /*取消/更新微头条签名*/
    @POST("api/bbs/user/sign/update")
    Call<Model<Boolean>> updateUserSignature(@Body UpdateSignatureParam param);

    //获取我的资金账户
    @POST("app/user/trade/detail")
    Call<Model<GetUserTradeModel>> getUserTradeDetail(@Body IdParam param);

    //获取资金记录
    @POST("app/user/trade/page")
    Call<Model<PageModel<UserFundRecord>>> getUserTradePage(@Body PageParam param);

    /*获取冻结资金记录*/
    @POST("app/user/freezeDetailPage")
    Call<Model<PageModel<UserFreezeDetail>>> getUserFreezeDetail(@Body PageParam param);

    /*上报用户行为*/
    @POST("api/public/user/behavior/uploadBehavior")
    Call<Model<Boolean>> uploadBehavior(@Body BehaviorListParam param);

    /*浏览记录-新房*/
    @POST("api/public/user/behavior/pageCustomerBehavior")
    Call<Model<PageModel<ProjectBean>>> pageCustomerBehavior(@Body PageParam param);

    /*浏览记录-租房*/
    @POST("api/public/user/behavior/pageRentList")
    Call<Model<PageModel<RHListModel>>> pageRentHouse(@Body PageParam param);

    /*浏览记录-二手房*/
    @POST("api/public/user/behavior/pageSecondHandHouse")
    Call<Model<PageModel<ShProjectDetailModel>>> pageSecondHandHouse(@Body PageParam param);

    /*浏览记录-特价房*/
    @POST("api/public/user/behavior/pageSpecialRoom")
    Call<Model<PageModel<UserSpecialOrProjectRecordBean>>> pageSpecialRoom(@Body PageParam param);

    /*获取首页灵岛速览的浏览量*/
    @GET("api/base-price/getViewCount")
    Call<Model<Integer>> getViewCount(@Query("cityId") String cityId);

    /*获取城市交易工具*/
    @GET("api/trading-tool/getToolByCityId")
    Call<Model<List<GetToolByCityIdBean>>> getToolByCityId(@Query("cityId") int cityId);

    /*获取公积金等工具*/
    @GET("api/trading-tool/getFirstTest")
    Call<Model<List<Object>>> getFirstTest(@Query("type") int type, @Query("cityId") int cityId);

    /*获取成交价房源及经纪人*/
    @POST("api/deal-price/houseListAndAgent")
    Call<Model<DealPriceHouseListAndAgentModel>> getNewDealPriceHouseList(@Body Map<String, Object> param);

    /*获取二手房详情*/
    @POST("app/sh/project/detail")
    Call<Model<ShProjectDetailModel>> getShProjectDetail(@Body Map<String, Object> param);

    /*获取项目详情*/
    @POST("api/project/houseDetail")
    Call<Model<ProjectHousesDetailModel>> getProjectHousesDetail(@Body ProjectHousesDetailParam param);

    /*获取客户端项目详情*/
    @POST("app/project/houseDetail")
    Call<Model<CustomerProjectHousesDetailModel>> getCustomerProjectHousesDetail(@Body ProjectHousesDetailParam param);

    /*获取二手房推荐楼盘*/
    @POST("app/sh/project/getShProjectPage")
    Call<Model<PageModel<ShProjectDetailModel>>> getShProjectPage(@Body PageIdParam param);

    /*委托详情*/
    @POST("app/sh/entrust/details")
    Call<Model<MyEntrustModel>> getShEntrustDetails(@Body IdParam param);

    /*获取社区信息*/
    @POST("app/sh/community/detail")
    Call<Model<ShCommunityDetailModel>> getShCommunityDetail(@Body ProjectHousesDetailParam param);

    /*获取置业顾问关注出租房*/
    @POST("app/agent/main/rentList")
    Call<Model<PageModel<RHListModel>>> getAgentMainRentalPageList(@Body Map<String,Object> param);

    //移除找房
    @POST("app/sh/project/findRoom/remove")
    Call<Model<Boolean>> getRoomRemove(@Body IdParam param);

    /**
     * Even though it returns a single NhHuntingCardDetailModel, this detail call posts the shared
     * PageParam as its body. The paging fields of that object are the only input it sends. It
     * shares the app/sh/project prefix with getShCardDetail, which posts BaseParam and returns
     * ShCardDetailModel.
     */
    @POST("app/sh/project/getNewCardDetail")
    Call<Model<NhHuntingCardDetailModel>> getNhCardDetail(@Body PageParam param);

    /**
     * Removes an agent project by posting an EditAgentProjectParam to the removal path. The
     * Boolean payload is the server's outcome flag for the removal. Callers must read the flag
     * themselves; it is not turned into an exception.
     */
    @POST("api/agent/project/removeAgentProject")
    Call<Model<Boolean>> deleteAgentProject(@Body EditAgentProjectParam param);

    //微头条消息内容详情
    @POST("api/bbs/msg/content/details")
    Call<Model<BBSMsgContentDetailsModel>> getMsgContentDetails(@Body IdParam param);

    //生成二维码
    @POST("api/qrcode/create")
    Call<Model<CreateQrCodeModel>> createQrCode(@Body CreateQrCodeParam param);

    //生成二维码
    @POST("api/qrcode/create/agentStore")
    Call<Model<CreateQrCodeModel>> createQrCodeAgentStore(@Body CreateQrCodeParam param);

    /**
     * Posts the same CreateQrCodeParam body as createQrCode and createQrCodeAgentStore, but to the
     * sproom path. It returns CreateSproomQrCodeModel instead of CreateQrCodeModel, so code that
     * reads the result must use the type that matches the method it called.
     */
    @POST("api/qrcode/sproom/create")
    Call<Model<CreateSproomQrCodeModel>> createSproomQrCode(@Body CreateQrCodeParam param);

    //获取话题list
    @POST("api/bbs/topic/list")
    Call<Model<List<BBSTopicListTitlesBean>>> getBBSTopicList(@Body KeyWordParam param);

    /**
     * The path api/bbs/content/page is declared three times: this overload with PageParam, a
     * second overload named getBBSContentPage taking TopicIdPageParam, and
     * getBBSContentPageByUserId taking TopicByUserIdPageParam. Retrofit allows several methods on
     * one path. All three requests differ only in the serialized body. Between the two overloads,
     * Java picks one at compile time from the argument's static type. All three return
     * PageModel<BBSTopicContentModel>.
     */
    @POST("api/bbs/content/page")
    Call<Model<PageModel<BBSTopicContentModel>>> getBBSContentPage(@Body PageParam param);

    //获取话题内容
    @POST("api/bbs/content/page")
    Call<Model<PageModel<BBSTopicContentModel>>> getBBSContentPage(@Body TopicIdPageParam param);

    //获取话题内容(根据userId)
    @POST("api/bbs/content/page")
    Call<Model<PageModel<BBSTopicContentModel>>> getBBSContentPageByUserId(@Body TopicByUserIdPageParam param);

    /*获取推荐微头条*/
    @POST("api/bbs/content/page/recommend")
    Call<Model<PageModel<BBSTopicContentModel>>> getBBSContentPageRecommend(@Body Map<String,Object> param);

    /*获取关注的微头条*/
    @POST("api/bbs/content/page/follow")
    Call<Model<PageModel<BBSTopicContentModel>>> getBBSContentPageFollow(@Body Map<String,Object> param);

    /*发布微头条*/
    @POST("api/bbs/content/publish")
    Call<Model<Boolean>> publishBBSContent(@Body PublishBBSContentParam param);

    /*微头条消息页—获取点赞*/
    @POST("api/bbs/msg/page/like")
    Call<Model<PageModel<WeiBoNewsLikeModel>>> getWeiBoNewsLikeList(@Body PageParam param);

    /*微头条消息页—获取最新评论*/
    @POST("api/bbs/msg/page/comment")
    Call<Model<PageModel<WeiBoNewsCommentModel>>> getWeiBoNewsCommentList(@Body PageParam param);

    /*微头条消息页—系统消息*/
    @POST("api/bbs/msg/page/system")
    Call<Model<PageModelWithExtra<WeiBoNewsSystemModel,Integer>>> getWeiBoNewsSystemList(@Body PageParam param);

    /*获得我发布的话题*/
    @POST("api/bbs/content/page/my")
    Call<Model<PageModel<BBSTopicContentModel>>> getMyBBSContentPage(@Body MyTopicPageParam param);

    /*获取关注的话题列表*/
    @POST("api/bbs/topic/followList")
    Call<Model<PageModel<BBSFollowTopicModel>>> getBBSFollowTopicList(@Body Map<String,Object> param);

    /*获取指定用户的粉丝列表*/
    @POST("api/bbs/user/followersList")
    Call<Model<PageModel<TopicUserInfo>>> getBBSFansList(@Body Map<String,Object> param);

    /*获取关注列表*/
    @POST("api/bbs/user/followList")
    Call<Model<PageModel<BBSFollowUserModel>>> getBBSFollowUserList(@Body Map<String,Object> param);

    /*关注/取消关注用户*/
    @POST("api/bbs/user/follow/v2")
    Call<Model<Integer>> followBBSUserToId(@Body FollowUserParam param);

    /*获取二手房小区列表*/
    @POST("api/sh/community/downList")
    Call<Model<PageModel<SecondHandCommunityBean>>> getShCommunityList(@Body SecondHandCommunityParam param);

    /*二手房小区分页*/
    @POST("app/sh/community/appCommunityPage")
    Call<Model<PageModelWithExtra<CommunityBean, AgentListBean>>> appShCommunityAppCommunityPage(@Body ShCommunityAppCommunityParam param);

    /*获取二手房基础信息编辑*/
    @POST("app/sh/project/getShCardDetail")
    Call<Model<ShCardDetailModel>> getShCardDetail(@Body BaseParam param);

    /*获取出租房的收藏列表*/
    @POST("app/rental/myCollectList")
    Call<Model<PageModel<RHListModel>>> getUserFollowRentHouseList(@Body PageParam param);

    /*获取二手房的收藏列表*/
    @POST("app/sh/project/followShProjectPage")
    Call<Model<PageModel<ShProjectDetailModel>>> getUserFollowSecondHandRoomList(@Body PageParam param);

    /*出租房收藏*/
    @POST("app/rental/collect")
    Call<Model<Boolean>> rentalCollect(@Body Map<String,Object> param);

    /*出租房报备*/
    @POST("app/rental/reportRental")
    Call<Model<Boolean>> rentalReport(@Body RhProjectReportParam param);

    /*获取二手房优选列表*/
    @POST("app/sh/project/pageList")
    Call<Model<PageModelWithExtra<ShProjectDetailModel, AgentListBean>>> getShProjectPageList(@Body ShProjectPageListParam param);

    /*获取条件过滤*/
    @POST("app/sh/project/searchOptions")
    Call<Model<List<CityListModel>>> getSearchOptions(@Body BaseParam param);

    /*搜索二手房列表*/
    @POST("app/sh/project/pageList")
    Call<Model<PageModel<ShProjectDetailModel>>> searchShProjectPageList(@Body AppShIndexShProjectParam param);

    /*对比详情*/
    @POST("app/sh/project/comparison")
    Call<Model<ShComparisonDetailModel>> getShComparisonDetail(@Body ShComparisonDetailParam param);

    /*二手房动态列表*/
    @POST("app/sh/project/pageDynamic")
    Call<Model<PageModel<AppShDynamicListBean>>> shProjectLogPageList(@Body IdPageSizeParam param);

    /*二手房报备*/
    @POST("app/sh/project/report")
    Call<Model<Boolean>> shProjectReport(@Body ShProjectReportParam param);

    /*二手房优选推荐置业顾问列表*/
    @POST("app/sh/project/getPreferredAgent")
    Call<Model<List<ShPreferredAgentModel>>> getPreferredAgent(@Body IdParam param);

    /*二手房房源收藏*/
    @POST("app/sh/project/collectHouse")
    Call<Model<Boolean>> shCollectHouse(@Body IdParam param);

    @POST("app/sh/entrust/page")
    Call<Model<PageModel<MyEntrustModel>>> getEntrustPage(@Body PageSizeParam param);

    /*二手房门店列表*/
    @POST("app/sh/index/deptList")
    Call<Model<PageModel<ShopListModel>>> shopList(@Body SHDeptListParam param);

    /*二手房市公司详情*/
    @POST("app/sh/dept/details")
    Call<Model<SHShopDetail>> getShopDetail(@Body IdParam param);

    //二手房市公司房源列表
    @POST("app/sh/dept/shProjectList")
    Call<Model<PageModel<ShProjectDetailModel>>> getShDeptProjectList(@Body DeptShProjectListParam param);

    //取消委托
    @POST("app/sh/entrust/cancel")
    Call<Model<Boolean>> getShEntrustCancel(@Body IdParam param);

    /*二手房社区列表*/
    @POST("app/sh/dept/communityList")
    Call<Model<PageModel<ShCommunityListModel>>> getShDeptCommunityList(@Body ShDeptCommunityListParam param);

    /*租房社区列表*/
    @POST("app/rental/community/deptCommunityPage")

    Call<Model<PageModel<ShCommunityListModel>>> getRentDeptCommunityList(@Body ShDeptCommunityListParam param);

    /*租房社区详情*/
    @POST("app/rental/community/details")
    Call<Model<RhCommunityDetailModel>> getRhCommunityDetail(@Body ProjectHousesDetailParam param);

    /*新首页*/
    @POST("app/sh/index")
    Call<Model<AppShIndexModel>> appShIndex(@Body BaseParam param);

    /*首页二手房列表*/
    @POST("app/sh/index/shProject")
    Call<Model<PageModelWithExtra<ShProjectDetailModel, ShProjectExtraModel>>> appShIndexShProject(@Body AppShIndexShProjectParam param);

    /*出售模块*/
    @POST("api/index/specialList")
    Call<Model<List<GetSpecialModel>>> getSpecialList(@Body GetSpecialParam param);

    /*专房*/
    @POST("api/special/detail")
    Call<Model<GetSpecialPriceRoomDetailModel>> getSpecialPriceRoomDetail(@Body GetSpecialPriceRoomDetailParam param);

    /**
     * Lists special-price rooms. The payload is UserSpecialPageListModel directly, not a
     * PageModel. Any paging information comes from that type. featuredSpecialRoom,
     * getSpecialPriceRoomDetail and specTypeList use the same api/special prefix with their own
     * param and result types.
     */
    @POST("api/special/pageList")
    Call<Model<UserSpecialPageListModel>> getSpecialPageList(@Body UserSpecialPageListParam param);

    /*精选特价房*/
    @POST("api/special/featuredSpecialRoom")
    Call<Model<FeaturedSpecialRoomModel>> featuredSpecialRoom(@Body BaseParam param);

    /*成交价*/
    @POST("api/deal-price/list")
    Call<Model<List<DealPriceListModel>>> getDealPriceList(@Body DealPriceListParam param);

    /*成交价*/
    @POST("api/deal-price/houseList")
    Call<Model<List<DealPriceHouseListModel>>> getDealPriceHouseList(@Body Map<String,Object> param);

    /**
     * The payload is PageModelWithExtra, which pairs the page of DealPriceProjectListModel items
     * with one DealPriceProjectListExtraBean. Callers read the list and the extra object from the
     * same response instead of making a second request. getShProjectPageList and appRentalPageList
     * return the same shape with their own item and extra types.
     */
    @POST("api/deal-price/projectList")
    Call<Model<PageModelWithExtra<DealPriceProjectListModel, DealPriceProjectListExtraBean>>> getDealPriceProjectList(@Body DealPriceProjectListParam param);

    /**
     * The body is a raw Map<String,Object>, so the converter serializes whatever keys the caller
     * puts in. The compiler cannot check those keys, and a missing or misspelled key still sends a
     * request. getNewDealPriceHouseList and getDealPriceHouseList on the deal-price prefix also
     * take Map bodies.
     */
    @POST("api/deal-price/projectPreSaleLicense")
    Call<Model<DealPriceProjectPreSaleLicenseModel>> getDealPriceProjectPreSaleLicense(@Body Map<String,Object> param);

    /**
     * Posts an AreaIdParam and returns AppShPriceDetailsModel. It is the only method in this
     * interface whose body type is AreaIdParam. The other price calls take DealPriceListParam,
     * DealPriceProjectListParam or a Map.
     */
    @POST("app/sh/price/details")
    Call<Model<AppShPriceDetailsModel>> getAppShPriceDetails(@Body AreaIdParam param);

    /*预约-获取预售许可证*/
    @POST("app/project/preSaleLicenseList")
    Call<Model<List<PreSaleLicenseListModel>>> getPreSaleLicenseList(@Body IdParam param);

    /*查询抢单数量*/
    @POST("agent/find/room/queryGrabOrdersCount")
    Call<Model<GrabOrderCountBean>> queryGrabOrdersCount();

    /**
     * Posts to app/rental/collect, the same path as rentalCollect. This method sends an IdParam
     * body, while rentalCollect sends a Map<String,Object>. Both return a Boolean payload, so the
     * two calls differ only in how the request body is built before serialization.
     */
    @POST("app/rental/collect")
    Call<Model<Boolean>> rhCollectHouse(@Body IdParam param);

    /*已抢单列表*/
    @POST("agent/find/room/listForAgent")
    Call<Model<PageModel<PurchaseOrderBean>>> getHavePurchaseOrderList(@Body HavePurchaseOrderParam param);

    //出租搜索
    @POST("app/rental/pageList")
    Call<Model<PageModelWithExtra<RHListModel,RHListExtraModel>>> appRentalPageList(@Body AppRentalPageParam param);

    //出租详情
    @POST("app/rental/details")
    Call<Model<RentalDetailModel>> appRentalDetail(@Body Map<String, Object> paramMap);

    //出租获取热门小区
    @POST("app/rental/community/hotList")
    Call<Model<List<RhCommunityBean>>> appRhHotCommunityList();

    //二手房获取热门小区
    @POST("app/sh/community/hotList")
    Call<Model<List<CommunityBean>>> appShHotCommunityList(@Body BaseParam param);

    /**
     * Takes no argument, so Retrofit sends the POST with an empty body. It returns the same
     * AppShIndexModel type as appShIndex, which posts a BaseParam to app/sh/index. Screens that
     * render that model can show either response.
     */
    @POST("app/rental/index")
    Call<Model<AppShIndexModel>> appRhIndex();

    /**
     * Pages through orders that are waiting for an agent, using a PurchaseOrderParam body.
     * getHavePurchaseOrderList, on listForAgent with HavePurchaseOrderParam, returns the same
     * PageModel<PurchaseOrderBean> shape for orders already taken. seizeOrder posts a
     * SeizeOrderParam to grabOrder and returns a Boolean result.
     */
    @POST("agent/find/room/listWaitForAgent")
    Call<Model<PageModel<PurchaseOrderBean>>> getPurchaseOrderList(@Body PurchaseOrderParam param);

    /*以下关于交易前VR观看-----------------------------*/
    /*个人端*/
    /**
     * 获取VR观看链接
     * token:token
     */
    @POST("app/vr/visit/getVrLink")
    Call<Model<GetVrWatchingUrlModel>> GetVrWatchingUrl(@Body GetVrWatchingUrlParam param);

    /*置业顾问端*/
    /**
     * 获取VR观看链接
     * token:token
     */
    @POST("agent/vr/visit/getVrLink")
    Call<Model<GetVrWatchingUrlModel>> GetVrWatchingUrlWithRoomId(@Body Map<String,Object> map);

    /*以上关于交易前VR观看-----------------------------*/


    //以下房产管理接口-------
    @POST("app/sh/estate/list")
    Call<Model<List<HousePropertyManageModel>>> getHousePropertyManageList(@Body BaseParam baseParam);

    /**
     * Saves a property record: one path handles both adding and updating, and the
     * HousePropertyManageAddOrUpdateParam body decides which. The payload type is Object, so the
     * converter produces untyped data. Callers that need fields from the reply must cast or
     * inspect that value themselves.
     */
    @POST("app/sh/estate/saveOrUpdate")
    Call<Model<Object>> getHousePropertyManageAddOrUpdate(@Body HousePropertyManageAddOrUpdateParam param);

    /**
     * Deletes a property record by posting an IdParam. Like the save call above, the payload is
     * typed as Object, so only the Model wrapper has a known type. getHousePropertyManageList on
     * app/sh/estate/list returns the typed List<HousePropertyManageModel>.
     */
    @POST("app/sh/estate/delete")
    Call<Model<Object>> getHousePropertyManageDelete(@Body IdParam param);
    //以上房产管理接口-------




    @POST("agent/find/room/grabOrder")
    Call<Model<Boolean>> seizeOrder(@Body SeizeOrderParam param);

    /**
     * Posts a ProjectFrontLineShareParam to the share path. The payload type is NoneModel, the
     * same type sendSms, addPkProject and deletePkProject use when the reply carries no data, so
     * callers only get the Model wrapper's result.
     */
    @POST("api/project-frontLine/share")
    Call<Model<NoneModel>> projectFrontLineShareCount(@Body ProjectFrontLineShareParam param);

    /**
     * Reports a share click and returns NoneModel. It posts the same ReportShareParam type as
     * reportShareAdd but to api/share/click, so one populated param object can be sent to either
     * path.
     */
    @POST("api/share/click")
    Call<Model<NoneModel>> reportShareClick(@Body ReportShareParam param);

    /*获取标签列表*/
    @POST("api/label/list")
    Call<Model<List<LabelsModel>>> getLabelList(@Body LabelsParam param);

    /**
     * Posts the same ReportShareParam as reportShareClick but to api/share/add. The reply type is
     * different: this call returns a String payload in its Model, while the click report returns
     * NoneModel.
     */
    @POST("api/share/add")
    Call<Model<String>> reportShareAdd(@Body ReportShareParam param);

    /*验证身份证*/
    @POST("api/check-info/verified")
    Call<Model<VerifiedIdCardModel>> verifiedIdentityCard(@Body VerifiedIdentityCardParam param);

    /*
    * PK功能相关----------
    * */
    /**
     PK-新增PK楼盘
     */
    @POST("api/project/pk/add")
    Call<Model<NoneModel>> addPkProject(@Body AddPkProjectParam param);

    /**
     PK-删除PK楼盘
     */
    @POST("api/project/pk/del")
    Call<Model<NoneModel>> deletePkProject(@Body DeletePkProjectParam param);

    /**
     PK-分页获取PK楼盘
     */
    @POST("api/project/pk/pageList")
    Call<Model<UserProjectPageListModel>> getPkProjectPageList(@Body PageSizeParam param);

    /**
     PK-获取PK数据
     */
    @POST("api/project/pk/page")
    Call<Model<PageModel<PkProjectModel>>> getProjectPkData(@Body GetProjectPkDataParam param);


    /**
     PK-获取多维PK数据
     */
    @POST("api/project/pk/pkMultiple")
    Call<Model<PkMultipleModel>> pkMultiple(@Body DoPkParam param);

    /**
     PK-获取PK数据json数据
     */
    @POST("api/project/pk/doPk")
    Call<Model<List<DoPkModel>>> doPk(@Body DoPkParam param);
    /*
    * PK功能相关------------
    * */

    /*
    * 筛选项改变-------
    * */
    /**
     cityId:城市标识
     */
    @POST("api/special/specTypeList")
    Call<Model<List<SpecTypeListModel>>> specTypeList(@Body CityIdParam param);


    /*
    * 筛选项改变-------
     */

    /*周边配套分页*/
    @POST("api/matching/page")
    Call<Model<PageModel<SurroundingFacilitiesPageModel>>> surroundingFacilitiesGetPage(@Body SurroundingFacilitiesPageParam param);

    /*周边配套类型*/
    @POST("api/matching/type")
    Call<Model<List<SurroundingFacilitiesTypeModel>>> surroundingFacilitiesGetType(@Body SurroundingFacilitiesPageParam param);

    //帮助列表
    @POST("app/help/list")
    Call<Model<List<HelpListModel>>> getAppHelpList(@Body BaseParam param);

    //获取资讯类型
    @POST("api/information/sort/list")
    Call<Model<InfoSortPageModel>> infoSortPage(@Body PageParam param);

    //楼盘资料排序
    @POST("api/estate-info/showSort")
    Call<Model<List<InfoSortModel>>> customerInfoSort(@Body NoneParam param);

    /*通知开屏授权结果*/
    @POST("api/privacy/auth/check")
    Call<Model<Integer>> notifyPrivacyAuthResult(@Body Map<String,Object> param);

    /**
     * 获取推送详情
     */
    @POST("api/msg/pushDetail")
    Call<Model<SysMsgItemModel>> getPushDetail(@Body GetPushDetailParam param);

    /**
     * 删除极光推送注册id
     */
    @POST("app/jpush/delRegisterId")
    Call<Model<Boolean>> clearJpushAlias(@Body IdStringParam param);

    /**
     * 提现列表
     */
    @POST("agent/user/withdraw/page")
    Call<Model<PageModel<TransactionBean>>> getTransactionList(@Body TransactionParam param);

    /**
     * 提现详情
     */
    @POST("agent/user/withdraw/detail")
    Call<Model<TransactionDetailBean>> getTransactionDetail(@Body TransactionDetailParam param);

}

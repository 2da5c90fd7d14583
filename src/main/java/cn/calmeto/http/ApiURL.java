/*
 * Holds the app's HTTP endpoint addresses as string constants: one host root, one versioned base
 * built from it, and several hundred relative paths. Nothing here sends a request, and the class
 * declares no methods. No path starts with a slash, while BASE_URL ends in one, so BASE_URL
 * followed by any path forms a full address with a single separator between them. The paths group
 * by first segment, mainly app/, agent/ and api/, plus a few op- prefixed ones and one bare
 * segment. Several pairs share the same tail and differ only in that first segment.
 */
package cn.calmeto.http;

/**
 * Serves only as a namespace. Every member is a static field, and URL and BASE_URL are the only
 * ones not declared final, so they are the only values that can change while the app runs.
 */
public class ApiURL {
    /**
     * Host root, public and reassignable. It ends with a slash so that the literal appended in
     * BASE_URL joins to it without a doubled or missing separator.
     */
    public static String URL = "https://app.housing.example/";
    /**
     * Computed once, when the class is initialised, by concatenating URL with the versioned
     * prefix. The concatenation is not repeated later, so assigning a new URL afterwards leaves
     * BASE_URL on the old host. Switching hosts at run time therefore means reassigning both
     * fields. Example: if URL is R, BASE_URL becomes R + "one-web-yjj/v1.0/", and BASE_URL +
     * SEND_SMS gives R + "one-web-yjj/v1.0/app/user/sendSms".
     */
    public static String BASE_URL = URL + "one-web-yjj/v1.0/";

    /**
     * SEND_SMS and SEND_AGENT_SMS share the tail user/sendSms and differ only in the app/ versus
     * agent/ first segment. Picking the wrong one sends the request to the other route, while the
     * rest of the URL still looks valid.
     */
    public static final String SEND_SMS = "app/user/sendSms"; //发送短信验证码
    /**
     * The version marker /v2 sits at the end of the path rather than in BASE_URL, so this route is
     * versioned separately from the v1.0 prefix. The full path ends in v1.0/app/user/smsLogin/v2.
     */
    public static final String SMS_LOGIN = "app/user/smsLogin/v2"; //短信验证码登录
    /**
     * This path also carries its own trailing /v2 segment, independent of the v1.0 in BASE_URL.
     */
    public static final String ONE_KEY_LOGIN = "app/user/oneKeyLogin/v2"; //一键登录
    /**
     * LOGIN_OUT and AGENT_LOGIN_OUT both end in user/logout and differ only in the app/ versus
     * agent/ prefix.
     */
    public static final String LOGIN_OUT = "app/user/logout"; //退出登录
    public static final String AGENT_LOGIN_OUT = "agent/user/logout"; //经纪人退出登录
    public static final String VERIFY_SMS_CODE = "app/user/verify/sms/code"; //验证短信验证码
    public static final String CHANGE_PHONE = "app/user/changePhone"; //更换手机号码
    public static final String SEND_AGENT_SMS = "agent/user/sendSms"; //发送短信验证码
    /**
     * Both agent login routes, SMS and password, sit under agent/user. The only consumer login
     * routes in this class, SMS_LOGIN and ONE_KEY_LOGIN, sit under app/user instead.
     */
    public static final String SMS_LOGIN_AGENT = "agent/user/smsLogin"; //短信登录
    public static final String PWD_LOGIN_AGENT = "agent/user/pwdLogin"; //密码登录
    public static final String GET_USER_START_PAGE = "api/start/get"; //获取首页
    @Deprecated
    public static final String GET_USER_HOME_DATA = "api/index/home"; //获取app前台首页
    public static final String GET_USER_HOME_HEAD_DATA = "api/index/indexData"; //获取首页头部信息
    public static final String GET_AGENTHOME = "api/index/newAgentHome";//获取经纪人首页
    public static final String GET_USER_INFO = "app/user/getUserinfo"; //获取用户基本信息
    /**
     * Unlike the other paths, this one is a single segment with no slash, so it lands directly
     * under the version prefix. BASE_URL + GET_SERVER_TIME therefore ends in
     * v1.0/getSystemTimestamp.
     */
    public static final String GET_SERVER_TIME = "getSystemTimestamp"; //获取服务器上时间
    public static final String GET_USER_BANNER = "app/banner/list"; //获取消费者端banner(轮播广告)
    public static final String FEEDBACK_INSERT = "app/feedback/insert"; //app反馈意见及预约看房接口
    /**
     * This path starts with op-agent-feedback rather than app/, agent/ or api/, so it sits outside
     * those prefix groups. SAVE_CUSTOMER_NEEDS further down likewise starts with an op- segment.
     */
    public static final String FEEDBACK_AGENT_INSERT = "op-agent-feedback/addFeedBack"; //经纪人反馈意见
    public static final String GET_CITY_CODE = "api/project/getCityCode"; //获取城市code
    public static final String PROJECT_PAGE_LIST = "api/project/pageList"; //根据定位城市查看楼盘
    public static final String GET_KEY_VALUE_LIVE = "api/index/getKeyValue"; //获取APP直播间地址
    public static final String GET_SPECIAL_LIST = "api/index/specialList"; //首页特价房列表
    public static final String ABOUT_US = "api/about/about"; //关于我们
    /**
     * The constants named with CLOUND_NUMBER span three path families under agent/: yunxin-log,
     * user-behavior and flow-up. The CLOUND spelling appears only in the constant names and never
     * in the path strings.
     */
    public static final String GET_CLOUND_NUMBER_RECORD_LIST = "agent/yunxin-log/callByType"; //获取云数通话记录列表
    public static final String GET_CLOUND_NUMBER_STATISTICS = "agent/yunxin-log/countCall"; //获取云数量数据统计
    public static final String GET_CLOUND_NUMBER_DETAIL_CALL_LOG_LIST = "agent/yunxin-log/answerCallRecList"; //获取来电后拆分记录
    /**
     * GET_CUSTOMER_PERSONAS and GET_PERSONAS_CNT_STATS share the agent/user-behavior parent with
     * GET_CUSTOMER_INFO below. They differ only in their last segment.
     */
    public static final String GET_CUSTOMER_PERSONAS = "agent/user-behavior/getNewPrefStats"; //获取客户画像信息
    public static final String GET_PERSONAS_CNT_STATS = "agent/user-behavior/getPersonasCntStats"; //获取客户画像数量统计
    public static final String GET_CLOUND_NUMBER_DETAIL_BEHAVIOR_TRACE_LIST = "agent/user-behavior/userBehaviorList"; //获取来电后用户行为轨迹
    public static final String GET_CLOUND_NUMBER_DETAIL_USER_DATA = "agent/user-behavior/latestWithUser"; //获取来电后用户信息
    /**
     * Path segments are sent exactly as written. flow-up and flowUpList must keep this spelling to
     * address the same route, and ADD_CLOUND_NUMBER_DETAIL_FOLLOW_UP_RECORD uses the same flow-up
     * parent.
     */
    public static final String GET_CLOUND_NUMBER_DETAIL_FOLLOW_UP_RECORD_LIST = "agent/flow-up/flowUpList"; //获取跟进记录列表
    public static final String ADD_CLOUND_NUMBER_DETAIL_FOLLOW_UP_RECORD = "agent/flow-up/addFlowUp"; //添加单条跟进记录
    public static final String GET_CUSTOMER_INFO = "agent/user-behavior/getUserInfo"; //获取云数客户信息
    /**
     * This path starts with an op- first segment, like FEEDBACK_AGENT_INSERT, rather than the
     * agent/ prefix used by the customer constants around it.
     */
    public static final String SAVE_CUSTOMER_NEEDS = "op-customer-info/addOrUpdate"; //保存客户需求

    public static final String CHECK_UPDATE = "api/version/new"; //获取app版本升级信息
    /**
     * CREATE_QR_CODE is the base api/qrcode/create. CREATE_QR_CODE_AGENT_STORE appends /agentStore
     * to it, and CREATE_SPROOM_QR_CODE inserts sproom before create, so the three are separate
     * routes.
     */
    public static final String CREATE_QR_CODE = "api/qrcode/create"; //生成二维码
    public static final String RECOGNIZE_QR_CODE = "api/cos/qrCode"; //识别二维码
    public static final String SURROUNDING_FACILITIES_PAGE = "api/matching/page"; //（学校，商圈配套）分页接口
    public static final String SURROUNDING_FACILITIES_TYPE = "api/matching/type"; //（获取学校，商圈分类）
    /**
     * The (帖子) group here uses the api/project parent, while CUSTOMER_GET_PROJECT_HOUSES_DETAIL
     * below requests the same houseDetail tail under app/project.
     */
    public static final String GET_PROJECT_HOUSES_LIST = "api/project/housesList"; //(帖子)房源列表
    public static final String GET_PROJECT_HOUSES_DETAIL = "api/project/houseDetail"; //(帖子)房源详情
    public static final String GET_PROJECT_COMMISSION_CASE = "api/project/commissionCase"; //(帖子)楼盘佣金
    public static final String GET_AREA_HOT_LIST = "api/project/areaHotList"; //(帖子)区域热门楼盘列表
    public static final String GET_BUSINESS_CITY_LIST = "api/project/areaList"; //(帖子)商圈楼盘列表
    public static final String GET_MINE_MSG = "api/msg/index";//我的消息
    public static final String GET_PROJECT_DYNAMIC_MSG_LIST = "api/msg/projectPage"; //楼盘动态消息
    public static final String GET_SYS_MSG_LIST = "api/msg/page"; //系统消息列表
    public static final String URL_AGENT_INDEX_V2 = "agent/index/v2"; //经纪人新首页
    public static final String GET_AGENT_BANNER = "agent/banner/list"; //获取经纪人端banner

    public static final String CLEAN_MSG_READ_STATUS = "api/msg/cleanMsgReadStatus";//清除消息的未读状态
    public static final String GET_PUSH_DETAIL = "api/msg/pushDetail";//获取私信内容

    /**
     * GET_REPORT_HOUSES_LIST and GET_REPORT_MYHOUSES_LIST differ only in getProject versus
     * getMyProject under agent/report.
     */
    public static final String GET_REPORT_HOUSES_LIST = "agent/report/getProject"; //获取所有经纪人报备房源列表
    public static final String GET_REPORT_MYHOUSES_LIST = "agent/report/getMyProject"; //获取自己报备的房源列表
    public static final String GET_PLATFORM_COMPANY = "agent/report/getDepa"; //获取当前登陆账号所在公司的所有经纪人
    public static final String GET_AGENT_LIST = "app/sh/index/agentList"; //获取全部经纪人列表
    public static final String UPLOAD_AGENT_REPORT = "agent/report/upload"; //上传报备
    public static final String UPDATE_AGENT_INFO = "agent/user/updateAgentInfo"; //更新经纪人名字  头像  微信号
    /**
     * Holds the same string as URL_CRM_GETCUSTOMERLIST and URL_CRM_GET_CUSTOMER_LIST further down.
     * They are three separate constants, so changing one leaves the other two on the old path.
     */
    public static final String URL_GET_CUSTOMER_LIST = "agent/crm/customer/getCustomerList";  // 录入客源使用的是crm简单客户接口
    /**
     * The four find/room constants share the parent agent/find/room. listWaitForAgent and
     * listForAgent differ only by the word Wait, and queryGrabOrdersCount returns the count for
     * the first of these lists, according to its comment.
     */
    public static final String URL_LIST_WAIT_FORAGENT = "agent/find/room/listWaitForAgent"; //获取可抢抢单列表
    public static final String URL_LIST_FORAGENT = "agent/find/room/listForAgent"; //获取可抢单列表
    public static final String URL_QUERY_GRABORDERS_COUNT = "agent/find/room/queryGrabOrdersCount"; //查询可抢抢单个数
    public static final String URL_GRAB_ORDER = "agent/find/room/grabOrder"; //抢单
    public static final String URL_HOT_ROOM_LIST = "agent/index/hotProject";// 热门楼盘
    public static final String UPDATE_AGENT_CHECK_STATUS = "agent/user/updateAgentCheckStatus"; //修改经纪人信息审核状态
    public static final String GET_AGENT_MENU_VALUE = "agent/menu/getMenuValue";
    /**
     * AGETN_MENU_BADEG_LIST keeps its name as it stands. Its path, agent/menu/badge/list, shares
     * the agent/menu parent with GET_AGENT_MENU_VALUE, URL_AGENT_MENU_GET, URL_AGENT_MENU_UPDATE,
     * GET_AGENT_MENU, GET_AUDIT_MANAGE_INIT_DATA and UPDATE_AGENT_MENU.
     */
    public static final String AGETN_MENU_BADEG_LIST = "agent/menu/badge/list";
    //对外经纪人工作台
    public static final String URL_AGENT_MENU_GET = "agent/menu/get";
    /**
     * This path, agent/menu/update, is a different string from UPDATE_AGENT_MENU's
     * agent/menu/updateAgentMenu, so the two constants cannot be swapped for each other.
     */
    public static final String URL_AGENT_MENU_UPDATE = "agent/menu/update";

    /**
     * This is the app/ route for VR links. GET_VR_LINK_WITH_ROOM_ID further down has the same
     * vr/visit/getVrLink tail under agent/.
     */
    public static final String URL_GET_VR_WATCHING_URL = "app/vr/visit/getVrLink"; //获取VR房源链接
    public static final String GET_USER_INFO_2 = "app/user/index/userInfo"; //首页获取用户信息
    public static final String UPDATE_USER_INFO = "app/user/updateUserinfo"; //修改个人信息
    /**
     * Consumer account cancellation uses app/user/cancel, while the agent counterpart
     * AGENT_REMOVE_ACCOUNT uses agent/user/removeAccount. The tails differ as well as the
     * prefixes.
     */
    public static final String USER_REMOVE_ACCOUNT = "app/user/cancel"; //消费者注销

    public static final String GET_PROJECT_VIDEOS = "api/video/projectVideos";
    public static final String VIDEO_PRAISE = "api/video/videoPraise"; //视频点赞
    public static final String VIDEO_SHARE = "api/video/videoShare"; //视频分享次数

    /**
     * Unbinding on logout goes to app/jpush/delRegisterId, while UPLOAD_DEVICE_ID_TO_JPUSH reports
     * through api/push-device/report. The two use unrelated parents despite both names mentioning
     * jpush.
     */
    public static final String JPUSH_DEL_REGISTERID = "app/jpush/delRegisterId"; //退出登录解除极光绑定
    public static final String NEW_AGENT_REGISTER = "agent/user/agentRegister/v2"; //新经纪人注册
    public static final String VERIFY_PHONE = "app/user/verifyPhone"; //验证手机号
    public static final String VERIFY_AGENT_PHONE = "agent/user/verifyPhone"; //解除绑定更换手机号时，验证手机号

    /**
     * Holds the same string as APP_PROJECT_PRE_SALE_LICENSE_LIST further down. The two are
     * independent constants, so each must be edited on its own.
     */
    public static final String PRE_SALE_LICENSE_LIST = "app/project/preSaleLicenseList";  //预售证分页
    public static final String COUPON_STEP_DETAILS = "app/project/coupon/stepDetails"; //获取优惠券步骤详情
    public static final String GET_ACTIVATE_COUPON = "app/project/coupon/activation"; //优惠券激活

    public static final String CUSTOMER_PROJECT_PAGE_LIST = "app/project/pageList"; //消费者楼盘列表
    public static final String CUSTOMER_GET_PROJECT_HOUSES_DETAIL = "app/project/houseDetail"; //消费者楼盘详情
    /**
     * GET_IM_SIGN and GET_AGENT_USER_SIG both end in user/getUserSig and differ only in the app/
     * versus agent/ prefix.
     */
    public static final String GET_IM_SIGN = "app/user/getUserSig"; //获取IM Sign

    public static final String FEATURED_SPECIAL_ROOM = "api/special/featuredSpecialRoom"; //加精特价房
    public static final String SPECIAL_PAGE_LIST = "api/special/pageList"; //特价房分页
    public static final String SPEC_TYPE_LIST = "api/special/specTypeList"; //特价房类型列表
    public static final String GET_SPECIAL_PRICE_ROOM_DETAIL = "api/special/detail"; //特价房详情
    public static final String APP_SH_PROJECT_REPORT = "app/sh/project/report"; //二手房特价房报备看房
    public static final String GET_SIGN_AND_FACE_ID = "api/agent/signAndFaceId"; //签名密钥和人脸识别id获取
    public static final String VERIFIED_IDENTITY_CARD = "api/check-info/verified"; //身份证验真
    public static final String UPLOAD_DEVICE_ID_TO_JPUSH = "api/push-device/report";
    public static final String UPLOAD_QR_CODE = "agent/profile/uploadQRCode"; //上传二维码接口

    // 经纪人接口
    public static final String URL_UPDATE_APP_DISPLAY = "agent/user/updateAppDisplay"; //是否App首页展示
    public static final String GET_AGENT_ONLINE_SHOP_PROJECT_LIST = "agent/online/shop/projectList"; //在线店铺推荐楼盘列表
    public static final String AGENT_ONLINE_SHOP_COMMUNITY_HOUSE_NUM = "agent/online/shop/communityHouseNum"; //经纪人小区及房源数量
    /**
     * The cancel route extends the block route by one segment, so api/user/block is a strict
     * prefix of api/user/block/cancel.
     */
    public static final String GET_IM_USER_BLOCK = "api/user/block"; //用户屏蔽接口
    public static final String GET_IM_USER_BLOCK_CANCEL = "api/user/block/cancel"; //用户屏蔽取消接口
    public static final String UPDATE_TAG = "agent/profile/updateAgentTag"; //经纪人个性标签
    /**
     * The single update and the batch update are separate paths, updateShowCommission and
     * batchUpdateShowCommission, under the same agent/user parent.
     */
    public static final String URL_UPDATESHOWCOMMISSION = "agent/user/updateShowCommission"; //是否展示服务费
    public static final String URL_BATCHUPDATESHOWCOMMISSION = "agent/user/batchUpdateShowCommission";//批量上下架接口
    public static final String LIMIT_IM_WORD = "api/im/sensitive"; //限制IM发出的文字
    public static final String GET_AGENT_USER_SIG = "agent/user/getUserSig"; //获取IM Sign
    public static final String CHECK_MAINLAND_PERMIT_VERIFIED = "api/userInfo/check/mainlandPermitVerified"; //港澳通行证验证
    public static final String CHECK_NON_CONTINENTAL_VERIFIED = "api/userInfo/check/nonContinentalVerified"; //非大陆身份证验证

    public static final String ADD_AGENT_PROJECT = "api/agent/project/addProject"; //录入新楼盘
    public static final String UPDATE_AGENT_PROJECT = "api/agent/project/updateProject"; //更新录入楼盘
    public static final String GET_AREA_CITY_LIST = "api/area/cityList"; //所有城市列表
    public static final String GET_AGENT_CITY_LIST = "api/project/agent/city"; //获取经纪人所在城市列表
    public static final String LIST_AGENT_PROJECT = "api/agent/project/listAgentProject"; //查看自己录入的楼盘列表
    public static final String DELETE_AGENT_PROJECT = "api/agent/project/removeAgentProject"; //删除自己录入的楼盘
    public static final String GET_AGENT_PROJECT_DETAIL = "agent/project/detail"; //查看自己录入的单个楼盘详情
    public static final String GET_AGENT_PROJECT_PAGE_DYNAMIC = "agent/project/pageDynamic"; //楼盘分页动态
    public static final String GET_AGENT_PROJECT_PIC_LIST = "agent/project/picList"; //楼盘图片列表
    /**
     * The withdraw and transaction routes come in two sets. This set sits under
     * agent/user/withdraw, while TAKE_CASH, GET_CASH_LIMIT, SEND_WITHDRAW_SMS_CODE and
     * GET_AGENT_FUND_RECORD below sit under api/agent.
     */
    public static final String URL_TRANSACTION_QUERY = "agent/user/withdraw/page"; //交易记录查询
    public static final String URL_TRANSACTION_DETAIL = "agent/user/withdraw/detail"; //交易详情查询
    public static final String AGENT_USER_WITHDRAW_LIMIT = "agent/user/withdraw/limit"; //提现限制
    public static final String GET_AGENT_MENU = "agent/menu/getAgentMenu";
    public static final String GET_AUDIT_MANAGE_INIT_DATA = "agent/menu/getCheckMenuInfo";


    public static final String GET_HISTORY_REPORT = "api/agent/historyReport"; //历史报备查询
    public static final String CHOOSE_PROJECT = "api/agent/getDealProject"; // 请选择楼盘
    /**
     * The path segment is tackCash and is sent literally. GET_CASH_LIMIT's tackCashLimit extends
     * the same spelling, so both must stay as written to match their routes.
     */
    public static final String TAKE_CASH = "api/agent/tackCash"; //提现
    public static final String GET_CASH_LIMIT = "api/agent/tackCashLimit"; //提现额度
    public static final String SEND_WITHDRAW_SMS_CODE = "api/agent/smsCode"; //提现短信验证码
    public static final String GET_AGENT_USER_INFO_CHECK = "api/agent/getCheck"; //获取实名验证结果
    public static final String GET_AGENT_FUND_RECORD = "api/agent/fundRecord"; //交易记录
    public static final String GET_OPENING_INVOICE_LIST = "api/agent/openingInvoiceList"; //开票列表
    public static final String GET_OPENING_INVOICE_DETAIL = "api/agent/invoiceDetail"; //开票详情
    public static final String GET_PAYING_TICKET_LIST = "api/agent/payingTicketList"; //付款单列表
    public static final String GET_AGENT_TICKET_LIST = "api/agent-ticket/pageList"; //经纪人票据分页
    public static final String GET_AGENT_USER_INFO = "agent/user/getAgentInfo"; //经纪人信息
    /**
     * DO_AGENT_USER_INFO_CHECK and DO_USER_INFO_CHECK both end in doUserInfoCheck and differ only
     * in the agent/user versus app/user parent.
     */
    public static final String DO_AGENT_USER_INFO_CHECK = "agent/user/doUserInfoCheck";
    public static final String TAKE_USER_CASH = "app/user/takeCash"; //消费者提现
    public static final String USER_TRADE_PAGE = "app/user/trade/page"; //余额收入明细
    public static final String USER_TRADE_DETAIL = "app/user/trade/detail"; //余额收入交易详情
    public static final String GET_USER_INFO_CHECK = "app/user/getUserInfoCheck"; //验证是否实名认证
    public static final String DO_USER_INFO_CHECK = "app/user/doUserInfoCheck"; //实名认证

    /**
     * URL_CRM_GETCUSTOMERLIST and URL_CRM_GET_CUSTOMER_LIST hold identical strings, and both also
     * equal URL_GET_CUSTOMER_LIST. Any of the three addresses the same route.
     */
    public static final String URL_CRM_GETCUSTOMERLIST = "agent/crm/customer/getCustomerList"; //客户查询
    public static final String URL_CRM_GET_CUSTOMER_LIST = "agent/crm/customer/getCustomerList"; //客户列表
    public static final String URL_GETVISITORPAGE = "agent/crm/visitor/page"; //进线查询

    public static final String URL_CRM_CUSTOMER_ADD = "agent/crm/customer/add"; // 添加客户
    public static final String URL_CRM_CUSTOMER_EDIT = "agent/crm/customer/edit"; //修改客户
    public static final String URL_CUSTOMER_DEL = "agent/crm/customer/delete"; //删除客户
    public static final String URL_CRM_CUSTOMER_ADDFOLLOW = "agent/crm/customer/addFollow"; //添加跟进
    public static final String URL_CRM_CUSTOMER_STATUS_UPDATE = "agent/crm/customer/status/update"; //客户升级、降级、排除
    /**
     * The push route sits under agent/crm/customer/pool, but the discard route sits under
     * agent/crm/pub/pool. The latter is the same parent used by the AGENT_CRM_PUB_POOL constants
     * further down.
     */
    public static final String URL_CRM_CUSTOMER_POLL_PUSH = "agent/crm/customer/pool/push"; //客户公客
    public static final String URL_CRM_CUSTOMER_POLL_DISCARD = "agent/crm/pub/pool/discard"; //客户弃客
    public static final String URL_CRM_CUSTOMER_DETAILS = "agent/crm/customer/details"; //客户信息详情
    public static final String URL_CRM_LOG_PAGE = "agent/crm/log/page"; //查询客户操作日志
    public static final String URL_CRM_CUSTOMER_PROFILE_GET = "agent/crm/customer/profile/get";  //查询跟进意向

    public static final String GET_HOUSES_DYNAMICS_LIST = "api/project/dynamics"; //(帖子)动态列表
    public static final String AGENT_JOIN_DEPARTMENT = "agent/user/agentJoinDepartment";   // 经纪人申请加入部门
    public static final String OWNER_JOIN_DEPARTMENT = "agent/user/ownerJoinDepartment";   // 博商申请加入合作部门
    public static final String USER_CANCEL_JOIN_DEPT_APPLY = "agent/user/cancelJoinDeptApply"; //撤销加入合作部门申请
    public static final String USER_AGENT_REVIEW = "agent/user/agentReview"; //审核
    public static final String URL_SEARCH_AGENT = "agent/department/deptAgentPage"; //部门查询经纪人
    public static final String AGENT_DEPARTMENT_PAGE = "agent/department/ownerDepartmentManage"; //经纪人工作台部门管理
    public static final String DEPARTMENT_MANAGE_COOPERATE_LIST = "agent/department/manageCooperateList"; //经纪人工作台部门管理审核列表
    public static final String AGENT_DEPARTMENT_REVIEW_AGENT = "agent/department/reviewAgent"; //部门审核经纪人
    public static final String DEPARTMENT_NOTICE_OWNER = "agent/department/noticeOwner"; //通知博商
    public static final String OWNER_TIPS_REVIEW = "agent/department/ownerTipsReview"; //博商制作评论列表
    public static final String DEPARTMENT_EDIT_AGENT_STATUS = "agent/department/editAgentStatus";  // 编辑与部门合作的经纪人状态
    public static final String AGENT_PROFILE_MYDEPTDETAIL = "agent/profile/myDeptDetail";  // 我的部门简介
    public static final String AGENT_DEL_DEPT_MAIN_CITY = "agent/department/delDeptMainCity";  // 删除部门主营城市
    public static final String AGENT_EDIT_DEPT_MAIN_CITY = "agent/department/editDeptMainCity";  // 编辑部门主营城市
    public static final String AGENT_GET_DEPT_MAIN_CITY = "agent/department/getDeptMainCity";  // 获取部门主营城市
    public static final String AGENT_DEPARTMENT_INDEX = "agent/department/agentDepartmentIndex";  // 我的经纪人部门
    public static final String AGENT_DEPARTMENT_AGENT_MANAGE_PAGE = "agent/department/agentManagePage"; //获取经纪人管理列表
    public static final String AGENT_DEPARTMENT_EDIT_WORK_CARD = "agent/department/editWorkCard"; //经纪人自己修改工作名片
    public static final String AGENT_USER_UNBINDING_ALI_ACCOUNT = "agent/user/unbinding/ali/account"; //ali解绑
    public static final String AGENT_USER_BINDING_ALI_ACCOUNT = "agent/user/binding/ali/account"; //绑定ali
    /**
     * The three privacy routes share api/privacy, and each of their comments marks the result as
     * dynamically encrypted. getRemarkPhone and get are distinct tails and return different
     * lookups.
     */
    public static final String AGENT_GET_REMARK_PHONE = "api/privacy/getRemarkPhone"; //查询隐私号(动态加密)
    public static final String GET_PRIVACY_PHONE = "api/privacy/get"; //查询隐私号(动态加密)
    public static final String NOTIFY_PRIVACY_AUTH_RESULT = "api/privacy/auth/check"; //获取授权的key(动态加密)
    public static final String CHECK_AGENT_DEPARTMENT = "agent/user/checkAgentDepartment";  // 校验经纪人是否加入部门

    public static final String API_TAG = "api/tag/getTagListByAgentType"; // 获取经纪人个性标签
    public static final String GET_SECOND_HAND_HOUSE_LIST = "agent/sh/list/project"; // 获取经纪人个人二手房列表

    /**
     * The second-hand listing routes all sit under agent/sh. The draft routes use
     * getShDraftDetail, addOrEditShDraft, getShDraftPage and delShProjectDraft, so there is no
     * shared draft parent to rename in one place.
     */
    public static final String AGENT_SH_ADD_PROJECT = "agent/sh/add/project";  // 第一步录入二手房
    public static final String AGENT_SH_EDIT_PROJECT = "agent/sh/edit/project"; //二手房信息修改
    public static final String AGENT_SH_GET_DRAFT_DETAIL = "agent/sh/getShDraftDetail"; //二手房草稿详情
    public static final String AGENT_SH_ADD_OR_EDIT_DRAFT = "agent/sh/addOrEditShDraft"; //添加或编辑二手房草稿
    public static final String AGENT_SH_DRAFT_PAGE = "agent/sh/getShDraftPage"; //二手房草稿分页
    public static final String AGENT_SH_DEL_DRAFT = "agent/sh/delShProjectDraft"; //二手房草稿删除
    public static final String GET_ENTRUSTED_BY_CUSTOMER_LIST = "agent/sh/entrust/page"; //经纪人端 委托二手房列表
    public static final String AGENT_SH_APPLY_LIST = "agent/sh/apply/list"; //经纪人申请列表
    public static final String AGENT_SH_APPLY_DETAIL = "agent/sh/apply/detail"; //经纪人申请详情
    public static final String AGENT_SH_PROCESS_APPLY = "agent/sh/process/apply";  //经纪人申请处理
    public static final String AGENT_SH_CHECK_LIST = "agent/sh/check/list"; //合作经纪人查看二手房列表
    /**
     * AGENT_SH_CHECK_AGENT_ROLE has no trailing note. Its path sits beside AGENT_SH_CHECK_LIST and
     * AGENT_SH_CHECK_DETAIL under agent/sh/check.
     */
    public static final String AGENT_SH_CHECK_AGENT_ROLE = "agent/sh/check/agent/role";
    public static final String AGENT_SH_CHECK_DETAIL = "agent/sh/check/detail"; //合作经纪人查看二手房详情
    public static final String AGENT_SH_JOIN_SELL = "agent/sh/join/sell"; //合作经纪人加入售卖
    public static final String AGENT_SH_MAINTAIN_DEL = "agent/sh/maintain/del"; //删除钥匙管理人
    public static final String AGENT_SH_NEED_CONTRACT = "agent/sh/need/contract"; //二手房必须要签约的操作
    public static final String SECOND_HAND_PROJECT_CONTACT_ADD = "agent/sh/project/add/contact"; //二手房添加联系人
    public static final String SECOND_HAND_PROJECT_CONTACT_DEL = "agent/sh/project/del/contact"; //二手房删除联系人
    public static final String SECOND_HAND_PROJECT_EDIT_CONTACT = "agent/sh/editContact"; //二手房编辑联系人
    public static final String SECOND_HAND_PROJECT_MAINTAINER_LIST = "agent/sh/shProjectMaintain/list"; //二手房维护人列表
    public static final String UPDATE_INDIVIDUALSIGNATURE = "agent/user/individualSignature/update"; //个人签名更新
    public static final String AGENT_USER_WALLET = "agent/user/wallet"; //钱包金额
    public static final String AGENT_SH_OWNER_CHECK_LIST = "agent/sh/owner/check/list"; //业主查看业务者状态的列表
    public static final String AGENT_SH_OWNER_CHECK_APPLY_LIST = "agent/sh/owner/check/apply/list"; //经纪人反向看的申请列表
    public static final String AGENT_SH_OWNER_CHECK_MEN_LIST = "agent/sh/owner/check/men/list"; //经纪人看人的列表
    public static final String AGENT_SH_KEYMEN_EDIT = "agent/sh/maintain/edit"; //编辑备注
    public static final String AGENT_SH_OWNER_CHECK = "agent/sh/owner/check"; //审核看房请求
    public static final String AGENT_CHANGE_STORE = "agent/user/account/switch"; //切换身份
    public static final String AGENT_PROFILE = "agent/profile/profile"; //获取经纪人信息
    public static final String GET_PUBLIC_COMM_SUMMARY = "api/agent/publicCommSummary"; //公佣服务 佣金信息总结展示
    public static final String GET_PUBLIC_PRO_COMM_LIST = "api/agent/publicProCommList"; //公佣服务 佣金信息总结展示-项目
    public static final String AGENT_SH_CHECK_STATISTICS = "agent/sh/check/statistics"; //租售经纪人申请看房申请查询

    public static final String UPDATE_AGENT_MENU = "agent/menu/updateAgentMenu"; //更新菜单
    public static final String DELETE_AGENT_PROFILE_AREA = "agent/profile/deleteAreaBusiness"; //删除经纪人名片商圈关联
    public static final String ADD_AGENT_PROFILE_AREA = "agent/profile/addAreaBusiness"; //新增经纪人名片商圈
    public static final String API_AREA_BUSINESS = "api/area-business/getAreaBusinessByCityId"; //商圈列表
    public static final String ADD_AGENT_PROFILE_PROJECT = "agent/profile/addAgentProfileProject"; //新增我的楼盘
    public static final String PROFILE_PROJECT_LIST = "agent/profile/pageNoAddAgentProject"; //经纪人名片未添加楼盘分页
    /**
     * Despite the PROJECT in its name, this constant's path ends in deleteAgentAreaBusiness. That
     * is a different route from DELETE_AGENT_PROFILE_AREA's deleteAreaBusiness.
     */
    public static final String DELETE_AGENT_PROFILE_PROJECT = "agent/profile/deleteAgentAreaBusiness"; //删除经纪人名片商圈关联条件
    /**
     * The behavior routes share the parent api/public/user/behavior. The four page routes, ending
     * with PAGE_RENT_LIST, differ only in their last segment.
     */
    public static final String UPLOAD_BEHAVIOR = "api/public/user/behavior/uploadBehavior"; //上传行为
    public static final String GET_BEHAVIOR_COUNT = "api/public/user/behavior/behaviorCount"; //获取行为圈量不同数量
    public static final String PAGE_CUSTOMER_BEHAVIOR = "api/public/user/behavior/pageCustomerBehavior"; //获取互动用户
    public static final String PAGE_SPECIAL_ROOM = "api/public/user/behavior/pageSpecialRoom"; //互动特价房
    public static final String PAGE_SECOND_HAND_HOUSE = "api/public/user/behavior/pageSecondHandHouse"; //互动二手房
    public static final String PAGE_RENT_LIST = "api/public/user/behavior/pageRentList";

    /**
     * The shh order routes nest under agent/shh/order. Sign-related changes go one or more levels
     * deeper, under sign/ and sign/trade/, so the tails here are not interchangeable.
     */
    public static final String AGENT_SHH_ORDER_LOG = "agent/shh/order/log"; //租售审核中操作记录分页
    public static final String SHH_ORDER_LOG_DETAIL = "agent/shh/order/log/detail"; //操作记录详情
    public static final String SHH_ORDER_CLOSING_AUDIT = "agent/shh/order/closing/audit"; //签约成交审核
    public static final String SHH_ORDER_CANCEL = "agent/shh/order/cancel"; //审核取消租赁
    public static final String SHH_ORDER_AUDIT = "agent/shh/order/audit"; //审核租赁
    /**
     * SHH_ORDER_CHANGE_CLINCH_USER and SHH_ORDER_CHANGE_COOPERATE_USER differ only in the clinch
     * versus cooperate segment of sign/trade/.../user/change.
     */
    public static final String SHH_ORDER_CHANGE_CLINCH_USER = "agent/shh/order/sign/trade/clinch/user/change"; //修改达成方
    public static final String SHH_ORDER_CHANGE_COOPERATE_USER = "agent/shh/order/sign/trade/cooperate/user/change"; //修改合作方
    public static final String SHH_ORDER_SIGN_INPUT_AUDIT = "agent/shh/order/sign/input/audit"; //确认身份证号
    public static final String SHH_ORDER_SIGN_STOP_AUDIT = "agent/shh/order/sign/stop/audit"; //终止合同审核
    public static final String SHH_ORDER_SIGN_CHANGE_AUDIT = "agent/shh/order/sign/change/audit"; //签约变更审核
    public static final String SHH_ORDER_DETAIL = "agent/shh/order/detail";  //审核流程订单详情查询
    public static final String AGENT_SHH_ORDER_CLOSING_SUBMIT = "agent/shh/order/closing/submit"; // 成交提交

    /**
     * The bbs routes split into topic, content, comment, msg and user families under api/bbs. Each
     * family has its own like, list or details tails.
     */
    public static final String API_BBS_TOPIC_CHECK = "api/bbs/topic/check"; //动态类型分类检测接口
    public static final String API_BBS_TOPIC_LIST = "api/bbs/topic/list"; //动态话题列表
    public static final String API_BBS_CONTENT_PUBLISH = "api/bbs/content/publish"; //动态发布接口
    public static final String API_BBS_CONTENT_PAGE = "api/bbs/content/page"; //历史动态列表
    public static final String API_BBS_CONTENT_DETAILS = "api/bbs/content/details"; //动态详情
    public static final String API_BBS_CONTENT_DELETE = "api/bbs/content/delete"; //动态删除
    public static final String API_BBS_CONTENT_LIKE = "api/bbs/content/like"; //动态点赞
    public static final String API_BBS_CONTENT_COMPLAIN = "api/bbs/content/complain"; //动态举报
    public static final String API_BBS_TOPIC_FOLLOW_LIST = "api/bbs/topic/followList"; //用户关注的话题列表
    public static final String API_BBS_COMMENT_ADD = "api/bbs/comment/add";//评论动态
    public static final String API_BBS_COMMENT_LIST_BY_COMMENT_ID = "api/bbs/comment/listByCommentId"; //通过评论ID查询回复列表
    public static final String API_BBS_COMMENT_DELETE = "api/bbs/comment/delete";//删除评论
    public static final String API_BBS_COMMENT_COMPLAIN = "api/bbs/comment/complain";//举报评论
    public static final String API_BBS_COMMENT_LIKE = "api/bbs/comment/like";//评论点赞
    public static final String API_BBS_COMMENT_DETAILS = "api/bbs/comment/page/details";//单条评论详情(注：来消息中心跳转使用)
    public static final String API_BBS_COMMENT = "api/bbs/comment/page";//评论列表
    public static final String API_BBS_MSG_CONTENT_DETAILS = "api/bbs/msg/content/details";  //动态消息的内容详情
    public static final String API_BBS_MSG_PAGE_COMMENT = "api/bbs/msg/page/comment"; //动态消息的评论
    public static final String API_BBS_MSG_PAGE_LIKE = "api/bbs/msg/page/like"; //动态消息的点赞
    public static final String API_BBS_MSG_PAGE_SYSTEM = "api/bbs/msg/page/system";  //动态系统消息
    public static final String API_BBS_CONTENT_PAGE_RECOMMEND = "api/bbs/content/page/recommend";  // 发现页列表分页
    public static final String API_BBS_CONTENT_PAGE_MY = "api/bbs/content/page/my";  // 我的经纪人圈
    public static final String API_BBS_USER_SIGN_UPDATE = "api/bbs/user/sign/update";  // 个性签名更新
    public static final String API_BBS_USER_INFO = "api/bbs/user/info";
    public static final String API_BBS_CONTENT_COLLECT = "api/bbs/content/collect";  // 收藏或取消收藏
    public static final String API_BBS_CONTENT_PAGE_FOLLOW = "api/bbs/content/page/follow";  // 关注列表
    public static final String API_BBS_USER_FOLLOW_LIST = "api/bbs/user/followList";  // 关注用户列表
    public static final String API_BBS_USER_FOLLOWERS_LIST = "api/bbs/user/followersList";  // 粉丝列表
    /**
     * Only this follow route carries a trailing /v2. API_BBS_TOPIC_FOLLOW and the list routes
     * beside it have no version suffix.
     */
    public static final String API_BBS_USER_FOLLOWV2 = "api/bbs/user/follow/v2";  // 单个用户关注
    public static final String API_BBS_TOPIC_FOLLOW = "api/bbs/topic/follow";  // 话题关注或取消关注
    public static final String GET_AGENT_HELP_LIST = "agent/help/list"; //帮助分页

    /**
     * GET_AGENT_COUPON and GET_USER_COUPON both sit under api/project but end in getTicket and
     * getCoupon respectively.
     */
    public static final String GET_AGENT_COUPON = "api/project/getTicket";
    public static final String GET_USER_COUPON = "api/project/getCoupon";
    public static final String GET_CHANG_AGENTS = "api/project/changAgents"; //看房同款
    public static final String GET_SEARCH_DISCOVERY = "api/project/search/discovery"; //搜索推荐
    public static final String GET_SEARCH_RANK = "api/project/search/rank"; //搜索排行榜
    public static final String GET_HOUSES_DETAIL = "app/project/details";  // 楼盘详情
    public static final String PROJECT_PK_PAGE = "api/project/pk/page";     // 搜索pk列表
    /**
     * DO_PK, ADD_PK_PROJECT, DELETE_PK_PROJECT and PK_PROJECT_PAGE_LIST have no trailing notes.
     * They share api/project/pk with PROJECT_PK_PAGE and API_PROJECT_PK_PK_MULTIPLE.
     */
    public static final String DO_PK = "api/project/pk/doPk";
    public static final String ADD_PK_PROJECT = "api/project/pk/add";
    public static final String DELETE_PK_PROJECT = "api/project/pk/del";
    public static final String PK_PROJECT_PAGE_LIST = "api/project/pk/pageList";
    public static final String API_PROJECT_PK_PK_MULTIPLE = "api/project/pk/pkMultiple";  // 多项对比基础接口
    public static final String APP_AGENT_MAIN_RENT_LIST = "app/agent/main/rentList";  // 首页租房
    public static final String FOLLOW_DYNAMIC = "api/user/followDynamic"; //关注动态
    public static final String CANCEL_DYNAMIC = "api/user/cancelDynamic"; //取消关注动态
    public static final String GET_USER_DYNAMIC_LIST = "api/user/dynamicList"; //关注动态分页
    /**
     * The segments followPorject and followPorjectList are sent as spelled, so both constants must
     * keep this spelling to reach their routes.
     */
    public static final String FOLLOW_HOUSES_PROJECT = "api/user/followPorject"; //关注楼盘
    public static final String GET_USER_FOLLOW_PROJECT_LIST = "api/user/followPorjectList"; //关注楼盘分页
    public static final String CANCEL_FOLLOW_UP_ENTRUSTED = "agent/sh/entrust/notFollow"; //取消跟进委托
    public static final String CLAIM_ENTRUSTED = "agent/sh/entrust/receive"; //领取委托
    public static final String CANCEL_CLAIM_ENTRUSTED_BY_CUSTOMER = "agent/sh/entrust/ignore"; //忽略领取委托

    /**
     * The recall routes share agent/user, and the list route adds a /page segment after
     * getRecallUserInfo. CHANGE_AGENT_PHONE is the agent/ counterpart of CHANGE_PHONE's
     * app/user/changePhone.
     */
    public static final String GET_RECALL_USER_NUM = "agent/user/recallUserNum";
    public static final String GET_RECALL_USER_LIST = "agent/user/getRecallUserInfo/page";
    public static final String RECALL_USER = "agent/user/recallUser";
    public static final String CHANGE_AGENT_PHONE = "agent/user/changePhone";

    public static final String AGENT_SH_CONTACT_TOP = "agent/sh/contact/top"; //业主信息

    public static final String GET_ENTRUSTED_DETAIL = "agent/sh/entrust/details"; //租售 业主委托
    /**
     * API_EXCLUSIVE_UNBIND sits above the exclusive group's heading but shares the api/exclusive
     * parent with API_EXCLUSIVE_DETAIL. The remaining exclusive routes use agent/exclusive.
     */
    public static final String API_EXCLUSIVE_UNBIND = "api/exclusive/unbind"; //解绑

    //专属经纪人接口
    public static final String API_EXCLUSIVE_DETAIL = "api/exclusive/detail"; //专属绑定信息查询
    public static final String AGENT_EXCLUSIVE_STATISTICS = "agent/exclusive/statistics"; //我的统计
    public static final String AGENT_EXCLUSIVE_REGISTER_PAGE = "agent/exclusive/register/page"; //专属登记列表
    public static final String AGENT_EXCLUSIVE_USERINFO_PAGE = "agent/exclusive/userInfo/page"; //专属登记签约用户信息分页
    public static final String AGENT_EXCLUSIVE_USERINFO_PAGE_HISTORY = "agent/exclusive/userInfo/history"; //查看注册用户
    public static final String AGENT_EXCLUSIVE_READ = "agent/exclusive/read"; //专属阅读


    /**
     * The project-stand routes share agent/project-stand/contact. addMark and deleteMark are the
     * paired follow and unfollow actions.
     */
    public static final String PROJECT_STAND_CONTACT_ADD_MARK = "agent/project-stand/contact/addMark"; //关注经纪人
    public static final String PROJECT_STAND_CONTACT_DELETE_MARK = "agent/project-stand/contact/deleteMark"; //取消关注经纪人
    public static final String PROJECT_STAND_CONTACT_GET_PROJECT_CITY = "agent/project-stand/contact/getProjectCity"; //获取城市列表
    public static final String PROJECT_STAND_CONTACT_GET_PROJECT_LIST = "agent/project-stand/contact/getProjectList"; //获取项目列表
    public static final String PROJECT_STAND_CONTACT_GET_MY_MARK_STAND_LIST = "agent/project-stand/contact/getMyMarkStandList"; //获取我关注的经纪人列表
    public static final String PROJECT_STAND_CONTACT_SEARCH_PROJECT = "agent/project-stand/contact/searchProject"; //搜索项目列表
    public static final String PROJECT_STAND_CONTACT_GET_STAND_LIST = "agent/project-stand/contact/getStandList"; //获取经纪人列表
    public static final String PROJECT_STAND_CONTACT_GET_STAND_DETAILS = "agent/project-stand/contact/getStandDetails"; //获取经纪人信息和简介

    public static final String REAL_NAME_DETAILS = "api/check-info/realNameDetails"; //查看实名信息

    public static final String AGENT_COLLEGE_VIDEO_MINE_STATISTICS = "agent/college/video/mine/statistics"; //我的学习中心统计
    public static final String AGENT_COLLEGE_VIDEO_MINE_VIEW_HISTORY_PAGE = "agent/college/video/view/history"; //学习记录
    public static final String AGENT_COLLEGE_VIDEO_MINE_COLLECT_PAGE = "agent/college/video/collect/page"; //收藏记录
    /**
     * The college video routes without notes, from collect down to praise, differ only in their
     * final segment under agent/college/video. AGENT_COLLEGE_FORUM_LIST uses agent/college/forum.
     */
    public static final String AGENT_COLLEGE_VIDEO_COLLECT = "agent/college/video/collect";
    public static final String AGENT_COLLEGE_VIDEO_RECORD = "agent/college/video/record";
    public static final String AGENT_COLLEGE_VIDEO_DETAIL = "agent/college/video/detail";
    public static final String AGENT_COLLEGE_VIDEO_PAGE = "agent/college/video/page";
    public static final String AGENT_COLLEGE_VIDEO_VIEW = "agent/college/video/view";
    public static final String AGENT_COLLEGE_VIDEO_PRAISE = "agent/college/video/praise";
    public static final String AGENT_COLLEGE_FORUM_LIST = "agent/college/forum/list";

    public static final String AGENT_COLLEGE_VIDEO_BATCH_OPT = "agent/college/video/batch/opt";
    public static final String AGENT_PROJECT_FEEDBACK_ADD = "agent/project/feedback/add"; //带看录入楼盘
    public static final String GET_SHH_PROJECT_RULE = "agent/project/rule/shh/detail";
    public static final String AGENT_REMOVE_ACCOUNT = "agent/user/removeAccount"; //用户注销
    public static final String ADD_FOLLOW_AGENT = "app/follow-agent/add"; //关注经纪人
    public static final String DELETE_FOLLOW_AGENT = "app/follow-agent/del"; //取消关注经纪人
    public static final String GET_USER_FOLLOW_AGENT_LIST = "app/follow-agent/list"; //关注经纪人列表

    public static final String GET_USER_FREEZE_DETAIL = "app/user/freezeDetailPage"; //经纪人收益明细
    /**
     * The generated-video routes share agent/gen/video. Only page and generate carry notes; edit
     * and delete follow the same parent.
     */
    public static final String AGENT_GEN_VIDEO_PAGE = "agent/gen/video/page"; // 动态生成的AI视频分页列表
    public static final String AGENT_GEN_VIDEO_GENERATE = "agent/gen/video/generate"; //生成视频
    public static final String AGENT_GEN_VIDEO_EDIT = "agent/gen/video/edit";
    public static final String AGENT_GEN_VIDEO_DELETE = "agent/gen/video/delete";
    public static final String AGENT_SHOP_AD_LIST = "agent/shop/adList";
    public static final String AGENT_SHOP_EDIT_ONLINE_CONFIG = "agent/shop/editOnlineConfig"; //一建上架主页入口开关配置设置
    public static final String AGENT_SHOP_SHOPDEPT_DETAILS = "agent/shop/shopDeptDetails";
    public static final String AGENT_SHOP_EDITDEPT_DETAILS = "agent/shop/editDeptDetails";//编辑店铺接口及获取店铺信息
    public static final String AGENT_SHOP_GETADRECOMMENDLIST = "agent/shop/getAdRecommendList";
    public static final String AGENT_SHOP_EDIT_DEPT_CARD = "agent/shop/editDeptCard";  // 编辑店铺名片
    public static final String AGENT_SHOP_AGENT_ONLINE_SHOP_INFO = "agent/shop/agentOnlineShopInfo";
    public static final String AGENT_SHOP_RECOMMEND_PROJECT_LIST = "agent/shop/recommendProjectList";
    public static final String AGENT_SHOP_EDIT_DEPT_AD = "agent/shop/editDeptAd";
    public static final String AGENT_SHOP_DEPT_SHELVE_SH_PROJECT = "agent/shop/deptShelveShProject";
    public static final String AGENT_SHOP_DEPT_CARD_INFO = "agent/shop/deptCardInfo";
    public static final String AGENT_SHOP_EDIT_SHOP_PROJECT = "agent/shop/editShopProject";  // 编辑商铺楼盘
    public static final String AGENT_SHOP_EDIT_DEPT_RECOMMEND = "agent/shop/editDeptRecommend";  // 编辑商铺推荐
    public static final String AGENT_SHOP_DEPT_SHOP_CONFIGURATION = "agent/shop/deptShopConfiguration";  // 查询部门配置接口
    /**
     * Unlike the agent/shop routes above it, this path sits under agent/sh/dept/business.
     */
    public static final String AGENT_SHOP_CITY_LIST = "agent/sh/dept/business/city";   // 查询部门业务城市名称或者ID集合

    public static final String CHECK_MANUAL_REVIEW_IDENTITY = "api/check-info/manualReviewIdentity"; //人工环节审核
    public static final String CHECK_MANUAL_CHECK_DETAIL = "api/check-info/manualCheckDetail"; //人工环节审核详情
    /**
     * API_SH_COMMUNITY_DOWN_LIST and SH_COMMUNITY_DOWNLIST end in the same community/downList tail
     * under agent/sh and api/sh respectively. API_RENTAL_COMMUNITY_DOWN_LIST adds a rental segment
     * under the agent/sh parent.
     */
    public static final String API_SH_COMMUNITY_DOWN_LIST = "agent/sh/community/downList"; // 经纪人小区列表
    public static final String SH_COMMUNITY_DOWNLIST = "api/sh/community/downList"; // 小区下拉列表
    public static final String API_SHARE_ADD = "api/share/add"; //调用分享
    public static final String API_SHARE_CLICK = "api/share/click"; //调用点击保存
    public static final String APP_SH_COMMUNITY_APP_COMMUNITY_PAGE = "app/sh/community/appCommunityPage"; //小区雷达列表

    public static final String GET_COMMUNITY_LOST_ADD = "agent/sh/community/lost/add"; // 用户对小区操作新增接口

    /**
     * The remind routes share agent/remind. AGENT_REMIND_QUERY_BUSINESS_REMINDER further down adds
     * a query/ level under the same parent.
     */
    public static final String AGENT_REMIND_GET_REMIND_DETAIL = "agent/remind/getRemindDetail"; // 根据日程ID或业务数据ID和提醒类型查询日程详情
    public static final String AGENT_REMIND_DEL = "agent/remind/del"; // 逻辑删除提醒
    public static final String AGENT_REMIND_ADD_OR_EDIT = "agent/remind/addOrEdit"; // 新增或编辑提醒

    /**
     * GET_CHAT_COMMON and GET_AGENT_CHAT_COMMON both end in common-language/list, under app/ and
     * agent/ respectively. Only the agent side has the add-or-edit and delete routes.
     */
    public static final String GET_CHAT_COMMON = "app/common-language/list";
    public static final String AGENT_CHAT_COMMON_ADD_OR_EDIT_WORDS = "agent/common-language/addOrEditWords";
    public static final String AGENT_CHAT_COMMON_DEL_WORDS = "agent/common-language/delWords";
    public static final String GET_AGENT_CHAT_COMMON = "agent/common-language/list";

    /**
     * The estate routes share app/sh/estate with list, saveOrUpdate and delete tails. saveOrUpdate
     * serves both adding and editing, according to its note.
     */
    public static final String SH_ESTATE_LIST = "app/sh/estate/list"; //租售买分页接口
    public static final String SH_ESTATE_SAVE_OR_UPDATE = "app/sh/estate/saveOrUpdate"; //租售买添加或者编辑接口
    public static final String SH_ESTATE_DELETE = "app/sh/estate/delete"; //租售买删除接口
    public static final String GET_IM_USER_INFO = "api/im/userInfo"; // 经纪人用户资料
    public static final String GET_IM_USER_INFO_LIST = "api/im/userInfoList"; //获取经纪人用户资料列表
    public static final String GET_USER_CHAT_LIST = "api/user/chatList"; //好友列表接口

    public static final String INVITATION_EVALUATION_EVALUATION_PAGE = "app/evaluation/invite/getEvaluationPage"; //评分设置分页
    public static final String INVITATION_EVALUATION_SAVE_INVITATION_INFO = "app/evaluation/invite/saveInvite"; //邀评操作接口
    public static final String INVITATION_EVALUATION_UNINVITED_PAGE = "app/evaluation/invite/getNotInvite/page"; //未邀请评价
    public static final String INVITATION_EVALUATION_INVITED_PAGE = "app/evaluation/invite/getInvite/page"; // 已邀请评价
    public static final String INVITATION_EVALUATION_INVITED_DETAIL = "app/evaluation/invite/getInviteDetail"; //已邀评评价详情

    public static final String APP_PROJECT_GET_APP_HOT_PROJECT_PAGE = "app/project/getAppHotProjectPage"; //热搜楼盘
    public static final String AGENT_DEPT_AUTHER_USER = "agent/user/deptAgent"; //部门查询经纪人
    public static final String FIND_CITY_PROJECT_IN_MAP = "api/project/findCityProjectInMap"; //按维度查询城市查楼盘

    public static final String GET_ENTRUST_DETAILS = "app/sh/entrust/details";
    public static final String CREATE_QR_CODE_AGENT_STORE = "api/qrcode/create/agentStore";
    public static final String AGENT_GET_SPECIAL_PRICE_ROOM_DETAIL = "agent/special-room/detail";
    public static final String CREATE_SPROOM_QR_CODE = "api/qrcode/sproom/create";

    public static final String STORE_SHARE_STATISTICS = "agent/store/share/statistics"; // 店铺的分享统计
    public static final String GET_VR_LINK_WITH_ROOM_ID = "agent/vr/visit/getVrLink"; // 根据不同房源id获取vr链接

    public static final String INFORMATION_SORT_LIST = "api/information/sort/list"; // 资讯分类列表
    public static final String GET_AGENT_MAIN_COMMUNITY_LIST = "app/agent/main/communityList"; // 热门小区
    public static final String GET_AGENT_MAIN_PROJECT_LIST = "app/agent/main/projectList"; // 热门新房
    public static final String GET_AGENT_MAIN_SH_PROJECT_LIST = "app/agent/main/shProjectList"; // 热门特价房
    public static final String ESTATE_INFO_SHOW_SORT = "api/estate-info/showSort"; // 房地产资讯专区
    public static final String ESTATE_INFO_SHARE = "api/estate-info/share"; // 房地产资讯专区分享

    public static final String GET_ENTRUST_CANCEL = "app/sh/entrust/cancel";
    public static final String GET_ENTRUST_PAGE = "app/sh/entrust/page";
    public static final String GET_TOOL_BY_CITY_ID = "api/trading-tool/getToolByCityId";
    public static final String API_TRADING_TOOL_GET_FIRST_TEST = "api/trading-tool/getFirstTest";
    public static final String API_LABEL_LIST = "api/label/list";

    public static final String CUSTOMER_DEPT_SH_COMMUNITYLIST = "app/sh/dept/communityList";
    public static final String CUSTOMER_DEPT_RENT_COMMUNITYLIST = "app/rental/community/deptCommunityPage";
    public static final String GET_COS_TOKEN = "api/upload/getCosToken";

    public static final String FORGET_PASSWORD = "agent/user/forgetPwd";
    public static final String CHANGE_PASSWORD = "agent/user/changePwd";

    public static final String GET_USER_MSG = "api/msg/userPage"; //知论消息
    public static final String GET_DEPT_CITY_LIST = "api/area/dept/agent/city"; // 获取当前部门API
    public static final String APP_SH_PRICE_DETAILS = "app/sh/price/details"; //获取租售比卖核算要卖多少
    public static final String GET_VIEW_COUNT = "api/base-price/getViewCount"; //基准价根据看房数获取

    public static final String GET_GUIDE_LIST = "api/guide/list"; //新手引导
    public static final String APP_SH_INDEX_SH_PROJECT = "app/sh/index/shProject";
    public static final String SH_DEPTLIST = "app/sh/index/deptList"; //门店列表
    public static final String SH_DEPT_DETAILS = "app/sh/dept/details"; //门店详情
    public static final String SH_DEPT_SHPROJECTLIST = "app/sh/dept/shProjectList"; //门店二手房列表

    public static final String PROJECT_FRONT_LINE_SHARE_COUNT = "api/project-frontLine/share"; //经纪人楼盘详情被生成海报分享后计数

    public static final String AGENT_COMPLAIN_LIST = "agent/complain/list";  // 客户投诉列表
    public static final String AGENT_COMPLAIN_ADD_COMPLAIN = "agent/complain/addComplain";  // 客户投诉
    public static final String AGENT_COMPLAIN_CANDIDATE_LIST = "agent/complain/candidateList";  // 客户投诉-业务平台
    public static final String AGENT_COMPLAIN_DETAIL = "agent/complain/complainDetail";  // 客户投诉详情
    public static final String AGENT_COMPLAIN_GET_PLATFORM = "agent/complain/getPlatform";  // 客户投诉-公司列表

    public static final String ADD_DEAL_PRICE = "api/deal-price/add";  // 新增成交单价
    public static final String GET_DEAL_PRICE_LIST = "api/deal-price/list";  // 成交单价列表
    public static final String GET_DEAL_PRICE_PROJECT_LIST = "api/deal-price/projectList";  // 模糊搜索
    public static final String GET_DEAL_PRICE_HOUSE_LIST_AND_AGENT = "api/deal-price/houseListAndAgent";  // 查询成交单价列表
    public static final String GET_DEAL_PRICE_HOUSE_LIST = "api/deal-price/houseList";  // 查该项目下已有成交记录的房号
    public static final String API_DEAL_PRICE_PROJECT_PRE_SALE_LICENSE = "api/deal-price/projectPreSaleLicense";  // 楼盘预售证
    public static final String GET_AGENT_DETAIL = "app/agent/detail";  // 经纪人主页
    @Deprecated
    public static final String ADVERT_CAT_TEXT_LIST = "agent/advert/cat/text/list";
    public static final String ADVERT_TEXT_LIST = "agent/advert/text/newList";
    @Deprecated
    public static final String ADVERT_CAT_POSTER_LIST = "agent/advert/cat/poster/list";
    public static final String ADVERT_CAT_POSTER_LIST_V2 = "agent/advert/cat/poster/list/v2";
    public static final String ADVERT_POSTER_LIST = "agent/advert/poster/newList";
    public static final String GET_CUSTOMIZE_PROJECT_POST = "api/project/poster/template";  // 获取定制的楼盘海报列表
    public static final String ADVERT_RECORD_POSTER = "agent/advert/poster/add/poster/record";  // 记录海报
    public static final String ADVERT_RECORD_TEXT = "agent/advert/text/add/text/record";
    public static final String ADVERT_POSTER_DETAIL = "agent/advert/poster/poster/detail";
    public static final String AGENT_INTEGRAL_GET = "agent/integral/get";  // 获取会员信息
    public static final String AGENT_INTEGRAL_LOG_PAGE = "agent/integral/log/page";  // 会员消耗记录查询
    public static final String AGENT_CRM_DEPT_CONFIG_GET = "agent/crm/dept/config/get";  // 查询部门配置信息
    public static final String AGENT_CRM_DEPT_CONFIG_GET_AGENT_RECEIVE_COUNT = "agent/crm/dept/config/getAgentReceiveCount";
    public static final String AGENT_CRM_DEPT_CONFIG_UPDATE = "agent/crm/dept/config/update";
    public static final String AGENT_CRM_INDEX_VISITOR_PAGE = "agent/crm/index/visitor/page";  // 首页访客分页
    /**
     * The four pub/pool routes share agent/crm/pub/pool with URL_CRM_CUSTOMER_POLL_DISCARD. They
     * cover assigning, checking, paging and receiving.
     */
    public static final String AGENT_CRM_PUB_POOL_ASSIGNED = "agent/crm/pub/pool/assigned";  // 租售买公客池指定所属经纪人
    public static final String AGENT_CRM_PUB_POOL_CHECK_EXIST = "agent/crm/pub/pool/checkExist";  // 校验客户是否存在
    public static final String AGENT_CRM_PUB_POOL_PAGE = "agent/crm/pub/pool/page";  // 租售买公客池分页
    public static final String AGENT_CRM_PUB_POOL_RECEIVE = "agent/crm/pub/pool/receive";  // 租售买公客池领取客户

    public static final String UPLOAD_USER_COUPON = "api/user-coupon/upload"; // 上传用户购买的优惠券
    public static final String GET_USER_COUPON_LIST = "api/user-coupon/pageList"; // 获取用户购买的优惠券列表
    public static final String USER_COUPON_WITHDRAW_LIMIT = "api/user-coupon/withdraw/limit"; // 优惠券提现比例
    public static final String AGENT_RECRUIT_ADD_OR_EDIT = "agent/recruit/addOrEditRecruit"; // 添加或者编辑招聘
    public static final String AGENT_RECRUIT_DELETE = "agent/recruit/delRecruit"; // 删除招聘
    public static final String AGENT_RECRUIT_DETAIL = "agent/recruit/getRecruitDetail"; // 获取招聘详情
    public static final String AGENT_RECRUIT_PAGE = "agent/recruit/recruitPage"; // 获取招聘分页

    public static final String AGENT_REMIND_QUERY_BUSINESS_REMINDER = "agent/remind/query/businessReminder";
    /**
     * The comm pay ticket routes share agent/comm/pay/ticket. status/count goes one level deeper
     * than detail, order and page.
     */
    public static final String AGENT_COMM_PAY_TICKET_DETAIL = "agent/comm/pay/ticket/detail";
    public static final String AGENT_COMM_PAY_TICKET_ORDER = "agent/comm/pay/ticket/order";
    public static final String AGENT_COMM_PAY_TICKET_PAGE = "agent/comm/pay/ticket/page";
    public static final String AGENT_COMM_PAY_TICKET_STATUS_COUNT = "agent/comm/pay/ticket/status/count";

    /**
     * The trade detail routes split company and personal earnings into commissionDetail and detail
     * under agent/trade, according to their notes.
     */
    public static final String AGENT_TRADE_PAGE = "agent/trade/page"; // 交易列表
    public static final String AGENT_TRADE_DETAIL_WITH_COMMISSION = "agent/trade/commissionDetail"; // 交易详情-公司收益
    public static final String AGENT_TRADE_DETAIL = "agent/trade/detail"; // 交易详情-个人收益

    public static final String ADD_RECOMMEND_AS_NEEDED = "agent/req-match/add"; // 新增我要推荐
    public static final String RECOMMEND_AS_NEEDED_HISTORY = "agent/req-match/reqMatchHistoryList"; // 我要推荐的历史
    public static final String GET_RECOMMEND_AS_NEED_DATA = "agent/req-match/details"; // 获取我要推荐的数据

    public static final String AGENT_UNBIND_WCHAT = "agent/profile/unBindWechat";  // 解绑微信
    public static final String AGENT_GET_MAIN_CITY_LIST = "api/area/getMainCityList";  // 获取主营城市列表

    /**
     * Holds the same string as APP_RH_COLLECT_HOUSE further down. The two constants are
     * independent, so changing one does not change the other.
     */
    public static final String APP_RENTAL_COLLECT = "app/rental/collect"; // 收藏或取消收藏
    public static final String APP_RENTAL_REPORT = "app/rental/reportRental"; // 报备
    public static final String APP_BOUNCED_ADVERT = "api/start/appBouncedAdvert"; //开屏广告
    public static final String APP_RENTAL_DETAIL = "app/rental/details"; // 出租详情
    public static final String APP_RENTAL_PAGE_LIST = "app/rental/pageList"; // 租房楼盘分页
    public static final String AGENT_REPORT_BATCHADD = "agent/report/batchAdd";//批量报备
    public static final String AGENT_REPORT_V2_PAGE = "agent/report/v2/page";//报备行为列表
    public static final String AGENT_REPORT_TAKE_LOOK = "agent/report/takeLook";//实勘
    public static final String AGENT_REPORT_V2_DETAILS = "agent/report/v2/details";//实勘单详情
    public static final String AGENT_REPORT_V2_URGE = "agent/report/v2/urge";//实勘单催单
    public static final String AGENT_REPORT_V2_STANDLIST = "agent/report/v2/stand/list";//实勘行为列表
    public static final String APP_HELP_LIST = "app/help/list";

    public static final String DATA_CENTER_BUSINESS_DATA = "agent/data/center/businessData"; // 获取业务数据
    public static final String DATA_CENTER_CONSULTING_DATA = "agent/data/center/consultingData"; // 获取咨询数据
    public static final String DATA_CENTER_HOUSE_DATA = "agent/data/center/houseData"; // 获取房源数据
    public static final String DATA_CENTER_COMMISSION_DATA = "agent/data/center/commissionData"; // 获取佣金数据
    public static final String DATA_CENTER_OWNER_CRM_DATA = "agent/data/center/ownerCrmData"; // 获取负责人客户数据
    public static final String DATA_CENTER_OWNER_BUSINESS_DATA = "agent/data/center/ownerBusinessData"; // 获取负责人业务数据
    public static final String DATA_CENTER_HOUSE_FOLLOW_CAHRT_DATA = "agent/data/center/houseFollowData/chart"; // 获取房源统计报告折线图数据
    public static final String DATA_CENTER_HOUSE_FOLLOW_DATA = "agent/data/center/houseFollowData"; // 获取房源统计报告数据
    public static final String DATA_CENTER_PROJECT_LIST = "agent/data/center/reportList"; // 获取房源统计报告楼盘列表
    public static final String DATA_CENTER_SHARE_DATA = "agent/data/center/shareData"; // 分享数据

    public static final String APP_PROJECT_PRE_SALE_LICENSE_LIST = "app/project/preSaleLicenseList"; // 预售证查看
    public static final String APP_RENTAL_INDEX = "app/rental/index"; // 首页出租房
    public static final String APP_RENTAL_MY_COLLECT_LIST = "app/rental/myCollectList"; // 我的收藏
    public static final String APP_SH_PROJECT_COLLECT_HOUSE = "app/sh/project/collectHouse"; // 二手房收藏和取消收藏
    public static final String APP_SH_PROJECT_SEARCH_OPTIONS = "app/sh/project/searchOptions"; // 二手房搜索条件选项
    public static final String APP_SH_PROJECT_PAGE_LIST = "app/sh/project/pageList"; // 二手房分页
    public static final String APP_SH_PROJECT_PAGE_DYNAMIC = "app/sh/project/pageDynamic"; // 二手房动态分页
    public static final String SH_COMMUNITY_HOTLIST = "app/sh/community/hotList";//热门小区
    public static final String APP_SH_PROJECT_FOLLOW_SH_PROJECT_PAGE = "app/sh/project/followShProjectPage";//我关注的二手房分页
    public static final String APP_RH_COLLECT_HOUSE = "app/rental/collect";//关注&取关租房
    public static final String APP_SH_INDEX = "app/sh/index";  //租售买banner
    public static final String APP_SH_COMMUNITY_DETAIL = "app/sh/community/detail";  // 二手房小区信息详情（小区分析）
    public static final String SH_PROJECT_GET_PREFERRED_AGENT = "app/sh/project/getPreferredAgent";  // 获取优选经纪人
    public static final String SH_PROJECT_COMPARISON = "app/sh/project/comparison";  // 价格比较（推荐该价格）
    public static final String SH_PROJECT_FIND_ROOM_REMOVE = "app/sh/project/findRoom/remove";  // 带看报备无优惠状态处理
    public static final String SH_PROJECT_GET_NEW_CARD_DETAIL = "app/sh/project/getNewCardDetail";  // 消费者未签约信息名片-新接口
    public static final String SH_PROJECT_GET_SH_CARD_DETAIL = "app/sh/project/getShCardDetail";  // 二手房名片详情
    public static final String SH_PROJECT_GET_SH_PROJECT_PAGE = "app/sh/project/getShProjectPage";  // 二手房分页

    public static final String API_RENTAL_COMMUNITY_DOWN_LIST = "agent/sh/community/rental/downList"; // 经纪人小区列表(含租售)
    public static final String APP_RH_COMMUNITY_DETAIL = "app/rental/community/details";  // 出租小区详情
    public static final String RH_COMMUNITY_HOT_LIST = "app/rental/community/hotList";  // 出租的热门小区
    public static final String RH_PROJECT_TOWN_MAP = "app/rental/map/rentalTown/list";  // 出租根据镇查询出租小区
    /**
     * This constant and APP_SH_PROJECT_CITY_SH_HOUSE_IN_MAP carry identical notes but different
     * paths, app/rental/map/rentalRoom/page and app/sh/project/cityShHouseInMap. The notes alone
     * cannot tell them apart.
     */
    public static final String APP_RH_PROJECT_CITY_SH_HOUSE_IN_MAP = "app/rental/map/rentalRoom/page";  // 地图模式特价房主页显示和点击某个覆盖物弹出特价房ID
    public static final String CITY_RENT_IN_MAP = "app/rental/map/rentalCommunity/list";  // 根据城市ID查询出租小区，按小区维度查询，点击局部时刷新使用
    public static final String APP_SH_PROJECT_CITY_SH_HOUSE_IN_MAP = "app/sh/project/cityShHouseInMap";  // 地图模式特价房主页显示和点击某个覆盖物弹出特价房ID
    public static final String CITY_COMMUNITY_IN_MAP = "app/sh/project/cityCommunityInMap";  // 根据城市ID查询二手房小区，按小区维度查询，点击局部时刷新使用
    /**
     * SH_PROJECT_TOWN_MAP and CITY_PROJECT_MAP sit under api/project, while the other map routes
     * in this group sit under app/sh/project or app/rental/map.
     */
    public static final String SH_PROJECT_TOWN_MAP = "api/project/shProjectTownMap"; //根据镇查询二手房小区，点击镇级时刷新使用
    public static final String CITY_PROJECT_MAP = "api/project/cityProjectMap"; //根据城市ID查询楼盘，按城市，区域，商圈，镇等维度查询
    public static final String APP_SH_PROJECT_DETAIL = "app/sh/project/detail";  // 二手房详情

    public static final String AGENT_COLLECTION_PROJECT = "agent/project-collect/collect"; //收藏楼盘

    /**
     * The rental routes here share agent/rental. apply and check each split into page and details
     * or page and agent/role/page tails.
     */
    public static final String AGENT_RENTAL_APPLY_PAGE = "agent/rental/apply/page"; //经纪人端租房申请分页
    public static final String AGENT_RENTAL_APPLY_DETAILS = "agent/rental/apply/details"; //经纪人端租房申请详情
    public static final String AGENT_RENTAL_CHECK_PAGE = "agent/rental/check/page"; //经纪人端查看租房业务状态
    public static final String AGENT_RENTAL_CHECK_AGENT_ROLE_PAGE = "agent/rental/check/agent/role/page"; //经纪人端看
    public static final String AGENT_CRM_INDEX_REMIND_LIST = "agent/crm/index/remindList"; //待办事宜分页查询
    /**
     * The transfer request and its review share agent/user and differ only in transferDept versus
     * transferReview.
     */
    public static final String AGENT_TRANSFER_DEPT = "agent/user/transferDept"; // 跨部门转让账户
    public static final String AGENT_TRANSFER_REVIEW = "agent/user/transferReview"; // 跨部门转让账户审核
}

/*
 * Carries one contact row as public fields with no behavior, plus two groups of int code
 * constants, levels 1 to 4 and statuses 1 to 3. Nothing here checks that a field holds one of
 * these codes.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ContactsBean {

    public static final int LEVEL_FOLLOW = 1;//重点关注
    public static final int LEVEL_DAILY = 2;//日常关注
    public static final int LEVEL_RECORD = 3;//仅做记录
    public static final int LEVEL_DEAL = 4;//已成交

    public static final int STATUS_ADD = 1;//新增
    public static final int STATUS_UPDATE = 2;//变更
    public static final int STATUS_DELETE = 3;//删除

    public String customerName;
    public String customerPhone;
    public String headImage;
    // Area and price bounds are primitive floats, so an absent bound reads as 0.0 rather than
    // null.
    public float maxArea;
    public float maxPrice;
    public float minArea;
    public float minPrice;
    public String remarkName;
    public String remarkPhone;
    public String userId;
    public int customerId;
    public List<String> projectNames;
    public String weChatName;
    public String houseType;
    public int dkCount;
    // Stored separately from customerLevel; nothing here keeps it in step with LEVEL_DEAL.
    public boolean isDeal;

    //1:AGENT经纪人导入(我的客户)，2:关注(收藏)，4:申请看房，6:意向报备，7:Ta发来私信，9:PC端(二手房房源浏览量入口)
    public ArrayList<Integer> requireTypeList;
    public String displayConcat;
    public int customerStatus;
    public boolean platformCustomer;//是否平台客户 为true则不可修改需求，为false则可以修改需求信息
    public int customerLevel;
    public int needType;//需求类型  1二手房 2租房
    public long followTime;//新增时间毫秒数，可根据时间排序
    public String phone;
    public int status;//状态 1:正常 3:删除
}

package cn.calmeto.http.param;

/**
 * Does not extend BaseParam. Boxed fields such as minPrice or loan stay null when unset. Int
 * fields default to 0, and 0 already means no tenant for existRoom and no lift for elevator.
 */
public class CustomerNeedsParam {
    /**
     * 地区编号
     */
    public String areaCode;
    /**
     * 户型
     */
    public String houseType;
    /**
     * 朝向
     */
    public String towards;
    /**
     * 楼层
     */
    public String floor;
    /**
     * 装修
     */
    public String decoration;
    /**
     * 物业类别
     */
    public String projectType;
    /**
     * 要求
     */
    public String projects;
    /**
     * 小区
     */
    public String community;
    /**
     * 户型结构
     */
    public String houseStructure;
    /**
     * 预算最低价格
     */
    public Float minPrice;
    /**
     * 预算最高价格
     */
    public Float maxPrice;
    /**
     * 面积最小值
     */
    public Float minArea;
    /**
     * 面积最大值
     */
    public Float maxArea;
    /**
     * 客户编号
     */
    public int customerId;
    /**
     * 客户等级
     */
    public int customerLevel;
    /**
     * 房客状态 1-有房客 0-没有房客
     */
    public int existRoom;
    /**
     * 用户ID(意向经纪人用户ID)
     */
    public String userId;
    /**
     * 指定经纪人
     */
    public String specifyAgent;

    /**
     * 扩展 - 贷款方式
     */
    public Integer loan;
    /**
     * 扩展 - 客户来源
     */
    public Integer customerSource;

    /**
     * 角色:1看房人2代理人
     */
    public int identity;
    /**
     * 配比看房人的id，被指定成为代理人
     */
    public Integer visitorId;

    /**
     * 线索来源:1-看房人自己建,2:经纪人推荐，指定经纪人也加进来，3指定经纪人，意向经纪人新留言创建
     */
    public Integer source;
    /**
     * 名称
     */
    public String name;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 备注姓名
     */
    public String remarkName;
    /**
     * 备注手机
     */
    public String remarkPhone;

    /**
     * 电梯 1-有电梯 0-无电梯
     */
    public int elevator;
    /**
     * 购房目的  1-刚需房 2-改善房
     */
    public int purpose;
    /**
     * 婚姻状况  1-已婚 2-未婚
     */
    public int marry;
    /**
     * 家乡   1-本地 2-异地
     */
    public int homeTown;
    /**
     * 性别   1-男 2-女
     */
    public int gender;
    /**
     * 付款 1-全款 2-按揭
     */
    public int payMethod;
    /**
     * 人数
     */
    public int numPeople;
    /**
     * 类型 1-新房 2-二手房 3-出租房 4-出售房
     */
    public int type;

    /**
     * 指定经纪人类型   0.系统推荐  1.意向经纪人  2.指定经纪人
     */
    public int apply;

    /**
     * 求购类型：0-新房，1-二手房
     */
    public Integer needType;

    /* 需求出租 */
    public String rentDecoration; /* 装修 */
    /**
     * The rent fields mirror the purchase fields above under a rent prefix.
     */
    public String rentFloor; /* 楼层 */
    public String rentHouseType; /* 房型（整租、个人间、合租） */
    public String rentCommunity; /* 小区 */
    public String rentAreaCode; /* 城市 */
    public String rentTowards; /* 朝向 */
    public String rentHouseStructure;/* 户型结构 */
    /**
     * Boxed like minPrice, so an unset bound stays null rather than 0.
     */
    public Float rentMinPrice; /* 租金-低 */
    public Float rentMaxPrice; /* 租金-高 */
    public Float rentMinArea; /* 面积最小值 */
    public Float rentMaxArea; /* 面积最大值 */

    public Integer rentElevator;/* 是否有电梯 1-有电梯，0-无电梯 */
    /**
     * Held as a String although the documented values are 1 and 2.
     */
    public String rentType;/* 租房需求——租房类型 1-整租 2-合租 */

}

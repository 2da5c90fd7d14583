/*
 * Describes an agent's online shop: profile, listing limits, department, role, tags and the
 * departments they maintain. isOwner is the one derived value, and it reads role.
 */
package cn.calmeto.http.model;

import java.util.List;

public class AgentOnlineShopDetailModel {

    public String userId;
    public String userName;
    public String realName;
    public int sex;
    public String account;
    public String headImage;
    public String individualSignature;
    /**
     * Boxed Integer limits stay null when absent, so unboxing them without a check throws
     * NullPointerException.
     */
    public Integer projectLimit;//可添加楼盘数量
    public Integer shLimit;//可添加二手房数量
    public Integer rentalLimit; //可添加租赁房源数量

    public String agentId;
    public int departmentId;
    // 1=经纪人，2=店长
    public int role;
    public int status;
    public int isCheck;
    public String departmentName;
    public String companyName;
    public int integral;
    public List<Tag> tagList;
    public String createTime;

    public int isVirtual;
    public List<MaintainDeptInfo> maintainDeptInfoList;
    public int showCommission;//是否显示佣金面板（0关闭、1开启）
    public String departmentAddress;
    public int accessNum;

    /**
     * Only role 2 counts as owner; role 1 and any other value give false.
     */
    public boolean isOwner() {
        return role == 2;
    }

    public static class Tag {

        public int id;
        public String name;
        public String color;
    }

    /**
     * One department the agent maintains, with its cities as CityBean entries.
     */
    public static class MaintainDeptInfo {
        public String companyName;
        public String deptName;
        public String address;
        public String background;
        public List<CityBean> deptCityList;
        public int deptId;

    }
}

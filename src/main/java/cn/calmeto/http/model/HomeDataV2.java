/*
 * Models the newer home-page payload with public fields: an owner flag, labeled statistics, menus,
 * reminders, projects, banners, two time-windowed lists and the user's departments. Nested classes
 * give each part its shape. EntrustVO and FindRoomVO share start time, end time, count and code,
 * and differ only in the element type of their lists.
 */
package cn.calmeto.http.model;

import java.util.List;

public class HomeDataV2 {

    public boolean owner;
    public List<DataStat> dataStatList;
    public List<MenuBean> menuList;
    //数据推送列表
    public List<HomeReminder> newIndexRemindList;

    // 团队推荐的楼盘
    public List<ProjectBean> projectList;
    public List<GetBannerModel> appBannerList;

    public FindRoomVO findRoomVO;
    public EntrustVO entrustVO;

    //部门
    public List<Dept> deptList;

    public static class DataStat {
        /**
         * value : 123
         * valueName : 剩余佣金
         */
        public String value;
        /**
         * value is a String rather than a number, so it is shown as given next to its label.
         */
        public String valueName;
    }

    public static class Dept {
        /**
         * deptId : 2
         * deptName : 北京在线中介二号部门
         * state : 5
         * stateDesc : 认证中
         */

        public String agentId;
        public int collapse;
        public int deptId;
        public String deptName;
        public int state;
        public String stateDesc;
        public String companyName;
        /**
         * Per-department pending counts, nested one level down in DeptTodo.
         */
        public DeptTodo deptTodo;
    }

    public static class DeptTodo {
        public int checkCount;
        public int allCount;
        public int agentCount;
        public int msgCount;
        public int imCount;
    }

    public static class EntrustVO {
        public String startTime;
        public String endTime;
        public int count;
        public int code;
        public List<EntrustBySimple> dataList;
    }

    public static class FindRoomVO {
        public String startTime;
        public String endTime;
        public int count;
        public int code;
        public List<PurchaseOrderBean> dataList;
    }
}

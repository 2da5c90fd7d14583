package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.param.PageParam;

import java.io.Serializable;
import java.util.List;

public class RentalHousePageForm extends PageParam {

    public String keyword; //关键字


    /**
     * 面积筛选
     */
    public static class AreaSelect implements Serializable {
        public Integer min;
        public Integer max;
    }

    public static class PriceSelect implements Serializable {
        public Integer min;
        public Integer max;
    }

    /**
     * 楼层筛选可以选大于80，等于*
     * 表单传  /^(([1-9]\d*)|\*)$/
     */
    public static class FloorSelect implements Serializable {
        public Integer min;
        public Integer max;
    }


    public int shelves = -1; //0表示下架，1表示上架
    public int status = -1;    //1表示待审核  2表示审核通过  3表示审核不通过4表示草稿

    public int areaId = -1;//区域id  注意 要选区域或者projectCityId之一
    public int projectCityId = -1; //城市id

    public int sortType = -1; //排序字段：1 价格高到低 ，2 价格低到高，3 创建时间升序，4 更新时间升序，5 创建时间降序，6，价格降序
    public int houseType = -1;//房源类型 1表示住宅，2.表示别墅，3表示公寓，4表示写字楼，5表示商铺，6表示厂房

    public AreaSelect area;//面积筛选    可选不需要传null
    public List<Integer> houseSize; // 户型筛选 用逗号隔开    户型：1-居,2-厅,2-卫,3-其它


    public int dataType;//1 表示个人 2表示部门 3表示公司 4表示合作公司可看房源 5 表示客户端房源

    public Boolean hasCollect = null; // 是否包含我收藏过的房源true表示包含
    public Boolean hasKey = null; // 是否包含我拥有的房源true表示包含


    public List<Integer> roomCount; // 出租方式：0-多间，1-一室，2-二室，3-三室，4-四室，5-五室，6-五室以上
    public PriceSelect rentalPrice; // 租金筛选（不需要传null）
    public Integer privateType; // 产证性质：1:商品房，2:存量房
    public int visible; //是否可见：0-不可见，1-可见，2-未认证，3-未到可见时间
    public Integer deptId; //  //dataType
    public Integer unFollowDays; // 多少天未跟进
    public FloorSelect floor;

    public int agentRole = -1;//dataType   //1表示独家维护  2表示独家权限
    public int rentalStatus = -1; // 租赁状态：1-未出租，2-签约中，3-带看中，4-已出租
    public int acnType = -1; // 代理权限：1-独家，2-非独家，-1全部
    public Integer rentalPeriod = null; // 租赁期限 0-不限 1-长租 2-短租
    public Integer rentalType = null; //出租方式 1 - 整租;2 - 合租
}

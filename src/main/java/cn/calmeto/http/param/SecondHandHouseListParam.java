/*
 * Filter and sort conditions for the second-hand house list, extending PageParam and marked
 * Cloneable and Serializable. Many int filters start at -1, while nullable Integer filters such as
 * visible, privateType and unFollowDays start null. Floor, area and price ranges are min/max pairs
 * of nullable Integers held in small nested classes.
 */
package cn.calmeto.http.param;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 二手房源列表查询条件
 */
public class SecondHandHouseListParam extends PageParam
        implements Serializable, Cloneable {

    // 数据意图
    public int dataType;
    /**
     * realHouse's note defines -1 as all; these int filters share that -1 starting value, so
     * resetting a filter means putting -1 back rather than 0.
     */
    public int shelves = -1;
    public int status = -1;
    public int areaId = -1;
    public int projectCityId = -1;
    public int saleStatus = -1;
    public int orderLock = -1;
    public int acnType = -1;
    public int houseType = -1;
    public int order = -1;
    public int collection = -1;
    public int key = -1;

    public String communityName;
    public String houseNumber;

    public String maintainAgentId;

    /**
     * 钥匙的最终状态（没带看|带看中）
     * <p>
     * 	0：没带看
     * 	1：带看中
     * 	null 不管
     */
    public Integer visible;

    /**
     * Unlike the filters above, priceOrder starts at 0, not -1.
     */
    public int priceOrder;

    /**
     * 实勘维护状态(-1=全部, 1:未维护 2:维护中 3:维护结束 50-自动维护)，新增的50 的status。不是所有的都有
     */
    public Integer realHouse = -1;

    /**
     * 楼层，可选 大于等于n的正整数
     */
    public FloorSelect floor;
    /**
     * 面积搜索框的条件
     * <p>
     * 可选 大于等于n的正整数
     */
    public List<AreaSelect> areaSize;
    /**
     * 单价搜索框的条件
     * <p>
     * 可选 大于等于n的正整数
     */
    public List<PriceSelect> price;
    /**
     * 房源id列表
     */
    public List<Integer> houseSize;

    /**
     * //楼栋
     */
    public String building;
    /**
     * //单元
     */
    public String unit;

    /**
     * 私客类型 取值[2:A核,3:B入]
     */
    public Integer privateType;

    // 未跟进天数
    public Integer unFollowDays;

    // 池子类型：公盘：boolean0=否 1=是

    public int poolState = -1;

    // 被申请码的来源
    public int agentSource;

    public Integer shCollateOrderStatus;
    public Integer shCollateStatus;

    /**
     * Both bounds are nullable Integers, so either end of the range can be left unset.
     */
    public static class FloorSelect implements Serializable {
        public Integer min;
        public Integer max;
    }

    public static class AreaSelect implements Serializable {
        public Integer min;
        public Integer max;
    }

    public static class PriceSelect implements Serializable {
        public Integer min;
        public Integer max;
    }
}

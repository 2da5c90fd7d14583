/*
 * Filter and paging parameters for the special-price list, set through setters with no checks;
 * unset ints are 0 and unset lists are null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class UserSpecialPageListParam extends BaseParam {

    /** 界面状态: 是否显示加载框, 不随请求发送 */
    public transient boolean isShowLoad;

    private String key;

    /**
     * Paging here uses int, so an unset page number or size is 0, unlike UserProjectPageListParam,
     * whose Integer paging fields stay null.
     */
    private int pageNumber;

    private int pageSize;

    private int areaId;

    private int sort;

    private int discount;

    private List<Integer> price;

    private List<Integer> room;

    public void setKey(String key) {
        this.key = key;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Keeps the given list itself; later changes to that list show up in this object.
     */
    public void setPrice(List<Integer> price) {
        this.price = price;
    }

    public void setRoom(List<Integer> room) {
        this.room = room;
    }
}

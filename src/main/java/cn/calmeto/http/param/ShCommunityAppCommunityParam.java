/*
 * Paged community search request with an area id, key text, a sort value, price filters and
 * property type filters. Unset ints stay 0, and the key and both lists stay null until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.ArrayList;
import java.util.List;

public class ShCommunityAppCommunityParam extends BaseParam {

    private int pageNumber;

    private int pageSize;

    private int areaId;

    private String key;

    private int sort;

    /**
     * Declared as ArrayList, while propertyType accepts any List.
     */
    private ArrayList<String> priceShort;

    /** 物业类型 */
    private List<Integer> propertyType;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Both list setters store the caller's reference, not a copy.
     */
    public void setPriceShort(ArrayList<String> priceShort) {
        this.priceShort = priceShort;
    }

    public void setPropertyType(List<Integer> propertyType) {
        this.propertyType = propertyType;
    }
}

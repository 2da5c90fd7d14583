/*
 * Serializable record for one nearby-property match with four named region levels and their ids.
 * Equality and hashing use matchingId alone.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 周边楼盘匹配(3个的类型)
 */
public class SurroundingFacilitiesPageModel implements Serializable {

    public Integer matchingId;

    /**
     * ID，用于跳转如周边楼盘
     */
    public Integer firstRegionId;
    public String firstRegion;

    /**
     * ID，用于跳转如周边楼盘
     */
    public Integer fourthRegionId;
    public String fourthRegion;

    /**
     * ID，用于跳转如周边楼盘
     */
    public Integer secondRegionId;
    public String secondRegion;

    /**
     * ID，用于跳转如周边楼盘
     */
    public Integer thirdRegionId;
    public String thirdRegion;

    /**
     * 名称
     */
    public String name;

    /**
     * 地址
     */
    public String address;

    public String link;

    /**
     * 图片
     */
    public String picUrl;


    /**
     * Two instances are equal when their matchingId values are equal, even if names, regions or
     * links differ; two null ids also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SurroundingFacilitiesPageModel that = (SurroundingFacilitiesPageModel) o;
        return Objects.equals(matchingId, that.matchingId);
    }

    @Override
    public int hashCode() {
        // Hashes only matchingId so it agrees with equals, which keeps hash sets and maps from
        // holding two entries with the same id.
        return Objects.hash(matchingId);
    }
}

/*
 * Holds one saved rental draft row: its address parts, floor, community and creation time.
 * Equality and hashing use only id, so drafts with the same id collapse to one entry in sets and
 * list diffs.
 */
package cn.calmeto.http.model.agent.rent.vo;

import java.util.Objects;

public class RentalDraftPageVO {

    public long createTime;
    /**
     * 楼栋
     */
    public String building;
    /**
     * 单元
     */
    public String unit;

    public String buildingUnit;
    public String houseNumber;
    public String unitUnit;
    public int floor;
    public int totalFloor;
    public String address;
    public int communityId;
    public String communityName;

    public int id;


    /**
     * Ignores every address and time field; only id decides equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RentalDraftPageVO that = (RentalDraftPageVO) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

/*
 * Read-only record keyed by an int id whose criteria are mostly plain text; only the area is given
 * both as a display name and as a list of integer ids.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class ShCardDetailModel implements Serializable {

    private int id;

    private String budget;

    private String areaName;

    /**
     * Boxed Integer list, so an element can be null and unboxing it to int would then throw.
     */
    private List<Integer> areaId;

    private String houseType;

    private String room;

    private String area;

    private String decoration;

    private String existProject;

    public int getId() {
        return id;
    }

    public String getBudget() {
        return budget;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<Integer> getAreaId() {
        return areaId;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getRoom() {
        return room;
    }

    public String getArea() {
        return area;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getExistProject() {
        return existProject;
    }
}

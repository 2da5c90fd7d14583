/*
 * One house layout: an int houseId, room, parlour and bathroom counts as ints that read 0 when
 * absent, and the area as text.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class UserProjectHousesListModel implements Serializable {

    private int houseId;

    private int room;

    private int parlour;

    private int bathroom;

    private String area;

    public int getHouseId() {
        return houseId;
    }

    public int getRoom() {
        return room;
    }

    public int getParlour() {
        return parlour;
    }

    public int getBathroom() {
        return bathroom;
    }

    public String getArea() {
        return area;
    }
}

/*
 * Read-only listing entry for one project: id, name, cover image, average unit price, price count,
 * rooms, sale status, scale, discount and special-room numbers, and a validity flag. Nothing in
 * the class assigns a field, so values arrive only from outside, and each getter returns its field
 * unchanged.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class DealPriceProjectListModel implements Serializable {

    private int projectId;

    private String projectName;

    private String coverUrl;

    /**
     * The average unit price is kept as text, so any formatting it arrives with is kept and no
     * numeric check happens here.
     */
    private String avgUnitPrice;

    private int priceCount;

    private String rooms;

    private String saleStatus;

    private String scale;

    private int discount;

    private int specialRoom;

    private boolean sellValid;

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAvgUnitPrice() {
        return avgUnitPrice;
    }

    public int getPriceCount() {
        return priceCount;
    }

    public String getRooms() {
        return rooms;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getScale() {
        return scale;
    }

    public int getDiscount() {
        return discount;
    }

    public int getSpecialRoom() {
        return specialRoom;
    }

    public boolean isSellValid() {
        return sellValid;
    }
}

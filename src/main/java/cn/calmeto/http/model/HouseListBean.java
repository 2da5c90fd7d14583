/*
 * List entry for one house: id, project name, address, cover image, area and struct text, room,
 * parlour and bathroom counts, a numeric and a text sale state, a total price, and VR picture and
 * link. Gson annotations let the VR keys be read in two spellings.
 */
package cn.calmeto.http.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HouseListBean implements Serializable {

    private int houseId;

    private String projectName;

    private String address;

    private String coverUrl;

    /**
     * Area is text, so any unit or range it arrives with is kept and not parsed here.
     */
    private String area;

    private String struct;

    private int room;

    private int parlour;

    private int bathroom;

    /** 2 售罄 */
    private int isSale;

    private String saleStatus;

    /**
     * A primitive double, so when never set it reads 0.0 rather than null.
     */
    private double sumPrice;

    /**
     * Gson writes vRPic and also accepts vrpic on reading; if both keys appear, the later one
     * wins.
     */
    @SerializedName(value = "vRPic", alternate = "vrpic")
    private String vRPic;

    /**
     * Same two-spelling rule, with vRUrl as the key written out.
     */
    @SerializedName(value = "vRUrl", alternate = "vrurl")
    private String vRUrl;

    public int getHouseId() {
        return houseId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAddress() {
        return address;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getArea() {
        return area;
    }

    public String getStruct() {
        return struct;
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

    public int getIsSale() {
        return isSale;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public String getvRPic() {
        return vRPic;
    }

    public String getvRUrl() {
        return vRUrl;
    }
}

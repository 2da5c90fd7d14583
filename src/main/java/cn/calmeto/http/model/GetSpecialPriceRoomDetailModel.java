/*
 * Full detail of one special-price room: ids for the room, house and project, address and
 * coordinates, layout counts, decoration, description, images, videos and VR link, tags, rights
 * years, status, expiry, prices, a consult agent, agent and periphery lists, and related-room
 * lists. Most members are private with getters, but isFeatured, isRecommend, projectQAList and the
 * three RoomListBean lists are public fields read directly. The class never assigns a field, so
 * every list starts null and every number starts at zero until set from outside.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.bean.ProjectQABean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSpecialPriceRoomDetailModel implements Serializable {

    private int roomId;

    private int houseId;

    private int projectId;

    private String projectName;

    private String roomNo;

    private String address;

    private String area;

    private String aspect;

    private String building;

    private int room;

    private int parlour;

    private int bathroom;

    private String structName;

    private String decoration;

    private String decorationFormat;

    private String description;

    private String coverUrl;

    /**
     * Declared as ArrayList rather than List, so the getter gives callers the concrete ArrayList
     * type.
     */
    private ArrayList<String> images;

    private List<HousesVideoItemBean> videos;

    /**
     * Gson writes vRUrl and accepts vrurl when reading; if both keys are present, the later one in
     * the JSON is used.
     */
    @SerializedName(value = "vRUrl", alternate = "vrurl")
    private String vRUrl;

    private String tags;

    private int rightYear;

    private int status;

    private String expiredTime;

    /**
     * Unlike the three total amounts below, which are Strings, this price is a primitive double,
     * so when never set it reads 0.0 rather than null.
     */
    private double goodPrice;

    /**
     * The totals stay text, so any formatting they arrive with is kept and no arithmetic is done
     * on them here.
     */
    private String sumMoney;

    private String goodSumMoney;

    private String preferSumMoney;

    /**
     * Both coordinates are primitives that read 0.0 when never set, the same value as a real
     * coordinate of zero.
     */
    private double latitude;

    private double longitude;

    private ConsultAgentBean consultAgent;

    private List<AgentListBean> agentList;

    private List<ProjectPeripheryBean> projectPeripheryList;

    /**
     * Public int read directly, with no getter; the class gives its values no meaning.
     */
    public int isFeatured;

    public int isRecommend;

    /**
     * Public list fields with no getters; none is initialised here, so each stays null until
     * assigned.
     */
    public List<ProjectQABean> projectQAList;

    public List<RoomListBean> roomList;

    /**
     * The room list and both similar-room lists share the RoomListBean element type.
     */
    public List<RoomListBean> priceSimilarList;

    public List<RoomListBean> spaceSimilarList;

    public int getRoomId() {
        return roomId;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAspect() {
        return aspect;
    }

    public String getBuilding() {
        return building;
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

    public String getStructName() {
        return structName;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDecorationFormat() {
        return decorationFormat;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public List<HousesVideoItemBean> getVideos() {
        return videos;
    }

    public String getvRUrl() {
        return vRUrl;
    }

    public String getTags() {
        return tags;
    }

    public int getRightYear() {
        return rightYear;
    }

    public int getStatus() {
        return status;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public String getGoodSumMoney() {
        return goodSumMoney;
    }

    public String getPreferSumMoney() {
        return preferSumMoney;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public ConsultAgentBean getConsultAgent() {
        return consultAgent;
    }

    public List<AgentListBean> getAgentList() {
        return agentList;
    }

    public List<ProjectPeripheryBean> getProjectPeripheryList() {
        return projectPeripheryList;
    }
}

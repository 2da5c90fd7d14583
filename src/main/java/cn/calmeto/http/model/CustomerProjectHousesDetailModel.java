/*
 * Detail of one house in a project as a customer sees it: identity and location, layout counts,
 * descriptive text, sale state, three price values, media lists for pictures, videos and VR,
 * agents and a consult agent, a deal price house, three related house lists and project questions
 * and answers. The private fields have getters only, so a parser fills them.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ProjectQABean;
import java.io.Serializable;
import java.util.List;

public class CustomerProjectHousesDetailModel implements Serializable {

    private int houseId;

    private int projectId;

    private String projectName;

    private String address;

    private String areaName;

    private double area;

    private String aspect;

    /**
     * The layout counts room, parlour, bathroom, kitchen and balcony are ints that default to 0,
     * so a missing count reads as 0 rather than as absent.
     */
    private int room;

    private int parlour;

    private int bathroom;

    private int kitchen;

    private int balcony;

    private String building;

    private String coverUrl;

    private String description;

    private String decorationStr;

    private String typeStr;

    private String tags;

    /**
     * isSale is the raw code and isSaleStr its display text, both taken from the payload; nothing
     * here keeps the two in step.
     */
    private int isSale;

    private String isSaleStr;

    /**
     * price, sumPrice and unitPrice are separate payload values; none of them is computed from the
     * others or from area here.
     */
    private double price;

    private double sumPrice;

    private double unitPrice;

    /**
     * A single address kept beside vrList; both are stored as received.
     */
    private String vrurl;

    private List<String> pictureList;

    private List<HousesVideoItemBean> videoList;

    private List<VrListBean> vrList;

    private List<AgentListBean> agentList;

    private ConsultAgentBean consultAgent;

    private DealPriceHouseListModel dealPriceHouse;

    /**
     * houseList, priceSimilarList and spaceSimilarList all hold HouseListBean entries, and each is
     * null unless the payload supplies it.
     */
    private List<HouseListBean> houseList;

    private List<HouseListBean> priceSimilarList;

    private List<HouseListBean> spaceSimilarList;

    /**
     * Public, unlike the rest, and without a getter, so it is read as a field.
     */
    public List<ProjectQABean> projectQAList;

    public int getHouseId() {
        return houseId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public double getArea() {
        return area;
    }

    public String getAspect() {
        return aspect;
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

    public int getKitchen() {
        return kitchen;
    }

    public int getBalcony() {
        return balcony;
    }

    public String getBuilding() {
        return building;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDecorationStr() {
        return decorationStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getTags() {
        return tags;
    }

    public int getIsSale() {
        return isSale;
    }

    public String getIsSaleStr() {
        return isSaleStr;
    }

    public double getPrice() {
        return price;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getVrurl() {
        return vrurl;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public List<HousesVideoItemBean> getVideoList() {
        return videoList;
    }

    public List<VrListBean> getVrList() {
        return vrList;
    }

    public List<AgentListBean> getAgentList() {
        return agentList;
    }

    public ConsultAgentBean getConsultAgent() {
        return consultAgent;
    }

    public DealPriceHouseListModel getDealPriceHouse() {
        return dealPriceHouse;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public List<HouseListBean> getPriceSimilarList() {
        return priceSimilarList;
    }

    public List<HouseListBean> getSpaceSimilarList() {
        return spaceSimilarList;
    }
}

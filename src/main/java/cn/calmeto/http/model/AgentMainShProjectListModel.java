/*
 * Holds one second-hand listing row with price, layout, flags and view count, and turns it into a
 * ShProjectDetailModel for code that takes that type.
 */
package cn.calmeto.http.model;

public class AgentMainShProjectListModel {

    public int id;
    public String shTitle;
    public float unitPrice;
    public float sumPrice;
    public int room;
    public int bathroom;
    public int parlour;
    public String area;
    public String coverUrl;
    public String cityName;
    public String areaName;
    public String communityName;
    public int shState;
    public int houseAge;
    public boolean isUnique;
    public int viewTime;
    public boolean sevenNewSet;
    public boolean isHasCheck;
    public boolean hasVr;
    public boolean hasCollect;
    public boolean hasVideo;
    public int label;
    public String shelvesTime;

    /**
     * Builds a new ShProjectDetailModel from eighteen of the twenty-three fields; cityName,
     * areaName, hasVideo, label and shelvesTime are not carried over.
     */
    public ShProjectDetailModel getShProjectDetailModel(){
        ShProjectDetailModel detailModel = new ShProjectDetailModel();
        detailModel.setArea(area);
        detailModel.setBathroom(bathroom);
        detailModel.setCommunityName(communityName);
        detailModel.setCoverUrl(coverUrl);
        // hasCollect is passed to setIsCollect, so the two names refer to the same flag.
        detailModel.setIsCollect(hasCollect);
        detailModel.setHasVr(hasVr);
        detailModel.setHouseAge(houseAge);
        detailModel.setId(id);
        detailModel.setIsHasCheck(isHasCheck);
        detailModel.setIsUnique(isUnique);
        detailModel.setParlour(parlour);
        detailModel.setShState(shState);
        detailModel.setRoom(room);
        detailModel.setSevenNewSet(sevenNewSet);
        detailModel.setShTitle(shTitle);
        detailModel.setSumPrice(sumPrice);
        detailModel.setUnitPrice(unitPrice);
        detailModel.setViewTime(viewTime);
        return detailModel;
    }
}

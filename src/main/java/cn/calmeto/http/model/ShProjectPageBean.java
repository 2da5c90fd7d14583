/*
 * Holds one listing's summary row through plain getters and setters. Two static lookups turn the
 * houseAge and viewTime codes into Chinese display labels, and getHouseAgeStr and getViewTimeStr
 * apply them to the stored fields. Unknown codes always come back as an empty string, never null.
 * The class does not implement Comparable, so ordering by sort needs an explicit comparator built
 * on getSort.
 */
package cn.calmeto.http.model;

public class ShProjectPageBean {

    private String area;
    private int bathroom;
    private String communityName;
    private String coverUrl;
    private String createTime;
    private int decoration;
    private int floorAlias;
    /**
     * Holding-period code; getHouseAgeStr gives labels for 1 to 3 only.
     */
    private int houseAge;
    private int id;
    private boolean isDel;
    private boolean isHasCheck;
    private boolean isHasElevator;
    private boolean isUnique;
    private int parlour;
    private int rightYear;
    private int room;
    /**
     * Stored as an int here but as a boolean in the detail model, so copying between the two needs
     * an explicit conversion rule.
     */
    private int sevenNewSet;
    private int shBuildTime;
    private String shTitle;
    /**
     * Kept as a raw string; no code here parses or checks it.
     */
    private String shelves;
    private String shelvesTime;
    /**
     * Private with accessors, unlike the public sort field on the detail model.
     */
    private int sort;
    private String struct;
    private double sumPrice;
    private double unitPrice;
    private String updateTime;
    /**
     * Viewing arrangement code; getViewTimeStr gives labels for 1 to 3 only.
     */
    private int viewTime;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getBathroom() {
        return bathroom;
    }

    public void setBathroom(int bathroom) {
        this.bathroom = bathroom;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDecoration() {
        return decoration;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }

    public int getFloorAlias() {
        return floorAlias;
    }

    public void setFloorAlias(int floorAlias) {
        this.floorAlias = floorAlias;
    }

    public int getHouseAge() {
        return houseAge;
    }

    /**
     * Passes the stored code to the static lookup, so a houseAge of 2 gives "满两年".
     */
    public String getHouseAgeStr() {
        return getHouseAgeStr(houseAge);
    }
    public void setHouseAge(int houseAge) {
        this.houseAge = houseAge;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    /**
     * Uses a get prefix where the other boolean accessors use is, so callers that look it up by
     * name must use getIsHasCheck.
     */
    public boolean getIsHasCheck() {
        return isHasCheck;
    }

    public void setIsHasCheck(boolean isHasCheck) {
        this.isHasCheck = isHasCheck;
    }

    public boolean isIsHasElevator() {
        return isHasElevator;
    }

    public void setIsHasElevator(boolean isHasElevator) {
        this.isHasElevator = isHasElevator;
    }

    public boolean isIsUnique() {
        return isUnique;
    }

    public void setIsUnique(boolean isUnique) {
        this.isUnique = isUnique;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public int getRightYear() {
        return rightYear;
    }

    public void setRightYear(int rightYear) {
        this.rightYear = rightYear;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getSevenNewSet() {
        return sevenNewSet;
    }

    public void setSevenNewSet(int sevenNewSet) {
        this.sevenNewSet = sevenNewSet;
    }

    public int getShBuildTime() {
        return shBuildTime;
    }

    public void setShBuildTime(int shBuildTime) {
        this.shBuildTime = shBuildTime;
    }

    public String getShTitle() {
        return shTitle;
    }

    public void setShTitle(String shTitle) {
        this.shTitle = shTitle;
    }

    public String getShelves() {
        return shelves;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStruct() {
        return struct;
    }

    public void setStruct(String struct) {
        this.struct = struct;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getViewTime() {
        return viewTime;
    }

    /**
     * Passes the stored viewTime code to the static lookup; the default 0 gives an empty string.
     */
    public String getViewTimeStr() {
        return getViewTimeStr(viewTime);
    }
    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    /**
     * Codes 1, 2 and 3 map to the three holding-period labels; any other value, including the
     * unset 0, gives an empty string.
     */
    public static String getHouseAgeStr(int houseAge) {
        String sStr = "";
        switch (houseAge) {
            case 1:
                sStr = "不满两年";
                break;
            case 2:
                sStr = "满两年";
                break;
            case 3:
                sStr = "满五年";
                break;
            default:
                sStr = "";
                break;
        }
        return sStr;
    }

    /**
     * Codes 1 to 3 map to viewing labels, for example 3 gives "预约看房"; anything else gives an empty
     * string.
     */
    public static String getViewTimeStr(int viewTime) {
        String sStr = "";
        switch (viewTime) {
            case 1:
                sStr = "随时可看";
                break;
            case 2:
                sStr = "周末看房";
                break;
            case 3:
                sStr = "预约看房";
                break;
            default:
                sStr = "";
                break;
        }
        return sStr;
    }
}

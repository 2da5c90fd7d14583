/*
 * Search conditions for the second-hand listing page. They cover a keyword; multi-select lists for
 * room counts, prices, ages, areas, floors, lift, features and decoration; single-choice codes for
 * area, community, fit-up, source scope, urgency, freshness, selection, sort and list type; and
 * paging. Every field except aspect is private and read or written through plain accessors. A
 * multi-select condition stays null rather than empty until a caller assigns a list. The int codes
 * start at 0, which the notes define as newest shelf time for sort and normal search for listType.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

/**
 * @Description :搜索房源列表请求参数
 */
public class ShProjectPageListParam extends BaseParam {
    /**
     * Both paging values are 0 until setPageNumber and setPageSize are called; nothing here picks
     * a default page size.
     */
    private int  pageNumber;
    private int  pageSize;
    /**
     * 搜索标题
     */
    private String key;
    /**
     * 面积
     */
    private  List<Integer> roomCount;
    /**
     * 价格
     */
    private  List<String> sumPrices;
    /**
     * 户型
     */
    private  int struct;
    /**
     * 楼层
     */
    private List<Integer> floor;

    /**
     * 房龄
     */
    private  List<String>  roomAges;
    /**
     * 面积
     */
    private  List<String>  buildAreas;
    /**
     * 更多
     * 1.电梯
     * 2.房源特色
     * 3.房屋内部装修
     */
    private List<Integer> hasLift;
    /**
     * houseFeature and decoration hold items 2 and 3 of the '更多' group noted above hasLift, which
     * holds item 1; each is a list of selected codes.
     */
    private List<Integer> houseFeature;
    private List<Integer> decoration;
    /**
     * 小区所在地。
     */
    private int areaId;
    /**
     * 小区id
     */
    private int communityId;
    /**
     * 装修情况
     */
    private int fitUp;
    /**
     * 房源来源 0 全盘 1 下属盘 2 下属报备
     */
    private int isAll;
    /**
     * 是否急售 1，不急，2，急售
     */
    private int isAnyTime;
    /**
     * 房源更新时间 1 最近一周，2最近一月
     */
    private int  isNewest;
    /**
     * 精选 1 全部房源，2 精选
     */
    private int  isSelect;
    /**
     * 排序 0 最新上架时间 1 最新7日上架 2单价升序 3 总价升序
     */
    private int sort;
    /**
     *搜索
     * 0 正常搜索
     * 1下属搜索
     * 2 全盘搜索
     */
    private int listType;
    /**
     * sortType has no noted codes and is separate from sort; each keeps its own value, and both
     * start at 0.
     */
    private int sortType;

    /**
     * 房源id
     */
    private Integer shProjectId;//房源id

    /** 最新7日内上架时间 */
    private String sevenTime;

    /** 上架时间 */
    private String shelvesTime;

    /**
     *朝向
     */
    public List<String> aspect;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * listType picks the search scope described on the field, while isAll picks the listing
     * source; the two are stored independently.
     */
    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public List<Integer> getFloor() {
        return floor;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setFloor(List<Integer> floor) {
        this.floor = floor;
    }

    public List<Integer> getHasLift() {
        return hasLift;
    }

    public void setHasLift(List<Integer> hasLift) {
        this.hasLift = hasLift;
    }

    public List<Integer> getHouseFeature() {
        return houseFeature;
    }


    public void setHouseFeature(List<Integer> houseFeature) {
        this.houseFeature = houseFeature;
    }

    public List<Integer> getDecoration() {
        return decoration;
    }

    public void setDecoration(List<Integer> decoration) {
        this.decoration = decoration;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getFitUp() {
        return fitUp;
    }

    public void setFitUp(int fitUp) {
        this.fitUp = fitUp;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    /**
     * The noted values here are 1 and 2, so the starting value 0 matches neither; the same holds
     * for isNewest and isSelect.
     */
    public int getIsAnyTime() {
        return isAnyTime;
    }

    public void setIsAnyTime(int isAnyTime) {
        this.isAnyTime = isAnyTime;
    }

    public int getIsNewest() {
        return isNewest;
    }

    public void setIsNewest(int isNewest) {
        this.isNewest = isNewest;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * shProjectId is a nullable Integer, so an id that was never set reads back as 0 here instead
     * of throwing on unboxing. The setter takes an int, so once set the field cannot be returned
     * to null through these accessors.
     */
    public int getShProjectId() {
        return shProjectId==null?0:shProjectId;
    }

    public void setShProjectId(int shProjectId) {
        this.shProjectId = shProjectId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Integer> getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(List<Integer> roomCount) {
        this.roomCount = roomCount;
    }

    public String getSevenTime() {
        return sevenTime;
    }

    public void setSevenTime(String sevenTime) {
        this.sevenTime = sevenTime;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getStruct() {
        return struct;
    }

    public void setStruct(int struct) {
        this.struct = struct;
    }

    public List<String> getBuildAreas() {
        return buildAreas;
    }

    public void setBuildAreas(List<String> buildAreas) {
        this.buildAreas = buildAreas;
    }

    public List<String> getRoomAges() {
        return roomAges;
    }

    public void setRoomAges(List<String> roomAges) {
        this.roomAges = roomAges;
    }

    public List<String> getSumPrices() {
        return sumPrices;
    }

    public void setSumPrices(List<String> sumPrices) {
        this.sumPrices = sumPrices;
    }

    public List<String> getUnitPrices() {
        return unitPrices;
    }

    public void setUnitPrices(List<String> unitPrices) {
        this.unitPrices = unitPrices;
    }

    /**
     * Declared after its accessors, which placement does not affect; the list starts null like the
     * other list fields.
     */
    private List<String> unitPrices;
}

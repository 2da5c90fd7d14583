/*
 * Search parameters for second-hand house listings: area, community, paging, sort, list type,
 * keyword and several filter lists, each behind a getter and setter. Unlike AppRentalPageParam, it
 * carries its own page number and size and extends BaseParam directly. No list has an initializer,
 * so every list getter returns null until its setter runs. Setters keep the caller's list by
 * reference, so later changes to that list show up here.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class AppShIndexShProjectParam extends BaseParam {
    /**
     * 区域id,参::arities
     */
    private int areaId;
    /**
     * 小区id
     */
    private int communityId;
    /**
     * 页码
     */
    private int pageNumber;
    /**
     * 列表尺寸
     */
    private int pageSize;
    private int shProjectId;
    private int sort;
    /**
     * 朝向,参::aspects
     */
    private List<Integer> aspect;
    /**
     * 搜索类型：搜索类型
     */
    private int listType;
    /**
     * 层次,参::usedfloors
     */
    private List<Integer> floor;
    /**
     * 是否有电梯,参::trueorfalses
     */
    private List<Integer> hasLift;
    /**
     * 房屋特色,参::features
     */
    private List<Integer> houseFeature;
    /**
     * 内容
     */
    private String key;
    /**
     * 房间室数,参::peopleRoomcounts
     */
    private List<Integer> roomCount;
    /**
     * 装修情况,参::houseDecorations
     */
    private List<Integer> decoration;
    /**
     * 上架时间--相对时间
     * 3:三天
     * 7:七天
     * 30:30天
     * 0:全部
     */
    private String shelvesTime;

    /**
     * 非必传参数以下筛选条件！
     * ===================
     *  */

    /**
     * 房龄
     */
    private List<String> roomAges;
    /**
     * 建筑面积
     */
    private List<String> buildAreas;
    /**
     * 单价筛选
     */
    private List<String> unitPrices;
    /**
     * 总价筛选
     */
    private List<String> sumPrices;

    public List<Integer> getAspect() {
        return aspect;
    }

    /**
     * Keeps the reference, not a copy. Passing null puts the filter back in its unset state.
     */
    public void setAspect(List<Integer> aspect) {
        this.aspect = aspect;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getListType() {
        return listType;
    }

    /**
     * listType is a bare int, and no set of allowed values is checked here.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    public List<Integer> getFloor() {
        return floor;
    }

    public int getSort() {
        return sort;
    }

    /**
     * The sort code is kept as given, with no validation.
     */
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

    public int getShProjectId() {
        return shProjectId;
    }

    /**
     * Stored next to communityId and areaId, with nothing enforcing that the three agree.
     */
    public void setShProjectId(int shProjectId) {
        this.shProjectId = shProjectId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Stored as given. This class sets no default and does not fix whether pages count from 0 or
     * 1.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * An unset page size stays 0, and no minimum or maximum is enforced here.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Integer> getRoomCount() {
        return roomCount;
    }

    /**
     * Room-count codes are stored as given, and the list may hold several codes at once.
     */
    public void setRoomCount(List<Integer> roomCount) {
        this.roomCount = roomCount;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    /**
     * Takes the documented relative periods as strings, for example "7" for seven days or "0" for
     * all. Other strings are not rejected.
     */
    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    public List<String> getBuildAreas() {
        return buildAreas;
    }

    /**
     * Range filters are plain strings, and their format is neither checked nor parsed in this
     * class.
     */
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
}

/*
 * Paged rental-listing filters. Most filter lists start as empty ArrayLists, so callers can add to
 * them without a null check. neRoomIds and deptIds have no initializer and stay null until
 * assigned.
 */
package cn.calmeto.http.param;

import java.util.ArrayList;
import java.util.List;

public class AppRentalPageParam extends PageParam {
    public String key;
    public List<Integer> aspect = new ArrayList<>();
    public List<Integer> decoration = new ArrayList<>();
    /**
     * areaId and sort are ints, so an unset value is 0.
     */
    public int areaId;
    public List<Integer> communityIds = new ArrayList<>();
    public List<Integer> floor = new ArrayList<>();
    public List<Integer> hasLift = new ArrayList<>();
    public List<Integer> houseFeature = new ArrayList<>();
    public List<Integer> jointlyRoomCount = new ArrayList<>();
    public List<Integer> rentalPeriod = new ArrayList<>();
    public List<String> unitPrices = new ArrayList<>();
    public int sort;
    public List<Integer> wholeRoomCount = new ArrayList<>();


    /**
     * 不包含某些房间
     */
    public List<Integer> neRoomIds;

    /**
     * 查看的用户组织层级
     */
    public List<Integer> deptIds;
}

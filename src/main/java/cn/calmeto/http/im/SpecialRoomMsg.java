/*
 * Carries a special-offer room with its layout, area, cover, total and discounted prices,
 * building, room number, sku, room id, name and status. Both prices are strings and are never
 * calculated on here. Status follows the four-value scheme used by HouseCustomMsg.
 */
package cn.calmeto.http.im;

public class SpecialRoomMsg extends BaseMsg {
    private String Aspect;//户型格式
    private String Area;//面积
    private String Cover;//封面
    private String SumPrice;//总价
    /**
     * Both this value and SumPrice are kept as display strings. No arithmetic or comparison is
     * done on them in this class.
     */
    private String GoodSumPrice;//特价总价
    private String building;//栋座
    private String roomNo;//房间号
    private String Sku;
    private String RoomId;
    private String Name;
    private int Status;//房源状态(1在售；2待售；3停售；4售罄)

    /**
     * Rooms that are on sale (1) or pending (2) count as sellable.
     */
    public boolean isSellValid(){
        return Status == 1 || Status == 2;
    }
    /**
     * Worked example: Status 2 gives index 1, which is 待售. An unset Status of 0 gives index -1,
     * which falls outside the table and returns 停售.
     */
    public String getSaleStatus() {
        String[] ss = new String[]{"在售", "待售", "停售", "售罄"};
        int index = Status - 1;
        if (index < 0 || index >= ss.length) {
            return "停售";
        }
        return ss[index];
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getSku() {
        return Sku;
    }

    public void setSku(String sku) {
        Sku = sku;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAspect() {
        return Aspect;
    }

    public void setAspect(String aspect) {
        Aspect = aspect;
    }

    public String getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(String sumPrice) {
        SumPrice = sumPrice;
    }

    public String getGoodSumPrice() {
        return GoodSumPrice;
    }

    public void setGoodSumPrice(String goodSumPrice) {
        GoodSumPrice = goodSumPrice;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public String getSimpleContent() {
        return "[特价房]";
    }
}

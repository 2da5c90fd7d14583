/*
 * Carries a shared second-hand listing with a cover, estate name, title, structure name, price,
 * house id and a two-value status. Unlike the new-build cards, unknown status codes get their own
 * label.
 */
package cn.calmeto.http.im;

public class SecondHandRoomCustomMsg extends BaseMsg {
    private String cover;//封面
    private String villageName;//小区名称
    private String title;//房源标题
    private String structName;
    private String price;//价格
    /**
     * This id is an int, while the other cards hold their ids as strings.
     */
    private int houseId;//参照楼盘
    private int Status;//房源状态(1在售；2已售)

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStructName() {
        return structName;
    }

    public void setStructName(String structName) {
        this.structName = structName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Uses a two-entry table: 1 gives 在售 and 2 gives 已售. Any other code, including the default 0,
     * gives 暂无 and not a sold label.
     */
    public String getSaleStatusString() {
        String[] ss = new String[]{"在售", "已售"};
        int index = Status - 1;
        if (index < 0 || index >= ss.length) {
            return "暂无";
        }
        return ss[index];
    }

    /**
     * Only code 1 counts as sellable, so a sold listing (2) is not.
     */
    public boolean isSellValid(){
        return Status == 1;
    }



    @Override
    public String getSimpleContent() {
        return "[分享二手房]";
    }
}

/*
 * Carries a floor-plan card with a cover, sku, price, project name, id and a sale status code. It
 * turns that code into a status label and a sellable check.
 */
package cn.calmeto.http.im;

/**
 * 咨询户型消息格式
 *
 */
public class HouseCustomMsg extends BaseMsg {

    private String Cover;//封面
    private String Sku;//houseId
    private String Price;//价格
    private String ProjectName;//楼盘名
    private String HouseId;//项目id
    /**
     * The code starts at 0 when never set. Zero falls outside 1 to 4, so it reads as stopped and
     * not sellable.
     */
    private int Status;//状态（1在售：2待售：3停售：4售罄：)


    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getSku() {
        return Sku;
    }

    public void setSku(String Sku) {
        this.Sku = Sku;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Maps a code to a label by subtracting 1 and using the result as an index. For example,
     * Status 3 gives index 2, which is 停售. Status 0 or 5 lands outside 0 to 3 and also returns 停售.
     */
    public String getSaleStatus() {
        String[] ss = new String[]{"在售", "待售", "停售", "售罄"};
        int index = Status - 1;
        if (index < 0 || index >= ss.length) {
            return "停售";
        }
        return ss[index];
    }

    /**
     * Only on-sale (1) and pending (2) count as sellable. Sold out, stopped and unknown codes do
     * not.
     */
    public boolean isSellValid(){
        return Status == 1 || Status == 2;
    }

    /**
     * Status is not printed here.
     */
    @Override
    public String toString() {
        return "HouseCustomMsg{" +
                "Cover='" + Cover + '\'' +
                ", Sku='" + Sku + '\'' +
                ", Price='" + Price + '\'' +
                ", ProjectName='" + ProjectName + '\'' +
                ", HouseId='" + HouseId + '\'' +
                '}';
    }

    @Override
    public String getSimpleContent() {
        return "[户型]";
    }

}

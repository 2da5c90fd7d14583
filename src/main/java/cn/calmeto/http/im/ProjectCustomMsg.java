/*
 * Carries a shared property project with a cover, name, price, address, id and a four-value status
 * code. It turns the code into a label and a sellable check in the same way as HouseCustomMsg.
 */
package cn.calmeto.http.im;

/**
 * item项目
 *
 */
public class ProjectCustomMsg extends BaseMsg {

    private String Cover;
    private String Name;
    private String Price;
    private String Address;
    private String ProjectId;
    private int Status;//1在售； 2待售；3停售；4售罄

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getProjectId() {
        return ProjectId;
    }

    /**
     * The parameter is named id but it sets ProjectId.
     */
    public void setProjectId(String id) {
        ProjectId = id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Worked example: Status 4 gives index 3, which is 售罄. Codes outside 1 to 4, including the
     * unset value 0, return 停售.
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
     * True only for codes 1 and 2.
     */
    public boolean isSellValid(){
        return Status == 1 || Status == 2;
    }

    @Override
    public String getSimpleContent() {
        return "[分享楼盘]";
    }
}

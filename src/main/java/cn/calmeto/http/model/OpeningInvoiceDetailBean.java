/*
 * Holds one line of an invoice-opening detail: room, project, department, phone pieces and a set
 * of money figures. All state is private and reached through plain getter and setter pairs with no
 * validation or conversion, so callers read whatever the server sends. OpeningInvoiceDetailModel
 * keeps a list of these as its details.
 */
package cn.calmeto.http.model;

public class OpeningInvoiceDetailBean {
    /**
     * area : 258.81
     * taxPoint : 4.00%
     * roomNo : 306号
     * sumMoney : 464337
     * departmentId : 4486
     * haspay : 0
     * unpay : 464337
     * realMoney : 464337
     * tradeTime : 1518347389000
     * billMoney : 464337
     * unbilled : 0
     * sufMobile : xxxx
     * midMobile : 12
     * sumComission : 244363
     * canCommission : 194363
     * projectName : 黄旗山美文小筑
     * projectId : 10031
     * ticketId : 3
     * preMobile : 13
     */

    private String area;
    /**
     * The tax point is kept as text, with a percent sign in the sample, so it must be parsed
     * before any calculation.
     */
    private String taxPoint;
    private String roomNo;
    /**
     * Every money figure in this class (sumMoney, haspay, unpay, realMoney, billMoney, unbilled,
     * sumComission, canCommission) is a String, so sums or comparisons need explicit parsing, and
     * the reader has to handle a null or non-numeric value.
     */
    private String sumMoney;
    /**
     * Ids are ints while names are strings; an id that is never set stays 0.
     */
    private int departmentId;
    private String departmentName;
    private String customName;
    private String haspay;
    private String unpay;
    private String realMoney;
    /**
     * The trade time is a raw long rather than a formatted string, and nothing here converts it
     * for display.
     */
    private long tradeTime;
    private String billMoney;
    private String unbilled;
    /**
     * The customer phone comes as three separate string pieces, preMobile, midMobile and
     * sufMobile; no method in this class joins them.
     */
    private String sufMobile;
    private String midMobile;
    private String sumComission;
    private String canCommission;
    private String projectName;
    private int projectId;
    private int ticketId;
    private String preMobile;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTaxPoint() {
        return taxPoint;
    }

    public void setTaxPoint(String taxPoint) {
        this.taxPoint = taxPoint;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Returns the paid figure as the raw string, with no default when it is absent.
     */
    public String getHaspay() {
        return haspay;
    }

    public void setHaspay(String haspay) {
        this.haspay = haspay;
    }

    public String getUnpay() {
        return unpay;
    }

    public void setUnpay(String unpay) {
        this.unpay = unpay;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    /**
     * Returns the stored long as it is; the value is 0 when the field was never set.
     */
    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(String billMoney) {
        this.billMoney = billMoney;
    }

    public String getUnbilled() {
        return unbilled;
    }

    public void setUnbilled(String unbilled) {
        this.unbilled = unbilled;
    }

    public String getSufMobile() {
        return sufMobile;
    }

    public void setSufMobile(String sufMobile) {
        this.sufMobile = sufMobile;
    }

    public String getMidMobile() {
        return midMobile;
    }

    public void setMidMobile(String midMobile) {
        this.midMobile = midMobile;
    }

    public String getSumComission() {
        return sumComission;
    }

    public void setSumComission(String sumComission) {
        this.sumComission = sumComission;
    }

    public String getCanCommission() {
        return canCommission;
    }

    public void setCanCommission(String canCommission) {
        this.canCommission = canCommission;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public String getPreMobile() {
        return preMobile;
    }

    public void setPreMobile(String preMobile) {
        this.preMobile = preMobile;
    }
}

/*
 * Holds one commission record for a sale: money amounts as Strings, several int ids, a long trade
 * time and a customer phone split into three pieces. Accessors are plain pairs with no conversion,
 * so any arithmetic or formatting is left to callers.
 */
package cn.calmeto.http.model;

public class CommissionDetailDataBean {

    private String area; //建筑面积
    /**
     * Amounts are text, so a value such as "1200.50" must be parsed before it can be compared or
     * summed; nothing here checks that it is numeric.
     */
    private String billMoney; //开票金额
    /**
     * Typed Object, unlike the other amounts, so a reader must check its runtime type before using
     * it as a number or as text; the getter hands back whatever was set, null included.
     */
    private Object canCommission; //可提现金额
    private String customName; //客户
    private int departmentId; //部门id
    private String departmentName; //部门
    private String haspay; //已结佣金额
    /**
     * The three phone pieces are 3, 4 and 4 digits, 11 in all. Nothing here joins them, so code
     * that needs the full number must concatenate preMobile, midMobile and sufMobile in that
     * order.
     */
    private String midMobile; //客户电话中间4位
    private String preMobile; //客户电话前3位
    /**
     * Int ids such as this one, departmentId and ticketId read as 0 when absent, which can't be
     * told apart from a real 0.
     */
    private int projectId;
    private String projectName; //所属楼盘
    private String realMoney; //实付信息
    private String roomNo; //房间号
    private String sufMobile; //客户电话后4位
    private String sumComission; //佣金总额
    private String sumMoney; //应收金额
    private String taxPoint; //税点
    private int ticketId;
    /**
     * Kept as a raw long, not a formatted date; conversion to a readable time is left to callers.
     */
    private long tradeTime; //交易时间
    private String unbilled; //未开票金额
    private String unpay; //待结佣金额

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

    /**
     * Returns the stored Object unchanged, so its type depends entirely on what was passed to
     * setCanCommission.
     */
    public Object getCanCommission() {
        return canCommission;
    }

    public void setCanCommission(Object canCommission) {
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

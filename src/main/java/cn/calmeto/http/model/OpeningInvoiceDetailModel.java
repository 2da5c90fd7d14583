/*
 * Holds one invoice-opening record: header data such as department, title, scale, bank and
 * amounts, plus a list of OpeningInvoiceDetailBean lines in details. Every field is private behind
 * a getter and setter that pass values through unchanged, so the class does no validation,
 * conversion or defaulting. Callers read the header fields and iterate details for the per-room
 * rows.
 */
package cn.calmeto.http.model;

import java.util.List;

public class OpeningInvoiceDetailModel {
    /**
     * doneRemark : null
     * addRemark : 经纪给的
     * titleId : 2
     * typeName : null
     * scale : null
     * remark : null
     * realMoney : 49000.0
     * type : 5
     * baId : 12
     * pdfPath : f51af7f16c6f5345e04f57f17f8dc4c6
     * invoiceType : 2
     * scaleId : 5
     * deptId : 4402
     * checkDate : 1561968000000
     * addDate : 1561536000000
     * isBill : 1
     * money : 49000.0
     * status : 2
     * picUrl : []
     */

    private Object doneRemark;
    /**
     * The sample response shows typeName, scale and remark as null, so string fields here may be
     * null and readers should check them before use.
     */
    private String deptName;
    private String addRemark;
    private int titleId;
    private String typeName;
    private String scale;
    private String bankName;
    /**
     * Typed Object like doneRemark, so the getter gives no static type; callers must check the
     * runtime type, and handle null, before treating the value as text.
     */
    private Object remark;
    /**
     * realMoney and money are Strings even though the sample shows decimal values; convert them
     * explicitly before arithmetic and expect null or unparsable text.
     */
    private String realMoney;
    private String addName;
    private int type;
    private String title;
    private int baId;
    private String pdfPath;
    private String addUid;
    private int invoiceType;
    private String pdfDlPath;
    private int scaleId;
    private int deptId;
    private String accName;
    /**
     * checkDate and addDate are raw long values with no conversion here; 0 means the field was
     * never set.
     */
    private long checkDate;
    private long addDate;
    /**
     * isBill is an int flag rather than a boolean, and no method here interprets its values.
     */
    private int isBill;
    private String accountId;
    private String money;
    private int status;
    /**
     * Declared with a wildcard element type, so entries can only be read as Object; the sample
     * shows an empty list.
     */
    private List<?> picUrl;
    /**
     * Holds the per-line rows, each an OpeningInvoiceDetailBean; the field may be null because
     * nothing initialises it.
     */
    private List<OpeningInvoiceDetailBean> details;

    public Object getDoneRemark() {
        return doneRemark;
    }

    public void setDoneRemark(Object doneRemark) {
        this.doneRemark = doneRemark;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAddRemark() {
        return addRemark;
    }

    public void setAddRemark(String addRemark) {
        this.addRemark = addRemark;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Returns the Object exactly as stored, without converting it to a String.
     */
    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getAddName() {
        return addName;
    }

    public void setAddName(String addName) {
        this.addName = addName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBaId() {
        return baId;
    }

    public void setBaId(int baId) {
        this.baId = baId;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getAddUid() {
        return addUid;
    }

    public void setAddUid(String addUid) {
        this.addUid = addUid;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getPdfDlPath() {
        return pdfDlPath;
    }

    public void setPdfDlPath(String pdfDlPath) {
        this.pdfDlPath = pdfDlPath;
    }

    public int getScaleId() {
        return scaleId;
    }

    public void setScaleId(int scaleId) {
        this.scaleId = scaleId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public long getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(long checkDate) {
        this.checkDate = checkDate;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public int getIsBill() {
        return isBill;
    }

    public void setIsBill(int isBill) {
        this.isBill = isBill;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the wildcard list itself, not a copy, so changes made through the reference affect
     * this model.
     */
    public List<?> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<?> picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this model's details.
     */
    public List<OpeningInvoiceDetailBean> getDetails() {
        return details;
    }

    /**
     * Stores the given list reference directly, so later changes by the caller show through
     * getDetails.
     */
    public void setDetails(List<OpeningInvoiceDetailBean> details) {
        this.details = details;
    }

}

/*
 * Holds a customer report form and converts a phone number between its full and masked forms
 * according to phoneNumberType. setPhoneNumberByType keeps only a front and a back part of the
 * phone, and getPhoneNumber rebuilds a display string as the front, a run of asterisks from
 * getPhoneNumberMidByType, then the back. Both read phoneNumberType, so set the type before
 * splitting the phone; changing it afterwards changes the asterisks but not the stored parts. It
 * implements Serializable, so the split parts are serialized with the other fields.
 */
package com.example.yunjj.business.adapter.data;

import android.text.TextUtils;

import java.io.Serializable;

public class ReportCustomerData implements Serializable {

    // 出差
    public static final int SOURCE_LOCAL = 1;
    // 非出差
    public static final int SOURCE_NONLOCAL = 2;
    // 香港
    public static final int SOURCE_HK = 3;

    // 男
    public static final int MALE = 1;
    // 女
    public static final int FEMALE = 2;

    // 全号码
    public static final int TYPE_PHONE_ALL = 1;
    // 前三后四
    public static final int TYPE_PHONE_F3B4 = 2;
    // 前三后五
    public static final int TYPE_PHONE_F3B5 = 3;
    // 前四后四
    public static final int TYPE_PHONE_F4B4 = 4;
    // 前三后六
    public static final int TYPE_PHONE_F3B6 = 5;

    /**
     * 中介用户id
     */
    private String publicUserId;
    /**
     * 项目id
     */
    private int projectId;
    /**
     * 客户名字
     */
    private String customerName;
    /**
     * 手机号码
     */
    private String customerPhone;
    /**
     * 备注
     */
    private String remark;
    /**
     * 如果是编辑，传该字段
     */
    private int reportId;

    /**
     * 1先生
     * 2小姐
     */
    private int gender = 1;

    /**
     * 1出差
     * 2非出差
     * 3香港
     */
    private int source = 1;

    private int visitNum;

    /**
     * 1 全号
     *
     * 2 前三后四
     * 3 前三后五
     * 4 前四后四
     * 5 前三后六
     */
    private int phoneNumberType = 2;

    public String getPublicUserId() {
        return publicUserId;
    }

    public void setPublicUserId(String publicUserId) {
        this.publicUserId = publicUserId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getReportId() {
        return reportId;
    }

    /**
     * Takes an Integer that is unboxed into the int field, so a null argument throws
     * NullPointerException.
     */
    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getPhoneNumberType() {
        return phoneNumberType;
    }

    public void setPhoneNumberType(int phoneNumberType) {
        this.phoneNumberType = phoneNumberType;
    }

    /**
     * A type outside 1 to 5 keeps the initial value and reads the same as TYPE_PHONE_ALL.
     */
    public String getPhoneNumberTypeStr() {
        String typeStr = "全号";
        if (phoneNumberType == ReportCustomerData.TYPE_PHONE_ALL) {
            typeStr = "全号";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B4) {
            typeStr = "前三后四";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B5){
            typeStr = "前三后五";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F4B4) {
            typeStr = "前四后四";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B6){
            typeStr = "前三后六";
        }

        return typeStr;
    }

    /**
     * Front digits, asterisks and back digits add to 11 for each masked type, such as 3+4+4 or
     * 4+3+4. TYPE_PHONE_ALL gives an empty middle, and an unknown type keeps the default four
     * asterisks.
     */
    public String getPhoneNumberMidByType() {
        String middleStr = "****";
        if (phoneNumberType == ReportCustomerData.TYPE_PHONE_ALL) {
            middleStr = "";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B4) {
            middleStr = "****";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B5){
            middleStr = "***";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F4B4) {
            middleStr = "***";
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B6){
            middleStr = "**";
        }
        return middleStr;
    }

    /**
     * Only these two parts are stored; the masked middle digits are dropped and cannot be
     * recovered.
     */
    private String phoneNumberFront;
    private String phoneNumberBack;

    public String getPhoneNumberFront() {
        return phoneNumberFront;
    }

    public void setPhoneNumberFront(String phoneNumberFront) {
        this.phoneNumberFront = phoneNumberFront;
    }

    public String getPhoneNumberBack() {
        return phoneNumberBack;
    }

    public void setPhoneNumberBack(String phoneNumberBack) {
        this.phoneNumberBack = phoneNumberBack;
    }

    /**
     * Returns the front plus back digit count: 3+4=7, 3+5=8, 4+4=8, and 3+6=9. An unknown type
     * also falls through to 9, and TYPE_PHONE_ALL needs only one character.
     */
    private int getMinPhoneLengthByType() {
        if (phoneNumberType == ReportCustomerData.TYPE_PHONE_ALL) {
            return 1;
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B4) {
            return 7;
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B5
                || phoneNumberType == ReportCustomerData.TYPE_PHONE_F4B4) {
            return 8;
        }
        return 9;
    }

    public void setPhoneNumberByType(String phone) {

        // The minimum length is the front plus back for the type, so no substring below can go
        // out of range.
        if (TextUtils.isEmpty(phone) || phone.length() < getMinPhoneLengthByType()) {
            // Clearing both parts leaves getPhoneNumber returning just the asterisks, or an empty
            // string for the full-number type.
            phoneNumberFront = null;
            phoneNumberBack = null;
            return;
        }

        if (phoneNumberType == ReportCustomerData.TYPE_PHONE_ALL) {
            // The whole number goes into the front, so getPhoneNumber returns it trimmed, with an
            // empty middle.
            phoneNumberFront = phone;
            phoneNumberBack = null;
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B4) {
            phoneNumberFront = phone.substring(0, 3);
            // For example, "12345678901" gives front "123" and back "8901", and getPhoneNumber
            // then returns "123****8901". If the type is outside 1 to 5 and the phone has at least
            // 9 characters, no branch matches and the previous parts stay.
            phoneNumberBack = phone.substring(phone.length() - 4);
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B5){
            phoneNumberFront = phone.substring(0, 3);
            phoneNumberBack = phone.substring(phone.length() - 5);
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F4B4) {
            phoneNumberFront = phone.substring(0, 4);
            phoneNumberBack = phone.substring(phone.length() - 4);
        } else if (phoneNumberType == ReportCustomerData.TYPE_PHONE_F3B6){
            phoneNumberFront = phone.substring(0, 3);
            phoneNumberBack = phone.substring(phone.length() - 6);
        }
    }

    /**
     * Null or empty parts are skipped and each part is trimmed, but the middle from
     * getPhoneNumberMidByType is always appended.
     */
    public String getPhoneNumber() {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(phoneNumberFront)) {
            buffer.append(phoneNumberFront.trim());
        }
        buffer.append(getPhoneNumberMidByType());

        if (!TextUtils.isEmpty(phoneNumberBack)) {
            buffer.append(phoneNumberBack.trim());
        }
        return buffer.toString();

    }
}

/*
 * Holds one remark phone number as a string.
 */
package cn.calmeto.http.model;

public class AgentGetRemarkPhoneModel {


    public String remarkPhone;
}

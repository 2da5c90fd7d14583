/*
 * Holds one simple entrust record: contact details, price as text, a numeric status with its text
 * form, an id and a user name.
 */
package cn.calmeto.http.model;

/**
 * 简单委托.
 */
public class EntrustBySimple {
 /**
  * price : 3800.00
  * status : 2
  * statusStr : 已审核
  * entrustId : 1
  */

 public String phone;

 public String concatName;

 public String price;

 public int status;

 public String statusStr;

 public int entrustId;

 public String userName;

}

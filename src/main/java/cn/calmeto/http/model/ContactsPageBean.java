/*
 * Wraps a page of ContactsBean entries with two extra server values.
 */
package cn.calmeto.http.model;

import java.util.List;

public class ContactsPageBean {
    public List<ContactsBean> agentCustomerList;
    public int continueProcess;
    public long nowTime;//现在系统时间，使用服务器时间，不然时间出错
}

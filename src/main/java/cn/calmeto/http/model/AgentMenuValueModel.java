/*
 * Uses boxed Integer fields, so a missing menuId or value stays null.
 */
package cn.calmeto.http.model;

public class AgentMenuValueModel {

    public Integer menuId;
    public Integer value;
}

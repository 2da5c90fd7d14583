/*
 * Carries a public list of menu ids, null until assigned.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.ArrayList;

/**
 * 修改Menu
 */
public class MenuUpdate extends BaseParam {
	public ArrayList<Integer> menuIds;
}

/*
 * Builds menuJson as a run of ids, each followed by a comma.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import com.solvitor.commonlib.LogUtil;

import java.util.List;

/**
 * 常用导航更新 - 参数
 */
public class PostMenuTabParam extends BaseParam {

	public PostMenuTabParam() {
	}

	/**
	 * Field initializers run before any constructor body, so addIdList in the list constructor
	 * appends to this initial value.
	 */
	private String menuJson = "";

	public PostMenuTabParam(List<Integer> idList) {
		addIdList(idList);
	}

	public void addId(int id) {
		// Adding 3 then 5 gives "3,5," with a trailing comma.
		menuJson += id + ",";
		LogUtil.v("menuJson = " + menuJson);
	}

	public void addIdList(List<Integer> idList) {
		StringBuilder sb = new StringBuilder(menuJson);
		// A null list throws NullPointerException here.
		for (Integer id : idList) {
			sb.append(id).append(",");
		}
		menuJson = sb.toString();
		LogUtil.v("menuJson = " + menuJson);
	}
}

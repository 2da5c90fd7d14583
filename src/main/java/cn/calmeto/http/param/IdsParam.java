/*
 * Keeps a list of integer ids.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.ArrayList;
import java.util.List;

public class IdsParam extends BaseParam {
	private final List<Integer> ids = new ArrayList<>();

	public IdsParam() {
	}

	/**
	 * Copies the given ids as they are, so duplicates survive; null gives an empty list.
	 */
	public IdsParam(List<Integer> ids) {
		if (ids != null)
			this.ids.addAll(ids);
	}

	/**
	 * Skips ids already present, so adding 1, 2, 1 stores 1, 2.
	 */
	public void addIds(Integer... ids) {
		if (ids == null) return;
		for (Integer id : ids) {
			if (!this.ids.contains(id)) {
				this.ids.add(id);
			}
		}
	}

	/**
	 * Each id is an Integer, so remove matches by value, not index, dropping one occurrence.
	 */
	public void removeIds(Integer... ids) {
		if (ids == null) return;
		for (Integer id : ids) {
			this.ids.remove(id);
		}
	}
}

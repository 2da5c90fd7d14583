/*
 * Paged search for surrounding facilities, extending PageSizeParam, with a facility type id,
 * key/value search pairs and three nested region levels (district, sector, business circle), each
 * null until set.
 */
package cn.calmeto.http.param;

import java.io.Serializable;
import java.util.List;

public class SurroundingFacilitiesPageParam  extends PageSizeParam {
	/**
	 * 配套id
	 */
	public Integer type;
	/**
	 * 寓意搜索
	 */
	public List<SearchFormListBean> searchFormList;
	/**
	 * 行政区划id
	 */
	public Integer firstRegionId;
	/**
	 * 板块id
	 */
	public Integer secondRegionId;
	/**
	 * 商圈id
	 */
	public Integer thirdRegionId;
	/**
	 * 寓意搜索
	 */
	public static class SearchFormListBean implements Serializable {
		public String key;
		public String value;
	}

}

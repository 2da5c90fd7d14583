/*
 * Requests one poster's detail by its int id, set at construction.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 海报详情
 */
public class PosterImageDetailParam extends BaseParam {
	public int id;

	public PosterImageDetailParam(int id) {
		this.id = id;
	}
}

/*
 * Identifies a special-price room by id, optionally with a specified agent.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 特价房详情参数
 */
public class GetSpecialPriceRoomDetailParam extends BaseParam {

	private Integer id;
	private String specifyAgent;

	public GetSpecialPriceRoomDetailParam(Integer id, String specifyAgent) {
		this.id = id;
		this.specifyAgent = specifyAgent;
	}

    /**
     * Leaves specifyAgent null.
     */
    public GetSpecialPriceRoomDetailParam(Integer id) {
        this.id = id;
    }
}

/*
 * Immutable wrapper for one area id: a final field set in the constructor, with a getter only.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AreaIdParam extends BaseParam {

    private final int areaId;

    public AreaIdParam(int areaId) {
        this.areaId = areaId;
    }

    public int getAreaId() {
        return areaId;
    }
}

/*
 * Edits a group's main cities for one deptId.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 主营城市-编辑主营-消息
 */
public class EditDeptMainCityParam extends BaseParam {
    /**
     * Final and starting empty, so callers add city ids to it instead of replacing it.
     */
    public final List<Integer> cityIds = new ArrayList<>(); // 主营城市
    public int deptId; //小组ID
}

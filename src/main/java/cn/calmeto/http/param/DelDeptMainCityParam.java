package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @describe 主营城市-删除主营-消息
 */
public class DelDeptMainCityParam extends BaseParam {
    /**
     * Both ids read as 0 until they are assigned.
     */
    public int deptCityId; //primary key  主营城市Id
    public int deptId; //小组ID
}

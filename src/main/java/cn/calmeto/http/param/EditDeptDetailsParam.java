package cn.calmeto.http.param;

import java.util.List;

/**
 * describe:编辑门店详情 - 参数
 */

public class EditDeptDetailsParam {

    /**
     * Not a BaseParam subclass, and both lists stay null unless assigned.
     */
    public int deptId; // 门店 id
    public String introduce; // 门店介绍
    public List<String> pictures; // 照片地址
    public List<String> videos; // 视频地址

}

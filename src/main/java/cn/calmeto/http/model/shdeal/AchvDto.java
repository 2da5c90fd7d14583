/*
 * Performance group for one identity type, with its users and its fee ratio, amount and standard
 * figures.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

public class AchvDto {
    //业绩身份 2合买经纪人 4落单经纪人
    public int type;
    public String name;
    public List<AchvUser> achvUsers;
    //标记当前是否是选中状态
    public boolean tabSelect;
    //抽佣比例
    public float manageFeeRatio;
    //业绩额
    public float countingStandard;
    //合同服务费
    public float manageFee;
    //合同服务费名称
    public String manageFeeName;
    /**
     * Each of the three Diff flags belongs to the field with the matching name: countingStandard,
     * manageFeeRatio and manageFee.
     */
    public boolean countingStandardDiff;
    public boolean manageFeeRatioDiff;
    public boolean manageFeeDiff;
}

package cn.calmeto.http.model.shdeal;

/**
 * One agent's share within a performance group.
 */
public class AchvUser {
    public int achvId;

    //业绩类型：1主业绩 2副业绩
    public int orderId;
    public int deptId;
    public String deptName;
    public int ratio;
    public String userId;
    /**
     * relateRole and divertRole below are Integer, not int, so they can be null; unboxing a null
     * one throws NullPointerException.
     */
    public String agentName;
    //所属类型 1内部 2外部
    public Integer relateRole;
    //关系id
    public Integer divertRole;
    //分传关系文案（内部）
    public String relateRoleName;
    //分传关系文案（外部）
    public String divertRoleName;
    //是否有分传 0无 1有
    public int hasDivert;
    //是否有合作人 0无 1有
    public int hasCountersign;
    //是 /否是0失业绩
    public int emptyAchv;
    //是否可编辑合作人 1可编辑 0不可编辑
    public boolean hasCountersignEdit;
    //分佣比例
    public float manageFeeRatio;
    //分成比例
    public float scaleRatio;
    //计提标准
    public float countingStandard;
    //计提业绩额
    public double achievement;
    /**
     * The Diff flags are set by the data source; this class never computes them.
     */
    public boolean scaleRatioDiff;
    public boolean relateRoleDiff;
    public boolean agentNameDiff;
    public boolean deptDiff;
    public boolean achievementDiff;

    //单尺度分房
    public boolean subjectNameDiff;
    //单尺度分房业绩主体
    public int subjectId;
    //单尺度分房业绩主体名称
    public String subjectName;
    //标志信息描述
    public String tagDesc;
}

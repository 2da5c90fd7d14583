package cn.calmeto.http.model.bean;

import java.util.List;

/**
 * 雷达模块
 */
public class RadarScoreVOBean {

    /**
     * 多个维度，比如：地理位置、CBD成熟度
     */
    public List<DimensionBean> envDimensionList;

    /**
     * 平均分
     */
    public Number avgScore;

    /**
     * 最高分
     */
    public Number maxScore;

    /**
     * 不可为null（而不应该没有这个节点）
     */
    public boolean hasDimension() {
        // Returns false for both a null and an empty list, so callers need only this check.
        return envDimensionList != null && !envDimensionList.isEmpty();
    }

    /**
     * Score is a Number, so read it through doubleValue() or intValue().
     */
    public static class DimensionBean {
        /**
         * 维度名称，比如：地理位置
         */
        public String name;

        /**
         * score 的 value 不能用 double 接收，
         * 后台会传 313.9303047325168 这种值，甚至会传字符串 7100，后台不好处理
         */
        public Number score;

    }

}

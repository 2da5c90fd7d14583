/*
 * Holds an agent's overall score and a per-category breakdown list. The boxed fields sumScore,
 * levelValue and parentType may stay null internally, and their getters return a plain int with
 * null read as 0.
 */
package cn.calmeto.http.model;

import java.util.List;

public class AgentScoreModel {
    /**
     * maxLevelValue : 4
     * rankStr : 百里挑一
     * scoreDetails : [{"level":"黑色","levelValue":0,"name":"带看","parentType":1},{"name":"收藏点赞","parentType":2},{"name":"推广","parentType":3},{"name":"位置标注","parentType":4},{"name":"回访业主","parentType":5},{"name":"合格业主回访","parentType":6}]
     */

    public int maxLevelValue;
    public String rankStr;
    public List<ScoreDetailsBean> scoreDetails;
    private Integer sumScore;

    /**
     * Unboxes sumScore and gives 0 when it was never set, rather than throwing on a null.
     */
    public int getSumScore() {
        return sumScore==null?0:sumScore;
    }

    public void setSumScore(Integer sumScore) {
        this.sumScore = sumScore;
    }

    public static class ScoreDetailsBean {
        /**
         * level : 黑色
         * levelValue : 0
         * name : 带看
         * parentType : 1
         */

        public String level;
        public String name;
        private Integer levelValue;
        private Integer parentType;

        /**
         * Like getLevelValue below, it reads a null as 0, so an unset category type and a type of
         * 0 look the same to callers.
         */
        public int getParentType() {
            return parentType==null?0:parentType;
        }

        public void setParentType(Integer parentType) {
            this.parentType = parentType;
        }

        public int getLevelValue() {
            return levelValue==null?0:levelValue;
        }

        public void setLevelValue(Integer levelValue) {
            this.levelValue = levelValue;
        }
    }
}

/*
 * One score log entry whose Integer fields may be null, with every getter turning a null into 0.
 * equals and hashCode compare dateStr, name, score, scoreType and thirdType, and leave parentType
 * out.
 */
package cn.calmeto.http.model;

import java.util.Objects;

public class AgentScoreLogPageModel {
    /**
     * name : 小区点赞
     * score : 30
     * scoreType : 1
     * thirdType : 31
     * dateStr : 2018.9.14
     */

    private Integer parentType;
    private Integer score;//分数
    private Integer scoreType;//分数类型 1为加分 2为减分
    private Integer thirdType;
    public String name;
    public String dateStr;

    /**
     * Returns 0 for a missing parentType, so callers never unbox a null.
     */
    public Integer getParentType() {
        return parentType==null?0:parentType;
    }

    public void setParentType(Integer parentType) {
        this.parentType = parentType;
    }

    public Integer getScore() {
        return score==null?0:score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getScoreType() {
        return scoreType==null?0:scoreType;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }

    public Integer getThirdType() {
        return thirdType==null?0:thirdType;
    }

    public void setThirdType(Integer thirdType) {
        this.thirdType = thirdType;
    }

    /**
     * Compares the raw fields, not the getter values, so an entry with a null score differs from
     * one with score 0 even though both getters return 0. Two entries that differ only in
     * parentType are equal, and a HashSet keeps just one of them.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object){
            return true;
        }
        if (object == null || this.getClass() != object.getClass()){
            return false;
        }
        AgentScoreLogPageModel that = (AgentScoreLogPageModel) object;
        return Objects.equals(dateStr, that.dateStr) &&
                Objects.equals(name, that.name) &&
                Objects.equals(score, that.score) &&
                Objects.equals(scoreType, that.scoreType) &&
                Objects.equals(thirdType, that.thirdType);
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dateStr, name, score, scoreType, thirdType);
    }

}

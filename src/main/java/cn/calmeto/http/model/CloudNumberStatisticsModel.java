/*
 * Holds three call counters as getter and setter pairs. Nothing checks that the answered and
 * missed counts add up to the total, so callers must not assume they do.
 */
package cn.calmeto.http.model;

public class CloudNumberStatisticsModel {
    private int allCallCount;//总呼叫量
    private int answerCallCount;//已接听电话数
    private int missCallCount;//未接听电话数

    public int getAllCallCount() {
        return allCallCount;
    }

    public void setAllCallCount(int allCallCount) {
        this.allCallCount = allCallCount;
    }

    public int getAnswerCallCount() {
        return answerCallCount;
    }

    public void setAnswerCallCount(int answerCallCount) {
        this.answerCallCount = answerCallCount;
    }

    public int getMissCallCount() {
        return missCallCount;
    }

    public void setMissCallCount(int missCallCount) {
        this.missCallCount = missCallCount;
    }
}

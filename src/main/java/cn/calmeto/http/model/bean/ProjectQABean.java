/*
 * Serializable question entry pairing a percent string with a question string. toString quotes
 * both values and prints a null field as the text null.
 */
package cn.calmeto.http.model.bean;

import java.io.Serializable;

/**
 * 问答中心
 */
public class ProjectQABean implements Serializable {

    /**
     * 占比
     */
    public String percent;
    /**
     * 答案
     */
    public String question;

    @Override
    public String toString() {
        return "ProjectQABean{" +
                "percent='" + percent + '\'' +
                ", question='" + question + '\'' +
                '}';
    }
}

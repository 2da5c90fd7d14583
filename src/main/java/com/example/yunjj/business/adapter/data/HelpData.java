/*
 * Mutable help-page row with a getter and setter per field and no checks; which text fields are
 * filled depends on type, and any field never set stays null.
 */
package com.example.yunjj.business.adapter.data;

/**
 * One row of the help page. type 1: section title (title); type 2: question and answer.
 */
public class HelpData {

    /**
     * 0 until setType runs; no other values are defined here besides 1 and 2.
     */
    private int type;
    private String title;
    private String question;
    private String answer;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}

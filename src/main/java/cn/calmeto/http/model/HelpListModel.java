/*
 * A titled help section holding a list of question and answer pairs. The nested
 * HelpContentListBean keeps one pair, and both levels are read only through getters.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class HelpListModel implements Serializable {

    private String title;

    private List<HelpContentListBean> helpContentList;

    public String getTitle() {
        return title;
    }

    public List<HelpContentListBean> getHelpContentList() {
        return helpContentList;
    }

    /**
     * One question with its answer, both plain text returned unchanged.
     */
    public static class HelpContentListBean implements Serializable {

        private String question;

        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}

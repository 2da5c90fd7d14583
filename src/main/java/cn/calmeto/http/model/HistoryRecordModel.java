/*
 * Search history as a list of Record items, each wrapping one text string.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryRecordModel implements Serializable {
    /** 搜索历史, 最新的在前 */
    private List<Record> records = new ArrayList<>();

    public List<Record> getRecords() {
        return records;
    }

    public static class Record implements Serializable {

        private String text;

        /**
         * The text is set only here; Record has no setter, so a changed entry means a new Record.
         */
        public Record(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}

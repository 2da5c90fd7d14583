/*
 * One page of information items: only a page count and a list of RecordsBean entries, without the
 * current page, total or size that PageModel carries. Each record holds an id, a type, title,
 * author, image and link URLs, tags, a read count and an update time, all read through getters.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class InfoSortPageModel implements Serializable {

    /**
     * The total page count; the records list is not checked against it, so a page may hold fewer
     * items.
     */
    private int pages;

    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One information item; text fields are returned as received, with nothing parsed.
     */
    public static class RecordsBean implements Serializable {

        private int id;

        /** 条目类型, 用作列表的 item view type */
        private int type;

        private String title;

        private String author;

        private String imgUrl;

        private String linkUrl;

        /**
         * Tags are a single String; this class does not split them.
         */
        private String tags;

        private int readCount;

        /**
         * The update time stays a String and is not parsed here.
         */
        private String updateTime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTags() {
            return tags;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}

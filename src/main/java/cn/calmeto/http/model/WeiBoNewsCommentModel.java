/*
 * A comment notification assembled from four parts: the sender (uid, name, avatar, timestamp), the
 * comment with its target user, the content it belongs to, and the earlier comment it answers.
 * Each part is a reference that is null when missing, so check it before reading its fields.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class WeiBoNewsCommentModel implements Serializable {

    private ReplyUserVOBean replyUserVO;

    private ReplyCommentVOBean replyCommentVO;

    private ReplyContentVOBean replyContentVO;

    private ByReplyCommentVOBean byReplyCommentVO;

    public ReplyUserVOBean getReplyUserVO() {
        return replyUserVO;
    }

    public ReplyCommentVOBean getReplyCommentVO() {
        return replyCommentVO;
    }

    public ReplyContentVOBean getReplyContentVO() {
        return replyContentVO;
    }

    public ByReplyCommentVOBean getByReplyCommentVO() {
        return byReplyCommentVO;
    }

    public static class ReplyUserVOBean implements Serializable {

        private String fromUid;

        private String fromName;

        private String fromAvatar;

        /**
         * Long timestamp that reads 0 when absent; this class does not fix its unit.
         */
        private long execTimestamp;

        public String getFromUid() {
            return fromUid;
        }

        public String getFromName() {
            return fromName;
        }

        public String getFromAvatar() {
            return fromAvatar;
        }

        public long getExecTimestamp() {
            return execTimestamp;
        }
    }

    public static class ReplyCommentVOBean implements Serializable {

        private int commentId;

        private String content;

        private String toUid;

        /**
         * toUid and toName name the user this comment addresses; status below is public with no
         * getter, so callers read the field directly.
         */
        private String toName;

        /** 1 正常 */
        public int status;

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getToUid() {
            return toUid;
        }

        public String getToName() {
            return toName;
        }
    }

    public static class ReplyContentVOBean implements Serializable {

        private int contentId;

        private String uid;

        private String content;

        private String picUrl;

        /**
         * Unlike the status fields in the two comment parts, this one is private and read through
         * getStatus.
         */
        private String showName;

        /** 4, 5 内容已失效 */
        private int status;

        public int getContentId() {
            return contentId;
        }

        public String getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getShowName() {
            return showName;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * The comment being answered, holding only text, the two user names and a public status field;
     * it carries no id of its own here.
     */
    public static class ByReplyCommentVOBean implements Serializable {

        private String content;

        private String fromName;

        private String toName;

        /** 1 正常 */
        public int status;

        public String getContent() {
            return content;
        }

        public String getFromName() {
            return fromName;
        }

        public String getToName() {
            return toName;
        }
    }
}

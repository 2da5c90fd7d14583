/*
 * Parameter object for a comment with contentId, commentId and the comment text, each set through
 * its own setter; unset ids stay 0 and unset text stays null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class WeiBoCommentParam extends BaseParam {

    private int contentId;

    private int commentId;

    private String content;

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

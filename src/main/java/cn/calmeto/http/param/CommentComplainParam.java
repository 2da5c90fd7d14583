/*
 * Carries a complaint against one comment: the comment id, a reason and free text, on top of
 * PageParam's fields.
 */
package cn.calmeto.http.param;

/**
 * 评论投诉
 */
public class CommentComplainParam extends PageParam{
	public int commentId;
	public String reason;
	public String content;

	public CommentComplainParam(int commentId, String reason, String content) {
		this.commentId = commentId;
		this.reason = reason;
		this.content = content;
	}
}

/*
 * Topic comment that can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the same fields in the same order, and CREATOR uses that
 * constructor to rebuild instances. hasLike and recommend turn 1/0 flags into booleans.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicCommentBean implements Parcelable {
    public int commentId;//评论id
    public String content;//评论内容
    public String fromAvatar;//评论人图片
    public String fromName;//评论人
    public String fromUid;//评论人id
    public int hasLike;//当前用户是否点赞 1已赞 0未点赞
    public int likes;//点赞总数
    public int recommend;//是否推荐 1推荐 0不推荐
    public int replyNum;//回复数量
    public List<SecComment> secCommentList;//二级评论
    public String toName;//被评论人
    public String toUid;//被评论人id
    public long commentTimestamp;//.评论时间戳
    public int pid;//回复评论的上一级别的评论id。0代表是一级评论

    /**
     * No-argument constructor so an empty comment can be made and its public fields filled
     * directly.
     */
    public TopicCommentBean() {
    }

    public boolean hasLike() {
        // Only the value 1 counts as liked; 0 and any other value give false.
        return hasLike == 1;
    }

    public boolean recommend() {
        // Only 1 means recommended; any other value gives false.
        return recommend == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor field for field;
     * adding, removing or reordering a field on one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentId);
        dest.writeString(this.content);
        dest.writeString(this.fromAvatar);
        dest.writeString(this.fromName);
        dest.writeString(this.fromUid);
        dest.writeInt(this.hasLike);
        dest.writeInt(this.likes);
        dest.writeInt(this.recommend);
        dest.writeInt(this.replyNum);
        // Writes the nested reply list as a typed list; a null list is written as a marker and
        // read back as null by createTypedArrayList.
        dest.writeTypedList(this.secCommentList);
        dest.writeString(this.toName);
        dest.writeString(this.toUid);
        dest.writeLong(this.commentTimestamp);
        dest.writeInt(this.pid);
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them.
     */
    protected TopicCommentBean(Parcel in) {
        this.commentId = in.readInt();
        this.content = in.readString();
        this.fromAvatar = in.readString();
        this.fromName = in.readString();
        this.fromUid = in.readString();
        this.hasLike = in.readInt();
        this.likes = in.readInt();
        this.recommend = in.readInt();
        this.replyNum = in.readInt();
        // Rebuilds the nested replies using SecComment.CREATOR, so SecComment must stay
        // Parcelable.
        this.secCommentList = in.createTypedArrayList(SecComment.CREATOR);
        this.toName = in.readString();
        this.toUid = in.readString();
        this.commentTimestamp = in.readLong();
        this.pid = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild comments from a Parcel, singly or as arrays.
     */
    public static final Creator<TopicCommentBean> CREATOR = new Creator<TopicCommentBean>() {
        @Override
        public TopicCommentBean createFromParcel(Parcel source) {
            return new TopicCommentBean(source);
        }

        @Override
        public TopicCommentBean[] newArray(int size) {
            return new TopicCommentBean[size];
        }
    };
}

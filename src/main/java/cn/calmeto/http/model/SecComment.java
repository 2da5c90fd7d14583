/*
 * Represents one reply comment with author and target user ids, like state and the parent id for
 * nested replies, and moves it between Android components through a Parcel. Equality and hashing
 * use only commentId and fromUid, so two instances of the same comment compare equal even when
 * their content or like counts differ. writeToParcel and the Parcel constructor must handle the
 * twelve fields in the same order and with the same types, so adding a field means changing both.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SecComment implements Parcelable {

    /**
     * commentId : 评论ID
     * commentTime : 评论时间
     * commentTimestamp : 时间戳
     * content : 评论内容
     * fromAvatar : 头像
     * fromName : 姓名
     * likes : 点赞数
     * toName : 被回复人昵称
     */

    public int commentId;
    public String commentTime;
    public long commentTimestamp;
    public String content;
    public String fromAvatar;
    public String fromName;
    public String fromUid;
    public int hasLike;     // 是否点赞了此回复 1:点赞了 0:没点赞
    public int likes;
    public String toName;
    public String toUid;
    public int pid;      // 多级回复的父评论ID

    public SecComment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecComment that = (SecComment) o;
        // A null fromUid makes this false, so two separate instances with the same commentId and
        // no fromUid are not equal. Only the identity check above makes such an object equal to
        // itself.
        return commentId == that.commentId && fromUid != null && fromUid.equals(that.fromUid);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null fromUid, so equal objects always share a hash, as equals
        // requires.
        return Objects.hash(commentId, fromUid);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. A mismatch would shift every
     * later field.
     */
    protected SecComment(Parcel in) {
        this.commentId = in.readInt();
        this.commentTime = in.readString();
        this.commentTimestamp = in.readLong();
        this.content = in.readString();
        this.fromAvatar = in.readString();
        this.fromName = in.readString();
        this.fromUid = in.readString();
        this.hasLike = in.readInt();
        this.likes = in.readInt();
        this.toName = in.readString();
        this.toUid = in.readString();
        this.pid = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SecComment> CREATOR = new Creator<SecComment>() {
        @Override
        public SecComment createFromParcel(Parcel in) {
            return new SecComment(in);
        }

        @Override
        public SecComment[] newArray(int size) {
            return new SecComment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentId);
        dest.writeString(this.commentTime);
        dest.writeLong(this.commentTimestamp);
        dest.writeString(this.content);
        dest.writeString(this.fromAvatar);
        dest.writeString(this.fromName);
        dest.writeString(this.fromUid);
        dest.writeInt(this.hasLike);
        dest.writeInt(this.likes);
        dest.writeString(this.toName);
        dest.writeString(this.toUid);
        dest.writeInt(this.pid);
    }
}

/*
 * Holds a single like count for a like event.
 */
package cn.calmeto.http.im;

/**
 * 点赞的消息对象
 *
 */
public class LikeNumMsg {
    private int Count;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}

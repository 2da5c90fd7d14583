/*
 * Holds a live stream's view count and like count together, as one update.
 */
package cn.calmeto.http.im;

/**
 * 直播内容变更消息对象
 *
 */
public class LiveNumMsg {
    private int View;
    private int Like;

    public int getView() {
        return View;
    }

    public void setView(int view) {
        View = view;
    }

    public int getLike() {
        return Like;
    }

    public void setLike(int like) {
        Like = like;
    }
}

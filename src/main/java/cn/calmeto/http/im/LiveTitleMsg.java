/*
 * Carries a live-stream title. The title text itself serves as the message preview.
 */
package cn.calmeto.http.im;

/**
 * 直播标题
 *
 */
public class LiveTitleMsg extends BaseMsg {
    private String Title;

    public LiveTitleMsg(String title) {
        Title = title;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Returns Title unchanged, so the preview is null when the title is null.
     */
    @Override
    public String getSimpleContent() {
        return Title;
    }
}

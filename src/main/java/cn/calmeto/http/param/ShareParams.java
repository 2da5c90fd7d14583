/*
 * Share request holding a title, a description, a URL, a cover URL, a page path, a scene, an
 * optional Bitmap, and the statistics parameters given to the constructor. Every value has a
 * getter and a setter except needRecycle, which has only a getter. So it keeps its default of
 * false.
 */
package cn.calmeto.http.param;

import android.graphics.Bitmap;

public class ShareParams {

    /** 分享统计参数 */
    public ReportShareParam reportShareParams;

    private String title;

    private String desc;

    private String url;

    private String coverUrl;

    /** 小程序页面路径 */
    private String pages;

    /** 0 会话, 1 朋友圈 */
    private int scene;

    /**
     * Holds only the reference; this class never recycles or copies the Bitmap.
     */
    private Bitmap bitmap;

    private boolean needRecycle;

    public ShareParams(ReportShareParam reportShareParams) {
        this.reportShareParams = reportShareParams;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isNeedRecycle() {
        return needRecycle;
    }
}

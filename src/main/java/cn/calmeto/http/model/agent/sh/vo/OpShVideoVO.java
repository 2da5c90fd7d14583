/*
 * One project video with its type code, cover picture, URL and sort order, all set by the
 * constructor.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

/**
 * 原跟进源视频
 */
public class OpShVideoVO implements Serializable {

    public int shVideoType;

    public String videoPic;

    public String videoUrl;

    public int order;

    /**
     * Argument order is type, cover picture, video URL, sort order; swapping the two strings would
     * not be caught at compile time.
     */
    public OpShVideoVO(int shVideoType, String videoPic, String videoUrl, int order) {
        this.shVideoType = shVideoType;
        this.videoPic = videoPic;
        this.videoUrl = videoUrl;
        this.order = order;

    }


    public int getShVideoType() {
        return shVideoType;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

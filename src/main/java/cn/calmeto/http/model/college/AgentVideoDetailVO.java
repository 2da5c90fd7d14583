package cn.calmeto.http.model.college;

import java.util.List;
import java.util.Objects;

/**
 * Describes one video or one video set, and videoSet nests further instances of this same class.
 * Collection state is kept in a private int (1 means collected) behind isCollected and setCollect.
 * Praise state is a private boolean behind hasPraise and setHasPraise. Equality and hashing use
 * videoId only.
 */
public final class AgentVideoDetailVO {

    public int videoId;

    /**
     * 视频封面
     */
    public String coverUrl;

    /**
     * 视频标题
     */
    public String title;

    /**
     * 视频介绍
     */
    public String introduce;

    /**
     * 视频资源地址
     */
    public String videoUrl;


    /**
     * 视频/视频集索引
     */
    public int videoSetIndex;


    /**
     * 1 视频
     * 2 视频集
     */
    public int type;

    /**
     * 视频集标题
     */
    public String videoSetTitle;

    /**
     * 视频集介绍
     */
    public String videoSetIntroduce;

    /**
     * 视频集
     */
    public List<AgentVideoDetailVO> videoSet;

    /**
     * 收藏状态：1已收藏，0未收藏
     */
    private int collect;
    /**
     * 浏览量
     */
    public int view;
    /**
     * 点赞量
     */
    public int praise;
    /**
     * 视频时长，毫秒
     */
    public long duration;
    /**
     * 点赞状态，是否已点赞
     */
    private boolean hasPraise;

    public boolean hasPraise() {
        return hasPraise;
    }

    public void setHasPraise(boolean hasPraise) {
        this.hasPraise = hasPraise;
    }

    /**
     * 附件列表
     */
    public List<CollegeFileDTO> files;

    /**
     * 视频时长
     */
    public long videoDuration;

    public boolean isCollected() {
        // Any value other than 1 reads as not collected, including 0 and any unexpected code such
        // as 2.
        return collect == 1;
    }

    public void setCollect(boolean collect) {
        // Writes back the 1/0 encoding, so setCollect(true) makes isCollected() return true.
        this.collect = collect ? 1 : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentVideoDetailVO that = (AgentVideoDetailVO) o;
        // Only videoId is compared, so two entries with the same id match even if their titles,
        // URLs or counts differ.
        return videoId == that.videoId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoId);
    }
}

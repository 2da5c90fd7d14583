package cn.calmeto.http.model.college;

import java.util.List;
import java.util.Objects;

/**
 * List item for a single video or a collection, with playback, praise and timing fields.
 * isSelected is marked transient, which excludes it from serialization and keeps it as local
 * edit-mode state. Equality and hashing use videoId alone.
 */
public final class AgentVideoPageVO {

    public int videoId;

    public String title;

    public String coverUrl;

    public String introduce;

    /**
     * 1 视频
     * 2 视频合集
     */
    public int type;

    /**
     * 专题集合
     */
    public List<String> forumName;

    /**
     * 点赞量
     */
    public int praise;

    /**
     * 播放地址
     */
    public String videoUrl;

    /**
     * 合集数量，不是合集则为-1
     */
    public int videoSetNum;

    /**
     * 最近观看时间
     */
    public long lastViewTime;

    /**
     * 视频时长，单元毫秒
     */
    public long videoDuration;

    /**
     * 收藏时间
     */
    public long collectTime;

    /**
     * 编辑模式下是否被选中
     */
    public transient boolean isSelected;

    /**
     * Only type 2 counts as a set; type 1 and any other code return false. This check reads type
     * alone and ignores videoSetNum.
     */
    public boolean hasVideoSet() {
        return this.type == 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentVideoPageVO that = (AgentVideoPageVO) o;
        return videoId == that.videoId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoId);
    }
}

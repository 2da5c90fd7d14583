/*
 * A plain video record with public fields and no accessors. Equality and hashing use only videoId,
 * a boxed Integer, so two records whose videoId is null compare equal, and Objects.hash accepts
 * the null.
 */
package cn.calmeto.http.model;

import java.util.Objects;

public class VideoGenModel {

    public int objectId;
    public int type;
    public Integer videoId;
    public String videoName;
    public String videoUrl;
    public int status;
    public String uid;
    public String createTime;
    public String coverUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoGenModel that = (VideoGenModel) o;
        return Objects.equals(videoId, that.videoId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoId);
    }
}

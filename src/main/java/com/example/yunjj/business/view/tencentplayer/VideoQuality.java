/*
 * Holds one quality level. Natural order compares bitrate only, so sorting puts the lowest bitrate
 * first, and equal bitrates count as equal.
 */
package com.example.yunjj.business.view.tencentplayer;

import androidx.annotation.NonNull;

/**
 * 一档清晰度：index 为播放器的码率序号，bitrate 为码率，name 为英文代号（SD、HD…），title 为界面上显示的名字。
 * 按码率从低到高排序。
 */
public class VideoQuality implements Comparable<VideoQuality> {
    public int index;
    public int bitrate;
    public String name;
    public String title;

    @Override
    public int compareTo(@NonNull VideoQuality other) {
        return Integer.compare(bitrate, other.bitrate);
    }
}

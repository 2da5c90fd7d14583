/*
 * Converts a Tencent TXBitrateItem into the app's VideoQuality, copying its bitrate and index and
 * labelling it by the caller's position in a fixed ladder of qualities; titles are read from
 * string resources.
 */
package com.example.yunjj.business.view.tencentplayer;

import com.example.yunjj.business.R;
import com.tencent.rtmp.TXBitrateItem;
import com.solvitor.commonlib.App;

public class VideoQualityUtils {

    private static final String TAG = "TCVideoQualityUtil";

    /**
     * 将 腾讯接口返回的 TXBitrateItem 转换成 VideoQuality
     */
    public static VideoQuality convertToVideoQuality(TXBitrateItem bitrateItem, int qualityPosition) {
        // Positions 0 to 6 choose a short name and a localized title in rising order, from FLU up
        // to 8K; any other position skips the switch, so this method sets no name or title.
        VideoQuality videoQuality = new VideoQuality();
        videoQuality.bitrate = bitrateItem.bitrate;
        videoQuality.index = bitrateItem.index;
        switch (qualityPosition) {
            case 0:
                videoQuality.name = "FLU";
                videoQuality.title = getString(R.string.video_bitrate_flu);
                break;
            case 1:
                videoQuality.name = "SD";
                videoQuality.title = getString(R.string.video_bitrate_sd);
                break;
            case 2:
                videoQuality.name = "HD";
                videoQuality.title = getString(R.string.video_bitrate_hd);
                break;
            case 3:
                videoQuality.name = "FHD";
                videoQuality.title = getString(R.string.video_bitrate_fhd);
                break;
            case 4:
                videoQuality.name = "2K";
                videoQuality.title = getString(R.string.video_bitrate_2k);
                break;
            case 5:
                videoQuality.name = "4K";
                videoQuality.title = getString(R.string.video_bitrate_4k);
                break;
            case 6:
                videoQuality.name = "8K";
                videoQuality.title = getString(R.string.video_bitrate_8k);
                break;
        }
        return videoQuality;
    }

    /**
     * Looks the string up on the application object returned by App.getApp().
     */
    public static String getString(int stringId) {
        return App.getApp().getString(stringId);
    }
}

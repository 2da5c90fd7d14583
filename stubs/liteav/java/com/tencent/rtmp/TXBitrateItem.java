/*
 * Stand-in for com.tencent.rtmp.TXBitrateItem of Tencent's LiteAV SDK, whose player is native-only
 * and can't run here. One bitrate of an adaptive stream; ordered by bitrate.
 */
package com.tencent.rtmp;

public class TXBitrateItem implements Comparable<TXBitrateItem> {
    public int index;
    public int bitrate;

    @Override
    public int compareTo(TXBitrateItem other) {
        return Integer.compare(bitrate, other.bitrate);
    }
}

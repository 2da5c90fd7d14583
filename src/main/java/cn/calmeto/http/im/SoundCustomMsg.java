/*
 * Carries a voice message with its URL, size in bytes, length in seconds and a download flag. It
 * also holds two fields filled in while the message is in use. One is a resource id. The other is
 * an untyped player-state object that the field comment says is not stored in the database.
 */
package cn.calmeto.http.im;

public class SoundCustomMsg extends BaseMsg {
    private String Url;//语音url
    private int Download_Flag;//语音消息下载标记，0表示只跟多媒体消息体的 Url 有关，1下载状态，2未下载
    /**
     * Size and Second are boxed Longs. After the no-arg constructor they are null, not 0, so
     * unboxing them throws.
     */
    private Long Size;//语音大小,单位字节
    private Long Second;//语音时长，单位秒
    /**
     * Starts as null and is filled only through setSoundResId.
     */
    private String soundResId = null;
    public Object timSoundBean;//播放用的状态，不用插进库

    public SoundCustomMsg() {
    }

    /**
     * Sets the download flag to 2, which the field comment defines as not downloaded. The long
     * arguments are autoboxed into Size and Second.
     */
    public SoundCustomMsg(String url, long size, long second) {
        this.Url = url;
        this.Size = size;
        this.Second = second;
        this.Download_Flag = 2;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getDownload_Flag() {
        return Download_Flag;
    }

    public void setDownload_Flag(int download_Flag) {
        Download_Flag = download_Flag;
    }

    public Long getSize() {
        return Size;
    }

    public void setSize(Long size) {
        Size = size;
    }

    public Long getSecond() {
        return Second;
    }

    /**
     * Appends a double-quote mark as the seconds sign. For example, Second 15 gives 15". A null
     * Second gives null".
     */
    public String getSecondWithSign() {
        return Second + "\"";
    }


    public void setSecond(Long second) {
        Second = second;
    }

    public Object getTimSoundBean() {
        return timSoundBean;
    }

    public void setTimSoundBean(Object timSoundBean) {
        this.timSoundBean = timSoundBean;
    }

    public String getSoundResId() {
        return soundResId;
    }

    public void setSoundResId(String soundResId) {
        this.soundResId = soundResId;
    }

    @Override
    public String getSimpleContent() {
        return "[语音]";
    }
}

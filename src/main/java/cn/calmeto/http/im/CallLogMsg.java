/*
 * Carries a call record made of an integer id, a duration and a recording URL. The chat preview
 * shows only a fixed label for it.
 */
package cn.calmeto.http.im;

public class CallLogMsg extends BaseMsg {
    private int Id;
    private int Duration;
    private String RecUrl;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public String getRecUrl() {
        return RecUrl;
    }

    public void setRecUrl(String recUrl) {
        RecUrl = recUrl;
    }

    /**
     * The preview text is the same for every call record and does not depend on Duration or
     * RecUrl.
     */
    @Override
    public String getSimpleContent() {
        return "[通话记录]";
    }
}

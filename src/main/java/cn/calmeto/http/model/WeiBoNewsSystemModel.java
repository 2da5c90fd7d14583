/*
 * Message record with a title, an extras string, an int type code, a long creation timestamp and
 * two int flags for read and details. It has no setters or constructor, so its values can arrive
 * only by deserialization or reflection.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class WeiBoNewsSystemModel implements Serializable {

    private String title;

    private String extras;

    private int msgType;

    private long createTimestamp;

    private int hasRead;

    private int hasDetails;

    public String getTitle() {
        return title;
    }

    public String getExtras() {
        return extras;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public int getHasRead() {
        return hasRead;
    }

    public int getHasDetails() {
        return hasDetails;
    }
}

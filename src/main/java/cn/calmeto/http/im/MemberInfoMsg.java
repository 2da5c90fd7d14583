/*
 * Holds a chat member's avatar, display name and uid, all as plain strings.
 */
package cn.calmeto.http.im;

public class MemberInfoMsg {

    private String Avatar;
    private String Name;
    /**
     * This uid is stored apart from the uid in a BaseMsg payload. CustomMsg.getUid reads the
     * payload's uid, not this one.
     */
    private String Uid;

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }
}

/*
 * Holds unread counts and three message lists from a server response, with helpers that return the
 * first entry of each list, or null when that list is null or empty.
 */
package cn.calmeto.http.model;

import java.util.List;

public class MineLastSysModel {
    /**
     * Returns element 0 of systemMsg, so calling it the latest relies on the server's ordering; a
     * null or empty list yields null, and callers must check for it.
     */
    public SysMsgItemModel getLastSysMsg() {
        if (systemMsg == null || systemMsg.size() == 0) {
            return null;
        }
        return systemMsg.get(0);
    }

    public SysMsgItemModel getLastMineSysMsg() {
        if (userMsg == null || userMsg.isEmpty()) {
            return null;
        }
        return userMsg.get(0);
    }

    /**
     * wyLifeMsg has no setter here; unless something fills the private field directly, it stays
     * null and this returns null.
     */
    public SysMsgItemModel getLastWyLifeSysMsg() {
        if (wyLifeMsg == null || wyLifeMsg.isEmpty()) {
            return null;
        }
        return wyLifeMsg.get(0);
    }

    /**
     * systemMsg : [{"content":"内容内容内容内容内容内容内容内容","readStatus":0,"sendTime":"2019-08-29 17:59:00","title":"标题标题标题"}]
     * noReadCount : 1
     */

    private int wyNoReadCount;

    /**
     * Unlike noReadCount, this count has no setter.
     */
    public int getWyNoReadCount() {
        return wyNoReadCount;
    }


    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }

    private int noReadCount;
    private List<SysMsgItemModel> systemMsg;
    private List<SysMsgItemModel> wyLifeMsg;
    private List<SysMsgItemModel> userMsg;

    public List<SysMsgItemModel> getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(List<SysMsgItemModel> systemMsg) {
        this.systemMsg = systemMsg;
    }

    public List<SysMsgItemModel> getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(List<SysMsgItemModel> userMsg) {
        this.userMsg = userMsg;
    }

}

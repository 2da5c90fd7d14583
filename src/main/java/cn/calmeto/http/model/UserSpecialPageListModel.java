/*
 * Extends PageModelWithExtra, typed with UserSpecialOrProjectRecordBean items and AgentListBean
 * extras, and adds only the searchCount boolean with its accessors.
 */
package cn.calmeto.http.model;

public class UserSpecialPageListModel extends PageModelWithExtra<UserSpecialOrProjectRecordBean, AgentListBean> {

    private boolean searchCount;

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

}

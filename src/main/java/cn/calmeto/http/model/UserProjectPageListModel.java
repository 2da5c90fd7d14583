/*
 * Binds PageModelWithExtra's two type parameters to UserSpecialOrProjectRecordBean and
 * AgentListBean, adding no members.
 */
package cn.calmeto.http.model;

public class UserProjectPageListModel extends PageModelWithExtra<UserSpecialOrProjectRecordBean, AgentListBean> {
}

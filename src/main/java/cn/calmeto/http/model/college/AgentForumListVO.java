/*
 * Forum id and name, with a check for the special ids.
 */
package cn.calmeto.http.model.college;

public class AgentForumListVO {

    public int forumId;
    public String forumName;

    /**
     * 是否是特殊专题
     */
    public boolean isSpecialForum() {
        // Ids -1 and 1 both count as special; every other id, including 0, does not.
        return forumId == -1 || forumId == 1;
    }

    @Override
    public String toString() {
        return "AgentForumListVO{" +
                "forumId=" + forumId +
                ", forumName='" + forumName + '\'' +
                '}';
    }
}

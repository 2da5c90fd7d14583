package cn.calmeto.http.model.college;

import cn.calmeto.http.param.PageSizeParam;

/**
 * Paging parameters inherited from PageSizeParam, plus a forumId fixed at construction. There is
 * no setter, so a different forum needs a new instance.
 */
public final class ForumIdPageParam extends PageSizeParam {

    private final int forumId;

    public ForumIdPageParam(int forumId) {
        this.forumId = forumId;
    }

    public int getForumId() {
        return forumId;
    }

}

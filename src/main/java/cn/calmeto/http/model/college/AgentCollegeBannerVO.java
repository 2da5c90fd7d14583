/*
 * Banner list and forum list for the college page, with emptiness checks that accept null lists.
 */
package cn.calmeto.http.model.college;

import cn.calmeto.http.model.GetBannerModel;

import java.util.List;

public class AgentCollegeBannerVO {

    /**
     * 轮播数据
     */
    public List<GetBannerModel> banner;
    /**
     * 专题数据
     */
    public List<AgentForumListVO> forumList;

    /**
     * True only when both lists are null or empty. A single non-empty list is enough to make it
     * false.
     */
    public boolean isEmpty() {
        return isBannerEmpty() && isForumEmpty();
    }

    public boolean isBannerEmpty() {
        return isListEmpty(banner);
    }

    public boolean isForumEmpty() {
        return isListEmpty(forumList);
    }

    private boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

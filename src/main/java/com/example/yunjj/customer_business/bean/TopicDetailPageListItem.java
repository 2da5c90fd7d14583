/*
 * One row of the topic detail list. It holds a row type, a childType, a title and several payload
 * fields (project, special, surrounding facilities and comment), and getItemType reports only the
 * type.
 */
package com.example.yunjj.customer_business.bean;

import cn.calmeto.http.model.SurroundingFacilitiesPageModel;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TopicDetailPageListItem implements MultiItemEntity {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_SPECIAL = 3;

    public static final int TYPE_COMMENT_TITLE = 4;
    public static final int TYPE_COMMENT = 5;

    public static final int TYPE_PERIPHERAL = 6;

    public int type;
    /**
     * Stored alongside type but not used by getItemType, so it plays no part in the adapter's
     * view-type choice.
     */
    public int childType;

    public String title;
    public UserSpecialOrProjectRecordBean projectBean;
    public UserSpecialOrProjectRecordBean specialBean;

    public SurroundingFacilitiesPageModel matchingVO;

    public TopicCommentBean commentBean;

    public boolean expanded; // 是否展开内容
    /**
     * Defaults to false, like expanded.
     */
    public boolean needExpanded = false;

    /**
     * Defaults to false until the code that builds the list sets it.
     */
    public boolean isLastSpecialBean = false;

    public TopicDetailPageListItem(int type, int childType) {
        this.type = type;
        this.childType = childType;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

/*
 * Detail view of one follow-up record, adding location, comment, partner and permission fields to
 * the page-list fields. Equality and hashing come from AgentShFollowPageVO and compare by id
 * alone.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

/**
 * 房源跟进详情
 */
public class AgentShFollowDetailVO extends AgentShFollowPageVO implements Serializable {

    public String address;

    public boolean canOperate;

    public String commentContent;

    public String commentName;

    public String commentPhone;

    public int commentScore;

    public boolean isOwner;

    /**
     * Boxed Float, so it stays null when no latitude is present; lng behaves the same.
     */
    public Float lat;

    public int linkId;

    public Float lng;

    public String partnerId;

    public String partnerName;


}

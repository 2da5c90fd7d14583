package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

/**
 * 额外手动推荐消息
 */
public class AddRecommendAsNeededParam extends BaseParam {

    /**
     * 接收的经纪人id
     */
    public String userId;

    /**
     * 自定义推荐语
     */
    public String text;

    /**
     * 推荐新盘id
     */
    public List<Integer> projectIds;
    /**
     * 推荐二手房id
     */
    public List<Integer> shProjectIds;
    /**
     * 推荐租房id
     */
    public List<Integer> rentalRoomIds;


}

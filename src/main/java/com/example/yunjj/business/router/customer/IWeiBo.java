package com.example.yunjj.business.router.customer;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;

/**
 * Forum and news navigation. The Activity-and-requestCode overloads deliver their results to the
 * caller's onActivityResult under that code.
 */
public interface IWeiBo {

    /**
     * 启动微博和新闻界面
     *
     * @param context 上下文
     */
    void startWeiBoMainActivity(Context context);

    /**
     * 启动微博和新闻界面
     *
     * @param context   上下文
     * @param orderType 预览type 1 论坛 2 行业
     */
    void startWeiBoMainActivity(Context context, int orderType, boolean isCustomerOrAgent);
    /**
     * Counterpart of startWeiBoMainActivity that takes a news order type instead of the
     * forum/industry order type.
     */
    void startMainWithNews(Context context, int newsOrderType, boolean isCustomerOrAgent);
    /**
     * 启动发布微博成功界面
     *
     * @param context 上下文
     * @param config  配置项
     */
    void startReleaseWeiBoSuccessActivity(Context context, SuccessConfig config);

    /**
     * 选择多个话题，过来个调用者把数据带回去
     * onActivityResult requestCode：AppConst.BroadcastConst.WEI_BO_START_FOR_RESULT_REQUEST_CODE
     * data：SelectTopicActivityParams.KEY_LIST_BOOK_TOPIC
     *
     * @param activity    上下文 Activity
     * @param requestCode 启动代码 使用方收到的onActivityResult requestCode是这个值
     * @param entrance    入口 2：小工具在售
     * @param projectId   项目id，自动查找项目关联话题。（适合小工具在售--查找推荐话题）
     */
    void startSelectTopicActivity(Activity activity, int requestCode, int entrance, int projectId);

    /**
     * 选择多个话题，过来个调用者把数据带回去
     * onActivityResult requestCode：AppConst.BroadcastConst.WEI_BO_START_FOR_RESULT_REQUEST_CODE
     * data：SelectTopicActivityParams.KEY_LIST_BOOK_TOPIC
     *
     * @param context    上下文 Activity
     * @param entrance   入口 1：用户信息中话题 2：小工具在售
     * @param userId 用户id，自动获取用户id关联话题。（适合用户信息--获取用户话题）
     */
    void startSelectTopicActivity(Context context, int entrance, String userId);

    /**
     * 启动搜索话题 选择话题 onActivityResult
     *
     * @param context     上下文
     * @param requestCode 请求码
     * @param entrance    入口
     */
    void startWeiBoSearchTopicActivity(Activity context, int requestCode,
                                       int entrance);

    /**
     * 启动微博详情页
     *
     * @param context 上下文
     * @param weiBoId 贴子id
     */
    void startWeiBoDetailsActivity(Context context, int weiBoId);

    /**
     * 启动发布微博页 onActivityResult
     *
     * @param context 上下文
     */
    void startReleaseWeiBoActivity(Context context);

    /**
     * 启动发布微博页
     *
     * @param context        上下文
     * @param topicId        话题（选填，从话题页面发布时候传入）
     * @param topicName      话题名（选填，从话题页面发布时候传入）
     * @param topicRoomType  类型 1小区 2户型 3id项目（选填，从楼盘页面发布时候传入）
     * @param topicRoomValue .....（选填，从楼盘页面发布时候传入）
     */
    void startReleaseWeiBoActivity(Context context, int topicId, String topicName,
                                   int topicRoomType, String topicRoomValue);


    /**
     * 仅仅用于消息跳转 微博/新闻 帖子。
     *
     * @param context   上下文
     * @param ForumId   论坛id
     * @param contentId 内容id
     */
    void startWeiBoMsgContentDetailsActivity(Context context, int ForumId, int contentId);


    /**
     * Serializable so it can be carried as an Intent extra to the success screen.
     */
    class SuccessConfig implements Serializable {
        public String tipContent;

        /**
         * Text size for tipContent; it stays 0 unless set.
         */
        public int tipContentSize;
    }
}

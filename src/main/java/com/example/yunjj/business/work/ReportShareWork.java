/*
 * Reports share events to the server as background work. The input's WORK_TYPE chooses between two
 * paths: recording a new share with source, type, share code and object id, or counting a click on
 * a share with only code and object id. Each path makes one synchronous HTTP call and maps the
 * result to success, a single retry, or failure. The SOURCE_ and TYPE_ constants are the values
 * callers put under the SOURCE and TYPE keys, and WorkUtil builds the input data with these same
 * keys.
 */
package com.example.yunjj.business.work;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.ReportShareParam;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

/**
 * 上报分享相关数据 埋点
 */
public class ReportShareWork extends Worker {

    public static final String TAG = "ReportShareWork";

    /**
     * These are the input-data keys read by doWork; WorkUtil writes the same keys when it builds
     * the request.
     */
    public static final String WORK_TYPE = "work_type";
    public static final String SOURCE = "source";
    public static final String TYPE = "type";
    public static final String OBJECT_ID = "object_id";
    public static final String UUID_CODE = "uuid_code";

    public static final String SHARE_CODE = "share_code";
    public static final String SHARE_SOURCE = "share_source";
    public static final String SHARE_TYPE = "share_type";
    public static final String SHARE_OBJECT_ID = "share_object_id";

    /**
     * These are the values for WORK_TYPE. Only 1 routes to doWorkAdd; every other value goes to
     * doWorkClick, including 2 and the 0 read when the key is absent.
     */
    public static final int WORK_TYPE_SHARE_ADD = 1;
    public static final int WORK_TYPE_SHARE_NUMBER = 2;


    /***********  source  **********/
    public static final int SOURCE_PROJECT = 3;         // 项目
    public static final int SOURCE_SECOND_HAND_ROOM = 2;      // 二手盘


    @Retention(RetentionPolicy.SOURCE)
    public @interface SOURCE {
    }

    public static final int SOURCE_ACTIVITY = 1;        // 活动
    public static final int SOURCE_ONLINE_SHOP = 5;     // 在线商店
    public static final int SOURCE_INVITATION_EVALUATE = 6;    //邀约评估
    public static final int SOURCE_SPECIAL_ROOM = 7;           //专项卡
    public static final int SOURCE_CUSTOMER_REAL_TIME_INFO = 8;//实时信息
    public static final int SOURCE_CUSTOMER_WEIBO_MAIN = 9;    // 微博 主内容
    public static final int SOURCE_CUSTOMER_WEIBO_ITEM = 10;   // 微博 子项
    public static final int SOURCE_RENTAL = 11;    // 出租房
    public static final int SOURCE_HOUSE_TYPE = 12; // 户型图
    public static final int SOURCE_AGENT_NEWS = 13; // 工具 》 经纪人消息
    public static final int SOURCE_AGENT_EXCLUSIVE_CODE = 14; // 名片二维码
    public static final int SOURCE_AGENT_CHOOSING = 15; // 战胜 15 选 5
    public static final int SOURCE_AGENT_GEN_VIDEO = 15; // 生成视频 和上面的15一样
    public static final int SOURCE_AGENT_MOMENTS_POSTER = 4; // 工作人员 》 朋友圈海报



    /***********  type  **********/
    public static final int TYPE_MINI_PROGRAMS_TO_SESSION = 1;  //微信小程序卡片 分享到 会话
    public static final int TYPE_POSTER_TO_SESSION = 2;         // 海报 分享到 会话
    public static final int TYPE_POSTER_TO_MOMENTS = 3;         // 海报 分享到 朋友圈
    public static final int TYPE_CARD_TO_USER = 4;              // 小程序 链接(模拟卡片) 规则定义 分享到某一个好友
    public static final int TYPE_SAVE_POSTER = 5;               // 保存海报
    public static final int TYPE_LINK_TO_MOMENTS = 6;           // 链接 分享到 朋友圈

    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }

    public static final int TYPE_LINK_TO_SESSION = 7;                // 链接 分享到 朋友
    public static final int TYPE_MINI_PROGRAMS_TO_MOMENTS = 8;       // 朋友圈小程序转发 分享到 朋友圈
    public static final int TYPE_POSTER_TO_USER = 9;                 // 海报 分享到用户
    public static final int TYPE_VIDEO_TO_MOMENTS = 10;               // 视频号 分享到朋友圈 海报+文案



    public ReportShareWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Missing integers read as 0. A request without OBJECT_ID therefore reports object 0,
        // which doWorkAdd accepts because it rejects only negative ids.
        final int objectId = getInputData().getInt(OBJECT_ID, 0);
        final String uuid = getInputData().getString(UUID_CODE);

        final int type = getInputData().getInt(WORK_TYPE, 0);
        if (type == WORK_TYPE_SHARE_ADD) {
            final int source = getInputData().getInt(SOURCE, 0);
            final int realType = getInputData().getInt(TYPE, 0);
            return doWorkAdd(source, realType, objectId, uuid);
        }else {
            return doWorkClick(objectId, uuid);
        }

    }

    /**
     * Sends a share-add report. An empty code is first replaced by a random UUID, so the report
     * always carries a code. Then source and type must be non-zero and objectId non-negative;
     * otherwise the work fails without making any request.
     */
    private Result doWorkAdd(int source, int realType, int objectId, String uuid) {
        //客户端非入参判断
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }

        //正式上传
        if (source != 0 && realType != 0 && objectId >= 0) {
            final ReportShareParam param = new ReportShareParam();
            param.source = source;
            param.type = realType;
            param.code = uuid;
            param.objectId = objectId;
            HttpResult httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService()
                    .reportShareAdd(param));
            if (httpResult.isSuccess()) {
                return Result.success();
            } else {
                // getRunAttemptCount is 0 on the first run. A failed first call is retried once,
                // and a failed second call ends in failure, so there are two attempts at most.
                if (getRunAttemptCount() >= 1) {
                    return Result.failure();
                } else {
                    return Result.retry();
                }
            }
        }else {
            // The raw values are logged so the zero field is visible; for example,
            // source=0,type=3,objectId=12 fails because of the source.
            LogUtil.w(TAG, "参数传递错误，某一个参数为0：source=%d,type=%d,objectId=%d", source, realType, objectId);
            return Result.failure();
        }
    }

    /**
     * Reports a click on a share. An empty code fails at once without a request. Source and type
     * from the input are not read on this path, so only code and objectId reach the server.
     */
    private Result doWorkClick(int objectId, String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return Result.failure();
        }
        final ReportShareParam param = new ReportShareParam();
        param.code = uuid;
        param.objectId = objectId;
        HttpResult httpResult = HttpUtil.excuteHttp(HttpService.getRetrofitService()
                .reportShareClick(param));
        if (httpResult.isSuccess()) {
            return Result.success();
        } else {
            // This path has the same two-attempt limit as doWorkAdd.
            if (getRunAttemptCount() >= 1) {
                return Result.failure();
            } else {
                return Result.retry();
            }
        }
    }
}

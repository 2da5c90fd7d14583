package com.example.yunjj.business.receiver.push;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.enums.PushMsgTypeEnum;
import com.example.yunjj.business.event.PushPurchaseOrderEvent;
import com.example.yunjj.business.event.RefreshBrokerApplyStatusEvent;
import com.example.yunjj.business.event.RefreshBrokerTransferDeptStatusEvent;
import com.example.yunjj.business.event.RefreshCertificationEvent;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.example.yunjj.business.event.ReportPushEvent;
import com.example.yunjj.business.event.VisitorNewEvent;
import com.example.yunjj.business.receiver.ExtrasBean;
import com.example.yunjj.business.util.PushMessageHelper;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.ArchTaskExecutor;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;

import java.util.Map;

/**
 * 委托类继承MessageReceiver，实现其中的各个Abstract方法
 */
public class PushMessageReceiver extends MessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtil.v(TAG, "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);

        boolean isCustomer = App.isCustomer();

        try {

            if (isCustomer) {
                int type = Integer.parseInt(extraMap.get("msgType"));
                PushMsgGroupEnum group = PushMsgGroupEnum.getPushMessageGroupByString(extraMap.get("msgGroup"));
                if (group == PushMsgGroupEnum.UNKNOWN) {
                    group = PushMsgTypeEnum.getGroup(type); // 匹配原group
                }

                if (group != PushMsgGroupEnum.UNKNOWN) {
                    int count = SPUtils.getInt(group.getGroupKey(), 0);
                    SPUtils.putInt(group.getGroupKey(), count + 1);
                    RefreshPushMsgUnreadNumEvent.post();
                    LogUtil.d(TAG, "刷新未读消息");
                }
            } else {
                ExtrasBean extrasBean = ExtrasBean.create(extraMap);
                if (extrasBean == null) return;

                int type = extrasBean.getMsgType();
                PushMsgGroupEnum group = PushMsgGroupEnum.getPushMessageGroupByString(extrasBean.getMsgGroup());
                if (group == PushMsgGroupEnum.UNKNOWN) {
                    group = PushMsgTypeEnum.getGroup(type); // 匹配原group
                }

                if (group != null && group != PushMsgGroupEnum.UNKNOWN) {
                    int count = SPUtils.getInt(group.getGroupKey(), 0);
                    SPUtils.putInt(group.getGroupKey(), count + 1);
                    RefreshPushMsgUnreadNumEvent.post();
                    LogUtil.d(TAG, "刷新未读消息");
                }

                if (type == 50 || type == 51) {
                    RefreshBrokerApplyStatusEvent.post(
                            type == 50 ? 3 : 2
                    );

                } else if (type == 97) {
                    // 经纪人转直营审核
                    RefreshBrokerTransferDeptStatusEvent.post();

                } else if (type == 21 || type == 22) {
                    // 认证结果审核
                    RefreshCertificationEvent.post();

                } else if (type == 65) {
                    //采购交易状态
                    PushPurchaseOrderEvent.post(type);
                } else if (type == 67) {
                    PushPurchaseOrderEvent.post(type);
                } else if (type == 32 || type == 70) {
                    // 来访
                    ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
                        SPUtils.putInt("app_visitor_new", 1);
                        VisitorNewEvent.post(type);
                    });


                } else if (type == 1001) {
                    if (extrasBean.getData() != null) {
                        ReportPushEvent.post(NumberUtil.stringToInt(extrasBean.getData().getObjectId()));
                    }
                    LogUtil.e("TAGG", "message::" + extraMap);
                }

            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtil.v(TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: "
                + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());

        boolean isDispatcher = false;
        try {
            ExtrasBean bean = JsonUtil.jsonToBean(ExtrasBean.class, cPushMessage.getContent());

            if (App.isCustomer()) {
                if (PushMessageHelper.dispatcherCustomerMsg(context, bean)) {
                    isDispatcher = true;
                }
            } else {
                if (PushMessageHelper.dispatcherAppMsg(context, bean)) {
                    isDispatcher = true;
                }
            }

        } catch (Throwable throwable) {
            LogUtil.e(TAG, "[onMessage] getMessage " + throwable.getMessage());
            LogUtil.e(TAG, "[onMessage] getLocalizedMessage" + throwable.getLocalizedMessage());
        }

        if (!isDispatcher) {
            LogUtil.e(TAG, "收到没处理的[onMessage] 推送消息，请检查是否需要处理：" + JsonUtil.beanToJson(cPushMessage));
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtil.v(TAG, "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);

        try {
            /* The content may contain \ in the extraMap.
              When use this String to construct json obj, should handle \ before.
             */
            String redirectActivity = extraMap.replace("\\", "").replace("\"{", "{").replace("}\"", "}");
            LogUtil.v(TAG, "replace: " + redirectActivity);
            ExtrasBean extrasBean = JsonUtil.jsonToBean(ExtrasBean.class, redirectActivity);
            if (extrasBean == null) return;

            extrasBean.notificationTitle = title;
            extrasBean.notificationContent = summary;

            PushMessageHelper.toMainActivity(context, extrasBean);

            PushMsgGroupEnum group = PushMsgGroupEnum.getPushMessageGroupByString(extrasBean.getMsgGroup());
            if (group == PushMsgGroupEnum.UNKNOWN) {
                group = PushMsgTypeEnum.getGroup(extrasBean.getMsgType());
            }

            if (group != PushMsgGroupEnum.UNKNOWN) {
                int count = SPUtils.getInt(group.getGroupKey(), 0);
                if (count > 0)
                    SPUtils.putInt(group.getGroupKey(), count - 1);
                RefreshPushMsgUnreadNumEvent.post();
                LogUtil.d(TAG, "刷新未读消息");
            }

        } catch (Exception e) {
            LogUtil.e(TAG, "[onNotifyMessageOpened] getMessage " + e.getMessage());
            LogUtil.e(TAG, "[onNotifyMessageOpened] getLocalizedMessage" + e.getLocalizedMessage());
        }
    }

    /**
     * 无动作通知点击回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtil.v(TAG, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 通知删除回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        LogUtil.v(TAG, "onNotificationRemoved");
    }

    /**
     * 应用处于前台时通知到达回调
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtil.v(TAG, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap +
                ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }
}

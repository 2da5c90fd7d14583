/*
 * Stand-in for WeBank's face-check SDK (WbCloudFaceLiveSdk, a local AAR that can't be had here).
 * start(...) opens the face-check page (ui.FaceCheckActivity) for an order that the app's server
 * obtained (face id, order number, signature) with the name and ID number it is for, and keeps
 * that order. No camera or liveness check runs here: the person starts the check on the page and
 * the listener hears success for the order, or a failure when the person leaves the page.
 */
package com.webank.facelight;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.webank.facelight.ui.FaceCheckActivity;

public final class FaceCheck {

    /** What the face check is started with. */
    public static final class Order {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final String name;
        public final String idNo;

        public Order(String faceId, String orderNo, String appId, String nonce, String userId, String sign,
                     String name, String idNo) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.name = name;
            this.idNo = idNo;
        }
    }

    /** The outcome of one face check. */
    public static final class Result {
        private final boolean success;
        private final String orderNo;
        private final String msg;

        Result(boolean success, String orderNo, String msg) {
            this.success = success;
            this.orderNo = orderNo;
            this.msg = msg;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getMsg() {
            return msg;
        }
    }

    public interface ResultListener {
        void onResult(Result result);
    }

    private static Order order;
    private static ResultListener listener;

    private FaceCheck() {
    }

    /** Opens the face-check page for the order; an order without face id or signature fails at once. */
    public static void start(Context context, Order order, ResultListener listener) {
        if (order == null || TextUtils.isEmpty(order.faceId) || TextUtils.isEmpty(order.sign)) {
            listener.onResult(new Result(false, order == null ? null : order.orderNo, "人脸核身参数错误"));
            return;
        }
        FaceCheck.order = order;
        FaceCheck.listener = listener;
        Intent intent = new Intent(context, FaceCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The order the page shows (null when none is pending). */
    public static Order pendingOrder() {
        return order;
    }

    /** Ends the pending check with this outcome. */
    public static void finish(boolean success, String msg) {
        ResultListener l = listener;
        Order o = order;
        listener = null;
        order = null;
        if (l != null) {
            l.onResult(new Result(success, o == null ? null : o.orderNo, msg));
        }
    }
}

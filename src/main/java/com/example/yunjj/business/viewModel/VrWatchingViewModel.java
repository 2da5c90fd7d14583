/*
 * Opens a socket.io connection for a VR viewing room and republishes each socket event as a
 * SocketActionData on the socketAction LiveData, where observers branch on its SOCKET_ACTION.
 * start builds the connection query from user, room, scene and the app's customer or agent role,
 * connects, and registers the listeners; destroy closes the socket and removes them. Socket
 * callbacks run off the main thread, so every value goes out with postValue. getTrtcUserSign
 * separately fetches a signature string, picking the customer or broker endpoint by the same role
 * check.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;

import com.example.yunjj.business.constants.VrConstant;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONObject;

import retrofit2.Call;

public class VrWatchingViewModel extends ViewModel {

    private static final String TAG = VrWatchingViewModel.class.getName();

    /**
     * One stream carries both connection changes and server events; because postValue is used, two
     * events posted before the main thread runs can collapse into only the last one.
     */
    public MutableLiveData<SocketActionData> socketAction = new MutableLiveData<>();
    public MutableLiveData<HttpResult<String>> getUserSign = new MutableLiveData<>();

    private Socket socket;


    public void start(String userId, String roomId, String sceneNum) {
        IO.Options opts = new IO.Options();
        opts.path = VrConstant.SOCKET_PATH;
        opts.query = getQueryStr(userId, roomId, sceneNum);
        try {
            socket = IO.socket(VrConstant.SOCKET_URL, opts);
        } catch (URISyntaxException e) {
            e.printStackTrace();

        }

        // Listeners are added after connect() and read the socket field, so start must run before
        // destroy for destroy to release them.
        socket.connect();

        socket.on(Socket.EVENT_CONNECT, (args) -> {
            // Runs on every successful connect, including reconnects, sending the "sub" event
            // before reporting SOCKET_CONNECT to observers.
            socket.emit("sub","我是訂閱對象");
            LogUtil.e(TAG, "socket 连接成功");
            socketAction.postValue(SocketActionData.build(SOCKET_ACTION.SOCKET_CONNECT));
        });
        socket.on(Socket.EVENT_CONNECT_ERROR, (args) -> {
            // The error is logged with its stack trace only when the first argument is an
            // Exception; any other payload is logged as text.
            if (args.length > 0 && args[0] instanceof Exception) {
                LogUtil.error(TAG, "socket 连接失败", (Throwable) args[0]);
            } else {
                LogUtil.e(TAG, "socket 连接失败：" + args);
            }
        });

        socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                socketAction.postValue(SocketActionData.build(SOCKET_ACTION.SOCKET_DISCONNECT));
            }
        });

        // Server event names come from each constant's key, e.g. an "answer" event is posted as
        // START_CHAT with its first argument sorted by build.
        socket.on(SOCKET_ACTION.START_CHAT.key, (args) -> socketAction.postValue(SocketActionData.build(SOCKET_ACTION.START_CHAT, args)));
        socket.on(SOCKET_ACTION.JOIN_ROOM.key, (args) -> socketAction.postValue(SocketActionData.build(SOCKET_ACTION.JOIN_ROOM, args)));
        socket.on(SOCKET_ACTION.LEAVE_ROOM.key, (args) -> socketAction.postValue(SocketActionData.build(SOCKET_ACTION.LEAVE_ROOM, args)));
        socket.on(SOCKET_ACTION.ACTION.key, (args) -> socketAction.postValue(SocketActionData.build(SOCKET_ACTION.ACTION, args)));


    }

    private String getQueryStr(String userId, String roomId, String sceneNum) {

        // Example: userId "7", roomId "r1", sceneNum "2" for an agent gives
        // "userId=7&roomId=r1&isClient=false&scene_num=2&role=agent"; values are joined without
        // URL encoding.
        return "userId=" + userId +
                "&roomId=" + roomId +
                "&isClient=false&" +
                "scene_num=" + sceneNum + "&" +
                "role=" + (App.isCustomer() ? "customer" : "agent");
    }


    public void destroy() {
        if (socket != null) {
            // close() followed by off() removes every listener so nothing is posted after destroy;
            // the null check covers destroy called before start.
            socket.close();
            socket.off();
        }

    }

    public enum SOCKET_ACTION {

        /**
         * These two keys are never passed to socket.on; they are posted locally from the built-in
         * connect and disconnect listeners.
         */
        SOCKET_CONNECT("socket_connect"),
        SOCKET_DISCONNECT("socket_disconnect"),
        START_CHAT("answer"),
        JOIN_ROOM("vr_request"),
        LEAVE_ROOM("putup"),
        ACTION("action");


        public String key;

        SOCKET_ACTION(String key) {
            this.key = key;
        }

    }

    public static class SocketActionData {
        public SOCKET_ACTION action;
        public JSONObject dataObj;
        public String actionValue;

        /**
         * Only the first argument is read: a JSONObject goes to dataObj, a String to actionValue,
         * and anything else or no argument leaves both null, so observers must null-check; connect
         * and disconnect build with no arguments.
         */
        public static SocketActionData build(SOCKET_ACTION action, Object... obj) {
            SocketActionData data = new SocketActionData();
            data.action = action;
            if (obj != null && obj.length > 0 && obj[0] != null) {

                try {
                    if (obj[0] instanceof JSONObject) {
                        LogUtil.d(TAG, "socket 收到事件：" + action.name());
                        LogUtil.d(TAG, obj[0].toString());
                        data.dataObj = (JSONObject) obj[0];
                    } else if (obj[0] instanceof String) {
                        data.actionValue = (String) obj[0];
                    }
                } catch (Exception e) {
                    LogUtil.error(TAG, "SocketActionData 解析json 失败", e);
                }

            }
            return data;
        }

    }

    public void getTrtcUserSign() {
        HttpService.executeHttp(()->{

            Call<Model<String>> call;
            // Customers and agents call different services for the signature, but both publish
            // into the same getUserSign LiveData.
            if (App.isCustomer()) {
                call = HttpService.getRetrofitService().getIMSign(new BaseParam());
            } else {
                call = HttpService.getBrokerRetrofitService().getAgentIMSign(new BaseParam());
            }

            HttpUtil.sendResult(getUserSign, call);

        });

    }
}

/*
 * Turns Retrofit calls into HttpResult wrappers for the UI layer. execute runs a call
 * synchronously and turns any exception into null. excuteHttp maps the Model envelope onto
 * success, status, code and message, and reports the envelope code to HttpCodeResultManager. The
 * send methods push loading, result or error wrappers into LiveData through
 * LiveDataUtils.postSetValue, and paramWrapper hashes a sorted parameter string to sign requests.
 */
package com.solvitor.commonlib.http;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.LiveDataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HttpUtil {

    private static final String PARTNER_KEY = "YOUR_PARTNER_KEY";

    /**
     * Handles responses without an envelope. A body means success with code 200 whatever the HTTP
     * status was, no body means failure carrying the HTTP status, and a null response from execute
     * becomes CODE_NETWORK_ERROR.
     */
    public static<T> HttpResult<T> createResult(Response<T> response) {
        HttpResult<T> result = new HttpResult<>();
        if(response == null) {
            result.setCode(HttpResult.CODE_NETWORK_ERROR);
            result.setSuccess(false);
            result.setData(null);
            return result;
        }
            if(response.body() != null) {
                result.setData(response.body());
                result.setSuccess(true);
                result.setCode(200);
            } else {
                result.setSuccess(false);
                result.setCode(response.code());
                result.setData(null);
            }
            return result;
    }


    public static<T> HttpResult<T> excuteHttp(Call<Model<T>> call){
        return excuteHttp(call,null);
    }


    /**
     * Status is chosen in order. Non-null data is success, with LOCAL when the HTTP status is 234
     * and SUCCESS otherwise; null data is still success when the envelope code is 2000; anything
     * else is ERROR. E.g. body code 2000 with null data gives SUCCESS, while body code 5001 with
     * null data gives ERROR. extraObj is passed through to the result unchanged.
     */
    public static<T> HttpResult<T> excuteHttp(Call<Model<T>> call,Object extraObj){
        Response<Model<T>> response = execute(call);
        HttpResult<T> result = new HttpResult<>();
        result.setExtraObj(extraObj);
        if(response == null) {
            result.setCode(HttpResult.CODE_NETWORK_ERROR);
            result.setSuccess(false);
            result.setData(null);
            result.setStatus(Status.ERROR);
            return result;
        }
            if(response.body() != null) {
                if(response.body().getData() != null) {
                    result.setSuccess(true);
                    if(response.code() == 234){
                        result.setStatus(Status.LOCAL);
                    } else {
                        result.setStatus(Status.SUCCESS);
                    }
                } else if(response.body().getCode() == 2000){
                    result.setSuccess(true);
                    result.setStatus(Status.SUCCESS);
                } else {
                    result.setSuccess(false);
                    result.setStatus(Status.ERROR);
                }
                // Data, code and message come from the envelope whatever the status, so code here
                // is the body code, not the HTTP status.
                result.setData(response.body().getData());
                result.setCode(response.body().getCode());
                result.setMsg(response.body().getMsg());
                // Listeners are notified only when a body was parsed; network failures and empty
                // bodies reach none.
                HttpCodeResultManager.getInstance().handlerCode(HttpRetCode.toRetCode(response.body().getCode()));
            } else {
                result.setStatus(Status.ERROR);
                result.setSuccess(false);
                // Without a body, code holds the HTTP status, e.g. 404, instead of an envelope
                // code.
                result.setCode(response.code());
                result.setData(null);
            }
            return result;
    }


    /**
     * call.execute() is synchronous and blocks the calling thread. IO failures and conversion
     * errors (RuntimeException) are logged and reported as null, which callers map to
     * CODE_NETWORK_ERROR.
     */
    public static<T> Response<T> execute(Call<T> call) {
        if(call == null) {
            return null;
        }
        try {
            return call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e){
            LogUtil.error("HttpUtil","数据解析异常",e);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 按key排序拼接参数并追加partner_key, 返回其MD5签名.
     */
    public static String paramWrapper(Object bean) {
        String ret = null;
        try {
            // A null bean yields an empty JSON string, which JSONObject rejects, so the method
            // returns null.
            String json = JsonUtil.beanToJson(bean);
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            List<String> keyList = new ArrayList<>();
            while (keys.hasNext()) {
                keyList.add(keys.next());
            }
            // Keys sort in natural String order, uppercase before lowercase; fields b=2 and a=1
            // give a=1&b=2& before the key suffix.
            Collections.sort(keyList);
            ret = "";
            Iterator<String> iterator = keyList.iterator();
            while(iterator.hasNext()) {
                String temp = iterator.next();
                // Nested objects and arrays are appended as their JSON text.
                ret = ret + temp + "=" + jsonObject.get(temp) + "&";
            }
        } catch (JSONException e) {
            return null;
        }
        ret = ret + "partner_key=" + PARTNER_KEY;
        // The key is masked before logging the string that gets hashed.
        LogUtil.v("SignStr:",ret.replace(PARTNER_KEY, "***"));
        return MD5.MD5Encode(ret);
    }

    public static<T> HttpResult<T> createLoad(){
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.LOADING);
        return result;
    }

    /**
     * Builds an ERROR wrapper with code -1 and the given message without making any call.
     */
    public static<T> HttpResult<T> createError(String msg){
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.ERROR);
        result.setMsg(msg);
        result.setCode(-1);
        return result;
    }

    public static<T> void sendLoad(MutableLiveData<HttpResult<T>> liveData) {
        LiveDataUtils.postSetValue(liveData,createLoad());
    }

    /**
     * Runs the call synchronously on the calling thread before posting the result.
     */
    public static<T> void sendResult(MutableLiveData<HttpResult<T>> liveData, Call<Model<T>> call){
        LiveDataUtils.postSetValue(liveData,excuteHttp(call));
    }

    public static<T> void sendResult(MutableLiveData<HttpResult<T>> liveData,Call<Model<T>> call,Object extraObj){
        LiveDataUtils.postSetValue(liveData,excuteHttp(call,extraObj));
    }

    public static<T> void sendError(MutableLiveData<HttpResult<T>> liveData,String msg){
        LiveDataUtils.postSetValue(liveData,createError(msg));
    }

}

/*
 * Application class that runs the base customer startup, then registers this app's Router with the
 * shared business router, and adds Aliyun auth setup after the base SDK initialisation.
 */
package cn.calmeto.app.customer;

import com.example.yunjj.business.util.AliyunOauth;
import com.example.yunjj.customer_business.CustomerApplication;

public class ClientRoomApp extends CustomerApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        com.example.yunjj.business.router.Router.initCustomerRouter(new Router());
    }

    @Override
    public void initOtherSDK() {
        super.initOtherSDK();

        // 阿里云认证
        AliyunOauth.getInstance(this).initAliyunOauth();
    }
}

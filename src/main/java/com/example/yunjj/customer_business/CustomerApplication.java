/*
 * Sets app-wide defaults for SmartRefreshLayout pull-to-refresh widgets and runs the inherited
 * application startup. The static block runs once, when the class is loaded, so its settings are
 * in place before onCreate and before any refresh layout is built. It sets the header texts,
 * default layout behaviour, and creators for the default header and footer.
 */
package com.example.yunjj.customer_business;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.customer_business.view.CustomerRefreshView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

public class CustomerApplication extends BaseCloudRoomApp {

    static {
        // These replace the library's static header texts for every ClassicsHeader in the process.
        // The default header built below is CustomerRefreshView, so these texts apply wherever a
        // ClassicsHeader is used.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉刷新";        //下拉刷新
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";      //正在刷新
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";      //正在加载
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放刷新";      //释放刷新
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";     //刷新完成
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";     //刷新失败

        // The initializer runs for each SmartRefreshLayout created afterwards, so every list
        // starts with these flags and sizes unless a screen changes them itself.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Header height is in dp in this library.
                layout.setHeaderHeight( 50);
                layout.setEnableRefresh(true);
                layout.setEnableLoadMore(true);
                layout.setEnableAutoLoadMore(true);
                layout.setEnableOverScrollDrag(false);
                layout.setEnableOverScrollBounce(false);
                // With this off, a short list that doesn't fill the screen never triggers
                // load-more.
                layout.setEnableLoadMoreWhenContentNotFull(false);
                layout.setEnableScrollContentWhenRefreshed(false);
                // The bounce-back animation lasts 500 ms.
                layout.setReboundDuration(500);
                // The footer can be dragged up to 4 times its height, here 4 × 45 = 180 dp.
                layout.setFooterMaxDragRate(4);
                layout.setFooterHeight(45);
            }
        });

        // Every layout without its own header gets a fresh CustomerRefreshView.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                CustomerRefreshView header = new CustomerRefreshView(context);
                return header;
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The default footer is the library's pulsing-ball footer, created new for each
                // layout.
                return new BallPulseFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

}

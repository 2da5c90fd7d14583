/*
 * Turns a tapped banner into navigation, choosing the screen by the banner's type and, for most
 * types, by whether detailId is positive. Types 1 and 5 open the url in WebActivity. Types 2, 4,
 * 6, 7, 9 and 11 open a detail screen for a positive id and a list or entry screen otherwise. Type
 * 8 shows a single image, and type 10 sends logged-out users to login first. Any other type does
 * nothing.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.bean.ProjectDetailStart;

import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SecondHouseDetailToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.SingleImageActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;

public class BannerOnClickListenerUtil {
    public static void onClick(GetBannerModel getBannerModel, Context context) {
        // A detailId of zero or less means no specific item, so the list or entry screen opens
        // instead.
        int detailId = getBannerModel.detailId;
        if(getBannerModel.type==1||getBannerModel.type==5){
            // An empty url means no navigation for types 1 and 5.
            if(!TextUtils.isEmpty(getBannerModel.url)){
                String url = getBannerModel.url;
                // For information links without listId, the banner id is appended as listId, and
                // updateTime is appended too when it is set and not already in the url; both use
                // "&". Example: id 9 turns "page/information?a=1" into
                // "page/information?a=1&listId=9".
                if(getBannerModel.url.contains("information")&&!getBannerModel.url.contains("listId")){
                    url = getBannerModel.url+"&listId="+getBannerModel.id;
                    if(!TextUtils.isEmpty(getBannerModel.updateTime)&&!getBannerModel.url.contains("updateTime")){
                        url = url+"&updateTime="+getBannerModel.updateTime;
                    }
                }
                WebActivity.start(context,url,"");
            }
        }else if (getBannerModel.type == 2) {
            if (detailId > 0) {
                ProjectDetailViewToC projectDetailViewToC;
                // The source code depends on the caller: "10" when the context's class name
                // contains ".MainActivity", and "4" otherwise.
                if (context.getClass().getName().contains(".MainActivity")) {
                    projectDetailViewToC = new ProjectDetailViewToC("10");
                } else {
                    projectDetailViewToC = new ProjectDetailViewToC("4");
                }
                Router.customer.project.startProjectDetail(context,
                        new ProjectDetailStart(getBannerModel.detailId, "", "首页banner"),
                        projectDetailViewToC);
            } else {
                Router.customer.project.startSellRoom(context, 0);
            }
        } else if (getBannerModel.type == 4) {
            if (detailId > 0) {
                SpecialPriceRoomDetailViewToC specialPriceRoomDetailViewToC;
                // MainBanner source when opened from the main activity, "4" otherwise.
                if (context.getClass().getName().contains(".MainActivity")) {
                    specialPriceRoomDetailViewToC = new SpecialPriceRoomDetailViewToC(SpecialPriceRoomDetailViewToC.Source.MainBanner);
                } else {
                    specialPriceRoomDetailViewToC = new SpecialPriceRoomDetailViewToC("4");
                }
                Router.customer.project.startSpecialPriceRoomDetailActivity(context, getBannerModel.detailId, specialPriceRoomDetailViewToC);
            } else {
                Router.customer.project.startSpecialList(context, null);
            }
        } else if (getBannerModel.type == 6) {
            if (detailId > 0) {
                // Second-hand details always use source "4".
                SecondHouseDetailToC secondHouseDetailToC = new SecondHouseDetailToC("4");
                Router.customer.secondHand.startSecondHandRoomDetailActivity(context, getBannerModel.detailId, secondHouseDetailToC);
            } else {
                Router.customer.secondHand.startSecondHandRoomActivity(context);
            }
        } else if (getBannerModel.type == 7) {
            if (detailId > 0) {
                Router.customer.secondHand.startSmallAreaDetailActivity(context, getBannerModel.detailId);
            } else {
                Router.customer.secondHand.startSmallAreaSearchActivity(context);
            }
        } else if (getBannerModel.type == 8) {
            // Type 8 passes url and title as given, with no empty check.
            SingleImageActivity.start(context, getBannerModel.url, getBannerModel.title);
        } else if (getBannerModel.type == 9) {
            if (getBannerModel.detailId > 0) {
                Router.customer.project.startTopicDetailActivity(context, getBannerModel.detailId);
            } else {
                Router.customer.weiBo.startWeiBoMainActivity(context);
            }
        } else if (getBannerModel.type == 10) {
            // A logged-out user gets the one-key login screen instead of either price screen.
            if (AppUserUtil.isLogin()) {
                if (detailId > 0) {
                    Router.customer.project.startCheckPriceList(context, getBannerModel.detailId, getBannerModel.title, null);
                } else {
                    Router.customer.project.startCheckPrice(context);
                }
            } else {
                UserOneKeyLoginActivity.start(context);
            }
        } else if (getBannerModel.type == 11) {
            if (detailId > 0) {
                Router.customer.rental.startRentHouseDetail(context, getBannerModel.detailId);
            } else {
                Router.customer.rental.startRHMainActivity(context);
            }
        }
    }
}

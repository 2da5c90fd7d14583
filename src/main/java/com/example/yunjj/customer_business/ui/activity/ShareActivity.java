/*
 * Shows a screen with two share entries and shares the app when either is tapped. Both entries go
 * through one click handler, which first drops repeated taps and then sends a user who is not
 * logged in to the one-key login screen instead of sharing. The app entry opens a share dialog
 * with the launcher icon, a fixed title, description and link, and three actions: chat link,
 * friend-circle link and copy link. The other entry builds a mini-program share aimed at the home
 * page path and hands it to ShareUtils.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityShareBinding;
import com.calmeto.debounce.DebouncedHelper;

public class ShareActivity extends DefActivity {

    private ActivityShareBinding binding;

    /**
     * A null activity is ignored without error, and the intent carries no extras.
     */
    public static void start(Activity activity) {

        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ShareActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // initListener reads this field, so it must be assigned before initView runs.
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
    }

    private void initListener() {
        binding.ilShareApp.setOnClickListener(this::share);
        binding.ilShareApplet.setOnClickListener(this::share);
    }

    private void share(View view) {

        // A false result means the tap came too soon after an earlier one on this view, and the
        // tap is dropped.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // The login check comes before both branches, so neither share path runs for a logged-out
        // user, and the tap is not repeated after login.
        if (!AppUserUtil.isLogin()) {
            UserOneKeyLoginActivity.start(this);
            return;
        }

        // Only the app entry is matched by id, so every other view passed here, including the
        // applet entry, takes the mini-program branch.
        if (view.getId() == R.id.il_share_app) {

            Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_launcher);

            SimpleShareDialog.create()
                    .bitmap(bitmap)
                    .title("无忧找房给你推荐好房")
                    .description("一款为购房者提供购房决策的服务平台")
                    .url("https://app.housing.example/homeLink?type=2")
                    .addShowAction(new SimpleShareDialog.ShowActionAttr[]{
                            SimpleShareDialog.ShowActionAttr.wechat_link,
                            SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                            SimpleShareDialog.ShowActionAttr.copy_link})
                    .show(getSupportFragmentManager());

        } else {

            // The report parameter is created empty, and only the page path, title and thumbnail
            // are filled in before sharing.
            ShareParams shareParams = new ShareParams(new ReportShareParam());
            shareParams.setPages("pages/home/home");
            shareParams.setTitle("无忧找房给你推荐好房");

            Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), R.mipmap.icon_customer_wx_mini_share);
            shareParams.setBitmap(bitmap);
            ShareUtils.getInstance().shareToMiniProgram(shareParams);
        }
    }
}

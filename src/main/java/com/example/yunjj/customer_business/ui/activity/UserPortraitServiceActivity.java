/*
 * Shows a guide screen with the user's city, three entry images and a skip link. Every click
 * handler first drops the click when DebouncedHelper.isDeBounceTrack returns false. Each entry
 * image logs a NewUserGuidePagesClickToC statistics event. It then opens a WebActivity page when
 * AppUserUtil reports a login, and the one-key login screen otherwise. The city box and skip link
 * start another screen and finish this one. initView reads the binding field, so it relies on
 * createViewBinding having run first.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.NewUserGuidePagesClickToC;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.customer_business.databinding.ActivityUserPortraitServiceBinding;
import com.calmeto.debounce.DebouncedHelper;

import java.util.HashMap;

public class UserPortraitServiceActivity extends DefActivity {

    /**
     * Set only in createViewBinding; all view references in initView go through it.
     */
    private ActivityUserPortraitServiceBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserPortraitServiceActivity.class));
    }

    @Override
    public void initView() {
        StatusHeightUtil.setPaddingSmart(UserPortraitServiceActivity.this, binding.vCityBox);
        // The city text is read from the AppUserUtil singleton once, here; it is not refreshed
        // later, and the city box finishes this screen instead of updating it.
        binding.tvCity.setText(AppUserUtil.getInstance().getCity());

        binding.vCityBox.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            CustomerSelectLocationActivity.startUserPortraitProcess(UserPortraitServiceActivity.this);
            // finish() runs right after launching the location flow, so going back from there does
            // not return to this guide.
            finish();
        });

        // ivProject and ivShProject differ only in the event TYPE and in cardType (1 here, 2
        // below); both open the same "findRoomCard" page. A logged-out user is sent to login and
        // this screen stays open.
        binding.ivProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            AppStatisticsManage.getInstance().event(
                    new NewUserGuidePagesClickToC(NewUserGuidePagesClickToC.TYPE.FIND_NEW_ROOM)
            );
            if (AppUserUtil.isLogin()) {
                WebActivity.startUserPortrait(v.getContext(), "findRoomCard", "帮我找房", new HashMap<String, Object>() {
                    {
                        put("cardType", 1);
                        put("isUserPortrait", 1);
                    }
                });
            } else {
                UserOneKeyLoginActivity.start(v.getContext());
            }
        });

        binding.ivShProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            AppStatisticsManage.getInstance().event(
                    new NewUserGuidePagesClickToC(NewUserGuidePagesClickToC.TYPE.FIND_SH_ROOM)
            );
            if (AppUserUtil.isLogin()) {
                WebActivity.startUserPortrait(v.getContext(), "findRoomCard", "帮我找房", new HashMap<String, Object>() {
                    {
                        put("cardType", 2);
                        put("isUserPortrait", 1);
                    }
                });
            } else {
                UserOneKeyLoginActivity.start(v.getContext());
            }
        });

        binding.ivHelpSellRoom.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            AppStatisticsManage.getInstance().event(
                    new NewUserGuidePagesClickToC(NewUserGuidePagesClickToC.TYPE.HELP_ME_SALE_ROOM)
            );
            if (AppUserUtil.isLogin()) {
                // Unlike the two find-room entries, this passes an empty anonymous map, so the
                // "sellHouse" page gets no cardType or isUserPortrait values.
                WebActivity.startUserPortrait(v.getContext(), "sellHouse", "发布房源", new HashMap<String, Object>() {
                });
            } else {
                UserOneKeyLoginActivity.start(v.getContext());
            }
        });

        binding.tvSkip.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            AppStatisticsManage.getInstance().event(
                    new NewUserGuidePagesClickToC(NewUserGuidePagesClickToC.TYPE.JUMP_OVER)
            );
            // Skip is the only handler here that goes to the main screen; finish() keeps this
            // guide out of the back stack.
            Router.customer.main.startMainActivity(UserPortraitServiceActivity.this);
            finish();
        });
    }

    @Override
    public ViewBinding createViewBinding() {
        // Stores the inflated binding in the field and returns the same instance.
        return binding = ActivityUserPortraitServiceBinding.inflate(getLayoutInflater());
    }
}

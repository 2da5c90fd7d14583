/*
 * Debug screen that lists environment, user and device values, with a persisted remember-account
 * switch and buttons for opening a web page and wiping the local database. getData builds
 * label/value pairs once, and the adapter in initView turns each pair into a title row and a value
 * row. Button clicks all go through onClick, which picks the action by view id.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.room.AppDatabase;
import com.example.yunjj.business.databinding.ActivityDebugSettingBinding;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.DeviceUniqueCodeHelper;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description debug设置主页
 */
public class DebugSettingActivity extends DefActivity implements View.OnClickListener {
    private ActivityDebugSettingBinding binding;

    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, DebugSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityDebugSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvInfos.setLayoutManager(linearLayoutManager);
        // Values are typed as Object so numbers such as the SDK level can sit beside strings;
        // convert turns each one into text with String.valueOf.
        BaseQuickAdapter adapter = new BaseQuickAdapter<Pair<String, Object>, BaseViewHolder>(R.layout.item_db_info, getData()) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, Pair<String, Object> o) {
                baseViewHolder.setText(R.id.tv_title, o.first);
                baseViewHolder.setText(R.id.tv_value, String.valueOf(o.second));
            }
        };

        binding.rvInfos.setAdapter(adapter);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // The rows never change after creation, so a fixed size lets RecyclerView skip
        // re-measuring itself. Nested scrolling is off, so the list does not take part in nested
        // scrolling with an enclosing scrolling parent.
        binding.rvInfos.setHasFixedSize(true);
        binding.rvInfos.setNestedScrollingEnabled(false);

        // Defaults to checked when the key has never been written. Each toggle writes straight
        // back under the same key, so the choice survives restarts.
        binding.cbRememberAccount.setChecked(SPUtils.getBoolean("key_debug_is_remember_account", true));
        binding.cbRememberAccount.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            SPUtils.putBoolean("key_debug_is_remember_account", isChecked);
        });
        binding.cbDokitMenu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });

        binding.btnTestX5.setOnClickListener(this);

        binding.switchEnv.setOnClickListener(this);

        binding.btnDelDb.setOnClickListener(this);
    }

    /**
     * Builds the rows in display order. The list is fixed when the screen opens, so a login change
     * made while it is open shows only after it is reopened.
     */
    private List<Pair<String, Object>> getData() {
        List<Pair<String, Object>> datas = new ArrayList<>();
        datas.add(new Pair<String, Object>("环境", "生产环境"));

        datas.add(new Pair<String, Object>("API_URL", "https://app.company.example/api/v1.0/"));

        // TextUtils.isEmpty covers both null and empty ids, which are shown with the not-logged-in
        // label instead.
        String userId = TextUtils.isEmpty(AppUserUtil.getInstance().getUserId()) ? "未登录" : AppUserUtil.getInstance().getUserId();
        datas.add(new Pair<>("用户id", userId));

        //手机厂商：Build.BRAND（如：HUAWEI）
        datas.add(new Pair<>("手机厂商", Build.BRAND));
        //手机制造商：Build.MANUFACTURER（如：HUAWEI）
        datas.add(new Pair<>("手机制造商", Build.MANUFACTURER));
        //手机型号：Build.MODEL（如：TAS-AN00）
        datas.add(new Pair<>("手机型号", Build.MODEL));
        //手机系统版本号：Build.VERSION.SDK_INT
        datas.add(new Pair<>("手机系统版本号", Build.VERSION.SDK_INT));
        //设备唯一码
        datas.add(new Pair<>("设备唯一码(" + DeviceUniqueCodeHelper.getGetCodeType() + ")", DeviceUniqueCodeHelper.get()));


        datas.add(new Pair<>("CPU/ABI", Arrays.toString(Build.SUPPORTED_ABIS)));
        datas.add(new Pair<>("CPU/ABI", Arrays.toString(Build.SUPPORTED_ABIS)));
        datas.add(new Pair<>("CPU/ABI", Arrays.toString(Build.SUPPORTED_ABIS)));

        return datas;
    }

    @Override
    public void onClick(View v) {
        // The debounce check drops repeated taps on the same view before any action runs.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v.getId() == R.id.btn_testX5) {
            String url = "https://debugtbs.qq.com/";
            WebActivity.start(this, url, null);
        } else if (v.getId() == R.id.btnDelDb) {
            // Room's clearAllTables refuses to run on the main thread, so the wipe is passed to
            // HttpService.executeHttp rather than run inline here.
            HttpService.executeHttp(() -> {
                AppDatabase.getInstance(this).clearAllTables();
            });
        }
    }
}

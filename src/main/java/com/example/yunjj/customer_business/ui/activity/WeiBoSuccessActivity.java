/*
 * Shows a confirmation after a successful post, with text taken from an optional config, and
 * closes when the button is tapped or after a five-second countdown. initView starts the countdown
 * that updates tvText2, and onDestroy cancels it.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.customer.IWeiBo;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityReleaseWeiBoSuccessBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;

public class WeiBoSuccessActivity extends DefActivity {

    /**
     * The config goes in as a Serializable extra; initView reads it back with getSerializableExtra
     * and checks its type.
     */
    public static void start(Context context, IWeiBo.SuccessConfig config) {
        Intent intent = new Intent(context, WeiBoSuccessActivity.class);
        intent.putExtra(CONTENT_CONFIGS, config);
        context.startActivity(intent);
    }

    private static final String CONTENT_CONFIGS = "CONTENT_CONFIGS";

    private ActivityReleaseWeiBoSuccessBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityReleaseWeiBoSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
        drawable.setCornerRadius(DensityUtil.dp2px(22f));
        binding.tvButton.setBackgroundDrawable(drawable);

        Serializable serializableExtra = getIntent().getSerializableExtra(CONTENT_CONFIGS);
        // A missing extra, or one of another type, leaves the layout's default text and size.
        if (serializableExtra instanceof IWeiBo.SuccessConfig) {
            IWeiBo.SuccessConfig config = (IWeiBo.SuccessConfig) serializableExtra;
            if (!TextUtils.isEmpty(config.tipContent)) {
                binding.tvText1.setText(config.tipContent);
            }
            // A size of 0 keeps the layout's size; any other value goes to setTextSize, which
            // takes sp units.
            if (config.tipContentSize != 0) {
                binding.tvText1.setTextSize(config.tipContentSize);
            }
        }

        binding.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                finish();
            }
        });

        // Runs for five seconds in total and ticks each second; onFinish closes the screen if the
        // user has not already done so.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4300 ms left shows 4. Values above 60 wrap to
                // their seconds part, so 75 would show 15.
                int seconds = Long.valueOf(millisUntilFinished / 1000).intValue();
                if (seconds > 60) {
                    seconds = seconds % 60;
                }
                binding.tvText2.setText(seconds + "s后将自动返回");
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        countDownTimer.start();
    }

    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and the timed finish from touching the binding of a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        super.onDestroy();
    }
}

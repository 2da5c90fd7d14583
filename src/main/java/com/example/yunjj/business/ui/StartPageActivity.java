/*
 * Shows a swipeable welcome sequence built from four drawables, one FragmentStart per image, and
 * records a START_PAGE flag in SPUtils when the pages are built. Only the last page shows a
 * go-home control: the text view when App.isCustomer() is true, the button otherwise. Both
 * controls lead to toMain, which opens a deep link with ACTION_VIEW and finishes this screen.
 */
package com.example.yunjj.business.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.databinding.ActivityStartPageBinding;
import com.example.yunjj.business.ui.fragment.FragmentStart;
import com.example.yunjj.business.viewModel.StartPageViewModel;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.CommonFragmentPagerAdapter;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页（轮播图）
 */
public class StartPageActivity extends DefActivity {

    private ActivityStartPageBinding binding;

    private final List<Fragment> fragments = new ArrayList<>();
    private CommonFragmentPagerAdapter adapter;

    /**
     * Entry order sets the page order, and the last entry's index is what makes the go-home
     * control appear.
     */
    private final int[] userImgs = new int[]{
            R.drawable.user_w1,
            R.drawable.user_w2,
            R.drawable.user_w3,
            R.drawable.user_w4,
    };

    @Override
    public StartPageViewModel getViewModel() {
        return createViewModel(StartPageViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityStartPageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        // Hidden up front so it appears only once the last page is selected; btnToHome's starting
        // state comes from the layout.
        binding.textToHome.setVisibility(View.GONE);
        getPageDataResult(userImgs);
        binding.textToHome.setImageResource(R.drawable.user_welcome_action);
    }

    public void getPageDataResult(int[] imgs) {
        // The flag is set as soon as the pages are built, not when the user reaches the end.
        SPUtils.putBoolean("START_PAGE", true);
        //这里进行碎片布局
        for (int i :imgs){
            // Appends to the field list, so calling this method twice would duplicate every page.
            fragments.add(FragmentStart.newInstance(i));
        }
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive while the user swipes.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.textToHome.setVisibility(View.GONE);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // With four images, selecting index 3 shows the control, and swiping back to 0 to
                // 2 hides it again.
                if (i == imgs.length-1){
                    if (App.isCustomer()){
                        binding.textToHome.setVisibility(View.VISIBLE);
                    }else {
                        binding.btnToHome.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (App.isCustomer()){
                        binding.textToHome.setVisibility(View.GONE);
                    }else {
                        binding.btnToHome.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initListener() {
        binding.textToHome.setOnClickListener(this::toMain);
        binding.btnToHome.setOnClickListener(this::toMain);
    }

    /**
     * Logged-in users, and users who aren't logged in when isCustomer() is true, go to the main
     * jump; everyone else goes to login. Each branch finishes this screen so Back does not return
     * to it.
     */
    private void toMain(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)){
            return;
        }
        if (AppUserUtil.isLogin()) {
            if (AppUserUtil.isLogin()) {
                String jump = JumpConstant.getMainJump();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jump)));
                finish();
            }
        } else {
            if (isCustomer()){
                String jump = JumpConstant.getMainJump();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jump)));
                finish();
            }else {
                String jump = JumpConstant.getLoginJump();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jump)));
                finish();
            }

        }
    }
}

/*
 * Shows a purchase-subsidy coupon's details as a list of four rows. The intent carries a coupon
 * id, a second id and an end time; initView sizes the status-bar spacer, wires the adapter and a
 * scroll listener that shows or hides the top title bar, and asks the view model for the coupon's
 * step details by coupon id. refresh builds header, step, project and coupon rows from the loaded
 * model, first stamping the intent's end time onto it. The second id is used only to open coupon
 * activation.
 */
package com.example.yunjj.business.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.SimpleProjectBean;
import cn.calmeto.http.model.UserHousesPurchaseDetailModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.UserHousesPurchaseDetailAdapter;
import com.example.yunjj.business.adapter.data.UserHousesPurchaseDetailData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityHousePurchaseSubsidyBinding;
import com.example.yunjj.business.ui.mine.ActivateCouponActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.viewModel.HousePurchaseViewModel;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * 购房补贴详情
 */
public class HousePurchaseSubsidyActivity extends DefActivity {

    private static final String COUPON_ID = "couponId";
    private static final String END_TIME = "endTime";
    private static final String ID = "id";
    /**
     * Used only for the step-details request, while id below is used only when opening coupon
     * activation.
     */
    private int mCouponId;
    private int id;
    private ActivityHousePurchaseSubsidyBinding binding;
    private UserHousesPurchaseDetailAdapter mAdapter;
    private final ArrayList<UserHousesPurchaseDetailData> dataList = new ArrayList<>();

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHousePurchaseSubsidyBinding.inflate(getLayoutInflater());
        return binding;
    }

    public static void start(Context context, int couponId, int id, String endTime) {
        Intent intent = new Intent(context, HousePurchaseSubsidyActivity.class);
        intent.putExtra(COUPON_ID, couponId);
        intent.putExtra(ID, id);
        intent.putExtra(END_TIME,endTime);
        context.startActivity(intent);
    }

    @Override
    public HousePurchaseViewModel getViewModel() {
        return createViewModel(HousePurchaseViewModel.class);
    }

    private String endTime;
    @Override
    public void initView() {
        initListener();
        // The spacer is set to the status bar height so the layout below it starts beneath the
        // system bar.
        View viewById = findViewById(R.id.customer_status_bar);
        ViewGroup.LayoutParams params = viewById.getLayoutParams();
        params.height = DensityUtil.getStatusHeight(this);
        viewById.setLayoutParams(params);
        // Missing extras give 0 for both ids and null for the end time.
        mCouponId = getIntent().getIntExtra(COUPON_ID, 0);
        id=getIntent().getIntExtra(ID,0);
        endTime=getIntent().getStringExtra(END_TIME);
        mAdapter = new UserHousesPurchaseDetailAdapter(dataList);
        binding.rvHousesDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHousesDetail.setAdapter(mAdapter);
        binding.rvHousesDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // An int pixel offset: above 1 the title bar is shown fully opaque, at 0 it is
                // hidden, and the last branch is reached at 1 (or a negative offset), where alpha
                // is offset divided by 1, e.g. 1 gives 1.0.
                int scrollTop = recyclerView.computeVerticalScrollOffset();
                if (scrollTop>1){
                    float alpha = 1;
                    binding.layoutTopTitle.setAlpha(alpha);
                    binding.layoutTopTitle.setVisibility(View.VISIBLE);
                }else if (scrollTop==0){
                    binding.layoutTopTitle.setVisibility(View.GONE);
                }else {
                    float alpha=(scrollTop*1.0f)/1;
                    binding.layoutTopTitle.setAlpha(alpha);
                    binding.layoutTopTitle.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mAdapter.setOnBackListener(backListener);
        mAdapter.setOnPhoneClickListener(callListener);
        getViewModel().getCouponStepDetails(mCouponId);
    }

    /**
     * Lets a back action inside the adapter's rows close the screen just like the toolbar back
     * button.
     */
    private UserHousesPurchaseDetailAdapter.OnBackListener backListener = new UserHousesPurchaseDetailAdapter.OnBackListener() {
        @Override
        public void onBack() {
            finish();
        }
    };

    private final UserHousesPurchaseDetailAdapter.OnPhoneClickListener callListener = (phone, position) -> {
        // The phone number is dialled only through checkLoginAndRun, so the call action is gated
        // on the login check.
        checkLoginAndRun(HousePurchaseSubsidyActivity.this,
                () -> {
                    AppCallPhoneHelper.call(HousePurchaseSubsidyActivity.this, phone);
                });
    };

    private void initListener() {
        binding.ivBack.setOnClickListener(this::onClick);
        binding.tvActivateCoupon.setOnClickListener(this::toActivateCoupon);
    }

    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        finish();
    }

    private void toActivateCoupon(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Activation receives id rather than the coupon id, and this screen finishes after
        // starting it.
        ActivateCouponActivity.start(this, id);
        finish();
    }

    public void refresh(UserHousesPurchaseDetailModel data) {
        if (data == null) {
            return;
        }
        // Must happen before the project bean is built, because setEndTime below copies
        // data.getEndTime(), so the project row shows the intent's end time.
        data.setEndTime(endTime);
        // type 1: header
        UserHousesPurchaseDetailData headerItem = new UserHousesPurchaseDetailData();
        // Rows are told apart by these numeric type codes, which the adapter uses to pick each
        // row's layout.
        headerItem.setType(1);
        headerItem.setHousesDetailHeader(data);

        // type 3: steps
        UserHousesPurchaseDetailData stepItem = new UserHousesPurchaseDetailData();
        stepItem.setType(3);
        stepItem.setStep(data.getStep());

        // The project row takes a list, so the model's single project is wrapped in a one-element
        // list.
        ArrayList<SimpleProjectBean> projectBeans = new ArrayList<>();
        SimpleProjectBean projectBean = new SimpleProjectBean();
        projectBean.setCoverUrl(data.getCoverUrl());
        projectBean.setHourseArea(data.getHourseArea());
        projectBean.setPrice(data.getPrice());
        projectBean.setProjectId(data.getProjectId());
        projectBean.setProjectName(data.getProjectName());
        projectBean.setProjectPrice(data.getProjectPrice());
        projectBean.setRoomDetails(data.getRoomDetails());
        projectBean.setMinArea(data.getMinArea());
        projectBean.setMaxArea(data.getMaxArea());
        projectBean.setStartTime(data.getStartTime());
        projectBean.setEndTime(data.getEndTime());
        projectBeans.add(projectBean);
        // type 2: current project
        UserHousesPurchaseDetailData projectItem = new UserHousesPurchaseDetailData();
        projectItem.setType(2);
        projectItem.setProjectBeans(projectBeans);

        // type 4: coupon detail
        UserHousesPurchaseDetailData couponItem = new UserHousesPurchaseDetailData();
        // The coupon row carries only its type and no data from the model.
        couponItem.setType(4);

        // Display order follows the add order (header, steps, project, coupon), not the type
        // numbers, and rows are appended to whatever dataList already holds.
        dataList.add(headerItem);
        dataList.add(stepItem);
        dataList.add(projectItem);
        dataList.add(couponItem);

        mAdapter.setData(dataList);
        mAdapter.notifyDataSetChanged();
    }

}

/*
 * Shows one house's deal-price summary and a list of its deal records. The summary comes from a
 * DealPriceHouseListModel passed as a serializable extra by start. initView fills the header from
 * it, sets up the adapter over dataList and requests records by house id and sortType. A sort
 * choice from the popup updates sortType and requests again. refresh copies non-empty results into
 * dataList, and tapping the disclaimer area opens a disclaimer dialog.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DealPriceHouseListModel;
import cn.calmeto.http.model.DealPriceListModel;
import cn.calmeto.http.param.DealPriceListParam;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.HousesTransactionPriceDetailAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityHousesTransactionPriceDetailBinding;
import com.example.yunjj.business.dialog.DisclaimerV1Dialog;
import com.example.yunjj.business.viewModel.HousesDealDetailViewModel;
import com.example.yunjj.business.widget.pw.PopupWindowUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交价信息详情页
 */
public class HousesTransactionPriceDetailActivity extends DefActivity implements View.OnClickListener {

    public static final String DEAL_PRICE_HOUSE_LIST = "dealPriceHouseList";
    private DealPriceHouseListModel dealPriceHouseListModel;// 房源基础信息
    /**
     * Taken from the passed model and sent in each list request. When it is null, 0 is sent.
     */
    private Integer houseId; // 房源id

    private ActivityHousesTransactionPriceDetailBinding binding;

    /**
     * Starts at 1 and is replaced by the sort popup's choice, which is then used for every later
     * request.
     */
    private Integer sortType = 1; // 排序方式

    private List<DealPriceListModel> dataList;
    private HousesTransactionPriceDetailAdapter adapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHousesTransactionPriceDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        dealPriceHouseListModel = (DealPriceHouseListModel) getIntent().getSerializableExtra(DEAL_PRICE_HOUSE_LIST);
        if (dealPriceHouseListModel != null) {
            houseId = dealPriceHouseListModel.getHouseId();

            // Builds the room layout label from three counts. For example, 3, 2 and 1 give
            // "3房2厅1卫".
            String houseType = dealPriceHouseListModel.getRoom() + "房" + dealPriceHouseListModel.getParlour() +
                    "厅" + dealPriceHouseListModel.getBathroom() +"卫" ;
            binding.includePriceListItem.tvHousesType.setText(houseType);
            binding.includePriceListItem.tvArea.setText(dealPriceHouseListModel.getArea());

            // The prices are cut to whole numbers before display, so 350.8 shows as 350.
            int highestDealPrice = (int) dealPriceHouseListModel.getHighestDealPrice();
            int lowestDealPrice = (int) dealPriceHouseListModel.getLowestDealPrice();


            // A range is shown only when the two prices differ and the lowest is above 0. For
            // example, 300 and 350 give "300-350万", while 350 and 350, or 0 and 350, give "350万".
            // The <small> tag makes the unit smaller through Html.fromHtml.
            Spanned dealPriceHtml = Html.fromHtml((highestDealPrice != lowestDealPrice && lowestDealPrice > 0 ? lowestDealPrice + "-" : "") + highestDealPrice + "<small>万</small>");

            binding.includePriceListItem.tvDealPrice.setText(dealPriceHtml);

            int highestProjectPrice = (int) dealPriceHouseListModel.getHighestProjectPrice();
            int lowestProjectPrice = (int) dealPriceHouseListModel.getLowestProjectPrice();
            Spanned projectPriceHtml = Html.fromHtml((highestProjectPrice != lowestProjectPrice && lowestProjectPrice > 0 ? lowestProjectPrice + "-" : "") + highestProjectPrice + "<small>万</small>");

            binding.includePriceListItem.tvHousesPrice.setText(projectPriceHtml);

            int ownerCount = dealPriceHouseListModel.getOwnerCount();
            // The owner label in the included item is hidden, and the owner count is shown in
            // tvOwnerProvide instead. For example, 3 gives "3位业主提供".
            binding.includePriceListItem.tvOwner.setVisibility(View.GONE);
            binding.tvOwnerProvide.setText(ownerCount + "位业主提供");
        }

        dataList = new ArrayList<>();
        adapter = new HousesTransactionPriceDetailAdapter(dataList);
        binding.rvHousesDetailContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHousesDetailContent.setAdapter(adapter);
        // The first request is sent with sortType 1, after the adapter is attached so results have
        // a list to fill.
        getDealPriceListData();

        binding.llDisclaimerLayout.container.setOnClickListener(this);
    }

    private void initListener() {
        binding.tvSort.setOnClickListener(this::selectSort);
    }

    private void selectSort(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // The popup gets the current sortType so it can mark the active choice. A new choice is
        // saved before the request so the request uses it.
        PopupWindowUtils.showDealPriceSortPopupWindow(this, binding.tvSort, sortType, new PopupWindowUtils.OnSelectSortListener() {
            @Override
            public void onSelect(int sortType) {
                HousesTransactionPriceDetailActivity.this.sortType = sortType;
                getDealPriceListData();
            }
        });
    }

    /**
     * Each call sends the current houseId and sortType. Results come back through the view model,
     * not as a return value.
     */
    public void getDealPriceListData() {
        DealPriceListParam dealPriceListParam = new DealPriceListParam();
        dealPriceListParam.setHouseId(houseId != null ? houseId : 0);
        dealPriceListParam.setType(sortType);
        getViewModel().getDealPriceList(dealPriceListParam);
    }

    public static void start(
            Context context,
            DealPriceHouseListModel dealPriceHouseListModel
    ) {
        Intent intent = new Intent(context, HousesTransactionPriceDetailActivity.class);
        intent.putExtra(DEAL_PRICE_HOUSE_LIST, dealPriceHouseListModel);
        context.startActivity(intent);
    }

    @Override
    public HousesDealDetailViewModel getViewModel() {
        return (HousesDealDetailViewModel) createViewModel(HousesDealDetailViewModel.class);
    }

    /**
     * A null or empty result leaves the earlier records on screen. Otherwise dataList is refilled
     * and handed to the adapter.
     */
    public void refresh(List<DealPriceListModel> data) {
        if (data != null && data.size() > 0) {
            dataList.clear();
            dataList.addAll(data);
            adapter.setList(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // The disclaimer container is compared by reference, since it is the only view that
        // registers this activity as its click listener.
        if (binding.llDisclaimerLayout.container == v) {
            new DisclaimerV1Dialog(R.string.text_disclaimer_message1).show(getSupportFragmentManager());
        }
    }
}

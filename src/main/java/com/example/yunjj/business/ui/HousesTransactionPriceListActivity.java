/*
 * Shows the list of transaction prices for one project and lets customers add a new one. onCreate
 * copies the project id and name from the launching intent into an activity-scoped view model,
 * sets up the RecyclerView and its adapter, attaches the list observer and then asks the view
 * model for the data. Tapping a row opens its detail screen. The add button needs a logged-in user
 * and opens the add screen for a result. A successful add closes this list.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.DealPriceHouseListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.adapter.HousesTransactionPriceListAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityHousesTransactionPriceListBinding;
import com.example.yunjj.business.viewModel.HousesDealDetailListViewModel;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class HousesTransactionPriceListActivity extends DefActivity {
    /**
     * Request code for the add screen. onActivityResult matches only this code when deciding to
     * close the list.
     */
    private static final int ADD_TRANSACTION_CODE = 100;
    public static final String PROJECT_ID = "projectId";
    public static final String PROJECT_NAME = "projectName";

    private ActivityHousesTransactionPriceListBinding binding;
    private HousesTransactionPriceListAdapter adapter;

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field as well as returned, so the setup and observer code can
        // reach the views later.
        return binding = ActivityHousesTransactionPriceListBinding.inflate(getLayoutInflater());
    }

    private HousesDealDetailListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getActivityScopeViewModel(HousesDealDetailListViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the id at -1. Both values must be set before the fetch call
            // at the end of onCreate, which reads them from the view model.
            viewModel.projectId = intent.getIntExtra(PROJECT_ID, -1);
            viewModel.projectName = intent.getStringExtra(PROJECT_NAME);
        }
        initListener();
        // Only customers get the add button made visible. For other users it keeps whatever
        // visibility the layout gives it.
        if (App.isCustomer()) {
            binding.ivAddHousesTransactionPrice.setVisibility(View.VISIBLE);
        }
        binding.tvTitle.setTextTitle(viewModel.projectName);
        adapter = new HousesTransactionPriceListAdapter();
        binding.rvHousesDealContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHousesDealContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DealPriceHouseListModel item;
                // The item is read through the typed outer adapter field, because the callback's
                // own adapter parameter is a wildcard type and its items come back untyped.
                item = HousesTransactionPriceListActivity.this.adapter.getItem(position);
                HousesTransactionPriceDetailActivity.start(HousesTransactionPriceListActivity.this, item);
            }
        });
        // The observer is attached before the first request, so the result reaches this screen.
        initObserver();
        viewModel.getDealPriceHouseList();
    }

    private void initObserver() {
        viewModel.getDealPriceHouseListData.observe(this, new Observer<HttpResult<List<DealPriceHouseListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<DealPriceHouseListModel>> rs) {
                handleDefaultLoad(rs);
                // Only a successful result changes the list. On failure neither the list nor the
                // empty view is touched here. A successful but empty or null list shows the empty
                // view but does not clear rows already shown.
                if (rs.isSuccess()) {
                    List<DealPriceHouseListModel> data = rs.getData();
                    if (data != null && !data.isEmpty()) {
                        binding.emptyView.setVisibility(View.GONE);
                        adapter.setList(data);
                    } else {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * housesId is stored under PROJECT_ID, which onCreate reads back as the project id.
     */
    public static void start(Context context, int housesId, String projectName) {
        Intent starter = new Intent(context, HousesTransactionPriceListActivity.class);
        starter.putExtra(PROJECT_ID, housesId);
        starter.putExtra(PROJECT_NAME, projectName);
        context.startActivity(starter);
    }

    private void initListener() {
        binding.ivAddHousesTransactionPrice.setOnClickListener(this::toAddHousesTransactionPrice);
    }

    private void toAddHousesTransactionPrice(View view) {
        // A repeated tap that falls inside the debounce window is ignored.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // A guest is sent to one-key login, and the add screen is not opened on this tap.
        if (!AppUserUtil.isLogin()) {
            UserOneKeyLoginActivity.start(this);
            return;
        }
        AddTransactionPriceActivity.start(this, viewModel.projectId, ADD_TRANSACTION_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // After a successful add, this screen closes through a back press instead of reloading the
        // list.
        if (requestCode == ADD_TRANSACTION_CODE && resultCode == RESULT_OK) {
            onBackPressed();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

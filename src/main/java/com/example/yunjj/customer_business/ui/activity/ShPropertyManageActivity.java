/*
 * Lists the user's registered properties and offers entry points to add, sell and look up property
 * information. The list is requested only from onResume and again after a delete succeeds. Each
 * response reaches an observer in initView, which fills dataList and redraws the adapter. The
 * static view model holds two LiveData streams, one for the list and one for deletes. Each of its
 * requests first posts a loading state and then posts the HTTP result.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.HousePropertyManageModel;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.customer_business.databinding.ActivityShPropertyManageBinding;
import com.example.yunjj.customer_business.databinding.ItemMyHousePropertyBinding;
import com.example.yunjj.customer_business.dialog.DeletePropertyConfirmDialog;
import com.calmeto.debounce.DebouncedHelper;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房产: the properties the user registered, each with edit, delete (after confirmation) and
 * "委托出售"; plus entries to add a property, entrust a sale, my entrustments, the buying process,
 * real-estate knowledge and the ownership query.
 */
public class ShPropertyManageActivity extends DefActivity {

    /** tool type of the housing-ownership query (房屋权属查询) in the H5 trading tools */
    private static final int TOOL_TYPE_OWNERSHIP_QUERY = 3;

    private ActivityShPropertyManageBinding binding;
    private ShPropertyManageViewModel viewModel;
    /**
     * Backs PropertyAdapter; showProperties replaces its contents as a whole on every successful
     * load.
     */
    private final List<HousePropertyManageModel> dataList = new ArrayList<>();
    private PropertyAdapter adapter;

    /**
     * A null context is ignored instead of starting anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShPropertyManageActivity.class);
        // Coming back from adding a property reuses the open list, which reloads on resume.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A context that is not an activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShPropertyManageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // onResume calls viewModel, so it must be assigned here before the first resume.
        viewModel = getActivityScopeViewModel(ShPropertyManageViewModel.class);
        binding.topTitle.setTextTitle("我的房产");
        binding.tvMyHouseTitle.setText("我的房产");

        // Each call adds a text only to a container that has no children, so containers that
        // already have content keep it unchanged.
        ensureLabel(binding.llAddHouse, "添加房产");
        ensureLabel(binding.llHouseSelling, "我要卖房");
        ensureLabel(binding.llMyEntrust, "我的委托");
        ensureLabel(binding.llBuyingAndSellingProcess, "买卖流程");
        ensureLabel(binding.llHouseKnowledge, "房产知识");
        ensureLabel(binding.llOwnershipQuery, "产权查询");

        adapter = new PropertyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The list is loaded in one request, so only pull-to-refresh is enabled and there is no
        // paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getPropertyList());

        // All six entries share one handler, which tells them apart by view identity.
        binding.llAddHouse.setOnClickListener(this::onViewClicked);
        binding.llHouseSelling.setOnClickListener(this::onViewClicked);
        binding.llMyEntrust.setOnClickListener(this::onViewClicked);
        binding.llBuyingAndSellingProcess.setOnClickListener(this::onViewClicked);
        binding.llHouseKnowledge.setOnClickListener(this::onViewClicked);
        binding.llOwnershipQuery.setOnClickListener(this::onViewClicked);

        // Loading states only go to handleDefaultLoad. A finished result ends the refresh
        // animation whether it succeeded or failed, then either shows the list or toasts the
        // failure.
        viewModel.propertyListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;
            binding.refreshLayout.finishRefresh();
            if (result.isSuccess()) {
                showProperties(result.getData());
            } else {
                toastWhenFail(result);
            }
        });
        viewModel.deleteData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;
            if (result.isSuccess()) {
                AppToastUtil.toast("删除成功");
                // After a delete the whole list is fetched again instead of removing the item
                // locally.
                viewModel.getPropertyList();
            } else {
                toastWhenFail(result);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adding or editing happens on another screen, so the list is reloaded whenever this one
        // comes back.
        viewModel.getPropertyList();
    }

    /**
     * Clicks rejected by the debounce check are dropped before any navigation.
     */
    private void onViewClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (v == binding.llAddHouse) {
            ShPropertyAddActivity.start(this);
        } else if (v == binding.llHouseSelling) {
            WebStart.toRoomSourceEntrust(this);
        } else if (v == binding.llMyEntrust) {
            MyEntrustActivity.start(this);
        } else if (v == binding.llBuyingAndSellingProcess) {
            WebStart.toBusinessProcess(this);
        } else if (v == binding.llHouseKnowledge) {
            WebStart.toRealEstateKnowledge(this);
        } else if (v == binding.llOwnershipQuery) {
            // Opens the H5 tool for the ownership query, with its page title.
            WebStart.toTools(this, TOOL_TYPE_OWNERSHIP_QUERY, "房屋权属查询");
        }
    }

    /**
     * The list is replaced as a whole, so a full data-set notification is used.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showProperties(List<HousePropertyManageModel> list) {
        dataList.clear();
        // A null list counts as empty and shows the "add a property" prompt.
        if (list != null) {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The header shows the count, so three properties read "我的房产（3）".
        binding.tvMyHouseTitle.setText(dataList.isEmpty() ? "暂无房产，快去添加吧" : "我的房产（" + dataList.size() + "）");
    }

    /**
     * Shows the confirmation dialog. Only the right button deletes, sending the property's
     * estateId; the left button does nothing here.
     */
    private void confirmDelete(HousePropertyManageModel model) {
        DeletePropertyConfirmDialog dialog = new DeletePropertyConfirmDialog();
        dialog.setListener(new DeletePropertyConfirmDialog.SelectClickListener() {
            @Override
            public void toSelectClick1() {
                // 取消
            }

            @Override
            public void toSelectClick2() {
                viewModel.deleteProperty(model.getEstateId());
            }
        });
        dialog.show(getSupportFragmentManager());
        // Forces the dialog's fragment transaction to run now, so its text views exist when they
        // are relabelled just below.
        getSupportFragmentManager().executePendingTransactions();
        // The null checks skip relabelling if the dialog's views are still missing.
        if (dialog.getTextLeft() != null) dialog.getTextLeft().setText("取消");
        if (dialog.getTextRight() != null) dialog.getTextRight().setText("删除");
    }

    /**
     * Puts a label into an entry container that has none of its own.
     */
    private void ensureLabel(LinearLayout container, String text) {
        if (container.getChildCount() > 0) return;
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(Color.parseColor("#333333"));
        label.setGravity(Gravity.CENTER);
        // 10 dp converted to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        label.setPadding(padding, padding, padding, padding);
        container.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the layout line. Area and floor segments are added only when area or total floors is
     * above 0. For example, 3 rooms, 2 halls, 1 bath, floor 5 of 18 and area 0 give "3室2厅1卫 |
     * 5/18层".
     */
    private static String describe(HousePropertyManageModel model) {
        StringBuilder sb = new StringBuilder();
        sb.append(model.getRoom()).append("室").append(model.getParlour()).append("厅").append(model.getBathroom()).append("卫");
        if (model.getArea() > 0) {
            sb.append(" | ").append(NumberUtil.formatLast0((float) model.getArea())).append("㎡");
        }
        if (model.getTotalFloor() > 0) {
            // Only totalFloor is checked, so a floor of 0 still prints as "0/18层".
            sb.append(" | ").append(model.getFloor()).append("/").append(model.getTotalFloor()).append("层");
        }
        return sb.toString();
    }

    private final class PropertyAdapter extends RecyclerView.Adapter<PropertyHolder> {

        @NonNull
        @Override
        public PropertyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PropertyHolder(ItemMyHousePropertyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PropertyHolder holder, int position) {
            // Every field and listener is set on each bind because holders are reused across
            // positions.
            HousePropertyManageModel model = dataList.get(position);
            ItemMyHousePropertyBinding item = holder.binding;
            item.tvHouseTitle.setText(model.getCommunityName());
            item.tvHouseType.setText(describe(model));
            // The item's price slot is reused to show the house number instead of a price.
            item.tvPriceTitle.setText("门牌号");
            item.tvPrice.setText(model.getHouseNumber());
            item.tvPriceCut.setVisibility(View.GONE);
            item.tvNull.setVisibility(View.GONE);
            item.tvEdit.setText("编辑");
            item.tvDelete.setText("删除");
            item.tvEntrustSelling.setText("委托出售");
            // The bottom divider is hidden only under the last item.
            item.vBottom.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
            item.tvEdit.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // Editing reuses the add screen, passing the model to fill it.
                ShPropertyAddActivity.start(ShPropertyManageActivity.this, model);
            });
            item.tvDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                confirmDelete(model);
            });
            item.tvEntrustSelling.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // Opens the same general entrust page as the "我要卖房" entry; no property is passed
                // along.
                WebStart.toRoomSourceEntrust(ShPropertyManageActivity.this);
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    private static final class PropertyHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the item views without looking them up.
         */
        final ItemMyHousePropertyBinding binding;

        PropertyHolder(ItemMyHousePropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shared request state; the activity observes both fields.
     */
    public static class ShPropertyManageViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<List<HousePropertyManageModel>>> propertyListData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Object>> deleteData = new MutableLiveData<>();

        public void getPropertyList() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(propertyListData);
                // The list request sends a plain BaseParam with no filter values.
                HttpUtil.sendResult(propertyListData, HttpService.getRetrofitService().getHousePropertyManageList(new BaseParam()));
            });
        }

        public void deleteProperty(int estateId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(deleteData);
                // The delete request carries only the estate id.
                HttpUtil.sendResult(deleteData, HttpService.getRetrofitService().getHousePropertyManageDelete(new IdParam(estateId)));
            });
        }
    }
}

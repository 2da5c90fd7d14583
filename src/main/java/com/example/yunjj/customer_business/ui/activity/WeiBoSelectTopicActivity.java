/*
 * Shows a city's topics grouped under headings, with each group as a four-column grid, and returns
 * the topic the user taps. initView reads the city and preselected topic ids into the view model.
 * The view model's LiveData result marks the preselected topic and fills the outer list. The outer
 * adapter builds a fresh grid adapter for each group on every bind. The search box opens the
 * search screen for a result, and a topic picked there is forwarded under this screen's own result
 * key, so callers see one key for both paths.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BBSTopicListTitlesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivitySelectTopicBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSelectTopicListBinding;
import com.example.yunjj.customer_business.viewModel.WeiBoSelectTopicViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.List;

/***
 * describe : 微博选择话题
 **/
public class WeiBoSelectTopicActivity extends DefActivity {

    /**
     * CITY_ID has the same value as the search screen's key, but each screen reads its own
     * constant.
     */
    public static final String CITY_ID = "CITY_ID";
    public static final String CITY_NAME = "CITY_NAME";
    public static final String TOPIC_ID = "TOPIC_ID";
    public static final String RESULT_TOPIC_DATA = "RESULT_TOPIC_DATA";
    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    public static final int REQUEST_SEARCH_CODE = 10090;

    /**
     * Result-returning entry point; topicId marks which topic should appear selected, with 0
     * meaning none.
     */
    public static void start(Activity activity, int requestCode, int cityId, int topicId) {
        Intent intent = new Intent(activity, WeiBoSelectTopicActivity.class);
        intent.putExtra(CITY_ID, cityId);
        intent.putExtra(TOPIC_ID, topicId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Plain launch carrying a city name instead; no topic id is passed, so none is preselected.
     */
    public static void start(Context context, int cityId, String cityName) {
        Intent intent = new Intent(context, WeiBoSelectTopicActivity.class);
        intent.putExtra(CITY_ID, cityId);
        intent.putExtra(CITY_NAME, cityName);
        context.startActivity(intent);
    }

    private ActivitySelectTopicBinding binding;
    private WeiBoSelectTopicViewModel viewModel;
    private BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<CustomerRecycleItemSelectTopicListBinding>> mAdapter;

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivitySelectTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Creates the view model that the next lines fill and that the list observer relies on.
        initViewModel();

        viewModel.cityId = getIntent().getIntExtra(CITY_ID, AppUserUtil.getInstance().getCityCode());
        viewModel.cityName = getIntent().getStringExtra(CITY_NAME);
        // Defaults to 0 when absent, which the observer treats as no preselection.
        viewModel.topicId = getIntent().getIntExtra(TOPIC_ID, 0);


        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ResourcesCompat.getColor(getResources(), R.color.color_f7f7f7, null));
        drawable.setCornerRadius(DensityUtil.dp2px(22f));
        binding.tvSearch.setBackgroundDrawable(drawable);

        // Screen width and dp sizes are converted to pixels once here, then captured by the
        // adapters and decorations below.
        int screenWidth = DensityUtil.getScreenWidth(this);
        int dp7 = DensityUtil.dp2px(7);
        int dp17 = DensityUtil.dp2px(17);
        int dp12 = DensityUtil.dp2px(12);


        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        (mAdapter = new BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<CustomerRecycleItemSelectTopicListBinding>>(0) {

            @Override
            protected void convert(@NonNull BindingViewHolder<CustomerRecycleItemSelectTopicListBinding> holder, BBSTopicListTitlesBean item) {
                holder.binding.subTitle.setText(item.name);

                ViewGroup.LayoutParams layoutParams = holder.binding.topicList.getLayoutParams();
                layoutParams.width = screenWidth;

                // Four equal cells, after four 17dp margins are taken off the screen width (dp17
                // << 2 is dp17 * 4). For example, on a 1080px screen at density 3, dp17 = 51 and
                // (1080 - 204) / 4 = 219px per cell.
                final int textWidth = (screenWidth - (dp17 << 2)) / 4;

                // Left padding is 17dp and right padding is 17dp minus 7dp, because the decoration
                // below already adds a 7dp right offset to every cell.
                holder.binding.topicList.setPadding(dp17, 0, dp17 - dp7, 0);
                holder.binding.topicList.setLayoutParams(layoutParams);
                // The inner grid's layout manager and adapter are replaced on every bind, so a
                // recycled row never keeps the previous group's topics.
                holder.binding.topicList.setLayoutManager(new GridLayoutManager(getContext(), 4));
                BaseQuickAdapter<BBSTopicListTitlesBean, SingleViewHolder<TextView>> baseQuickAdapter = new BaseQuickAdapter<BBSTopicListTitlesBean, SingleViewHolder<TextView>>(0, item.topicList) {
                    @NonNull
                    @Override
                    protected SingleViewHolder<TextView> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                        // Cells are built in code; textWidth and the 34dp height keep all four
                        // columns the same size.
                        AppCompatTextView tag = new AppCompatTextView(getContext());
                        tag.setLayoutParams(new ViewGroup.LayoutParams(textWidth, DensityUtil.dp2px(34)));
                        tag.setGravity(Gravity.CENTER);
                        tag.setTextSize(14);
                        tag.setMaxLines(1);
                        tag.setBackgroundResource(R.drawable.bg_2corner_f5f5f5);
                        // Text shrinks uniformly from 14sp down to 10sp in 1sp steps, so long
                        // names fit on one line in the fixed cell.
                        TextViewCompat.setAutoSizeTextTypeWithDefaults(tag, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tag, 10, 14, 1, TypedValue.COMPLEX_UNIT_SP);
                        // Each cell gets a fresh view id registered as a child-click id, so a tap
                        // anywhere on the cell reaches onItemChildClick below.
                        int viewId = View.generateViewId();
                        tag.setId(viewId);
                        addChildClickViewIds(viewId);
                        return new SingleViewHolder<>(tag);
                    }

                    @Override
                    protected void convert(@NonNull SingleViewHolder<TextView> holder, BBSTopicListTitlesBean topicItem) {
                        holder.view.setText(topicItem.name);
                        // A topic flagged by the observer's default selection is drawn in the
                        // theme colour; all others use dark grey.
                        if (topicItem.isSelect) {
                            holder.view.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                        } else {
                            holder.view.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                        }
                    }
                };
                holder.binding.topicList.setAdapter(baseQuickAdapter);
                baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Flips the tapped topic's flag and redraws that cell. It then returns
                        // that bean under RESULT_TOPIC_DATA and closes the screen, so one tap ends
                        // the visit.
                        baseQuickAdapter.getItem(position).isSelect = !baseQuickAdapter.getItem(position).isSelect;
                        adapter.notifyItemChanged(position);

                        Intent intent = new Intent();
                        intent.putExtra(RESULT_TOPIC_DATA, baseQuickAdapter.getItem(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

                // convert runs again each time a row is rebound, and the nested RecyclerView keeps
                // its decorations, so this guard stops the 7dp and 12dp offsets from piling up.
                if (holder.binding.topicList.getItemDecorationCount() == 0) {
                    holder.binding.topicList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Adds a 7dp gap to the right of each cell and 12dp above each cell.
                            outRect.right = dp7;
                            outRect.top = dp12;
                        }
                    });
                }
            }

            @Override
            protected BindingViewHolder<CustomerRecycleItemSelectTopicListBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // The layout id 0 given to the adapter is unused, because the row binding is
                // inflated here instead.
                CustomerRecycleItemSelectTopicListBinding binding = CustomerRecycleItemSelectTopicListBinding.inflate(LayoutInflater.from(parent.getContext()));
                return new BindingViewHolder<>(binding);
            }
        }).addChildClickViewIds();


        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                BBSTopicListTitlesBean item = mAdapter.getItem(position);

            }
        });
        binding.rvList.setAdapter(mAdapter);
        // Group spacing: the first group gets 20dp on top, middle groups 25dp, and the last 25dp
        // on top plus 20dp below. With a single group only the first branch matches, so it gets no
        // bottom gap.
        if (binding.rvList.getItemDecorationCount() == 0) {
            int dp20 = DensityUtil.dp2px(20);
            int dp25 = DensityUtil.dp2px(25);
            binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = dp20;
                    } else if (parent.getChildAdapterPosition(view) == mAdapter.getItemCount() - 1) {
                        outRect.top = dp25;
                        outRect.bottom = dp20;
                    } else {
                        outRect.top = dp25;
                    }
                }
            });
        }

        initListener();
    }

    /**
     * Creates the view model, observes its topic-list result and requests the list straight away.
     */
    private void initViewModel() {
        viewModel = getActivityScopeViewModel(WeiBoSelectTopicViewModel.class);

        viewModel.getBBSTopicList.observe(this, new Observer<HttpResult<List<BBSTopicListTitlesBean>>>() {
            @Override
            public void onChanged(HttpResult<List<BBSTopicListTitlesBean>> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                // Null and loading results stop here, after handleDefaultLoad has shown the shared
                // loading or error state.
                if (listHttpResult == null || listHttpResult.isLoad()) {
                    return;
                }
                //默认选中
                if (viewModel.topicId != 0
                        && listHttpResult.getData() != null
                        && !listHttpResult.getData().isEmpty()
                ) {
                    // Marks every topic in every group whose topicId equals the requested one
                    // before the data reaches the adapter, so convert draws it selected. The loop
                    // is skipped when topicId is 0 or the data is null or empty.
                    for (BBSTopicListTitlesBean bean : listHttpResult.getData()) {
                        for (BBSTopicListTitlesBean bean1 : bean.topicList) {
                            if (viewModel.topicId == bean1.topicId) {
                                bean1.isSelect = true;
                            }
                        }
                    }
                }
                // Groups go to the adapter as received, one outer row per group.
                mAdapter.setList(listHttpResult.getData());
            }
        });

        viewModel.getBBSTopicList();
    }

    /**
     * Wires the back, confirm and search-box clicks; each one drops taps that the debounce helper
     * rejects.
     */
    private void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                finish();
            }
        });

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Logs the current groups and closes without setting a result on this path.
                List<BBSTopicListTitlesBean> data = mAdapter.getData();
                LogUtil.e("onItemChildClick : " + data.toString());
                finish();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Opens the search screen for a result with the same city, so its pick comes back
                // through onActivityResult.
                Router.customer.weiBo.startWeiBoSearchTopicActivity(WeiBoSelectTopicActivity.this, REQUEST_SEARCH_CODE, viewModel.cityId);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK return, such as backing out of the search screen, leaves this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SEARCH_CODE && data != null) {
            Serializable serializable = data.getSerializableExtra(WeiBoSearchTopicActivity.RESULT_TOPIC_SEARCH_DATA);
            // The search screen's bean is re-sent under RESULT_TOPIC_DATA and this screen closes,
            // so the caller gets the searched topic as if it had been picked from the grid.
            if (serializable instanceof BBSTopicListTitlesBean) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_TOPIC_DATA, serializable);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}

/*
 * Lets the user type a keyword, fetch matching topics for a city through the view model, and pick
 * one to return to the caller. Each text change copies the keyword into the view model. The
 * keyboard search action or the search icon then asks the view model to load. Its LiveData result
 * is flattened from topic groups into one list. Tapping a row puts that topic into the result
 * intent and closes the screen, so callers start it for a result, as startForResult does.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BBSTopicListTitlesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoSearchTopicBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemSearchTopicBinding;
import com.example.yunjj.customer_business.viewModel.WeiBoSearchTopicViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/***
 * describe : 微博搜索话题
 **/
public class WeiBoSearchTopicActivity extends DefActivity {

    /**
     * Result extra key holding the chosen BBSTopicListTitlesBean; the select screen reads it back
     * in onActivityResult with getSerializableExtra.
     */
    public static final String RESULT_TOPIC_SEARCH_DATA = "RESULT_TOPIC_SEARCH_DATA"; //返回数据
    public static final String CITY_ID = "CITY_ID";


    /**
     * Starts this screen for a result. initView later reads cityId back, falling back to the
     * signed-in user's city code if the extra is absent.
     */
    public static void startForResult(Activity activity, int requestCode, int cityId) {
        Intent intent = new Intent(activity, WeiBoSearchTopicActivity.class);
        intent.putExtra(CITY_ID, cityId);
        activity.startActivityForResult(intent, requestCode);
    }


    private ActivityWeiBoSearchTopicBinding binding;
    private WeiBoSearchTopicViewModel viewModel;

    /**
     * Holds a flat list of topics; it is built in initView and refilled each time the search
     * LiveData delivers a finished result.
     */
    private BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<CustomerRecycleItemSearchTopicBinding>> adapter;


    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        // Keeps the inflated binding in the field as well as returning it, since initView and
        // every callback reach views through it.
        return binding = ActivityWeiBoSearchTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // Rounded light-grey pill behind the search box; the 22dp radius is converted to pixels
        // for the current density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#f7f7f7"));
        drawable.setCornerRadius(DensityUtil.dp2px(22f));
        binding.layoutSearch.setBackground(drawable);

        viewModel = getActivityScopeViewModel(WeiBoSearchTopicViewModel.class);
        // Stored on the view model so the search request can use it.
        viewModel.cityId = getIntent().getIntExtra(CITY_ID, AppUserUtil.getInstance().getCityCode());

        //搜索
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; no request is sent while typing, so a search uses whatever
                // the box holds when it is triggered.
                viewModel.keyWord = s.toString();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the keyboard's search action; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.getBBSTopicList();
                    return true;
                }
                return false;
            }
        });
        // Deferred onto the view's message queue so the keyboard is requested after initView
        // returns; the null check skips it if the binding is gone by then.
        binding.etSearch.post(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    SoftKeyBoardListener.showKeyboard(binding.etSearch);
                }
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that the debounce helper rejects are dropped, so one burst of taps
                // does not fire several searches.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                viewModel.getBBSTopicList();
            }
        });

        //关闭
        binding.topCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                finish();
            }
        });

        //列表
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<CustomerRecycleItemSearchTopicBinding>>(0) {
            @Override
            protected void convert(BindingViewHolder<CustomerRecycleItemSearchTopicBinding> holder, BBSTopicListTitlesBean item) {
                // Each row shows only the topic's name; the title view is the child-click target
                // registered just below.
                holder.binding.title.setText(item.name);
            }

            @Override
            protected BindingViewHolder<CustomerRecycleItemSearchTopicBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // The layout id 0 given to the adapter is not used, because rows are inflated here
                // from the view binding, using the parent for layout params without attaching.
                CustomerRecycleItemSearchTopicBinding binding = CustomerRecycleItemSearchTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BindingViewHolder<>(binding);
            }
        }).addChildClickViewIds(R.id.title);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the title id is registered with addChildClickViewIds, so this check keeps
                // clicks on any other id from finishing the screen.
                if (view.getId() == R.id.title) {
                    BBSTopicListTitlesBean item = WeiBoSearchTopicActivity.this.adapter.getItem(position);
                    Intent intent = new Intent();
                    // The whole bean becomes the result, which the select screen reads back with
                    // getSerializableExtra and an instanceof check.
                    intent.putExtra(RESULT_TOPIC_SEARCH_DATA, item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.rvList.setAdapter(adapter);
        // Guards against stacking a second 17dp side margin if this setup runs again on the same
        // RecyclerView.
        if (binding.rvList.getItemDecorationCount() == 0) {
            int dp17 = DensityUtil.dp2px(17);
            binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, itemView, parent, state);
                    outRect.left = dp17;
                    outRect.right = dp17;
                }
            });
        }


        // Every result goes to handleDefaultLoad for the shared loading and error UI; while
        // isLoad() is true the list is left untouched.
        viewModel.getBBSTopicList.observe(this, new Observer<HttpResult<List<BBSTopicListTitlesBean>>>() {
            @Override
            public void onChanged(HttpResult<List<BBSTopicListTitlesBean>> httpResult) {
                handleDefaultLoad(httpResult);
                if (httpResult.isLoad()) {
                    return;
                }

                // The response is a list of groups whose topicList entries are joined in order.
                // For example, groups with 2 and 3 topics give 5 rows, and a group with a null or
                // empty topicList adds nothing.
                List<BBSTopicListTitlesBean> list = new ArrayList<>();
                if (httpResult.getData() != null
                        && !httpResult.getData().isEmpty()
                ) {
                    for (BBSTopicListTitlesBean bean : httpResult.getData()) {
                        if (bean.topicList != null
                                && !bean.topicList.isEmpty()
                        ) {
                            list.addAll(bean.topicList);
                        }
                    }
                }

                // An empty flattened list shows the empty placeholder, including when the response
                // data is null. The adapter is still given the list so earlier results are
                // cleared.
                if (list.isEmpty()) {
                    binding.noData.setVisibility(View.VISIBLE);
                } else {
                    binding.noData.setVisibility(View.GONE);
                }

                adapter.setList(list);
            }
        });
    }
}

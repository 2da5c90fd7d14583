/*
 * Drives a screen for writing and publishing a post with text, up to nine images and a required
 * topic. initView wires the view model, a horizontal topic picker and a three-column image grid.
 * Both lists are backed by lists in WeiBoReleaseViewModel. The image list keeps an empty-string
 * entry at its end as the "add image" tile. A draft of the text is cached per user when the screen
 * is left and removed once publishing succeeds. Publishing goes through the view model, whose
 * LiveData result is observed in initViewModel.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BBSTopicListTitlesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.constants.CacheDataKey;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.router.customer.IWeiBo;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityReleaseWeiBoBinding;
import com.example.yunjj.customer_business.databinding.ItemImageXBinding;
import com.example.yunjj.customer_business.viewModel.PermissionUtils;
import com.example.yunjj.customer_business.viewModel.WeiBoReleaseViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.ACache;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布微博
 */
public class ReleaseWeiBoActivity extends DefActivity {

    /**
     * Request code for the topic selection screen opened from vMoreTopic; its result is handled in
     * onActivityResult.
     */
    public final static int REQUEST_COMMENTS_CODE = 10088;
    public final static int REQUEST_CITY_CODE = 10089;

    /**
     * Intent extra keys written by start and read back in initView.
     */
    public final static String TOPIC_ID = "TOPIC_ID";
    public final static String TOPIC_NAME = "TOPIC_NAME";
    public final static String CITY_ID = "CITY_ID";
    public final static String CITY_NAME = "CITY_NAME";

    /**
     * @param context   上下文
     * @param topicId   默认选中的话题;0表示不设置默认选中话题
     * @param cityId    城市id
     * @param cityName  城市名称
     */
    public static void start(Context context, int topicId, @Nullable String topicName, int cityId, String cityName) {
        // Puts every argument into the intent, so when launched this way initView never falls back
        // to its default city id.
        Intent intent = new Intent(context, ReleaseWeiBoActivity.class);
        intent.putExtra(TOPIC_ID, topicId);
        intent.putExtra(TOPIC_NAME, topicName);
        intent.putExtra(CITY_ID, cityId);
        intent.putExtra(CITY_NAME, cityName);
        context.startActivity(intent);
    }

    /**
     * Assigned in createViewBinding and used by every other method.
     */
    private ActivityReleaseWeiBoBinding binding;
    private WeiBoReleaseViewModel viewModel;
    //最近功能的话题
    private BaseQuickAdapter<Pair<String, Integer>, SingleViewHolder<TextView>> topicAdapter;
    /**
     * Adapter over viewModel.orlPicUrl, where an empty string marks the "add image" tile rather
     * than a real path.
     */
    private BaseQuickAdapter<String, BindingViewHolder<ItemImageXBinding>> imageAdapter;

    public ReleaseWeiBoActivity() {
    }


    /*
     * 系统生命周期
     */

    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field so the listeners and helpers below can reach the views directly.
        binding = ActivityReleaseWeiBoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Must run first, because every following line reads or writes viewModel.
        initViewModel();
        viewModel.topicId = getIntent().getIntExtra(TOPIC_ID, 0);
        // The user's own city code is only the fallback for when the CITY_ID extra is absent.
        viewModel.cityId = getIntent().getIntExtra(CITY_ID, AppUserUtil.getInstance().getCityCode());
        viewModel.topicName = getIntent().getStringExtra(TOPIC_NAME);
        viewModel.cityName = getIntent().getStringExtra(CITY_NAME);
        // Must run after the topic and city fields are set and before initViewStyle, which reads
        // topicList and cityName.
        viewModel.initTopicRelevantData();
        initViewStyle();
        initListener();
        binding.rvImageList.setLayoutManager(new GridLayoutManager(this, 3));
        // Pixel sizes derived from dp; they are captured by the adapters and decoration below.
        final int screenWidth = DensityUtil.getScreenWidth(this);
        final int paddingX = DensityUtil.dp2px(17F);
        final int itemMarginX = DensityUtil.dp2px(10F);

        // Topic chips as (name, id) pairs. The layout id 0 is never inflated, because
        // onCreateDefViewHolder builds a plain TextView instead.
        topicAdapter = new BaseQuickAdapter<Pair<String, Integer>, SingleViewHolder<TextView>>(
                0, viewModel.topicList
        ) {
            // Each chip wraps its text with itemMarginX side padding and fills the list's height.
            @Override
            protected SingleViewHolder<TextView> onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
                Context context = viewGroup.getContext();
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(itemMarginX, 0, itemMarginX, 0);
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new SingleViewHolder<>(textView);
            }

            // A fresh rounded background is built on every bind, so a recycled chip never keeps
            // the selected styling of its previous row.
            @Override
            protected void convert(SingleViewHolder<TextView> viewHolder, Pair<String, Integer> topicPair) {
                viewHolder.view.setText(topicPair.first);
                //select
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(DensityUtil.dp2px(15F));
                int textColor;
                // Selection is compared by adapter position against viewModel.topicSelectPosition,
                // not by topic id.
                if (viewHolder.getBindingAdapterPosition() == viewModel.topicSelectPosition) {
                    textColor = Color.parseColor("#FF7113");
                    bg.setStroke(1, Color.parseColor("#FFBF95"));
                } else {
                    textColor = Color.parseColor("#666666");
                    bg.setStroke(1, Color.parseColor("#CCCCCC"));
                }
                viewHolder.view.setTextColor(textColor);
                viewHolder.view.setBackground(bg);
            }
        };
        // Moves the highlight and copies the tapped pair's name and id into the view model;
        // topicId is what the publish check tests.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            //switch select
            int oldPosition = viewModel.topicSelectPosition;
            int newPosition = position;
            viewModel.topicSelectPosition = newPosition;
            // Both the old and new rows are rebound, so the previous chip loses its highlight and
            // the new one gains it.
            adapter.notifyItemChanged(oldPosition);
            adapter.notifyItemChanged(newPosition);

            Pair<String, Integer> item = topicAdapter.getItem(newPosition);
            viewModel.topicName = item.first;
            viewModel.topicId = item.second;
        });
        binding.rvTopic.setAdapter(topicAdapter);
        // The count guard keeps a repeated initView from stacking another decoration, which would
        // double the gaps.
        if (binding.rvTopic.getItemDecorationCount() == 0) {
            binding.rvTopic.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Only chips after the first get a left gap, so the row starts flush with its
                    // container.
                    if (childAdapterPosition != 0) {
                        outRect.left = itemMarginX;
                    }
                }
            });
        }

        // 图片区域
        final int imageWidth = (screenWidth - 2 * paddingX) / 3;

        // Tiles are square, with the side equal to a third of the screen width after 17dp padding
        // on each side. For example, on a 1080 px screen at density 3 that is (1080 - 2 * 51) / 3
        // = 326 px.
        imageAdapter = new BaseQuickAdapter<String, BindingViewHolder<ItemImageXBinding>>(0, viewModel.orlPicUrl) {
            @Override
            protected BindingViewHolder<ItemImageXBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemImageXBinding binding = ItemImageXBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageWidth, imageWidth);
                binding.getRoot().setLayoutParams(layoutParams);
                return new BindingViewHolder<>(binding);
            }

            @Override
            protected void convert(BindingViewHolder<ItemImageXBinding> holder, String path) {
                // An empty path is the placeholder tile: it shows only the background, which opens
                // the picker. Real paths show the image and a delete button.
                if (TextUtils.isEmpty(path)) {
                    holder.binding.ivDelete.setVisibility(View.GONE);
                    holder.binding.ivBackground.setVisibility(View.VISIBLE);
                    holder.binding.ivImage.setVisibility(View.GONE);
                } else {
                    holder.binding.ivDelete.setVisibility(View.VISIBLE);
                    holder.binding.ivBackground.setVisibility(View.INVISIBLE);
                    holder.binding.ivImage.setVisibility(View.VISIBLE);
                    AppImageUtil.loadRadio(holder.binding.ivImage, path, 4);
                }
            }
        };
        // One child listener covers all three views. The background is only visible on the
        // placeholder, so tapping it means "add image".
        imageAdapter.addChildClickViewIds(R.id.ivImage, R.id.ivDelete, R.id.ivBackground);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivImage) {

                // The preview gets a copy without the placeholder. Positions still match because
                // the placeholder is always the last entry.
                if (viewModel.orlPicUrl.contains("")) {
                    List<String> items = new ArrayList<>(viewModel.orlPicUrl);
                    items.remove("");
                    PreviewActivity.start(this, items, position);
                } else {
                    PreviewActivity.start(this, viewModel.orlPicUrl, position);
                }

            } else if (view.getId() == R.id.ivDelete) {
                //判断是否显示默认
                if (viewModel.orlPicUrl.size() == 9 && !viewModel.orlPicUrl.contains("")) {
                    // With nine real images there is no placeholder, so one is appended before
                    // deleting. For example, 9 images become 10 entries, then 8 images plus the
                    // placeholder.
                    imageAdapter.addData("");
                }
                // The media list is trimmed at the same position as the path list.
                viewModel.orlPicUrlMedia.remove(position);
                imageAdapter.remove(imageAdapter.getItem(position));

                //刷新状态
                releaseStatus();

            } else if (view.getId() == R.id.ivBackground) {
                //选择图片
                selectPhoto();
            }
        });
        binding.rvImageList.setAdapter(imageAdapter);

        //预请求权限
        PermissionUtils.preGetPermission(this);


        // Restores a text draft saved by saveContent under a key built from the current user id.
        if (ACache.get(App.getApp()).isExist(CacheDataKey.getCacheKey(AppUserUtil.getInstance().getUserId(), "KEY_RELEASE_WEI_BO_SAVE_CONTENT"))) {
            String cache = ACache.get(App.getApp()).getAsString(CacheDataKey.getCacheKey(AppUserUtil.getInstance().getUserId(), "KEY_RELEASE_WEI_BO_SAVE_CONTENT"));
            if (!TextUtils.isEmpty(cache)) {
                binding.etContent.setText(cache);
            }
        }
    }

    /**
     * The allowance is 9 minus the real images; the placeholder counts in size, hence the 10. For
     * example, 3 images plus the placeholder give 10 - 4 = 6, while 9 images and no placeholder
     * give 9 - 9 = 0 and a toast.
     */
    private void selectPhoto() {
        int maxSelectCount = imageAdapter.getData().contains("") ? 10 : 9;
        int disPlayCount = imageAdapter.getData().size();
        maxSelectCount -= disPlayCount;
        if (maxSelectCount <= 0) {
            AppToastUtil.toast("不能选择更多图片");
            return;
        }
        // The callback edits viewModel.orlPicUrl and then refreshes imageAdapter, which was built
        // over that list.
        AppImageUtil.selectPhoto(activity, maxSelectCount, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A cancelled or empty pick leaves the grid untouched.
                if (result == null || result.isEmpty()) {
                    return;
                }
                //添加
                List<String> path = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    path.add(localMedia.getPath());
                }
                if (path.size() > 0) {
                    // The placeholder is taken out first so new paths land before it.
                    viewModel.orlPicUrl.remove("");
                    // A placeholder goes back at the end only while the total stays under nine.
                    // For example, 3 + 4 = 7 adds it, but 3 + 6 = 9 does not.
                    if ((viewModel.orlPicUrl.size() + path.size()) < 9) {
                        path.add("");
                    }
                    // Paths and LocalMedia entries are appended in the same order, keeping both
                    // lists aligned by index.
                    viewModel.orlPicUrl.addAll(path);
                    viewModel.orlPicUrlMedia.addAll(result);
                    imageAdapter.notifyDataSetChanged();
                    //刷新状态
                    releaseStatus();
                }
            }
        });
    }

    /**
     * Leaving via back saves the current text as a draft before the activity is finished.
     */
    @Override
    public void onBackPressed() {
        saveContent();
        super.onBackPressed();
    }

    private void initViewModel() {
        viewModel =
                getActivityScopeViewModel(WeiBoReleaseViewModel.class);
        // Observes the publish result. Loading states are handed to handleDefaultLoad and then
        // ignored, and non-success results only get that default handling.
        viewModel.publishBBSContent.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;
            if (result.isSuccess()) {
                AppToastUtil.toast("已成功发布");
                // After a successful publish, saves the topic list, opens the success screen and
                // clears the draft. saveContent("") removes the cache entry instead of writing an
                // empty value.
                viewModel.saveCacheTopicList();
                IWeiBo.SuccessConfig config = new IWeiBo.SuccessConfig();
                config.tipContent = "内容已提交，谢谢您的分享";
                Router.customer.weiBo.startReleaseWeiBoSuccessActivity(activity, config);
                saveContent("");
                finish();
            }
        });
        // 占位图
        if (viewModel.orlPicUrl.isEmpty()) {
            // The view model is activity-scoped, so the placeholder is only seeded when the list
            // is empty, never added twice.
            viewModel.orlPicUrl.add("");
        }
    }

    /**
     * Saves whatever is currently typed, or removes the draft when the box is empty.
     */
    private void saveContent() {
        String content = binding.etContent.getText().toString();
        saveContent(content);
    }

    /**
     * A non-empty value is written and a toast shown, unless it equals the cached draft. That skip
     * avoids repeating the toast on every exit with unchanged text.
     */
    private void saveContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (ACache.get(App.getApp()).isExist(CacheDataKey.getCacheKey(AppUserUtil.getInstance().getUserId(), "KEY_RELEASE_WEI_BO_SAVE_CONTENT"))) {
                String cache = ACache.get(App.getApp()).getAsString(CacheDataKey.getCacheKey(AppUserUtil.getInstance().getUserId(), "KEY_RELEASE_WEI_BO_SAVE_CONTENT"));
                if (TextUtils.equals(cache, content)) {
                    return;
                }
            }
            ACache.get(App.getApp()).put(CacheDataKey.getCacheKey(AppUserUtil.getInstance().getUserId(), "KEY_RELEASE_WEI_BO_SAVE_CONTENT"), content);
            AppToastUtil.toast("已自动保存为草稿");
        } else {
            // An empty value deletes the draft key rather than caching an empty string.
            ACache.get(App.getApp()).remove(CacheDataKey.getCacheKey(AppUserUtil.getInstance().getUserId(), "KEY_RELEASE_WEI_BO_SAVE_CONTENT"));
        }
    }

    private void initListener() {
        binding.etContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While a finger moves inside the text box, the outer scroll view is disabled so the box
        // scrolls its own text. Any other action turns outer scrolling back on.
        binding.etContent.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            boolean scrollingEnabled = (action & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_MOVE;
            binding.nestedScrollView.setScrollingEnabled(scrollingEnabled);
            // Returning false lets the text box still handle the touch itself, such as cursor
            // placement and scrolling.
            return false;
        });

        //内容
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit recolours the publish button and updates the counter, measured in
                // string length against the 1000 limit.
                releaseStatus();
                //长度现实
                if (editable != null) {
                    binding.tvCount.setText(editable.toString().length() + "/1000");
                }
            }
        });
        // 关闭按钮
        binding.tvClean.setOnClickListener(v -> {
            // The debounce check drops rapid repeat taps; a kept tap saves the draft and closes
            // the screen.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            saveContent();
            finish();
        });
        // 发布
        binding.tvRelease.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            final String content = TextViewUtils.getTextString(binding.etContent);
            // 图片列表
            List<String> pictureURLs = new ArrayList<>(viewModel.orlPicUrl);
            //去除占位图
            pictureURLs.remove("");

            // 判空。
            if (TextUtils.isEmpty(content) && pictureURLs.isEmpty()) {
                AppToastUtil.toast("请输入内容");
                return;
            }
            // Checks run in order: there must be text or at least one image, the text must be at
            // most 1000 characters, and a topic must be chosen (topicId 0 means none).
            if (content.length() > 1000) {
                AppToastUtil.toast("发布的内容超过限制");
                return;
            }
            if (viewModel.topicId == 0) {
                AppToastUtil.toast("请选择一个话题");
                return;
            }

            // 开始上传图片
            if (!pictureURLs.isEmpty()) {
                // With images, the view model handles the upload given the text. Without images it
                // publishes the text alone with null for pictures.
                viewModel.uploadImage(this, content);


            } else {
                viewModel.publishBBSContent(content, null);
            }
        });
        // Opens topic selection with the current city and topic. The choice comes back through
        // onActivityResult under REQUEST_COMMENTS_CODE.
        binding.vMoreTopic.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            Router.customer.weiBo.startSelectTopicActivity(
                    activity,
                    REQUEST_COMMENTS_CODE,
                    viewModel.cityId,
                    viewModel.topicId
            );
        });
    }

    /**
     * Only recolours the publish button; the real validation happens in the tvRelease click
     * handler.
     */
    private void releaseStatus() {
        //有内容刷新发布按钮背景
        String content = TextViewUtils.getTextString(binding.etContent);
        // Fewer than nine images always come with a placeholder, so a size above one means at
        // least one real image. For example, zero images gives size 1, and one image gives size 2.
        boolean isSendMess = content.length() > 0 || viewModel.orlPicUrl.size() > 1;
        if (isSendMess) {
            binding.tvRelease.setTextColor(Color.WHITE);
        } else {
            binding.tvRelease.setTextColor(Color.parseColor("#FFA294"));
        }
    }

    private void initViewStyle() {
        // Horizontal gradient for the divider line, running from opaque grey on the left to white.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFF808080, Color.WHITE});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        binding.vGradualLine.setBackground(gradientDrawable);

        GradientDrawable publishBackground = new GradientDrawable();
        final Resources resources = getResources();
        final int themeYellow = ResourcesCompat.getColor(resources, R.color.theme_color, null);
        publishBackground.setColor(themeYellow);
        publishBackground.setCornerRadius(DensityUtil.dp2px(15F));
        binding.tvRelease.setBackgroundDrawable(publishBackground);

        // Falls back to the user's own city name when no city name was passed in.
        binding.tvCity.setText(TextUtils.isEmpty(viewModel.cityName) ? AppUserUtil.getInstance().getCity() : viewModel.cityName);
        // The hint is shown only while there are no topic chips to pick from.
        if (viewModel.topicList.isEmpty()) {
            binding.tvTopicTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvTopicTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used, so cancelling either picker leaves the current
        // selection unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COMMENTS_CODE) {
                if (data != null) {
                    // The topic comes back as a serializable bean; any other type is ignored.
                    Serializable extra = data.getSerializableExtra("RESULT_TOPIC_DATA");
                    if (extra instanceof BBSTopicListTitlesBean) {
                        BBSTopicListTitlesBean topic = (BBSTopicListTitlesBean) extra;
                        viewModel.topicId = topic.topicId;
                        viewModel.topicName = topic.name;
                        // After addTopicList refreshes the chips, the first row is marked selected
                        // and the whole list is rebound.
                        viewModel.topicSelectPosition = 0;
                        viewModel.addTopicList();
                        topicAdapter.notifyDataSetChanged();
                        binding.tvTopicTip.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == 17) {
            } else if (requestCode == REQUEST_CITY_CODE) {
                if (data != null) {
                    String city = data.getStringExtra("city");
                    // The city id defaults to 0 when the result carries none, while the label
                    // shows the returned name as is.
                    viewModel.cityId = data.getIntExtra("city_id", 0);
                    viewModel.cityName = city;
                    binding.tvCity.setText(city);
                }
            }
        }
    }

}

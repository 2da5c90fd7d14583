/*
 * Drives the similar-rooms section of the special-price room detail page. A few title views, one
 * of them with sub-tabs, switch a single horizontal list between the model's other-rooms,
 * similar-area and similar-price lists. setData hides the section when all three lists are empty.
 * Otherwise it rebuilds three view-keyed maps: view to room list, top-level title to its sub-tabs
 * (in insertion order), and title to the hide-project-name flag. Every registered view clicks into
 * onClick, which swaps the adapter data and restyles titles and sub-tabs. Clicking a parent title
 * programmatically clicks one of its sub-tabs, so the selection cascades down to a list.
 */
package com.example.yunjj.customer_business.ui.activity.special_room_detail;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.GetSpecialPriceRoomDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.business.page.helper.PageHelper;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityCustomerSpecialPriceRoomDetailBinding;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpecialRoomSimilarManager implements View.OnClickListener {

    private final Context context;
    private final ActivityCustomerSpecialPriceRoomDetailBinding binding;

    // view map list
    private final Map<View, List<RoomListBean>> viewListMap;
    // view map child view
    private final Map<View, List<View>> viewChildMap;
    // view map hide projectName
    private final Map<View, Boolean> viewHideProjectNameMap;

    /**
     * The adapter is created lazily in ensureAdapter; the constructor forces its creation through
     * initRecyclerView.
     */
    private SpecialRoomSimilarAdapter similarAdapter;

    public SpecialRoomSimilarManager(Context context, ActivityCustomerSpecialPriceRoomDetailBinding binding) {
        this.viewListMap = new HashMap<>();
        this.viewChildMap = new LinkedHashMap<>();
        this.viewHideProjectNameMap = new HashMap<>();

        this.context = context;
        this.binding = binding;
        // The RecyclerView is configured once here. Later setData calls only change which room
        // list the adapter shows.
        initRecyclerView();
    }

    public void setData(GetSpecialPriceRoomDetailModel thisModel) {
        // init all ui
        initUI(thisModel);
    }


    private void initUI(GetSpecialPriceRoomDetailModel model) {
        if (isAllEmpty(model)) {
            binding.containerSimilar.setVisibility(View.GONE);
            return;
        }
        binding.containerSimilar.setVisibility(View.VISIBLE);

        initHideProjectNameMap();

        initViewMap(model);

        initListener();

        //设置第一次选中
        for (Map.Entry<View, List<View>> e : viewChildMap.entrySet()) {
            // viewChildMap keeps insertion order, so its first key is the other-rooms title when
            // that list exists, else the similar title. Clicking it loads the first list, and for
            // the similar title the click cascades on to a sub-tab.
            View view = e.getKey();
            if (view != null) {
                view.performClick();
                break;
            }
        }
    }

    private boolean isAllEmpty(GetSpecialPriceRoomDetailModel model) {
        return isEmpty(getOtherList(model))
                && isEmpty(getSpaceSimilarLis(model))
                && isEmpty(getPriceSimilarList(model));
    }

    // 初始化设置隐藏ProjectName map
    private void initHideProjectNameMap() {
        viewHideProjectNameMap.clear();

        // Only the other-rooms title hides project names. Other views have no entry here, which
        // onClick reads as false.
        viewHideProjectNameMap.put(binding.tvSpecialOther, true);
    }

    // 初始化Map
    private void initViewMap(GetSpecialPriceRoomDetailModel model) {
        viewListMap.clear();
        viewChildMap.clear();

        if (isAllEmpty(model)) {
            return;
        }

        if (isEmpty(getOtherList(model))) {
            binding.tvSpecialOther.setVisibility(View.GONE);
        } else {
            binding.tvSpecialOther.setVisibility(View.VISIBLE);

            viewListMap.put(binding.tvSpecialOther, getOtherList(model));
            // The other-rooms title is registered as a top-level key with an empty child list
            // because it owns its room list directly.
            putChild(binding.tvSpecialOther, null);
        }

        boolean hasSimilarSpace = !isEmpty(getSpaceSimilarLis(model));
        boolean hasSimilarPrice = !isEmpty(getPriceSimilarList(model));

        if (hasSimilarSpace || hasSimilarPrice) {
            binding.tvSpecialSimilar.setVisibility(View.VISIBLE);
            if (isEmpty(getSpaceSimilarLis(model))) {
                binding.tvSpecialSimilarSpace.setVisibility(View.GONE);
            } else {
                binding.tvSpecialSimilarSpace.setVisibility(View.VISIBLE);

                viewListMap.put(binding.tvSpecialSimilarSpace, getSpaceSimilarLis(model));
                // The parent similar title never gets an entry in viewListMap. Clicking it alone
                // sets a null list until the cascaded sub-tab click refills it.
                putChild(binding.tvSpecialSimilar, binding.tvSpecialSimilarSpace);
            }
            if (isEmpty(getPriceSimilarList(model))) {
                binding.tvSpecialSimilarPrice.setVisibility(View.GONE);
            } else {
                binding.tvSpecialSimilarPrice.setVisibility(View.VISIBLE);

                viewListMap.put(binding.tvSpecialSimilarPrice, getPriceSimilarList(model));
                putChild(binding.tvSpecialSimilar, binding.tvSpecialSimilarPrice);
            }
        } else {
            binding.tvSpecialSimilar.setVisibility(View.GONE);
            binding.tvSpecialSimilarSpace.setVisibility(View.GONE);
            binding.tvSpecialSimilarPrice.setVisibility(View.GONE);
        }
    }

    private void putChild(View parentView, View childView) {
        // The child list is created on first use, so the parent key is registered even when
        // childView is null, as it is for the other-rooms title.
        List<View> children = viewChildMap.get(parentView);
        if (children == null) {
            children = new ArrayList<>();
            viewChildMap.put(parentView, children);
        }

        if (childView != null) {
            children.add(childView);
        }
    }

    // 初始化点击事件
    private void initListener() {
        Set<Map.Entry<View, List<View>>> entries = viewChildMap.entrySet();
        for (Map.Entry<View, List<View>> entry : entries) {
            View view = entry.getKey();
            List<View> viewList = entry.getValue();
            if (view != null) {
                // Titles and sub-tabs share this one listener. onClick tells them apart by whether
                // the view is a key of viewChildMap.
                view.setOnClickListener(this);
            }
            if (!isEmpty(viewList)) {
                for (View child : viewList) {
                    if (child != null) {
                        child.setOnClickListener(this);
                    }
                }
            }
        }
    }

    private void initRecyclerView() {
        PageHelper.pageConfigRecyclerView(
                binding.rvSimilar,
                getAdapter(),
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        );
        //添加空余之间距离
        binding.rvSimilar.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 9dp is converted to pixels once when the decoration is created. Every item,
            // including the first, gets this left gap.
            final int MARGIN_LEFT = DensityUtil.dp2px(9.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = MARGIN_LEFT;
            }
        });
    }

    private SpecialRoomSimilarAdapter getAdapter() {
        ensureAdapter();
        return similarAdapter;
    }

    private void ensureAdapter() {
        if (similarAdapter == null) {
            similarAdapter = new SpecialRoomSimilarAdapter();
            // Tapping any similar room opens a new detail screen for that room's id.
            similarAdapter.setOnItemClickListener((adapter, view, position) -> {
                RoomListBean item = similarAdapter.getItem(position);
                CustomerSpecialPriceRoomDetailActivity.start(getContext(), item.getRoomId());
            });
        }
    }


    private List<RoomListBean> getOtherList(GetSpecialPriceRoomDetailModel model) {
        return model.roomList;
    }

    private List<RoomListBean> getSpaceSimilarLis(GetSpecialPriceRoomDetailModel model) {
        return model.spaceSimilarList;
    }

    private List<RoomListBean> getPriceSimilarList(GetSpecialPriceRoomDetailModel model) {
        return model.priceSimilarList;
    }

    public Context getContext() {
        return context;
    }

    private boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }


    @Override
    public void onClick(View view) {
        // 防抖
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            // When DebouncedHelper.isDeBounceTrack returns false, the click is ignored and no list
            // or style changes.
            return;
        }
        if (view == null) {
            return;
        }

        // This flag is true when the clicked view is one of viewChildMap's keys, meaning a
        // top-level title rather than a sub-tab. processClickViewForUI branches on it.
        boolean isClickChildView = false;
        for (View view1 : viewChildMap.keySet()) {
            if (view1 != null && view1 == view) {
                isClickChildView = true;
                break;
            }
        }

        Boolean hideProjectName = viewHideProjectNameMap.get(view);
        // A missing entry is treated as false, so project names are shown.
        getAdapter().setHideProjectName(hideProjectName != null && hideProjectName);

        List<RoomListBean> list = viewListMap.get(view);
        getAdapter().setList(list);

        if (!isEmpty(list)) {
            // The slide-in layout animation is attached only when there are rows to show.
            binding.rvSimilar.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_slide_right_in));
        }
        // UI操作
        processClickViewForUI(view, isClickChildView);
    }

    private void processClickViewForUI(View clickView, boolean isClickChildView) {
        // A title click first shows the clicked title's sub-tabs and hides every other title's
        // sub-tabs. A sub-tab click leaves visibility unchanged.
        hideOrShowChildView(clickView, isClickChildView);

        Set<Map.Entry<View, List<View>>> entries = viewChildMap.entrySet();
        for (Map.Entry<View, List<View>> entry : entries) {
            View view = entry.getKey();
            List<View> viewList = entry.getValue();
            if (view == null) {
                continue;
            }
            if (isClickChildView) {
                if (view instanceof TextView) {
                    if (view == clickView) {
                        ((TextView) view).setTextAppearance(R.style.SpecialPriceSimilarTitleSelectedTextAppearance);
                    } else {
                        ((TextView) view).setTextAppearance(R.style.SpecialPriceSimilarTitleNormalTextAppearance);
                    }
                }
                // 选中view为父viewName 需要将子view中被选中的点击下 没有选中的点击此item的第一个子view
                if (view == clickView && !isEmpty(viewList)) {
                    // Clicking the similar title re-clicks whichever sub-tab is already selected,
                    // e.g. price, and otherwise clicks the first one registered. That is the space
                    // sub-tab when it exists, else the price sub-tab. This nested click runs
                    // onClick again through the sub-tab branch.
                    boolean selected = false;
                    for (View view1 : viewList) {
                        if (view1.isSelected()) {
                            selected = true;
                            view1.performClick();
                            break;
                        }
                    }
                    if (!selected) {
                        viewList.get(0).performClick();
                    }
                }
                // The title branch stops here. The sub-tab styling below runs only for sub-tab
                // clicks.
                continue;
            }

            // 点击子view应该取消子view的所有child选中状态 并且设置上一个父view的值
            if (isEmpty(viewList)) {
                continue;
            }
            // Every sub-tab under every title is deselected except the clicked one, which is
            // selected and drawn medium-weight. Title styles stay as set by the last title click.
            for (View sub : viewList) {
                sub.setSelected(sub == clickView);
                if (sub instanceof MediumBoldTextView) {
                    ((MediumBoldTextView) sub).setMedium(sub == clickView);
                } else if (sub instanceof QMUIMediumTextView) {
                    ((QMUIMediumTextView) sub).setMedium(sub == clickView);
                }
            }
        }
    }



    private void hideOrShowChildView(View clickView, boolean isClickChildView) {
        if (!isClickChildView) {
            return;
        }
        Set<Map.Entry<View, List<View>>> entries = viewChildMap.entrySet();
        for (Map.Entry<View, List<View>> entry : entries) {
            View view = entry.getKey();
            List<View> children = entry.getValue();
            // Only the clicked title's children become visible. The other-rooms title has no
            // children, so setShowViews returns at once for it.
            boolean show = view == clickView;
            setShowViews(children, show);
        }

    }

    private void setShowViews(List<View> list, boolean show) {
        if (isEmpty(list)) {
            return;
        }

        for (View child : list) {
            child.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}

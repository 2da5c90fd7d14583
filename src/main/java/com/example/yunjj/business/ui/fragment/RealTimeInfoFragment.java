/*
 * Shows information categories twice: as a TabLayout bound to a ViewPager of
 * CustomerInformationFragment pages, and as an expandable four-column grid. Categories come from
 * an activity-scoped view model. Each successful result refills tabTitles, rebuilds the pager
 * adapter and custom tab views, and refreshes the grid. The shared field index links the two:
 * selecting a tab sets it and redraws the grid highlight, and a grid tap sets it and selects the
 * tab. The more, close and space views switch between the folded tab bar and the unfolded grid.
 * The more and close buttons also post InfoRecycleClickEvent, true when folding and false when
 * unfolding.
 */
package com.example.yunjj.business.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.InfoSortModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.ActivityCustomerInformationBinding;
import com.example.yunjj.business.event.InfoRecycleClickEvent;
import com.example.yunjj.business.ui.RealTimeInfoActivity;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.business.viewModel.CustomerInformationActivityViewModel;
import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class RealTimeInfoFragment extends BaseFragment {

    private ActivityCustomerInformationBinding binding;

    /**
     * Argument key read in initView.
     */
    private static final String IS_SHOW_BACK_ICON = "isShowBackIcon";

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ActivityCustomerInformationBinding.inflate(inflater, container, false);
        return binding;
    }

    public static RealTimeInfoFragment newInstance(boolean isShowBackIcon) {
        RealTimeInfoFragment fragment = new RealTimeInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_SHOW_BACK_ICON, isShowBackIcon);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start RealTimeInfoActivity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RealTimeInfoActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private boolean isShowBackIcon;

    /**
     * The one list backing both the grid adapter and FragmentTabAdapter. It is cleared and
     * refilled in place, so both adapters see new data without being given a new list.
     */
    private List<InfoSortModel> tabTitles = new ArrayList<>();
    /**
     * Custom tab views indexed by tab position, filled by initTab and read back in
     * onTabUnselected.
     */
    private View[] tabItems = null;
    private BaseQuickAdapter<InfoSortModel, BaseViewHolder> tabAdapter;
    private CustomerInformationActivityViewModel viewModel;

    /**
     * Position of the selected category, used by the grid to colour its highlighted cell.
     */
    private int index = 0;

    @Override
    public void initView(View view) {
        // The back icon is shown when there are no arguments or the key is absent, and hidden only
        // when false is passed explicitly.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowBackIcon = bundle.getBoolean(IS_SHOW_BACK_ICON, true);
            if (isShowBackIcon) {
                binding.topTitleView.getImgBack().setVisibility(View.VISIBLE);
            } else {
                binding.topTitleView.getImgBack().setVisibility(View.GONE);
            }
        } else {
            binding.topTitleView.getImgBack().setVisibility(View.VISIBLE);
        }

        viewModel = getActivityScopeViewModel(CustomerInformationActivityViewModel.class);
        //拉取资讯分类信息
        viewModel.getInfoSort();
        viewModel.infoSortData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // Loading states stop after handleDefaultLoad. Failures stop after the isSuccess
            // check, so nothing is rebuilt for them.
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {

                if (result.getData() == null || result.getData().isEmpty()) {
                    binding.flFoldTab.setVisibility(View.GONE);
                } else {
                    binding.flFoldTab.setVisibility(View.VISIBLE);
                }

                tabTitles.clear();
                if (result.getData() != null) {
                    // Titles refill the same list the grid adapter was built with, so the notify
                    // at the end shows them.
                    tabTitles.addAll(result.getData());
                }
                // Sized to the new titles before initTab fills it by tab index.
                tabItems = new View[tabTitles.size()];
                //添加viewPager
                FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
                binding.viewPager.setAdapter(adapter);
                // Binding the tab layout to the pager creates one tab per page; they get no title
                // text because getPageTitle returns null.
                binding.tabLayout.setupWithViewPager(binding.viewPager);

                // Skipped when the list is empty, so the single placeholder tab gets no custom
                // view and onTabSelected ignores it.
                if (tabTitles != null && tabTitles.size() > 0) {
                    initTab();
                }
                tabAdapter.notifyDataSetChanged();
            }
        });
        //初始化 条目折叠列表
        tabAdapter = new BaseQuickAdapter<InfoSortModel, BaseViewHolder>(R.layout.item_information_tab, tabTitles) {
            @Override
            protected void convert(BaseViewHolder holder, InfoSortModel infoSortModel) {
                TextView tvTab = holder.getView(R.id.tv_tab);
                tvTab.setText(infoSortModel.getName());
                // Only the cell whose position equals index gets the highlight colour. The others
                // get the normal text colour.
                if (holder.getBindingAdapterPosition() == index) {
                    tvTab.setTextColor(getResources().getColor(R.color.color_ff4a2e));
                } else {
                    tvTab.setTextColor(getResources().getColor(R.color.color_333333));
                }
                holder.getView(R.id.tv_tab).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DebouncedHelper.isDeBounceTrack(v)) return;
                        // Selecting the tab fires onTabSelected, which stores the same index and
                        // redraws the grid.
                        index = holder.getAdapterPosition();
                        binding.llUnfoldTab.setVisibility(View.GONE);
                        binding.flFoldTab.setVisibility(View.VISIBLE);
                        InfoRecycleClickEvent.post(true);
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
                    }
                });
            }
        };

        //设置 上下间隔
        int decorationBottom = DensityUtil.dp2px(view.getContext(), 12);
        binding.rvTabTitle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                outRect.bottom = decorationBottom;
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 4);
        binding.rvTabTitle.setLayoutManager(layoutManager);
        binding.rvTabTitle.setAdapter(tabAdapter);


        //tablayout 添加监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is null for the placeholder tab created when the list is empty,
                // and then nothing changes.
                View view = tab.getCustomView();
                if (view != null) {
                    TitleSmallLineView tvItemTabSelect = view.findViewById(R.id.tv_item_tab_select);
                    tvItemTabSelect.setViewTopViewBg(R.mipmap.info_tab_line);
                    view.findViewById(R.id.tv_item_tab_select).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.GONE);
                    //更新 折叠tab 状态
                    index = tab.getPosition();
                    tabAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Relies on tabItems holding a view at this position, which initTab sets for every
                // tab it finds.
                View view = tabItems[tab.getPosition()];
                view.findViewById(R.id.tv_item_tab_select).setVisibility(View.GONE);
                view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                binding.flFoldTab.setVisibility(View.GONE);
                binding.llUnfoldTab.setVisibility(View.VISIBLE);
                InfoRecycleClickEvent.post(false);
            }
        });
        binding.ivCloseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                binding.llUnfoldTab.setVisibility(View.GONE);
                binding.flFoldTab.setVisibility(View.VISIBLE);
                InfoRecycleClickEvent.post(true);
            }
        });
        // Collapses the grid like the close button but posts no InfoRecycleClickEvent.
        binding.vSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) return;
                binding.llUnfoldTab.setVisibility(View.GONE);
                binding.flFoldTab.setVisibility(View.VISIBLE);
            }
        });

        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Gives every tab a custom view holding a selected and an unselected title, both using that
     * tab's category name. Only tab 0 starts in the selected look, so it must run after the tabs
     * exist and before any unselect callback reads tabItems.
     */
    private void initTab() {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                View inflate = View.inflate(tab.view.getContext(), R.layout.item_tab_title2, null);
                tabItems[i] = inflate;

                TitleSmallLineView tvItemTabSelect = inflate.findViewById(R.id.tv_item_tab_select);
                tvItemTabSelect.setFixWidthTitle(tabTitles.get(i).getName(), 16);

                TextView tvItemTabUnSelect = inflate.findViewById(R.id.tv_item_tab_un_select);
                tvItemTabUnSelect.setText(tabTitles.get(i).getName());
                tab.setCustomView(inflate);
                if (i == 0) {
                    View view = tabItems[i];
                    TitleSmallLineView tvFirstTabSelect = view.findViewById(R.id.tv_item_tab_select);
                    tvFirstTabSelect.setViewTopViewBg(R.mipmap.info_tab_line);
                    view.findViewById(R.id.tv_item_tab_select).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.GONE);
                }
            }
        }
    }

    public class FragmentTabAdapter extends FragmentPagerAdapter {
        public FragmentTabAdapter(@NonNull FragmentManager fm) {
            // Only the visible page is resumed; other pages stay at most started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // With no categories one page is still reported, e.g. 0 titles gives 1 page and 5
            // titles gives 5 pages.
            return tabTitles.isEmpty() ? 1 : tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (tabTitles.isEmpty()) {
                // The page shown before any categories exist asks for id -1.
                return CustomerInformationFragment.newInstance(-1);
            }
            return CustomerInformationFragment.newInstance(tabTitles.get(position).getId());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}

/*
 * Shows an information screen whose categories come from the view model's sort list. Each category
 * becomes a ViewPager page backed by a CustomerInformationFragment and a TabLayout tab with a
 * custom view. The same categories also fill a four-column grid that appears when the tab strip is
 * unfolded. The observer fills tabTitles, which both the grid adapter and the pager adapter read.
 * The field index holds the selected position shared by the tab strip and the grid, and each side
 * updates it so the other can redraw to match.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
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
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityCustomerInformationBinding;
import com.example.yunjj.business.event.InfoRecycleClickEvent;
import com.example.yunjj.business.ui.fragment.CustomerInformationFragment;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.business.viewModel.CustomerInformationActivityViewModel;
import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class RealTimeInfoActivity extends DefActivity {
    private ActivityCustomerInformationBinding binding;
    private CustomerInformationActivityViewModel viewModel;
    /**
     * Filled by the sort-list observer and read by both the grid adapter and FragmentTabAdapter,
     * so positions in the grid, the pager and the tab strip all refer to the same entry.
     */
    private List<InfoSortModel> tabTitles = new ArrayList<>();
    /**
     * Custom tab views stored by tab position so onTabUnselected can reach them; the array is
     * sized only after the sort list arrives.
     */
    private View[] tabItems = null;
    private BaseQuickAdapter<InfoSortModel, BaseViewHolder> tabAdapter;
    /**
     * Currently selected category position; the grid colours this cell red and every other cell
     * dark grey.
     */
    private int index = 0;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerInformationBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, RealTimeInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(CustomerInformationActivityViewModel.class);
        viewModel.getInfoSort();
        // Loading results go to handleDefaultLoad and stop there; only a success result builds the
        // tabs, and the observer relies on tabAdapter already being assigned later in initView
        // when a result arrives.
        viewModel.infoSortData.observe(this, infoSortListHttpResult -> {
            handleDefaultLoad(infoSortListHttpResult);
            if (infoSortListHttpResult.isLoad()){
                return;
            }

            if (infoSortListHttpResult.isSuccess()){
                if (infoSortListHttpResult.getData()==null||infoSortListHttpResult.getData().isEmpty())
                {
                    // The folded tab bar is hidden when the server returns no categories.
                    binding.flFoldTab.setVisibility(View.GONE);
                }else {
                    binding.flFoldTab.setVisibility(View.VISIBLE);
                }
                if (infoSortListHttpResult.getData() != null) {
                    tabTitles.addAll(infoSortListHttpResult.getData());
                }
                // setupWithViewPager creates one tab per pager page; with an empty list getCount
                // still reports 1, so a single tab exists but initTab is skipped and that tab
                // keeps no custom view.
                tabItems = new View[tabTitles.size()];
                FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
                binding.viewPager.setAdapter(adapter);

                binding.tabLayout.setupWithViewPager(binding.viewPager);
                if (tabTitles != null && tabTitles.size() > 0) {
                    initTab();
                }
                // Refreshes the category grid so it shows the titles just added.
                tabAdapter.notifyDataSetChanged();
            }
        });

        //设置tab
        tabAdapter = new BaseQuickAdapter<InfoSortModel, BaseViewHolder>(R.layout.item_information_tab, tabTitles) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, InfoSortModel bean) {
                TextView tvName = holder.getView(R.id.tv_tab);
                tvName.setText(bean.getName());
                if (holder.getBindingAdapterPosition()==index){
                    tvName.setTextColor(getResources().getColor(R.color.color_ff4a2e));
                }else{
                    tvName.setTextColor(getResources().getColor(R.color.color_333333));
                }
                // A grid click collapses the grid, shows the folded bar, posts true, and selects
                // the matching tab, which fires onTabSelected to update index and the grid
                // colours.
                holder.getView(R.id.tv_tab).setOnClickListener(v -> {
                    if(DebouncedHelper.isDeBounceTrack(v)){

                    }else {
                        return;
                    }
                    index = holder.getAdapterPosition();
                    binding.llUnfoldTab.setVisibility(View.GONE);
                    binding.flFoldTab.setVisibility(View.VISIBLE);
                    InfoRecycleClickEvent.post(true);
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
                });
            }
        };
        // Adds 12dp of spacing below each grid cell.
        int decorationBottom = DensityUtil.dp2px(this, 12);

        binding.rvTabTitle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = decorationBottom;
            }
        });
        binding.rvTabTitle.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTabTitle.setAdapter(tabAdapter);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view, such as the placeholder tab for an empty list, are
                // ignored.
                View view = tab.getCustomView();
                if (view==null){
                    return;
                }
                ((TitleSmallLineView)view.findViewById(R.id.tv_item_tab_select)).setViewTopViewBg(R.mipmap.info_tab_line);
                view.findViewById(R.id.tv_item_tab_select).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.GONE);
                index = tab.getPosition();

                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reads the stored view rather than tab.getCustomView(), so the slot must have
                // been filled by initTab.
                View view = tabItems[tab.getPosition()];
                view.findViewById(R.id.tv_item_tab_select).setVisibility(View.GONE);
                view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Expanding the grid hides the folded bar and posts false; the close button and vSpace
        // reverse this, but only the close button posts true.
        binding.ivMore.setOnClickListener(v -> {
            if(DebouncedHelper.isDeBounceTrack(v)){

            }else {
                return;
            }
            binding.flFoldTab.setVisibility(View.GONE);
            binding.llUnfoldTab.setVisibility(View.VISIBLE);
            InfoRecycleClickEvent.post(false);
        });
        binding.ivCloseTab.setOnClickListener(v -> {
            if(DebouncedHelper.isDeBounceTrack(v)){

            }else {
                return;
            }
            binding.llUnfoldTab.setVisibility(View.GONE);
            binding.flFoldTab.setVisibility(View.VISIBLE);
            InfoRecycleClickEvent.post(true);

        });
        binding.vSpace.setOnClickListener(v -> {
            if(DebouncedHelper.isDeBounceTrack(v)){

            }else {
                return;
            }
            binding.llUnfoldTab.setVisibility(View.GONE);
            binding.flFoldTab.setVisibility(View.VISIBLE);
        });
        // Starts on the first page, which matches tab 0 being drawn as selected in initTab.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
     * resumed state.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {
        public FragmentTabAdapter(@NonNull FragmentManager fm) {
            super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // An empty category list still yields one page, loaded with id -1.
            return tabTitles.isEmpty()?1:tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (tabTitles.isEmpty()) {
                return CustomerInformationFragment.newInstance(-1);
            }
            return CustomerInformationFragment.newInstance(tabTitles.get(position).getId());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // No text titles are needed because initTab gives each tab a custom view holding its
            // name.
            return null;
        }
    }

    /**
     * Inflates a custom view for each tab, holding a fixed-width selected title and a plain
     * unselected title, and stores it in tabItems. Tab 0 is drawn as selected by hand because it
     * was selected when the pager was attached, before it had a custom view, and onTabSelected
     * skipped it.
     */
    private void initTab() {

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {

            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt == null) {
                continue;
            }

            View view = View.inflate(tabAt.view.getContext(), R.layout.item_tab_title2, null);
            tabItems[i] = view;
            TitleSmallLineView titleSmallLineView = view.findViewById(R.id.tv_item_tab_select);
            titleSmallLineView.setFixWidthTitle(tabTitles.get(i).getName(), 16);
            TextView tv = view.findViewById(R.id.tv_item_tab_un_select);
            tv.setText(tabTitles.get(i).getName());
            tabAt.setCustomView(view);
            if (i==0){
                ((TitleSmallLineView)view.findViewById(R.id.tv_item_tab_select)).setViewTopViewBg(R.mipmap.info_tab_line);
                view.findViewById(R.id.tv_item_tab_select).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_item_tab_un_select).setVisibility(View.GONE);
            }

        }
    }
}

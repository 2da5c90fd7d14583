/*
 * Shows a screen of two tabbed pages of agents, both defined by the enum below, which pairs each
 * tab title with its fragment class. initView gives the view pager an adapter whose count, pages
 * and titles all come from that enum, then links the tab layout to the pager so it builds one tab
 * per page. Tab text is then styled bold when a tab is selected and normal when it is not,
 * starting with tab 0 before the selection listener is added.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityMyAgentBinding;
import com.example.yunjj.customer_business.ui.fragment.MyChatAgentFragment;
import com.example.yunjj.customer_business.ui.fragment.MyFollowAgentFragment;
import com.google.android.material.tabs.TabLayout;
import com.solvitor.commonlib.base.BaseFragment;

//我的经纪人
public class MyAgentActivity extends DefActivity {

    public static void start(Activity activity) {
        // A null activity is ignored, so nothing is started.
        if (activity == null) return;
        Intent starter = new Intent(activity, MyAgentActivity.class);
        activity.startActivity(starter);
    }

    /**
     * Declaration order sets tab order and count: values()[i] is the tab and page at position i.
     */
    public enum FragmentItemsEnum {
        myChat("沟通过", MyChatAgentFragment.class),
        myFollowAgent("已关注", MyFollowAgentFragment.class);

        private final String title;
        private final Class<? extends BaseFragment> fragmentClass;

        FragmentItemsEnum(String title, Class<? extends BaseFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public Class<? extends BaseFragment> getFragmentClass() {
            return fragmentClass;
        }
    }

    private ActivityMyAgentBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyAgentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Adding or reordering an enum constant changes the pages here with no other edits.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);

        // Run after setAdapter so the tab layout builds its tabs from the adapter's page titles;
        // getTabAt(0) on the next line relies on those tabs existing.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The listener is added after this, so the initially selected first tab is styled here.
        setTabStatus(binding.tabLayout, binding.tabLayout.getTabAt(0),true);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs fires both this and onTabUnselected, so the new tab turns bold
                // and the old one turns normal.
                setTabStatus(binding.tabLayout, tab,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStatus(binding.tabLayout, tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Depends on the TabLayout layout: child 0 is the tab strip, and child 1 of each tab view is
     * its text. Called for both selected and unselected tabs; a null tab is ignored.
     */
    private void setTabStatus(TabLayout tabs, TabLayout.Tab selectedTab,boolean selected) {
        if (selectedTab == null) return;
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // The tab position doubles as the child index in the strip, so tab views must stay in
        // position order.
        LinearLayout linearLayout = (LinearLayout) tabStrip.getChildAt(selectedTab.getPosition());
        TextView textView = (TextView) linearLayout.getChildAt(1);
        int textAppearance = selected? R.style.tab_layout_bold_text_style: R.style.tab_layout_normal_text_style;
        // This overload takes a Context with the style resource.
        textView.setTextAppearance(this, textAppearance);
    }

    private static final class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(@NonNull FragmentManager fm) {
            // Only the visible page is moved to resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Two constants give two pages; getItem and getPageTitle index values() by the same
            // positions.
            return FragmentItemsEnum.values().length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Built through the no-argument constructor; if that fails, the chat fragment is shown
            // in its place.
            Class<? extends BaseFragment> fragmentClass = FragmentItemsEnum.values()[position].getFragmentClass();
            try {
                // Needs a public no-argument constructor on the fragment class;
                // FragmentPagerAdapter asks for a page only when the fragment manager does not
                // already hold one for that position.
                return fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return new MyChatAgentFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For example, position 1 maps to myFollowAgent, so the second tab reads 已关注.
            FragmentItemsEnum fragmentItem = FragmentItemsEnum.values()[position];
            return fragmentItem.getTitle();
        }
    }
}

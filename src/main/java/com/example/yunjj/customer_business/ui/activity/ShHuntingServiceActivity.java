/*
 * Hosts two tabbed lists of house-buying requests, one for new houses and one for second-hand
 * houses, with the selected tab held in a ViewModel obtained through getActivityScopeViewModel.
 * The static start methods put a page index or a control string in the intent, and onCreate turns
 * these into the first tab and the recommend flag. Tab clicks write the shared LiveData, and its
 * observer restyles the labels, toggles the indicators and swaps the fragment. Launches flagged as
 * user portrait send the user to the main screen when leaving by the back key or the title back
 * button.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityShHuntingServiceBinding;
import com.example.yunjj.customer_business.ui.fragment.second_hand.ShHuntingNewFragment;
import com.example.yunjj.customer_business.ui.fragment.second_hand.ShHuntingShFragment;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 求购服务页，分新房和二手房两个标签
 */
public class ShHuntingServiceActivity extends DefActivity implements View.OnClickListener {

    /**
     * Created in createViewBinding, and its views are read in onCreate after super.onCreate.
     */
    private ActivityShHuntingServiceBinding binding;

    /**
     * Page 0 opens the new-house tab.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * A null context returns without launching. Only page 0 selects the new-house tab, and any
     * other value selects second-hand, because onCreate compares pageIndex with 0: page 1 makes
     * shNewFragment false.
     */
    public static void start(Context context, int page) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShHuntingServiceActivity.class);;
        intent.putExtra(KEY_PAGE, page);
        context.startActivity(intent);

    }

    /**
     * Read with a default of 0, so launches that carry only a control string start from the
     * new-house tab unless the control overrides it.
     */
    private static final String KEY_PAGE = "sh_hunting_pageIndex";
    private static final String KEY_CONTROL = "sh_key_control";
    /**
     * 用户画像场景的参数键
     */
    public static final String USER_PORTRAIT = "USER_PORTRAIT";

    /**
     * Sets no page extra, so the tab comes only from the control mapping in onCreate.
     */
    public static void start(Context context, String control) {
        Intent intent = new Intent(context, ShHuntingServiceActivity.class);
        intent.putExtra(KEY_CONTROL, control);
        context.startActivity(intent);
    }

    /**
     * 根据用户画像、行为的方式操作
     *
     * @param context 上下文
     * @param control 控制的值，1是推荐，2是新房，3是二手房
     */
    public static void startUserPortrait(Context context, String control) {
        // Same control extra as start(Context, String), plus the flag that changes the back
        // behaviour.
        Intent intent = new Intent(context, ShHuntingServiceActivity.class);
        intent.putExtra(KEY_CONTROL, control);
        //固定传递信息
        intent.putExtra(USER_PORTRAIT, true);
        context.startActivity(intent);
    }

    private HuntingViewModel viewModel;
    private int pageIndex = 0;
    private String control = "";
    /**
     * Read from the intent in onCreate; when true, both back paths open the main activity.
     */
    private boolean isUserPortrait = false;

    @Override
    public void onClick(View v) {

        // Repeated taps that the debounce helper rejects are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int id = v.getId();
        if (id == R.id.tv_nh) {
            viewModel.shNewFragment.setValue(true);
        } else if (id == R.id.tv_sh) {
            viewModel.shNewFragment.setValue(false);
        } else if (id == R.id.tv_entrust_house_hunting) {
            //回来时更新我要求购的记录
            viewModel.needReload = true;
            // Passes 1 while the new-house tab is selected or no tab value is set yet, and 2 for
            // second-hand. needReload is set first so the list can be refreshed after returning.
            WebStart.toFindHouseForMe(this, 0, viewModel.shNewFragment.getValue() == null || viewModel.shNewFragment.getValue() ? 1 : 2);
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShHuntingServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        viewModel = getActivityScopeViewModel(HuntingViewModel.class);

        // The page extra is only the starting value; a recognised control string below overrides
        // it.
        pageIndex = getIntent().getIntExtra(KEY_PAGE, 0);
        if (getIntent() != null) {
            String control = getIntent().getStringExtra(KEY_CONTROL);
            if (control != null && !TextUtils.isEmpty(control)) {
                // "1" gives second-hand with isRecommend true, "2" gives new-house, and "3" gives
                // second-hand with isRecommend false. Unknown strings keep the page extra, so
                // startUserPortrait(context, "1") ends with shNewFragment false.
                switch (control) {
                    case "1":
                        pageIndex = 1;
                        viewModel.isRecommend = true;
                        break;
                    case "2":
                        pageIndex = 0;
                        break;
                    case "3":
                        pageIndex = 1;
                        viewModel.isRecommend = false;
                        break;
                    default:
                        break;
                }
            }
            viewModel.shNewFragment.setValue(pageIndex == 0);
            isUserPortrait = getIntent().getBooleanExtra(USER_PORTRAIT, false);
        }

        binding.tvNh.setOnClickListener(this);

        binding.tvSh.setOnClickListener(this);

        binding.tvEntrustHouseHunting.setOnClickListener(this);

        // For user-portrait launches the main activity is started before the listener returns.
        binding.topTitle.setClickBackListener(() -> {
            if (isUserPortrait) {
                Router.customer.main.startMainActivity(this);
            }
            return false;
        });

        // The selected label is drawn at size 17 in bold and the other at 15, only the matching
        // indicator stays visible, and the matching fragment is shown.
        viewModel.shNewFragment.observe(this, newFragment -> {
            if (newFragment) {
                SpanUtils.with(binding.tvNh)
                        .append("新房")
                        .setFontSize(17, true)
                        .setBold()
                        .create();
                SpanUtils.with(binding.tvSh)
                        .append("二手房")
                        .setFontSize(15, true)
                        .create();
                binding.ivNhIndicator.setVisibility(View.VISIBLE);
                binding.ivShIndicator.setVisibility(View.GONE);

                showNewFragment();

            } else {
                SpanUtils.with(binding.tvNh)
                        .append("新房")
                        .setFontSize(15, true)
                        .create();
                SpanUtils.with(binding.tvSh)
                        .append("二手房")
                        .setFontSize(17, true)
                        .setBold()
                        .create();

                binding.ivNhIndicator.setVisibility(View.GONE);
                binding.ivShIndicator.setVisibility(View.VISIBLE);

                showShFragment();

            }

        });

        // Sets the tab again now that the observer exists; LiveData delivers the latest value once
        // the activity is started, which builds the first fragment.
        viewModel.shNewFragment.setValue(pageIndex == 0);
    }


    /**
     * 返回键 根据画像或者行为的回到首页
     */
    @Override
    public void onBackPressed() {
        // The main activity is started before super finishes this screen.
        if (isUserPortrait) {
            Router.customer.main.startMainActivity(this);
        }

        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This only updates what getIntent returns; the tab is not chosen again, because that
        // happens only in onCreate.
        setIntent(intent);
    }

    /**
     * show new house hunting list page
     */
    private void showNewFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A lookup by tag reuses a fragment the manager already holds, including one restored
        // after recreation, so no second copy is added.
        Fragment fragment = fragmentManager.findFragmentByTag("ShHuntingNewFragment");

        if (fragment == null) {
            fragment = ShHuntingNewFragment.newInstance();
        }


        final List<Fragment> fragmentList = fragmentManager.getFragments();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // hide all fragments
        for (Fragment fragmentHide : fragmentList) {
            fragmentTransaction.hide(fragmentHide);
        }

        // show layout
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_container, fragment, "ShHuntingNewFragment");
        }

        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * show second house hunting list page
     */
    private void showShFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Same steps as showNewFragment, using the second-hand fragment and its own tag.
        Fragment fragment = fragmentManager.findFragmentByTag("ShHuntingShFragment");

        if (fragment == null) {
            fragment = ShHuntingShFragment.newInstance();
        }


        final List<Fragment> fragmentList = fragmentManager.getFragments();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // hide all fragments
        for (Fragment fragmentHide : fragmentList) {
            fragmentTransaction.hide(fragmentHide);
        }

        // show layout
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_container, fragment, "ShHuntingShFragment");
        }

        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * Holds the tab choice and flags that are set by this activity.
     */
    public static final class HuntingViewModel extends ViewModel {

        /**
         * True means the new-house tab and false the second-hand tab; it stays null until onCreate
         * sets it.
         */
        public final MutableLiveData<Boolean> shNewFragment = new MutableLiveData<>();

        //是否需要刷新列表
        public boolean needReload = false;

        //从推荐进来时为true
        public boolean isRecommend = false;
    }

}

/*
 * Runs the second-hand house-hunting service screen: a header card that summarizes the user's
 * house-hunting card, a panel for one preferred agent, and four tab pages below. The fragment owns
 * the views. The nested view model holds the card, its detail rows, the agent id and the reload
 * flags, and it issues the network calls whose results come back through LiveData. On resume the
 * card is fetched when either reload flag is set. A successful fetch fills the header, then picks
 * one of the card's area ids and requests preferred agents for that area. Editing or creating a
 * card sets needReload, so the card is fetched again when the user returns; deleting pushes a
 * null-data result through the same card LiveData.
 */
package com.example.yunjj.customer_business.ui.fragment.second_hand;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ShCardDetailModel;
import cn.calmeto.http.model.ShPreferredAgentModel;
import cn.calmeto.http.param.IdParam;

import com.bumptech.glide.request.RequestOptions;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.ShHuntingInfoAdapter;
import com.example.yunjj.customer_business.databinding.FragmentShHuntingShBinding;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.ShComparisonActivity;
import com.example.yunjj.customer_business.ui.activity.ShHuntingServiceActivity;
import com.example.yunjj.customer_business.ui.fragment.ShHuntingServiceFragment;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * description: 二手房找房服务
 */
public class ShHuntingShFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in createViewBinding; every view access in this class goes through it.
     */
    private FragmentShHuntingShBinding binding;

    /**
     * Fragment-scoped, so the card, the rows and the area index outlive view recreation.
     */
    private ShHuntingViewModel viewModel;

    /**
     * Shared with the host activity: its isRecommend picks the starting tab and its needReload can
     * force a card fetch.
     */
    private ShHuntingServiceActivity.HuntingViewModel activityViewModel;



    private HouseHuntingTabAdapter tabAdapter;

    private ShHuntingInfoAdapter huntingInfoAdapter;

    /**
     * Agent avatar options: the default head image serves as both placeholder and error image, and
     * a rounded transform of 4 is applied after the center crop.
     */
    private RequestOptions radioHeadOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_def_no_man)
            .error(R.drawable.ic_def_no_man)
            .transform(new GlideRoundTransform(4))
            .dontAnimate();//不启动动画

    public static ShHuntingShFragment newInstance() {
        return new ShHuntingShFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(ShHuntingViewModel.class);
        activityViewModel = getActivityScopeViewModel(ShHuntingServiceActivity.HuntingViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShHuntingShBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // RecyclerView - Info
        binding.headShHuntingInfo.rvInfo.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Adds 10dp of vertical spacing between the condition rows.
        binding.headShHuntingInfo.rvInfo.addItemDecoration(new VerticalSpacingItemDecoration(
                DensityUtil.dp2px(baseActivity, 10), false, false));
        huntingInfoAdapter = new ShHuntingInfoAdapter();
        binding.headShHuntingInfo.rvInfo.setAdapter(huntingInfoAdapter);

        // ViewPager
        tabAdapter = new HouseHuntingTabAdapter(this);
        binding.viewPager.setAdapter(tabAdapter);
        binding.slidingTab.setViewPager(binding.viewPager);
        // With four pages and a limit of 3, every page stays alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(3);

        bindListener();

        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 推荐入口直接切到“推荐”页，否则显示第一页
        if (activityViewModel.isRecommend) {
            // Index 3 is the "推荐" page in HouseHuntingTabAdapter.
            binding.slidingTab.setCurrentTab(3, false);
        } else {
            binding.slidingTab.setCurrentTab(0, false);
        }

        // 获取找房卡数据
        if (viewModel.needReload || activityViewModel.needReload) {
            viewModel.getShCardDetailData(true);
        }

    }

    private void bindListener() {
        // 找房卡展开、编辑、删除
        binding.headShHuntingInfo.tvExpand.setOnClickListener(this);
        binding.headShHuntingInfo.ivEdit.setOnClickListener(this);
        binding.headShHuntingInfo.ivDelete.setOnClickListener(this);

        // 我的找房卡
        binding.headShHuntingInfo.tvEditHouseHuntingCard.setOnClickListener(this);

        // 帮我做对比、换一换
        binding.tvHouseComparison.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.ivAgentIm.setOnClickListener(this);
        binding.ivAgentPhone.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
    }

    private void initObserver() {
        // 我的找房卡
        viewModel.shCardDetailData.observe(getViewLifecycleOwner(), result -> {
            // The card observer also handles the null-data result that the delete observer
            // reposts.
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Both flags are cleared so that later resumes skip the fetch until an edit or a
                // create sets one again.
                viewModel.needReload = false;
                activityViewModel.needReload = false;
                viewModel.roomCardVOBean = result.getData();
                displayHead(viewModel.roomCardVOBean);
                // No loading indicator here. On the first load this moves areaIdIndex from -1 to
                // 0; with a null card it only hides the agent panel.
                setAreaIdAndGetAgent(false);
            }
        });

        // 展开样式
        viewModel.unfolded.observe(getViewLifecycleOwner(), unfolded -> {
            // A null value counts as collapsed.
            if (unfolded != null && unfolded) {
                huntingInfoAdapter.setList(viewModel.infoList);
                binding.headShHuntingInfo.tvExpand.setText("收起");
                Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                        R.mipmap.house_hunting_condition_up, baseActivity.getTheme());
                if (drawable != null) {
                    // 设置图标
                    binding.headShHuntingInfo.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawable, null);
                }
            } else {
                // Collapsed mode shows at most the first three rows; with six rows it shows rows 0
                // to 2. If the list is empty, the adapter keeps the rows it already had.
                if (!viewModel.infoList.isEmpty()) {
                    int len = Math.min(3, viewModel.infoList.size());
                    huntingInfoAdapter.setList(viewModel.infoList.subList(0, len));
                }
                binding.headShHuntingInfo.tvExpand.setText("展开");
                Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                        R.mipmap.house_hunting_condition_down, baseActivity.getTheme());
                if (drawable != null) {
                    // 设置图标
                    binding.headShHuntingInfo.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawable, null);
                }
            }
        });

        // 清空找房卡
        viewModel.deleteRoomCardData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // The data is a Boolean, so it is null-checked before unboxing.
            if (result.isSuccess() && result.getData() != null && result.getData()) {
                viewModel.roomCardVOBean = null;

                // Reposting the last successful card result with null data runs the card observer
                // again. That observer stores null, switches to the no-card layout and hides the
                // agent panel.
                HttpResult<ShCardDetailModel> value = viewModel.shCardDetailData.getValue();
                if (value != null && value.isSuccess()) {
                    value.setData(null);
                    viewModel.shCardDetailData.setValue(value);
                }
            }
        });

        // 首选经纪人
        viewModel.preferredAgentData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Only the first returned agent is shown. On a failed result the panel stays as it
                // was.
                if (result.getData() != null && result.getData().size() > 0) {
                    binding.groupAgent.setVisibility(View.VISIBLE);
                    setAgent(result.getData().get(0));
                } else {
                    binding.groupAgent.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * A null value switches to the no-card layout and leaves infoList untouched. Otherwise the six
     * label/value rows are rebuilt and the card is forced into collapsed mode.
     */
    private void displayHead(@Nullable ShCardDetailModel value) {
        if (value == null) {
            // 无卡时的 UI 显示
            binding.headShHuntingInfo.groupInfoCard.setVisibility(View.GONE);
            binding.headShHuntingInfo.groupNoneCard.setVisibility(View.VISIBLE);
        } else {
            // 有卡时的 UI 显示
            binding.headShHuntingInfo.groupInfoCard.setVisibility(View.VISIBLE);
            binding.headShHuntingInfo.groupNoneCard.setVisibility(View.GONE);

            // 数据初始化改变
            viewModel.infoList.clear();
            viewModel.infoList.add(Pair.create("预算：", value.getBudget()));
            viewModel.infoList.add(Pair.create("区域：", value.getAreaName()));
            viewModel.infoList.add(Pair.create("类型：", value.getHouseType()));
            viewModel.infoList.add(Pair.create("户型：", value.getRoom()));
            viewModel.infoList.add(Pair.create("面积：", value.getArea()));
            viewModel.infoList.add(Pair.create("装修：", value.getDecoration()));

            // setValue notifies active observers even when the value is unchanged, so the
            // collapsed rows refresh from the new list.
            viewModel.unfolded.setValue(false);
        }
    }

    private void setAgent(ShPreferredAgentModel agentModel) {
        // Kept for the chat, phone and avatar handlers, which treat an empty id as no agent.
        viewModel.agentId = agentModel.getAgentId();

        AppImageUtil.loadHead(ShHuntingShFragment.this, binding.ivAvatar, agentModel
                .getHeadImage(), radioHeadOptions);
        binding.tvName.setText(agentModel.getAgentName());
        // The integral is shown as plain number text.
        binding.tvCore.setText(String.valueOf(agentModel.getIntegral()));

        StringBuilder sb = new StringBuilder();
        sb.append("主营：");
        // An empty area name falls back to "暂无".
        if (!TextUtils.isEmpty(agentModel.getAreaName())) {
            sb.append(agentModel.getAreaName());
        } else {
            sb.append("暂无");
        }
        binding.tvAddress.setText(sb.toString());
    }

    @Override
    public void onClick(View v) {
        // 防抖
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        final int id = v.getId();
        if (id == R.id.tv_expand) {
            // 【收起、展开】
            Boolean value = viewModel.unfolded.getValue();
            // Treats null as collapsed, so the first tap expands the list.
            if (value == null) {
                viewModel.unfolded.setValue(true);
            } else {
                viewModel.unfolded.setValue(!value);
            }
        } else if (id == R.id.iv_edit) {
            // 编辑
            if (viewModel.roomCardVOBean != null) {
                // Set before navigating away, so onResume fetches the edited card.
                viewModel.needReload = true;
                // 找房卡id
                WebStart.toCompleteFindHouseCard(baseActivity, true,
                        viewModel.roomCardVOBean.getId(), 2);
            } else {
                AppToastUtil.toast("信息获取失败");
            }
        } else if (id == R.id.iv_delete) {
            // 删除
            if (viewModel.roomCardVOBean != null) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTvContent("确认清空找房信息？");
                dialog.setTvLeft("取消");
                dialog.hideTitle();
                dialog.setTvRight("确定");

                // The dialog asks for confirmation before the delete request is sent with the
                // current card id.
                dialog.setOnRightListener(() ->
                        viewModel.deleteRoomCardData(viewModel.roomCardVOBean.getId()));
                dialog.show(getChildFragmentManager());
            } else {
                AppToastUtil.toast("信息获取失败");
            }
        }
        // 我的找房卡，编辑
        else if (id == R.id.tv_edit_house_hunting_card) {
            // Set so the newly created card is loaded on return.
            viewModel.needReload = true;
            WebStart.toCompleteFindHouseCard(baseActivity, false, 0, 2);
        }
        // 【帮我做对比】
        else if (id == R.id.tv_house_comparison) {
            ShComparisonActivity.start(baseActivity);
        }
        // 【换一换】
        else if (id == R.id.tv_change) {
            // Moves on to the next area id and shows the loading state.
            setAreaIdAndGetAgent(true);
        }
        // 【聊天】
        else if (id == R.id.iv_agent_im) {
            // Builds a chat message from the card fields. Each "不限" value is swapped for a phrase
            // that names its category; for example, a room value of "不限" becomes "户型不限".
            if (!TextUtils.isEmpty(viewModel.agentId)) {
                String houseType = viewModel.roomCardVOBean.getHouseType().equals("不限") ?
                        "楼盘类别不限" : viewModel.roomCardVOBean.getHouseType();
                String room = viewModel.roomCardVOBean.getRoom().equals("不限") ?
                        "户型不限" : viewModel.roomCardVOBean.getRoom();
                String area = viewModel.roomCardVOBean.getArea().equals("不限") ?
                        "面积不限" : viewModel.roomCardVOBean.getArea();
                String decora = viewModel.roomCardVOBean.getDecoration().equals("不限") ?
                        "装修不限" : viewModel.roomCardVOBean.getDecoration();

                String imContent = "您好，我要找"
                        + viewModel.roomCardVOBean.getBudget() + "，"
                        + viewModel.roomCardVOBean.getAreaName() + "，"
                        + houseType + "，"
                        + room + "，"
                        + area + "，"
                        + decora + "的房子，请问您这边有推荐的吗？";

                ChatActivity.start(baseActivity, viewModel.agentId, imContent);
            } else {
                AppToastUtil.toast("该经纪人不存在");
            }
        }
        // 【电话】
        else if (id == R.id.iv_agent_phone) {
            if (!TextUtils.isEmpty(viewModel.agentId)) {
                // A user who is not logged in is sent to the login screen instead of making the
                // call.
                if (AppUserUtil.isLogin()) {
                    AppCallPhoneHelper.call(this, viewModel.agentId);
                } else {
                    UserOneKeyLoginActivity.start(getActivity());
                }
            } else {
                AppToastUtil.toast("该经纪人不存在");
            }
        }
        // 【头像】
        else if (id == R.id.iv_avatar) {
            // With no agent id, the tap does nothing.
            if (!TextUtils.isEmpty(viewModel.agentId)) {
                BrokerDetailActivity.start(baseActivity, viewModel.agentId);
            }
        }
    }

    /**
     * Cycles through the card's area ids. The index starts at -1; with three ids, successive calls
     * pick 0, 1, 2, then 0 again. An index that falls outside the list, for example after a new
     * card brings fewer ids, resets to 0.
     */
    private void setAreaIdAndGetAgent(boolean isShowLoading) {
        if (viewModel.roomCardVOBean != null) {
            List<Integer> areaIds = viewModel.roomCardVOBean.getAreaId();
            if (areaIds != null && !areaIds.isEmpty()) {
                viewModel.areaIdIndex++;

                if (viewModel.areaIdIndex < 0 || viewModel.areaIdIndex > areaIds.size() - 1) {
                    viewModel.areaIdIndex = 0;
                }
                int areaId = areaIds.get(viewModel.areaIdIndex);
                viewModel.getPreferredAgentData(isShowLoading, areaId);
            } else {
                // A card without area ids hides the agent panel and sends no request.
                binding.groupAgent.setVisibility(View.GONE);
            }
        } else {
            binding.groupAgent.setVisibility(View.GONE);
        }
    }

    /**
     * Four fixed pages, each a ShHuntingServiceFragment created with its position.
     */
    public static class HouseHuntingTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        public HouseHuntingTabAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            // Must stay in step with the titles in getPageTitle and with index 3 used in onResume.
            return 4;
        }

        @Override
        public Fragment createFragment(int position) {
            return ShHuntingServiceFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "浏览";
            } else if (position == 1) {
                return "收藏";
            } else if (position == 2) {
                return "咨询";
            } else {
                // Any position other than 0 to 2 gets the "推荐" title.
                return "推荐";
            }
        }
    }


    /**
     * Holds the screen state and the three requests, whose results are delivered through the
     * LiveData fields.
     */
    public static class ShHuntingViewModel extends ViewModel {


        // 卡片展开
        public final List<Pair<String, String>> infoList = new ArrayList<>();
        public final MutableLiveData<Boolean> unfolded = new MutableLiveData<>();


        /**
         * Starts at -1 so that the first increment selects index 0.
         */
        public int areaIdIndex = -1;

        // 找房卡数据
        public ShCardDetailModel roomCardVOBean;

        public final UnPeekLiveData<HttpResult<Boolean>>
                deleteRoomCardData = new UnPeekLiveData<>();//删除找房卡数据
        public final MutableLiveData<HttpResult<ShCardDetailModel>>
                shCardDetailData = new MutableLiveData<>();//获取二手房找房卡详情
        public final MutableLiveData<HttpResult<List<ShPreferredAgentModel>>>
                preferredAgentData = new MutableLiveData<>();//获取首选经纪人

        /**
         * True at first so that the first onResume fetches the card.
         */
        public boolean needReload = true;

        public String agentId;

        public void getShCardDetailData(boolean isShowLoading) {
            // Optionally posts a loading state, then sends the card request with a plain BaseParam
            // and lets sendResult post the outcome to the same LiveData.
            HttpService.executeHttp(() -> {
                if (isShowLoading) {
                    HttpUtil.sendLoad(shCardDetailData);
                }
                Call<Model<ShCardDetailModel>> call = HttpService.getRetrofitService()
                        .getShCardDetail(new BaseParam());
                HttpUtil.sendResult(shCardDetailData, call);
            });
        }

        public void deleteRoomCardData(int id) {
            HttpService.executeHttp(() -> {
                // Unlike the other two requests, a delete always posts a loading state first.
                HttpUtil.sendLoad(deleteRoomCardData);

                IdParam param = new IdParam();
                param.setId(id);

                Call<Model<Boolean>> call = HttpService.getRetrofitService()
                        .getRoomRemove(param);
                HttpUtil.sendResult(deleteRoomCardData, call);
            });
        }

        public void getPreferredAgentData(boolean isShowLoading, int areaId) {
            HttpService.executeHttp(() -> {
                if (isShowLoading) {
                    HttpUtil.sendLoad(preferredAgentData);
                }

                IdParam param = new IdParam();
                // The area id travels in IdParam's id field.
                param.setId(areaId);

                Call<Model<List<ShPreferredAgentModel>>> call = HttpService.getRetrofitService()
                        .getPreferredAgent(param);
                HttpUtil.sendResult(preferredAgentData, call);
            });
        }
    }
}

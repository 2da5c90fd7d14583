/*
 * Shows a housing project's detail sheet from a UserHousesDetailModel passed as an intent extra,
 * then lists its pre-sale licenses. initView reads the extra, fills the text rows, builds up to
 * four coloured tag chips and asks the view model for licenses by project id. The list comes back
 * through getPreSaleLicenseList, which copies it into the view model's data and first shows one
 * entry. When there are more, an expand row switches between that entry and the full list using
 * the shared isExpand flag and mAdapter.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PreSaleLicenseListModel;
import cn.calmeto.http.model.UserHousesDetailModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.customer_business.databinding.ActivityProjectDetailInfoBinding;
import com.example.yunjj.customer_business.view.TitleAndValueView;
import com.example.yunjj.customer_business.viewModel.ProjectDetailInfoViewModel;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailInfoActivity extends DefActivity {

    /**
     * Extra key shared by start, which writes the model, and initUserHouses, which reads it back.
     */
    private static final String PROJECT_DETAIL_INFO_ACTIVITY_DATA = "project_detail_info_activity_data";

    /**
     * initUserHouses reads this back with getSerializableExtra and an instanceof check, so a
     * missing or different-typed extra leaves the screen unfilled.
     */
    public static void start(Context context, UserHousesDetailModel userHousesDetailModel) {
        Intent intent = new Intent(context, ProjectDetailInfoActivity.class);
        intent.putExtra(PROJECT_DETAIL_INFO_ACTIVITY_DATA, userHousesDetailModel);
        context.startActivity(intent);
    }


    private ActivityProjectDetailInfoBinding binding;
    /**
     * True means collapsed: one license shown and the button reading "展开更多"; it starts false and
     * is flipped once before the first display.
     */
    private boolean isExpand;
    /**
     * Created only when licenses arrive; showExpand relies on it already existing, which holds
     * because initExpand runs after it is assigned.
     */
    private BaseAdapter<PreSaleLicenseListModel> mAdapter;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityProjectDetailInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initUserHouses();

    }

    @Override
    public ProjectDetailInfoViewModel getViewModel() {
        return createViewModel(ProjectDetailInfoViewModel.class);
    }

    private void initUserHouses() {
        Serializable serializableExtra = getIntent().getSerializableExtra(PROJECT_DETAIL_INFO_ACTIVITY_DATA);
        // Without a UserHousesDetailModel extra nothing is filled and no license request is sent.
        if (serializableExtra instanceof UserHousesDetailModel) {
            UserHousesDetailModel userHousesDetailModel = (UserHousesDetailModel) serializableExtra;
            CustomerTextUtils.setText(binding.tvProjectName, userHousesDetailModel.getProjectName());

            CustomerTextUtils.setText(binding.tvProjectPrice, userHousesDetailModel.getPrice());
            TitleAndValueView.setTextValue(binding.tvProjectRoomNoDetail, userHousesDetailModel.getRoomNoDetail());


            // Builds an area range, e.g. min 80 and max 120 give "80-120m²"; when min equals max
            // the range collapses to "80m²".
            String text = NumberUtil.formatLast0(userHousesDetailModel.getMinArea()) + "-" + NumberUtil.formatLast0(userHousesDetailModel.getMaxArea()) + "m²";
            if (userHousesDetailModel.getMinArea() == userHousesDetailModel.getMaxArea()) {
                text = NumberUtil.formatLast0(userHousesDetailModel.getMinArea()) + "m²";
            }
            TitleAndValueView.setTextValue(binding.tvProjectHouseArea, text);

            TitleAndValueView.setTextValue(binding.tvProjectDecoration, userHousesDetailModel.getDecorationStr());
            TitleAndValueView.setTextValue(binding.tvProjectGreenRation, NumberUtil.formatLast0(userHousesDetailModel.getGreenRation()), "%");
            TitleAndValueView.setTextValue(binding.tvProjectPlotRation, NumberUtil.formatLast0(userHousesDetailModel.getPlotRation()));
            TitleAndValueView.setTextValue(binding.tvProjectHouseholdCount, userHousesDetailModel.getHouseholdCount());
            TitleAndValueView.setTextValue(binding.tvType, userHousesDetailModel.getTypeToString());
            // Open time and submit date are reformatted from the TIME_DAY pattern to TIME_DAY_DOT.
            TitleAndValueView.setTextValue(binding.tvProjectOpenTime, TimeUtil.formatTime(userHousesDetailModel.getOpenTime(), TimeUtil.TIME_DAY, TimeUtil.TIME_DAY_DOT));
            TitleAndValueView.setTextValue(binding.tvProjectCloseTime, TimeUtil.formatTime(userHousesDetailModel.getSubmitDate(), TimeUtil.TIME_DAY, TimeUtil.TIME_DAY_DOT));

            TitleAndValueView.setTextValue(binding.tvParkCount, userHousesDetailModel.getParkCount());
            TitleAndValueView.setTextValue(binding.tvRightYear, userHousesDetailModel.getRightYear(), "年");
            TitleAndValueView.setTextValue(binding.tvPropertyFee, userHousesDetailModel.getPropertyFee(), "元/m²");
            TitleAndValueView.setTextValue(binding.tvProjectAddress, userHousesDetailModel.getAddress());

            TitleAndValueView.setTextValue(binding.tvPropertyCompany, userHousesDetailModel.getPropertyCompany());
            TitleAndValueView.setTextValue(binding.tvDeveloper, userHousesDetailModel.getDeveloper());

            TitleAndValueView.setTextValue(binding.tvStatus, userHousesDetailModel.getStatusFormat());
            TitleAndValueView.setTextValue(binding.tvAreaCovered, userHousesDetailModel.getAllArea());
            TitleAndValueView.setTextValue(binding.tvBuiltArea, userHousesDetailModel.getCoveredArea());

            String tags = userHousesDetailModel.getTags();
            if (TextUtils.isEmpty(tags)) {
                // INVISIBLE rather than GONE, so the empty tag row still keeps its space.
                binding.llTags.setVisibility(View.INVISIBLE);
            } else {
                binding.llTags.setVisibility(View.VISIBLE);
                // Clearing first keeps repeated fills from stacking duplicate chips.
                binding.llTags.removeAllViews();

                // For "a,b,c,d,e", a and b get the red palette, c and d the blue one, and e and
                // any later tags are dropped.
                if (tags.contains(",")) {
                    String[] tagArr = tags.split(",");
                    for (int i = 0; i < tagArr.length; i++) {
                        if(i < 2) {
                            insertTagView(binding.llTags, tagArr[i], "#FF4A2E", "#FFF4F2");
                        }else if(i<4){
                            insertTagView(binding.llTags, tagArr[i], "#0DA9FE", "#F2FAFF");
                        }
                    }
                } else {
                    // A string with no comma becomes one chip in the first palette.
                    insertTagView(binding.llTags, tags, "#FF4A2E", "#FFF4F2");
                }
            }

            // The result comes back through getPreSaleLicenseList.
            getViewModel().getPreSaleLicenseList(userHousesDetailModel.getProjectId());


        }
    }

    /**
     * Inflates one tag chip, gives it a background rectangle with the background colour passed as
     * both colour arguments, sets the text colour and appends it with a 5dp right margin.
     */
    private static void insertTagView(ViewGroup parent, String tag, String textColor, String backgroundColor) {
        TextView tvTag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_tag_layout, null);
        tvTag.setText(tag);

        int valueColor = Color.parseColor(backgroundColor);
        GradientDrawable gradientDrawable = ShapeTools.createRectangle(parent.getContext(),
                valueColor, valueColor, 0,
                DensityUtil.dp2px(parent.getContext(), 1));
        ShapeTools.setBackgroundOfVersion(tvTag, gradientDrawable);
        tvTag.setTextColor(Color.parseColor(textColor));

        // Inflated with a null root, so layout params may be absent; wrap-content params are
        // created in that case.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        lp.rightMargin = DensityUtil.dp2px(parent.getContext(), 5);

        parent.addView(tvTag, lp);
    }

    /**
     * The first showExpand call flips isExpand from false to true, so the list starts collapsed;
     * each click flips it again.
     */
    private void initExpand() {
        showExpand();
        binding.llExpand.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            showExpand();
        });
    }

    /**
     * True shows subList(0, 1), the text "展开更多" and the arrow at 90°; false shows the full list,
     * "点击收起" and the arrow at 270°.
     */
    private void showExpand() {
        isExpand = !isExpand;

        binding.tvExpand.setText(isExpand ? "展开更多" : "点击收起");

        binding.ivExpand.setRotation(isExpand ? 90 : 270);

        if (isExpand) {
            mAdapter.setData(getViewModel().data.subList(0, 1));
        } else {
            mAdapter.setData(getViewModel().data);
        }
        // A full refresh is needed because setData swaps the whole list.
        mAdapter.notifyDataSetChanged();
    }



    /**
     * Non-empty data is copied into the view model's list, cleared first so repeated calls do not
     * duplicate entries; null or empty data hides the whole section.
     */
    public void getPreSaleLicenseList(List<PreSaleLicenseListModel> data) {
        if (data != null && data.size() > 0) {
            getViewModel().data.clear();
            getViewModel().data.addAll(data);

            binding.rvPreSalePermit.setLayoutManager(new LinearLayoutManager(this));
            // The adapter starts on the first element of the passed list; later toggles read the
            // view model's copy instead.
            mAdapter = new BaseAdapter<PreSaleLicenseListModel>(data.subList(0, 1)) {
                @Override
                protected void convert(BaseHolder holder, PreSaleLicenseListModel item) {

                    TextView tvLicenseNoValue = (TextView) holder.getView(com.example.yunjj.customer_business.R.id.tv_license_no_value);
                    TextView tvIssuanceTimeValue = (TextView) holder.getView(com.example.yunjj.customer_business.R.id.tv_issuance_time_value);
                    TextView tvBindBuildValue = (TextView) holder.getView(com.example.yunjj.customer_business.R.id.tv_bind_build_value);

                    CustomerTextUtils.setText(tvLicenseNoValue, item.getLicenseNo());
                    CustomerTextUtils.setText(tvIssuanceTimeValue, item.getIssuanceTime());
                    CustomerTextUtils.setText(tvBindBuildValue, item.getBindBuild());

                }

                @Override
                public int getLayoutRes(int viewType) {
                    return com.example.yunjj.customer_business.R.layout.customer_recycle_item_pre_sale_permit;
                }
            };
            binding.rvPreSalePermit.setAdapter(mAdapter);
            // The expand row is shown and wired only for two or more licenses; with exactly one,
            // its visibility is left as it is.
            if (data.size() > 1) {
                binding.llExpand.setVisibility(View.VISIBLE);
                initExpand();
            }
        } else {
            // Hides the list together with its two heading views.
            binding.rvPreSalePermit.setVisibility(View.GONE);
            binding.viewPreSalePermit.setVisibility(View.GONE);
            binding.tvPreSalePermit.setVisibility(View.GONE);
        }
    }
}

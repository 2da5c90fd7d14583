/*
 * Shows a home-screen card for the house-hunting requirement passed in through newInstance.
 * initView reads the bean back from the arguments. With a bean, it lists budget, area name and
 * area as bordered tags in the flow layout and writes the recommended-count headline. Once layout
 * has run, it also places the end ellipsis after the last tag that fits on the row. Without a
 * bean, it shows a prompt and a filled button instead. The detail button opens a page chosen by
 * whether the bean was present, then notifies the optional listener set through
 * setOnClickListener.
 */
package com.example.yunjj.customer_business.ui.fragment.second_hand;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AppShIndexModel;

import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.customer_business.databinding.FragmentSecondHandRoomFindBinding;
import com.example.yunjj.customer_business.ui.activity.ShHuntingServiceActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class SecondHandHomeRoomFindFragment extends BaseFragment {

    /**
     * Single argument key; newInstance writes under it and initView reads the same string back.
     */
    private final static String DATA_BUNDLE_KEY = "DATA_BUNDLE_KEY";

    private FragmentSecondHandRoomFindBinding binding;
    /**
     * Null until initView restores it from the arguments. Null also selects the prompt layout and
     * the completion-page branch of the button.
     */
    private AppShIndexModel.ShFindRoomVOBean shFindRoomVOBean;
    /**
     * Optional callback, read only at click time, so it may be set before or after the view is
     * built.
     */
    private IOnClickListener onClickListener;

    /**
     * The bean goes into the arguments rather than a field, so it is still there when the system
     * recreates the fragment. A null bean is stored as is and later leads to the prompt layout.
     */
    public static SecondHandHomeRoomFindFragment newInstance(AppShIndexModel.ShFindRoomVOBean shFindRoomVOBean){

        SecondHandHomeRoomFindFragment secondHandHomeRoomFindFragment = new SecondHandHomeRoomFindFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable(DATA_BUNDLE_KEY, shFindRoomVOBean);

        secondHandHomeRoomFindFragment.setArguments(bundle);

        return secondHandHomeRoomFindFragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSecondHandRoomFindBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {

        if (getArguments() != null) {

            Serializable bundle = getArguments().getSerializable(DATA_BUNDLE_KEY);

            // The instanceof test also fails for a missing or null entry, which leaves the field
            // null.
            if (bundle instanceof AppShIndexModel.ShFindRoomVOBean) {

                this.shFindRoomVOBean = (AppShIndexModel.ShFindRoomVOBean) bundle;

            }
        }


        if (shFindRoomVOBean != null) {

            //从后台拿出标签数据
            ArrayList<String> tempTestList = new ArrayList<>();

            // The order added here is the tag order on screen: budget, then area name, then area.
            tempTestList.add(shFindRoomVOBean.budget);
            tempTestList.add(shFindRoomVOBean.areaName);
            tempTestList.add(shFindRoomVOBean.area);

            setStringTagAdapter(tempTestList);

            // Counted once here and captured by the layout listener below, which scans only this
            // many children.
            int childCount = binding.tflTag.getChildCount();

            //顶部文本设置
            if (shFindRoomVOBean.findNum > 0) {

                //今日为您推荐XX个房源
                SpanUtils spanUtils = SpanUtils
                        .with(binding.tvTopText)
                        .append("今日为您定制推荐 ")
                        .append(String.valueOf(shFindRoomVOBean.findNum));


                // The typeface is read from the activity's assets, so it is skipped while the
                // fragment has no activity.
                if (getActivity() != null) {

                    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),"baron_neue_bold.otf");

                    spanUtils.setTypeface(typeface);
                }

                // create() writes the built text into tvTopText. When findNum is zero or less,
                // this block is skipped and the headline keeps the layout's own text.
                spanUtils
                        .setFontSize(20, true)
                        .append(" 个房源")
                        .create();
            }

            //房源详情按钮设置
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Outlined button style for when a requirement exists; the else branch uses a filled
            // style instead.
            gradientDrawable.setStroke(1, Color.parseColor("#FF4A2E"));
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(2));
            binding.tvDetailButton.setBackground(gradientDrawable);

            //标签列表能溢出，就显示省略号
            binding.tflTag.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // Each tag is charged 10dp on top of its width to allow for the gap between
                    // tags.
                    int addPadding = DensityUtil.dp2px(10);

                    int width = binding.tflTag.getWidth();

                    int getWidth = 0;

                    View view = null;

                    // Walks the children left to right, keeping the last one whose running total
                    // still fits. Example: width 300px, tags 80, 90 and 150px, and 10dp = 30px.
                    // The first gives 110, the second gives 230, and the third would reach 410 and
                    // fails. The second tag is kept and the scan stops.
                    for (int i = 0; i < childCount; i++) {

                        //获取子View
                        View child = binding.tflTag.getChildAt(i);

                        int childWidth = child.getWidth();

                        int childVisibility = child.getVisibility();

                        //如果这个view是隐藏的，就跳过这个view
                        if (childVisibility == View.GONE) {
                            continue;
                        }

                        //如果下一个view的宽度符合规则
                        if (childWidth + getWidth + addPadding <= width) {
                            view = child;

                            getWidth += childWidth + addPadding;

                            continue;
                        }

                        break;
                    }

                    // view stays null when no visible tag fits, and the ellipsis is then left
                    // where it was.
                    if (view != null) {
                        int[] viewLocation = new int[2];

                        view.getLocationOnScreen(viewLocation);

                        // The right edge of the last fitting tag, in screen coordinates and pulled
                        // back by 11dp, becomes the ellipsis offset.
                        float moveX = viewLocation[0] + view.getWidth() - DensityUtil.dp2px(11);

                        binding.endEllipsis.setTranslationX(moveX);

                        binding.endEllipsis.requestLayout();
                    }


                    //让此监听只触发一次之后，就把此监听取消了
                    binding.tflTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });


        } else {

            //如果房源字段 = null，则显示文本
            //完善找房需求，定制化推荐房源
            binding.tvTopText.setText("完善找房需求，定制化推荐房源");

            // A filled background with white text, used for the prompt to complete the
            // requirement.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#FF4A2E"));
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(2));
            binding.tvDetailButton.setBackground(gradientDrawable);
            binding.tvDetailButton.setTextColor(Color.WHITE);
            //完善找房卡
            binding.tvDetailButton.setText("完善找房卡");
            //预算  区域  户型
            binding.tvNeedText.setText("预算  区域  户型");

        }

        //房源详情按钮设置
        binding.tvDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks the debounce helper rejects stop here, so rapid taps start only one page.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // The branch is chosen from the field at click time, which initView has set before
                // the listener exists.
                if (shFindRoomVOBean != null) {
                    //房源详情
                    ShHuntingServiceActivity.start(getContext(), 1);
                } else {
                    //编辑按钮跳转
                    WebStart.toCompleteFindHouseCard(getContext(),
                            false,
                            0,
                            2);
                }

                // The listener is told only after the navigation call, and only for clicks that
                // pass the debounce.
                if (onClickListener != null) {
                    onClickListener.detailButton();
                }
            }
        });

    }


    /**
     * Builds one TextView per string and hands the adapter to tflTag; the adapter is also returned
     * to the caller.
     */
    private TagAdapter<String> setStringTagAdapter(ArrayList<String> stringArrayList) {

        TagAdapter<String> tagAdapter = new TagAdapter<String>(stringArrayList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView textView = new TextView(parent.getContext());

                //默认内边距
                int defaultPadding = 2;

                // Corner radius and padding both come from this 2dp value. Padding is doubled
                // sideways by padding << 1, giving 4dp left and right and 2dp top and bottom.
                int padding = DensityUtil.dp2px(defaultPadding);

                // A literal "..." entry gets no border, so it shows as plain ellipsis text.
                if (!TextUtils.equals("..." , s)) {

                    //设置边框圆角和线条颜色
                    GradientDrawable gradientDrawable = new GradientDrawable();

                    gradientDrawable.setCornerRadius(padding);

                    gradientDrawable.setStroke(1, Color.parseColor("#CCCCCC"));

                    textView.setBackground(gradientDrawable);
                }

                //设置内边距
                textView.setPadding(padding << 1, padding, padding << 1, padding);

                //设置文字大小
                textView.setTextSize(10);
                
                //设置文字颜色
                textView.setTextColor(Color.parseColor("#999999"));

                textView.setText(s);

                return textView;
            }
        };

        // Setting the adapter is what fills tflTag with the tag views.
        binding.tflTag.setAdapter(tagAdapter);

        return tagAdapter;
    }

    /**
     * 测试用数据
     */
    private void setTestData() {

        // Sample values are filled in only when no bean exists, so a restored bean is never
        // overwritten.
        if (shFindRoomVOBean == null) {
            shFindRoomVOBean = new AppShIndexModel.ShFindRoomVOBean();

            shFindRoomVOBean.area = "100";
            shFindRoomVOBean.areaName = "三乡镇";
            shFindRoomVOBean.budget = "100万-200万";
            shFindRoomVOBean.findNum = 1088;
        }
    }

    /**
     * Lets the host react after the detail button has started its page.
     */
    public interface IOnClickListener {

        void detailButton();

    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public SecondHandHomeRoomFindFragment setOnClickListener(IOnClickListener iOnClickListener) {

        this.onClickListener = iOnClickListener;

        return this;
    }
}

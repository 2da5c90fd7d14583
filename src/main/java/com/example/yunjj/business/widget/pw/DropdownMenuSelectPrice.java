/*
 * Builds a price-filter dropdown panel in code. It has a row of group titles, shown only for more
 * than one group, then a pager whose pages each hold a three-column grid of preset options above a
 * min/max numeric input pair, then a reset/confirm bar. The first group is wired to sumAdapter and
 * sumEditTexts, and the second to unitAdapter and unitEditTexts. Tapping a preset clears the
 * inputs, and typing clears the presets, with the resetAdapter flag keeping the two from undoing
 * each other. Confirm or Enter passes the adapters' value lists to the listener and dismisses
 * through the menu instance, so setiDropDownMenusInstance must be called before either can be
 * used.
 */
package com.example.yunjj.business.widget.pw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.MoreItemAdapter;
import com.example.yunjj.business.adapter.viewPager.ViewPagerAdapter;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * Serves as the content of a DropDownMenuView: getContextView returns this panel itself and
 * canShowContent is always true.
 */
public class DropdownMenuSelectPrice extends LinearLayout implements DropDownMenuView.IDropDownMenu {

    /**
     * Receives the selected preset values of the first (sum) and second (unit) groups when the
     * user confirms or presses Enter in an input.
     */
    public interface ISelectListener {
        void select(ArrayList<String> sumList, ArrayList<String> unitList);
    }

    private ISelectListener iSelectListener;
    /**
     * Set after construction; confirm, Enter and titleShowHeight call it without a null check.
     */
    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;
    private WrapContentHeightViewPager mViewPager;
    /**
     * Created only when more than one group is passed in; otherwise it stays null and
     * setItemCurrent stops after clearing state.
     */
    private ArrayList<TextView> topTitleViews;
    public static int animTime = 300;
    /**
     * Index of the page in view, updated by tab clicks and page swipes; reset and the reset button
     * re-select it, which clears every selection and input.
     */
    private int mPosition;
    //编辑单价单位是万元的
    private boolean editPriceUnitIsWan = false;
    //输入框变化时是否重置选项
    private boolean resetAdapter;

    /**
     * Every input in page order, two per page (min, then max); tags 0..2n-1 follow the same order.
     */
    private ArrayList<EditText> editTexts = new ArrayList<>();
    /**
     * Min and max inputs of page 0 only, at indexes 0 and 1; unitEditTexts holds the same for page
     * 1.
     */
    private ArrayList<EditText> sumEditTexts = new ArrayList<>();
    private ArrayList<EditText> unitEditTexts = new ArrayList<>();

    private MoreItemAdapter sumAdapter;
    private MoreItemAdapter unitAdapter;
    /**
     * Holds only the first two groups' adapters, since later groups get no adapter.
     */
    private ArrayList<MoreItemAdapter> adapters;
    /**
     * When true, the option at positionConflict is exclusive: it cannot stay selected together
     * with any other option in the same grid.
     */
    public boolean isUnlimited = false;
    public int positionConflict = 0;

    /**
     * Clears every adapter and input first, then highlights the tab, clamping the index to the
     * last tab, and moves the pager. When called from onPageSelected the pager is already on that
     * page, so the check skips the move.
     */
    public void setItemCurrent(int position) {

        if (resetTopTextView()) return;

        topTitleViews.get(Math.min(topTitleViews.size() - 1, position)).setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
        topTitleViews.get(Math.min(topTitleViews.size() - 1, position)).setTypeface(Typeface.DEFAULT_BOLD);
        //移动对应的viewPager
        if (mViewPager != null && mViewPager.getCurrentItem() != position) mViewPager.setCurrentItem(position);
    }

    /**
     * Returns true when there are no tabs, telling callers to stop. The adapters and inputs are
     * cleared either way, and every tab is greyed before one is highlighted again.
     */
    public boolean resetTopTextView() {
        resetAdapter();
        resetEdit();
        if (topTitleViews == null || topTitleViews.size() == 0) return true;

        for (TextView topTitleView : topTitleViews) {
            topTitleView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            topTitleView.setTypeface(Typeface.DEFAULT);
        }

        return false;
    }

    /**
     * Setting "" fires each input's TextWatcher, which also clears the adapters whenever
     * resetAdapter is true.
     */
    private void resetEdit() {
        if (editTexts == null || editTexts.size() == 0) return;
        for (EditText editText : editTexts) {
            editText.setText("");
        }
    }

    public void resetAdapter() {
        if (adapters == null || adapters.size() == 0) return;
        for (MoreItemAdapter adapter : adapters) {
            adapter.reset();
        }
    }

    /**
     * Replaces the options of groups 0 and 1, so both adapters must exist, meaning the constructor
     * received at least two groups. It then clears all selections and returns to the first page.
     */
    public void setData(ArrayList<MoreSelectBean> moreSelectBeans) {
        sumAdapter.setData(moreSelectBeans.get(0).getSelectBeans());
        unitAdapter.setData(moreSelectBeans.get(1).getSelectBeans());
        sumAdapter.notifyDataSetChanged();
        unitAdapter.notifyDataSetChanged();
        setItemCurrent(0);
    }

    /**
     * Same clearing as the index version, but it highlights the given title view and leaves the
     * pager where it is.
     */
    public void setItemCurrent(TextView currentTextView) {

        if (resetTopTextView()) return;

        //上面条更新
        currentTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
        currentTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private ArrayList<MoreSelectBean> mMoreSelectBeans;

    /**
     * @param context       上下文
     * @param moreSelectBeans 传递参数
     */
    public DropdownMenuSelectPrice(Context context, ISelectListener _iSelectListener, ArrayList<MoreSelectBean> moreSelectBeans) {
        this(context, _iSelectListener, moreSelectBeans, false);
    }

    /**
     * editPriceUnitIsWan is stored before initView because the input hints read it while they are
     * built.
     */
    public DropdownMenuSelectPrice(Context context, ISelectListener _iSelectListener, ArrayList<MoreSelectBean> moreSelectBeans, boolean editPriceUnitIsWan) {
        super(context);
        iSelectListener = _iSelectListener;
        mMoreSelectBeans = moreSelectBeans;
        this.editPriceUnitIsWan = editPriceUnitIsWan;
        //设置背景为白色
        setBackgroundColor(Color.WHITE);
        //垂直布局
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView(context, moreSelectBeans);

    }

    /**
     * Sets the hosting activity's whole window to SOFT_INPUT_ADJUST_NOTHING, so the keyboard no
     * longer resizes or pans that window while it is open.
     */
    private void initView(Context context, ArrayList<MoreSelectBean> moreSelectBeans) {
        if (context instanceof Activity) ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //添加上面条
        if (moreSelectBeans.size() > 1) {
            LinearLayout topTitleLayout = new LinearLayout(context);
            topTitleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50)));
            topTitleLayout.setOrientation(HORIZONTAL);
            topTitleViews = new ArrayList<>();
            //添加上面的条目
            for (int i = 0; i < moreSelectBeans.size(); i++) {
                LinearLayout.LayoutParams topTitleTextViewL = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);

                TextView topTitleTextView = new TextView(context);
                topTitleTextView.setText(moreSelectBeans.get(i).getTitle());
                topTitleTextView.setTextSize(16);
                topTitleTextView.setTag(i);
                topTitleTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
                topTitleTextView.setGravity(Gravity.CENTER);
                topTitleTextView.setLayoutParams(topTitleTextViewL);
                topTitleTextView.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)){
                        return;
                    }
                    mPosition = (int) v.getTag();
                    setItemCurrent((int) v.getTag());
                });

                topTitleViews.add(topTitleTextView);

                topTitleLayout.addView(topTitleTextView);

            }
            // At this point mViewPager and adapters are still null; the null checks in
            // setItemCurrent and resetAdapter let this call only restyle the tabs.
            setItemCurrent(0);
            mPosition = 0;
            addView(topTitleLayout);
        }


        //创建中间
        mViewPager = new WrapContentHeightViewPager(getContext());
        mViewPager.setOverScrollMode(OVER_SCROLL_NEVER);
        ArrayList<View> mViews = new ArrayList<>();
        adapters = new ArrayList<>();
        // idx counts groups to pick the adapter wiring; idx2 numbers the inputs across all pages.
        int idx = 0, idx2 = 0;
        for (MoreSelectBean bean : moreSelectBeans) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

            // Only groups 0 and 1 get an adapter; any later group still gets a page and an input
            // pair, but an empty grid.
            if (idx == 0) {
                sumAdapter = new MoreItemAdapter(bean.getSelectBeans());
                // The flag is dropped around resetEdit so that clearing the inputs does not also
                // clear the option the user just picked.
                sumAdapter.setOnSelectListener(position -> {
                    resetAdapter = false;
                    resetEdit();
                    resetAdapter = true;
                    // The exclusive-option rule is skipped while the RecyclerView is computing a
                    // layout, because RecyclerView rejects notifyDataSetChanged at that time.
                    if (isUnlimited && !recyclerView.isComputingLayout()) {

                        // With positionConflict 0, tapping 0 leaves only 0 selected, and tapping 2
                        // while 0 is selected deselects 0 and keeps only 2.
                        if (position == positionConflict) {
                            sumAdapter.selectOnlyPosition(positionConflict);
                            sumAdapter.notifyDataSetChanged();
                        } else if (sumAdapter.getData().get(positionConflict).isSelect()) {
                            sumAdapter.unSelectPosition(positionConflict);
                            sumAdapter.selectOnlyPosition(position);
                            sumAdapter.notifyDataSetChanged();
                        }
                    }
                });
                recyclerView.setAdapter(sumAdapter);
                adapters.add(sumAdapter);
            } else if (idx == 1) {
                // Mirrors the page-0 listener for the second group, applying the same exclusive
                // rule to unitAdapter.
                unitAdapter = new MoreItemAdapter(bean.getSelectBeans());
                unitAdapter.setOnSelectListener(position -> {
                    resetAdapter = false;
                    resetEdit();
                    resetAdapter = true;
                    if (isUnlimited && !recyclerView.isComputingLayout()) {
                        if (position == positionConflict) {
                            unitAdapter.selectOnlyPosition(positionConflict);
                            unitAdapter.notifyDataSetChanged();
                        } else if (unitAdapter.getData().get(positionConflict).isSelect()) {
                            unitAdapter.unSelectPosition(positionConflict);
                            unitAdapter.selectOnlyPosition(position);
                            unitAdapter.notifyDataSetChanged();
                        }
                    }
                });
                recyclerView.setAdapter(unitAdapter);
                adapters.add(unitAdapter);
            }

            LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            LinearLayout itemLayout = new LinearLayout(getContext());
            itemLayout.setOrientation(VERTICAL);
            p.leftMargin = DensityUtil.dp2px(getContext(), 15);
            p.bottomMargin = DensityUtil.dp2px(getContext(), 15);
            recyclerView.setLayoutParams(p);
            itemLayout.addView(recyclerView);

            LinearLayout horizontalLayout = new LinearLayout(context);
            horizontalLayout.setOrientation(HORIZONTAL);
            horizontalLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 80)));

            // The same weighted params are shared by both inputs, so they split the row width
            // equally around the 至 label.
            LayoutParams editL = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            EditText editText = new EditText(context);
            editText.setHint(String.format("最低(%s元)", editPriceUnitIsWan ? "万" : ""));
            editText.setLayoutParams(editL);
            editText.setBackground(null);
            editText.setGravity(Gravity.CENTER);
            editText.setTextSize(15);
            editText.setTag(idx2++);
            editText.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.color_cccccc, null));
            editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editTexts.add(editText);

            TextView toTextView = new TextView(context);
            toTextView.setText("至");
            toTextView.setTextSize(15);
            toTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            toTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));

            EditText editText2 = new EditText(context);
            editText2.setHint(String.format("最高(%s元)", editPriceUnitIsWan ? "万" : ""));
            editText2.setLayoutParams(editL);
            editText2.setBackground(null);
            editText2.setGravity(Gravity.CENTER);
            editText2.setTextSize(15);
            editText2.setTag(idx2++);
            editText2.setHintTextColor(ResourcesCompat.getColor(getResources(), R.color.color_cccccc, null));
            editText2.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
            editTexts.add(editText2);

            horizontalLayout.addView(editText);
            horizontalLayout.addView(toTextView);
            horizontalLayout.addView(editText2);

            // Pairs this page's inputs with its adapter so the getters can read the typed range of
            // page 0 or page 1.
            if (idx == 0) {
                sumEditTexts.add(editText);
                sumEditTexts.add(editText2);
            } else if (idx == 1) {
                unitEditTexts.add(editText);
                unitEditTexts.add(editText2);
            }

            idx++;
            itemLayout.addView(horizontalLayout);
            mViews.add(itemLayout);


        }

        for (EditText editText : editTexts) {
            // On Enter release it reports only the adapters' preset values, with an empty list for
            // a missing adapter, then dismisses. Returning false lets the key event continue to
            // normal handling.
            editText.setOnKeyListener((v, keyCode, _event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER && _event.getAction() == KeyEvent.ACTION_UP) {
                    iSelectListener.select(sumAdapter==null?new ArrayList<>():sumAdapter.getValueList(), unitAdapter==null?new ArrayList<>():unitAdapter.getValueList());
                    iDropDownMenusInstance.dismiss();
                }
                return false;
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    if (resetAdapter) {
                        resetAdapter();
                    }
                }
            });
        }

        mViewPager.setAdapter(new ViewPagerAdapter(mViews));
        mViewPager.setMode(1);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                setItemCurrent(position);
            }
        });
        addView(mViewPager);

        //加上按钮
        LinearLayout clickLayout = new LinearLayout(context);
        clickLayout.setBackgroundResource(R.drawable.shadow_top_9);
        clickLayout.setOrientation(HORIZONTAL);
        LayoutParams clickLayoutL = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50));
        // The negative margin pulls the button bar 10dp up over the pager's bottom edge.
        clickLayoutL.topMargin = -DensityUtil.dp2px(getContext(), 10);
        clickLayout.setLayoutParams(clickLayoutL);

        LinearLayout.LayoutParams resetL = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        TextView reset = new TextView(context);
        reset.setText("重置");
        reset.setTextSize(17);
        reset.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
        reset.setGravity(Gravity.CENTER);
        reset.setLayoutParams(resetL);
        // Keeps the current page but clears all presets and inputs in every group.
        reset.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            setItemCurrent(mPosition);
        });

        View splitLine = new View(getContext());
        LayoutParams splitLineL = new LayoutParams(DensityUtil.dp2px(getContext(), 1f),
                DensityUtil.dp2px(getContext(), 30));
        splitLineL.gravity = Gravity.CENTER_VERTICAL;
        splitLine.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null));
        splitLine.setLayoutParams(splitLineL);

        TextView sure = new TextView(context);
        sure.setText("确认");
        sure.setTextSize(17);
        sure.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
        sure.setGravity(Gravity.CENTER);
        sure.setLayoutParams(resetL);
        // Reports the values first, then updates the title highlight from the page in view, then
        // dismisses.
        sure.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            iSelectListener.select(sumAdapter==null?new ArrayList<>():sumAdapter.getValueList(), unitAdapter==null?new ArrayList<>():unitAdapter.getValueList());
            titleShowHeight();
            iDropDownMenusInstance.dismiss();
        });

        clickLayout.addView(reset);
        clickLayout.addView(splitLine);
        clickLayout.addView(sure);
        addView(clickLayout);
    }

    /**
     * Tells the menu whether the title should look selected, based only on the visible page's
     * adapter having any value, not on typed input. For example, page 1 with one unit preset gives
     * true.
     */
    private void titleShowHeight() {
        if (sumAdapter != null && mViewPager.getCurrentItem() == 0) {
            iDropDownMenusInstance.setTitle(null, sumAdapter.getValueList() != null && sumAdapter.getValueList().size() > 0);
        } else if (unitAdapter != null && mViewPager.getCurrentItem() == 1) {
            iDropDownMenusInstance.setTitle(null, unitAdapter.getValueList() != null && unitAdapter.getValueList().size() > 0);
        } else {
            iDropDownMenusInstance.setTitle(null, false);
        }
    }

    /**
     * Copies the preset values and appends a "min-max" entry when either input is filled. Math.min
     * keeps the index in range; with two inputs it reads indexes 0 and 1. With the wan unit, min 5
     * and max 10 give "50000-100000". Requires the first group to exist.
     */
    public ArrayList<String> getSumList() {
        ArrayList<String> returnList = new ArrayList<>(sumAdapter.getValueList());

        String min = TextViewUtils.getTextString(sumEditTexts.get(Math.min(0, sumEditTexts.size() - 1)));
        String max = TextViewUtils.getTextString(sumEditTexts.get(Math.min(1, sumEditTexts.size() - 1)));
        if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
            ArrayList<String> sumList = new ArrayList<>();
            sumList.add(NumberUtil.toInt(min) * (editPriceUnitIsWan ? 10000 : 1) + "-" + NumberUtil.toInt(max) * (editPriceUnitIsWan ? 10000 : 1));
            returnList.addAll(sumList);
        }
        return returnList;
    }

    /**
     * Like getSumList, but it parses with NumberUtil.toFloat2 and casts to int after scaling,
     * which truncates; with the wan unit, 3 and 8 give "30000-80000".
     */
    public ArrayList<String> getUnitList() {
        ArrayList<String> returnList = new ArrayList<>(unitAdapter.getValueList());

        String min = TextViewUtils.getTextString(unitEditTexts.get(Math.min(0, unitEditTexts.size() - 1)));
        String max = TextViewUtils.getTextString(unitEditTexts.get(Math.min(1, unitEditTexts.size() - 1)));
        if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
            ArrayList<String> unitList = new ArrayList<>();
            unitList.add((int) (NumberUtil.toFloat2(min) * (editPriceUnitIsWan ? 10000 : 1)) + "-" + (int) (NumberUtil.toFloat2(max) * (editPriceUnitIsWan ? 10000 : 1)));
            returnList.addAll(unitList);
        }
        return returnList;
    }

    /**
     * Builds display labels instead of values: an empty min shows as 0 and an empty max leaves the
     * range open. Min empty and max 200 give "0元-200元"; min 50 and max empty with the wan unit
     * give "50万元-".
     */
    public ArrayList<String> getSumTextList() {
        ArrayList<String> returnList = new ArrayList<>(sumAdapter.getTextList());

        String min = TextViewUtils.getTextString(sumEditTexts.get(Math.min(0, sumEditTexts.size() - 1)));
        String max = TextViewUtils.getTextString(sumEditTexts.get(Math.min(1, sumEditTexts.size() - 1)));
        if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
            ArrayList<String> sumList = new ArrayList<>();
            String unit = editPriceUnitIsWan ? "万元" : "元";
            sumList.add((TextUtils.isEmpty(min) ? ("0" + unit) : min + unit) + "-" + (TextUtils.isEmpty(max) ? "" : max + unit));
            returnList.addAll(sumList);
        }
        return returnList;
    }

    /**
     * Same label rules as getSumTextList, applied to the second group's preset texts and inputs.
     */
    public ArrayList<String> getUnitTextList() {
        ArrayList<String> returnList = new ArrayList<>(unitAdapter.getTextList());

        String min = TextViewUtils.getTextString(unitEditTexts.get(Math.min(0, unitEditTexts.size() - 1)));
        String max = TextViewUtils.getTextString(unitEditTexts.get(Math.min(1, unitEditTexts.size() - 1)));
        if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
            ArrayList<String> unitList = new ArrayList<>();
            String unit = editPriceUnitIsWan ? "万元" : "元";
            unitList.add((TextUtils.isEmpty(min) ? ("0" + unit) : min + unit) + "-" + (TextUtils.isEmpty(max) ? "" : max + unit));
            returnList.addAll(unitList);
        }
        return returnList;
    }

    public MoreItemAdapter getSumAdapter() {
        return sumAdapter;
    }

    public MoreItemAdapter getUnitAdapter() {
        return unitAdapter;
    }

    /**
     * Refreshes the title state as soon as the menu instance is attached.
     */
    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
        titleShowHeight();
    }

    @Override
    public boolean canShowContent() {
        return true;
    }

    @Override
    public View getContextView() {
        return this;
    }

    /**
     * Clears all selections and inputs on the current page's tab, then refreshes the title from
     * the cleared state.
     */
    @Override
    public void reset() {
        setItemCurrent(mPosition);
        titleShowHeight();
    }
}

/*
 * Drives a dropdown panel that picks a price filter in one of two modes, total price and unit
 * price, each with a grid of preset options and a typed min/max pair. Each title TextView maps to
 * a TitleHolder that keeps its options' selection flags and its typed range, and the grid adapter
 * and the two inputs show the holder of selectedTitle. onShowing snapshots every holder and
 * onHiding restores that snapshot, so closing without confirming discards changes, while confirm
 * clears the snapshot first. Confirm validates the typed ranges, updates the menu title and hands
 * the selected option strings plus the typed bounds, scaled by 10000, to the listener. The layout
 * must be inflated through getContextView before reset, clicks or setPriceList's holder rebuild
 * have any effect.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.constants.SearchPrice;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @des 经纪人端搜索选择 总价 和 单价
 */
public class DropdownMenuSelectPriceBroker implements DropDownMenuView.IDropDownMenu,
        View.OnClickListener, TextWatcher {
    /**
     * Multiplier applied in toResultInt to typed prices, which are in 万: a typed 1.5 becomes
     * 15000.
     */
    private static final int UNIT_TENTH = 10000;//分割单位为1万
    private static final int SPAN_COUNT = 4;
    private static final int SPACING = DensityUtil.dp2px(14);//价格listItem的diver分割

    private final Context mContext;

    //时刻统计在那一个价格单位中
    private TextView selectedTitle;
    private TextView tvPriceTotalTitle;//总价title
    private TextView tvPriceUnitTitle;//单价title
    private EditText etPriceMin;
    private EditText etPriceMax;

    /**
     * Holds one TitleHolder per title view, keyed by the two title TextViews and filled by
     * initTitleHolderMap; lookups with a view that has no entry give null, which the callers below
     * skip.
     */
    private final Map<TextView, TitleHolder> titleHolderMap = new HashMap<>();
    private MyAdapter myAdapter;

    //总价价格选项
    private final List<String> priceTotalList = new ArrayList<>();
    //单价价格选项
    private final List<String> priceUnitList = new ArrayList<>();

    /**
     * May stay null, in which case confirm still validates and updates the menu title but reports
     * nothing.
     */
    private OnSelectedPriceListener selectedPriceListener;

    /**
     * The listener can be supplied later through setSelectedPriceListener.
     */
    public DropdownMenuSelectPriceBroker(Context context) {
        this(context, null);
    }

    public DropdownMenuSelectPriceBroker(Context context, OnSelectedPriceListener selectedPriceListener) {
        mContext = context;
        this.selectedPriceListener = selectedPriceListener;
    }

    /**
     * Each call inflates a new layout and rebinds every view field and the adapter to it.
     */
    private View getView() {
        View contentView = View.inflate(mContext, R.layout.dropdown_menu_select_price_broker, null);
        initView(contentView);
        return contentView;
    }

    /**
     * The order matters: the title views must be found before initTitleHolderMap keys holders by
     * them, and the adapter must exist before switchToTotal fills it; the option lists used are
     * whatever setPriceList stored earlier, empty otherwise.
     */
    private void initView(View root) {
        tvPriceTotalTitle = root.findViewById(R.id.tv_price_total_title);
        tvPriceUnitTitle = root.findViewById(R.id.tv_price_unit_title);
        etPriceMin = root.findViewById(R.id.et_price_min);
        etPriceMax = root.findViewById(R.id.et_price_max);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        etPriceMin.addTextChangedListener(this);
        etPriceMax.addTextChangedListener(this);
        tvPriceTotalTitle.setOnClickListener(this);
        tvPriceUnitTitle.setOnClickListener(this);
        root.findViewById(R.id.tv_reset).setOnClickListener(this);
        root.findViewById(R.id.tv_confirm).setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, SPACING, false));
        // With change animations off, notifyItemChanged after a toggle redraws the checkbox in
        // place instead of cross-fading two copies.
        if (recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        myAdapter = new MyAdapter();
        myAdapter.setOnItemClickListener((adapter, view, position) -> processItemClick(position));
        recyclerView.setAdapter(myAdapter);

        initTitleHolderMap();
        switchToTotal();
    }

    /**
     * Supplied by the host menu; confirm and reset check it for null before using it.
     */
    private DropDownMenuView.IDropDownMenusInstance menusInstance;

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        menusInstance = iDropDownMenusInstance;
    }

    @Override
    public View getContextView() {
        return getView();
    }

    //备份listItem的状态
    private final Map<ItemBean, Boolean> itemBackupStatusMap = new HashMap<>();

    //备份题头的输入状态
    private final Map<TitleHolder, Pair<String, String>> itemBackupInputMap = new HashMap<>();

    /**
     * Snapshots every holder, not just the visible one, so onHiding can roll back changes in both
     * modes; ItemBean keeps Object identity, so each snapshot entry belongs to that exact item
     * instance.
     */
    @Override
    public void onShowing() {
        Collection<TitleHolder> titleHolders = titleHolderMap.values();
        for (TitleHolder holder : titleHolders) {
            List<ItemBean> priceItemList = holder.getPriceItemList();
            for (ItemBean item : priceItemList) {
                itemBackupStatusMap.put(item, item.isSelected());
            }
            itemBackupInputMap.put(holder, new Pair<>(holder.getManualPriceMin(), holder.getManualPriceMax()));
        }
    }

    /**
     * Restores the snapshot taken when the menu opened; confirm empties both maps before
     * dismissing, so a hide that follows a confirm finds nothing to restore and keeps the
     * confirmed state.
     */
    @Override
    public void onHiding() {
        if (!itemBackupStatusMap.isEmpty() || !itemBackupInputMap.isEmpty()) {
            Collection<TitleHolder> titleHolders = titleHolderMap.values();
            for (TitleHolder holder : titleHolders) {
                List<ItemBean> priceItemList = holder.getPriceItemList();
                for (ItemBean item : priceItemList) {
                    Boolean isSelected = itemBackupStatusMap.get(item);
                    if (isSelected != null) {
                        item.setSelected(isSelected);
                    }
                }
                Pair<String, String> pair = itemBackupInputMap.get(holder);
                if (pair != null) {
                    holder.setManualPriceMin(pair.first);
                    holder.setManualPriceMax(pair.second);
                }
            }
            if (!itemBackupStatusMap.isEmpty()) {
                myAdapter.notifyDataSetChanged();
            }
            // Clearing here means a second hide without a new show restores nothing.
            itemBackupStatusMap.clear();
            itemBackupInputMap.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early when the debounce helper rejects the click, so a quick repeat tap does not
        // switch, reset or confirm twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int viewId = v.getId();
        if (viewId == R.id.tv_price_total_title) {//总价
            switchToTotal();
        } else if (viewId == R.id.tv_price_unit_title) {//单价
            switchToUnit();
        } else if (viewId == R.id.tv_reset) {//重置
            processClickReset();
        } else if (viewId == R.id.tv_confirm) {//完成
            processClickConfirm();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing anything deselects every option in the visible grid; the adapter holds the same
        // ItemBean objects as the holder, so this changes the holder's state too. Together with
        // processItemClick this keeps options and a typed range from both being active.
        if (s.toString().length() > 0) {
            boolean flag = false;
            List<ItemBean> itemBeans = myAdapter.getData();
            for (ItemBean itemBean : itemBeans) {
                if (itemBean.isSelected()) {
                    flag = true;
                    itemBean.setSelected(false);
                }
            }
            if (flag) {
                myAdapter.notifyDataSetChanged();
            }
        }
        String substr = s.toString().trim();
        // Text such as ".5" is wiped: setText("") fires this watcher again with empty text, which
        // then stores "" into the holder for the still-focused field.
        boolean start = substr.startsWith(".");//为true的话当前输入框就置为空

        //当manualPrice发生改变就将数据存起来
        TitleHolder titleHolder = titleHolderMap.get(selectedTitle);
        // Null when no holder exists for the current title, for example before setPriceList has
        // filled the map after inflation.
        if (titleHolder == null) {
            return;
        }
        //然后将输入框的text替换
        if (etPriceMin.isFocused()) {
            // Only the focused field is copied into the holder, so setText calls made while
            // neither field has focus do not overwrite the stored range.
            if (start) {
                etPriceMin.setText("");
            } else {
                titleHolder.setManualPriceMin(substr);
            }
        } else if (etPriceMax.isFocused()) {
            if (start) {
                etPriceMax.setText("");
            } else {
                titleHolder.setManualPriceMax(substr);
            }
        }
    }

    //设置价格数据
    public void setPriceList(List<String> priceTotalList, List<String> priceUnitList) {
        // The new lists are copied in; when the layout has not been inflated yet they are only
        // stored and initView builds holders from them later.
        this.priceTotalList.clear();
        this.priceUnitList.clear();
        this.priceTotalList.addAll(priceTotalList);
        this.priceUnitList.addAll(priceUnitList);

        if (myAdapter == null) {
            return;
        }
        // initTitleHolderMap only adds missing keys, so the map is emptied first to force holders
        // built from the new lists, all unselected and with empty input.
        titleHolderMap.clear();
        initTitleHolderMap();
        // Clearing the flag defeats the early return in switchToTotal/switchToUnit, so freshUI
        // runs and the grid and inputs show the new holder of the current mode.
        if (selectedTitle != null) {
            selectedTitle.setSelected(false);
        }
        if (selectedTitle == tvPriceUnitTitle) {
            switchToUnit();
        } else {
            switchToTotal();
        }
    }

    @Override
    public void reset() {
        // Does nothing before the layout is inflated, because processClickReset touches the
        // adapter and the inputs.
        if (myAdapter == null) {
            return;
        }
        processClickReset();
        // Dropping the snapshots stops a later onHiding from bringing back the state that was just
        // reset.
        itemBackupStatusMap.clear();
        itemBackupInputMap.clear();
        if (menusInstance != null) {
            menusInstance.setTitle(null, false);
        }
    }

    /**
     * Clears every holder, not only the visible one, then redraws the grid and empties both
     * inputs.
     */
    private void processClickReset() {
        Collection<TitleHolder> titleHolders = titleHolderMap.values();
        for (TitleHolder holder : titleHolders) {
            List<ItemBean> priceItemList = holder.getPriceItemList();
            for (ItemBean item : priceItemList) {
                item.setSelected(false);
            }
            holder.setManualPriceMax("");
            holder.setManualPriceMin("");
        }

        myAdapter.notifyDataSetChanged();
        // The keyboard is hidden before focus is cleared because tryHideSoftKeyboard finds its
        // target by focus.
        tryHideSoftKeyboard();
        etPriceMin.setText("");
        etPriceMax.setText("");

        etPriceMin.clearFocus();
        etPriceMax.clearFocus();
    }

    private void processClickConfirm() {
        // Emptied before validation, so the open panel's edits are no longer rolled back on hide
        // even if validation then fails and the panel stays open.
        itemBackupStatusMap.clear();
        itemBackupInputMap.clear();
        //先确认输入框的几种情况是否合法
        if (!checkValidForManualEdit()) {
            return;
        }
        //是否有选中的item或者输入框
        boolean withPriceRangeInput = false;
        //标题栏可能显示的规格内容
        int selectItemSize = 0;
        String manualPriceMin;
        String manualPriceMax;
        Collection<TitleHolder> titleHolders = titleHolderMap.values();
        // selectItemSize counts selected options across holders until a holder with a typed range
        // is reached; that holder sets the count to 1 and stops the loop. Example: three options
        // selected and no input gives 3, a typed "100-200" gives 1.
        for (TitleHolder holder : titleHolders) {
            manualPriceMin = holder.getManualPriceMin();
            manualPriceMax = holder.getManualPriceMax();
            //如果这组输入框有输入
            if (!TextUtils.isEmpty(manualPriceMin) || !TextUtils.isEmpty(manualPriceMax)) {
                withPriceRangeInput = true;
                StringBuilder priceBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(manualPriceMin)) {
                    priceBuilder.append(manualPriceMin);
                }
                priceBuilder.append("-");
                if (!TextUtils.isEmpty(manualPriceMax)) {
                    priceBuilder.append(manualPriceMax);
                }
                selectItemSize = 1;
                break;
            } else {
                List<ItemBean> itemBeans = holder.getPriceItemList();
                for (ItemBean item : itemBeans) {
                    if (item.isSelected()) {
                        selectItemSize += 1;
                    }
                }
            }
        }

        //更新提交结果
        if (menusInstance != null) {
            menusInstance.dismiss();
            // With 3 options the title becomes the default title followed by "(3)"; with a count
            // of 0 the text is null and the second argument is false.
            String text = selectItemSize == 0 ? null : menusInstance.getDefTitle() + "(" + selectItemSize + ")";
            menusInstance.setTitle(text, selectItemSize > 0 || withPriceRangeInput);
        }

        // Both modes are reported whichever is visible; a holder missing from the map yields an
        // empty option list and "" bounds, which convert to -1.
        if (selectedPriceListener != null) {
            //先记录总价的选项数据
            List<String> tempTotalResult = new ArrayList<>();
            TitleHolder totalHolder = titleHolderMap.get(tvPriceTotalTitle);
            String totalPriceMin = "",
                    totalPriceMax = "";
            if (totalHolder != null) {
                totalPriceMin = totalHolder.getManualPriceMin();
                totalPriceMax = totalHolder.getManualPriceMax();
                List<ItemBean> totalItemList = totalHolder.getPriceItemList();
                for (ItemBean bean : totalItemList) {
                    if (bean.isSelected()) {
                        tempTotalResult.add(bean.getContent());
                    }
                }
            }

            //再记录单价的选项数据
            List<String> tempUnitResult = new ArrayList<>();
            TitleHolder unitHolder = titleHolderMap.get(tvPriceUnitTitle);
            String unitPriceMin = "",
                    unitPriceMax = "";
            if (unitHolder != null) {
                unitPriceMin = unitHolder.getManualPriceMin();
                unitPriceMax = unitHolder.getManualPriceMax();
                List<ItemBean> totalItemList = unitHolder.getPriceItemList();
                for (ItemBean bean : totalItemList) {
                    if (bean.isSelected()) {
                        tempUnitResult.add(bean.getContent());
                    }
                }
            }

            // Empty or unparsable bounds turn into -1 here and stay -1 through toResultInt.
            float totalPriceMinF = stringToFloat(totalPriceMin);
            float totalPriceMaxF = stringToFloat(totalPriceMax);
            float unitPriceMinF = stringToFloat(unitPriceMin);
            float unitPriceMaxF = stringToFloat(unitPriceMax);

            selectedPriceListener.onSelectedPriceListener(this,
                    tempTotalResult,
                    toResultInt(totalPriceMinF),
                    toResultInt(totalPriceMaxF),

                    tempUnitResult,
                    toResultInt(unitPriceMinF),
                    toResultInt(unitPriceMaxF)
            );
        }
    }

    /**
     * Empty, null or non-numeric text throws inside parseFloat and is turned into -1 after
     * printing the stack trace.
     */
    private static float stringToFloat(String text) {
        float result;
        try {
            result = Float.parseFloat(text);
        } catch (Exception e) {
            e.printStackTrace();
            result = -1f;
        }
        return result;
    }

    /**
     * Example: "2.5" parses to 2.5f and returns 25000; the int cast drops any fraction left after
     * scaling.
     */
    private static int toResultInt(float priceInFloat) {
        /*
        retValue
        转化到万为单位
        -1 代表无穷大
         */
        return priceInFloat == -1 ? (int) priceInFloat : (int) (priceInFloat * UNIT_TENTH);
    }

    /**
     * The total range is checked first and the unit range only if it passes, so at most one toast
     * appears per confirm.
     */
    private boolean checkValidForManualEdit() {
        boolean retValue = true;
        retValue = retValue && doCheckValidForManualEdit(tvPriceTotalTitle, "总价");
        if (retValue) {
            retValue = doCheckValidForManualEdit(tvPriceUnitTitle, "单价");
        }
        return retValue;
    }

    /**
     * Rules, traced with the -1 from stringToFloat: both empty passes; max without min is
     * rejected; min "5" with max empty gives 5 and -1 and passes as open-ended; min "5" with max
     * "3" is rejected; min "3" with max "5" passes.
     */
    private boolean doCheckValidForManualEdit(TextView title, String subTitle) {
        boolean retValue;
        TitleHolder holder = titleHolderMap.get(title);
        if (holder == null) {
            return true;
        }
        String priceMinStr = holder.getManualPriceMin();
        String priceMaxStr = holder.getManualPriceMax();
        if (TextUtils.isEmpty(priceMinStr) && TextUtils.isEmpty(priceMaxStr)) {
            retValue = true;
        } else if (TextUtils.isEmpty(priceMinStr) && !TextUtils.isEmpty(priceMaxStr)) {
            AppToastUtil.toast(subTitle + "输入了最高值, 而没有输入最低值.");
            retValue = false;
        } else {
            float minPrice = stringToFloat(priceMinStr);
            float maxPrice = stringToFloat(priceMaxStr);
            // Non-numeric min text parses to -1 and lands in this branch.
            if (minPrice < 0) {
                AppToastUtil.toast(subTitle + "输入的最小值范围错误.");
                retValue = false;
            } else if (minPrice > 0 && maxPrice == -1) {
                //填写了最小值, 且没有填写最大值, 这种情况等同于 (最小值 - 无穷大) 合法
                retValue = true;
            } else if (minPrice >= maxPrice) {
                AppToastUtil.toast(subTitle + "输入的最低值大于等于输入最高值.");
                retValue = false;
            } else {
                retValue = true;
            }
        }
        return retValue;
    }

    // 数据从位置处 回调过来.
    private void processItemClick(int position) {
        // The item comes from the adapter, i.e. from the holder of the current mode.
        ItemBean item = myAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        myAdapter.notifyItemChanged(position);
        if (item.isSelected()) {

            tryHideSoftKeyboard();

            // Selecting an option wipes the typed range: fields first, while one may still be
            // focused so the watcher stores "", then the holder directly for the unfocused case;
            // deselecting leaves the range as it is.
            etPriceMax.setText("");
            etPriceMin.setText("");

            etPriceMin.clearFocus();
            etPriceMax.clearFocus();

            TitleHolder titleHolder = titleHolderMap.get(selectedTitle);
            if (titleHolder != null) {
                titleHolder.setManualPriceMin("");
                titleHolder.setManualPriceMax("");
            }
        }
    }

    /**
     * 题头的持有类, 这里将会把对应的价格存放其中
     */
    private static final class TitleHolder {
        //题头的textView
        private final TextView textView;
        //选项的条目
        private final List<ItemBean> priceItemList = new ArrayList<>();
        //手动输入最小值
        private String manualPriceMin = "";
        //手动输入最大值
        private String manualPriceMax = "";

        /**
         * Every option string becomes a new unselected ItemBean; duplicate strings give separate
         * items.
         */
        public TitleHolder(TextView titleView, List<String> list) {
            this.textView = titleView;
            for (String s : list) {
                priceItemList.add(new ItemBean(s));
            }
        }

        public TextView getTextView() {
            return textView;
        }

        public void setPriceItemList(List<String> list) {
            priceItemList.clear();
            for (String s : list) {
                priceItemList.add(new ItemBean(s));
            }
        }

        public List<ItemBean> getPriceItemList() {
            return priceItemList;
        }

        public String getManualPriceMin() {
            return manualPriceMin;
        }

        public void setManualPriceMin(String manualPriceMin) {
            this.manualPriceMin = manualPriceMin;
        }

        public String getManualPriceMax() {
            return manualPriceMax;
        }

        public void setManualPriceMax(String manualPriceMax) {
            this.manualPriceMax = manualPriceMax;
        }
    }

    /**
     * Does not override equals or hashCode, which is what lets the backup map tell identical
     * strings apart.
     */
    private static final class ItemBean {
        /**
         * 内容
         */
        private final String content;
        /**
         * 是否被选中
         */
        private boolean isSelected;

        public ItemBean(String content) {
            this.content = content;
            isSelected = false;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "content='" + content + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }

    private static final class MyAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.dropdown_menu_item_checkbox_broker);
        }

        /**
         * The checkbox only displays state; toggling goes through the adapter's item click
         * listener and processItemClick.
         */
        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            CheckBox cbSelect = helper.getView(R.id.cb_select);
            cbSelect.setChecked(item.isSelected());
            cbSelect.setText(item.getContent());
        }
    }

    //初始化或者重设
    private void initTitleHolderMap() {
        // A title view that is still null is skipped, and an existing holder is kept together with
        // its selections and input.
        if (tvPriceTotalTitle != null && titleHolderMap.get(tvPriceTotalTitle) == null) {
            TitleHolder totalHolder = new TitleHolder(tvPriceTotalTitle, priceTotalList);
            titleHolderMap.put(tvPriceTotalTitle, totalHolder);
        }
        if (tvPriceUnitTitle != null && titleHolderMap.get(tvPriceUnitTitle) == null) {
            TitleHolder unitHolder = new TitleHolder(tvPriceUnitTitle, priceUnitList);
            titleHolderMap.put(tvPriceUnitTitle, unitHolder);
        }
    }

    //点击tvPrice的时候需要切换
    private void switchToTotal() {
        selectedTitle = tvPriceTotalTitle;
        // Tapping the active title returns here, so its state is kept and nothing is redrawn.
        if (selectedTitle.isSelected()) {
            return;
        }
        clearUnselectedTitle();
        freshUI();
    }

    //点击tvPrice的时候需要切换
    private void switchToUnit() {
        selectedTitle = tvPriceUnitTitle;
        if (selectedTitle.isSelected()) {
            return;
        }
        clearUnselectedTitle();
        freshUI();
    }

    //清空没有被选中的题头
    private void clearUnselectedTitle() {
        // Switching modes discards the other mode's options and typed range, so at confirm only
        // the shown mode normally carries input, barring a restore from onHiding.
        Set<Map.Entry<TextView, TitleHolder>> entries = titleHolderMap.entrySet();
        for (Map.Entry<TextView, TitleHolder> entry : entries) {
            TextView textView = entry.getKey();
            TitleHolder holder = entry.getValue();
            if (textView == selectedTitle) {
                continue;
            }
            holder.setManualPriceMin("");
            holder.setManualPriceMax("");
            List<ItemBean> priceItemList = holder.getPriceItemList();
            for (ItemBean item : priceItemList) {
                item.setSelected(false);
            }
        }
    }

    private void freshUI() {
        refreshTitle();
        refreshAdapter();
        freshEdit();
    }

    /**
     * The active title is marked selected and bold, the other one unselected and normal.
     */
    private void refreshTitle() {
        Collection<TitleHolder> titleHolders = titleHolderMap.values();
        for (TitleHolder itemTitle : titleHolders) {
            itemTitle.textView.setSelected(itemTitle.getTextView() == selectedTitle);
            itemTitle.textView.
                    setTypeface(itemTitle.getTextView() == selectedTitle ?
                            Typeface.defaultFromStyle(Typeface.BOLD) :
                            Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Nothing changes when the current title has no holder.
     */
    private void refreshAdapter() {
        TitleHolder titleHolder = titleHolderMap.get(selectedTitle);
        if (titleHolder != null) {
            myAdapter.setList(titleHolder.getPriceItemList());
        }
    }

    /**
     * Loads the stored range of the current mode into the inputs and then drops focus so no field
     * starts in edit mode.
     */
    private void freshEdit() {
        if (etPriceMin == null || etPriceMax == null) {
            return;
        }
        TitleHolder titleHolder = titleHolderMap.get(selectedTitle);
        if (titleHolder == null) {
            return;
        }
        String minStr = titleHolder.getManualPriceMin();
        String maxStr = titleHolder.getManualPriceMax();

        etPriceMin.setText(minStr);
        etPriceMax.setText(maxStr);

        tryHideSoftKeyboard();
        etPriceMin.clearFocus();
        etPriceMax.clearFocus();
    }

    /**
     * The focused field is found before any focus is cleared; with neither field focused the
     * keyboard is left alone.
     */
    private void tryHideSoftKeyboard() {
        EditText currentEdit = null;
        if (etPriceMax.isFocused()) {
            currentEdit = etPriceMax;
        } else if (etPriceMin.isFocused()) {
            currentEdit = etPriceMin;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        if (currentEdit != null) {
            inputMethodManager.hideSoftInputFromWindow(currentEdit.getWindowToken(), 0);
        }
    }

    public void setSelectedPriceListener(OnSelectedPriceListener selectedPriceListener) {
        this.selectedPriceListener = selectedPriceListener;
    }

    /**
     * 根据城市ID设置价格显示
     */
    public void setDataByCityId(int cityId) {
        // true asks for total-price strings, false for unit-price strings.
        List<String> priceTotal = SearchPrice.getPriceStrs(cityId, true);
        List<String> priceUnit = SearchPrice.getPriceStrs(cityId, false);
        // reset runs before the lists change so the old holders are emptied and the menu title
        // cleared before setPriceList rebuilds them.
        reset();
        setPriceList(priceTotal, priceUnit);
    }


    /**
     * Called once per confirm that passes validation, after the menu has been dismissed and its
     * title updated, with this view as the first argument.
     */
    public interface OnSelectedPriceListener {
        /*
            priceTotalList:选中的总价选项
            priceMin / priceMax:手动输入的总价范围, 以万为单位换算, -1 表示未输入
            priceUnitList:选中的单价选项
            priceUnitMin / priceUnitMax:手动输入的单价范围, 以万为单位换算, -1 表示未输入
         */
        void onSelectedPriceListener(DropdownMenuSelectPriceBroker priceView,
                                     List<String> priceTotalList, int priceMin, int priceMax,
                                     List<String> priceUnitList, int priceUnitMin, int priceUnitMax);
    }
}

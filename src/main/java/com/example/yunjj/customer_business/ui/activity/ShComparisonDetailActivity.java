/*
 * Shows a side-by-side comparison table of second-hand houses whose ids arrive in the launching
 * intent. initView reads the ids and an optional HousesData, registers the observers, then asks
 * the view model for comparison data. Each successful response goes to initData, which builds
 * titleData (a blank corner column, one column per house, a trailing placeholder column) and the
 * content rows in contentAllData, then setAdapter builds a fresh VHTableAdapter that reads those
 * fields directly. The horizontal offset is kept in mScrollX and re-applied after every rebuild.
 * Header buttons can remove a house and refetch, open a house's detail page, start a chat with its
 * consulting agent, or return to the selection screen.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ShComparisonDetailModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.param.ShComparisonDetailParam;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.view.im.SecondHouseMsgController;
import com.example.yunjj.business.widget.table.VHBaseAdapter;
import com.example.yunjj.business.widget.table.VHTableView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.ComparisonCarItem;
import com.example.yunjj.customer_business.databinding.ActivityShComparisonDetailBinding;
import com.example.yunjj.customer_business.ui.activity.second_hand.SHProjectDetailsActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ShComparisonDetailActivity extends DefActivity {

    private ActivityShComparisonDetailBinding binding;
    /**
     * Intent extra keys: an Integer ArrayList of house ids, and a Serializable HousesData read
     * back with getSerializableExtra.
     */
    private static final String TOP_PROJECT_MODELS = "top_project_models";
    private static final String TOP_PROJECT_AGENT_CONSULT = "top_project_agent_consult";

    /**
     * Without the agent-consult extra, housesData is null in initView, so no header's delete
     * button is hidden by a project-id match.
     */
    public static void start(Context context, ArrayList<Integer> ids) {
        Intent intent = new Intent(context, ShComparisonDetailActivity.class);
        intent.putIntegerArrayListExtra(TOP_PROJECT_MODELS, ids);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<Integer> ids, HousesData agentConsult) {
        Intent intent = new Intent(context, ShComparisonDetailActivity.class);
        intent.putIntegerArrayListExtra(TOP_PROJECT_MODELS, ids);
        intent.putExtra(TOP_PROJECT_AGENT_CONSULT, agentConsult);
        context.startActivity(intent);
    }

    private ShComparisonDetailViewModel viewModel;

    /**
     * Header column c (from 1) is removed from this list at index c - 1, so its order is taken to
     * match the header columns.
     */
    private ArrayList<Integer> ids = new ArrayList<>();

    /**
     * Last horizontal offset reported by the table; scrollLastPoint re-applies it after each
     * adapter rebuild.
     */
    private int mScrollX;

    /**
     * Both heights are set in the VHTableAdapter constructor; cellHieght is the minimum cell text
     * height and titleHieght is used as the header's minimum width.
     */
    private int cellHieght;

    private int titleHieght;

    /**
     * isComparisonSame is true while toggleData has removed the rows marked same; hideSame mirrors
     * the header switch and only hides cell contents.
     */
    private boolean isComparisonSame, hideSame = false;

    private HousesData housesData;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShComparisonDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ShComparisonDetailViewModel.class);


        // The id list is kept as the activity's working list; the delete buttons remove entries
        // from it before refetching.
        ids = getIntent().getIntegerArrayListExtra(TOP_PROJECT_MODELS);
        housesData = (HousesData) getIntent().getSerializableExtra(TOP_PROJECT_AGENT_CONSULT);

        // Records every horizontal scroll so the position survives the adapter being replaced.
        binding.vhtTable.setOnUIScrollChanged(new VHTableView.OnUIScrollChanged() {
            @Override
            public void onUIScrollChanged(int l, int t, int oldl, int oldt) {
                mScrollX = l;
            }
        });
        // The observers are attached before the first request is sent.
        initObserver();

        viewModel.getShComparisonDetailData(ids);
        // This empty-state view is shown after the last house is deleted; it reopens the selection
        // screen with only housesData and then closes this screen.
        binding.llNoHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DebouncedHelper.isDeBounceTrack(v)){
                    return;
                }
                ShComparisonActivity.start(ShComparisonDetailActivity.this, housesData);
                finish();
            }
        });
    }

    private void initObserver() {
        // Every emission goes to handleDefaultLoad first, but only a successful one rebuilds the
        // table.
        viewModel.shComparisonDetailData.observe(this, listHttpResult -> {
            handleDefaultLoad(listHttpResult);
            if (listHttpResult.isSuccess()) {
                initData(listHttpResult.getData());
            }
        });
        // Driven by the consult button. After a successful result the value is reset to null, so a
        // later re-delivery to this observer cannot open the chat a second time; the null check
        // skips that reset value.
        viewModel.shProjectDetailModelData.observe(this, result -> {
            if (result == null) {
                return;
            }
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                viewModel.shProjectDetailModelData.setValue(null);
                ShProjectDetailModel model = result.getData();
                if (model.getConsultAgent() != null && !TextUtils.isEmpty(model.getConsultAgent().getUserName())) {
                    String price = "暂无";
                    // The total price is divided by 10000 to express it in 万, e.g. 1,250,000
                    // becomes 125.0 before formatting; a value of zero or below keeps "暂无".
                    if(model.getSumPrice()>0){
                        price = NumberUtil.formatLast0(model.getSumPrice() / 10000.0)+"万元";
                    }
                    SecondHouseMsgController cc=new SecondHouseMsgController();
                    cc.price = price;
                    cc.cover = model.getCoverUrl();
                    cc.houseId = model.getId();
                    // For example, room 3, parlour 2 and bathroom 1 gives "3室2厅1卫".
                    cc.structName = model.getRoom()+"室"+model.getParlour()+"厅"+model.getBathroom()+"卫";
                    cc.villageName = model.getCommunityName();
                    cc.title = model.getCommunityName();
                    cc.Status = model.getSaleStatus();
                    ChatActivity.start(this,
                            model.getConsultAgent().getUserId(),
                            ChatActivity.SendList.create()
                                    .putCustomer(cc)
                                    .putText("你好，我想了解详细情况")
                    );
                } else {
                    AppToastUtil.toast("暂无经纪人");
                }
            }
        });
    }


    /**
     * Each content row is laid out as [field-name label, one value per house, null placeholder
     * cell, "-" cell]. titleData has one column per house plus two, e.g. 3 houses give 5 header
     * columns.
     */
    protected void initData(ShComparisonDetailModel detailModel) {
        // If rows are currently filtered, toggleData restores the full snapshot and clears the
        // flag before contentAllData is replaced, so the new data starts unfiltered.
        if (isComparisonSame && !contentAllData.isEmpty()) {
            toggleData();
        }
        binding.vhtTable.setVisibility(View.VISIBLE);
        titleData = new ArrayList<>();
        ComparisonCarItem comparisonCarItem = new ComparisonCarItem();
        comparisonCarItem.setName("");
        titleData.add(comparisonCarItem);

        for (ShComparisonDetailModel.HeadVOBean anObject : detailModel.getHeadVO()) {

            comparisonCarItem = new ComparisonCarItem();
            comparisonCarItem.setName(anObject.getShTitle());
            comparisonCarItem.setCoverPic(anObject.getCoverUrl());
            // The address reads "community-area" only when both names are non-empty; otherwise it
            // falls back to "暂无".
            String addr = "暂无";
            if (!TextUtils.isEmpty(anObject.getCommunityName()) && !TextUtils.isEmpty(anObject.getAreaName())) {
                addr = anObject.getCommunityName() + "-" + anObject.getAreaName();
            }
            comparisonCarItem.setAddress(addr);
            comparisonCarItem.setPrice(anObject.getUnitPrice());
            comparisonCarItem.setId(anObject.getShProjectId());
            titleData.add(comparisonCarItem);
        }
        comparisonCarItem = new ComparisonCarItem();
        comparisonCarItem.setImgBackgroud(R.mipmap.ic_comparison_add_house);
        comparisonCarItem.setNull(true);

        titleData.add(comparisonCarItem);

        contentAllData = new ArrayList<>();
        for (ShComparisonDetailModel.ShDifferentFiendsBean columnVO : detailModel.getShDifferentFiends()) {
            ArrayList<ComparisonCarItem> item = new ArrayList<>();
            comparisonCarItem = new ComparisonCarItem();
            // A bracket near the start moves onto its own line, e.g. "面积(㎡)" has "(" at index 2
            // and becomes "面积\n(㎡)". A name with no "(" gives -1, which also passes this test, but
            // then replace changes nothing.
            if (columnVO.getFieldName().indexOf("(") <= 5) {
                comparisonCarItem.setName(columnVO.getFieldName().replace("(", "\n("));
            } else {
                comparisonCarItem.setName(columnVO.getFieldName());
            }
            comparisonCarItem.setHeader(false);
            item.add(comparisonCarItem);
            // The row's same flag is kept only on its label cell (index 0); toggleData and
            // getTableCellView both read it from there.
            comparisonCarItem.setSame(columnVO.isSame());
            for (String fiendValue : columnVO.getFiledValues()) {
                comparisonCarItem = new ComparisonCarItem();
                comparisonCarItem.setName(fiendValue);
                item.add(comparisonCarItem);
            }
            comparisonCarItem = new ComparisonCarItem();
            comparisonCarItem.setNull(true);
            item.add(comparisonCarItem);
            comparisonCarItem = new ComparisonCarItem();
            comparisonCarItem.setName("-");
            item.add(comparisonCarItem);
            contentAllData.add(item);
        }
        setAdapter();
    }

    ArrayList<ComparisonCarItem> titleData;
    ArrayList<ArrayList<ComparisonCarItem>> contentAllData, contentData;

    /**
     * Switching on saves a deep copy of all rows in contentData and then removes every row whose
     * label is marked same. Switching off copies that snapshot back. The copy has to be deep
     * because promoting a row with setHeader(true) changes items that stay in contentAllData, and
     * the snapshot must keep their earlier state.
     */
    private void toggleData() {
        isComparisonSame = !isComparisonSame;
        if (isComparisonSame) {
            if (contentData == null) {
                contentData = new ArrayList<>();
            }
            contentData.clear();
            try {
                contentData.addAll(deepCopy(contentAllData));
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.e("catch:", "err: " + e.getMessage());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                LogUtil.e("catch:", "err: " + e.getMessage());
            }
            ArrayList<ArrayList<ComparisonCarItem>> cellData = new ArrayList<>();
            // Holds the row title of the last removed group-header row. It is cleared once a row
            // is promoted, so only the first remaining row of that group becomes the new header.
            String temp = null;
            for (ArrayList<ComparisonCarItem> list : contentAllData) {
                ComparisonCarItem comparisonCarItem = list.get(0);
                if (comparisonCarItem.isSame()) {
                    cellData.add(list);
                    if (comparisonCarItem.isHeader()) {
                        temp = comparisonCarItem.getRowTitle();
                    }
                } else if (!comparisonCarItem.isHeader() && comparisonCarItem.getRowTitle().equals(temp)) {
                    // 分组标题行被隐藏后，由该组第一个保留的行充当标题
                    comparisonCarItem.setHeader(true);
                    temp = null;
                }
            }
            contentAllData.removeAll(cellData);
        } else {
            contentAllData.clear();
            contentAllData.addAll(contentData);
        }
        setAdapter();
    }

    /**
     * Deep-copies a list with a Java serialization round trip, so the list and every element must
     * be Serializable; otherwise writeObject throws NotSerializableException, which is an
     * IOException. The returned list shares no objects with the original.
     */
    public static <T> List<T> deepCopy(List<T> origin) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(origin);

        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bais);
        return (List<T>) ois.readObject();
    }

    private VHTableAdapter tableAdapter;

    /**
     * A new adapter is built on every call and reads the activity's current titleData and
     * contentAllData. When the table has a title layout, a header view is added to it and a scroll
     * listener keeps the floating group title in place; the horizontal offset is restored
     * afterwards.
     */
    private void setAdapter() {
        tableAdapter = new VHTableAdapter(this);
        binding.vhtTable.setAdapter(tableAdapter);
        binding.vhtTable.setCurrentTouchView(binding.vhtTable.getFirstHListViewScrollView());
        if (binding.vhtTable.getTitleLayout() != null) {
            View header = LayoutInflater.from(this).inflate(R.layout.layout_comparison_none_header, null);
            binding.vhtTable.addTitleLayout(header);
            binding.vhtTable.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int i) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // 下一行属于不同分组时，悬浮标题随首个可见项一起上推
                    Log.i("w", "setOnScrollListener" + firstVisibleItem + "==" + visibleItemCount + "===" + totalItemCount);

                    // Stops when the first visible item is the last row or past it, because the
                    // next row is read below. For example, with 5 rows and firstVisibleItem 4, 4
                    // <= 4 returns.
                    if (contentAllData.size() - 1 <= firstVisibleItem) {
                        return;
                    }
                    String title;
                    String nextTitle;
                    title = contentAllData.get(firstVisibleItem).get(0).getRowTitle();
                    nextTitle = contentAllData.get(firstVisibleItem + 1).get(0).getRowTitle();
                    if (TextUtils.equals(title, nextTitle)) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.vhtTable.getTitleLayout().getLayoutParams();
                        layoutParams.topMargin = 0;
                        binding.vhtTable.getTitleLayout().setLayoutParams(layoutParams);
                    }

                    if (!TextUtils.equals(title, nextTitle)) {
                        View view1 = view.getChildAt(0);
                        if (view1 != null) {
                            // For example, a 40px title layout above a first child whose bottom is
                            // at 25px gets topMargin -15, so the title moves up 15px as the next
                            // group's row reaches it. Once the bottom is back at 40px or more, the
                            // margin resets to 0.
                            int scrollHeight = binding.vhtTable.getTitleLayout().getHeight();
                            int bottom = view1.getBottom();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.vhtTable.getTitleLayout().getLayoutParams();
                            if (bottom < scrollHeight) {
                                layoutParams.topMargin = bottom - scrollHeight;
                                binding.vhtTable.getTitleLayout().setLayoutParams(layoutParams);
                            } else {
                                if (layoutParams.topMargin != 0) {
                                    layoutParams.topMargin = 0;
                                    binding.vhtTable.getTitleLayout().setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }
                }
            });
        }
        scrollLastPoint(mScrollX);
    }

    /**
     * Posted so it runs after the table has taken in the new adapter; it moves the table to the
     * saved offset x with a vertical argument of 0.
     */
    private void scrollLastPoint(int x) {
        binding.vhtTable.post(() -> binding.vhtTable.onUIScrollChanged(x, 0));
    }

    /**
     * Holds the two request results across configuration changes. The comparison request posts
     * only its result, while the project-detail request posts a loading state through sendLoad
     * before the call.
     */
    public static class ShComparisonDetailViewModel extends ViewModel {
        public MutableLiveData<HttpResult<ShComparisonDetailModel>> shComparisonDetailData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<ShProjectDetailModel>> shProjectDetailModelData = new MutableLiveData<>();

        public void getShComparisonDetailData(List<Integer> ids) {
            HttpService.executeHttp(() -> {
                ShComparisonDetailParam param = new ShComparisonDetailParam();
                param.setShProjectIds(ids);
                Call<Model<ShComparisonDetailModel>> httpResultCall = HttpService.getRetrofitService().getShComparisonDetail(param);
                HttpUtil.sendResult(shComparisonDetailData, httpResultCall);
            });
        }

        /**
         * Used only for the consult button; the activity's observer opens a chat from the result.
         */
        public void getShProjectDetail(int id) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(shProjectDetailModelData);
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                Call<Model<ShProjectDetailModel>> httpResultCall = HttpService.getRetrofitService().getShProjectDetail(map);
                HttpUtil.sendResult(shProjectDetailModelData, httpResultCall);
            });
        }

    }


    /**
     * This is an inner class, so it reads the activity's titleData, contentAllData, hideSame, ids
     * and housesData directly. setAdapter creates a new instance each time.
     */
    public class VHTableAdapter implements VHBaseAdapter {

        private Context context;

        public VHTableAdapter(Context context) {
            this.context = context;
            // The title value uses getDimensionPixelSize, which rounds, while the cell value casts
            // getDimension, which truncates.
            titleHieght = getResources().getDimensionPixelSize(R.dimen.dimen_size_75dp);
            cellHieght = (int) getResources().getDimension(R.dimen.dimen_size_45dp);

        }

        /**
         * 内容行数
         */
        @Override
        public int getContentRows() {
            return contentAllData.size();
        }

        /**
         * 内容列数,与标题列数一致
         */
        @Override
        public int getContentColumn() {
            // The count includes the corner column and the placeholder column, e.g. 3 houses give
            // 5.
            return titleData.size();
        }

        /**
         * 标题模块子视图创建(表格的第1行)
         */
        @Override
        public View getTitleView(int currentColumn, ViewGroup parent) {
            // The header has three forms: the placeholder column is an add-house entry, column 0
            // holds the hide-same switch, and every other column is a house card.
            FrameLayout headLayout = (FrameLayout) LayoutInflater.from(ShComparisonDetailActivity.this).inflate(R.layout.layout_sh_comparison_header, null);
            headLayout.setMinimumWidth(titleHieght);
            ComparisonCarItem carType = titleData.get(currentColumn);
            ImageView imgDel = headLayout.findViewById(R.id.img_del);
            LinearLayout llNoHouse = headLayout.findViewById(R.id.ll_no_house);
            ImageView imgAdd = headLayout.findViewById(R.id.img_add);
            LinearLayout llHide = headLayout.findViewById(R.id.ll_hide);

            ImageView img_item_rank_pic = headLayout.findViewById(R.id.iv_item_rank_pic);
            View iv_pk_left = headLayout.findViewById(R.id.iv_pk_left);
            View iv_pk_right = headLayout.findViewById(R.id.iv_pk_right);

            CheckBox cbSwitch = headLayout.findViewById(R.id.cb_switch);

            TextView tvProjectName = headLayout.findViewById(R.id.tv_project_name);
            TextView tvProjectAddress = headLayout.findViewById(R.id.tv_project_address);
            TextView tvPrice = headLayout.findViewById(R.id.tv_price);

            View vhItem = headLayout.findViewById(R.id.sl_view);
            ImageView imgHead = headLayout.findViewById(R.id.iv_head_cover);
            View tvConsult = headLayout.findViewById(R.id.tvConsult);
            imgAdd.setVisibility(View.GONE);
            if (carType.isNull()) {
                imgDel.setVisibility(View.GONE);
                llNoHouse.setVisibility(View.VISIBLE);
                llHide.setVisibility(View.GONE);
                img_item_rank_pic.setVisibility(View.GONE);
                iv_pk_left.setVisibility(View.GONE);
                iv_pk_right.setVisibility(View.GONE);
                vhItem.setVisibility(View.GONE);
                // 已有4套房源参与对比时隐藏添加入口
                if (getContentColumn()-2 == 4) {
                    llNoHouse.setVisibility(View.GONE);
                    llNoHouse.setOnClickListener(null);
                } else {
                    // The add entry passes the current ids along with housesData to the selection
                    // screen, while the empty-state button passes only housesData.
                    llNoHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!DebouncedHelper.isDeBounceTrack(v)) {
                                return;
                            }
                            ShComparisonActivity.start(ShComparisonDetailActivity.this, ids, housesData);
                            finish();
                        }
                    });
                }
                return headLayout;
            }

            if (currentColumn == 0) {
                imgDel.setVisibility(View.GONE);
                img_item_rank_pic.setVisibility(View.GONE);
                llHide.setVisibility(View.VISIBLE);
                vhItem.setVisibility(View.GONE);
                tvProjectName.setWidth(1000);
                iv_pk_left.setVisibility(View.GONE);
                iv_pk_right.setVisibility(View.GONE);
                // The switch is reset from hideSame because headers are rebuilt with the adapter.
                // Toggling it triggers notifyDataSetChanged, so getTableCellView checks hideSame
                // again for each row.
                cbSwitch.setChecked(hideSame);
                cbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    hideSame = isChecked;
                    binding.vhtTable.notifyDataSetChanged();
                });
            } else {

                // Comparison arrows are placed by position. With 3 houses titleData has 5 entries:
                // column 1 hides its left arrow, column 3 (5 - 2, before the placeholder) hides
                // its right arrow, and column 2 shows both. With one house (size 3), column 1
                // hides both, and the column-1 branch takes precedence over the size - 2 branch.
                if (currentColumn == 1) {
                    if (titleData.size() == 3) {
                        iv_pk_left.setVisibility(View.GONE);
                        iv_pk_right.setVisibility(View.GONE);
                    } else {
                        iv_pk_left.setVisibility(View.GONE);
                    }
                } else if (currentColumn == titleData.size() - 2 && titleData.get(titleData.size() - 1).isNull()) {
                    iv_pk_right.setVisibility(View.GONE);
                } else if (currentColumn == titleData.size() - 1) {
                    iv_pk_left.setVisibility(View.GONE);
                    iv_pk_right.setVisibility(View.GONE);
                } else {
                    iv_pk_left.setVisibility(View.VISIBLE);
                    iv_pk_right.setVisibility(View.VISIBLE);
                }
                // Asks for this house's project detail; the shProjectDetailModelData observer
                // opens the chat if an agent is present, and otherwise shows a toast.
                tvConsult.setOnClickListener(v->{
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    viewModel.getShProjectDetail(carType.getId());
                });
                llHide.setVisibility(View.GONE);
                vhItem.setVisibility(View.VISIBLE);
                AppImageUtil.loadTopRadio(context,imgHead, carType.getCoverPic());
                CustomerTextUtils.setText(tvProjectName, carType.getName());
                CustomerTextUtils.setText(tvProjectAddress, carType.getAddress());
                CustomerTextUtils.setText(tvPrice, carType.getPrice());
                img_item_rank_pic.setVisibility(TextUtils.isEmpty(carType.getName()) ? View.GONE : View.VISIBLE);
                // The house this screen was opened from, matched by housesData's project id, has
                // no delete button.
                if (housesData != null && housesData.getProjectId() == carType.getId()) {
                    imgDel.setVisibility(View.GONE);
                } else {
                    imgDel.setVisibility(TextUtils.isEmpty(carType.getName()) ? View.GONE : View.VISIBLE);
                }

                vhItem.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    SHProjectDetailsActivity.start(context, carType.getId());
                    finish();
                });
                imgDel.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // Column c maps to ids index c - 1, e.g. deleting column 2 removes index 1. If
                    // more than one id was present, the table is refetched; removing the last one
                    // switches to the empty state without a request.
                    if (ids.size() > 1) {
                        ids.remove(currentColumn - 1);
                        viewModel.getShComparisonDetailData(ids);
                    } else {
                        ids.remove(currentColumn - 1);
                        binding.vhtTable.setVisibility(View.GONE);
                        binding.llNoHouse.setVisibility(View.VISIBLE);

                    }

                });
            }

            return headLayout;
        }

        /**
         * 内容视图
         *
         * @param row    行(从0开始)
         * @param column 列(第0列为行标题)
         */
        @Override
        public View getTableCellView(int row, int column, View convertView, ViewGroup parent) {
            TableCellView holder;
            View view;
            // Cell views are reused through a holder stored in the view's plain tag; the
            // background id is stored under a separate keyed tag.
            if (convertView == null) {
                holder = new TableCellView();
                view = LayoutInflater.from(ShComparisonDetailActivity.this).inflate(R.layout.layout_comparison_item, null);
                holder.flContent = view.findViewById(R.id.fl_content);
                holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
                holder.ivHouseType = (ImageView) view.findViewById(R.id.iv_house_type);
                holder.tvTitle.setMinHeight(cellHieght);
                holder.tvTitle.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                holder.tvTitle.setGravity(Gravity.CENTER_VERTICAL);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (TableCellView) view.getTag();
            }

            ArrayList<ComparisonCarItem> comparisonCarItems = contentAllData.get(row);

            final ComparisonCarItem comparisonCarItem = comparisonCarItems.get(column);

            boolean firstColumnFlag = column == 0;
            int columnCount = comparisonCarItems.size();
            // The row's same flag comes from its label cell and controls both the background
            // choice and hiding under hideSame.
            boolean headContain = comparisonCarItems.get(0).isSame();

            // The first cell and the row's last cell are gray, cells in same rows are white, and
            // the other cells are pink. For example, a value cell in a differing row is pink.
            boolean resetFlag = firstColumnFlag || column == columnCount - 1;
            int backgroundResId = R.drawable.bg_shape_pink;

            if (resetFlag) {
                backgroundResId = R.drawable.bg_shape_gray;
            } else if (headContain) {
                backgroundResId = R.drawable.bg_shape_white;
            }

            // When hideSame is on, rows marked same keep their place in the list and only their
            // content frame is hidden.
            if (headContain && hideSame) {
                holder.flContent.setVisibility(View.GONE);
            } else {
                holder.flContent.setVisibility(View.VISIBLE);
            }
            if (view.getTag() == null || view.getTag() != (Integer) backgroundResId) {
                view.setBackgroundResource(backgroundResId);
                view.setTag(R.layout.layout_comparison_header, (Integer) backgroundResId);
            }


            // The placeholder cell is always blank and white, and returns early before any text,
            // image or listener is set up.
            if (comparisonCarItem.isNull()) {
                holder.tvTitle.setText("");
                view.setBackgroundResource(R.drawable.bg_shape_white);
                return view;
            }
            // A value containing "http" is treated as an image URL and shown in the image view
            // instead of the text.
            if (comparisonCarItem.getName() != null && comparisonCarItem.getName().contains("http")) {
                holder.ivHouseType.setVisibility(View.VISIBLE);
                holder.tvTitle.setVisibility(View.GONE);
                AppImageUtil.load(holder.ivHouseType, comparisonCarItem.getName());
            } else {
                holder.ivHouseType.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.VISIBLE);
                CustomerTextUtils.setText(holder.tvTitle, comparisonCarItem.getName());
            }
            // The listener is set again on every bind, so a reused view previews the current
            // cell's URL as a one-item list.
            holder.ivHouseType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    List<String> list = new ArrayList<>();
                    list.add(comparisonCarItem.getName());
                    PreviewActivity.start(ShComparisonDetailActivity.this, list);

                }
            });
            // Label-column text and value text use different colors. A non-empty item color then
            // overrides both, and Color.parseColor throws IllegalArgumentException if that string
            // cannot be parsed.
            int colorId = firstColumnFlag ? R.color.black_gray : R.color.text_noraml_color;

            int color = getResources().getColor(colorId);
            if (holder.tvTitle.getCurrentTextColor() != color) {
                holder.tvTitle.setTextColor(color);
            }
            if (!TextUtils.isEmpty(comparisonCarItem.getColor())) {
                holder.tvTitle.setTextColor(Color.parseColor(comparisonCarItem.getColor()));
            }
            return view;

        }

        /**
         * 左侧标题行
         */
        @Override
        public View getTableRowTitleView(int currentRow, View convertView) {
            // Every row gets a newly inflated empty header layout; convertView is not reused.
            return LayoutInflater.from(ShComparisonDetailActivity.this).inflate(R.layout.layout_comparison_none_header, null);
        }

        class TableCellView {
            TextView tvTitle;
            ImageView ivHouseType;
            FrameLayout flContent;
        }


        /**
         * 最下面的尾部(就是一个列表的FooterView)
         */
        @Override
        public View getFooterView(ListView listView) {
            // The footer is inflated with both of its text views hidden.
            View footerView = LayoutInflater.from(context).inflate(R.layout.layout_comparison_cell_footer, null);
            TextView tvTitle = footerView.findViewById(R.id.tv_title);
            TextView tvSubTitle = footerView.findViewById(R.id.tv_subtitle);
            tvTitle.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
            return footerView;
        }

        @Override
        public Object getItem(int i) {
            return contentAllData.get(i);
        }

        @Override
        public void OnClickContentRowItem(int i, View view) {

        }

    }

}

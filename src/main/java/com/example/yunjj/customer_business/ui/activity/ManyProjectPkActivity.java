/*
 * Shows a side-by-side comparison table of two or more projects whose ids arrive in the launching
 * intent. initView reads the ids and the optional HousesData, wires the consult button and asks
 * the view model for the comparison. pkMultiple then copies the projects into viewModel.data as
 * columns and the titles and values into rowTitles and rowValues as rows, and attaches a fresh
 * PkTableAdapter. The adapter reads those three lists on every call, so they must stay unchanged
 * between pkMultiple and the next result.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PkMultipleModel;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.widget.table.VHBaseAdapter;
import com.example.yunjj.customer_business.databinding.ActivityManyProjectPkBinding;
import com.example.yunjj.customer_business.viewModel.ManyProjectPkViewModel;
import com.calmeto.debounce.DebouncedHelper;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多楼盘PK: the chosen projects side by side in a table, one column per project and one row per
 * compared item (price, area, rooms …) as the server's multi-dimensional PK data lists them.
 * Tapping a project column opens its detail; "在线咨询" opens a chat about the first project.
 */
public class ManyProjectPkActivity extends DefActivity {

    /**
     * Extra keys written by start() and read back in initView(), so both sides must keep using
     * these constants.
     */
    private static final String PROJECT_IDS = "projectIds";
    private static final String HOUSES_DATA = "housesData";

    private ActivityManyProjectPkBinding binding;
    /**
     * Never null once initView has run, because a missing extra becomes an empty list; element 0
     * is the project the consult button asks about.
     */
    private ArrayList<Integer> projectIds;
    /**
     * May be null when the caller passed none; it only supplies the broker id for the consult
     * request.
     */
    private HousesData housesData;

    /** row names of the table (column 0) */
    private final List<String> rowTitles = new ArrayList<>();
    /** one list per row: the value of each project, in the order of viewModel.data */
    private final List<List<String>> rowValues = new ArrayList<>();

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        // initView dereferences binding, so it depends on this assignment having happened first.
        binding = ActivityManyProjectPkBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // Unchecked cast that relies on start() having stored an ArrayList<Integer> under this
        // key.
        projectIds = (ArrayList<Integer>) getIntent().getSerializableExtra(PROJECT_IDS);
        housesData = (HousesData) getIntent().getSerializableExtra(HOUSES_DATA);
        if (projectIds == null) {
            projectIds = new ArrayList<>();
        }
        binding.ttvTitle.setTextTitle("楼盘PK");
        binding.btnJump.setText("在线咨询");
        // The listener is set before the two-project check, so the consult button still works when
        // the comparison is never requested.
        binding.btnJump.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (projectIds.isEmpty()) return;
            // With no HousesData the broker id is sent as null.
            String brokerId = housesData == null ? null : housesData.getUserId();
            getViewModel().getUserHousesDetail(projectIds.get(0), brokerId);
        });
        // Stays hidden until pkMultiple has projects to show.
        binding.vhtTable.setVisibility(View.GONE);

        // With fewer than two ids only the toast appears: no request is sent and the table stays
        // hidden.
        if (projectIds.size() < 2) {
            AppToastUtil.toast("请至少选择两个楼盘进行PK");
            return;
        }
        getViewModel().pkMultiple(projectIds);
    }

    /**
     * The comparison data arrived: fills the columns (projects) and rows (compared items).
     */
    public void pkMultiple(PkMultipleModel model) {
        ManyProjectPkViewModel viewModel = getViewModel();
        // All three lists are cleared first, so a second result replaces the table instead of
        // appending columns and rows to it.
        viewModel.data.clear();
        rowTitles.clear();
        rowValues.clear();

        List<ProjectBean> projects = model.getProjectList();
        if (projects != null) {
            viewModel.data.addAll(projects);
        }
        List<String> titles = model.getTitleList();
        List<List<String>> values = model.getValueList();
        if (titles != null) {
            // The row count follows titleList only. Extra value rows are ignored, and a missing or
            // null value row becomes empty, so its cells render as "-". For example, 3 titles with
            // 2 value rows give a third row of dashes.
            for (int i = 0; i < titles.size(); i++) {
                rowTitles.add(titles.get(i));
                List<String> row = values != null && i < values.size() && values.get(i) != null
                        ? values.get(i) : new ArrayList<>();
                rowValues.add(row);
            }
        }
        // Without projects the table is hidden even if titles arrived, because the adapter needs
        // at least one project column.
        if (viewModel.data.isEmpty()) {
            AppToastUtil.toast("暂无PK数据");
            binding.vhtTable.setVisibility(View.GONE);
            return;
        }
        binding.vhtTable.setVisibility(View.VISIBLE);
        // A new adapter is built each time instead of refreshing the old one.
        binding.vhtTable.setAdapter(new PkTableAdapter());
    }

    @Override
    public ManyProjectPkViewModel getViewModel() {
        // pkMultiple and the adapter call this repeatedly and read data through it, so they see
        // one list only if createViewModel returns the same instance for this activity.
        return createViewModel(ManyProjectPkViewModel.class);
    }

    public static void start(Context context, ArrayList<Integer> projectIds, HousesData housesData) {
        Intent intent = new Intent(context, ManyProjectPkActivity.class);
        intent.putExtra(PROJECT_IDS, projectIds);
        intent.putExtra(HOUSES_DATA, housesData);
        // A context that is not an activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds one table cell. Null or empty text shows "-", bold picks the darker colour and bold
     * typeface, and the dp minimums are converted to pixels; a minimum of 0 imposes no size.
     */
    private TextView createCell(String text, boolean bold, int minWidthDp, int minHeightDp) {
        TextView tv = new TextView(this);
        tv.setText(TextUtils.isEmpty(text) ? "-" : text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(bold ? Color.parseColor("#333333") : Color.parseColor("#666666"));
        if (bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(6);
        tv.setPadding(padding, padding, padding, padding);
        tv.setMinWidth(DensityUtil.dp2px(minWidthDp));
        tv.setMinHeight(DensityUtil.dp2px(minHeightDp));
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /**
     * Column 0 holds the item names, column c (c ≥ 1) the project viewModel.data[c - 1].
     */
    private class PkTableAdapter implements VHBaseAdapter {

        @Override
        public int getContentRows() {
            return rowTitles.size();
        }

        @Override
        public int getContentColumn() {
            // One column per project plus the leading name column, so 3 projects give 4 columns.
            return getViewModel().data.size() + 1;
        }

        @Override
        public View getTitleView(int currentColumn, ViewGroup parent) {
            if (currentColumn == 0) {
                // The corner cell uses the same 80 dp width as the row-name cells below it and the
                // 75 dp height of the project headers.
                TextView corner = createCell("楼盘", true, 80, 75);
                corner.setBackgroundColor(Color.parseColor("#F7F7F7"));
                return corner;
            }
            // Header column c shows project data[c - 1], because column 0 is the corner cell.
            ProjectBean project = getViewModel().data.get(currentColumn - 1);
            LinearLayout column = new LinearLayout(ManyProjectPkActivity.this);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            column.setMinimumWidth(DensityUtil.dp2px(110));
            column.setMinimumHeight(DensityUtil.dp2px(75));
            // Name and price are stacked with no minimum height of their own, and the 75 dp
            // minimum of the column sets the header height.
            column.addView(createCell(project.getProjectName(), true, 110, 0));
            TextView price = createCell(project.getPrice(), false, 110, 0);
            price.setTextColor(Color.parseColor("#FF4A2E"));
            column.addView(price);
            column.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                ProjectDetailActivity.start(ManyProjectPkActivity.this, project.getProjectId());
            });
            return column;
        }

        @Override
        public View getTableCellView(int row, int column, View convertView, ViewGroup parent) {
            String text;
            if (column == 0) {
                text = rowTitles.get(row);
            } else {
                List<String> values = rowValues.get(row);
                // A row shorter than the project list yields null, which createCell shows as "-".
                // For example, with 2 values and 3 projects, column 3 asks for index 2 and gets a
                // dash.
                text = column - 1 < values.size() ? values.get(column - 1) : null;
            }
            // Name cells are bold, 80 dp wide and shaded; value cells are 110 dp wide so they line
            // up under the 110 dp project headers.
            TextView cell = createCell(text, column == 0, column == 0 ? 80 : 110, 45);
            cell.setBackgroundColor(column == 0 ? Color.parseColor("#F7F7F7") : Color.WHITE);
            return cell;
        }

        @Override
        public View getTableRowTitleView(int currentRow, View convertView) {
            // An empty view is returned because the row names already sit in content column 0.
            return new View(ManyProjectPkActivity.this);
        }

        @Override
        public View getFooterView(ListView listView) {
            // A 20 dp blank footer pads the end of the list.
            View footer = new View(ManyProjectPkActivity.this);
            footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(20)));
            return footer;
        }

        @Override
        public Object getItem(int i) {
            return rowValues.get(i);
        }

        @Override
        public void OnClickContentRowItem(int i, View view) {
        }
    }
}

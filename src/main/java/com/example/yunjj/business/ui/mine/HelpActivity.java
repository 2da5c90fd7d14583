/*
 * Loads the help list from the view model and shows it as one flat list of section titles and
 * questions. refresh turns each section into a title row followed by one row per question, then
 * builds the adapter and attaches it to the list.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.HelpListModel;

import com.example.yunjj.business.adapter.HelpAdapter;
import com.example.yunjj.business.adapter.data.HelpData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityHelpBinding;
import com.example.yunjj.business.viewModel.HelpViewModel;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends DefActivity {
    private ActivityHelpBinding binding;
    /**
     * Row models for HelpAdapter: type 1 rows carry a section title, and type 2 rows carry a
     * question and its answer.
     */
    private List<HelpData> dataList;
    private HelpAdapter adapter;

    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        // The list is filled later, when the result reaches refresh.
        getViewModel().getHelpListData();
    }

    @Override
    public HelpViewModel getViewModel() {
        return createViewModel(HelpViewModel.class);
    }


    public void refresh(List<HelpListModel> helpListModelList) {
        if (helpListModelList != null && helpListModelList.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            // Flattens in order: sections with 3 questions and 0 questions give a title, three
            // question rows, then a title, so five rows.
            for (HelpListModel helpListModel : helpListModelList) {
                HelpData helpData = new HelpData();
                helpData.setTitle(helpListModel.getTitle());
                helpData.setType(1);
                dataList.add(helpData);
                List<HelpListModel.HelpContentListBean> helpContentList = helpListModel.getHelpContentList();
                // A section with a null or empty question list still gets its title row.
                if (helpContentList != null && helpContentList.size() > 0) {
                    for (HelpListModel.HelpContentListBean helpContentListBean : helpContentList) {
                        HelpData questionData = new HelpData();
                        questionData.setType(2);
                        questionData.setQuestion(helpContentListBean.getQuestion());
                        questionData.setAnswer(helpContentListBean.getAnswer());
                        dataList.add(questionData);
                    }
                }
            }
            // The adapter is created only when there is data. With none, the empty view shows and
            // no adapter is attached.
            adapter = new HelpAdapter(dataList);
            binding.rvHelpContent.setLayoutManager(new LinearLayoutManager(this));
            binding.rvHelpContent.setAdapter(adapter);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}

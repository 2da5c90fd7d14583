/*
 * Lists a project's house types and returns the tapped one to the caller. start launches it for a
 * result with the project id. onCreate puts that id into the activity-scoped view model, wires the
 * list adapter, registers the observer and then asks the view model to load. The observer fills
 * the adapter. A tap sends back a readable label and the house id, then closes the screen.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.UserProjectHousesListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.adapter.AddHouseTypeAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityAddHouseTypeBinding;
import com.example.yunjj.business.viewModel.AddHouseTypeViewModel;

import java.util.List;

public class AddHouseTypeActivity extends DefActivity {
    public static final String PROJECT_ID = "projectId";
    public static final String HOUSES_ID = "housesId";
    public static final String HOUSE_TYPE = "houseType";

    public static void start(Activity activity, int requestCode, int projectId) {
        Intent intent = new Intent(activity, AddHouseTypeActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityAddHouseTypeBinding binding;

    private AddHouseTypeViewModel viewModel;

    private AddHouseTypeAdapter adapter;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAddHouseTypeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(AddHouseTypeViewModel.class);
        // Becomes -1 when the caller passed no project id.
        viewModel.projectId = getIntent().getIntExtra(PROJECT_ID, -1);

        adapter = new AddHouseTypeAdapter();

        binding.rvHouseType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHouseType.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserProjectHousesListModel item = AddHouseTypeActivity.this.adapter.getItem(position);
                // Builds a label from the item's counts and area; for example, 3 rooms, 2
                // parlours, 1 bathroom and 89 square metres gives 3房2厅1卫（89㎡）.
                String content = item.getRoom() + "房" + item.getParlour() + "厅" + item.getBathroom() + "卫"
                        + "（" + item.getArea() + "㎡）";
                // Reuses the launching intent as the result, so the caller also gets its projectId
                // extra back.
                Intent intent = getIntent();
                intent.putExtra(HOUSE_TYPE, content);
                intent.putExtra(HOUSES_ID, item.getHouseId());
                // setResult must run before the screen closes, or the caller would not receive the
                // choice.
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });

        initObserver();

        viewModel.getUserProjectHousesList();
    }

    protected void initObserver() {
        viewModel.getUserProjectHousesListData.observe(this, result -> {
            handleDefaultLoad(result);

            // After the default load handling, a failed result or one with null data stops here
            // and the list keeps what it showed before.
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            List<UserProjectHousesListModel> data = result.getData();
            adapter.setList(data);
        });
    }


}

/*
 * Lists platform companies in a bottom dialog and reports which row was tapped. The list given to
 * the constructor is kept and handed to the adapter in bindView, which renders each entry as a
 * styled name with an optional bracketed suffix. A tap passes the row position, not the model, to
 * OnSelectListener, so the caller maps it back to its own list, and the dialog then closes.
 */
package com.example.yunjj.business.widget.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PlatformCompanyModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.DialogPlatformCompanyBinding;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.List;

public class PlatformCompanyDialog extends BaseBottomDialog {

    public PlatformCompanyDialog(List<PlatformCompanyModel> platformCompanyModelList) {
        this.platformCompanyModelList = platformCompanyModelList;
    }

    private DialogPlatformCompanyBinding binding;
    private List<PlatformCompanyModel> platformCompanyModelList;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogPlatformCompanyBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        adapter = new PlatformCompanyAdapter(platformCompanyModelList);
        binding.rvPlatformCompany.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPlatformCompany.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field; position indexes the list passed to
        // the constructor.
        adapter.setOnItemClickListener((adapter, view1, position) -> {

            if(onSelectListener != null){
                onSelectListener.onSelect(position);
            }
            // Closes even when no listener is set.
            dismiss();

        });



    }

    private PlatformCompanyAdapter adapter;


    public interface OnSelectListener{
        void onSelect(int position);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private static class PlatformCompanyAdapter extends BaseQuickAdapter<PlatformCompanyModel, BaseViewHolder>{

        /**
         * Parsed once per adapter rather than for every bound row.
         */
        int color_333 = Color.parseColor("#333333");
        int color_999 = Color.parseColor("#999999");

        public PlatformCompanyAdapter(List<PlatformCompanyModel> data) {
            super(R.layout.dialog_platform_company_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlatformCompanyModel item) {

            TextView tvCompany = helper.getView(R.id.tv_company);

            // The name comes first at size 18 in the darker color; for name "A" and expand "B" the
            // row reads "A(B)", with "(B)" at size 14 in the lighter color.
            SpanUtils spanUtils = SpanUtils.with(tvCompany)
                    .append(item.getName())
                    .setFontSize(18, true)
                    .setForegroundColor(color_333);

            // A null or empty expand value adds nothing, so the row shows only the name.
            if(!TextUtils.isEmpty(item.getExpand())){
                spanUtils.append("("+item.getExpand()+")")
                        .setFontSize(14, true)
                        .setForegroundColor(color_999);
            }

            // The returned text is not kept here; the builder was started on tvCompany.
            spanUtils.create();


        }
    }

}

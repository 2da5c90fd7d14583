/*
 * Renders info articles, where each record's type picks the row layout: NO_DATA gives a fixed
 * empty-page view, and any other type gives the article row. Article rows show title, relative
 * time, author, read count, cover image and up to four comma-separated tags in alternating styles.
 * A tap opens WebActivity on the record's link with its update time and id appended.
 */
package com.example.yunjj.business.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeto.http.model.InfoSortPageModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class RealTimeInfoAdapter extends BaseAdapter<InfoSortPageModel.RecordsBean> {

    public static final int NO_DATA = 1;

    public RealTimeInfoAdapter(List<InfoSortPageModel.RecordsBean> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        // The record's own type is used as the view type, and getLayoutRes maps it back to a
        // layout.
        return getData().get(position).getType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        if (viewType == NO_DATA) {
            return R.layout.view_none_data_page;
        }
        return R.layout.real_time_info_item;
    }

    @Override
    protected void convert(final BaseHolder helper, final InfoSortPageModel.RecordsBean item) {
        // Empty-page rows have nothing to bind.
        if (item.getType() == NO_DATA) {
            return;
        }
        // The same update time is formatted twice: once for display, once for the web page's
        // query.
        final String time = TimeUtil.getTimeFormatText1(item.getUpdateTime());
        final String webUpdateTime = TimeUtil.getTimeFormatText2(item.getUpdateTime());
        helper
                .setText(R.id.title, item.getTitle())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_author, TextUtils.isEmpty(item.getAuthor()) ? "" : item.getAuthor() + "  ");
        helper.setText(R.id.readCount, String.valueOf(item.getReadCount()));


        AppImageUtil.loadRadio((ImageView) helper.getView(R.id.img), item.getImgUrl());

        LinearLayout tagContainer = helper.getView(R.id.ll_tags);
        // Recycled rows still hold the previous record's tags, so those are cleared first.
        tagContainer.removeAllViews();
        String tags = item.getTags();
        if (!TextUtils.isEmpty(tags)) {

            // Only the first four parts are added, and the current child count picks the style
            // (even means normal, odd means alternate). For example, "a,b,c,d,e" shows a and c as
            // normal, b and d as alternate, and drops e.
            if (tags.contains(",")) {
                String[] tagArray = tags.split(",");
                for (String tag : tagArray) {
                    // 只展示4个 多的不展示
                    if (tagContainer.getChildCount() < 4) {
                        if (tagContainer.getChildCount() % 2 == 0) {
                            insertTagView(tagContainer, tag, true);
                        } else {
                            insertTagView(tagContainer, tag, false);
                        }
                    }
                }
            } else {
                // Without a comma, the whole string becomes one normal-style tag.
                insertTagView(tagContainer, tags, true);
            }
        }

        helper.getView(R.id.packageLl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }

                // The extra parameters are appended with "&" directly onto the link as it stands.
                WebActivity.start(view.getContext(), item.getLinkUrl() + "&updateTime=" + webUpdateTime + "&listId=" + item.getId(), item.getTitle());
            }
        });

    }

    private void insertTagView(ViewGroup rootView, String tag, boolean isNormalTag) {
        TextView tagView =
                (TextView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.tv_tag_layout_info, null);
        tagView.setText(tag);
        tagView.setBackgroundResource(isNormalTag ? R.drawable.bg_2corner_fff3eb : R.drawable.bg_2corner_eaf7fe);
        tagView.setTextColor(Color.parseColor(isNormalTag ? "#FF7113" : "#49697B"));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.rightMargin = DensityUtil.dp2px(tagView.getContext(), 5);
        rootView.addView(tagView, layoutParams);
    }
}

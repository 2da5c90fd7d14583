/*
 * Shows a vertical list of project image URLs inside a fragment, passing the fragment to
 * AppImageUtil for loading. The first row is forced to imageOneHeight and loaded as a thumbnail
 * sized to the screen width by that height. Later rows wrap their content and load without
 * cropping. Tapping any image hands its URL to OnImageClick.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.yunjj.customer_business.R;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ProjectImageFragmentAdapter extends BaseAdapter<String> {
    /**
     * Pixel height for the first image, cut to an int when applied; for example, 240.7f becomes
     * 240.
     */
    private float imageOneHeight;
    private Fragment fragment;
    private OnImageClick mOnImageClick;

    public ProjectImageFragmentAdapter(Fragment fragment, List<String> list, float imageOneHeight) {
        super(list);
        this.imageOneHeight = imageOneHeight;
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseHolder holder, String imgUrl) {
        ImageView ivImg = holder.getView(R.id.iv_project_img);
        // A null or empty URL skips sizing, margins and loading, so the recycled view keeps its
        // old params and image, yet it still gets a click listener below.
        if (!TextUtils.isEmpty(imgUrl)) {
            // Uses the layout position to spot the first row, while the margin check below uses
            // the adapter position.
            if (holder.getLayoutPosition() == 0) {
                ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
                layoutParams.height = (int) imageOneHeight;
                ivImg.setLayoutParams(layoutParams);
                // The thumbnail request is sized to the screen width by imageOneHeight. The
                // default drawable from getNormalOptions stands in while loading or on failure.
                AppImageUtil.loadThumbImage(fragment, ivImg, imgUrl, DensityUtil.getScreenWidth(fragment.getActivity()), (int) imageOneHeight, AppImageUtil.getNormalOptions(R.mipmap.icon_customer_project_one_img_def));
            } else {
                ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
                // Later rows reset the height to wrap content, because a recycled view that was
                // once row 0 would otherwise keep the fixed height.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivImg.setLayoutParams(layoutParams);
                AppImageUtil.loadImage(fragment, ivImg, imgUrl, AppImageUtil.notCropOptions);
            }
            // The last row gets a 16dp bottom margin and every other row gets 0. The cast requires
            // the image's parent layout to be a FrameLayout.
            if (holder.getAdapterPosition() == data.size() - 1) {
                FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) ivImg.getLayoutParams();
                ll.bottomMargin = DensityUtil.dp2px(ivImg.getContext(), 16);
            } else {
                ((FrameLayout.LayoutParams) ivImg.getLayoutParams()).bottomMargin = 0;
            }
        }

        // A new listener is set on each bind so it captures this row's URL. With no OnImageClick
        // set, taps do nothing.
        ivImg.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (mOnImageClick != null) {
                mOnImageClick.onClick(imgUrl);
            }
        });
    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.mOnImageClick = onImageClick;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.customer_recycle_item_project_img;
    }

    public interface OnImageClick {
        // 点击查看大图
        void onClick(String imgUrl);
    }

}

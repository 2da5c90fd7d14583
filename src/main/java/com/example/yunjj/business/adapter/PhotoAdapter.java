/*
 * Shows a grid of photo URL or path strings, followed by one trailing add cell while the list
 * holds fewer than maxNum entries. The inflated layout depends on App.isCustomer and the
 * isFalseHouse flag. Tapping the add cell calls OnHandlePhotoListener.addPhoto, tapping a photo
 * opens PreviewActivity over the whole list, and the delete badge calls deletePhoto with the bound
 * position. The host edits the list and passes it back through setPhotoList, which redraws every
 * cell.
 */
package com.example.yunjj.business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;
import com.example.yunjj.business.ui.PreviewActivity;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private List<String> photoList;
    /**
     * Upper limit on photos; once the list reaches it, getItemCount drops the add cell.
     */
    private int maxNum;
    private boolean isFalseHouse = false;

    public PhotoAdapter(List<String> photoList, int maxNum) {
        this.photoList = photoList;
        this.maxNum = maxNum;
    }

    public PhotoAdapter(List<String> photoList, int maxNum, boolean isFalseHouse) {
        this.photoList = photoList;
        this.maxNum = maxNum;
        this.isFalseHouse = isFalseHouse;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
        // Replaces the list reference and refreshes every row, because positions may have shifted.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic, ivDeletePhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // isFalseHouse only matters for the customer-side layout.
        if (App.isCustomer()) {//客户端视图
            if (isFalseHouse) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_false_house_photo, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_photo_adapter_item, parent, false);
            }
        } else {//经纪人端视图
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_adapter_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // position is final, so each listener keeps the position of this bind.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Only the trailing add cell (position == size) counts as the add cell here.
                // Photos whose URL starts with "http" open the preview like other photos.
                if (onHandlePhotoListener != null && position == photoList.size()) {
                    onHandlePhotoListener.addPhoto();
                } else if (photoList != null) {
                    PreviewActivity.start(v.getContext(), photoList, photoList.get(position));
                }
            }
        });


        // The index one past the last photo is the add cell. For example, 3 photos with maxNum 9
        // give 4 items, and position 3 is the add cell.
        if (position == photoList.size()) {
            if (isFalseHouse) {
                holder.ivPic.setImageResource(R.mipmap.ic_false_house_add);
                holder.ivPic.setBackgroundResource(R.drawable.bg_6corner_stroke_f5f5f5);
            } else {//经纪人和客户端需要处理区别
                // The customer icon is set first and then replaced by the agent icon when not in
                // customer mode.
                holder.ivPic.setImageResource(R.drawable.iv_upload_icon);
                if (!App.isCustomer()) {
                    holder.ivPic.setImageResource(R.drawable.iv_upload_icon_agent);
                }
            }
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            holder.ivDeletePhoto.setVisibility(View.INVISIBLE);

        } else {

            String imageUrl = photoList.get(position);
            // Entries starting with "http" get no delete badge; any other string, such as a local
            // path, can be deleted.
            if (imageUrl.startsWith("http")) {
                holder.ivDeletePhoto.setVisibility(View.INVISIBLE);
            } else {
                holder.ivDeletePhoto.setVisibility(View.VISIBLE);
            }
            if (isFalseHouse) {
                // The false-house layout passes an extra argument of 2 to the image loader.
                AppImageUtil.loadRadio(holder.ivPic, imageUrl, 2);
            } else {
                AppImageUtil.loadRadio(holder.ivPic, imageUrl);
            }
            holder.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    if (onHandlePhotoListener != null) {
                        onHandlePhotoListener.deletePhoto(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // maxNum 9 with 9 photos gives 9 items and no add cell; an empty list gives 1 item, which
        // is only the add cell.
        return photoList.size() < maxNum ? photoList.size() + 1 : photoList.size();
    }

    /**
     * Unlike getItemCount, this returns 0 when the list is null.
     */
    public int getDataSize() {
        if (photoList == null) {
            return 0;
        }
        return photoList.size();
    }

    /**
     * Returns the same list instance the adapter renders.
     */
    public List<String> getData() {
        return photoList;
    }

    public void setOnHandlePhotoListener(OnHandlePhotoListener onHandlePhotoListener) {
        this.onHandlePhotoListener = onHandlePhotoListener;
    }

    private OnHandlePhotoListener onHandlePhotoListener;

    public interface OnHandlePhotoListener {
        void addPhoto();

        void deletePhoto(int posstion);
    }
}

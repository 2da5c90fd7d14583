/*
 * Generic RecyclerView adapter over a caller-owned list: each row inflates one layout into a
 * BaseHolder and is bound through the subclass's convert. The last bound position is kept in a
 * field for isLastItem. Row clicks go through a debounce check to a single shared listener.
 */
package com.solvitor.commonlib.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.R;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private static final String TAG = "BaseAdapter";

    protected List<T> data;

    protected int position;

    protected int layoutRes;

    private OnItemViewClickListener onItemViewClickListener;

    public BaseAdapter(int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Leaves layoutRes at 0, so subclasses using this constructor must override getLayoutRes.
     */
    public BaseAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter of the change.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder holder = new BaseHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false));
        createBaseHolder(holder, parent, viewType);
        return holder;
    }

    protected void createBaseHolder(BaseHolder holder, ViewGroup parent, int viewType) {

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public int getLayoutRes(int viewType) {
        return layoutRes;
    }

    /**
     * 绑定View
     */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Uses the holder's current adapter position rather than the parameter, and records it for
        // isLastItem.
        this.position = holder.getAdapterPosition();
        convert(holder, data.get(holder.getAdapterPosition()));
    }

    protected abstract void convert(@NonNull BaseHolder holder, @NonNull T item);

    /**
     * 获取Item的数量
     */
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 检查是否为最后一个元素
     */
    public boolean isLastItem() {
        // Reflects the most recently bound row, not any particular one: with 5 items it is true
        // after position 4 was bound. data must not be null here.
        return (this.position + 1) == this.data.size();
    }

    public void enableItemViewClickListener(BaseHolder holder, T item) {
        View itemView = holder.itemView;
        if (itemView == null) return;
        // Position and item are stored as view tags at bind time so the listener can read them
        // from the clicked view.
        itemView.setTag(R.id.tag_index, holder.getAdapterPosition());
        itemView.setTag(R.id.tag_object, item);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks rejected by the debounce check are dropped. The listener is looked up at
                // click time, so it may be set after binding.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onItemViewClick(v);
                }
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onItemViewClick(View view);
    }

}

package com.example.yunjj.business.view.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows shown above the indexed list of an {@link IndexableLayout}, under their own title
 * (for example "热门") and with their own letter (for example "热") at the top of the side bar.
 */
public abstract class IndexableHeaderAdapter<T> {

    private final String index;
    private final String indexTitle;
    private final List<T> datas;

    private Runnable changeObserver;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * 内容行的类型，同一 IndexableLayout 里的各个头部各用一个值
     */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public String getIndex() {
        return index;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void addData(T data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (changeObserver != null) {
            changeObserver.run();
        }
    }

    void setChangeObserver(Runnable observer) {
        this.changeObserver = observer;
    }
}

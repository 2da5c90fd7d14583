package com.example.yunjj.business.widget.pw.bean;

import com.example.yunjj.business.adapter.MoreItemAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the "more" filter drop-down: a title and its options. The section's option
 * adapter is kept here so the selections survive re-binding.
 */
public class MoreSelectBean implements Serializable {

    private String title;
    private List<SelectBean> selectBeans;
    private transient MoreItemAdapter moreItemAdapter;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SelectBean> getSelectBeans() {
        return selectBeans;
    }

    public void setSelectBeans(List<SelectBean> selectBeans) {
        this.selectBeans = selectBeans;
    }

    public MoreItemAdapter getMoreItemAdapter() {
        return moreItemAdapter;
    }

    public void setMoreItemAdapter(MoreItemAdapter moreItemAdapter) {
        this.moreItemAdapter = moreItemAdapter;
    }

    /**
     * One option: the text shown and the value sent to the server.
     */
    public static class SelectBean implements Serializable {
        private String text;
        private String value;
        private boolean select;

        public SelectBean(String text, String value) {
            this(text, value, false);
        }

        public SelectBean(String text, String value, boolean select) {
            this.text = text;
            this.value = value;
            this.select = select;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

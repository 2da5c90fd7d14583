/*
 * Keeps the caller's list and turns it into rows for IndexableLayout. buildRows converts each
 * item's index field to uppercase pinyin and writes it back to the item. It then sorts letter
 * groups before "#", by pinyin, then by original position, and inserts a title row each time the
 * letter changes. Subclasses create and bind the views through the four abstract methods. setDatas
 * and notifyDataSetChanged only run the observer given to setChangeObserver, so nothing refreshes
 * until one is set.
 */
package com.example.yunjj.business.view.indexablerv;

import android.icu.text.Transliterator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.calmeto.http.model.IndexableEntity;

/**
 * Data and row views of an {@link IndexableLayout}. The items are grouped by the first letter of
 * the pinyin of {@link IndexableEntity#getFieldIndexBy()} (A-Z, anything else under "#"), sorted
 * by pinyin, and every group gets a title row with its letter.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    /** Index of items whose name does not start with a letter. */
    public static final String INDEX_OTHER = "#";

    /**
     * The caller's list is kept, not copied. Sorting happens on separate entries, so this list's
     * order is never changed.
     */
    private List<T> items;

    private OnItemContentClickListener<T> onItemContentClickListener;

    /**
     * Only one observer is kept; setting another replaces it.
     */
    private Runnable changeObserver;

    /**
     * Created on the first pinyinOf call and shared by all adapters; access goes through the
     * static synchronized pinyinOf.
     */
    private static Transliterator transliterator;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * 设置数据并刷新列表；null 清空
     */
    public void setDatas(List<T> datas) {
        // Later edits to the same list show only after another notifyDataSetChanged.
        this.items = datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void notifyDataSetChanged() {
        if (changeObserver != null) {
            changeObserver.run();
        }
    }

    void setChangeObserver(Runnable observer) {
        this.changeObserver = observer;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    /**
     * 按拼音排好序、带分组标题的行；顺带把各项的拼音写回 setFieldPinyinIndexBy
     */
    List<IndexableLayout.Row<T>> buildRows() {
        List<IndexableLayout.Row<T>> rows = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            return rows;
        }
        List<Entry<T>> entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            T t = items.get(i);
            // Null items are skipped, but i still advances, so originalPosition stays the index in
            // the caller's list.
            if (t == null) {
                continue;
            }
            String pinyin = pinyinOf(t.getFieldIndexBy());
            // Side effect: each item keeps the pinyin that was computed for it.
            t.setFieldPinyinIndexBy(pinyin);
            entries.add(new Entry<>(t, i, pinyin, indexOf(pinyin)));
        }
        // The "#" group sorts last; within a group, pinyin string order applies, and ties keep the
        // caller's order. Example: 重庆, 北京, 3号楼 become CHONGQING, BEIJING, 3HAOLOU, giving rows B,
        // 北京, C, 重庆, #, 3号楼.
        Collections.sort(entries, (a, b) -> {
            boolean aOther = INDEX_OTHER.equals(a.index);
            boolean bOther = INDEX_OTHER.equals(b.index);
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            int c = a.pinyin.compareTo(b.pinyin);
            return c != 0 ? c : Integer.compare(a.originalPosition, b.originalPosition);
        });
        String lastIndex = null;
        for (Entry<T> e : entries) {
            // Letter groups are sorted by a pinyin whose first character is that letter, so each
            // letter forms one run and gets exactly one title row. The title uses the letter as
            // both index and title text.
            if (!e.index.equals(lastIndex)) {
                rows.add(IndexableLayout.Row.title(e.index, e.index));
                lastIndex = e.index;
            }
            rows.add(IndexableLayout.Row.content(e.index, e.item, e.originalPosition));
        }
        return rows;
    }

    static String indexOf(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return INDEX_OTHER;
        }
        // Only the uppercased first character counts; digits, symbols and untransliterated
        // characters fall into "#".
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : INDEX_OTHER;
    }

    /**
     * Readings of characters that begin place names and that the general transliteration reads
     * otherwise (长沙 is CHANGSHA, not ZHANGSHA).
     */
    private static final java.util.Map<Character, String> PLACE_NAME_READINGS = new java.util.HashMap<>();

    static {
        PLACE_NAME_READINGS.put('长', "CHANG");
        PLACE_NAME_READINGS.put('厦', "XIA");
        PLACE_NAME_READINGS.put('重', "CHONG");
        PLACE_NAME_READINGS.put('蚌', "BENG");
        PLACE_NAME_READINGS.put('乐', "LE");
        PLACE_NAME_READINGS.put('朝', "CHAO");
        PLACE_NAME_READINGS.put('单', "SHAN");
        PLACE_NAME_READINGS.put('番', "PAN");
        PLACE_NAME_READINGS.put('都', "DU");
        PLACE_NAME_READINGS.put('曾', "ZENG");
        PLACE_NAME_READINGS.put('六', "LU");
    }

    /**
     * 汉字转大写拼音（无声调）；其它字符原样大写
     */
    static synchronized String pinyinOf(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Only the first character is looked up. For 长沙, CHANG is prepended to the conversion of
        // 沙, giving CHANGSHA.
        String first = PLACE_NAME_READINGS.get(text.charAt(0));
        String rest = first != null ? text.substring(1) : text;
        String converted;
        try {
            if (transliterator == null) {
                // ICU compound transform: Han-Latin turns Chinese characters into pinyin with tone
                // marks, and Latin-ASCII strips the marks.
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // Syllables come out space-separated; spaces are removed so names compare letter by
            // letter.
            converted = transliterator.transliterate(rest).replace(" ", "").toUpperCase(Locale.ROOT);
        } catch (RuntimeException | LinkageError e) {
            // If the transliterator cannot be created or run, the text is only uppercased, so
            // Chinese names then land under "#".
            converted = rest.toUpperCase(Locale.ROOT);
        }
        return first != null ? first + converted : converted;
    }

    private static final class Entry<T> {
        final T item;
        final int originalPosition;
        final String pinyin;
        final String index;

        Entry(T item, int originalPosition, String pinyin, String index) {
            this.item = item;
            this.originalPosition = originalPosition;
            this.pinyin = pinyin;
            this.index = index;
        }
    }

    /**
     * The two positions differ because rows are sorted and title rows are inserted.
     */
    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition 在 setDatas 所给列表中的位置
         * @param currentPosition  在排序后的列表中的位置
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}

/*
 * Builds a FrameLayout with a RecyclerView, a side letter bar and an overlay label. Every change
 * goes through refresh: setAdapter, addHeaderAdapter, showAllLetter, or a change callback from an
 * adapter. refresh rebuilds the flat row list in InnerAdapter and then derives the side-bar
 * letters from the header adapters and those rows. A touch on the bar maps its y position to a
 * letter, scrolls the list to the first title row with that index, and shows the letter in an
 * overlay. The row list is shared state: the side bar, scrolling and binding all read it.
 */
package com.example.yunjj.business.view.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * An indexed list (for example a city list): a RecyclerView of rows grouped by letter, with the
 * letters in a side bar on the right. Touching or sliding over the side bar jumps to that group
 * and shows the letter in an overlay. Header adapters add groups above the letters (hot cities,
 * history), each with its own entry at the top of the side bar.
 */
public class IndexableLayout extends FrameLayout {

    /**
     * The two reserved view types sit at the top of the int range to keep them apart from the
     * types header adapters return. onCreateViewHolder checks these two before any header type, so
     * a header using either value would get the indexed adapter's holders.
     */
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    /**
     * Fixed order of the side bar when all letters are shown; the adapter's catch-all index comes
     * last, after Z.
     */
    private static final String[] ALL_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", IndexableAdapter.INDEX_OTHER};

    /** Material-design overlay: text size in sp. */
    public int MDOverlayTextSize = 38;
    /** Material-design overlay: bubble size in dp. */
    public int MDOverlayIconSize = 72;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView centerOverlay;
    /**
     * Created only by setOverlayStyle_MaterialDesign; while it is null, showOverlay uses the
     * centred overlay instead.
     */
    private TextView mdOverlay;

    /**
     * Null until setAdapter; until then titles and indexed rows get plain TextView holders and
     * binding is skipped for them.
     */
    private IndexableAdapter<?> adapter;
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private final InnerAdapter innerAdapter = new InnerAdapter();
    private boolean showAllLetter = true;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // A LinearLayoutManager lets scrollToIndex align the title with the top edge through
        // scrollToPositionWithOffset.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(innerAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        // The bar is 24dp wide and as tall as its letters need (see IndexBar.onMeasure); it is
        // pinned to the right edge and centred vertically.
        LayoutParams barLp = new LayoutParams(DensityUtil.dp2px(getContext(), 24), ViewGroup.LayoutParams.WRAP_CONTENT);
        barLp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // Added after the list, so it draws above the list and gets touches in its area first.
        addView(indexBar, barLp);

        centerOverlay = new TextView(context);
        centerOverlay.setTextColor(Color.WHITE);
        centerOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        centerOverlay.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        // Translucent black background (alpha 0x99).
        bg.setColor(0x99000000);
        bg.setCornerRadius(DensityUtil.dp2px(getContext(), 8));
        centerOverlay.setBackground(bg);
        centerOverlay.setVisibility(GONE);
        int overlaySize = DensityUtil.dp2px(context, 70);
        LayoutParams overlayLp = new LayoutParams(overlaySize, overlaySize);
        overlayLp.gravity = Gravity.CENTER;
        // Added last so it draws over both the list and the bar.
        addView(centerOverlay, overlayLp);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // With a manager that is not a LinearLayoutManager, scrollToIndex falls back to
        // scrollToPosition, which only brings the title into view rather than to the top.
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * true：侧栏显示 A-Z 全部字母；false：只显示列表中有的字母
     */
    public void showAllLetter(boolean showAllLetter) {
        this.showAllLetter = showAllLetter;
        // Only the side letters depend on this flag, but refresh rebuilds the rows as well.
        refresh();
    }

    public <T extends cn.calmeto.http.model.IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        // The observer lets later data changes in the adapter rerun refresh without calling
        // setAdapter again.
        adapter.setChangeObserver(this::refresh);
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> headerAdapter) {
        // Headers keep their insertion order, and each non-empty one becomes a title plus its
        // items above all indexed rows. Adding the same header twice lists its group twice.
        headerAdapters.add(headerAdapter);
        headerAdapter.setChangeObserver(this::refresh);
        refresh();
    }

    /**
     * 改用 Material Design 风格的提示气泡（在侧栏左边、跟随手指），color 为气泡颜色
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        // Only the first call creates and adds the view; later calls only restyle it. A new
        // MDOverlayTextSize or MDOverlayIconSize takes effect only when this method runs again
        // after the change.
        if (mdOverlay == null) {
            mdOverlay = new TextView(getContext());
            mdOverlay.setGravity(Gravity.CENTER);
            mdOverlay.setTextColor(Color.WHITE);
            mdOverlay.setVisibility(GONE);
            addView(mdOverlay);
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        mdOverlay.setBackground(bg);
        mdOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, MDOverlayTextSize);
        int size = DensityUtil.dp2px(getContext(), MDOverlayIconSize);
        LayoutParams lp = new LayoutParams(size, size);
        // Anchored to the top right, 32dp in from the edge so it sits left of the 24dp bar;
        // showOverlay then moves it down with translationY.
        lp.gravity = Gravity.END | Gravity.TOP;
        lp.rightMargin = DensityUtil.dp2px(getContext(), 32);
        mdOverlay.setLayoutParams(lp);
    }

    private void refresh() {
        // Order matters: sideLetters reads innerAdapter.rows, so the rows must be rebuilt first.
        innerAdapter.rebuild();
        indexBar.setLetters(sideLetters());
    }

    /**
     * Header indexes come first, in header order, but only for headers with data and a non-null
     * index. Then come either all of ALL_LETTERS, or the indexed titles in row order, skipping any
     * letter already present. Example: a non-empty header indexed "hot" plus indexed titles B and
     * D, with showAllLetter false, gives [hot, B, D].
     */
    private List<String> sideLetters() {
        List<String> letters = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : headerAdapters) {
            if (!header.getDatas().isEmpty() && header.getIndex() != null) {
                letters.add(header.getIndex());
            }
        }
        // When all letters are shown, a letter with no group is still listed; touching it scrolls
        // nothing, because scrollToIndex finds no title.
        if (showAllLetter) {
            for (String l : ALL_LETTERS) {
                letters.add(l);
            }
        } else {
            for (Row<?> row : innerAdapter.rows) {
                if (row.type == TYPE_TITLE && row.fromIndexedList && !letters.contains(row.index)) {
                    letters.add(row.index);
                }
            }
        }
        return letters;
    }

    private void scrollToIndex(String index) {
        // Header titles are searched too, and they come first, so an indexed group sharing a
        // header's index can never be reached from the bar.
        int position = innerAdapter.titlePositionOf(index);
        // -1 means no title row has this letter; the list stays where it is.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Offset 0 pins the title row to the top edge instead of just making it visible.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else if (lm != null) {
            lm.scrollToPosition(position);
        }
    }

    private void showOverlay(String letter, float touchY) {
        if (mdOverlay != null) {
            mdOverlay.setText(letter);
            mdOverlay.setVisibility(VISIBLE);
            int size = DensityUtil.dp2px(getContext(), MDOverlayIconSize);
            // touchY is relative to the bar, so the bar's top is added to convert it to this
            // layout's coordinates. Half the bubble size is then subtracted to centre the bubble
            // on the finger. Example: bar top 300, touch 50, bubble 216 px gives y = 242.
            float y = indexBar.getTop() + touchY - size / 2f;
            // Clamped to [0, height - size] so the bubble never leaves the layout.
            mdOverlay.setTranslationY(Math.max(0, Math.min(y, getHeight() - size)));
        } else {
            // Without the Material overlay, the letter appears in the fixed 70dp box at the
            // centre.
            centerOverlay.setText(letter);
            centerOverlay.setVisibility(VISIBLE);
        }
    }

    private void hideOverlay() {
        // Hides both overlays, since either one may be showing.
        centerOverlay.setVisibility(GONE);
        if (mdOverlay != null) {
            mdOverlay.setVisibility(GONE);
        }
    }

    /**
     * One row of the list: a group title, an indexed item or a header item.
     */
    static final class Row<T> {
        /**
         * TYPE_TITLE, TYPE_CONTENT, or a header's own item view type.
         */
        int type;
        /**
         * Group key: scrollToIndex matches on it and the side bar lists it.
         */
        String index;
        /**
         * Text bound into title rows; matching uses index, not this.
         */
        String title;
        T item;
        /**
         * Position of the item in its source list (the header's data index for header rows); the
         * click listener receives it alongside the row position.
         */
        int originalPosition;
        /**
         * Set only on header item rows, so onBindViewHolder can hand their binding to that header.
         */
        IndexableHeaderAdapter<Object> header;
        /**
         * Cleared on header rows, so sideLetters lists only the indexed adapter's titles when not
         * showing all letters; header letters come from getIndex instead.
         */
        boolean fromIndexedList = true;

        static <T> Row<T> title(String index, String title) {
            Row<T> row = new Row<>();
            row.type = TYPE_TITLE;
            row.index = index;
            row.title = title;
            return row;
        }

        /**
         * Starts as TYPE_CONTENT; rebuild overwrites the type on header rows afterwards.
         */
        static <T> Row<T> content(String index, T item, int originalPosition) {
            Row<T> row = new Row<>();
            row.type = TYPE_CONTENT;
            row.index = index;
            row.item = item;
            row.originalPosition = originalPosition;
            return row;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // Headers' groups come first, then the indexed adapter's rows; a row's position here is
        // its RecyclerView position.
        final List<Row<?>> rows = new ArrayList<>();

        void rebuild() {
            rows.clear();
            for (IndexableHeaderAdapter<?> h : headerAdapters) {
                // An empty header adds nothing, not even a title, so both its group and its side
                // letter disappear.
                if (h.getDatas().isEmpty()) {
                    continue;
                }
                // Unchecked cast, so the header can be stored on rows and later given Object items
                // to bind.
                IndexableHeaderAdapter<Object> header = (IndexableHeaderAdapter<Object>) h;
                Row<Object> title = Row.title(header.getIndex(), header.getIndexTitle());
                title.fromIndexedList = false;
                rows.add(title);
                for (int i = 0; i < header.getDatas().size(); i++) {
                    Row<Object> row = Row.content(header.getIndex(), header.getDatas().get(i), i);
                    // Header items carry the header's own view type, so onCreateViewHolder can
                    // find the header that creates their holders.
                    row.type = header.getItemViewType();
                    row.header = header;
                    row.fromIndexedList = false;
                    rows.add(row);
                }
            }
            if (adapter != null) {
                // Raw cast lets the indexed adapter's rows join the list; they are appended after
                // all header rows.
                rows.addAll((List) adapter.buildRows());
            }
            // Full refresh, because a rebuild can change rows anywhere in the list.
            notifyDataSetChanged();
        }

        int titlePositionOf(String index) {
            for (int i = 0; i < rows.size(); i++) {
                Row<?> row = rows.get(i);
                // The index must be non-null, since equals is called on it; the first matching
                // title from the top wins.
                if (row.type == TYPE_TITLE && index.equals(row.index)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reserved types are checked first; title and indexed-content holders come from the
            // indexed adapter.
            if (viewType == TYPE_TITLE) {
                return adapter != null ? adapter.onCreateTitleViewHolder(parent) : plainHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter != null ? adapter.onCreateContentViewHolder(parent) : plainHolder(parent);
            }
            // Any other type belongs to the first header whose getItemViewType matches, so two
            // headers sharing a type also share one holder factory.
            for (IndexableHeaderAdapter<?> header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            // Fallback so a holder is returned for any type.
            return plainHolder(parent);
        }

        private RecyclerView.ViewHolder plainHolder(ViewGroup parent) {
            // Empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row<?> row = rows.get(position);
            // Title rows, header titles included, are all bound by the indexed adapter; with no
            // adapter they stay blank.
            if (row.type == TYPE_TITLE) {
                if (adapter != null) {
                    adapter.onBindTitleViewHolder(holder, row.title);
                }
                return;
            }
            // Header rows return before the click listener is set, so only indexed rows report
            // clicks through the adapter's listener.
            if (row.header != null) {
                row.header.onBindContentViewHolder(holder, row.item);
                return;
            }
            if (adapter == null) {
                return;
            }
            ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (cn.calmeto.http.model.IndexableEntity) row.item);
            // Set on every bind. The holder's position is read at click time, so a moved holder
            // reports the row it currently shows. A position of -1, or one past the end after a
            // rebuild, is ignored.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current < 0 || current >= rows.size()) {
                    return;
                }
                Row<?> clicked = rows.get(current);
                IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                if (listener != null) {
                    listener.onItemClick(v, clicked.originalPosition, current, clicked.item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * The letters on the right.
     */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();
        /**
         * Position of the highlighted letter, or -1 for none; setLetters resets it.
         */
        private int selected = -1;
        /**
         * Each letter gets a fixed 18dp slot; drawing and touch mapping both use this value.
         */
        private final int itemHeight;

        IndexBar(Context context) {
            super(context);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            // Copies size, colour and alignment, then changes only the colour.
            selectedPaint.set(paint);
            selectedPaint.setColor(0xFF3C78FF);
            itemHeight = DensityUtil.dp2px(getContext(), 18);
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            // Reset so no position left over from the previous list stays highlighted;
            // requestLayout follows because the height depends on the letter count.
            selected = -1;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Height is count × 18dp plus padding. Example: 27 letters at density 3 give 27 × 54 =
            // 1458 px; resolveSize caps this to the parent's limit. Width takes the spec size, or
            // 24dp when the width is unspecified.
            int h = letters.size() * itemHeight + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getDefaultSize(DensityUtil.dp2px(getContext(), 24), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            float x = getWidth() / 2f;
            for (int i = 0; i < letters.size(); i++) {
                float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
                // Shifting by half of ascent plus descent puts the glyph's vertical middle on the
                // slot centre; ascent is negative.
                float baseline = centerY - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(letters.get(i), x, baseline, i == selected ? selectedPaint : paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                // Returning false with no letters lets the touch reach the views below.
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    // Slot is (y − top padding) / itemHeight, truncated. Example: itemHeight 54,
                    // no padding, y 130 gives slot 2.
                    int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                    // Clamped, so dragging above or below the bar keeps the first or last letter.
                    index = Math.max(0, Math.min(index, letters.size() - 1));
                    // The list scrolls only when the slot changes, so a drag within one slot does
                    // not repeat the scroll; the overlay still follows the finger on every event.
                    if (index != selected) {
                        selected = index;
                        invalidate();
                        scrollToIndex(letters.get(index));
                    }
                    showOverlay(letters.get(index), event.getY());
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    hideOverlay();
                    // performClick runs on up only; a cancel just hides the overlay.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}

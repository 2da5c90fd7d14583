/*
 * Rebuilds its children each time an adapter is set. Every adapter view is wrapped in a TagView,
 * and the view's margins move onto that wrapper so the flow layout spaces the wrappers. The view
 * itself keeps only its width and height as frame params. Selection lives only in the wrappers, so
 * setting a new adapter clears every selection. The click listener is read when the tap happens,
 * so it may be set before or after the adapter.
 */
package com.example.yunjj.business.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * A {@link FlowLayout} filled from a {@link TagAdapter}. Each tag sits in a checkable frame whose
 * checked state its view duplicates (so state_checked selectors show the selection). A tap first
 * goes to the {@link OnTagClickListener}; when that does not handle it, the tap toggles the tag's
 * selection (any number of tags may be selected).
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Earlier wrappers are dropped first, so a null adapter leaves the layout empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // A raw type lets the item from getItem be passed back into getView, which the wildcard
        // type would reject.
        TagAdapter raw = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = raw.getView(this, i, raw.getItem(i));
            TagView wrapper = new TagView(getContext());
            // The tag view takes the wrapper's pressed and checked states, so its state_checked
            // drawables follow toggle().
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
            MarginLayoutParams wrapperLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins belong to the wrapper now, since it is the direct child of the flow layout;
            // only MarginLayoutParams carry any.
            if (childLp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) childLp;
                wrapperLp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
                wrapperLp.setMarginStart(m.getMarginStart());
                wrapperLp.setMarginEnd(m.getMarginEnd());
            }
            if (childLp != null) {
                // Only width and height carry over; the margins went to the wrapper and any other
                // params fields are dropped.
                tagView.setLayoutParams(new FrameLayout.LayoutParams(childLp.width, childLp.height));
            }
            wrapper.setLayoutParams(wrapperLp);
            wrapper.addView(tagView);
            addView(wrapper);
            final int position = i;
            wrapper.setOnClickListener(v -> {
                // With no listener this short-circuits to false, so the tap always toggles.
                boolean handled = onTagClickListener != null && onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                if (!handled) {
                    wrapper.toggle();
                }
            });
        }
    }

    public interface OnTagClickListener {
        /**
         * @return true 表示已处理，不再切换选中状态
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Checkable frame around one tag view.
     */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved so mergeDrawableStates has room for state_checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // The drawable state is refreshed only on a real change, so repeated setChecked calls
            // with the same value cost nothing.
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}

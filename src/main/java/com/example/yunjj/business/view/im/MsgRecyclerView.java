package com.example.yunjj.business.view.im;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Conversation list. When its height shrinks (the keyboard opens) while the list was at its end,
 * it stays scrolled to the last item.
 */
public class MsgRecyclerView extends RecyclerView {

    public MsgRecyclerView(Context context) {
        super(context);
    }

    public MsgRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        boolean wasAtEnd = !canScrollVertically(1);
        super.onSizeChanged(w, h, oldw, oldh);
        Adapter<?> adapter = getAdapter();
        if (oldh > 0 && h < oldh && wasAtEnd && adapter != null && adapter.getItemCount() > 0) {
            post(() -> scrollToPosition(adapter.getItemCount() - 1));
        }
    }
}

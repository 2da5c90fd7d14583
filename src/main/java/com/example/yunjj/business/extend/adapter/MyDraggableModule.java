/*
 * Extends the library's draggable module by swapping in MyDragAndSwipeCallback and a matching
 * ItemTouchHelper, and registers itself as its own drag listener. Callers may install per-item
 * predicates for drag and swipe, which the callback reads on each gesture step. While dragged, an
 * item is scaled up by ten percent. When enabled, the adapter is also told to rebind the rows
 * touched by each move and the final row.
 */
package com.example.yunjj.business.extend.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;

public class MyDraggableModule extends BaseDraggableModule implements OnItemDragListener {

    /**
     * Kept separately to send change notifications and to reach the RecyclerView.
     */
    private final BaseQuickAdapter<?, ?> baseQuickAdapter;
    private CanDragCallback canDragCallback;
    private CanSwipeCallback canSwipeCallback;
    /**
     * False by default, so drag moves cause no extra rebinding.
     */
    private boolean enableNotifyItemChanged = false;


    public MyDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        super(baseQuickAdapter);
        this.baseQuickAdapter = baseQuickAdapter;
        init();
    }

    private void init() {
        // Runs in the constructor after super, replacing the callback and helper set by the base;
        // the callback must exist before the helper that takes it.
        itemTouchHelperCallback = new MyDragAndSwipeCallback(this);
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        // This fills the module's drag listener slot with itself; passing another listener to this
        // setter later would replace the scaling and refreshing.
        setOnItemDragListener(this);
    }

    // 获取位置
    public int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        // Exposes the base lookup of an adapter position for a holder.
        return super.getViewHolderPosition(viewHolder);
    }


    //--
    // 拖动使能 回调
    //--

    public interface CanDragCallback {
        boolean canDragCallback(RecyclerView.ViewHolder viewHolder);
    }

    public void setCanDraggableCallback(CanDragCallback canDragCallback) {
        this.canDragCallback = canDragCallback;
    }

    public CanDragCallback getCanDragCallback() {
        return canDragCallback;
    }


    //--
    // 侧滑使能 回调
    //--

    public interface CanSwipeCallback {
        /**
         * Despite its name, this method decides swiping, as the callback calls it through
         * canSwipe.
         */
        boolean canDraggableCallback(RecyclerView.ViewHolder viewHolder);
    }

    public void setCanSwipeCallback(CanSwipeCallback canSwipeCallback) {
        this.canSwipeCallback = canSwipeCallback;
    }

    public CanSwipeCallback getCanSwipeCallback() {
        return canSwipeCallback;
    }

    //--
    //  同步改变item
    //--
    public void setEnableNotifyItemChanged(boolean enableNotifyItemChanged) {
        this.enableNotifyItemChanged = enableNotifyItemChanged;
    }


    //--
    // 拖动事件
    //--

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        startAnim(viewHolder.itemView);
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        // Example: a move from 2 to 5 notifies rows 2 and 5, then a range starting at 2 with count
        // 3, rows 2 to 4. When from equals to, the range count is 0.
        if (enableNotifyItemChanged) {
            // 刷新
            baseQuickAdapter.notifyItemChanged(from);
            baseQuickAdapter.notifyItemChanged(to);
            final int size = Math.abs(from - to);
            baseQuickAdapter.notifyItemRangeChanged(Math.min(from, to), size);
        }
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        stopAnim(viewHolder.itemView);
        if (enableNotifyItemChanged) {
            // Rebinds the row at the drop position.
            baseQuickAdapter.notifyItemChanged(pos);
        }
    }


    private void startAnim(View v) {
        if (v == null) return;
        try {
            // Raising the RecyclerView inside a ConstraintLayout keeps the enlarged item from
            // being drawn under sibling views; any exception here is ignored so the animation
            // still runs.
            if(baseQuickAdapter.getRecyclerView().getParent() instanceof ConstraintLayout){
                baseQuickAdapter.getRecyclerView().bringToFront();
            }
        }catch (Exception e){
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // A centred pivot makes the view grow evenly in all directions.
        v.setPivotX(v.getWidth() / 2.0f);
        v.setPivotY(v.getHeight() / 2.0f);
        // Scales from 1.0 to 1.1 over 100 ms on both axes.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f).setDuration(100);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f).setDuration(100);
        animatorSet.playTogether(anim1, anim2);
        animatorSet.start();
    }

    private void stopAnim(View v) {
        if (v == null) return;
        AnimatorSet animatorSet = new AnimatorSet();
        v.setPivotX(v.getWidth() / 2.0f);
        v.setPivotY(v.getHeight() / 2.0f);
        // Start and end are both 1.0, so the scale is set straight back to normal size.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.0f).setDuration(100);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.0f).setDuration(100);
        animatorSet.playTogether(anim1, anim2);
        animatorSet.start();
    }
}

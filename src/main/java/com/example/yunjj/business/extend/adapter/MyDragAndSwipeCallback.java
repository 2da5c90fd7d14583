/*
 * Wraps the library's drag-and-swipe callback so that each touch stage first asks the owning
 * module's optional per-item predicates whether the item may be dragged or swiped, and passes to
 * the library behavior only when allowed. The predicates are fetched from the module on every
 * call, so installing or replacing them later takes effect at once. With no predicate set, both
 * checks pass and the library behavior is unchanged.
 */
package com.example.yunjj.business.extend.adapter;

import android.graphics.Canvas;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;

import org.jetbrains.annotations.NotNull;

public class MyDragAndSwipeCallback extends DragAndSwipeCallback {

    /**
     * The module whose predicates are consulted; the same instance is handed to super, so the
     * library callback operates on this module too.
     */
    private final MyDraggableModule myDraggableModule;

    public MyDragAndSwipeCallback(MyDraggableModule myDraggableModule) {
        super(myDraggableModule);
        this.myDraggableModule = myDraggableModule;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // A drag start is dropped when canDrag fails and a swipe start when canSwipe fails; any
        // other state, such as idle, always reaches super.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG){
            if (!canDrag(viewHolder)){
                // 无法拖动
                return;
            }
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (!canSwipe(viewHolder)){
                // 无法侧滑
                return;
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        // Both checks are required here, so an item that only forbids swiping also skips the
        // library's view cleanup.
        if (!canDrag(viewHolder) || !canSwipe(viewHolder)){
            // 无法拖动或侧滑
            return;
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        // Zero drag and swipe flags stop ItemTouchHelper from starting any gesture on this item;
        // because the two checks are combined, forbidding either one disables both gestures.
        if (!canDrag(viewHolder) || !canSwipe(viewHolder)){
            // 无法拖动或侧滑
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder source, @NotNull RecyclerView.ViewHolder target) {
        // The target is checked, not the source: returning false keeps the dragged item from
        // moving into a slot whose item is locked.
        if (!canDrag(target) || !canSwipe(target)){
            // 无法拖动或侧滑
            return false;
        }
        return super.onMove(recyclerView, source, target);
    }

    @Override
    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (!canSwipe(viewHolder)){
            // 无法侧滑
            return;
        }
        super.onSwiped(viewHolder, direction);
    }

    @Override
    public void onChildDrawOver(@NotNull Canvas c, @NotNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only swipe-state drawing is filtered; drag drawing always reaches super.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (!canSwipe(viewHolder)) {
                // 无法侧滑
                return;
            }
        }
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    //--检测是否可拖动---
    private boolean canDrag(RecyclerView.ViewHolder viewHolder){
        boolean canDrag;
        // A null predicate counts as allowed.
        if (myDraggableModule.getCanDragCallback() != null){
            canDrag = myDraggableModule.getCanDragCallback().canDragCallback(viewHolder);
        }else {
            canDrag = true;
        }
        return canDrag;
    }

    //--检测是否可侧滑---
    private boolean canSwipe(RecyclerView.ViewHolder viewHolder){
        boolean canSwipe;
        if (myDraggableModule.getCanSwipeCallback() != null){
            canSwipe = myDraggableModule.getCanSwipeCallback().canDraggableCallback(viewHolder);
        }else {
            canSwipe = true;
        }
        return canSwipe;
    }
}

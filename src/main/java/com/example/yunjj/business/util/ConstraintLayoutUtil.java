/*
 * Adds a list of views to a ConstraintLayout as one horizontal spread-inside chain. A single view
 * is added at zero width between the start and end constraints. With more views, each view gets an
 * id if it has none and is linked end-to-start to the next, and the last view is added in the
 * final loop pass, attached to the end id. The head alone gets top and bottom constraints; middle
 * views align their tops with the head, and the last view with the one before it.
 */
package com.example.yunjj.business.util;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;

import java.util.List;

public class ConstraintLayoutUtil {

    public static void spreadInsideChainHorizontal(ConstraintLayout constraintLayout, List<View> viewList) {
        // All four ids are 0, which ConstraintLayout uses as the parent id, so the chain's ends
        // and the head's top and bottom attach to the parent.
        spreadInsideChainHorizontal(constraintLayout, viewList, 0, 0, 0, 0);
    }

    public static void spreadInsideChainHorizontal(ConstraintLayout constraintLayout, List<View> viewList, @IdRes int topToBottomOfId, @IdRes int bottomToTopOfId) {
        spreadInsideChainHorizontal(constraintLayout, viewList, topToBottomOfId, bottomToTopOfId, 0, 0);
    }

    public static void spreadInsideChainHorizontal(ConstraintLayout constraintLayout, List<View> viewList,
                                                   @IdRes int topToBottomOfId, @IdRes int bottomToTopOfId,
                                                   @IdRes int startToStartOfId, @IdRes int endToEndOfId) {

        // 参数判断. 不能为空
        if (constraintLayout == null || viewList == null
                || viewList.isEmpty()) {
            return;
        }

        // 单个子View的情况
        if (viewList.size() == 1) {
            View view = viewList.get(0);
            // A width of 0 is match-constraint, so the single view stretches between its start and
            // end constraints.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);


            // 与父布局的约束
            layoutParams.startToStart = startToStartOfId;
            layoutParams.endToEnd = endToEndOfId;

            // A top id of 0 pins the view to the parent's top; any other id, such as a header's,
            // places the view below that view.
            if (topToBottomOfId == 0) {
                layoutParams.topToTop = topToBottomOfId;
            } else {
                layoutParams.topToBottom = topToBottomOfId;
            }

            if (bottomToTopOfId == 0) {
                layoutParams.bottomToBottom = bottomToTopOfId;
            } else {
                layoutParams.bottomToTop = bottomToTopOfId;
            }

            // 添加
            constraintLayout.addView(view, layoutParams);

            // 子View > 1 的情况
        } else {

            View firstView = viewList.get(0);
            View lastAdded = null;

            // 最后一个不需要与后一个约束
            for (int i = 0; i < viewList.size() - 1; i++) {
                View view = viewList.get(i);
                View next = viewList.get(i + 1);

                // Constraints refer to ids, so any view without one is given a generated id first.
                if (view.getId() == View.NO_ID) {
                    view.setId(View.generateViewId());
                }

                if (next.getId() == View.NO_ID) {
                    next.setId(View.generateViewId());
                }

                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Used only on the final pass, for the last view.
                LayoutParams layoutParamsForLast = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                // 之前没有子View不需要约束与前一个View
                if (lastAdded == null) {
                    // 链式属性
                    layoutParams.horizontalChainStyle = LayoutParams.CHAIN_SPREAD_INSIDE;

                    // 与父布局的约束
                    layoutParams.startToStart = startToStartOfId;

                    if (topToBottomOfId == 0) {
                        layoutParams.topToTop = topToBottomOfId;
                    } else {
                        layoutParams.topToBottom = topToBottomOfId;
                    }

                    if (bottomToTopOfId == 0) {
                        layoutParams.bottomToBottom = bottomToTopOfId;
                    } else {
                        layoutParams.bottomToTop = bottomToTopOfId;
                    }
                    // 之前有View需要约束与前一个View
                } else {
                    // 与前一个View的约束
                    layoutParams.startToEnd = lastAdded.getId();
                    // Middle views take their vertical position from the head rather than from the
                    // parent.
                    layoutParams.topToTop = firstView.getId();
                }

                // 与后一个View的约束
                layoutParams.endToStart = next.getId();

                // Views are added in list order, and each must not already have a parent, or
                // addView throws.
                constraintLayout.addView(view, layoutParams);

                // 最后一个需要与后一个约束
                if (i == viewList.size() - 2) {
                    // 与父布局的约束
                    layoutParamsForLast.endToEnd = endToEndOfId;
                    // Example with views A, B and C: pass 0 adds A, and pass 1 adds B and then C,
                    // which is placed after B, aligned with B's top and attached to the end id.
                    layoutParamsForLast.startToEnd = view.getId();
                    layoutParamsForLast.topToTop = view.getId();

                    constraintLayout.addView(next, layoutParamsForLast);
                }

                lastAdded = view;
            }
        }
    }
}

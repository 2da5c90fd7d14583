/*
 * A spacer row with a given pixel height and background color, linked to its nested provider
 * through one shared fixed view type.
 */
package com.example.yunjj.business.extend.adapter.enode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.business.databinding.NodeSpaceHorizontalBinding;

/**
 * 水平分割线节点 子结点
 */
public class ENodeDividerHorizontal extends ENodeBase<ENodeDividerHorizontal.Provider> implements ENodeItemType {

    /**
     * Height is written as a layout param in pixels; the one-argument constructor leaves bgColor
     * 0, which is transparent.
     */
    private final int height, bgColor;

    public ENodeDividerHorizontal(int height) {
        this.height = height;
        this.bgColor = 0;
    }

    public ENodeDividerHorizontal(int height, int bgColor) {
        this.height = height;
        this.bgColor = bgColor;
    }

    @Override
    public int getItemViewType() {
        // Returning the constant bypasses the reflective lookup in ENodeBase, so the node never
        // creates a provider itself.
        return DIVIDER_HORIZONTAL;
    }

    public static class Provider extends ENodeBaseProvider<NodeSpaceHorizontalBinding, ENodeDividerHorizontal> {
        @Override
        public void doConvert(NodeSpaceHorizontalBinding binding, ENodeDividerHorizontal node) {
            // The height is set on the existing layout params in place.
            binding.dividerHorizontal.getLayoutParams().height = node.height;
            binding.dividerHorizontal.setBackgroundColor(node.bgColor);
        }

        @Override
        protected NodeSpaceHorizontalBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeSpaceHorizontalBinding.inflate(inflater, parent, false);
        }

        @Override
        public int getItemViewType() {
            // Must match the node's value so the adapter routes this node to this provider.
            return DIVIDER_HORIZONTAL;
        }
    }
}

/*
 * Holds view type constants shared by nodes and their providers.
 */
package com.example.yunjj.business.extend.adapter.enode;

public interface ENodeItemType {
    //--类型定义
    int DIVIDER_HORIZONTAL = 0xF0000111;
}

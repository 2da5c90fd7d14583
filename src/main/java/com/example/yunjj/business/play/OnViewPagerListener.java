package com.example.yunjj.business.play;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    /** 第一页的视图已挂到 RecyclerView 上 */
    void onInitComplete();

    /** 翻到并停在 position 页；isBottom 表示这是最后一页 */
    void onPageSelected(int position, boolean isBottom);

    /** position 页被翻走；isNext 为 true 表示是向下翻（翻去下一页）离开的 */
    void onPageRelease(boolean isNext, int position);
}

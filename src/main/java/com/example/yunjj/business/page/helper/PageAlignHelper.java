package com.example.yunjj.business.page.helper;

/**
 * 分页一页pageMax项，那么页码应该小时 什么时候进位呢？
 *
 * 例如 pageMax = 16，那么请求0～16时 页码都是1，请求17～32时页码都是2。
 */
public final class PageAlignHelper {
    public static final int PAGE_SIZE = 16;

    /**
     * 后端的页面 信息。
     * @param gotTotalSize {@code response.total}
     * @return 请求数据时需要的 pageNumber 通常与 前面多出的一项相关
     */
    public static int toPageNumber(final int gotTotalSize) {
        int ceil = PAGE_SIZE;

        int aligned = pageAlign(gotTotalSize);// 取整

        int calc = aligned / ceil;

        // A total of 0 aligns to 0, so it is clamped to page 1.
        int real = Math.max(1, calc);// 最小1

        return real;
    }

    /**
     * 例如 pageMax = 16
     * size = 0，内存对齐后返回 0
     * size = 1，内存对齐后返回 16
     * size = 16，内存对齐后返回 16
     * size = 17，内存对齐后返回 32
     * @param size 刚响应项集合大小 or previous total
     * @return 取整后结果
     */
    private static int pageAlign(int size) {
        // Rounds up to a multiple of PAGE_SIZE with a bit mask, which needs PAGE_SIZE to be a
        // power of two. Example: 17 gives (17 + 15) & ~15 = 32.
        return (size + PAGE_SIZE - 1) & ~(PAGE_SIZE - 1);
    }
}

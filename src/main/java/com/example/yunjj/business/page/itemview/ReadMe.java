package com.example.yunjj.business.page.itemview;

/**
 * <pre>
 *     1. ItemViewBase      ItemView 抽象类              主要扩展: 选中 和 关键字搜索
 *
 *     2. ItemViewSimple    ItemViewBase 简单抽象类      主要扩展: 默认实现上面的扩展, 并使用 viewBinding 简化代码
 *
 *     3. ItemViewSimpleAdapter
 * </pre>
 *
 */
public final class ReadMe {


}

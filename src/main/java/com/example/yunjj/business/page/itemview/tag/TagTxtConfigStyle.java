/*
 * Holds one preset tag style and hands out copies of it for callers to adjust.
 */
package com.example.yunjj.business.page.itemview.tag;

import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * 标签预设的样式
 */
public class TagTxtConfigStyle {
    /**
     * Shared template with 1dp corners, 9sp text, 3dp vertical and 4dp horizontal padding, and a
     * 5dp right margin.
     */
    private static final TagTxtConfig STYLE_COMMON_BASE =
            new TagTxtConfig()
                    .cornerRadius(DensityUtil.dp2px(1))
                    .textSizeDp(9)
                    .paddingTop(DensityUtil.dp2px(3))
                    .paddingBottom(DensityUtil.dp2px(3))
                    .paddingStart(DensityUtil.dp2px(4))
                    .paddingEnd(DensityUtil.dp2px(4))
                    .marginEnd(DensityUtil.dp2px(5));


    public static TagTxtConfig getStyleCommonBase(){
        // Each call goes through CloneUtils.deepClone rather than returning the template object
        // itself.
        return CloneUtils.deepClone(STYLE_COMMON_BASE,TagTxtConfig.class);
    }
}

/*
 * Rounds only the two top corners after a center crop.
 */
package com.solvitor.commonlib.util.image;

/**
 * 居中裁剪后只有上方两角为 radius dp 的圆角
 */
public class GlideTopRoundTransform extends GlideCornerTransform {

    public GlideTopRoundTransform(int radiusDp) {
        super(radiusDp, radiusDp, 0, 0);
    }
}

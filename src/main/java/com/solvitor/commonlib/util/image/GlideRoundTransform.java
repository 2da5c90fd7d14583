/*
 * Rounds all four corners by the same radius after a center crop.
 */
package com.solvitor.commonlib.util.image;

/**
 * 居中裁剪后四角同为 radius dp 的圆角
 */
public class GlideRoundTransform extends GlideCornerTransform {

    public GlideRoundTransform(int radiusDp) {
        super(radiusDp, radiusDp, radiusDp, radiusDp);
    }
}

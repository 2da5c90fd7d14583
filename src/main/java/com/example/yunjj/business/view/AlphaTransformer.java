/*
 * Fades each page by its distance from the center: alpha is 1 at position 0, 0.5 at ±0.5, and 0 at
 * or beyond ±1.
 */
package com.example.yunjj.business.view;

import android.view.View;

public class AlphaTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        float scale = Math.abs(position) + 1;
        float alpha = 1 - (scale - 1);
        // 防止 alpha 这属性不合法；
        if (position < -1 || position > 1) {
            alpha = 0;
        }
        page.setAlpha(alpha);

        // A page at exactly -1 is shifted one width to the left.
        if (position == -1) {
            page.setTranslationX(page.getWidth() * -1);
        }
    }
}

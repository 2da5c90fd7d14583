/*
 * Stand-in for com.maning.mndialoglibrary.config.MDialogConfig (MNProgressHUD library by maning0303),
 * which no registry here serves. Own code: the look of the status/progress dialogs, made by a Builder.
 */
package com.maning.mndialoglibrary.config;

import android.graphics.Color;

public class MDialogConfig {

    public int backgroundViewColor = 0xB2000000;
    public int textColor = Color.WHITE;
    /** Text size in sp. */
    public float textSize = 14;
    /** Corner radius of the box in dp. */
    public float cornerRadius = 6;
    /** Padding of the box in dp: left, top, right, bottom. */
    public int paddingLeft = 20, paddingTop = 20, paddingRight = 20, paddingBottom = 20;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder setBackgroundViewColor(int color) {
            config.backgroundViewColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            config.textColor = color;
            return this;
        }

        public Builder setTextSize(float sizeSp) {
            config.textSize = sizeSp;
            return this;
        }

        public Builder setCornerRadius(float radiusDp) {
            config.cornerRadius = radiusDp;
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            config.paddingLeft = left;
            config.paddingTop = top;
            config.paddingRight = right;
            config.paddingBottom = bottom;
            return this;
        }

        public MDialogConfig build() {
            return config;
        }
    }
}

/*
 * Stand-in for com.yalantis.ucrop.callback.BitmapCropCallback in the API of the PictureSelector fork of
 * uCrop (io.github.lucksiege:ucrop), which no registry here serves. Own code: the result of
 * GestureCropImageView.cropAndSaveImage.
 */
package com.yalantis.ucrop.callback;

import android.net.Uri;


public interface BitmapCropCallback {

    /**
     * The cropped picture was written to resultUri. offsetX/offsetY are the top-left corner of the
     * crop area in the loaded picture's pixels, imageWidth/imageHeight the size of the written picture.
     */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}

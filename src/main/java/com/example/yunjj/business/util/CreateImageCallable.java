/*
 * Downloads the image at a URL and decodes it into a Bitmap, as a Callable to be submitted to an
 * executor.
 */
package com.example.yunjj.business.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public class CreateImageCallable implements Callable<Bitmap> {

    private String mImageUrl;


    public CreateImageCallable(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override
    public Bitmap call() throws Exception {
        // A malformed URL throws MalformedURLException out of call. BitmapFactory returns null for
        // data it cannot decode, and try-with-resources closes the stream either way.
        URL url = new URL(mImageUrl);
        try (InputStream in = url.openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}

/*
 * Carries an image message as a format code plus a list of ImageItemMsg entries. Its preview is a
 * fixed image label.
 */
package cn.calmeto.http.im;

import java.util.List;

public class ImageCustomMsg extends BaseMsg {


    private int ImageFormat;
    /**
     * This stays null until it is set. The getter returns the stored list itself, so changes made
     * through it affect this message.
     */
    private List<ImageItemMsg> ImageInfoArray;

    public int getImageFormat() {
        return ImageFormat;
    }

    public void setImageFormat(int imageFormat) {
        ImageFormat = imageFormat;
    }

    public List<ImageItemMsg> getImageInfoArray() {
        return ImageInfoArray;
    }

    public void setImageInfoArray(List<ImageItemMsg> imageInfoArray) {
        ImageInfoArray = imageInfoArray;
    }

    @Override
    public String getSimpleContent() {
        return "[图片]";
    }
}

/*
 * Describes one image entry: URL, type code, pixel width and height, and byte size. It can be
 * filled through the constructor or through the setters.
 */
package cn.calmeto.http.im;

public class ImageItemMsg {
    /**
     * Leaves the numeric fields at 0 and URL at null until the setters run.
     */
    public ImageItemMsg() {
    }

    /**
     * The parameter order is URL, type, width, height, size, which differs from the field order
     * below. Positional calls must follow this signature.
     */
    public ImageItemMsg(String URL, int type, int width, int height, long size) {
        this.URL = URL;
        Type = type;
        Width = width;
        Height = height;
        Size = size;
    }

    private int Type;
    private int Width;
    private int Height;
    /**
     * Size is a long while the dimensions are ints, so sizes above the int range still fit.
     */
    private long Size;
    private String URL;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public long getSize() {
        return Size;
    }

    public void setSize(long size) {
        Size = size;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}

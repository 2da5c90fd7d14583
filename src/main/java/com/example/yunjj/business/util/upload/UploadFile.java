/*
 * Describes one file to upload: a type code from the IMG, VIDEO, PDF or ZIP constants, its name,
 * suffix and MIME type, and attached objects.
 */
package com.example.yunjj.business.util.upload;

public class UploadFile {
    public static final int IMG = 1;
    public static final int VIDEO = 2;
    public static final int PDF = 3;
    public static final int ZIP = 4;

    public int fileType;

    public String suffix; //文件后缀
    public String name; //文件名
    public String mimeType;

    @SuppressWarnings("unused")
    public Object model; //模板对象
    public Object extraObj;

    public UploadFile(int fileType) {
        this.fileType = fileType;
    }
}

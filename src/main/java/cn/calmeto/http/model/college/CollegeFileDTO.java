package cn.calmeto.http.model.college;

/**
 * Attachment entry with a name, a URL and a size in bytes. The size is a long, so it can hold
 * files larger than the int range.
 */
public final class CollegeFileDTO {
    /**
     * 文件名称
     */
    public String fileName;
    /**
     * 文件地址
     */
    public String fileUrl;
    /**
     * 文件大小，单位：字节（Byte，B），
     */
    public long fileSize;
}

/*
 * Holds the QR code image value returned by an upload, through a plain getter and setter.
 */
package cn.calmeto.http.model;

public class UploadCodeModel {

    private String qRCodeImage;

    public String getqRCodeImage() {
        return qRCodeImage;
    }

    public void setqRCodeImage(String qRCodeImage) {
        this.qRCodeImage = qRCodeImage;
    }
}

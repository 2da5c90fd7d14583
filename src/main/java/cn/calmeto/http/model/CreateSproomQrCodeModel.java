/*
 * Holds four response text fields as is, with no decoding here.
 */
package cn.calmeto.http.model;

public class CreateSproomQrCodeModel {
    public String buffer;
    public String contentType;
    public String developers;
    public String preSaleLicence;
}

/*
 * Holds one string result in its buffer field, read-only.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class CreateQrCodeModel implements Serializable {

    private String buffer;

    public String getBuffer() {
        return buffer;
    }
}

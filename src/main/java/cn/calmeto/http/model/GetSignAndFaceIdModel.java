package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * A face-check order from the server: the face id and order number, and the signature over them
 * that the face-check service verifies.
 */
public class GetSignAndFaceIdModel implements Serializable {

    private String faceId;

    private String orderNo;

    private String sign;

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }
}

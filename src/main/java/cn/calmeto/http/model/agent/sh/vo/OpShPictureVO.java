/*
 * One picture of a project: URL, numeric type, a type name and a sort order.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

public class OpShPictureVO implements Serializable {

    public String picUrl;

    public String picTypeName;

    public int shPicType;

    public int order;

    /**
     * Parameters come in the order type, URL, order. picTypeName is not set here and stays null
     * until assigned.
     */
    public OpShPictureVO(int shPicType, String picUrl, int order) {
        this.picUrl = picUrl;
        this.shPicType = shPicType;
        this.order = order;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getShPicType() {
        return shPicType;
    }
}

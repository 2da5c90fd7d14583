/*
 * A VR entry with a cover picture and URL, plus an object id.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;

public class OpShVrVO implements Serializable {

    public int objectId;

    public String vrPic;

    public String vrUrl;

    /**
     * Sets only the two strings; objectId stays 0 until assigned directly.
     */
    public OpShVrVO(String vrPic, String vrUrl) {
        this.vrPic = vrPic;
        this.vrUrl = vrUrl;
    }

    public int getObjectId() {
        return objectId;
    }

    public String getVrPic() {
        return vrPic;
    }

    public String getVrUrl() {
        return vrUrl;
    }

}

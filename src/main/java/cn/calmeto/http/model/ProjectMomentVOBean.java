/*
 * Groups a list of moment entries under a type name and a numeric type, with a count kept in
 * typeNum. Both constructors set the name, and only the two-argument one also sets the type, so
 * type stays 0 with the one-argument form. Neither sets typeNum or momentList, which stay 0 and
 * null until filled elsewhere.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class ProjectMomentVOBean implements Serializable {

    private int type;

    private String typeName;

    private int typeNum;

    private List<MomentListBean> momentList;

    public ProjectMomentVOBean(String typeName) {
        this.typeName = typeName;
    }

    public ProjectMomentVOBean(String typeName, int type) {
        this.typeName = typeName;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public List<MomentListBean> getMomentList() {
        return momentList;
    }

    /**
     * One media entry holding an image link and a media link; only the image link can be changed
     * from here.
     */
    public static class MomentListBean implements Serializable {

        private String imagesUrl;

        private String mediaUrl;

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }
    }
}

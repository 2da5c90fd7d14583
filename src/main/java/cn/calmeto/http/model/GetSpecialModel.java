/*
 * Titled group of projects: a heading plus a list of ProjectAppVOListBean entries. Each entry
 * holds project id, name, city, area, cover image, price text, a VR picture and link, and a video
 * flag. Gson annotations let the two VR keys be read in either of two spellings.
 */
package cn.calmeto.http.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GetSpecialModel implements Serializable {

    private String title;

    private List<ProjectAppVOListBean> projectAppVOList;

    public String getTitle() {
        return title;
    }

    public List<ProjectAppVOListBean> getProjectAppVOList() {
        return projectAppVOList;
    }

    /**
     * Per-project card data; the price is kept as a String, so its text is shown as received.
     */
    public static class ProjectAppVOListBean implements Serializable {

        private int projectId;

        private String projectName;

        private String cityName;

        private String areaName;

        private String coverUrl;

        private String price;

        /**
         * Gson writes the key vRPic and, when reading, also accepts vrpic; if both keys appear,
         * the later one in the JSON wins.
         */
        @SerializedName(value = "vRPic", alternate = "vrpic")
        private String vRPic;

        /**
         * Same two-spelling rule as vRPic, with vRUrl as the key written out.
         */
        @SerializedName(value = "vRUrl", alternate = "vrurl")
        private String vRUrl;

        private boolean hasVideo;

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPrice() {
            return price;
        }

        /**
         * The getter keeps the field's lower-case v, so it is named getvRPic rather than getVRPic.
         */
        public String getvRPic() {
            return vRPic;
        }

        public String getvRUrl() {
            return vRUrl;
        }

        public boolean isHasVideo() {
            return hasVideo;
        }
    }
}

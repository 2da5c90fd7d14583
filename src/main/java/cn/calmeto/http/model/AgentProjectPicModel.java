/*
 * Carries one project's media for transfer between Android components: six lists of picture
 * strings, a list of video entries and a list of VR entries, keyed by projectId. writeToParcel
 * flattens the object by writing the id, then the six string lists, then the two typed lists.
 * CREATOR rebuilds it through the protected Parcel constructor, which reads the values back in
 * exactly that order. The outer methods call VideoListBean's own writeToParcel and CREATOR once
 * per video element. Getters return the stored list references and setters keep whatever list they
 * are given.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgentProjectPicModel implements Parcelable {
    /**
     * projectId : 55
     */

    private int projectId;
    /**
     * Any picture list may be null; the parcel methods below keep a null list null and an empty
     * list empty across a round trip.
     */
    private List<String> effectPicList;
    private List<String> locationPicList;
    private List<String> realScenePicList;
    private List<String> sampleRoomPicList;
    private List<String> sitePicList;
    private List<String> supportingPicList;
    private List<VideoListBean> videoList;
    private List<VrListBean> vrList;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public List<String> getEffectPicList() {
        return effectPicList;
    }

    public void setEffectPicList(List<String> effectPicList) {
        this.effectPicList = effectPicList;
    }

    public List<String> getLocationPicList() {
        return locationPicList;
    }

    public void setLocationPicList(List<String> locationPicList) {
        this.locationPicList = locationPicList;
    }

    public List<String> getRealScenePicList() {
        return realScenePicList;
    }

    public void setRealScenePicList(List<String> realScenePicList) {
        this.realScenePicList = realScenePicList;
    }

    public List<String> getSampleRoomPicList() {
        return sampleRoomPicList;
    }

    public void setSampleRoomPicList(List<String> sampleRoomPicList) {
        this.sampleRoomPicList = sampleRoomPicList;
    }

    public List<String> getSitePicList() {
        return sitePicList;
    }

    public void setSitePicList(List<String> sitePicList) {
        this.sitePicList = sitePicList;
    }

    public List<String> getSupportingPicList() {
        return supportingPicList;
    }

    public void setSupportingPicList(List<String> supportingPicList) {
        this.supportingPicList = supportingPicList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public List<VrListBean> getVrList() {
        return vrList;
    }

    public void setVrList(List<VrListBean> vrList) {
        this.vrList = vrList;
    }

    /**
     * Video entry nested in the project; it is Parcelable on its own so the outer class can write
     * and read videoList as a typed list.
     */
    public static class VideoListBean implements Parcelable {
        /**
         * cityId : 0
         * firstImgUrl :
         * objectId :
         * videoId : 49
         * videoPraise : 0
         * videoShare : 0
         * videoSort : 0
         * videoStyle : 0
         * videoType : 3
         */

        private int cityId;
        private String firstImgUrl;
        private String objectId;
        private int videoId;
        private int videoPraise;
        private int videoShare;
        private int videoSort;
        private int videoStyle;
        private int videoType;
        private String videoUrl;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getFirstImgUrl() {
            return firstImgUrl;
        }

        public void setFirstImgUrl(String firstImgUrl) {
            this.firstImgUrl = firstImgUrl;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public int getVideoPraise() {
            return videoPraise;
        }

        public void setVideoPraise(int videoPraise) {
            this.videoPraise = videoPraise;
        }

        public int getVideoShare() {
            return videoShare;
        }

        public void setVideoShare(int videoShare) {
            this.videoShare = videoShare;
        }

        public int getVideoSort() {
            return videoSort;
        }

        public void setVideoSort(int videoSort) {
            this.videoSort = videoSort;
        }

        public int getVideoStyle() {
            return videoStyle;
        }

        public void setVideoStyle(int videoStyle) {
            this.videoStyle = videoStyle;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }


        /**
         * Returns 0 because no field is a file descriptor, so no special-contents flag is
         * reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten fields in a fixed order, with ints and strings interleaved. The Parcel
         * constructor must read them in the same order and with the same types, or every later
         * field is read from the wrong position. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.cityId);
            parcel.writeString(this.firstImgUrl);
            parcel.writeString(this.objectId);
            parcel.writeInt(this.videoId);
            parcel.writeInt(this.videoPraise);
            parcel.writeInt(this.videoShare);
            parcel.writeInt(this.videoSort);
            parcel.writeInt(this.videoStyle);
            parcel.writeInt(this.videoType);
            parcel.writeString(this.videoUrl);
        }

        public VideoListBean() {
        }


        /**
         * Reverses writeToParcel field by field: cityId, firstImgUrl, objectId, six ints from
         * videoId to videoType, then videoUrl. The sequence must stay aligned with the writer, and
         * a string written as null comes back as null.
         */
        protected VideoListBean(Parcel parcel) {
            this.cityId = parcel.readInt();
            this.firstImgUrl = parcel.readString();
            this.objectId = parcel.readString();
            this.videoId = parcel.readInt();
            this.videoPraise = parcel.readInt();
            this.videoShare = parcel.readInt();
            this.videoSort = parcel.readInt();
            this.videoStyle = parcel.readInt();
            this.videoType = parcel.readInt();
            this.videoUrl = parcel.readString();
        }

        /**
         * Factory that the outer constructor passes to createTypedArrayList, which calls
         * createFromParcel once per stored element; newArray only allocates an empty array of the
         * requested size.
         */
        public static final Creator<VideoListBean> CREATOR = new Creator<VideoListBean>() {
            @Override
            public VideoListBean createFromParcel(Parcel source) {
                return new VideoListBean(source);
            }

            @Override
            public VideoListBean[] newArray(int size) {
                return new VideoListBean[size];
            }
        };
    }


    /**
     * This order is the wire format: projectId; the effect, location, real-scene, sample-room,
     * site and supporting picture lists; then videoList and vrList. Reordering, inserting or
     * removing a line needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.projectId);
        parcel.writeStringList(this.effectPicList);
        parcel.writeStringList(this.locationPicList);
        parcel.writeStringList(this.realScenePicList);
        parcel.writeStringList(this.sampleRoomPicList);
        parcel.writeStringList(this.sitePicList);
        parcel.writeStringList(this.supportingPicList);
        // writeTypedList writes the list length and then each element through its own
        // writeToParcel, so VideoListBean's field order becomes part of this format; a null list
        // is written as length -1.
        parcel.writeTypedList(this.videoList);
        parcel.writeTypedList(this.vrList);
    }

    /**
     * Leaves projectId at 0 and every list null, so code reading the getters must allow for null.
     */
    public AgentProjectPicModel() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. createStringArrayList and
     * createTypedArrayList each return a new ArrayList, or null when the stored length is
     * negative, which matches a null list on the writing side.
     */
    protected AgentProjectPicModel(Parcel parcel) {
        this.projectId = parcel.readInt();
        this.effectPicList = parcel.createStringArrayList();
        this.locationPicList = parcel.createStringArrayList();
        this.realScenePicList = parcel.createStringArrayList();
        this.sampleRoomPicList = parcel.createStringArrayList();
        this.sitePicList = parcel.createStringArrayList();
        this.supportingPicList = parcel.createStringArrayList();
        // Elements are rebuilt through VideoListBean.CREATOR, which must be the creator matching
        // the type that writeTypedList stored for this list.
        this.videoList  = parcel.createTypedArrayList(VideoListBean.CREATOR);
        this.vrList = parcel.createTypedArrayList(VrListBean.CREATOR);
    }

    /**
     * Android rebuilds the object from a Parcel through this field, so it must stay public static
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<AgentProjectPicModel> CREATOR = new Parcelable.Creator<AgentProjectPicModel>() {
        @Override
        public AgentProjectPicModel createFromParcel(Parcel source) {
            return new AgentProjectPicModel(source);
        }

        @Override
        public AgentProjectPicModel[] newArray(int size) {
            return new AgentProjectPicModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

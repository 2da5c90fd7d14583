/*
 * Holds one VR entry's fields and moves them across Android component boundaries through
 * Parcelable. writeToParcel and the Parcel constructor write and read the same eight fields in the
 * same fixed order, and that order is the contract between them. CREATOR gives the framework the
 * constructor to call when it unpacks a parcel or needs a typed array.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VrListBean implements Parcelable {

    private String createTime;
    private int id;
    private boolean isDefault;
    private int objectId;
    private String updateTime;
    private String vrPic;
    private int vrType;
    public String vrUrl;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * isIsDefault and isDefault read the same field, as do setIsDefault and setDefault, so either
     * name may be used.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVrPic() {
        return vrPic;
    }

    public void setVrPic(String vrPic) {
        this.vrPic = vrPic;
    }

    public int getVrType() {
        return vrType;
    }

    public void setVrType(int vrType) {
        this.vrType = vrType;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeInt(this.id);
        // The flag is stored as one byte, 1 for true and 0 for false, and is read back with any
        // nonzero byte meaning true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.objectId);
        dest.writeString(this.updateTime);
        dest.writeString(this.vrPic);
        dest.writeInt(this.vrType);
        dest.writeString(this.vrUrl);
    }

    public VrListBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or reordering a field
     * on one side without the other shifts every later read onto the wrong value.
     */
    protected VrListBean(Parcel in) {
        this.createTime = in.readString();
        this.id = in.readInt();
        this.isDefault = in.readByte() != 0;
        this.objectId = in.readInt();
        this.updateTime = in.readString();
        this.vrPic = in.readString();
        this.vrType = in.readInt();
        this.vrUrl = in.readString();
    }

    public static final Parcelable.Creator<VrListBean> CREATOR = new Parcelable.Creator<VrListBean>() {
        @Override
        public VrListBean createFromParcel(Parcel source) {
            return new VrListBean(source);
        }

        @Override
        public VrListBean[] newArray(int size) {
            return new VrListBean[size];
        }
    };
}

/*
 * Holds a community's id, name and sale and rental counts, and passes them between Android
 * components as a Parcel. The fields are written and read in the same order: id, name, then the
 * two counts.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShCommunityListModel implements Parcelable {
    public int communityId;
    public String communityName;
    /**
     * These boxed counts may be null in memory, but writeToParcel writes null as 0.
     * After a parcel round trip they are never null.
     */
    public Integer saleNum;
    public Integer rentalSaleNum;

    public ShCommunityListModel(){}

    protected ShCommunityListModel(Parcel in) {
        communityId = in.readInt();
        communityName = in.readString();
        // readInt returns an int that is autoboxed into the Integer field.
        saleNum = in.readInt();
        rentalSaleNum = in.readInt();
    }

    public static final Creator<ShCommunityListModel> CREATOR = new Creator<ShCommunityListModel>() {
        @Override
        public ShCommunityListModel createFromParcel(Parcel in) {
            return new ShCommunityListModel(in);
        }

        @Override
        public ShCommunityListModel[] newArray(int size) {
            return new ShCommunityListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(communityId);
        dest.writeString(communityName);
        dest.writeInt(saleNum != null ? saleNum : 0);
        dest.writeInt(rentalSaleNum != null ? rentalSaleNum : 0);
    }
}

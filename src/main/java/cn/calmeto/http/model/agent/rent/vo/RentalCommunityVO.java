/*
 * Carries a community id, name and count across Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, communityId, name, num,
 * or values land in the wrong fields. The only constructor reads from a Parcel, so instances in
 * this code come from CREATOR.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class RentalCommunityVO implements Parcelable {
    /**
     * communityId : 3680
     * communityName : 中梁·泊疾
     */

    public int communityId;
    public String communityName;

    public int num;

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field means adding it at the same
     * position in both methods.
     */
    protected RentalCommunityVO(Parcel in) {
        communityId = in.readInt();
        communityName = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(communityId);
        dest.writeString(communityName);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Android framework to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<RentalCommunityVO> CREATOR = new Creator<RentalCommunityVO>() {
        @Override
        public RentalCommunityVO createFromParcel(Parcel in) {
            return new RentalCommunityVO(in);
        }

        @Override
        public RentalCommunityVO[] newArray(int size) {
            return new RentalCommunityVO[size];
        }
    };
}

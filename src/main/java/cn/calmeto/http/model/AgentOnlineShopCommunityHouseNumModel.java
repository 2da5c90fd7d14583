/*
 * Carries a community id, name and second-hand listing count as a Parcelable. The protected Parcel
 * constructor and writeToParcel handle the same three fields in the same order, and CREATOR is the
 * public way to rebuild an instance. The class has no other constructor.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentOnlineShopCommunityHouseNumModel implements Parcelable {

    public int communityId;
    public String communityName;
    public int shProjectNum;

    /**
     * Reads in the order writeToParcel writes; unlike a null-checked reader, a null Parcel throws
     * here.
     */
    protected AgentOnlineShopCommunityHouseNumModel(Parcel in) {
        communityId = in.readInt();
        communityName = in.readString();
        shProjectNum = in.readInt();
    }

    @Override
	public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same place in the constructor, or later values
        // shift.
        dest.writeInt(communityId);
        dest.writeString(communityName);
        dest.writeInt(shProjectNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this static CREATOR field when unparceling; it must stay public static final
     * with this name.
     */
    public static final Creator<AgentOnlineShopCommunityHouseNumModel> CREATOR = new Creator<AgentOnlineShopCommunityHouseNumModel>() {
        @Override
		public AgentOnlineShopCommunityHouseNumModel createFromParcel(Parcel in) {
            return new AgentOnlineShopCommunityHouseNumModel(in);
        }

        @Override
		public AgentOnlineShopCommunityHouseNumModel[] newArray(int size) {
            return new AgentOnlineShopCommunityHouseNumModel[size];
        }
    };
}

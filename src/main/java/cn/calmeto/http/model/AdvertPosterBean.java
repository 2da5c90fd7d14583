/*
 * Holds an advert poster's id, image source, category, time, pixel size and description, and works
 * out the size to load or show it at from a maximum width. The size helpers scale the stored
 * height by the same ratio that maps posterWidth onto maxW. The class is Parcelable, so
 * writeToParcel and the Parcel constructor must keep one field order.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

public class AdvertPosterBean implements Parcelable {

    public int posterId;
    public String posterSrc;
    public int advertCat;
    public String createTime;
    public int posterWidth;
    public int posterHigh;
    public String posterDesc;

    public AdvertPosterBean() {
    }

    protected AdvertPosterBean(Parcel in) {
        // A null Parcel leaves every field at its default (0 or null) instead of throwing.
        if (in == null) {
            return;
        }
        posterId = in.readInt();
        posterSrc = in.readString();
        advertCat = in.readInt();
        createTime = in.readString();
        posterWidth = in.readInt();
        posterHigh = in.readInt();
        posterDesc = in.readString();
    }

    public String getPosterDescOrDefault() {
        // Both null and "" give the fixed slogan, so callers always get a non-empty description.
        if (TextUtils.isEmpty(posterDesc)) {
            return "打败你的不是房价，而是犹豫！";
        }
        return posterDesc;
    }

    /**
     * Width is always maxW and height keeps the poster's aspect ratio: 750x1000 with maxW 375
     * gives scale 0.5 and (375, 500), and 300x200 with maxW 600 gives scale 2 and (600, 400).
     */
    public Pair<Integer, Integer> getLoadImageSize(int maxW, int maxH) {
        float scale = maxW;
        // A zero dimension would divide by zero or give a zero height, so the caller's maxW and
        // maxH come back unchanged.
        if(posterWidth==0|| posterHigh==0){
        	return Pair.create(maxW, maxH);
        }
        if (posterWidth >= maxW) {
            scale = maxW * 1.0F / posterWidth;
        } else {
            scale = maxW * 1.0F / posterWidth;
        }
        return Pair.create(maxW, (int) (posterHigh * scale));
    }

    /**
     * Same scaling as getLoadImageSize, but unknown dimensions give the pair (-1, -2) instead of
     * maxW and maxH.
     */
    public Pair<Integer, Integer> getDisplayImageSize(int maxW, int maxH) {
        float scale = maxW;
        if(posterWidth==0|| posterHigh==0){
        	return Pair.create(-1, -2);
        }
        if (posterWidth >= maxW) {
            scale = maxW * 1.0F / posterWidth;
        } else {
            scale = maxW * 1.0F / posterWidth;
        }
        return Pair.create(maxW, (int) (posterHigh * scale));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write fields in the same order the Parcel constructor reads them; changing one side
        // alone shifts every later field.
        dest.writeInt(posterId);
        dest.writeString(posterSrc);
        dest.writeInt(advertCat);
        dest.writeString(createTime);
        dest.writeInt(posterWidth);
        dest.writeInt(posterHigh);
        dest.writeString(posterDesc);
    }

    public static final Creator<AdvertPosterBean> CREATOR = new Creator<AdvertPosterBean>() {
        @Override
    	public
        AdvertPosterBean createFromParcel(Parcel in) {
            return new AdvertPosterBean(in);
        }

        @Override
    	public
        AdvertPosterBean[] newArray(int size) {
            return new AdvertPosterBean[size];
        }
    };
}

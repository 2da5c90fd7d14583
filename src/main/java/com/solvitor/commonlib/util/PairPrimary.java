/*
 * Parcelable pair of two nullable strings, compared by value so it can serve as a map key or
 * travel in a Bundle or Intent.
 */
package com.solvitor.commonlib.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

public class PairPrimary implements Parcelable {
    public String first;
    public String second;

    public PairPrimary(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads in the same order writeToParcel writes: first, then second.
     */
    protected PairPrimary(Parcel in) {
        first = in.readString();
        second = in.readString();
    }

    public static final Creator<PairPrimary> CREATOR = new Creator<PairPrimary>() {
        @Override
        public PairPrimary createFromParcel(Parcel in) {
            return new PairPrimary(in);
        }

        @Override
        public PairPrimary[] newArray(int size) {
            return new PairPrimary[size];
        }
    };

    public static PairPrimary create(String first, String second) {
        return new PairPrimary(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairPrimary)) {
            return false;
        }
        PairPrimary p = (PairPrimary) o;
        // Null fields are equal to null fields.
        return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the field hashes is symmetric, so ("a","b") and ("b","a") share a hash, and equal
        // fields such as ("a","a") hash to 0; equals still tells them apart.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "PairPrimary{" + first + " " + second + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}

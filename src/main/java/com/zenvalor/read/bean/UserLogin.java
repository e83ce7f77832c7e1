/*
 * Wraps one token String that can pass between Android components as a Parcelable or through Java
 * serialization.
 */
package com.zenvalor.read.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserLogin implements Serializable, Parcelable {
    /**
     * The field is final and set only in the Parcel constructor. In the shown code an instance can
     * be made only by reading from a Parcel, and its token cannot change afterward.
     */
    private final String token;

    public String getToken() {
        return token;
    }

    public UserLogin(Parcel parcel) {
        token = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single string that UserLogin(Parcel) reads back. If fields are added, both
        // sides must keep the same order.
        dest.writeString(token);
    }

    public static final Creator<UserLogin> CREATOR = new Creator<UserLogin>() {
        @Override
        public UserLogin createFromParcel(Parcel parcel) {
            return new UserLogin(parcel);
        }

        @Override
        public UserLogin[] newArray(int size) {
            return new UserLogin[size];
        }
    };
}

/*
 * Describes one tab by channel type, position type, title, type and page action. It can pass
 * between Android components as a Parcelable or through Java serialization. The Parcel constructor
 * rebuilds an instance by reading the fields in the same order that writeToParcel writes them.
 */
package com.zenvalor.read.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TabBean implements Parcelable, Serializable {

    /**
     * The fields are public as well as exposed through getters, so they can be changed directly.
     * There are no setters.
     */
    public int channelType;
    public String positionType;
    public String title;
    public String type;
    public String pageAction;

    public int getChannelType() {
        return channelType;
    }

    public String getPageAction() {
        return pageAction;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }


    /**
     * pageAction is not a parameter, so it stays null until the public field is assigned.
     */
    public TabBean(int channelType, String positionType, String title, String type){
        this.channelType = channelType;
        this.positionType = positionType;
        this.title = title;
        this.type = type;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (one int, then four strings) must match the read order in
        // TabBean(Parcel). Adding or reordering a field on one side only shifts every later value.
        dest.writeInt(channelType);
        dest.writeString(positionType);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(pageAction);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild TabBean instances and arrays when unparcelling.
     */
    public final static Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel source) {
            return new TabBean(source);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };

    public TabBean(Parcel in) {
        channelType = in.readInt();
        positionType = in.readString();
        title = in.readString();
        type = in.readString();
        pageAction = in.readString();
    }
}

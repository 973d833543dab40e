/*
 * Parcelable holder of a page title, a URL and two boolean options, so the values can be passed
 * through an Android Parcel. writeToParcel and the Parcel constructor, reached through CREATOR,
 * must keep the same field order.
 */
package com.symeza.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebData implements Parcelable {
    private String title;
    private String url;
    /**
     * header starts true and wechat false for both public constructors; only the Parcel
     * constructor or the setters change them.
     */
    private boolean header = true;
    private boolean wechat = false;

    protected WebData(Parcel in) {
        title = in.readString();
        url = in.readString();
        // Each boolean takes one byte, and any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        header = in.readByte() != 0;
        wechat = in.readByte() != 0;
    }

    public WebData() {
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public WebData(String title, String url) {
        this.title = title;
        this.url = url;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor: title, url, header,
        // wechat. Reordering either side shifts every later field.
        dest.writeString(title);
        dest.writeString(url);
        dest.writeByte((byte) (header ? 1 : 0));
        dest.writeByte((byte) (wechat ? 1 : 0));
    }

    public static final Creator<WebData> CREATOR = new Creator<WebData>() {
        @Override
        public WebData createFromParcel(Parcel in) {
            return new WebData(in);
        }

        @Override
        public WebData[] newArray(int size) {
            return new WebData[size];
        }
    };
}

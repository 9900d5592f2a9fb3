package com.dorvinia.cylavik.middleware.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;

/**
 * One picked or previewed image: where it is (originPath, and a thumbnail path), its format, size
 * in bytes, dimensions and the album it came from. The picker fills it; callers read it back.
 */
public class BaseMedia implements Serializable, Parcelable, Cloneable {
    public String originPath;
    public String thumbPath;
    public String format;
    public long size;
    public int width;
    public int height;
    public float aspect;
    public int bucketId;
    public String bucketName;
    /** Set when the original (uncompressed) image is to be sent. */
    public boolean isOrigin;
    /** Set when the image was removed in the preview. */
    public boolean isDelete;

    public BaseMedia() {
    }

    protected BaseMedia(Parcel in) {
        originPath = in.readString();
        thumbPath = in.readString();
        format = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        aspect = in.readFloat();
        bucketId = in.readInt();
        bucketName = in.readString();
        isOrigin = in.readInt() != 0;
        isDelete = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originPath);
        dest.writeString(thumbPath);
        dest.writeString(format);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(aspect);
        dest.writeInt(bucketId);
        dest.writeString(bucketName);
        dest.writeInt(isOrigin ? 1 : 0);
        dest.writeInt(isDelete ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseMedia> CREATOR = new Creator<BaseMedia>() {
        @Override
        public BaseMedia createFromParcel(Parcel in) {
            return new BaseMedia(in);
        }

        @Override
        public BaseMedia[] newArray(int size) {
            return new BaseMedia[size];
        }
    };

    /** The image's path or address. */
    public String getPath() {
        return originPath;
    }

    /** Whether the image is a file on this device (and not an address to download). */
    public boolean isLocal() {
        return originPath != null && !originPath.startsWith("http") && new File(originPath).exists();
    }

    @Override
    public BaseMedia clone() {
        try {
            return (BaseMedia) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "BaseMedia{" + originPath + ", " + width + "x" + height + ", " + size + "}";
    }
}

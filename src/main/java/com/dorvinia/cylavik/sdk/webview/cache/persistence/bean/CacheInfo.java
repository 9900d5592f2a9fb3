/*
 * Carries the metadata of one cache entry (last access time, access count, priority and local file
 * path) and makes it Parcelable so it can pass through a Parcel. writeToParcel and the protected
 * Parcel constructor form a pair that must keep the same field order. CREATOR is what the platform
 * uses to rebuild instances from a Parcel.
 */
package com.dorvinia.cylavik.sdk.webview.cache.persistence.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class CacheInfo implements Parcelable {

    /**
     * 最后访问时间
     */
    private long lastAccessTime = 0;

    /**
     * 访问次数
     */
    private int accessCount = 0;

    /**
     * 优先级
     */
    private int priority = -1;

    /**
     * 本地存储路径
     */
    private String localFilePath = "";

    /**
     * A new entry starts with time 0, count 0, priority -1 and an empty path.
     */
    public CacheInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BlockTracer2.enter(28342);
        // Writes in the order long, int, int, string. The Parcel constructor reads in exactly this
        // order, so adding a field means changing both methods the same way.
        dest.writeLong(lastAccessTime);
        dest.writeInt(accessCount);
        dest.writeInt(priority);
        dest.writeString(localFilePath);
        BlockTracer2.exit(28342);
    }

    protected CacheInfo(Parcel in) {
        lastAccessTime = in.readLong();
        accessCount = in.readInt();
        priority = in.readInt();
        // A null path written by writeString comes back as null here, not as the empty default.
        localFilePath = in.readString();
    }

    public static final Creator<CacheInfo> CREATOR = new Creator<CacheInfo>() {
        @Override
        public CacheInfo createFromParcel(Parcel source) {
            BlockTracer2.enter(28331);
            CacheInfo info = new CacheInfo(source);
            BlockTracer2.exit(28331);
            return info;
        }

        @Override
        public CacheInfo[] newArray(int size) {
            return new CacheInfo[size];
        }
    };

    public int getAccessCount() {
        return accessCount;
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public int getPriority() {
        return priority;
    }

    public void setAccessCount(int accessCount) {
        this.accessCount = accessCount;
    }

    public void setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}

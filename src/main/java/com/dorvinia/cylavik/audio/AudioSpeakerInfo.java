/*
 * Carries one speaker's user id, name and volume across Android process or component boundaries as
 * a Parcelable. writeToParcel writes userId, volume, then userName, and the Parcel constructor
 * reads them back in that same order. Changing one side without the other would put values into
 * the wrong fields.
 */
package com.dorvinia.cylavik.audio;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class AudioSpeakerInfo implements Parcelable {
    public static final Parcelable.Creator<AudioSpeakerInfo> CREATOR = new Parcelable.Creator<AudioSpeakerInfo>() {
        // createFromParcel delegates here, and the object is built through the protected Parcel
        // constructor.
        public AudioSpeakerInfo readFromParcel(Parcel parcel) {
            BlockTracer2.enter(59517);
            AudioSpeakerInfo audioSpeakerInfo = new AudioSpeakerInfo(parcel);
            BlockTracer2.exit(59517);
            return audioSpeakerInfo;
        }

        // newArray delegates here. Every slot of the returned array starts as null.
        public AudioSpeakerInfo[] newInfoArray(int size) {
            return new AudioSpeakerInfo[size];
        }

        @Override
        public AudioSpeakerInfo createFromParcel(Parcel parcel) {
            BlockTracer2.enter(59519);
            AudioSpeakerInfo readFromParcel = readFromParcel(parcel);
            BlockTracer2.exit(59519);
            return readFromParcel;
        }

        @Override
        public AudioSpeakerInfo[] newArray(int size) {
            BlockTracer2.enter(59518);
            AudioSpeakerInfo[] newInfoArray = newInfoArray(size);
            BlockTracer2.exit(59518);
            return newInfoArray;
        }
    };
    public long userId;
    public String userName;
    public int volume;

    public AudioSpeakerInfo() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BlockTracer2.enter(59526);
        parcel.writeLong(this.userId);
        parcel.writeInt(this.volume);
        parcel.writeString(this.userName);
        BlockTracer2.exit(59526);
    }

    /**
     * The reads must match the write order of long, int, then string.
     */
    protected AudioSpeakerInfo(Parcel parcel) {
        this.userId = parcel.readLong();
        this.volume = parcel.readInt();
        this.userName = parcel.readString();
    }
}

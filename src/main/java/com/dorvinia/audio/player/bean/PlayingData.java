/*
 * Holds the state of the currently playing audio item and carries it across process boundaries as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel walk the fields in the same fixed
 * order, and that shared order is what lets the receiver rebuild the object. The extra Bundle
 * travels in the parcel but is left out of toString.
 */
package com.dorvinia.audio.player.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class PlayingData implements Parcelable {
    public int rate;

    public String waveband;
    public String voice_name;
    public String group_cover;
    public boolean hasNext;
    public boolean hasPre;
    public int position;
    public int duration;
    public String voice_jokey_name;
    public long voice_id;
    public boolean allowHeadsetWire;
    public int serverSize;
    public int audioFlag;
    public Bundle extra;

    /**
     * Strings start empty rather than null, and hasNext, hasPre and allowHeadsetWire start true.
     * The numeric fields stay 0 and extra stays null until set.
     */
    public PlayingData() {
        waveband = "";
        voice_name = "";
        group_cover = "";
        hasNext = hasPre = true;
        voice_jokey_name = "";
        allowHeadsetWire = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BlockTracer2.enter(14233);
        dest.writeString(waveband);
        dest.writeString(voice_name);
        dest.writeString(voice_jokey_name);
        // Booleans go out as 1 or 0, because the reader treats only 1 as true.
        dest.writeInt(allowHeadsetWire ? 1 : 0);
        dest.writeInt(rate);
        dest.writeString(group_cover);
        dest.writeInt(hasNext ? 1 : 0);
        dest.writeInt(hasPre ? 1 : 0);
        dest.writeInt(position);
        dest.writeInt(duration);
        dest.writeLong(voice_id);
        dest.writeInt(serverSize);
        dest.writeInt(audioFlag);
        dest.writeBundle(extra);
        BlockTracer2.exit(14233);
    }

    public static final Creator<PlayingData> CREATOR = new Creator<PlayingData>() {
        @Override
        public PlayingData createFromParcel(Parcel in) {
            BlockTracer2.enter(13957);
            // Creating through the default constructor sets the defaults first, but every field is
            // then overwritten from the parcel. A null string written by the sender therefore
            // comes back null rather than empty.
            PlayingData playingData = new PlayingData();
            playingData.waveband = in.readString();
            playingData.voice_name = in.readString();
            playingData.voice_jokey_name = in.readString();
            playingData.allowHeadsetWire = in.readInt() == 1;
            playingData.rate = in.readInt();
            playingData.group_cover = in.readString();
            playingData.hasNext = in.readInt() == 1;
            playingData.hasPre = in.readInt() == 1;
            playingData.position = in.readInt();
            playingData.duration = in.readInt();
            playingData.voice_id = in.readLong();
            playingData.serverSize = in.readInt();
            playingData.audioFlag = in.readInt();
            // The Bundle is read with this class's class loader so that any Parcelable values
            // inside extra can be resolved.
            playingData.extra = in.readBundle(getClass().getClassLoader());
            BlockTracer2.exit(13957);
            return playingData;
        }

        @Override
        public PlayingData[] newArray(int size) {
            BlockTracer2.enter(13958);
            PlayingData[] playingDatas = new PlayingData[size];
            BlockTracer2.exit(13958);
            return playingDatas;
        }
    };

    @Override
    public String toString() {
        BlockTracer2.enter(14234);
        String string = "PlayingData{" +
                "waveband='" + waveband + '\'' +
                ", voice_name='" + voice_name + '\'' +
                ", voice_jokey_name='" + voice_jokey_name + '\'' +
                ", allowHeadsetWire=" + allowHeadsetWire +
                ", rate=" + rate +
                ", group_cover='" + group_cover + '\'' +
                ", hasNext=" + hasNext +
                ", hasPre=" + hasPre +
                ", position=" + position +
                ", duration=" + duration +
                ", voice_id=" + voice_id +
                ", serverSize=" + serverSize +
                ", audioFlag=" + audioFlag +
                '}';
        BlockTracer2.exit(14234);
        return string;
    }
}

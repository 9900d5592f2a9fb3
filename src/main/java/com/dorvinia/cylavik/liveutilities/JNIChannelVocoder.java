/*
 * Wraps a native voice-effect processor in the apm-rtmpdump library, loaded when the class
 * initializes; init returns the handle that process, the setters and release take. setStyle builds
 * a .wav file name from the VocoderType and passes it to the native side with the type's ordinal
 * and the last strength set. setStrength stores the strength for later setStyle calls and also
 * pushes it to the native side at once. Only the strength goes through Parcelable; the native
 * handle does not, so a restored object needs its own init.
 */
package com.dorvinia.cylavik.liveutilities;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.LibraryLoader;

public class JNIChannelVocoder implements Parcelable {

    static {
        LibraryLoader.loadLibrary("apm-rtmpdump");
    }

    /**
     * Starts at 0, so a setStyle call made before any setStrength passes a strength of 0.
     */
    private float mStrength = 0;

    public native long init();

    public native int process(long handle, short[] buffer, int size);

    private native void setStyle(long handle, int style, float strength, String effectname);

    private native void resetStrength(long handle, float strength);

    public native void release(long handle);




    public JNIChannelVocoder() {
    }

    public void setStrength(long handle, float strength) {
        BlockTracer2.enter(25105);
        mStrength = strength;
        resetStrength(handle, mStrength);
        BlockTracer2.exit(25105);
    }

    /**
     * effectName is used as a prefix and each case appends a file name; for example, the prefix
     * "fx/" with cow gives "fx/cow.wav". Defalt, man and women fall to default and pass the prefix
     * unchanged.
     */
    public void setStyle(long handle, VocoderType type, String effectName) {
        BlockTracer2.enter(25104);
        switch (type) {
            case sheep:
                effectName = effectName + "sheep.wav";
                break;
            case horse:
                effectName = effectName + "horse.wav";
                break;
            case stream:
                effectName = effectName + "stream.wav";
                break;
            case cow:
                effectName = effectName + "cow.wav";
                break;
            case cello:
                effectName = effectName + "cello.wav";
                break;
            case flute1:
                effectName = effectName + "flute1.wav";
                break;
            case gorilla:
                effectName = effectName + "gorilla.wav";
                break;
            case harmonic:
                effectName = effectName + "harmonic.wav";
                break;
            case horse_low_grunt:
                effectName = effectName + "horse_low_grunt.wav";
                break;
            case werewolf:
                effectName = effectName + "werewolf.wav";
                break;
            case robot:
                effectName = effectName + "robot.wav";
                break;
            case piano:
                effectName = effectName + "piano.wav";
                break;
            case creaking:
                effectName = effectName + "creaking.wav";
                break;
            case pig:
                effectName = effectName + "pig.wav";
                break;
            case scrape:
                effectName = effectName + "scrape.wav";
                break;
            case string:
                effectName = effectName + "string.wav";
                break;
            case string1:
                effectName = effectName + "string1.wav";
                break;
            case pinknoise:
                effectName = effectName + "pinknoise.wav";
                break;
            case crow:
                effectName = effectName + "crow.wav";
                break;
            case flowing_sand:
                effectName = effectName + "flowing_sand.wav";
                break;
            case other:
                effectName = effectName + "other.wav";
                break;
            default:
                break;
        }

        // The native side gets the ordinal, not mValue; the two are equal for every constant as
        // declared.
        setStyle(handle, type.ordinal(), mStrength, effectName);
        BlockTracer2.exit(25104);
    }

    /**
     * mValue must equal each constant's declaration position, because writeToParcel writes mValue
     * and createFromParcel indexes values() with it. Reordering or renumbering the constants would
     * restore the wrong type or throw ArrayIndexOutOfBoundsException.
     */
    public enum VocoderType implements Parcelable {
        Defalt(0),
        sheep(1),
        horse(2),
        stream(3),
        cow(4),
        cello(5),
        flute1(6),
        gorilla(7),
        harmonic(8),
        horse_low_grunt(9),
        werewolf(10),
        robot(11),
        piano(12),
        pig(13),
        scrape(14),
        string(15),
        string1(16),
        pinknoise(17),
        crow(18),
        creaking(19),
        flowing_sand(20),
        other(21),
        man(22),
        women(23);
        private int mValue;


        private VocoderType(int mValue) {
            this.mValue = mValue;
        }

        public static final Creator<VocoderType> CREATOR = new Creator<VocoderType>() {
            @Override
            public VocoderType createFromParcel(Parcel in) {
                BlockTracer2.enter(25059);
                VocoderType type = VocoderType.values()[in.readInt()];
                BlockTracer2.exit(25059);
                return type;
            }

            @Override
            public VocoderType[] newArray(int size) {
                return new VocoderType[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            BlockTracer2.enter(25080);
            dest.writeInt(mValue);
            BlockTracer2.exit(25080);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the strength; the Parcel constructor reads it back with a matching
        // readFloat.
        BlockTracer2.enter(25103);
        dest.writeFloat(mStrength);
        BlockTracer2.exit(25103);
    }

    public static final Creator<JNIChannelVocoder> CREATOR = new Creator<JNIChannelVocoder>() {
        @Override
        public JNIChannelVocoder createFromParcel(Parcel in) {
            BlockTracer2.enter(24489);
            JNIChannelVocoder vocoder = new JNIChannelVocoder(in);
            BlockTracer2.exit(24489);
            return vocoder;
        }

        @Override
        public JNIChannelVocoder[] newArray(int size) {
            return new JNIChannelVocoder[size];
        }
    };

    protected JNIChannelVocoder(Parcel in) {
        mStrength = in.readFloat();
    }

}

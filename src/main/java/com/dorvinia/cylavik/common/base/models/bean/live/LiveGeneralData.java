/*
 * Wraps a payload and its format flag, taken from either of two protobuf message types.
 * getUnGzipData turns such a message into an instance whose data is gunzipped when format is 1.
 * Both overloads follow one flow: null input gives null, any other format passes the bytes through
 * unchanged, and an exception during decompression also gives null.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import androidx.annotation.Nullable;

import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.ZipUtils;

public class LiveGeneralData {
    /**
     * Stays 0, meaning uncompressed, when the message lacks the field, so data without a format
     * mark is never decompressed.
     */
    public int format; //1：gzip 0：不压缩
    public ByteString data;

    public LiveGeneralData(LZModelsPtlbuf.liveGeneralData data) {
        if (data.hasFormat()) {
            this.format = data.getFormat();
        }

        if (data.hasData()) {
            this.data = data.getData();
        }
    }

    public LiveGeneralData(PongPongModelsPtlbuf.StructFunGeneralData data) {
        if (data.hasFormat()) {
            this.format = data.getFormat();
        }

        if (data.hasData()) {
            this.data = data.getData();
        }
    }

    @Nullable
    public static LiveGeneralData getUnGzipData(LZModelsPtlbuf.liveGeneralData liveGeneralData) {
        BlockTracer2.enter(35217);
        LiveGeneralData dataValue = null;
        if (liveGeneralData != null) {
            dataValue = new LiveGeneralData(liveGeneralData);
            if (dataValue.format == 1) {
                try {
                    byte[] temp = null;
                    // With no data there is nothing to decompress, and the instance is returned
                    // with null data.
                    if (dataValue.data != null) {
                        temp = ZipUtils.decompressGzip(dataValue.data.toByteArray());
                    }

                    // If decompressGzip returns null without throwing, the compressed bytes stay
                    // as data while format remains 1.
                    if (temp != null) {
                        dataValue.data = ByteString.copyFrom(temp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The tracer exit must run before this early return so that it pairs with the
                    // enter at the top.
                    BlockTracer2.exit(35217);
                    return null;
                }
            }
        }
        BlockTracer2.exit(35217);
        return dataValue;
    }

    @Nullable
    public static LiveGeneralData getUnGzipData(PongPongModelsPtlbuf.StructFunGeneralData funGeneralData) {
        BlockTracer2.enter(35218);
        LiveGeneralData dataValue = null;
        if (funGeneralData != null) {
            dataValue = new LiveGeneralData(funGeneralData);
            if (dataValue.format == 1) {
                try {
                    byte[] temp = null;
                    if (dataValue.data != null) {
                        temp = ZipUtils.decompressGzip(dataValue.data.toByteArray());
                    }

                    if (temp != null) {
                        dataValue.data = ByteString.copyFrom(temp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BlockTracer2.exit(35218);
                    return null;
                }
            }
        }
        BlockTracer2.exit(35218);
        return dataValue;
    }
}

/*
 * Parses the token response bytes into a ResponseH5Params and returns its rcode as the parse
 * result.
 */
package com.dorvinia.cylavik.web.web.scene.token;

import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import net.ixvevel.ProtobufPacket;

public class H5ParamsResponse extends ProtobufPacket {
    public LZUserCommonPtlbuf.ResponseH5Params response;

    @Override
    public int parse(byte[] in) {
        BlockTracer2.enter(67466);
        try {
            // On any parse failure the error is logged and -1 is returned. In that case response
            // keeps its earlier value, which is null if nothing was ever parsed.
            response = LZUserCommonPtlbuf.ResponseH5Params.parseFrom(in);
            int rcode = response.getRcode();
            BlockTracer2.exit(67466);
            return rcode;
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(67466);
        return -1;
    }
}

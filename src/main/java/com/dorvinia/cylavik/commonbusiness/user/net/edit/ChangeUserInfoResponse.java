/*
 * Decodes the server reply to a profile change, keeping the parsed message in response and
 * returning its rcode as the parse result.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.edit;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import net.ixvevel.ProtobufPacket;

public class ChangeUserInfoResponse extends ProtobufPacket {


    /**
     * Keeps its previous value, null for a new packet, when decoding fails.
     */
    public ZalneRaBusiness.ResponsePPChangeUserInfo response;

    /**
     * 解析byte数据
     */
    @Override
    public int parse(byte[] data) {
        BlockTracer2.enter(76440);
        try {
            response = ZalneRaBusiness.ResponsePPChangeUserInfo.parseFrom(data);
            int rcode = response.getRcode();
            BlockTracer2.exit(76440);
            return rcode;
        } catch (Exception e) {
            // Any decode error is logged and turned into a return value of -1 instead of
            // propagating.
            LegacyLog.debug(e);
        }
        BlockTracer2.exit(76440);
        return -1;
    }
}

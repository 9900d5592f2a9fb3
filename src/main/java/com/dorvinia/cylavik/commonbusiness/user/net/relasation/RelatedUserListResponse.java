/*
 * Parses the raw reply into ResponsePPRelatedUserList and returns its rcode, with -1 and a debug
 * log on any parse exception. RelatedUserListRequest then checks the stored response again for a
 * present, zero rcode before saving users.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.relasation;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import net.ixvevel.ProtobufPacket;

public class RelatedUserListResponse extends ProtobufPacket {
    public ZalneRaBusiness.ResponsePPRelatedUserList response;

    @Override
    public int parse(byte[] rawData) {
        BlockTracer2.enter(76533);
        try {
            response = ZalneRaBusiness.ResponsePPRelatedUserList.parseFrom(rawData);
            int rcode = response.getRcode();
            BlockTracer2.exit(76533);
            return rcode;
        } catch (Exception e) {
            LegacyLog.debug(e);
            BlockTracer2.exit(76533);
            return -1;
        }
    }
}

/*
 * Parses the raw reply into ResponsePPUserPlusInfo and returns the server's rcode, which
 * UserPlusInfoRequest and the network layer read as the result. A parse exception is logged and
 * turned into -1, and the response field then keeps whatever value it held before.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.info;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.lzlogan.Logz;
import net.ixvevel.ProtobufPacket;

public class UserPlusInfoResponse extends ProtobufPacket {
    public ZalneRaBusiness.ResponsePPUserPlusInfo response;

    @Override
    public int parse(byte[] rawData) {
        BlockTracer2.enter(76486);
        try {
            response = ZalneRaBusiness.ResponsePPUserPlusInfo.parseFrom(rawData);
            int rcode = response.getRcode();
            BlockTracer2.exit(76486);
            return rcode;
        } catch (Exception e) {
            Logz.debug(e);
            BlockTracer2.exit(76486);
            return -1;
        }
    }
}

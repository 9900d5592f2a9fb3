/*
 * Decodes the server's reply into targetInfo and returns its result code, which the scene checks
 * before reading the user payload.
 */
package com.dorvinia.cylavik.commonbusiness.network.scene.user;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.lzlogan.Logz;
import net.ixvevel.ProtobufPacket;

public class UserTargetInfoResponse extends ProtobufPacket {
    public ZalneRaBusiness.ResponsePPUserTargetInfo targetInfo;

    @Override
    public int parse(byte[] data) {
        BlockTracer2.enter(75032);
        int rcode;
        try {
            // If parseFrom throws, targetInfo is not reassigned and keeps its earlier value, which
            // is null on a fresh instance, and the failure is reported as -1.
            targetInfo = ZalneRaBusiness.ResponsePPUserTargetInfo.parseFrom(data);
            rcode = targetInfo.getRcode();
        } catch (Exception e) {
            Logz.debug(e);
            rcode = -1;
        }
        BlockTracer2.exit(75032);
        return rcode;
    }


}

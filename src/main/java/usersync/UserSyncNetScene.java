/*
 * Parses a user-sync protobuf reply into response and reports its rcode.
 */
package usersync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZUserSyncPtlbuf;

import net.ixvevel.ProtobufPacket;

public class UserSyncNetScene extends ProtobufPacket {
    public LZUserSyncPtlbuf.ResponseNetSceneSync response;

    @Override
    public int parse(byte[] output) {
        BlockTracer2.begin(61881);
        try {
            this.response = LZUserSyncPtlbuf.ResponseNetSceneSync.parseFrom(output);
            int rcode = this.response.getRcode();
            BlockTracer2.end(61881);
            return rcode;
        } catch (InvalidProtocolBufferException e) {
            Logz.error(e);
        }
        BlockTracer2.end(61881);
        return -1;
    }

}

/*
 * Decodes a ResponseLiveSetManager from raw bytes into the public response field and returns its
 * result code.
 */
package live.set;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZLiveBusinessPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import net.ixvevel.ProtobufPacket;

public class LiveSetManagerPacket extends ProtobufPacket {

    public LZLiveBusinessPtlbuf.ResponseLiveSetManager response;

    @Override
    public int parse(byte[] data) {
        BlockTracer2.start(78403);
        try {
            response = LZLiveBusinessPtlbuf.ResponseLiveSetManager.parseFrom(data);
            return response.getRcode();
        } catch (Exception e) {
            LegacyLog.debug(e);
            // Any decoding failure returns -1 and leaves response at its earlier value, which is
            // null on first use.
            return -1;
        } finally {
            BlockTracer2.end(78403);
        }
    }
}

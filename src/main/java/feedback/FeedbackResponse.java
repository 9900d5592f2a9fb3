/*
 * Parses a feedback response body into the response field and returns its result code, or -1 when
 * parsing fails.
 */
package feedback;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import net.ixvevel.ProtobufPacket;

/**
 * 反馈响应
 */
public class FeedbackResponse extends ProtobufPacket {

    public LZUserCommonPtlbuf.ResponseFeedBack response;

    @Override
    public int parse(byte[] body) {
        BlockTracer2.begin(73143);
        int rcode;
        try {
            response = LZUserCommonPtlbuf.ResponseFeedBack.parseFrom(body);
            rcode = response.getRcode();
        } catch (Exception e) {
            e.printStackTrace();
            BlockTracer2.end(73143);
            return -1;
        }
        BlockTracer2.end(73143);
        return rcode;
    }
}

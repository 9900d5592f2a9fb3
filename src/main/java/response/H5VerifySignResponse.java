package response;

import com.dorvinia.cylavik.protocol.LZCommonPartPtlbuf;

import net.ixvevel.ProtobufPacket;

/**
 * The H5 sign check reply: parse keeps the ResponseH5VerifySign (its rcode 0 means the page is
 * verified) and gives its rcode, -1 when the body is no such message.
 */
public class H5VerifySignResponse extends ProtobufPacket {
    public LZCommonPartPtlbuf.ResponseH5VerifySign response;

    @Override
    public int parse(byte[] body) {
        try {
            response = LZCommonPartPtlbuf.ResponseH5VerifySign.parseFrom(body == null ? new byte[0] : body);
            return response.getRcode();
        } catch (Exception e) {
            return -1;
        }
    }
}

package authresponse;

import com.cylavik.lkit.protocol.LKitPassport;
import net.ixvevel.ProtobufPacket;

/**
 * The login kit's ResponseLKitVerifyPhoneCode: parse keeps the message and gives its rcode, -1 when the body is no such message.
 */
public class GetBindPlatformsResponse extends ProtobufPacket {

    public LKitPassport.ResponseLKitVerifyPhoneCode pbResponse;

    @Override
    public int parse(byte[] body) {
        try {
            pbResponse = LKitPassport.ResponseLKitVerifyPhoneCode.parseFrom(body == null ? new byte[0] : body);
            return pbResponse.getRcode();
        } catch (Exception e) {
            return -1;
        }
    }
}

package authresponse;

import com.cylavik.lkit.protocol.LKitPassport;
import net.ixvevel.ProtobufPacket;

/**
 * The login kit's ResponseLKitLogin: parse keeps the message and gives its rcode, -1 when the body is no such message.
 */
public class UnbindPlatformResponse extends ProtobufPacket {

    public LKitPassport.ResponseLKitLogin response;

    @Override
    public int parse(byte[] body) {
        try {
            response = LKitPassport.ResponseLKitLogin.parseFrom(body == null ? new byte[0] : body);
            return response.getRcode();
        } catch (Exception e) {
            return -1;
        }
    }
}

package authresponse;

import com.cylavik.lkit.protocol.LKitPassport;
import net.ixvevel.ProtobufPacket;

/**
 * The login kit's ResponseLKitRegister: parse keeps the message and gives its rcode, -1 when the body is no such message.
 */
public class RefreshTokenResponse extends ProtobufPacket {

    public LKitPassport.ResponseLKitRegister response;

    @Override
    public int parse(byte[] body) {
        try {
            response = LKitPassport.ResponseLKitRegister.parseFrom(body == null ? new byte[0] : body);
            return response.getRcode();
        } catch (Exception e) {
            return -1;
        }
    }
}

package authresponse;

import com.cylavik.lkit.protocol.LKitPassport;
import net.ixvevel.ProtobufPacket;

/**
 * The login kit's ResponseLKitQueryCountryCode: parse keeps the message and gives 0, -1 when the body is no such message.
 */
public class LogoutResponse extends ProtobufPacket {

    public LKitPassport.ResponseLKitQueryCountryCode pbResponse;

    @Override
    public int parse(byte[] body) {
        try {
            pbResponse = LKitPassport.ResponseLKitQueryCountryCode.parseFrom(body == null ? new byte[0] : body);
            // the country list carries no rcode: a list that parses is a success
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}

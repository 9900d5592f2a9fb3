/*
 * encode writes the request head and, when token is non-null, passes it on as the phone; a null
 * token sends the head alone, while an empty string is still copied in.
 */
package authrequest;

import request.RequestPacket;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;

/**
 * The account check (op 8711): token is the phone number.
 */
public class PairRequestData extends RequestPacket {

    public String name;
    public String token;

    @Override
    public byte[] encode() {
        PongPongLKitPassport.RequestLKitCheckAccountExist.Builder builder = PongPongLKitPassport.RequestLKitCheckAccountExist.newBuilder();
        builder.setHead(getHead());
        if (token != null) builder.setPhone(token);
        return builder.build().toByteArray();
    }
}

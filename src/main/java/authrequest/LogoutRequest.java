/*
 * encode adds the head and, only for a non-null, non-empty token, the lang field; with no usable
 * token the query goes out with the head alone.
 */
package authrequest;

import request.RequestPacket;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;

/**
 * The country code query (op 8705): token is the language asked for.
 */
public class LogoutRequest extends RequestPacket {

    public String token;

    @Override
    public byte[] encode() {
        PongPongLKitPassport.RequestLKitPhoneCountryCode.Builder builder = PongPongLKitPassport.RequestLKitPhoneCountryCode.newBuilder();
        builder.setHead(getHead());
        if (token != null && !token.isEmpty()) builder.setLang(token);
        return builder.build().toByteArray();
    }
}

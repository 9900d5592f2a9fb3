/*
 * encode copies the request head and userId into the access-user-info message and returns its
 * bytes; userId goes in as it is, with no check for 0 or negative ids.
 */
package authrequest;

import request.RequestPacket;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;

/**
 * The user info query (op 8709) for one lizhi id.
 */
public class GetUserInfoRequest extends RequestPacket {

    public long userId;

    @Override
    public byte[] encode() {
        PongPongLKitPassport.RequestLKitAccessUserInfo.Builder builder = PongPongLKitPassport.RequestLKitAccessUserInfo.newBuilder();
        builder.setHead(getHead());
        builder.setLizhiId(userId);
        return builder.build().toByteArray();
    }
}

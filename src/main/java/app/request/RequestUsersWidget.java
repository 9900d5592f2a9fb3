/*
 * Builds a get-users-widget protobuf request and returns its bytes. Optional fields are set only
 * when they hold usable values, and the common head is always attached.
 */
package app.request;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;

import request.ProtoRequest;

import java.util.List;

public class RequestUsersWidget extends ProtoRequest {

    public long userId;

    public List<Long> userIds;

    @Override
    public byte[] encode() {
        BlockTracer2.begin(74421);
        LZGamePtlbuf.RequestGetUsersWidget.Builder builder = LZGamePtlbuf.RequestGetUsersWidget.newBuilder();
        // A positive userId goes into setRoomId, while zero or a negative value leaves that field
        // unset.
        if (userId > 0) {
            builder.setRoomId(userId);
        }
        if (userIds != null && !userIds.isEmpty()) {
            builder.addAllUserIds(userIds);
        }
        builder.setHead(getHead());
        byte[] data = builder.build().toByteArray();
        BlockTracer2.end(74421);
        return data;
    }
}

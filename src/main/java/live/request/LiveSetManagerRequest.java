package live.request;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZLiveBusinessPtlbuf;

import request.ProtoRequest;

public class LiveSetManagerRequest extends ProtoRequest {

    public long liveId;
    public int setType;
    public long managerId;

    @Override
    public byte[] encode() {
        BlockTracer2.enter(78386);
        LZLiveBusinessPtlbuf.RequestLiveSetManager.Builder builder = LZLiveBusinessPtlbuf.RequestLiveSetManager.newBuilder();
        builder.setHead(getHead());
        // The request head from getHead() goes first. setType is sent as the operation code and
        // managerId as the target user.
        builder.setOperation(setType);
        builder.setTargetUserId(managerId);
        byte[] data = builder.build().toByteArray();
        BlockTracer2.exit(78386);
        return data;
    }
}

package com.dorvinia.cylavik.network.basecore;

import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;

import net.ixvevel.ProtobufPacket;

/**
 * A scene that holds its request-response pair from construction on (reqResp, which its callers
 * read the reply from once it ended) and knows whether its request went out.
 */
public abstract class SendableScene extends NetScene {

    public final BaseReqResp reqResp;

    private boolean sent;

    protected SendableScene(BaseReqResp reqResp) {
        this.reqResp = reqResp;
        setReqResp(reqResp);
    }

    /** The packet that the reply is parsed into. */
    protected abstract ProtobufPacket createSender();

    @Override
    protected int dispatch(ITReqResp reqResp, ResponseHandle handle) {
        int taskId = super.dispatch(reqResp, handle);
        sent = taskId >= 0;
        return taskId;
    }

    /** True once the request was handed to the network (not when it came as a push). */
    public boolean isSent() {
        return sent;
    }
}

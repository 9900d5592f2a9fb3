/*
 * Sends a request keyed by a single long user id. onDoScene copies the id onto the
 * GetUserInfoRequest that the packet builds and dispatches it with this instance as the handler.
 * onResponse forwards the result to the inherited callback.
 */
package account.bind.request;

import authrequest.GetUserInfoRequest;
import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.lizhi.lzauthorize.network.reqresp.GetUserInfoPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class SingleIdRequest extends NetScene implements ResponseHandle {
    public GetUserInfoPacket request = new GetUserInfoPacket();
    private long userId;

    public SingleIdRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public int onDoScene() {
        // MethodTracer is imported in this file, so the same enter and exit bracketing is written
        // with the short name.
        MethodTracer.enter(62199);
        GetUserInfoRequest req = (GetUserInfoRequest) request.buildRequest();
        // userId is a primitive long, so it can never be null. Zero or negative ids are copied
        // without any check.
        req.userId = userId;
        int res = dispatch(request, this);
        MethodTracer.exit(62199);
        return res;
    }

    @Override
    public void onResponse(int version, int sceneType, int errCode, String message, ITReqResp reqResp) {
        MethodTracer.enter(62200);
        callback.end(sceneType, errCode,  message, this);
        MethodTracer.exit(62200);
    }

    @Override
    public int getCmdId() {
        MethodTracer.enter(62201);
        int id = request.getOP();
        MethodTracer.exit(62201);
        return id;
    }

    @Override
    public long getTimeout() {
        // The same fixed 120000 is returned regardless of userId.
        return 120000;
    }
}

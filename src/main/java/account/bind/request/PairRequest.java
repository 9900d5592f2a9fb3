/*
 * Sends a request that carries a name and a token. onDoScene copies both onto the data built by
 * the packet field and dispatches the packet with this instance as its ResponseHandle. onResponse
 * then reports the outcome to the inherited callback.
 */
package account.bind.request;

import authrequest.PairRequestData;
import com.dorvinia.lizhi.lzauthorize.network.reqresp.BindPlatformPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class PairRequest extends NetScene implements ResponseHandle {
    public BindPlatformPacket request = new BindPlatformPacket();
    private String name;
    private String token;

    public PairRequest(String name, String token) {
        this.name = name;
        this.token = token;
    }

    @Override
    public int onDoScene() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62215);
        // The data object comes from the packet's own buildRequest and is cast to PairRequestData.
        // Name and token are set on it directly, so null values are copied as they are.
        PairRequestData req = (PairRequestData) request.buildRequest();
        req.name = name;
        req.token = token;
        int res = dispatch(request, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62215);
        return res;
    }

    @Override
    public void onResponse(int version, int sceneType, int errCode, String message, ITReqResp reqResp) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62216);
        // The scene passes itself as the last argument, alongside the scene type, error code and
        // message it received.
        callback.end(sceneType, errCode,  message, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62216);
    }

    @Override
    public int getCmdId() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62217);
        // The command id is read from the packet on each call and is not cached in this class.
        int id = request.getOP();
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62217);
        return id;
    }

    @Override
    public long getTimeout() {
        return 120000;
    }
}

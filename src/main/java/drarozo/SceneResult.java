/*
 * Holds the outcome of one scene request: error type and code, message, and the scene whose
 * response packet getResponse unwraps as T.
 */
package drarozo;

import com.google.protobuf.GeneratedMessageLite;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetScene;

@Deprecated
public class SceneResult<T extends GeneratedMessageLite> {
    public int type;
    public int code;
    public String message;
    public NetScene<T> scene;

    public SceneResult(int type, int code, String message, NetScene<T> scene) {
        this.type = type;
        this.code = code;
        this.message = message;
        this.scene = scene;
    }

    public T getResponse() {
        BlockTracer2.begin(57988);
        GeneratedMessageLite response = ((net.ixvevel.ProtobufPacket) scene.getReqResp().getResponse()).message;
        BlockTracer2.end(57988);
        return (T) response;
    }

    public boolean isSuccessCode() {
        // Same rule as SceneCallbackAdapter.isSuccessCode: type 4 with code 0 passes, while type 1
        // or code 246 fails.
        return (type == 0 || type == 4) && code < 246;
    }

}

package com.dorvinia.cylavik.network.basecore;

import android.os.Handler;
import android.os.Looper;

import com.dorvinia.cylavik.base.QuasaFenTaskWrapper;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.quasafen.remote.AbstractTaskWrapper;
import com.dorvinia.cylavik.quasafen.remote.QuasaFenServiceProxy;
import com.dorvinia.cylavik.quasafen.remote.TaskHandler;

/**
 * One request to the server and what it does with the reply. doScene runs the subclass's
 * onDoScene, which dispatches its request-response pair; the reply comes back to the subclass's
 * ResponseHandle, which ends the scene through endCallback. The request goes out as
 * POST &lt;host&gt;/op/&lt;op&gt; with the encoded request packet, and the reply body is parsed into the
 * response packet (see TaskHandler).
 *
 * @param <T> the reply message that DraroZo hands on
 */
public abstract class NetScene<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Set once the scene has reported its end. */
    public boolean finished;

    /** Told how the scene ended; the scenes name it endCallback, callback or sceneEnd. */
    protected QuasaFenSceneEnd endCallback;
    protected QuasaFenSceneEnd callback;
    protected QuasaFenSceneEnd sceneEnd;

    private ITReqResp reqResp;

    private ReqRespTask task;

    /**
     * Starts the scene; callback is told how it ends. Returns what onDoScene returns (the task id of
     * the request, or a negative value when nothing was sent).
     */
    public int doScene(Object dispatcher, QuasaFenSceneEnd callback) {
        this.endCallback = callback;
        this.callback = callback;
        this.sceneEnd = callback;
        this.finished = false;
        return onDoScene();
    }

    public abstract int onDoScene();

    /** The request-response pair the scene sends. */
    public ITReqResp getReqResp() {
        return reqResp;
    }

    public void setReqResp(ITReqResp reqResp) {
        this.reqResp = reqResp;
    }

    public abstract int getCmdId();

    /** Milliseconds the request may take. */
    public long getTimeout() {
        return 30 * 1000;
    }

    /**
     * Sends reqResp and hands its end to handle on the main thread. Returns the task id, or -1 when
     * the request could not be sent.
     */
    protected int dispatch(ITReqResp reqResp, ResponseHandle handle) {
        ReqRespTask task = new ReqRespTask(reqResp, handle, getTimeout());
        this.task = task;
        try {
            QuasaFenServiceProxy.INSTANCE.execute(task);
            return task.getTaskId();
        } catch (Exception e) {
            task.end(2, -1, e.getMessage());
            return -1;
        }
    }

    /** Stops waiting for the reply: the request is cancelled and its end is not reported. */
    public void cancel() {
        ReqRespTask task = this.task;
        if (task != null) {
            task.handle = null;
            TaskHandler.INSTANCE.cancel(task);
        }
    }

    /** Lets go of the running request. */
    public void stop() {
        ReqRespTask task = this.task;
        if (task != null) {
            task.handle = null;
        }
        this.task = null;
    }

    /** Carries one request-response pair through TaskHandler. */
    static final class ReqRespTask extends AbstractTaskWrapper {
        final ITReqResp reqResp;
        volatile ResponseHandle handle;

        ReqRespTask(ITReqResp reqResp, ResponseHandle handle, long timeout) {
            this.reqResp = reqResp;
            this.handle = handle;
            setOP(reqResp.getOP());
            setTimeout(timeout);
            String uri = reqResp.getUri();
            if (uri != null && !uri.isEmpty()) {
                getProperties().putString("cgiPath", uri);
            }
        }

        @Override
        public byte[] req2Buf(int taskId) {
            return reqResp.getRequest().encode();
        }

        /** 0 when the reply parsed; the packet's negative code when it did not. */
        @Override
        public int buf2Resp(int taskId, byte[] buffer, int offset, int length) {
            byte[] body = buffer;
            if (buffer != null && (offset != 0 || length != buffer.length)) {
                body = java.util.Arrays.copyOfRange(buffer, offset, offset + length);
            }
            int code = reqResp.getResponse().parse(body);
            return code < 0 ? code : 0;
        }

        @Override
        public void onTaskEnd(int taskId, int errType, int errCode) {
            end(errType, errCode, errType == 0 && errCode == 0 ? "" : "request failed: type " + errType + ", code " + errCode);
        }

        void end(int errType, int errCode, String errMsg) {
            MAIN.post(() -> {
                ResponseHandle h = handle;
                handle = null;
                if (h != null) {
                    h.onResponse(reqResp.getOP(), errType, errCode, errMsg, reqResp);
                }
            });
        }
    }
}

package com.dorvinia.cylavik.common.netwoker.scenes;

import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.commonbusiness.db.database.DatabaseManager;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.basecore.NetSceneQueue;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

import app.sync.SyncSceneRequest;
import net.ixvevel.ProtobufPacket;
import request.RequestPacket;
import usersync.UserSyncNetScene;

/**
 * The user-data sync scene. Sent through the scene queue (a selector push or a sync trigger), it
 * asks the server for the changes since the stored selector (session key 17) with a
 * {@link SyncSceneRequest} and parses the answer into a {@link UserSyncNetScene}. Built from a sync
 * response that a push already carried, {@link #execute} ends it at once with that response, so
 * the queue's listeners for the sync command hear it the same way.
 */
public class NetSceneTask extends NetScene implements ResponseHandle {

    /** The sync command: the push type that carries a sync response is the same op. */
    public static final int OP_SYNC = 129;

    /** Why the sync runs (1 for a selector without a body, 2 for a pushed selector ...). */
    public final int reason;
    public final boolean fromEvent;

    private final SyncReqResp reqResp;
    private final ProtobufPacket pushed;

    /** A sync response that arrived by push; {@link #execute} reports it. */
    public NetSceneTask(ProtobufPacket parsed, int reason) {
        this.reason = reason;
        this.fromEvent = false;
        this.pushed = parsed;
        this.reqResp = new SyncReqResp(parsed);
        setReqResp(reqResp);
    }

    /** A sync request to send through the scene queue. */
    public NetSceneTask(int reason, boolean fromEvent) {
        this.reason = reason;
        this.fromEvent = fromEvent;
        this.pushed = null;
        this.reqResp = new SyncReqResp(null);
        setReqResp(reqResp);
    }

    /** Ends the scene with the pushed response on the given queue; a request scene is sent instead. */
    public void execute(NetSceneQueue queue) {
        if (pushed == null) {
            queue.send(this);
            return;
        }
        endCallback = queue;
        callback = queue;
        sceneEnd = queue;
        int rcode = pushed instanceof UserSyncNetScene && ((UserSyncNetScene) pushed).response != null
                ? ((UserSyncNetScene) pushed).response.getRcode() : -1;
        queue.end(rcode < 0 ? 3 : 0, rcode < 0 ? -1 : rcode, "", this);
    }

    @Override
    public int onDoScene() {
        SyncSceneRequest request = (SyncSceneRequest) reqResp.getRequest();
        DatabaseManager storage = AppManager.getAccountStorage();
        SessionDBHelper session = storage == null ? null : storage.getSessionDBHelper();
        if (session != null && session.isValid()) {
            request.lastSyncId = session.getLong(17, 0L);
        }
        return dispatch(reqResp, this);
    }

    @Override
    public void onResponse(int cmd, int errType, int errCode, String errMsg, ITReqResp respObj) {
        endCallback.end(errType, errCode, errMsg, this);
    }

    /** The parsed sync response (pushed or answered), or null before an answer. */
    public UserSyncNetScene getResponse() {
        ITBaseServerPacket response = reqResp.getResponse();
        return response instanceof UserSyncNetScene ? (UserSyncNetScene) response : null;
    }

    @Override
    public int getCmdId() {
        return OP_SYNC;
    }

    static final class SyncReqResp extends BaseReqResp {
        private final ProtobufPacket response;

        SyncReqResp(ProtobufPacket response) {
            this.response = response;
        }

        @Override
        protected RequestPacket createRequest() {
            return new SyncSceneRequest();
        }

        @Override
        protected ProtobufPacket createResponse() {
            return response != null ? response : new UserSyncNetScene();
        }

        @Override
        public int getOP() {
            return OP_SYNC;
        }

        @Override
        public String getUri() {
            return null;
        }
    }
}

/*
 * Builds the serialized protobuf body of a sync request. It holds an optional last sync id, the
 * session key when a user is logged in, one wrap per pending item, and the header from the parent
 * request. Items are queued with putPendingItem before encode runs.
 */
package app.sync;

import android.util.SparseArray;

import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.protocol.LZUserSyncPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import request.ProtoRequest;

public class SyncSceneRequest extends ProtoRequest {

    public long lastSyncId;
    private SparseArray<byte[]> pendingItems = new SparseArray<>();
    public byte[] cachedSessionKey;

    @Override
    public byte[] encode() {
        BlockTracer2.enter(61641);
        LegacyLog.debug("write sync scene");
        LZUserSyncPtlbuf.RequestNetSceneSync.Builder builder = LZUserSyncPtlbuf.RequestNetSceneSync.newBuilder();
        // A non-positive lastSyncId, including the default 0, leaves the sync id unset.
        if(lastSyncId > 0){
            builder.setSyncId(lastSyncId);
        }
        SessionDBHelper sessionDBHelper = SessionStorage.getSessionDBHelper();
        if(sessionDBHelper.isLoggedIn()){
            // The key is also kept in cachedSessionKey; when no user is logged in, that field
            // keeps its earlier value.
            cachedSessionKey = Md5Utils.toBytes((String) sessionDBHelper.getRawValue(13));
            if(cachedSessionKey != null){
                builder.setSessionKey(ByteString.copyFrom(cachedSessionKey));
            }
        }
        int size = pendingItems.size();
        // Visits indexes 0 to size-1. SparseArray returns keys in ascending order, so wraps are
        // added sorted by command key.
        for(int i = -1; ++i < size; ){
            builder.addSyncWrap(LZModelsPtlbuf.syncWrap.newBuilder()
                    .setCmd(pendingItems.keyAt(i)).setRawDataBytes(ByteString.copyFrom(pendingItems.valueAt(i))));
        }
        builder.setHead(getHead());
        byte[] bytes = builder.build().toByteArray();
        BlockTracer2.exit(61641);
        return bytes;
    }

    /**
     * A repeated key replaces the earlier bytes.
     */
    public void putPendingItem(int k, byte[] v) {
        BlockTracer2.enter(61642);
        pendingItems.put(k, v);
        BlockTracer2.exit(61642);
    }

    /**
     * Returns the live array, so changes made through it show up in the next encode.
     */
    public SparseArray<byte[]> getPendingItems(){
        return pendingItems;
    }
}

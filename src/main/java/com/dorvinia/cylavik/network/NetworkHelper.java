/*
 * Static shortcuts to the device id, the net scene queue singleton and the session database. It
 * also keeps a process-wide enabled flag that is only stored and read back here.
 */
package com.dorvinia.cylavik.network;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetSceneQueue;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

@Deprecated
public class NetworkHelper {

    private static boolean enabled;

    public static void init() {
    }

    /**
     * Delegates to DeviceUtils on each call; nothing is cached here.
     */
    public static String getDeviceId() {
        BlockTracer2.enter(57140);
        String deviceId = DeviceUtils.getDeviceId();
        BlockTracer2.exit(57140);
        return deviceId;
    }

    public static NetSceneQueue getNetCore() {
        BlockTracer2.enter(57141);
        NetSceneQueue queue = NetSceneQueue.getInstance();
        BlockTracer2.exit(57141);
        return queue;
    }
    public static void release() {
    }
    public static void setEnabled(boolean enabled) {
        NetworkHelper.enabled = enabled;
    }
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Unlike the other members, this is an instance method, so a NetworkHelper object is needed to
     * call it.
     */
    public SqliteDB getDbStorage() {
        BlockTracer2.enter(57139);
        SqliteDB db = SessionStorage.getSqliteDB();
        BlockTracer2.exit(57139);
        return db;
    }
}

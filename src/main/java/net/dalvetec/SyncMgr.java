/*
 * Feeds sync data into the network layer. handleResponse parses a raw buffer into a
 * UserSyncNetScene and runs it as a task with the app network. handleSelector records a non-zero
 * selector in account storage and queues a new sync task for it.
 */
package net.dalvetec;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.common.netwoker.scenes.NetSceneTask;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import usersync.UserSyncNetScene;

public class SyncMgr {

    public static void handleResponse(byte[] data) {
        BlockTracer2.enter(222);
        UserSyncNetScene netScene = new UserSyncNetScene();
        netScene.parse(data);

        // For a null buffer the logged size is 0.
        LegacyLog.debug("NewSyncMgr bufToResp using protobuf ok ,data size=%s", data == null ? 0 : data.length);
        NetSceneTask task = new NetSceneTask(netScene, 1);
        task.execute(AppManager.getNetwork());
        BlockTracer2.exit(222);
    }

    public static void handleSelector(long selector, int reason, boolean isFromEvent) {
        BlockTracer2.enter(223);
        LegacyLog.debug("NewSyncMgr dealWithSelector, selector = %d,type=%s,isFromEvent=%s",
                selector, reason, isFromEvent);

        // A zero selector stores and sends nothing.
        if (selector != 0) {
            // The selector is written only while the account storage instance reports itself
            // valid, but the task below is sent either way.
            if (AppManager.getAccountStorage().getInstance().isValid()) {
                AppManager.getAccountStorage().getInstance().putLong(17, selector);
            }

            // For event-driven syncs the network's running flag is cleared before the new task is
            // sent.
            if (isFromEvent) {
                AppManager.getNetwork().setRunning(false);
            }
            AppManager.getNetwork().send(new NetSceneTask(reason, isFromEvent));
        }
        BlockTracer2.exit(223);
    }
}

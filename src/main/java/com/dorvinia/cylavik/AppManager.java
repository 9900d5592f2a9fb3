package com.dorvinia.cylavik;

import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.db.database.DatabaseManager;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.basecore.NetSceneQueue;
import com.dorvinia.cylavik.sdk.platformtools.HandleThread;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

import kotlin.UninitializedPropertyAccessException;

/**
 * The process's hold on its core parts: the account storage that PongCore opens, the scene queue
 * that carries requests to the server, the notification centre and the data-cache thread.
 */
public final class AppManager {

    /** The upload service the debug screen picks (0 is the default). */
    public static long uploadServiceType = 0L;
    /** The debug screen's switch for A/B tests. */
    public static boolean abTestEnabled = false;

    private static HandleThread dataCache;

    private AppManager() {
    }

    /** PongCore's database manager, or null while PongCore.init has not opened it. */
    public static DatabaseManager getAccountStorage() {
        try {
            return PongCore.Companion.getInstance().getStorage();
        } catch (UninitializedPropertyAccessException e) {
            return null;
        }
    }

    public static NetSceneQueue getNetwork() {
        return NetSceneQueue.getInstance();
    }

    public static NotificationCenter getNotificationCenter() {
        return NotificationCenter.getInstance();
    }

    /** The looper thread that storage change notices are handled on; started on first use. */
    public static synchronized HandleThread getDataCache() {
        if (dataCache == null) {
            dataCache = new HandleThread("AppManager-DataCache");
            dataCache.start();
        }
        return dataCache;
    }

    /**
     * Ends the logged-in session: the session forgets its user, PongCore clears the stored uid, and
     * the screens that listen for "notifiLogOutOk" are told.
     */
    public static void logoutAccount(String errMsg) {
        Logz.debug("logoutAccount: %s", errMsg);
        DatabaseManager storage = getAccountStorage();
        SessionDBHelper session = storage != null ? storage.getSessionDbHelper() : null;
        if (session != null) {
            session.logout();
        }
        PongCore.Companion.getInstance().clearSession();
        getNotificationCenter().postNotification(NotificationCenter.NOTIFI_LOG_OUT_OK);
    }

    /** Stops the scene queue: nothing more goes out until it is activated and resumed. */
    public static void shutdownNetwork() {
        NetSceneQueue network = getNetwork();
        network.setActivated(false);
        network.setRunning(false);
        network.setPaused(true);
    }

    public static void closeAccountStorage() {
        DatabaseManager storage = getAccountStorage();
        if (storage != null) {
            storage.release();
        }
    }
}

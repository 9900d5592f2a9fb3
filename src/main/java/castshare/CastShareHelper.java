package castshare;

/**
 * Keeps whether a cast share is running; AppMgr stops it when the app exits.
 */
public final class CastShareHelper {
    private static volatile boolean sharing = false;

    private CastShareHelper() {
    }

    /** Ends a running share. */
    public static void stop(boolean exiting) {
        sharing = false;
    }
}

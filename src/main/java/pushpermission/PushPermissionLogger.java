/*
 * Writes Android log lines under one shared tag, each message prefixed with its caller tag in
 * brackets. For example, info("Init", "ok") logs "[Init]ok" at info level. Debug messages are
 * written only while debugEnabled is true.
 */
package pushpermission;

import android.util.Log;

public class PushPermissionLogger {
    private static final String logTag="PushPermission=>";
    public static void info(String tag, String msg) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(77407);
        Log.i(logTag, "[" + tag + "]" + msg);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(77407);
    }


    /**
     * Starts false and no shown code assigns it, so debug writes nothing.
     */
    private static boolean debugEnabled = false;
    public static void debug(String tag, String msg) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(77408);
        // A null tag or message is printed as "null" by string concatenation.
        if (isDebugEnabled()) {
            Log.d(logTag, "[" + tag + "]" + msg);
        }
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(77408);
    }

    public static void error(String tag, String msg) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(77409);
        Log.e(logTag, "[" + tag + "]" + msg);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(77409);
    }


    private static boolean isDebugEnabled() {
        return debugEnabled;
    }
}

package app.platform3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * Factory functions to build Android {@link Handler}.
 */
public final class HandlerFactory {

    /**
     * Builds a new {@link Handler} bound to the given looper, using async mode if available.
     *
     * <p>If async mode is in use, async messages will be processed ahead of other messages in the
     * queue.
     */
    public static Handler createHandler(Looper looper) {
        BlockTracer2.enter(19495);
        // Handler.createAsync exists only from API 28 (P). Older versions get a plain handler,
        // whose messages are queued in normal order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler handler = Handler.createAsync(looper);
            BlockTracer2.exit(19495);
            return handler;
        } else {
            Handler handler = new Handler(looper);
            BlockTracer2.exit(19495);
            return handler;
        }
    }
}

/*
 * Sends image-library log output to Logz under a fixed tag, with one static method per level
 * (verbose, debug, info, warn, error) and per argument shape: plain message, throwable, formatted
 * message with args, or throwable plus formatted message. Each logging method first checks the
 * shared enabled flag, which LZImageLoader.setLogEnabled sets, and does nothing when it is false.
 * Each logging method is wrapped in a BlockTracer2 enter and exit pair that use the same number.
 */
package com.dorvinia.cylavik.library;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

public class ImageLogger {

    /**
     * Used as the Logz tag and also, in the message and args variants, as a prefix inside the
     * text, so those lines carry the tag twice. The throwable-only and throwable-plus-args
     * variants add no prefix.
     */
    public static final String TAG = "LizhiImage:";

    /**
     * Read on every call, so a change applies to the next log call from any class. It starts true,
     * so logging is on until something turns it off.
     */
    public static boolean enabled = true;

    public ImageLogger() {

    }

    public static void verboseMessage(String msg) {
        BlockTracer2.enter(64775);
        if (enabled) {
            // The cast to Object makes the call resolve to an Object-parameter overload of v. The
            // same pattern is used for d, w, i and e.
            Logz.tag(TAG).v((Object) (TAG + msg));
        }
        BlockTracer2.exit(64775);
    }

    public static void verboseThrowable(Throwable tr) {
        BlockTracer2.enter(64776);
        if (enabled) {
            Logz.tag(TAG).v(tr);
        }
        BlockTracer2.exit(64776);
    }

    public static void verboseThrowableArgs(Throwable tr, Object message, Object... args) {
        BlockTracer2.enter(64778);
        if (enabled) {
            // message.toString() runs only when logging is enabled, and then a null message throws
            // NullPointerException. In the args variants, string concatenation instead turns a
            // null message into the word null after the tag.
            Logz.tag(TAG).v(tr, message.toString(), args);
        }
        BlockTracer2.exit(64778);
    }

    public static void verboseArgs(Object message, Object... args) {
        BlockTracer2.enter(64777);
        if (enabled) {
            // The tag prefix is joined to message before Logz sees it, while args are passed on
            // unchanged.
            Logz.tag(TAG).v(TAG + message, args);
        }
        BlockTracer2.exit(64777);
    }

    public static void debugMessage(String msg) {
        BlockTracer2.enter(64779);
        if (enabled) {
            Logz.tag(TAG).d((Object) (TAG + msg));
        }
        BlockTracer2.exit(64779);
    }

    public static void debugError(Throwable er) {
        BlockTracer2.enter(64780);
        if (enabled) {
            Logz.tag(TAG).d(er);
        }
        BlockTracer2.exit(64780);
    }

    public static void debugErrorArgs(Throwable er, Object message, Object... args) {
        BlockTracer2.enter(64782);
        if (enabled) {
            Logz.tag(TAG).d(er, message.toString(), args);
        }
        BlockTracer2.exit(64782);
    }

    public static void debugArgs(Object message, Object... args) {
        BlockTracer2.enter(64781);
        if (enabled) {
            Logz.tag(TAG).d(TAG + message, args);
        }
        BlockTracer2.exit(64781);
    }

    public static void warnMessage(String msg) {
        BlockTracer2.enter(64783);
        if (enabled) {
            Logz.tag(TAG).w((Object) (TAG + msg));
        }
        BlockTracer2.exit(64783);
    }

    public static void warnThrowable(Throwable tr) {
        BlockTracer2.enter(64784);
        if (enabled) {
            Logz.tag(TAG).w(tr);
        }
        BlockTracer2.exit(64784);
    }

    public static void warnThrowableArgs(Throwable tr, Object message, Object... args) {
        BlockTracer2.enter(64786);
        if (enabled) {
            Logz.tag(TAG).w(tr, message.toString(), args);
        }
        BlockTracer2.exit(64786);
    }

    public static void warnArgs(Object message, Object... args) {
        BlockTracer2.enter(64785);
        if (enabled) {
            Logz.tag(TAG).w(TAG + message, args);
        }
        BlockTracer2.exit(64785);
    }

    public static void infoMessage(String msg) {
        BlockTracer2.enter(64787);
        if (enabled) {
            Logz.tag(TAG).i((Object) (TAG + msg));
        }
        BlockTracer2.exit(64787);
    }

    public static void infoThrowable(Throwable tr) {
        BlockTracer2.enter(64788);
        if (enabled) {
            Logz.tag(TAG).i(tr);
        }
        BlockTracer2.exit(64788);
    }

    public static void infoThrowableArgs(Throwable tr, Object message, Object... args) {
        BlockTracer2.enter(64790);
        if (enabled) {
            Logz.tag(TAG).i(tr, message.toString(), args);
        }
        BlockTracer2.exit(64790);
    }

    public static void infoArgs(Object message, Object... args) {
        BlockTracer2.enter(64789);
        if (enabled) {
            Logz.tag(TAG).i(TAG + message, args);
        }
        BlockTracer2.exit(64789);
    }

    public static void errorMessage(String msg) {
        BlockTracer2.enter(64791);
        if (enabled) {
            Logz.tag(TAG).e((Object) (TAG + msg));
        }
        BlockTracer2.exit(64791);
    }

    public static void errorThrowable(Throwable throwable) {
        BlockTracer2.enter(64792);
        if (enabled) {
            // Only this variant guards against a null throwable, logging a fixed text in its
            // place. The other throwable methods pass null straight to Logz.
            Logz.tag(TAG).e(throwable == null ? "Exception is null" : throwable);
        }

        BlockTracer2.exit(64792);
    }

    public static void errorArgs(Object message, Object... args) {
        BlockTracer2.enter(64793);
        if (enabled) {
            Logz.tag(TAG).e(TAG + message, args);
        }

        BlockTracer2.exit(64793);
    }

    public static void errorThrowableArgs(Throwable tr, Object message, Object... args) {
        BlockTracer2.enter(64795);
        if (enabled) {
            Logz.tag(TAG).e(tr, message.toString(), args);
        }
        BlockTracer2.exit(64795);
    }

}

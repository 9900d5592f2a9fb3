/*
 * Thin wrappers over androidx.tracing.Trace that shorten section names before passing them on.
 * Synchronous sections nest, and each end closes the latest begin on the same thread. Async
 * sections are paired by name and cookie, so endAsyncSection truncates the name exactly as
 * beginAsyncSection does, letting the two names still match.
 */
package app.platform3;

import androidx.annotation.NonNull;
import androidx.tracing.Trace;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public final class TraceUtils {
    public static void beginSection(@NonNull String sectionName) {
        BlockTracer2.enter(19483);
        Trace.beginSection(truncateName(sectionName));
        BlockTracer2.exit(19483);
    }

    public static void beginAsyncSection(String sectionName, int cookie) {
        BlockTracer2.enter(19485);
        Trace.beginAsyncSection(truncateName(sectionName), cookie);
        BlockTracer2.exit(19485);
    }

    public static void endSection() throws RuntimeException {
        BlockTracer2.enter(19484);
        Trace.endSection();
        BlockTracer2.exit(19484);
    }

    public static void endAsyncSection(String sectionName, int cookie) {
        BlockTracer2.enter(19486);
        Trace.endAsyncSection(truncateName(sectionName), cookie);
        BlockTracer2.exit(19486);
    }

    // Limit section names to 124 characters
    private static String truncateName(@NonNull String sectionName) {
        BlockTracer2.enter(19482);
        // Names of 124 characters or more keep their first 124 characters and gain "..." at the
        // end. A 200-character name becomes 127 characters, and a 124-character name also gets the
        // suffix.
        if (sectionName.length() >= 124) {
            String truncated = sectionName.substring(0, 124) + "...";
            BlockTracer2.exit(19482);
            return truncated;
        }
        BlockTracer2.exit(19482);
        return sectionName;
    }
}

// Test scope: on a phone the program's own process ends at killProcess and nothing after it runs,
// while the host only records the call. A test that names this shadow reads, through `atEnd`, what
// the program had done by the time it first ended its own process.
package testsupport;

import android.os.Process;
import java.util.function.Supplier;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

@Implements(Process.class)
public class ShadowProcessEnd extends ShadowProcess {
    public static Supplier<Object> read;
    public static Object atEnd;

    @Implementation
    protected static void killProcess(int pid) {
        if (pid == Process.myPid() && atEnd == null && read != null) {
            atEnd = read.get();
        }
        ShadowProcess.killProcess(pid);
    }
}

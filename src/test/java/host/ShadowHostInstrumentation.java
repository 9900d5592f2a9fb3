// Host set-up (test scope) for what a phone's system does for an installed app and the Robolectric host
// leaves undone; robolectric.properties names it, so the tests and the README's start command share it.
// At the application's start (before its onCreate): the app's task is followed (ShadowHostActivityManager).
package host;

import android.app.Application;
import android.app.Instrumentation;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(Instrumentation.class)
public class ShadowHostInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        ShadowHostActivityManager.followTasksOf(app);
        app.onCreate();
    }
}

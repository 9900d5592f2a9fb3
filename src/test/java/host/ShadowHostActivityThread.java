// Host set-up (test scope): the app's folders in a phone's shape. The Robolectric host keeps an app's data
// in a temporary folder named "<package>-dataDir" and its external files in one named "external-files";
// a phone keeps them at /data/user/0/<package> (device-protected: /data/user_de/0/<package>) and
// /storage/emulated/0/Android/data/<package>/files, and the program tells its own files by those shapes
// (ImagePickerFileUtils.isAppPrivatePath). The folders stay temporary, one set per run: they are made
// under the run's temporary folder, as <tmp>/phone/data/user/0/<package> and so on. The data folders are
// set on each package's ApplicationInfo before its LoadedApk is made from it (so every Context and the
// app's own ApplicationInfo agree from the start) and, at the application's start, on the package
// manager's record of the app; the credential-protected one stays the host's, as a context in it would
// need a user unlocked, which the host's UserManager does not report. The external folders are
// ShadowHostContextImpl's.
package host;

import android.app.ActivityThread;
import android.app.Application;
import android.app.LoadedApk;
import android.content.pm.ApplicationInfo;
import android.content.res.CompatibilityInfo;
import java.io.File;
import java.nio.file.Path;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowHostActivityThread extends ShadowActivityThread {

    @Implementation
    protected LoadedApk getPackageInfo(ApplicationInfo info, CompatibilityInfo compatInfo, int flags) {
        File data = phone().resolve("data/user/0/" + info.packageName).toFile();
        if (info.dataDir != null && !data.getPath().equals(info.dataDir)) {
            data.mkdirs();
            info.dataDir = data.getPath();
            File deviceData = phone().resolve("data/user_de/0/" + info.packageName).toFile();
            deviceData.mkdirs();
            info.deviceProtectedDataDir = deviceData.getPath();
        }
        return reflector(ActivityThreadDirect.class, realActivityThread).getPackageInfo(info, compatInfo, flags);
    }

    /** The package manager's own record of the app (made from its package before it was shaped) gets its folders. */
    static void tellPackageManager(Application app) {
        ApplicationInfo own = app.getApplicationInfo();
        ApplicationInfo recorded = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        recorded.dataDir = own.dataDir;
        recorded.deviceProtectedDataDir = own.deviceProtectedDataDir;
    }

    /** The run's phone: <tmp>/phone. */
    static Path phone() {
        return RuntimeEnvironment.getTempDirectory().createIfNotExists("phone").toAbsolutePath();
    }

    @ForType(ActivityThread.class)
    interface ActivityThreadDirect {
        @Direct
        LoadedApk getPackageInfo(ApplicationInfo info, CompatibilityInfo compatInfo, int flags);
    }
}

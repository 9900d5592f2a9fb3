// Host set-up (test scope): the external storage in a phone's shape (see ShadowHostActivityThread for
// the data folders). The Robolectric host hands every app the same temporary "external-files" folder as
// its external files folder and as the shared storage; a phone keeps the shared storage at
// /storage/emulated/0 and an app's external files at <storage>/Android/data/<package>/files. Here the
// storage is <tmp>/phone/storage/emulated/0 of the run, set at the application's start
// (ShadowHostInstrumentation), and each app's external files folder lies in it as on a phone.
package host;

import android.content.Context;
import android.os.Environment;
import java.io.File;
import java.nio.file.Path;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowHostContextImpl extends ShadowContextImpl {
    @RealObject
    private Context context;

    /** The shared storage of the run's phone, and its public folders (Pictures, DCIM ...) in it. */
    static void mountStorage() {
        Path storage = ShadowHostActivityThread.phone().resolve("storage/emulated/0");
        storage.toFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    @Implementation
    @Override
    protected File getExternalFilesDir(String type) {
        File files = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/files");
        File dir = type == null ? files : new File(files, type);
        dir.mkdirs();
        return dir;
    }
}

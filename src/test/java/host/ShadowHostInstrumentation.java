// Host set-up (test scope) for what a phone's system does for an installed app and the Robolectric host
// leaves undone; robolectric.properties names it, so the tests and the README's start command share it.
// At the application's start (before its onCreate), as the system does at install: the normal
// permissions that the app's manifest asks for are granted (each permission's protection level is the
// one the framework's own manifest declares), and the app's task is followed (ShadowHostActivityManager).
package host;

import android.app.Application;
import android.app.Instrumentation;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.xmlpull.v1.XmlPullParser;

@Implements(Instrumentation.class)
public class ShadowHostInstrumentation extends ShadowInstrumentation {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static Map<String, Integer> frameworkLevels;

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        Shadows.shadowOf(app).grantPermissions(normalPermissionsAskedBy(app));
        ShadowHostActivityManager.followTasksOf(app);
        app.onCreate();
    }

    private static String[] normalPermissionsAskedBy(Application app) throws Exception {
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        List<String> normal = new ArrayList<>();
        if (asked != null) {
            for (String name : asked) {
                Integer level = frameworkLevels().get(name);
                if (level != null && (level & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_NORMAL) {
                    normal.add(name);
                }
            }
        }
        return normal.toArray(new String[0]);
    }

    /** The protection level of each permission that the framework's manifest declares. */
    private static synchronized Map<String, Integer> frameworkLevels() throws Exception {
        if (frameworkLevels == null) {
            Map<String, Integer> levels = new HashMap<>();
            try (XmlResourceParser parser = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml")) {
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "permission".equals(parser.getName())) {
                        levels.put(parser.getAttributeValue(ANDROID, "name"),
                                parser.getAttributeIntValue(ANDROID, "protectionLevel", PermissionInfo.PROTECTION_NORMAL));
                    }
                }
            }
            frameworkLevels = levels;
        }
        return frameworkLevels;
    }
}

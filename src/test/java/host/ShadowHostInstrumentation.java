// Host set-up (test scope) for what a phone's system does for an installed app and the Robolectric host
// leaves undone; robolectric.properties names it, so the tests and the README's start command share it.
// At the application's start (before its onCreate), as the system does at install: the normal
// permissions that the app's manifest asks for are granted (each permission's protection level is the
// one the framework's own manifest declares), the app's task is followed (ShadowHostActivityManager),
// its folders are a phone's (ShadowHostActivityThread, ShadowHostContextImpl);
// then, as the system does when it starts the app's process, the content providers of its main process
// are created (the host creates none until one is asked for).
// Binding one of the app's own services hands the connection the binder that the service's onBind
// returns, the service created once on the main looper, as the system does; a binding that a test sets
// itself (setComponentNameAndServiceForBindService) stands.
package host;

import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.xmlpull.v1.XmlPullParser;

@Implements(Instrumentation.class)
public class ShadowHostInstrumentation extends ShadowInstrumentation {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static Map<String, Integer> frameworkLevels;

    private final Map<ComponentName, IBinder> ownBinders = new HashMap<>();

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        Shadows.shadowOf(app).grantPermissions(normalPermissionsAskedBy(app));
        ShadowHostActivityManager.followTasksOf(app);
        ShadowHostActivityThread.tellPackageManager(app);
        ShadowHostContextImpl.mountStorage();
        installProviders(app);
        app.onCreate();
    }

    /** The content providers of the app's main process, created before its onCreate as the system does. */
    private static void installProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        if (providers == null) {
            return;
        }
        String main = app.getApplicationInfo().processName != null ? app.getApplicationInfo().processName : app.getPackageName();
        for (ProviderInfo provider : providers) {
            if (provider.processName == null || main.equals(provider.processName)) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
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

    /** The system creates a service on the main thread: a binding asked for elsewhere is made there. */
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        if (Looper.myLooper() != Looper.getMainLooper() && ownService(intent) != null) {
            new Handler(Looper.getMainLooper()).post(() -> super.bindService(intent, connection, flags));
            return true;
        }
        return super.bindService(intent, connection, flags);
    }

    @Override
    protected ServiceConnectionDataWrapper getServiceConnectionDataWrapper(Intent intent) {
        ServiceConnectionDataWrapper given = super.getServiceConnectionDataWrapper(intent);
        ComponentName own = ownService(intent);
        if ((given != null && given.binderForBindService != null) || own == null) {
            return given;
        }
        IBinder binder = ownBinders.get(own);
        if (binder == null) {
            try {
                Class<? extends Service> type = Class.forName(own.getClassName()).asSubclass(Service.class);
                binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
            } catch (ClassNotFoundException e) {
                return given;
            }
            ownBinders.put(own, binder);
        }
        return new ServiceConnectionDataWrapper(own, binder);
    }

    /** The app's own service that [intent] names, or null. */
    private static ComponentName ownService(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
            return null;
        }
        return new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }
}

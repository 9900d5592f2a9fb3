// Stand-in, under the Robolectric host, for libpolicy: the policy tower's native part behind
// com.zentezo.component.policytower.ConfigNative, which is not rebuilt. It keeps each appId's module
// configurations where the library keeps its store, under the path init() is given, in one JSON
// file, policytower-<appId>.json: {"<module>": {"version": n, "code": n, "configs": {...}}}. That
// file is the tower's setting: writing it (as the config server's delivery would) sets what
// getConfigJson answers, and updateConfig() reports a changed file to the app through
// ConfigNative.onConfigChange, as the library does after a fetch. No config server is reached.
package host;

import com.zentezo.component.policytower.ConfigNative;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ConfigNative.class, isInAndroidSdk = false)
public class ShadowConfigNative {

    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Store> stores = new ConcurrentHashMap<>();

    private static final class Store {
        final String appId;
        final File file;
        String text = "";
        JSONObject modules = new JSONObject();

        Store(String appId, File file) {
            this.appId = appId;
            this.file = file;
        }

        /** Reads the file again; true when its content changed. */
        boolean load() {
            String now = "";
            try {
                if (file.isFile()) {
                    now = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                }
                modules = now.trim().isEmpty() ? new JSONObject() : new JSONObject(now);
            } catch (IOException | JSONException e) {
                modules = new JSONObject();
            }
            boolean changed = !now.equals(text);
            text = now;
            return changed;
        }

        void save() {
            try {
                file.getParentFile().mkdirs();
                text = modules.toString();
                Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the store stays in memory
            }
        }
    }

    @Implementation
    protected static long init(String path, String appVerCode, String appVerName, String hostAppId,
            String appId, String appEnv, String quasafenVersion) {
        Store store = new Store(appId, new File(path, "policytower-" + appId + ".json"));
        store.load();
        long handle = handles.incrementAndGet();
        stores.put(handle, store);
        return handle;
    }

    @Implementation
    protected static void start(long ptr, String deviceId, String channel) {
    }

    @Implementation
    protected static String getConfigJson(long ptr, String moduleName) {
        Store store = stores.get(ptr);
        JSONObject module = store == null || moduleName == null ? null : store.modules.optJSONObject(moduleName);
        return module == null ? null : module.toString();
    }

    @Implementation
    protected static void clear(long ptr, String moduleName) {
        Store store = stores.get(ptr);
        if (store != null && store.modules.remove(moduleName) != null) {
            store.save();
        }
    }

    @Implementation
    protected static void clearAll(long ptr) {
        Store store = stores.get(ptr);
        if (store != null) {
            store.modules = new JSONObject();
            store.save();
        }
    }

    @Implementation
    protected static void updateConfig(long ptr) {
        Store store = stores.get(ptr);
        if (store != null && store.load()) {
            ConfigNative.onConfigChange(store.appId, store.text);
        }
    }

    /**
     * Test side: what updateConfig (the tower's recheck timer) does for the store of appId, now and
     * on the caller's thread; a test that writes the setting after the program's start calls it.
     */
    public static void recheck(String appId) {
        for (Store store : stores.values()) {
            if (store.appId.equals(appId) && store.load()) {
                ConfigNative.onConfigChange(store.appId, store.text);
            }
        }
    }

    @Implementation
    protected static void setRecheckInternal(long ptr, long time) {
    }

    @Implementation
    protected static void setServerHost(long ptr, String host) {
    }
}

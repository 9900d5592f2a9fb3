/*
 * Process-wide singleton over a static map from URI strings to Uri values. getUri reads from the
 * map, and getUriMap exposes the live map itself, which is the only way this class gives for
 * adding entries.
 */
package uricache;

import android.net.Uri;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.HashMap;
import java.util.Map;

public class UriCache {

    private static UriCache INSTANCE = new UriCache();

    public static UriCache getInstance() {
        synchronized (UriCache.class) {
            return INSTANCE;
        }
    }

    private static Map<String, Uri> uriMap = new HashMap<>();

    public Map<String, Uri> getUriMap() {
        return uriMap;
    }

    public Uri getUri(String uriString) {
        BlockTracer2.begin(11410);
        Uri uri = null;
        // A null string and an unknown key both return null.
        if (uriString != null) {
            uri = uriMap.get(uriString);
        }
        BlockTracer2.end(11410);
        return uri;
    }

    private UriCache() {
    }
}

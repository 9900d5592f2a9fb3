/*
 * Stands in for MMKV's native calls so MMKV's Java API can run under Robolectric on the JVM. Each
 * store is found by a root path and mmap id joined into one string key. That key maps to a numeric
 * handle, and the handle maps to the store's mmap id and to an ordered in-memory map. Static calls
 * such as getMMKVWithID hand out handles. Encode and decode calls then read and write the map
 * under the handle MMKV passes back, and calls that take no handle read the real object's
 * nativeHandle field. All state is static and lives until the resetter clears it.
 */
package testsupport;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-scope shadow for MMKV's JNI layer. The served MMKV's native library is built for Android's
 * ABIs and cannot load on the JVM, so under Robolectric (robolectric.properties names this shadow)
 * MMKV's own Java API runs unchanged over these natives: each store, by its mmap id and root
 * directory, is a key-value map kept for the test; a null value removes its key, as MMKV does.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Id under which getDefaultMMKV files its store, always with a null root path.
     */
    private static final String DEFAULT_ID = "mmkv.default";
    /**
     * Joined "rootPath/mmapID" key to handle. Entries are only added by handleFor and only dropped
     * by reset.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    /**
     * Handle to the mmap id it was made for, read back by mmapID().
     */
    private static final Map<Long, String> ids = new HashMap<>();
    /**
     * Handle to its key-value map. A LinkedHashMap keeps keys in first-insertion order for
     * allKeys.
     */
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    /**
     * Robolectric runs this between tests, so no store, handle or root directory carries over.
     * Handle numbering starts again at 1.
     */
    @Resetter
    public static void reset() {
        handles.clear();
        ids.clear();
        stores.clear();
        // Puts MMKV's static rootDir back to null, undoing what doInitialize wrote.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", null);
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
                                         MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        // Nothing native is loaded. The root directory is only written into MMKV's own static
        // field by reflection, and cacheDir, loader and log settings are ignored.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean logReDirecting, boolean hasCallback) {
    }

    @Implementation
    protected static void setWantsContentChangeNotify(boolean notify) {
    }

    @Implementation
    protected static void onExit() {
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath,
                                        long expectedCapacity) {
        // Mode, crypt key and capacity are ignored, so two opens of the same id and root path
        // share one store whatever their settings.
        return handleFor(mmapID, rootPath);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default store's root path is null, so its key is "/mmkv.default".
        return handleFor(DEFAULT_ID, null);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Every handle passes the process-mode check, since there is only one process here.
        return true;
    }

    @Implementation
    protected static boolean removeStorage(String mmapID, String rootPath) {
        // The store's contents are cleared but its handle stays registered. A later open of the
        // same id and path gets the same, now empty, map. An id never opened is a no-op that still
        // reports true.
        Long handle = handles.get(key(mmapID, rootPath));
        if (handle != null) stores.get(handle).clear();
        return true;
    }

    private static String key(String mmapID, String rootPath) {
        // A null root path becomes an empty prefix. For example, id "a" with root "/r" gives
        // "/r/a", and with null gives "/a".
        return (rootPath == null ? "" : rootPath) + "/" + mmapID;
    }

    private static long handleFor(String mmapID, String rootPath) {
        String key = key(mmapID, rootPath);
        Long handle = handles.get(key);
        if (handle == null) {
            // Handles are never removed except by reset, so size plus one is unused. The first
            // store gets 1, the next 2, and so on.
            handle = (long) handles.size() + 1;
            handles.put(key, handle);
            ids.put(handle, mmapID);
            stores.put(handle, new LinkedHashMap<>());
        }
        return handle;
    }

    private static Map<String, Object> store(long handle) {
        return stores.get(handle);
    }

    private static boolean put(long handle, String key, Object value) {
        // A null value removes the key instead of storing null, so containsKey and count never see
        // a key mapped to null.
        if (value == null) store(handle).remove(key);
        else store(handle).put(key, value);
        // Writes never fail here, so every encode call reports success.
        return true;
    }

    private static Object get(long handle, String key) {
        return store(handle).get(key);
    }

    private long handle() {
        // Reads the real MMKV's private nativeHandle, the value an earlier handle-returning call
        // gave it. It is used by the instance calls that take no handle argument.
        return ReflectionHelpers.getField(realMmkv, "nativeHandle");
    }

    /**
     * Robolectric injects the MMKV instance this shadow stands behind.
     */
    @org.robolectric.annotation.RealObject
    private MMKV realMmkv;

    @Implementation
    protected String mmapID() {
        return ids.get(handle());
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeBool_2(long handle, String key, boolean value, int expire) {
        // The expiry argument is ignored in this and every other _2 variant. Values never expire.
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object v = get(handle, key);
        // Only a stored Boolean counts. A key holding, say, an Integer 1 yields defaultValue.
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeInt_2(long handle, String key, int value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object v = get(handle, key);
        // Any stored number is narrowed. A double 3.9 written by encodeDouble reads back as 3, and
        // a long beyond int range keeps only its low 32 bits.
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeLong_2(long handle, String key, long value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object v = get(handle, key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeFloat_2(long handle, String key, float value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        Object v = get(handle, key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeDouble_2(long handle, String key, double value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        Object v = get(handle, key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeString_2(long handle, String key, String value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object v = get(handle, key);
        // Absent keys and non-String values both give defaultValue, which may itself be null.
        return v instanceof String ? (String) v : defaultValue;
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // The array is copied on the way in, and decodeStringSet copies it on the way out. A
        // caller changing either array leaves the stored set unchanged.
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeSet_2(long handle, String key, String[] value, int expire) {
        return encodeSet(handle, key, value);
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        Object v = get(handle, key);
        // Returns null when the key is absent or holds something other than a String array. There
        // is no default parameter here.
        return v instanceof String[] ? ((String[]) v).clone() : null;
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        // Copied for the same reason as string sets. decodeBytes also hands out a copy.
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeBytes_2(long handle, String key, byte[] value, int expire) {
        return encodeBytes(handle, key, value);
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        Object v = get(handle, key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        // Keys come back in first-insertion order. Re-putting an existing key keeps its old
        // position, while removing and re-adding moves it to the end. filterExpire has no effect
        // since nothing expires.
        return store(handle).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        // Works on the store of this instance's own handle, read through reflection, since no
        // handle is passed.
        for (String key : keys) store(handle()).remove(key);
    }

    @Implementation
    protected void clearAll() {
        store(handle()).clear();
    }

    @Implementation
    protected void clearMemoryCache() {
    }

    @Implementation
    protected void sync(boolean sync) {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected boolean isCompareBeforeSetEnabled() {
        // Compare-before-set, encryption and expiration are reported as off for every store.
        return false;
    }

    @Implementation
    protected boolean isEncryptionEnabled() {
        return false;
    }

    @Implementation
    protected boolean isExpirationEnabled() {
        return false;
    }
}

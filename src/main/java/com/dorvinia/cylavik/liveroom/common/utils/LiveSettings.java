/*
 * Reads and writes live-room settings in one MMKV store, used through the SharedPreferences
 * interface, whose name is the app's preferences name plus "_live". Every accessor reaches the
 * store through getPreferences. That method caches the store behind a soft reference and opens it
 * again once the reference has been cleared. Writers build each key from a fixed name, sometimes
 * joined with an id or an item string, and the matching reader must build exactly the same key.
 * Missing keys fall back to a default chosen by each getter. All writes use apply except
 * setBottomControlSelIndex and setCallSwitch, which use commit.
 */
package com.dorvinia.cylavik.liveroom.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.tencent.mmkv.MMKV;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.lang.ref.SoftReference;

import com.zentezo.component.quasafen.base.MmkvFactory;

public class LiveSettings {
    /**
     * These strings are the stored keys. Changing one orphans any value already saved under the
     * old key.
     */
    private static final String bottomControlSelIndexKey = "live_BOTTOM_CONTROL_SEL_INDEC";
    private static final String callSwitchKey = "live_call_switch";
    private static final String controlItemKey = "live_control_item";
    private static final String controlMoreKey = "live_control_more";
    private static final String diceGuideShowKey = "live_dice_guide_show";
    private static final String isLivingKey = "live_is_living";
    /**
     * This key is stored and read as a long.
     */
    private static final String livingIdKey = "pub_living_id";
    /**
     * Used as a prefix: the uid is appended with no separator, so uid 1001 gives
     * "live_match_newbie_guide_uid_1001".
     */
    private static final String matchNewbieGuideUidPrefix = "live_match_newbie_guide_uid_";
    /**
     * Null until first use. The garbage collector may clear its target, after which getPreferences
     * opens the store again.
     */
    private static SoftReference<SharedPreferences> preferencesCache = null;
    private static final String soundConsoleListenEffectKey = "live_sound_console_listen_effect";

    public static void putBoolean(String key, boolean value) {
        BlockTracer2.begin(78535);
        // Each call takes a new editor and ends it with apply, so no success flag reaches the
        // caller.
        getPreferences().edit().putBoolean(key, value).apply();
        BlockTracer2.end(78535);
    }

    public static void putInt(String key, int value) {
        BlockTracer2.begin(78539);
        getPreferences().edit().putInt(key, value).apply();
        BlockTracer2.end(78539);
    }

    public static void putString(String key, String value) {
        BlockTracer2.begin(78532);
        getPreferences().edit().putString(key, value).apply();
        BlockTracer2.end(78532);
    }

    public static void removeKey(String key) {
        BlockTracer2.begin(78536);
        // After removal, each getter returns its own default for this key.
        getPreferences().edit().remove(key).apply();
        BlockTracer2.end(78536);
    }

    public static void setBanMode(long id, boolean banMode) {
        BlockTracer2.begin(78545);
        // Per-id key. For example, id = 42 gives "live_42_ban_mode". isBanMode must build exactly
        // the same string.
        putBoolean("live_" + id + "_ban_mode", banMode);
        BlockTracer2.end(78545);
    }

    public static void setBottomControlSelIndex(int index) {
        BlockTracer2.begin(78557);
        // Uses commit where most setters use apply, and drops commit's boolean result.
        getPreferences().edit().putInt(bottomControlSelIndexKey, index).commit();
        BlockTracer2.end(78557);
    }

    public static void setCallSwitch(boolean on) {
        BlockTracer2.begin(78547);
        // getEditor returns a new editor on every call, so this chain must end in commit or apply.
        getEditor().putBoolean(callSwitchKey, on).commit();
        BlockTracer2.end(78547);
    }

    public static void setControlItem(String item, int value) {
        BlockTracer2.begin(78558);
        // Key is the prefix plus item. For example, item "a" gives "live_control_item_a".
        // getControlItem reads it back with a default of 0.
        getEditor().putInt("live_control_item_" + item, value).apply();
        BlockTracer2.end(78558);
    }

    public static void setControlMore(String item, int value) {
        BlockTracer2.begin(78561);
        // Read back by getControlMore, which also defaults to 0.
        getEditor().putInt("live_control_more_" + item, value).apply();
        BlockTracer2.end(78561);
    }

    public static void setDiceGuideShow(long id, boolean show) {
        BlockTracer2.begin(78554);
        // The id is appended with no separator. For example, id = 7 gives "live_dice_guide_show7".
        getEditor().putBoolean(diceGuideShowKey + id, show).apply();
        BlockTracer2.end(78554);
    }

    public static void setLiving(boolean living) {
        BlockTracer2.begin(78550);
        putBoolean(isLivingKey, living);
        BlockTracer2.end(78550);
    }

    public static void setLivingId(long livingId) {
        BlockTracer2.begin(78542);
        // Read back by getLivingId, which returns 0 when nothing has been stored.
        getEditor().putLong(livingIdKey, livingId).apply();
        BlockTracer2.end(78542);
    }

    public static void setMatchNewbieGuideUid(long uid, int value) {
        BlockTracer2.begin(78553);
        // Uses the same prefix-plus-uid key that getMatchNewbieGuideUid reads.
        getPreferences().edit().putInt(matchNewbieGuideUidPrefix + uid, value).apply();
        BlockTracer2.end(78553);
    }

    public static void setSlideTip(boolean slideTip) {
        BlockTracer2.begin(78540);
        // Any exception is logged and swallowed, so the caller never sees a failure.
        try {
            getPreferences().edit().putBoolean("liveSlideTip", slideTip).apply();
        } catch (Exception e2) {
            LegacyLog.error(e2);
        }
        BlockTracer2.end(78540);
    }

    public static void setSoundConsoleListenEffect(boolean listenEffect) {
        BlockTracer2.begin(78549);
        putBoolean(soundConsoleListenEffectKey, listenEffect);
        BlockTracer2.end(78549);
    }

    public static boolean getBoolean(String key) {
        BlockTracer2.begin(78533);
        // A missing key reads as false.
        boolean booleanOrDefault = getBooleanOrDefault(key, false);
        BlockTracer2.end(78533);
        return booleanOrDefault;
    }

    public static boolean getBooleanOrDefault(String key, boolean defValue) {
        BlockTracer2.begin(78534);
        boolean value = getPreferences().getBoolean(key, defValue);
        BlockTracer2.end(78534);
        return value;
    }

    public static int getBottomControlSelIndex() {
        BlockTracer2.begin(78556);
        int index = getPreferences().getInt(bottomControlSelIndexKey, 0);
        BlockTracer2.end(78556);
        return index;
    }

    private static SharedPreferences.Editor getEditor() {
        BlockTracer2.begin(78529);
        // The returned editor has no effect until the caller ends it with apply or commit.
        SharedPreferences.Editor edit = getPreferences().edit();
        BlockTracer2.end(78529);
        return edit;
    }

    public static int getInt(String key) {
        BlockTracer2.begin(78537);
        // A missing key reads as -1, unlike getIntOrDefault and the typed getters below, which
        // default to 0 or to the caller's value.
        int value = getPreferences().getInt(key, -1);
        BlockTracer2.end(78537);
        return value;
    }

    public static int getIntOrDefault(String key, int defValue) {
        BlockTracer2.begin(78538);
        int value = getPreferences().getInt(key, defValue);
        BlockTracer2.end(78538);
        return value;
    }

    public static int getControlItem(String item) {
        BlockTracer2.begin(78560);
        int value = getPreferences().getInt("live_control_item_" + item, 0);
        BlockTracer2.end(78560);
        return value;
    }

    public static int getControlMore(String item) {
        BlockTracer2.begin(78563);
        int value = getPreferences().getInt("live_control_more_" + item, 0);
        BlockTracer2.end(78563);
        return value;
    }

    public static int getMatchNewbieGuideUid(long uid) {
        BlockTracer2.begin(78552);
        int value = getPreferences().getInt(matchNewbieGuideUidPrefix + uid, 0);
        BlockTracer2.end(78552);
        return value;
    }

    private static SharedPreferences getPreferences() {
        BlockTracer2.begin(78528);
        SoftReference<SharedPreferences> softReference = preferencesCache;
        // The cached store is reused for as long as the soft reference still holds it.
        SharedPreferences sharedPreferences = softReference != null ? softReference.get() : null;
        if (sharedPreferences != null) {
            BlockTracer2.end(78528);
            return sharedPreferences;
        }
        // For example, a preferences name of "app" opens the store "app_live".
        MMKV mmkv = MmkvFactory.getMmkv(AppContext.getPreferencesName() + "_live", Context.MODE_PRIVATE);
        // Caching the new store lets later calls skip the factory until the reference is cleared.
        preferencesCache = new SoftReference<>(mmkv);
        BlockTracer2.end(78528);
        return mmkv;
    }

    public static String getString(String key) {
        BlockTracer2.begin(78530);
        // A missing key reads as null.
        String stringOrDefault = getStringOrDefault(key, null);
        BlockTracer2.end(78530);
        return stringOrDefault;
    }

    public static String getStringOrDefault(String key, String defValue) {
        BlockTracer2.begin(78531);
        String string = getPreferences().getString(key, defValue);
        BlockTracer2.end(78531);
        return string;
    }

    public static boolean isBanMode(long id, boolean defValue) {
        BlockTracer2.begin(78544);
        // Must build the same key as setBanMode; for example, id 42 reads "live_42_ban_mode" and
        // returns defValue if nothing was stored.
        boolean booleanOrDefault = getBooleanOrDefault("live_" + id + "_ban_mode", defValue);
        BlockTracer2.end(78544);
        return booleanOrDefault;
    }

    public static boolean isCallSwitch() {
        BlockTracer2.begin(78546);
        boolean on = getPreferences().getBoolean(callSwitchKey, false);
        BlockTracer2.end(78546);
        return on;
    }

    public static boolean isDiceGuideShow(long id) {
        BlockTracer2.begin(78555);
        // Appends the id with no separator, the same way setDiceGuideShow does.
        boolean show = getPreferences().getBoolean(diceGuideShowKey + id, false);
        BlockTracer2.end(78555);
        return show;
    }

    public static boolean isLiving() {
        BlockTracer2.begin(78551);
        boolean booleanOrDefault = getBooleanOrDefault(isLivingKey, false);
        BlockTracer2.end(78551);
        return booleanOrDefault;
    }

    public static boolean isSlideTip() {
        BlockTracer2.begin(78541);
        try {
            boolean slideTip = getPreferences().getBoolean("liveSlideTip", false);
            BlockTracer2.end(78541);
            return slideTip;
        } catch (Exception e2) {
            LegacyLog.error(e2);
            BlockTracer2.end(78541);
            // On an exception this returns true, the opposite of the false returned when the key
            // is simply missing.
            return true;
        }
    }

    public static boolean isSoundConsoleListenEffect() {
        BlockTracer2.begin(78548);
        boolean booleanOrDefault = getBooleanOrDefault(soundConsoleListenEffectKey, false);
        BlockTracer2.end(78548);
        return booleanOrDefault;
    }

    public static long getLivingId() {
        BlockTracer2.begin(78543);
        // A missing key reads as 0.
        long livingId = getPreferences().getLong(livingIdKey, 0L);
        BlockTracer2.end(78543);
        return livingId;
    }
}

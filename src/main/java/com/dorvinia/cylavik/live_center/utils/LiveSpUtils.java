/*
 * Stores live-room settings and per-user flags in one MMKV store, opened through MmkvFactory and
 * used through the SharedPreferences interface. Every accessor reaches the store through
 * getPreferences, which caches it in a soft reference and reopens it when that reference is empty
 * or cleared. Setters write one key and finish with apply or commit, and getters read with a
 * per-key default. Some keys are fixed constants and others are built by appending a user id or a
 * type string, so a setter and its getter must build the same text. Each method wraps its body in
 * BlockTracer2 enter and exit calls that share one number, with exit called before every return.
 */
package com.dorvinia.cylavik.live_center.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.tencent.mmkv.MMKV;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.lang.ref.SoftReference;

import com.zentezo.component.quasafen.base.MmkvFactory;

public class LiveSpUtils {

    /**
     * Fixed key names. Three of them (match newbie guide, control item and control more) act as
     * prefixes that get a uid or type appended before use. Changing any text here orphans values
     * already stored under the old name.
     */
    private static final String KEY_PUB_LIVING_ID = "pub_living_id";
    private static final String KEY_CALL_SWITCH = "live_call_switch";
    private static final String KEY_SOUND_CONSOLE_LISTEN_EFFECT = "live_sound_console_listen_effect";
    private static final String KEY_IS_LIVING = "live_is_living";
    private static final String KEY_MATCH_NEWBIE_GUIDE_UID = "live_match_newbie_guide_uid_";
    private static final String KEY_DICE_GUIDE_SHOW = "live_dice_guide_show";
    private static final String KEY_BOTTOM_CONTROL_SEL_INDEX = "live_BOTTOM_CONTROL_SEL_INDEC";
    private static final String KEY_CONTROL_ITEM = "live_control_item";
    private static final String KEY_CONTROL_MORE = "live_control_more";
    private static final String KEY_PLAYING_MUSIC_ID = "live_playing_music_id";

    /**
     * Cached store, null until the first getPreferences call. The garbage collector may clear its
     * referent, so readers must go through getPreferences rather than read this field directly.
     */
    private static SoftReference<SharedPreferences> preferencesRef = null;

    /**
     * Builds a per-user key, e.g. userId 42 gives "live_42_ban_mode". getBanMode builds the same
     * text to read the flag back.
     */
    public static void setBanMode(long userId, boolean isMode) {
        BlockTracer2.enter(38247);
        putBoolean("live_" + userId + "_ban_mode", isMode);
        BlockTracer2.exit(38247);
    }

    /**
     * Uses commit, the synchronous write of the SharedPreferences contract, and ignores its
     * boolean result. Most other setters use apply.
     */
    public static void setBottomControlSelIndex(int index) {
        BlockTracer2.enter(38259);
        getPreferences().edit().putInt(KEY_BOTTOM_CONTROL_SEL_INDEX, index).commit();
        BlockTracer2.exit(38259);
    }

    public static void setCallSwitch(boolean callSwitch) {
        BlockTracer2.enter(38249);
        getEditor().putBoolean(KEY_CALL_SWITCH, callSwitch).commit();
        BlockTracer2.exit(38249);
    }

    /**
     * The key joins the constant, an underscore and type, e.g. type "gift" gives
     * "live_control_item_gift". getControlItem reads it back with default 0.
     */
    public static void setControlItem(String type, int viewIndex) {
        BlockTracer2.enter(38260);
        getEditor().putInt(KEY_CONTROL_ITEM + "_" + type, viewIndex).apply();
        BlockTracer2.exit(38260);
    }

    public static void setControlMore(String type, int count) {
        BlockTracer2.enter(38262);
        getEditor().putInt(KEY_CONTROL_MORE + "_" + type, count).apply();
        BlockTracer2.exit(38262);
    }

    /**
     * The key is the literal text with uid appended and no separator, e.g. uid 7 gives
     * "live_dice_guide_show7". isDiceGuideShow spells the same literal, so the two must change
     * together.
     */
    public static void setDiceGuideShow(long uid, boolean isShow) {
        BlockTracer2.enter(38256);
        getEditor().putBoolean("live_dice_guide_show" + uid, isShow).apply();
        BlockTracer2.exit(38256);
    }

    public static void setPlayingMusicId(int musicId) {
        BlockTracer2.enter(38264);
        getEditor().putInt(KEY_PLAYING_MUSIC_ID, musicId).apply();
        BlockTracer2.exit(38264);
    }

    /**
     * The uid is appended directly to the prefix, e.g. uid 7 gives
     * "live_match_newbie_guide_uid_7". The getter defaults to 0.
     */
    public static void setMatchNewbieGuideUid(long uid, int showUid) {
        BlockTracer2.enter(38255);
        getPreferences().edit().putInt(KEY_MATCH_NEWBIE_GUIDE_UID + uid, showUid).apply();
        BlockTracer2.exit(38255);
    }

    public static void setPubLivingId(long liveId) {
        BlockTracer2.enter(38244);
        getEditor().putLong(KEY_PUB_LIVING_ID, liveId).apply();
        BlockTracer2.exit(38244);
    }

    /**
     * Any exception from opening or writing the store is logged and swallowed, so the caller never
     * sees a failed write.
     */
    public static void setSlideTip(boolean slideTip) {
        BlockTracer2.enter(38242);
        try {
            getPreferences().edit().putBoolean("liveSlideTip", slideTip).apply();
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(38242);
    }

    /**
     * Returns the cached store while the soft reference still holds it. Otherwise it opens the
     * store again and caches the new instance, with exit traced on both return paths.
     */
    private static SharedPreferences getPreferences() {
        BlockTracer2.enter(38230);
        if (preferencesRef != null && preferencesRef.get() != null) {
            SharedPreferences sharedPreferences = preferencesRef.get();
            BlockTracer2.exit(38230);
            return sharedPreferences;
        }
        // The store name is the app's preferences name plus "_live", opened in private mode.
        MMKV mmkv = MmkvFactory.getMmkv(AppContext.getPreferencesName() + "_live", Context.MODE_PRIVATE);
        preferencesRef = new SoftReference<>(mmkv);
        BlockTracer2.exit(38230);
        return mmkv;
    }

    /**
     * Returns false when the key is absent. If the read throws, it logs the error and returns
     * true.
     */
    public static boolean getSlideTip() {
        BlockTracer2.enter(38243);
        boolean slideTip;
        try {
            slideTip = getPreferences().getBoolean("liveSlideTip", false);
            BlockTracer2.exit(38243);
            return slideTip;
        } catch (Exception e) {
            LegacyLog.error(e);
            BlockTracer2.exit(38243);
            return true;
        }
    }

    /**
     * These generic writers let callers store arbitrary keys in the same store, sharing its
     * namespace with the fixed keys above.
     */
    public static void putString(String key, String value) {
        BlockTracer2.enter(38234);
        getPreferences().edit().putString(key, value).apply();
        BlockTracer2.exit(38234);
    }

    public static void putBoolean(String key, boolean value) {
        BlockTracer2.enter(38237);
        getPreferences().edit().putBoolean(key, value).apply();
        BlockTracer2.exit(38237);
    }

    public static void putInt(String key, int value) {
        BlockTracer2.enter(38241);
        getPreferences().edit().putInt(key, value).apply();
        BlockTracer2.exit(38241);
    }

    /**
     * Deletes one key, after which each getter returns its own default for it.
     */
    public static void remove(String key) {
        BlockTracer2.enter(38238);
        getPreferences().edit().remove(key).apply();
        BlockTracer2.exit(38238);
    }

    /**
     * Goes through putBoolean, so the write uses apply. isSoundConsoleListenEffect reads it back
     * with default false.
     */
    public static void setSoundConsoleListenEffect(boolean isEffect) {
        BlockTracer2.enter(38251);
        putBoolean(KEY_SOUND_CONSOLE_LISTEN_EFFECT, isEffect);
        BlockTracer2.exit(38251);
    }

    public static void setLiving(boolean isLiving) {
        BlockTracer2.enter(38252);
        putBoolean(KEY_IS_LIVING, isLiving);
        BlockTracer2.exit(38252);
    }

    /**
     * Delegates with a null default, so an absent key yields null.
     */
    public static String getString(String key) {
        BlockTracer2.enter(38232);
        String value = getString(key, (String) null);
        BlockTracer2.exit(38232);
        return value;
    }

    public static String getString(String key, String defValue) {
        BlockTracer2.enter(38233);
        String string = getPreferences().getString(key, defValue);
        BlockTracer2.exit(38233);
        return string;
    }

    public static boolean getBoolean(String key) {
        BlockTracer2.enter(38235);
        boolean value = getBoolean(key, false);
        BlockTracer2.exit(38235);
        return value;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        BlockTracer2.enter(38236);
        boolean value = getPreferences().getBoolean(key, defValue);
        BlockTracer2.exit(38236);
        return value;
    }

    /**
     * Starts a fresh editor on each call. Callers put one value and then apply or commit it.
     */
    private static SharedPreferences.Editor getEditor() {
        BlockTracer2.enter(38231);
        SharedPreferences.Editor edit = getPreferences().edit();
        BlockTracer2.exit(38231);
        return edit;
    }

    /**
     * The default for an absent key is -1, unlike most of the named int getters below, which
     * default to 0.
     */
    public static int getInt(String key) {
        BlockTracer2.enter(38239);
        int value = getPreferences().getInt(key, -1);
        BlockTracer2.exit(38239);
        return value;
    }

    public static int getInt(String key, int defValue) {
        BlockTracer2.enter(38240);
        int value = getPreferences().getInt(key, defValue);
        BlockTracer2.exit(38240);
        return value;
    }

    public static boolean isSoundConsoleListenEffect() {
        BlockTracer2.enter(38250);
        boolean isEffect = getBoolean(KEY_SOUND_CONSOLE_LISTEN_EFFECT, false);
        BlockTracer2.exit(38250);
        return isEffect;
    }

    public static boolean isLiving() {
        BlockTracer2.enter(38253);
        boolean isLiving = getBoolean(KEY_IS_LIVING, false);
        BlockTracer2.exit(38253);
        return isLiving;
    }

    public static int getBottomControlSelIndex() {
        BlockTracer2.enter(38258);
        int bottomControlSelIndex = getPreferences().getInt(KEY_BOTTOM_CONTROL_SEL_INDEX, 0);
        BlockTracer2.exit(38258);
        return bottomControlSelIndex;
    }

    public static boolean getCallSwitch() {
        BlockTracer2.enter(38248);
        boolean bCallSwitch = getPreferences().getBoolean(KEY_CALL_SWITCH, false);
        BlockTracer2.exit(38248);
        return bCallSwitch;
    }

    public static int getControlItem(String type) {
        BlockTracer2.enter(38261);
        int iControlItem = getPreferences().getInt(KEY_CONTROL_ITEM + "_" + type, 0);
        BlockTracer2.exit(38261);
        return iControlItem;
    }

    public static int getControlMore(String type) {
        BlockTracer2.enter(38263);
        int iControlMore = getPreferences().getInt(KEY_CONTROL_MORE + "_" + type, 0);
        BlockTracer2.exit(38263);
        return iControlMore;
    }

    public static boolean isDiceGuideShow(long uid) {
        BlockTracer2.enter(38257);
        boolean isDiceShow = getPreferences().getBoolean("live_dice_guide_show" + uid, false);
        BlockTracer2.exit(38257);
        return isDiceShow;
    }

    public static int getMatchNewbieGuideUid(long uid) {
        BlockTracer2.enter(38254);
        int iMatchNewbieGuideUid = getPreferences().getInt(KEY_MATCH_NEWBIE_GUIDE_UID + uid, 0);
        BlockTracer2.exit(38254);
        return iMatchNewbieGuideUid;
    }

    /**
     * Defaults to -1 when no id was stored, matching getInt(key) rather than the zero defaults of
     * the other named int getters.
     */
    public static int getPlayingMusicId() {
        BlockTracer2.enter(38265);
        int iPlayingMusicId = getPreferences().getInt(KEY_PLAYING_MUSIC_ID, -1);
        BlockTracer2.exit(38265);
        return iPlayingMusicId;
    }

    /**
     * Returns 0 when no live id was stored.
     */
    public static long getPubLivingId() {
        BlockTracer2.enter(38245);
        long iPubLivingId = getPreferences().getLong(KEY_PUB_LIVING_ID, 0L);
        BlockTracer2.exit(38245);
        return iPubLivingId;
    }

    /**
     * The caller supplies the default used when no ban-mode flag was stored for this user.
     */
    public static boolean getBanMode(long userId, boolean defaultValue) {
        BlockTracer2.enter(38246);
        boolean banMode = getBoolean("live_" + userId + "_ban_mode", defaultValue);
        BlockTracer2.exit(38246);
        return banMode;
    }
}

/*
 * Opens LiveStudioActivity under the live path. Each constructor fills the bundle with the ids it
 * receives plus the time the module was created. The longer constructor also stores a boolean
 * under LIVE_MIN_CLICK. Neither constructor puts KEY_RADIO_ID or KEY_RECOMMEND_LIVE.
 */
package com.dorvinia.cylavik.common.base.router.module.host;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.module.BaseRouterModule;

/**
 * Description ：直播间跳转类
 */
public class HostLiveStudioModule extends BaseRouterModule {

    public final static String KEY_PROGRAM_ID = "key_program_id";
    public final static String KEY_RADIO_ID = "key_radio_id";
    public final static String KEY_USER_ID = "key_user_id";
    public static final String LIVE_MIN_CLICK = "live_min_click";
    /** 直播间的进入时间 */
    public static final String KEY_IN_TIME = "key_in_time";
    public static final String KEY_RECOMMEND_LIVE = "key_recommendLive";


    /**
     * 直播播跳转
     *
     * @param context   上下文
     * @param programId 节目Id
     * @param radioId   电台Id
     */
    public HostLiveStudioModule(Context context, long programId, long radioId) {
        super(context);
        // The program id is put only when it is positive; for 0 or a negative value the key is
        // left out entirely.
        if (programId > 0) {
            bundleBuilder.putLong(KEY_PROGRAM_ID, programId);
        }
        // radioId is stored under KEY_USER_ID. KEY_IN_TIME records the construction time, so a
        // module created early and navigated later sends that earlier time.
        bundleBuilder.putLong(KEY_USER_ID, radioId).putLong(KEY_IN_TIME, System.currentTimeMillis());
    }

    public HostLiveStudioModule(Context context, long programId, long radioId, boolean isLiveMinClick) {
        super(context);
        if (programId > 0) {
            bundleBuilder.putLong(KEY_PROGRAM_ID, programId);
        }
        // Same steps as the constructor above, with isLiveMinClick appended to the chain.
        bundleBuilder.putLong(KEY_USER_ID, radioId).putLong(KEY_IN_TIME, System.currentTimeMillis()).putBoolean(LIVE_MIN_CLICK, isLiveMinClick);
    }


    @Override
    protected String getModuleName() {
        return LIVE_PATH;
    }

    @Override
    protected String getActivityName() {
        return "LiveStudioActivity";
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

}

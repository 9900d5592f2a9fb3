package com.dorvinia.cylavik.common.base.router.module.social;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.module.BaseRouterModule;

/**
 * Description ：私信对话页
 */
public class SocialPrivateChatModule extends BaseRouterModule {

    /**
     * Same string as HostUserPlusHomeModule.USER_ID, so both screens read the id under one key.
     */
    public final static String KEY_USER_ID = "user_id"; //用户id信息
    public final static String KEY_FROM_SOURCE = "from_source"; //用户来源

    /**
     * 开启私聊页面
     * @param context 上下文
     * @param userId  聊天对象ID
     * @param fromSource 入口来源
     */
    public SocialPrivateChatModule(Context context, long userId, String fromSource) {
        super(context);
        bundleBuilder.putLong(KEY_USER_ID, userId);
        // fromSource is put even when it is null or empty.
        bundleBuilder.putString(KEY_FROM_SOURCE,fromSource);
    }

    @Override
    protected String getModuleName() {
        return SOCIAL_PATH;
    }

    @Override
    protected String getActivityName() {
        return "PrivateChatActivity";
    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}

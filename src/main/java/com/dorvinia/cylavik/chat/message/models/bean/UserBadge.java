/*
 * Base for the badge kinds that UserBadgeViewBinder lays out in a row. getBadgeType decides
 * whether an existing view can be reused and which pool it returns to.
 */
package com.dorvinia.cylavik.chat.message.models.bean;

import android.content.Context;
import android.view.View;

import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener;

public abstract class UserBadge {

    public static final int TYPE_BADGE_FOR_QUN = 0;
    public static final int TYPE_BADGE_WERE_WOLF = 1;
    public static final int TYPE_BADGE_VOICE_CHAT_ROOM = 2;


    public UserBadge() {
    }

    public abstract int getBadgeType();

    /**
     * Receives a reused view of the same type, or null, through the parameter named parent. It
     * must return a view, because the binder tags it and adds it to the container.
     */
    public abstract View createUserBadgeView(Context context, View parent, ImageLoaderOptions.Builder badgeOptions,
                                                            ImageLoadingListener badgeImageListener, int badgeStyle);
}

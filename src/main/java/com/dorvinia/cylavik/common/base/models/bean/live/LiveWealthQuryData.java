/*
 * Plain holder of a user's id, nickname and its color, avatar, background, level, and medal and
 * icon URLs, with no logic.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

public class LiveWealthQuryData {

    public long userId;

    public String avator;

    public String nickName;

    public String nickNameColor;

    public String bgImage;

    public int level;

    public String medalURL;

    public String iconURL;
}

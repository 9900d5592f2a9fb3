/*
 * Reads the market channel string through WalleChannelReader, expecting the form name:id, and
 * returns either half. Both getters reread it on every call. A missing value, or one without a
 * colon, is replaced by defaultMarket, which setDefaultMarket can change.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import com.meituan.android.walle.WalleChannelReader;
import com.dorvinia.cylavik.lzlogan.Logz;

/**
 * 获取市场渠道的名称和ID，渠道信息由 walle 写入
 * 
 *
 */
public class MarketChannel {

    private static String channelId = "b0be7b4513b34e507adc5ea14b510676";
    private static String fallbackChannelName = "SampleRadio";
    private static String fallbackChannelId = "b0be7b4513b34e507adc5ea14b510676";
    private static String defaultMarket = fallbackChannelName + ":" + fallbackChannelId;

    /**
     * 获取渠道的名称
     *
     */
    public static String getChannelName() {
        String channel = WalleChannelReader.getChannel(AppContext.getContext());
        if (StringUtils.isNullOrEmpty(channel) || !channel.contains(":")) {
            channel = getDefaultMarket();
        }
        // split drops trailing empty parts and splits on every colon, so only a value with exactly
        // one colon and text after it passes: "a:b" gives "a", while "a:" or "a:b:c" falls back to
        // fallbackChannelName.
        String[] name = channel.split(":");
        if (name.length == 2) {
            Logz.debug("getMarket channel name=%s", name[0]);
            return name[0];
        }

        return fallbackChannelName;
    }

    /**
     * 获取渠道的ID
     *
     */
    public static String getChannelId() {
        String channel = WalleChannelReader.getChannel(AppContext.getContext());
        if (StringUtils.isNullOrEmpty(channel) || !channel.contains(":")) {
            channel = getDefaultMarket();
        }
        // The same two-part rule applies here, falling back to fallbackChannelId.
        String name[] = channel.split(":");
        if (name.length == 2) {
            Logz.debug("getMarket channel id=%s", name[1]);
            return name[1];
        }

        return fallbackChannelId;
    }

    public static String getDefaultMarket() {
        return defaultMarket;
    }

    public static void setDefaultMarket(String defaultMarket) {
        MarketChannel.defaultMarket = defaultMarket;
    }

    public static void setChannelId(String channelId) {
        MarketChannel.channelId = channelId;
    }

}

package com.dorvinia.cylavik.common.base.models.bean.live;

/**
 * The "businessGroup" part of the server config (parsed by Gson): per-business settings, of which
 * the live room's fan medal config is read.
 */
public class BusinessGroupEntity {
    public Live live;

    public static class Live {
        public FanMedalConfig fanMedal;
    }
}

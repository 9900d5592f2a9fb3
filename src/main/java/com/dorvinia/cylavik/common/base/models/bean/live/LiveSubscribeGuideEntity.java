package com.dorvinia.cylavik.common.base.models.bean.live;

/**
 * The "liveSubscribeGuide" part of the server config (parsed by Gson), handed out by the host
 * module service; no caller reads a field of it yet.
 */
public class LiveSubscribeGuideEntity {
}

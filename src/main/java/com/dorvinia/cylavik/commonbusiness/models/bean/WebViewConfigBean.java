package com.dorvinia.cylavik.commonbusiness.models.bean;

/**
 * The web view part of the server's global config (a JSON string): the web cache and the simple JS
 * bridge switches (1 on), and the url patterns that may open, as a JSON array string.
 */
public class WebViewConfigBean {
    public int enableRushWeb;
    public int enableSimplifyJSBridge;
    public String urlPatternWiteArray;
}

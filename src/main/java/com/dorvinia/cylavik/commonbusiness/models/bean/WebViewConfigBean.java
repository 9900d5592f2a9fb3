package com.dorvinia.cylavik.commonbusiness.models.bean;

/**
 * The web view part of the global config (GlobalConfigBean.webViewConfig, a JSON object): the
 * switches of the page cache, the simplified JS bridge and the page monitor (1 is on, any other
 * value off), and the URL patterns the web views may open, as a JSON array of strings.
 */
public class WebViewConfigBean {
    public int enableRushWeb;
    public int enableSimplifyJSBridge;
    public int enableMonitor;
    public String urlPatternWiteArray;
}

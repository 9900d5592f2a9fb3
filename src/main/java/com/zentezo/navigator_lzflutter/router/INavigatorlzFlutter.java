package com.zentezo.navigator_lzflutter.router;

import io.flutter.embedding.engine.plugins.PluginRegistry;

import java.util.Map;

/**
 * What the app gives the Flutter navigator: it registers the app's plugins on the engine and
 * opens the native pages that Flutter routes to.
 */
public interface INavigatorlzFlutter {
    void registryPlugins(PluginRegistry pluginRegistry);

    void openNativePage(String url, Map<String, Object> params, int requestCode);
}

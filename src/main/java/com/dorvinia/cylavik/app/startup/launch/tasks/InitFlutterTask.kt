/*
 * A startup task that sets up the Flutter navigation layer with the application context, a
 * navigator implementation and the Flutter host activity class. The nested navigator adds the page
 * channel and the plug-ins to a given plug-in registry before handing that registry to
 * PluginManager. Requests from Flutter to open a native page go straight to
 * FlutterToNativeHandler.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import android.util.Log
import app.flutter.CobubFlutterPlugin
import app.fpm.FpmFlutterPlugin
import app.tracking.TrackingPlugin
import com.zentezo.navigator_lzflutter.router.INavigatorlzFlutter
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import com.dorvinia.cylavik.flutter.activity.FunBoxFlutterActivity
import com.dorvinia.cylavik.flutter.channel.FlutterPageChannel
import com.dorvinia.cylavik.flutter.channel.handler.FlutterToNativeHandler
import com.dorvinia.cylavik.flutter.plugin.PluginManager
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zentezo.net_lzflutter.NetLzflutterPlugin
import flutter.DataFlutterPlugin
import flutter.navigator.NavigatorPlugin
import io.flutter.embedding.engine.plugins.PluginRegistry
import taskmanger.lizhifm.yibasan.com.alpha.Task

class InitFlutterTask : Task(TASK_NAME, true) {
    companion object {
        /**
         * Passed to the Task constructor as this task's name.
         */
        const val TASK_NAME = "initFlutterTask"
    }

    override fun run() {
        Log.d("initFlutterTask", "run is called")
        // Uses the application context, not an activity, so this can run before any screen exists.
        CustomNavigator.initWithActivity(AppContext.getApplication(),
                FlutterNavigatorImpl(), FunBoxFlutterActivity::class.java)
    }


    class FlutterNavigatorImpl : INavigatorlzFlutter {
        override fun registryPlugins(pluginRegistry: PluginRegistry?) {
            // With a null registry the channels are skipped, but PluginManager.init below still
            // receives null. The plug-ins are the ones Flutter's generated registrant would add.
            pluginRegistry?.add(FlutterPageChannel.instance)
            // The page channel is added first, then these plug-ins in list order, and
            // PluginManager.init runs last, after every add.
            listOf(CobubFlutterPlugin(), TrackingPlugin(), FpmFlutterPlugin(), DataFlutterPlugin(), NavigatorPlugin(),
                NetLzflutterPlugin()).forEach { pluginRegistry?.add(it) }
            PluginManager.init(pluginRegistry)
        }

        /**
         * The url, the possibly null params and the request code are forwarded unchanged.
         */
        override fun openNativePage(url: String, params: Map<String, Any>?, requestCode: Int) {
            FlutterToNativeHandler.openUrl(url, params, requestCode)
        }
    }
}

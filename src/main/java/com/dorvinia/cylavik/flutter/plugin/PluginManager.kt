/*
 * Configures the shared DataLzFlutter instance with two lambdas: bytes from
 * RequestHead.buildHead() and a header from newFallbackHeader(), each built when called.
 */
package com.dorvinia.cylavik.flutter.plugin

import com.zentezo.data_lzflutter.DataLzFlutter
import com.dorvinia.cylavik.ext.newFallbackHeader
import com.dorvinia.cylavik.network.RequestHead
import io.flutter.embedding.engine.plugins.PluginRegistry

object PluginManager {

  fun init(plugins: PluginRegistry?) {
    DataLzFlutter.sharedInstance().bytesProvider = {
      RequestHead.buildHead().toByteArray()
    }

    DataLzFlutter.sharedInstance().headerProvider = {
      newFallbackHeader()
    }
  }
}

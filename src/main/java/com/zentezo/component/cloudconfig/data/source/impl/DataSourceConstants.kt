/*
 * Holds a file-private constant naming the default configuration cache.
 */
package com.zentezo.component.cloudconfig.data.source.impl

private const val defaultCacheName = "component_config"

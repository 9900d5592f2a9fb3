/*
 * Finds module classes named in the meta-data of the given service's manifest entry and creates
 * one instance of each. collectModules reads the meta-data, picks out the class names, then loads
 * each class by reflection. A name that cannot be read, loaded, matched to ApmModule or
 * constructed is logged and skipped, so any failure yields fewer modules rather than an exception.
 */
package com.zentezo.component.tekiapm.module

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import logging2.TekiLogger

/**
 * 基于服务加载模块，从 [Service] 中加载指定 meta-data
 * 模块必须实现 [ApmModule] 接口
 */
class ModuleDiscovery(
    private val serviceClass: Class<out Service>
) {
    companion object {
        private const val TAG: String = "ModuleDiscovery"
        /**
         * Compared with each entry's value, not its key; the key carries the class name.
         */
        private const val METADATA_KEY = "com.zentezo.component.tekiapm.module.ModuleDiscovery"
        private const val PREFIX = "com.zentezo.component.tekiapm.module:"
    }

    /**
     * Only meta-data entries whose value equals METADATA_KEY and whose key starts with PREFIX
     * count. The class name is the key minus the prefix, e.g.
     * "com.zentezo.component.tekiapm.module:com.a.FooModule" gives "com.a.FooModule".
     */
    private fun findRegistrarNames(context: Context): List<String> {
        val metadata = readMetaData(context)
        // Null covers a missing PackageManager, an unknown service, or a service declaring no
        // meta-data; all give an empty list.
        if (metadata == null) {
            TekiLogger.warn(TAG, "Could not retrieve metadata, returning empty list of registrars.")
            return emptyList()
        }

        val classNames: MutableList<String> = ArrayList()
        // Names keep the Bundle's key order and are not deduplicated here.
        for (key in metadata.keySet()) {
            if (METADATA_KEY == metadata[key]) {
                if (key.startsWith(PREFIX)) {
                    classNames.add(key.substring(PREFIX.length))
                }
            }
        }
        return classNames
    }

    /**
     * Any failure in the lookup path returns null instead of throwing.
     */
    private fun readMetaData(context: Context): Bundle? {
        try {
            val manager: PackageManager? = context.packageManager
            if (manager == null) {
                TekiLogger.warn(TAG, "Context has no PackageManager.")
                return null
            }
            val info: ServiceInfo = manager.getServiceInfo(
                ComponentName(context, serviceClass), PackageManager.GET_META_DATA
            )
            return info.metaData
        } catch (e: PackageManager.NameNotFoundException) {
            TekiLogger.warn(TAG, "Application info not found.")
        }
        return null
    }

    private fun instantiateModule(registrarName: String): ApmModule? {
        try {
            val clazz = ApmModule::class.java

            val klass = Class.forName(registrarName)
            // Checked before constructing, so a class that is not an ApmModule is never
            // instantiated.
            if (clazz.isAssignableFrom(klass)) {
                // Needs a no-argument constructor; a missing or inaccessible one throws and is
                // caught below.
                return klass.getDeclaredConstructor().newInstance() as ApmModule
            } else {
                TekiLogger.error(TAG, registrarName + " is not instance of ApmModule")
                return null
            }
        } catch (e: ClassNotFoundException) {
            TekiLogger.warn(TAG, String.format("Class %s is not an found.", registrarName))
        } catch (e: Exception) {
            TekiLogger.warn(TAG, registrarName + " error on newInstance")
        }
        return null
    }

    fun collectModules(context: Context): Set<ApmModule> {
        val classNames = findRegistrarNames(context)
        // Null results are dropped; the HashSet deduplicates by the modules' equals/hashCode and
        // does not keep discovery order.
        return classNames.mapNotNull { instantiateModule(it) }.toHashSet()
    }
}

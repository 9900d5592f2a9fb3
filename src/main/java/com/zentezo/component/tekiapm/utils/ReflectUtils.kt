/*
 * Walks a class and then its superclasses to reach a declared field or method and makes it
 * accessible. The field readers share findField, while findMethod does its own walk starting from
 * the instance's runtime class.
 */
package com.zentezo.component.tekiapm.utils

import java.lang.reflect.Field
import java.lang.reflect.Method

/** Reads hidden fields and finds hidden methods; each gives the default (or null) on failure. */
object ReflectUtils {

    /**
     * The first class from clazz upward that declares the name wins, so a subclass field hides a
     * superclass field of the same name.
     */
    private fun findField(clazz: Class<*>, name: String): Field? {
        var current: Class<*>? = clazz
        while (current != null) {
            try {
                return current.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                current = current.superclass
            }
        }
        return null
    }

    /** Field [name] of [instance], looked up from [clazz] up. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readFieldFromClass(clazz: Class<*>, name: String, instance: Any?): T? =
        try {
            // The cast to T is unchecked, so a wrong T only fails where the caller uses the value.
            findField(clazz, name)?.get(instance) as T?
        } catch (e: Exception) {
            null
        }

    /**
     * A field that exists but holds null also yields defaultValue.
     */
    @JvmStatic
    fun <T> readField(instance: Any, name: String, defaultValue: T?): T? =
        readFieldFromClass<T>(instance.javaClass, name, instance) ?: defaultValue

    /** The same as [readField]. */
    @JvmStatic
    fun <T> getFieldValue(instance: Any, name: String, defaultValue: T?): T? = readField(instance, name, defaultValue)

    /**
     * A null instance yields null, and parameterTypes must match the declared types exactly.
     */
    @JvmStatic
    fun findMethod(instance: Any?, name: String, vararg parameterTypes: Class<*>): Method? {
        var current: Class<*>? = instance?.javaClass
        while (current != null) {
            try {
                return current.getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                current = current.superclass
            }
        }
        return null
    }
}

/*
 * Hooks into app startup through a content provider whose onCreate registers activity lifecycle
 * callbacks, starts network watching and runs component initialization. It holds the state that
 * ActivityStateCallbacks writes, the foreground flag and the current activity. It also holds two
 * listener lists that those callbacks run on every foreground or background transition.
 */
package com.zentezo.component.basetool.common

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.zentezo.component.basetool.startup.ComponentInitializer
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object AppStateWatcher {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so listeners can be added or removed while a
     * transition is running them.
     */
    private val foregroundListeners by lazy {
        CopyOnWriteArrayList<() -> Unit>()
    }
    private val backgroundListeners by lazy {
        CopyOnWriteArrayList<() -> Unit>()
    }

    /**
     * Internal accessors let ActivityStateCallbacks iterate the lists without exposing them
     * outside the module.
     */
    internal val backgroundListenersAccessor: CopyOnWriteArrayList<() -> Unit>
        get() = backgroundListeners
    internal val foregroundListenersAccessor: CopyOnWriteArrayList<() -> Unit>
        get() = foregroundListeners

    private fun Context.registerLifecycleCallbacks() =
        applicationContext.run {
            // The callbacks are registered on the unwrapped application, so a patch wrapper
            // application does not hide activity events.
            unwrapApplication(this as Application).registerActivityLifecycleCallbacks(
                ActivityStateCallbacks()
            )
        }

    /**
     * Returns the real application held by Bugly's Tinker reflect application,
     * or the given application itself.
     */
    fun unwrapApplication(application: Application): Application {
        val applicationClass: Class<*> = application.javaClass
        if (applicationClass.name != "com.tencent.bugly.beta.tinker.TinkerPatchReflectApplication") {
            return application
        }
        return try {
            // Any failure, such as a missing field or a null value failing the cast, falls back to
            // returning the wrapper itself.
            val mBaseField = applicationClass.getDeclaredField("realApplication")
            mBaseField.isAccessible = true
            mBaseField[application] as Application
        } catch (ignored: Exception) {
            application
        }
    }

    /**
     * Updated on every resume. The weak reference does not keep a finished activity alive, so
     * callers must handle null or a cleared reference.
     */
    @JvmField
    var currentActivity: WeakReference<Activity>? = null

    /**
     * Stays null until the first activity start after registration, so null means the state is not
     * known yet.
     */
    @JvmField
    var isForeground: Boolean? = null

    @JvmStatic
    fun addOnBackgroundListener(onBackground: () -> Unit) {
        // Adding the same lambda twice makes it run twice on each transition.
        backgroundListeners.add(onBackground)
    }

    @JvmStatic
    fun addOnForegroundListener(onForeground: () -> Unit) {
        foregroundListeners.add(onForeground)
    }

    @JvmStatic
    fun removeOnBackgroundListener(onBackground: () -> Unit) {
        // Removal matches by equality and drops only the first match, so the caller must pass the
        // same lambda instance it added.
        backgroundListeners.remove(onBackground)
    }

    @JvmStatic
    fun removeOnForegroundListener(onForeground: () -> Unit) {
        foregroundListeners.remove(onForeground)
    }

    /**
     * A content provider used only as a startup hook. Its data methods return fixed values, and
     * the initializer receives the runtime class name, which is the subclass's name when it is
     * subclassed.
     */
    open class ComponentContextProvider : ContentProvider() {
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
            return 0
        }

        override fun getType(uri: Uri): String? {
            return "COMPONENT"
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            return null
        }

        override fun onCreate(): Boolean {
            // With a null context nothing is set up, yet onCreate still returns true.
            context?.run {
                registerLifecycleCallbacks()
                NetStateWatcher.startWatching(this)
                ComponentInitializer.getInstance(this)
                    .initFromClassName(this@ComponentContextProvider.javaClass.name)
            }
            return true
        }

        override fun query(
            uri: Uri,
            projection: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            sortOrder: String?
        ): Cursor? {
            return null
        }

        override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<String>?
        ): Int {
            return 0
        }
    }

}

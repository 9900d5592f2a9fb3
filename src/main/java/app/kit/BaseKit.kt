/*
 * Abstract base for IKit tools that fixes the category at 9 and supplies defaults that subclasses
 * can override or use. The defaults are an empty name, not supported, visible, and click handling
 * passed on to IKit's own implementations.
 */
package app.kit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.didichuxing.doraemonkit.kit.IKit
import com.didichuxing.doraemonkit.kit.core.BaseFragment

abstract class BaseKit : IKit {

    override fun getCategory() = 9

    /**
     * The getter always returns null and holds no activity.
     */
    val activity: Activity?
        get() = null

    open val name: String = ""

    open fun isSupported() = false

    /**
     * 是否可见
     */
    var visible = true

    fun startUniversalActivity(
        clazz: Class<out BaseFragment>,
        context: Context?,
        bundle: Bundle? = null,
        isSystemFragment: Boolean = false
    ) {
    }

    @Deprecated("请使用onClickWithReturn代替")
    override fun onClick(context: Context?) {
        super.onClick(context)
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        return super.onClickWithReturn(activity)
    }
}

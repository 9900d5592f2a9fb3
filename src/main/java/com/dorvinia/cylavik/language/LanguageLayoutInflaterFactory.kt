/*
 * Acts as the activity's view factory during layout inflation. Each view is first built by an
 * AppCompat delegate. Any TextView that results then has its android:text replaced with the
 * dynamic text that MultiLanguageManager holds for the same resource entry name, and an EditText
 * has its android:hint replaced too. Views go from createDelegateView through
 * createViewWithFallback to applyTextAttributes, which asks resolveResourceAttribute for each
 * value. When no dynamic text matches, the inflated value stays.
 */
package com.dorvinia.cylavik.language

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.LazyThreadSafetyMode

class LanguageLayoutInflaterFactory(val activity: Activity) :
    LayoutInflater.Factory2 {

    private val appNamespace = "http://schemas.android.com/apk/res-auto"
    private val androidNamespace = "http://schemas.android.com/apk/res/android"

    /**
     * This is used only when the activity is not an AppCompatActivity. It is created on first use
     * without synchronization, so it assumes inflation happens on one thread.
     */
    private val delegate: AppCompatDelegate by lazy(LazyThreadSafetyMode.NONE) {
        BlockTracer2.enter(22076)
        BlockTracer2.enter(22075)
        val delegate1 = AppCompatDelegate.create(activity, null)
        BlockTracer2.exit(22075)
        BlockTracer2.exit(22076)
        delegate1
    }

    private fun createCustomView(name: String, context: Context, attrs: AttributeSet): View? {
        return null
    }

    private fun createDelegateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        BlockTracer2.enter(22113)
        // An AppCompatActivity already owns a delegate, so that one is reused and views get the
        // same widget substitution the activity itself would apply.
        val view = if (activity is AppCompatActivity) {
            activity.delegate.createView(parent, name, context, attrs)
        } else {
            delegate.createView(parent, name, context, attrs)
        }
        BlockTracer2.exit(22113)
        return view
    }

    private fun createViewWithFallback(
        name: String,
        context: Context,
        attrs: AttributeSet,
        view: View?
    ): View? {
        BlockTracer2.enter(22110)
        var v = view
        if (v == null) {
            try {
                v = createCustomView(name, context, attrs)
            } catch (e: Exception) {
            }
        }
        // Text is applied only to a view that was created. A null view is returned as is, so the
        // inflater builds that view itself.
        v?.let { applyTextAttributes(view = it, attrs = attrs) }
        BlockTracer2.exit(22110)
        return v
    }


    private fun resolveResourceAttribute(
        attrs: AttributeSet,
        isAndroidSystem: Boolean,
        valueName: String
    ): String? {
        BlockTracer2.enter(22112)
        val tg = attrs.getAttributeValue(
            if (isAndroidSystem) {
                androidNamespace
            } else {
                appNamespace
            }, valueName
        )
        var result: String? = null
        // A resource reference is stored as '@' followed by the numeric id, e.g. '@123'. The
        // digits are parsed back to the id and turned into its entry name, which is the
        // dynamic-text key. Literal text has no '@' and is skipped. A non-numeric rest, or an id
        // with no resource, throws and is swallowed, leaving null.
        if (tg != null && tg.startsWith("@")) {
            try {
                val key = activity.resources.getResourceEntryName(
                    Integer.parseInt(
                        tg.substring(1)
                    )
                )
                // The looked-up text is returned so it replaces the inflated value.
                result = MultiLanguageManager.getTextByKey(key)?.toString()
            } catch (e: Exception) {
            }
        }
        BlockTracer2.exit(22112)
        return result
    }

    private fun applyTextAttributes(view: View, attrs: AttributeSet) {
        BlockTracer2.enter(22111)

        if (view is TextView) {
            resolveResourceAttribute(attrs, true, "text")?.let { view.text = it }
        }

        // EditText extends TextView, so an edit field gets both its text and its hint replaced.
        if (view is EditText) {
            resolveResourceAttribute(attrs, true, "hint")?.let { view.hint = it }
        }
        BlockTracer2.exit(22111)
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        BlockTracer2.enter(22109)
        val tv = createViewWithFallback(
            name, context, attrs, createDelegateView(
                parent, name, context, attrs
            )
        )
        BlockTracer2.exit(22109)
        return tv
    }

    /**
     * Returning null lets the inflater create the view itself for this form of the call.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        BlockTracer2.enter(22114)
        BlockTracer2.exit(22114)
        return null
    }
}

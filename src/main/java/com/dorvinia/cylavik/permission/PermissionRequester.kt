package com.dorvinia.cylavik.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permission requests: PermissionRequester.with(context).runtime().overOnce()
 * .permission(...).onGranted { }.onDenied { }.start().
 * Permissions already held go straight to onGranted. The others are asked for once through a
 * headless fragment of the context's FragmentActivity; from any other context nothing can be
 * asked, so they are reported to onDenied.
 */
class PermissionRequester private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun with(context: Context) = PermissionRequester(context)

        @JvmStatic
        fun requester(context: Context) = PermissionRequester(context)

        /** True when every one of the permissions is granted to the app. */
        @JvmStatic
        fun hasPermission(context: Context, vararg permissions: String): Boolean =
            permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }

    fun runtime() = RuntimeRequest(context)

    class RuntimeRequest(private val context: Context) {
        private val permissions = mutableListOf<String>()
        private var granted: ((MutableList<String>) -> Unit)? = null
        private var denied: ((MutableList<String>) -> Unit)? = null

        /** Asks once: a denial is final for this request, no rationale is shown. */
        fun overOnce() = this

        fun permission(vararg names: String) = apply { permissions.addAll(names) }

        fun onGranted(action: (MutableList<String>) -> Unit) = apply { granted = action }

        fun onDenied(action: (MutableList<String>) -> Unit) = apply { denied = action }

        fun start() {
            val missing = permissions.filterNot { hasPermission(context, it) }
            val activity = context as? FragmentActivity
            when {
                missing.isEmpty() -> granted?.invoke(permissions.toMutableList())
                activity == null || activity.isFinishing || activity.supportFragmentManager.isStateSaved ->
                    denied?.invoke(missing.toMutableList())
                else -> activity.supportFragmentManager.beginTransaction()
                    .add(RequestFragment().also { it.request = this }, RequestFragment.TAG)
                    .commitNowAllowingStateLoss()
            }
        }

        internal fun onResult(names: Array<out String>, results: IntArray) {
            val refused = if (names.isEmpty()) missing().toList()
            else names.filterIndexed { i, _ -> results.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            if (refused.isEmpty()) granted?.invoke(permissions.toMutableList())
            else denied?.invoke(refused.toMutableList())
        }

        internal fun missing() = permissions.filterNot { hasPermission(context, it) }.toTypedArray()
    }

    /** Headless fragment that asks for the missing permissions and removes itself on the answer. */
    class RequestFragment : Fragment() {
        companion object {
            const val TAG = "PermissionRequester"
            private const val REQUEST_CODE = 0x5e
        }

        internal var request: RuntimeRequest? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val missing = request?.missing()
            if (missing == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                @Suppress("DEPRECATION")
                requestPermissions(missing, REQUEST_CODE)
            }
        }

        @Deprecated("Deprecated in Fragment")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            request?.onResult(permissions, grantResults)
            request = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}

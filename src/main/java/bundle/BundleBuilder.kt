package bundle

import android.os.Bundle

/** Collects a router module's arguments, a call at a time, into the Bundle it hands on. */
class BundleBuilder {

    private val bundle = Bundle()

    fun putLong(key: String?, value: Long) = apply { bundle.putLong(key, value) }

    fun putInt(key: String?, value: Int) = apply { bundle.putInt(key, value) }

    fun putBoolean(key: String?, value: Boolean) = apply { bundle.putBoolean(key, value) }

    fun putString(key: String?, value: String?) = apply { bundle.putString(key, value) }

    /** A copy of what was put so far. */
    fun build(): Bundle = Bundle(bundle)
}

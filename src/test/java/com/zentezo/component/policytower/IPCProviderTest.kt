package com.zentezo.component.policytower

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's IPCProvider hands a tower's changed config on to other processes as a change on its URI. */
@RunWith(RobolectricTestRunner::class)
class IPCProviderTest {

    @Test
    fun configChangeIsNotifiedOnTheProviderUri() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val notified = mutableListOf<Uri?>()
        resolver.registerContentObserver(
            Uri.parse("content://$AUTHORITY"), true,
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    notified.add(uri)
                }
            })
        // Robolectric creates a declared provider when it is first resolved.
        resolver.acquireContentProviderClient(AUTHORITY)!!.close()
        val received = mutableListOf<String?>()
        PolicyTower.fromAppId("ipc-app").addListener("dURLCenter") { received.add(it) }

        PolicyTower.dispatchConfigChanged("ipc-app", """{"dURLCenter":{"configs":{"k":1}}}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("""{"k":1}"""), received)
        // the program's own tower (its start's recheck) may notify on the same URI meanwhile
        val uri = notified.single { it?.getQueryParameter("appId") == "ipc-app" }!!
        assertEquals("""{"dURLCenter":{"configs":{"k":1}}}""", uri.getQueryParameter("data"))
    }

    private companion object {
        const val AUTHORITY = "com.dorvinia.cylavik.policytower.ipc.IPCProvider"
    }
}

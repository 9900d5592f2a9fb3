package com.zentezo.component.quasafen.base

import android.net.Uri
import com.zentezo.component.quasafen.base.ipc.IPCContentProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The QuasaFen base that the manifest's initializer provider starts hands what another process
 * (the :itnetservice service) sends through the IPC provider on to this process's listeners.
 */
@RunWith(RobolectricTestRunner::class)
class IPCContentProviderTest {

    @Test
    fun theServiceProcessIdentityReachesThisProcessThroughTheProvider() {
        val app = RuntimeEnvironment.getApplication()
        val identities = mutableListOf<QuasaFenIdentity>()
        QuasaFenInitMessenger.registerListener { identities.add(it) }
        val provider = Uri.parse(IPCContentProvider.getContentProviderBaseUri(app))

        // what ContentProviderIPCInterface.send(..., MAIN) does in the service process
        app.contentResolver.call(provider, "QUASAFEN_MSG_INIT", """{"identity":"{\"appId\":\"a-9\",\"hostApp\":\"h\"}"}""", null)
        assertEquals(listOf(QuasaFenIdentity("a-9", "h")), identities)

        // another method, or the message without its identity, reaches no identity listener
        app.contentResolver.call(provider, "QUASAFEN_SDK_MSG_OTHER", "{}", null)
        app.contentResolver.call(provider, "QUASAFEN_MSG_INIT", null, null)
        assertEquals(1, identities.size)
    }
}

/*
 * Checks getLocalizedString, in both call forms, against the packaged strings, then again after
 * MultiLanguageManager's TextDataCallback has been fed a server answer. Each server text is keyed
 * by a string's resource entry name and maps language codes to text. Only a text for the current
 * language replaces the packaged string.
 */
package com.dorvinia.cylavik.ext

import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.language.MultiLanguageManager
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.tortevan.protocol.common.DynamicText
import com.tortevan.protocol.common.reponse.ResponseGetAPPDynamicText
import com.zentezo.quasafen.lthrift.service.ITResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalizedStringTest {

    /**
     * Wraps a ResponseGetAPPDynamicText with the given rcode and texts in an ITResponse, the form
     * the callback receives.
     */
    private fun answer(rcode: Int, vararg texts: DynamicText) = ITResponse<ResponseGetAPPDynamicText>().apply {
        data = ResponseGetAPPDynamicText(rcode, texts.toList(), "p1")
    }

    @Test
    fun serverTextsWinForTheCurrentLanguageAndPackagedStringsFillTheRest() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        // Server texts are keyed by entry name, not by the numeric id, so the test looks up the
        // names from the resources.
        val confirmKey = app.resources.getResourceEntryName(R.string.confirm)
        val cancelKey = app.resources.getResourceEntryName(R.string.cancel)
        // The current language's code, used as the map key so that the confirm text applies.
        val language = MultiLanguageManager.getCurrentLanguage().value

        // Nothing from the server yet: the packaged string, by either call form.
        assertEquals(app.getString(R.string.confirm), getLocalizedString(R.string.confirm))
        assertEquals(app.getString(R.string.confirm), R.string.confirm.getLocalizedString())

        MultiLanguageManager.TextDataCallback().onSuccess(
            answer(
                0,
                DynamicText(confirmKey, mapOf(language to "Server OK")),
                // A text only for another language leaves the packaged string in place.
                DynamicText(cancelKey, mapOf("xx_XX" to "other"))
            )
        )
        assertEquals("Server OK", getLocalizedString(R.string.confirm))
        assertEquals(app.getString(R.string.cancel), getLocalizedString(R.string.cancel))

        // A failed request falls back to the texts saved from the last good one.
        MultiLanguageManager.TextDataCallback().onSuccess(answer(1))
        assertEquals("Server OK", getLocalizedString(R.string.confirm))
    }
}

/*
 * Builds PongMessageInputContainer in a plain activity and records, through its two listeners,
 * each message the send button hands on and each show state the container moves to. The first test
 * covers how the send button treats blank and padded text. The second covers the call button's
 * toggle of the more panel and the switch to the keyboard through show(). The third round-trips a
 * ResponseLiveEmotionGroups through its bytes.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.message.Emotion
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.zentezo.pongpong.PongPongBusiness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chat's message input: what the send button sends, and how the more and emoticon panels and
 * the keyboard take turns below the field. Also the emotion-group answer that fills the emoticon
 * panel, as the server writes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class PongMessageInputContainerTest {
    /**
     * Rebuilt in setUp before each test, so no text, panel or state carries over between tests.
     */
    private lateinit var input: PongMessageInputContainer
    private val sent = mutableListOf<String>()
    /**
     * Every state reported to the listener, in order; the second test checks only which states
     * appear, not their order or count.
     */
    private val states = mutableListOf<PongMessageInputContainer.ShowState>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        input = PongMessageInputContainer(activity)
        activity.setContentView(input)
        // Only the send callback records anything; the other callbacks do nothing here.
        input.onButtonClickListener = object : PongMessageInputContainer.OnButtonClickListener {
            override fun onSendButtonClicked(msg: String, msgType: String?) { sent += msg }
            override fun onImageButtonClicked() {}
            override fun onCallButtonClicked() {}
            override fun onInviteButtonClicked() {}
            override fun onSendEmotion(liveEmotion: Emotion) {}
            override fun onEditFieldLongClicked() = false
        }
        input.showStateChangeListener = object : PongMessageInputContainer.OnShowStateChangeListener {
            override fun onStateChanged(state: PongMessageInputContainer.ShowState) { states += state }
        }
    }

    @Test
    fun sendSendsTextAsTypedAndClearsBlankText() {
        val field = input.findViewById<EditText>(R.id.edit_field)
        // Whitespace only: nothing reaches the listener and the field is emptied.
        field.setText("   ")
        input.findViewById<View>(R.id.btn_send).performClick()
        assertEquals("", field.text.toString())
        // Text with content is handed on as typed, with its leading and trailing spaces kept. sent
        // holds only this message, which shows that the blank one above was never sent.
        field.setText(" hi ")
        input.findViewById<View>(R.id.btn_send).performClick()
        assertEquals(listOf(" hi "), sent)
    }

    @Test
    fun callButtonOpensAndClosesTheMorePanelAndTheFieldBringsTheKeyboard() {
        val more = input.findViewById<View>(R.id.more_layout)
        // The call button toggles: the first click opens MORE, and the second returns to HIDE.
        input.findViewById<View>(R.id.btn_call).performClick()
        assertEquals(PongMessageInputContainer.ShowState.MORE, input.state)
        assertEquals(View.VISIBLE, more.visibility)
        input.findViewById<View>(R.id.btn_call).performClick()
        assertEquals(PongMessageInputContainer.ShowState.HIDE, input.state)
        assertEquals(View.GONE, more.visibility)

        // Opened again, then show() switches to INPUT, the keyboard state, in which the emoji
        // button is visible.
        input.findViewById<View>(R.id.btn_call).performClick()
        input.show()
        assertEquals(PongMessageInputContainer.ShowState.INPUT, input.state)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.btn_emoji).visibility)
        assertTrue(states.containsAll(listOf(PongMessageInputContainer.ShowState.MORE,
            PongMessageInputContainer.ShowState.HIDE, PongMessageInputContainer.ShowState.INPUT)))
    }

    @Test
    fun emotionGroupAnswerKeepsItsCodeAndGroups() {
        // Built with the generated builders, written with toByteArray and read back with
        // parseFrom, so each value checked below has passed through the wire format.
        val group = LZModelsPtlbuf.LiveEmotionGroup.newBuilder().setGroupId(7)
            .addLiveEmotions(LZModelsPtlbuf.liveEmotion.newBuilder().setName("smile").setType(3))
            .build()
        val bytes = PongPongBusiness.ResponseLiveEmotionGroups.newBuilder()
            .setRcode(0).addLiveEmotionGroups(group).build().toByteArray()

        val answer = PongPongBusiness.ResponseLiveEmotionGroups.parseFrom(bytes)
        // rcode 0 was set explicitly, and hasRcode reports it as present after parsing.
        assertTrue(answer.hasRcode())
        assertEquals(0, answer.rcode)
        // groupId reads back as a Long (7L) although it was set from the literal 7.
        assertEquals(7L, answer.liveEmotionGroupsList.single().groupId)
        assertEquals("smile", answer.getLiveEmotionGroups(0).getLiveEmotions(0).name)
        assertEquals(3, answer.getLiveEmotionGroups(0).liveEmotionsList.single().type)
    }
}

/*
 * Bottom chat input for a live room that switches among keyboard, emotion-panel and hidden modes.
 * curState is set only inside showKeyboardInput, showEmotionPanel and hideInput. Each of these
 * sets it first, so listeners hear the new state before visibility or the keyboard changes. The
 * emotion layout writes picked emotions into the editor through a SendContentListener. The send
 * button passes non-empty text to sendTextListener and then hides the whole view.
 */
package com.dorvinia.cylavik.liveroom.common.view.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.views.widget.FixBytesEditText
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.emoji.view.EmojiMsgEditor
import com.dorvinia.cylavik.ext.hideKeyboard
import com.dorvinia.cylavik.ext.showKeyboard
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * 直播间的聊天输入框
 * 根据情景不同，包含3个状态
 * 1. 键盘状态，支持发送消息
 * 2. 表情状态，支持选择直播间的表情
 * 3. 隐藏状态，完全隐藏
 */
class LiveRoomChatInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr
) {

  enum class State{
    Keyboard,
    Emotion,
    Hide;
  }

  interface OnShowStateChangedListener {
    fun onShowStateChanged(state: State)
  }

  private val showStateListeners = mutableListOf<OnShowStateChangedListener>()

  var curState: State = State.Hide
    /**
     * The setter notifies listeners even when the value does not change, so calling
     * showKeyboardInput twice reports Keyboard twice.
     */
    private set(value) {
      field = value
      notifyShowStateChanged()
    }

  private fun notifyShowStateChanged() {
    showStateListeners.forEach {
      it.onShowStateChanged(curState)
    }
  }

  var sendTextListener: EmojiMsgEditor.OnSendListener? = null

  /**
   * The default 0 is never forwarded; the emotion layout only receives an id once this property is
   * assigned.
   */
  var liveId: Long = 0
    set(value) {
      field = value
      findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).setLiveId(value)
    }

  init {
    inflate(context, R.layout.layout_live_room_chat_input, this)
    initViews()
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initViews() {
    // The hex literal is larger than the Int range, so Kotlin types it as Long; toInt keeps the
    // same 32 ARGB bits for setBackgroundColor.
    setBackgroundColor(0xF20E1B14.toInt())

    val editor = findViewById<FixBytesEditText>(R.id.v_editor).apply {
      isFocusable = true
      isFocusableInTouchMode = true
      setShowLeftWords(false)
      requestFocus()
      setOnTouchListener { _, event ->
        if (event != null && event.actionMasked == MotionEvent.ACTION_UP) {
          if (curState != State.Keyboard) {
            showKeyboardInput()
          }
        }
        // Returning false leaves the touch unconsumed, so the editor still handles it as usual,
        // for example placing the cursor; switching to keyboard mode only adds to that.
        false
      }
    }

    ReplaceMethodProcessor.onClick(findViewById<IconFontTextView>(R.id.btn_emoji)) {
      Logz.tag("live_part_bottom_bar").i("点击表情按钮，SoftKeyboardUtil.showSoftKeyboard")
      if (curState == State.Keyboard) {
        showEmotionPanel()
        // showEmotionPanel has just selected the current page; this call runs after it, so a tap
        // on the button ends on the default page instead.
        findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).selectDefaultPage()
      } else {
        showKeyboardInput()
      }
    }

    findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).setChatContentListner(object :
      LiveEmotionLayout.SendContentListener {
      override fun appendEditText(spannableString: SpannableString) {
        findViewById<FixBytesEditText>(R.id.v_editor).append(spannableString)
      }

      override fun getEditText(): Editable? {
        return findViewById<FixBytesEditText>(R.id.v_editor).text
      }

      override fun getSelectionStart(): Int {
        return findViewById<FixBytesEditText>(R.id.v_editor).selectionStart
      }
    })

    findViewById<TextView>(R.id.btn_send).apply {
      background = AppStyleBackground.Factory.primaryStyle(18.0f, 3.0f)
      ReplaceMethodProcessor.onClick(this) {
        val text: CharSequence? = editor.text
        // Null or empty text is not sent, but the input is hidden in every case.
        if (text != null && text.isNotEmpty()) {
          sendTextListener?.onSend(text)
        }
        hideInput()
      }
    }
  }

  fun addOnShowStateChangedListener(listener: OnShowStateChangedListener) {
    showStateListeners.add(listener)
  }

  fun requestEditorFocus() {
    findViewById<FixBytesEditText>(R.id.v_editor).requestFocus()
  }

  fun hideInput() {
    curState = State.Hide
    val editor = findViewById<FixBytesEditText>(R.id.v_editor)

    hideKeyboard(editor)

    findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).visibility = View.GONE
    visibility = View.GONE
  }

  fun showEmotionPanel() {
    curState = State.Emotion
    visibility = View.VISIBLE
    hideKeyboard(findViewById<FixBytesEditText>(R.id.v_editor))
    // Focus is requested again after hiding the keyboard so the editor keeps its cursor while the
    // emotion panel is shown.
    findViewById<FixBytesEditText>(R.id.v_editor).requestFocus()
    findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).selectCurrentPage()
    findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).visibility = View.VISIBLE
  }

  fun showKeyboardInput() {
    curState = State.Keyboard
    visibility = View.VISIBLE
    findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).visibility = View.GONE

    val editor = findViewById<FixBytesEditText>(R.id.v_editor)
    showKeyboard(editor)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Listeners are dropped on detach, so a view that is attached again must have its listeners
    // added anew.
    showStateListeners.clear()
  }

  fun setEditText(text: String?, isAtEnd: Boolean) {
    var content: String? = text
    if (content == null) {
      content = ""
    }
    findViewById<FixBytesEditText>(R.id.v_editor).setText(content)
    if (isAtEnd) {
      try {
        // Placing the selection at content.length moves the cursor to the end; any exception
        // thrown here is only logged.
        findViewById<FixBytesEditText>(R.id.v_editor).setSelection(content.length)
      } catch (e: Exception) {
        Logz.e("EmojiMsgEditor.setText$e")
      }
    }
  }

  fun setLiveEmotionGroup(liveEmotionGroups: MutableList<LZModelsPtlbuf.LiveEmotionGroup>) {
    findViewById<LiveEmotionLayout>(R.id.layout_live_emotion).setLiveEmotions(liveEmotionGroups)
  }
}

/*
 * An EditText that reports text changes and keyboard dismissal through CocosEditCallback. show()
 * makes it visible and attaches an editor-action listener and a text watcher. Two seconds later it
 * registers a global-layout listener that infers keyboard visibility from the height of the
 * visible window frame. hide() undoes all three, including a registration that is still pending.
 * Callbacks therefore fire only between show() and hide().
 */
package com.cocos.lib

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class CocosEditText @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0
) : EditText(context, attrs, defStyleAttr) {

    var callback: CocosEditCallback? = null

    /**
     * While this is false, every editor action reports onHide.
     */
    private var mIsMultiLine = false

    /**
     * A quarter of this height is the keyboard threshold. On a 2000 px screen, the keyboard counts
     * as shown once the root is more than 500 px taller than the visible frame.
     */
    private var mScreenHeight = 0
    private var mTextWatcher: TextWatcher? = null
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Remembering the last state makes onHide fire once per visible-to-hidden transition, not on
     * every layout pass.
     */
    private var keyboardVisible = false
    /**
     * This is kept in a field so that hide() can cancel this exact instance with removeCallbacks.
     */
    private val registKeyboardTask = Runnable {
        BlockTracer2.enter(62628)
        registKeyboardVisible()
        BlockTracer2.exit(62628)
    }

    init {
        mScreenHeight = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
        mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                BlockTracer2.enter(62588)
                BlockTracer2.exit(62588)
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                BlockTracer2.enter(62589)
                BlockTracer2.exit(62589)
            }
            override fun afterTextChanged(s: Editable) {
                BlockTracer2.enter(62590)
                // The whole current text is sent on every change, not only the changed range.
                callback?.onInput(s.toString())
                BlockTracer2.exit(62590)
            }
        }
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            BlockTracer2.enter(62627)
            val r = Rect()
            getWindowVisibleDisplayFrame(r)
            if (rootView.height - (r.bottom - r.top) > mScreenHeight / 4) {
                // Becoming visible only updates the flag. No callback is made for that transition.
                if (!keyboardVisible) {
                    keyboardVisible = true
                }
            } else {
                if (keyboardVisible) {
                    keyboardVisible = false
                    Log.d("CocosEditText", "onHide")
                    callback?.onHide()
                }
            }
            BlockTracer2.exit(62627)
        }
    }

    private fun addListeners() {
        BlockTracer2.enter(62621)
        setOnEditorActionListener { v, actionId, event ->
            BlockTracer2.enter(62629)
            if (!mIsMultiLine) {
                Log.d("CocosEditText", "onHide")
                callback?.onHide()
            }
            BlockTracer2.exit(62629)
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        // The same watcher instance must be passed to removeTextChangedListener, which is why it
        // is stored in a field.
        addTextChangedListener(mTextWatcher)
        BlockTracer2.exit(62621)
    }

    private fun removeListeners() {
        BlockTracer2.enter(62622)
        setOnEditorActionListener(null)
        removeTextChangedListener(mTextWatcher)
        BlockTracer2.exit(62622)
    }

    private fun registKeyboardVisible() {
        BlockTracer2.enter(62623)
        getViewTreeObserver().addOnGlobalLayoutListener(listener)
        BlockTracer2.exit(62623)
    }

    private fun unRegistKeyboardVisible() {
        BlockTracer2.enter(62624)
        getViewTreeObserver().removeOnGlobalLayoutListener(listener)
        BlockTracer2.exit(62624)
    }

    fun show() {
        BlockTracer2.enter(62619)
        visibility = VISIBLE
        addListeners()
        // Keyboard detection starts 2000 ms after show(). Layout passes before then are ignored.
        postDelayed(registKeyboardTask, 2000)
        BlockTracer2.exit(62619)
    }

    fun hide() {
        BlockTracer2.enter(62620)
        // INVISIBLE hides the view but keeps its space in the layout.
        visibility = View.INVISIBLE
        removeListeners()
        // A hide less than 2000 ms after show also drops the pending registration.
        removeCallbacks(registKeyboardTask)
        // This removes the same listener instance that the delayed task may have added.
        unRegistKeyboardVisible()
        BlockTracer2.exit(62620)
    }
}

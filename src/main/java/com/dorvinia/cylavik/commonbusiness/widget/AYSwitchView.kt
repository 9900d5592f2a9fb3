/*
 * A tappable switch whose open state lives only in the isSelected flag of switch_layout, with
 * switchBar's selection and switchSpace's visibility kept in step with it. A click first asks the
 * listener through onSwitchClick, then flips all three views and reports the new state through
 * onSwitchState. toggleSwitch flips the switch without asking the listener, and setSwitchState
 * sets it without notifying anyone.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorvinia.cylavik.commonbusiness.R

class AYSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var switchEventListener: OnSwitchEventListener? = null

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.common_switch_view, this)
        this.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        var layout = findViewById<LinearLayout>(R.id.switch_layout)
        val switchOpen = layout.isSelected
        // With no listener the call yields null, which is not false, so the switch flips; only an
        // explicit false from onSwitchClick blocks the change.
        if (switchEventListener?.onSwitchClick(switchOpen) != false) {
            layout.isSelected = !switchOpen
            findViewById<View>(R.id.switchBar).isSelected = !switchOpen
            findViewById<View>(R.id.switchSpace).visibility = if (switchOpen) GONE else VISIBLE
            switchEventListener?.onSwitchState(!switchOpen)
        }
    }

    fun toggleSwitch() {
        val isOpened = this.isSwitchOpen()
        this.findViewById<LinearLayout>(R.id.switch_layout).isSelected = !isOpened
        this.findViewById<View>(R.id.switchBar).isSelected = !isOpened
        this.findViewById<View>(R.id.switchSpace).visibility = if (isOpened) GONE else VISIBLE
        switchEventListener?.onSwitchState(!isOpened)
    }

    fun setOnSwitchEventListener(listener: OnSwitchEventListener) {
        this.switchEventListener = listener
    }

    interface OnSwitchEventListener {
        /**
         * Receives the state from before the click; returning false leaves all three views
         * unchanged and skips onSwitchState.
         */
        fun onSwitchClick(isOpen: Boolean): Boolean
        fun onSwitchState(isOpen: Boolean)
    }

    /**
     * Unlike onClick and toggleSwitch, this never calls onSwitchState.
     */
    fun setSwitchState(isOpen: Boolean) {
        findViewById<LinearLayout>(R.id.switch_layout).isSelected = isOpen
        findViewById<View>(R.id.switchBar).isSelected = isOpen
        findViewById<View>(R.id.switchSpace).visibility = if (isOpen) VISIBLE else GONE
    }

    fun isSwitchOpen() : Boolean {
        return findViewById<LinearLayout>(R.id.switch_layout).isSelected
    }

}

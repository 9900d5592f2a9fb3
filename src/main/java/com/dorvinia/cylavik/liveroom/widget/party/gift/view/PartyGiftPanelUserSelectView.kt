/*
 * Shows who a gift from the party gift panel goes to: the chosen user's portrait and name, plus a
 * toggle between sending to that user and sending to everyone. The selected user and the toggle
 * state are kept in two LiveData objects in the companion object, so every instance of this view
 * shares them. The property setters post new values to that LiveData. Observers registered while
 * the view is attached redraw the child views. Children are found by id through a small cache, so
 * repeated lookups skip findViewById.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.lantaren.cobub.LantaRenPanelCobub

class PartyGiftPanelUserSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Portrait images are center-cropped so any source aspect ratio fills the avatar view.
     */
    private val portraitOptions = ImageLoaderOptions.Builder()
        .centerCrop()
        .build()

    private val toggleStateObserver = ToggleStateObserver()

    private val selectedUserObserver = SelectedUserObserver()

    /**
     * Maps view id to the child found for it; only non-null lookups are stored, and the map is
     * emptied only by clearViewCache.
     */
    private var viewCache = mutableMapOf<Int, View>()

    /**
     * Run when the user area is tapped; when it is null, a tap only reaches the click tracking.
     */
    var actionToSelectedUser: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_live_room_gift_panel_user_select, this)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        MethodTracer.enter(74968)
        super.onAttachedToWindow()
        // observeForever ignores lifecycle, so each observer must be removed in
        // onDetachedFromWindow. Because both LiveData objects start with a value, the observers
        // fire at once and the views show the current shared state on attach.
        toggleAllStateLiveData.observeForever(toggleStateObserver)
        selectedUserLiveData.observeForever(selectedUserObserver)

        ReplaceMethodProcessor.onClick(findCachedView(R.id.v_area_user)) { view ->
            MethodTracer.enter(74972)
            actionToSelectedUser?.invoke()
            MethodTracer.exit(74972)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        ReplaceMethodProcessor.onClick(findCachedView(R.id.v_area_toggle_all)) { view ->
            MethodTracer.enter(74973)
            // Flips only between partial and all, so a tap at 1 gives 2 and a tap at 2 gives 1.
            // STATE_EMPTY, or any unknown value, is posted as STATE_EMPTY, so the toggle does
            // nothing until another caller sets a real state.
            toggleAllState = when (toggleAllState) {
                STATE_PARTIAL -> STATE_ALL
                STATE_ALL -> STATE_PARTIAL
                else -> STATE_EMPTY
            }
            LantaRenPanelCobub.reportAllPeoplePanel()
            MethodTracer.exit(74973)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        MethodTracer.exit(74968)
    }

    override fun onDetachedFromWindow() {
        MethodTracer.enter(74969)
        super.onDetachedFromWindow()
        // The LiveData objects are static and hold their observers, and the observers are inner
        // classes, so removing them here stops a detached view from being kept alive and updated.
        toggleAllStateLiveData.removeObserver(toggleStateObserver)
        selectedUserLiveData.removeObserver(selectedUserObserver)
        MethodTracer.exit(74969)
    }


    /**
     * Turns a toggle state into the look of the toggle and chooses whether the user info or the
     * "all selected" text is shown.
     */
    private inner class ToggleStateObserver : Observer<Int> {
        override fun onChanged(t: Int) {
            MethodTracer.enter(74939)
            onToggleStateChanged(t)
            MethodTracer.exit(74939)
        }

        private fun onToggleStateChanged(state: Int) {
            MethodTracer.enter(74938)
            // STATE_ALL shows the on icon and swaps the user info for the all-selected label.
            // STATE_PARTIAL shows the off icon with the user info. Any other value also shows the
            // user info but dims the toggle to 30% opacity.
            when (state) {
                STATE_ALL -> {
                    (findCachedView(R.id.iv_toggle_selected_all) as ImageView)
                        .setImageResource(R.drawable.ic_live_room_gift_panel_toggle_on)

                    (findCachedView(R.id.iv_toggle_selected_all) as ImageView)
                        .alpha = 1f

                    (findCachedView(R.id.tv_toggle_selected_all) as TextView)
                        .alpha = 1f

                    (findCachedView(R.id.group_user_message) as Group)
                        .visibility = View.GONE

                    (findCachedView(R.id.tv_selected_all) as TextView)
                        .visibility = View.VISIBLE

                }
                STATE_PARTIAL -> {
                    (findCachedView(R.id.iv_toggle_selected_all) as ImageView)
                        .setImageResource(R.drawable.ic_live_room_gift_panel_toggle_off)

                    (findCachedView(R.id.iv_toggle_selected_all) as ImageView)
                        .alpha = 1f

                    (findCachedView(R.id.tv_toggle_selected_all) as TextView)
                        .alpha = 1f

                    (findCachedView(R.id.group_user_message) as Group)
                        .visibility = View.VISIBLE

                    (findCachedView(R.id.tv_selected_all) as TextView)
                        .visibility = View.GONE
                }
                else -> {
                    (findCachedView(R.id.iv_toggle_selected_all) as ImageView)
                        .setImageResource(R.drawable.ic_live_room_gift_panel_toggle_off)

                    (findCachedView(R.id.iv_toggle_selected_all) as ImageView)
                        .alpha = 0.3f

                    (findCachedView(R.id.tv_toggle_selected_all) as TextView)
                        .alpha = 0.3f

                    (findCachedView(R.id.group_user_message) as Group)
                        .visibility = View.VISIBLE

                    (findCachedView(R.id.tv_selected_all) as TextView)
                        .visibility = View.GONE
                }
            }

            MethodTracer.exit(74938)
        }

    }

    private inner class SelectedUserObserver : Observer<SimpleUser?> {
        override fun onChanged(t: SimpleUser?) {
            MethodTracer.enter(74931)
            onSelectedUserChanged(t)
            MethodTracer.exit(74931)
        }

        /**
         * A null user resets the portrait to the default drawable and the name to "--", so a
         * cleared selection leaves no old user on screen.
         */
        private fun onSelectedUserChanged(user: SimpleUser?) {
            MethodTracer.enter(74930)
            val info = user
            if (info != null) {
                (findCachedView(R.id.v_portrait) as ImageView)
                    .displayImage2(info.portrait, portraitOptions)

                (findCachedView(R.id.tv_name) as TextView)
                    .text = info.name
            } else {
                (findCachedView(R.id.v_portrait) as ImageView)
                    .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_live_room_default_gift_panel_user))
                (findCachedView(R.id.tv_name) as TextView)
                    .text = "--"
            }


            MethodTracer.exit(74930)
        }

    }


    /**
     * Cached views are looked up again with findViewById on their next request.
     */
    fun clearViewCache() {
        MethodTracer.enter(74970)
        viewCache.clear()
        MethodTracer.exit(74970)
    }

    /**
     * Returns null when the id is not in this view's hierarchy. Because misses are not cached, a
     * later call searches again and can find a view added since.
     */
    fun findCachedView(viewId: Int): View? {
        MethodTracer.enter(74971)
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            view?.let {
                viewCache[viewId] = it
            }
        }
        MethodTracer.exit(74971)
        return view
    }


    companion object {

        const val STATE_EMPTY = 0

        /**
         * 部分选中
         */
        const val STATE_PARTIAL = 1

        /**
         * 全选
         */
        const val STATE_ALL = 2

        /**
         * Holds 0, 1 or 2; shared by every instance in the process, so setting the state on one
         * view redraws all attached ones.
         */
        private val toggleAllStateLiveData = MutableLiveData(STATE_EMPTY)

        private val selectedUserLiveData = MutableLiveData<SimpleUser?>(null)
    }


    /**
     * The setter uses postValue, so the getter can return the old user until the main thread
     * dispatches the posted value.
     */
    var selectedUserInfo: SimpleUser?
        set(value) {
            MethodTracer.enter(74967)
            selectedUserLiveData.postValue(value)
            MethodTracer.exit(74967)
        }
        get() {
            MethodTracer.enter(74966)
            val info = selectedUserLiveData.value
            MethodTracer.exit(74966)
            return info
        }


    var toggleAllState: Int
        set(value) {
            MethodTracer.enter(74965)
            // Posted rather than set, so a read right after this can still see the previous state,
            // for example during the toggle tap.
            toggleAllStateLiveData.postValue(value)
            MethodTracer.exit(74965)
        }
        get() {
            MethodTracer.enter(74964)
            // Falls back to STATE_EMPTY if the LiveData ever holds null.
            val state = toggleAllStateLiveData.value ?: STATE_EMPTY
            MethodTracer.exit(74964)
            return state
        }

}

/*
 * Shows a full-screen dialog listing pending seat applications, where the host can agree to or
 * reject one entry, or reject them all at once. newInstance must run first: it binds the caller's
 * list to the adapter, routes row taps to the agree and reject handlers, and keeps the dialog and
 * context that dismissDialog needs later. Each action builds LiveApplyOnSeat requests, sends them
 * through the seat controller, and turns the reply into an rcode that decides whether a row is
 * removed or the dialog closes. Dismissal clears the stored context.
 */
package com.dorvinia.cylavik.liveroom.widget.party.seat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.live.bean.LiveApplyOnSeat
import com.tortevan.protocol.live.bean.LiveApplyOnSeatInfo
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R

class FBPartyApplyOnSeatDialog {

    /**
     * Holds the same list object passed to newInstance, so removals made here also change the
     * caller's list.
     */
    private lateinit var curApplyOnSeatList: MutableList<LiveApplyOnSeatInfo>

    private lateinit var adapter: LiveApplyOnSeatAdapter

    private var dialog: Dialog? = null

    private var context: Context? = null

    private fun onAgreeClick(position: Int) {
        processApplyOnSeat(position, OP_AGREE)
    }

    private fun onRejectClick(position: Int) {
        processApplyOnSeat(position, OP_REJECT)
    }

    /**
     * op is OP_AGREE (0) or OP_REJECT (1). The row is removed for rcode 0, 1 or 2, so a failed or
     * errored request also drops it. position is the one taken at click time; when the reply
     * arrives the row is found again by its entry.
     */
    private fun processApplyOnSeat(position: Int, op: Int) {
        curApplyOnSeatList.getOrNull(position)?.let { info ->
            val applyOnSeatList = mutableListOf<LiveApplyOnSeat>()
            val applyOnSeat = LiveApplyOnSeat(info.liveId, info.userInfo?.simpleUser?.userId, info.userInfo?.applyUniqId)
            applyOnSeatList.add(applyOnSeat)
            sendApplyOnSeatRequest(op, applyOnSeatList) { rcode ->
                if (rcode == 0 || rcode == 1 || rcode == 2) {
                    // Searching by identity means another removal between the click and the reply
                    // can't drop the wrong row; if the entry is already gone, indexOfFirst gives
                    // -1 and the bounds check ignores it.
                    removeApplyOnSeatAt(curApplyOnSeatList.indexOfFirst { it === info })
                }
            }
        }
    }

    private fun removeApplyOnSeatAt(position: Int) {

        // Bounds check keeps a stale or repeated position from throwing or being notified.
        if (position < 0 || position >= curApplyOnSeatList.size) {
            return
        }
        curApplyOnSeatList.removeAt(position)

        // When the last entry goes, the dialog is closed instead of notifying the adapter.
        if (curApplyOnSeatList.size <= 0) {
            dismissDialog()
        } else {
            adapter.notifyItemRemoved(position)
        }
    }

    /**
     * Nothing is sent and callback never runs when the center or the seat controller is null.
     * CODE_SUCCESS passes the reply's rcode through, or -1 when data is null, so the row stays.
     * CODE_FAILURE and CODE_ERROR become 1 and 2. Any other code calls nothing.
     */
    private fun sendApplyOnSeatRequest(op: Int, applyOnSeatList: List<LiveApplyOnSeat>, callback: (Int) -> Unit) {
        PCLiveCenter.center?.getController<LiveSeatController>(ControllerType.SEAT)?.let { seatController ->
            seatController.processingApplyOnSeat(op, applyOnSeatList) {
                when (it.code) {
                    CODE_SUCCESS -> {
                        callback(it.data?.rcode ?: -1)
                    }
                    CODE_FAILURE -> {
                        callback(1)
                    }
                    CODE_ERROR -> {
                        callback(2)
                    }
                }
            }
        }
    }

    /**
     * Builds one request covering every current entry. On rcode 0 to 2 the dialog closes but the
     * list is left as it is. An empty list still sends an empty request.
     */
    private fun rejectAllApplyOnSeat() {
        val applyOnSeatList = mutableListOf<LiveApplyOnSeat>()
        curApplyOnSeatList.forEach { info ->
            val applyOnSeat = LiveApplyOnSeat(info.liveId, info.userInfo?.simpleUser?.userId, info.userInfo?.applyUniqId)
            applyOnSeatList.add(applyOnSeat)
        }
        sendApplyOnSeatRequest(OP_REJECT, applyOnSeatList) { rcode ->
            if (rcode == 0 || rcode == 1 || rcode == 2) {
                dismissDialog()
            }
        }
    }


    fun newInstance(context: Context, applyOnSeatList: MutableList<LiveApplyOnSeatInfo>, onDismissAction: (() -> Unit)?): Dialog {
        this.context = context
        this.curApplyOnSeatList = applyOnSeatList
        val dialog = Dialog(context, R.style.ApplyOnSeatDialogFullScreen)
        dialog.setContentView(R.layout.live_room_dialog_apply_on_seat)
        adapter = LiveApplyOnSeatAdapter(curApplyOnSeatList, ::onRejectClick, ::onAgreeClick)
        dialog.findViewById<RecyclerView>(R.id.apply_on_seat_rv).apply {
            adapter = this@FBPartyApplyOnSeatDialog.adapter
        }
        dialog.findViewById<RecyclerView>(R.id.apply_on_seat_rv).apply {
            layoutManager = LinearLayoutManager(context)
        }
        dialog.findViewById<LinearLayout>(R.id.ll_reject_all).setOnClickListener {
            // Taps that isWithinInterval(500) flags are ignored, so one burst sends a single request.
            if (!CommonSystemUtils.isWithinInterval(500)) {
                rejectAllApplyOnSeat()
            }
        }
        // Clearing context here makes later dismissDialog calls do nothing, because the Activity
        // cast then yields null.
        dialog.setOnDismissListener { _ ->
            onDismissAction?.invoke()
            this.context = null
        }

        this.dialog = dialog
        return dialog
    }

    fun dismissDialog() {
        // The dialog closes only when context is an Activity that isn't destroyed and the dialog
        // is showing. With a non-Activity context this never closes it.
        val activity = context as? Activity
        activity?.takeIf { !it.isDestroyed }?.apply {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }

    companion object {
        /**
         * Operation values passed to processingApplyOnSeat.
         */
        const val OP_AGREE = 0
        const val OP_REJECT = 1

        /**
         * Values compared against the reply's code in sendApplyOnSeatRequest.
         */
        const val CODE_SUCCESS = 0
        const val CODE_FAILURE = 1
        const val CODE_ERROR = 2
    }
}

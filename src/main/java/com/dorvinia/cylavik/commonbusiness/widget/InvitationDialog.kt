/*
 * Shows a dialog that lists invitations and keeps it in step as entries are handled.
 * showInvitationDialog dismisses any earlier dialog, builds a new one from the layout, refills the
 * shared items list and calls initView. initView drops invalid entries, binds the adapter with an
 * InvitationProvider that calls back into this object, wires exposure tracking and starts the
 * title SVGA animation. The provider reaches hideDialog and notifyInviter through the dialog
 * interface, and notifyInviter closes the dialog once no entries remain. The adapter is lateinit
 * and set only in initView, so notifyInviter must not run before a dialog has been shown.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.common.base.events.InvitationStatusChangeEvent
import com.dorvinia.cylavik.common.base.events.InvitationStatusType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.bean.InvitationInfoBean
import com.dorvinia.cylavik.commonbusiness.bean.isValid
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.commonbusiness.widget.adapter.InvitationProvider
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.drakeet.multitype.Item

class InvitationDialog : InvitationProvider.IDialogInterface {

    /**
     * Current dialog, replaced on each show and null until the first one.
     */
    private var dialog: Dialog? = null

    /**
     * Backing list shared with the adapter, so every change here must be followed by a matching
     * adapter notify call.
     */
    private val items = mutableListOf<Item>()

    private lateinit var adapter: ProviderAdapter

    private var svgaView: SVGAImageView? = null

    private fun initView(baseActivity: FragmentActivity) {
        val provider = InvitationProvider(baseActivity)
        provider.setDialogInterface(this@InvitationDialog)
        // Keeps only valid InvitationInfoBean entries. The filtered copy is built before the
        // clear, so the list is refilled rather than left empty.
        items.filter { it is InvitationInfoBean && it.isValid() }
            .let {
                items.clear()
                items.addAll(it.toMutableList())
            }

        adapter = ProviderAdapter(items).apply {
            register(InvitationInfoBean::class.java, provider)
        }
        dialog?.run {
            findViewById<ItemExposureRecyclerView>(R.id.recyclerview)
                .let { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
                    recyclerView.adapter = adapter
                    recyclerView.setOnItemExposureImpl(object : ItemExposureRecyclerView.OnItemExposure {
                        override fun onExposure(first: Int, last: Int) {
                            // The range is inclusive. Positions outside the list, or holding
                            // anything other than an InvitationInfoBean, are skipped without
                            // tracking.
                            for (index in first..last) {
                                (items.getOrNull(index) as? InvitationInfoBean)?.let {
                                    CobubEventTracker.trackElementExposure(
                                        "邀请浮标",
                                        "邀请浮标弹窗页",
                                        pageBusinessId = it.gameSubType,
                                        source = "0",
                                        toUserId = it.userInfo?.userId
                                    )
                                }
                            }

                        }

                    })
                    // report the items visible once the list has been laid out
                    baseActivity.lifecycleScope.launch {
                        // The coroutine is tied to the activity lifecycle, so it is cancelled if
                        // the activity is destroyed within this second.
                        delay(1000L)
                        recyclerView.reportExposure()
                    }

                }
        }

        adapter.notifyItemRangeChanged(0, items.size - 1)
        loadSvgaAnimation()
    }


    private fun loadSvgaAnimation() {
        // Loads the asset and plays it in the title view on success. On failure the view is
        // stopped and cleared, and a null svgaView makes both paths do nothing.
        SvgaPlayManager.getInstance().loadFromPath("svga/invitation_dialog_anim.svga", object :
            SvgaPlayManager.OnSvgaParseCompleteListener {
            override fun onLoadSuccess(videoItem: SVGAVideoEntity?) {
                svgaView?.setVideoItem(videoItem)
                svgaView?.startAnimation()
            }

            override fun onLoadFailed() {
                svgaView?.stopAnimation()
                svgaView?.clear()
            }

        })

    }


    fun showInvitationDialog(baseActivity: FragmentActivity, list: List<InvitationInfoBean>) {
        // Dismissing the old dialog first means repeated calls leave only one dialog on screen.
        dialog?.dismiss()
        dialog =
            Dialog(
                baseActivity,
                R.style.InvitationDialog
            )
                .apply {
                    this.setContentView(R.layout.invitation_dialog_layout)
                    // The listener returns true for every key, so all key events are consumed.
                    // Back closes through hideDialog and other keys are ignored.
                    setOnKeyListener { _, i, _ ->
                        if (i == KeyEvent.KEYCODE_BACK) {
                            hideDialog()
                        }
                        true
                    }
                    ReplaceMethodProcessor.onClick(findViewById<View>(R.id.close)) {
                        CobubEventTracker.trackAppClick(
                            "关闭",
                            "邀请浮标弹窗页",
                            "invite"
                        )
                        hideDialog()
                    }
                    // Assigned before initView runs, so loadSvgaAnimation has a view to play into.
                    svgaView = findViewById(R.id.invitation_title_svg)

                }
        // The list is replaced with the caller's entries and then filtered by initView.
        items.clear()
        items.addAll(list)
        initView(baseActivity)
        dialog?.show()
        CobubEventTracker.trackViewScreen(
            "邀请浮标弹窗页",
            "invite"
        )
        // After showing, invitations are requested again and the result is tracked with source "0"
        // when the list is non-empty and "1" when it is empty. A null response or a null
        // invitations list tracks nothing.
        ModuleServiceUtil.SocialModuleService.socialModuleService.requestInvitationInfo(baseActivity.lifecycleScope) {
            it?.invitations?.run {
                if (this.isNotEmpty()) {
                    CobubEventTracker.trackResultBackRealTime(
                        "InvitePop",
                        source = "0"
                    )
                } else {
                    CobubEventTracker.trackResultBackRealTime(
                        "InvitePop",
                        source = "1"
                    )
                }
            }
        }
    }

    override fun hideDialog() {
        // The status event is posted before the animation is stopped and the dialog dismissed. The
        // dialog reference is kept, and the next show dismisses it again.
        InvitationStatusChangeEvent.post(InvitationStatusType.OPEN_NEW_WINDOW, "")
        svgaView?.stopAnimation()
        svgaView?.clear()
        dialog?.dismiss()
    }

    override fun notifyInviter(data: InvitationInfoBean) {
        // indexOf matches by equals. If data is not found nothing is removed, but the list is
        // still refreshed, or the dialog closed when empty.
        val index = items.indexOf(data)
        if (index >= 0) {
            items.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        // Removing the last entry closes the dialog instead of refreshing an empty list.
        if (items.size <= 0) {
            hideDialog()
            return
        }
        adapter.notifyItemRangeChanged(0, items.size)
    }

}

/*
 * Shows the party room's activity pendants and a single play pendant inside an existing container
 * view, using data from the live center's activities controller. Creating the widget loads the
 * list at once and registers it with the live center. After that, each onUpdateUserPendants call
 * loads the list again through the same refreshPendants path. The loaded result drives both the
 * pendant strip and the play pendant. A click on the play pendant runs the action JSON attached to
 * it.
 */
package com.dorvinia.cylavik.liveroom.widget.party.activities

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.common.PendantInfo
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.setVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveActivitiesController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveActivitiesCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.view.PartyActivitiesPendantView
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.sdk.platformtools.ApplicationContext
import app.action.ActionServiceImpl
import kotlinx.android.extensions.LayoutContainer
import org.json.JSONObject

class FBPartyActivitiesWidget(private val fragment: BaseFragment, private val presenter: IFBLivePresenter, override val containerView: View) :
        BaseBlock(fragment), LayoutContainer, IFBPartyActivitiesWidget, ILiveActivitiesCenterEvent {

    /**
     * Created on first access and scoped to the fragment, so widgets of the same fragment share
     * one instance.
     */
    val viewModel: PartyActivitiesViewModel by lazy {
        ViewModelProvider(fragment).get(PartyActivitiesViewModel::class.java)
    }

    override val type: WidgetType
        get() = WidgetType.PARTY_ACTIVITIES

    /**
     * Declared above the init block on purpose. Initializers run in source order, so this is
     * already set if the list callback runs at once and reaches showPlayPendant.
     */
    private val imageOptions: ImageLoaderOptions.Builder = ImageLoaderOptions.Builder()
            .enableCache()

    /**
     * Loads the pendants before registering for updates. If the live center is null at this point,
     * both steps do nothing and the views keep their layout state.
     */
    init {
        Logz.tag("FBPartyActivitiesWidget").d("init")
        refreshPendants()
        PCLiveCenter.center?.postLiveCenterEvent(this)
    }

    /**
     * Asks the activities controller for the list and updates the views in the callback. A null
     * controller skips the request. A controller of another type makes the cast throw
     * ClassCastException.
     */
    private fun refreshPendants() {
        MethodTracer.start(70667)
        PCLiveCenter.center?.let { center ->
            (center.getController(ControllerType.ACTIVITIES) as ILiveActivitiesController?)?.getActivitiesList { pendants ->
                MethodTracer.start(70569)
                pendants?.let {
                    // An empty or null pendant list hides the strip, but the strip is still given
                    // an empty list below.
                    it.pendants.isNullOrEmpty().let { isEmpty ->
                        if (isEmpty) {
                            containerView.findViewById<PartyActivitiesPendantView>(R.id.activities_pendant_view).setVisibleOrGone(false)
                        } else {
                            containerView.findViewById<PartyActivitiesPendantView>(R.id.activities_pendant_view).setVisible()

                        }
                    }
                    // Copies into a new list, so the view gets its own ArrayList and a null
                    // pendant list becomes empty.
                    containerView.findViewById<PartyActivitiesPendantView>(R.id.activities_pendant_view).setActivitiesPendants(arrayListOf<PendantInfo>().apply {
                        addAll(it.pendants.orEmpty())
                    })
                    // Only the first play pendant is used: with playPendants [p1, p2], p1 is shown
                    // and p2 is ignored. A null or empty list hides the play pendant layout.
                    showPlayPendant(it.playPendants?.getOrNull(0))
                } ?: run {
                    containerView.findViewById<PartyActivitiesPendantView>(R.id.activities_pendant_view).setVisibleOrGone(false)
                }
                MethodTracer.end(70569)
            }
        }

        MethodTracer.end(70667)
    }

    /**
     * 展示挂件活动
     * 接口返回值 playPendants 中提取一条 pendant 用于展示
     */
    fun showPlayPendant(pendantInfo: PendantInfo?) {
        MethodTracer.start(70669)
        // With a pendant, loads its image, sets its name and shows the layout. With null, only
        // hides the layout.
        pendantInfo?.let {
            LZImageLoader.getInstance().displayImage(it.widgetImgUrl, containerView.findViewById<ImageView>(R.id.play_pendant_image), imageOptions.build())
            containerView.findViewById<FBTextView>(R.id.play_pendant_text).setText(it.showName)
            containerView.findViewById<LinearLayout>(R.id.play_pendant_layout).apply {
                setVisibleOrGone(true)
                // The click handler captures this pendant, so each refresh binds the layout to the
                // newest one.
                ReplaceMethodProcessor.onClick(this) { view ->
                    onPendantClicked(it, view)
                }
            }
        } ?: run {
            containerView.findViewById<LinearLayout>(R.id.play_pendant_layout).setVisibleOrGone(false)
        }
        MethodTracer.end(70669)
    }

    /**
     * Runs the pendant's action unless it was tapped again too soon. Both paths close the trace
     * and report the click.
     */
    @SensorsDataInstrumented
    private fun onPendantClicked(pendantInfo: PendantInfo, view: View) {
        MethodTracer.start(70673)
        // Repeated taps within 1000 ms return early, which stops one action from being launched
        // twice.
        if (CommonSystemUtils.isWithinInterval(1000)) {
            MethodTracer.end(70673)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // A null actionJson makes the click do nothing. Text that is not valid JSON makes the
        // JSONObject constructor throw JSONException.
        pendantInfo.actionJson?.let {
            ActionServiceImpl.getInstance().action(Action.parseJson(JSONObject(it), ""), ApplicationContext.getContext(), "")
        }
        MethodTracer.end(70673)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Live center callback; loads the list again so both pendant views follow the server's current
     * data.
     */
    override fun onUpdateUserPendants() {
        MethodTracer.start(70671)
        refreshPendants()
        MethodTracer.end(70671)
    }

    companion object {
        const val TAG = "FBLiveNavWidget"

    }
}

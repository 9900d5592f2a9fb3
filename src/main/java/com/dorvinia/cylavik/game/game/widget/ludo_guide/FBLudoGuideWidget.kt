/*
 * Shows Ludo onboarding guides inside a shared container view, driven by push events and by the
 * fragment's lifecycle. The widget registers with EventBus on create and unregisters on destroy.
 * Each push type is mapped to a guide holder, which may be suppressed by a block checker and is
 * then bound to the container's host view with the event data and shown. On every resume a
 * microphone guide may be shown once the install and settings checks pass. The profile guide
 * receives a callback that finds a user's seat rectangle through the mini-game widget and overlays
 * an SVGA animation there for five seconds.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.base.baseblock.LateBaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.event.LudoGuidePushEvent
import com.dorvinia.cylavik.commonbusiness.event.LudoGuidePushType
import com.dorvinia.cylavik.commonbusiness.event.UserInteractiveInfo
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game.game.widget.ludo_guide.holder.CheckProfileGuideHolder
import com.dorvinia.cylavik.game.game.widget.ludo_guide.holder.MicOnGuideHolder
import com.dorvinia.cylavik.game.game.widget.ludo_guide.holder.LudoGuide
import com.dorvinia.cylavik.game.game.widget.ludo_guide.holder.LudoGuideAddFriendHolder
import com.dorvinia.cylavik.game.game.widget.ludo_guide.holder.LudoGuideSendGiftHolder
import com.dorvinia.cylavik.game.game.widget.ludo_guide.holder.FriendRequestGuideHolder
import com.dorvinia.cylavik.game.game.widget.ludo_guide.holder.EmoticonGuideHolder
import com.dorvinia.cylavik.game.game.widget.mini_game.FBLiveMiniGameWidget
import com.dorvinia.cylavik.game.game.widget.presenter.IFBGamePresenter
import com.dorvinia.cylavik.game_center.constant.UserRectData
import app.process.AppPackageUtils
import app.settings.SettingsStore
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FBLudoGuideWidget(
    private val fragment: BaseFragment,
    private val presenter: IFBGamePresenter,
    val containerView: WidgetContainer,
): LateBaseBlock(fragment), IFBLudoGuideWidget {

    companion object {
        private const val TAG = "FBLudoGuideWidget"
    }

    /**
     * A getter, so the fragment's lifecycleScope is read on each use; coroutines launched here are
     * cancelled with the fragment's lifecycle.
     */
    private val scope get() = fragment.lifecycleScope

    // 整个新手引导的容器
    private val guideContainerView by lazy { containerView.findViewById<LiveLudoGuideView>(R.id.live_ludo_guide_container_view) }

    /**
     * Created lazily on first use and shared by every holder built in this widget, so all guides
     * work on the same model.
     */
    private val model by lazy { LudoGuideModel(scope) }

    /**
     * Consulted only for holders that are LudoGuide.LudoGuideStep; other guides are never blocked
     * here.
     */
    private val blockChecker = LudoGuideBlockChecker()
    /**
     * Keeps the latest profile overlay so the next profile guide, or the five-second timer, can
     * remove it.
     */
    private var guideSvgaView: SVGAImageView? = null

    override fun onCreate() {
        super.onCreate()
        // Without this registration onHandlePush never receives LudoGuidePushEvent; it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every resume, so all three conditions are checked again each time; the guide is
     * skipped whenever the host view reports it is ready.
     */
    private fun showInitialGuide(){
        val firstInstall = AppPackageUtils.isFirstInstallEqualToLastUpdate(containerView.context)
        val micGuideOff = !SettingsStore.isLudoGuideMicOn()
        if (firstInstall && micGuideOff && guideContainerView.isHostReady().not()) {
            guideContainerView.hostView.setChildHolder(MicOnGuideHolder(scope, model))
            guideContainerView.hostView.data = UserInteractiveInfo(0, 10, "", null, "")
            guideContainerView.hostView.show()
        }
    }

    /**
     * Asks widget type 5 for the seat rectangle of one user. The result is null if that widget is
     * absent, if the callback's map has no entry for userId, or if no answer arrives within 600
     * ms.
     */
    private suspend fun awaitPortraitRect(userId: String): UserRectData? = withTimeoutOrNull(600) {
        suspendCancellableCoroutine<UserRectData?> { continuation ->
            val miniGameWidget = presenter.getWidget(5) as FBLiveMiniGameWidget?
            if (miniGameWidget == null) {
                continuation.resume(null)
            } else {
                miniGameWidget.getSeatRect(arrayListOf(userId)) { result ->
                    continuation.resume(result[userId])
                }
            }
        }
    }

    private fun showUserProfileGuide(userId: String) {
        scope.launch {
            // Any exception while waiting is printed and treated the same as a missing rectangle.
            val rect = try {
                awaitPortraitRect(userId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val userRect = rect?.userRect
            if (userRect != null) {

                // Offsets the centre of the seat by 15dp to the left and upward. For example, at 3
                // px per dp, 15dp is 45 px, so x=100 and width=60 give a centre of 130 and a left
                // margin of 85.
                val width = 15f.dpToPx().roundToInt()
                val height = width.toFloat()
                val l = userRect.x + userRect.width / 2 - width
                val t = userRect.y + userRect.height / 2 - height

                // 移除旧的Svga
                guideSvgaView?.let {
                    // Removes the previous overlay so that repeated profile pushes do not stack
                    // animations.
                    guideContainerView.removeView(it)
                }


                // If the fragment has no context, no overlay is created, but the wait and removal
                // below still run.
                fragment.context?.let {
                    guideSvgaView = SVGAImageView(it).apply {
                        id = View.generateViewId()

                        // 设置Svga的位置，动画宽度
                        val size = 90f.dpToPx().toInt()
                        layoutParams = FrameLayout.LayoutParams(
                            size,
                            size,
                        ).apply {
                            topMargin = t.roundToInt()
                            leftMargin = l.roundToInt()
                        }

                        // 加载Svga
                        SvgaPlayManager.getInstance().loadFromPath("svga/ludo_guide.svga", object:
                            SvgaPlayManager.OnSvgaParseCompleteListener{
                            override fun onLoadSuccess(videoEntity: SVGAVideoEntity?) {
                                setVideoItem(videoEntity)
                                startAnimation()
                            }
                            override fun onLoadFailed() {

                            }
                        })
                    }

                    guideSvgaView?.let {
                        guideContainerView.addView(it)
                    }
                }
            }

            // Svga持续时长
            val duration = TimeUnit.SECONDS.toMillis(5)

            delay(duration)

            guideSvgaView?.let {
                // 移除Svga
                it.clear()
                guideContainerView.removeView(it)
            }
        }
    }

    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        showInitialGuide()
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlePush(event: LudoGuidePushEvent) {
        // An unrecognised type value makes fromValue return null, and the `?: return` below then
        // drops the event.
        val type = LudoGuidePushType.Companion.fromValue(event.data.type)
        val guide = when (type ?: return) {
            LudoGuidePushType.SendEmoticon -> EmoticonGuideHolder(scope, model)
            LudoGuidePushType.SendGift -> LudoGuideSendGiftHolder(scope, model)
            LudoGuidePushType.SendFriendRequest -> LudoGuideAddFriendHolder(scope, model)
            LudoGuidePushType.ReceivedFriendRequest -> FriendRequestGuideHolder(scope, model)
            // Passes showUserProfileGuide as a callback, so this holder can trigger the seat
            // overlay.
            LudoGuidePushType.Profile -> CheckProfileGuideHolder(scope, model, ::showUserProfileGuide)
        }
        if (guide is LudoGuide.LudoGuideStep) {
            val blocked = blockChecker.isBlocked()
            if (blocked) {
                return
            }
        }
        // Every push reuses the same host view that the microphone guide uses, binding the chosen
        // holder and the push's own data.
        guideContainerView.hostView.setChildHolder(guide)
        guideContainerView.hostView.data = event.data
        guideContainerView.hostView.show()
    }

    override val type: Int
        get() = 4
}

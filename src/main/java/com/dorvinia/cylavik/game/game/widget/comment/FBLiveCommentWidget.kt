/*
 * Feeds live-room comments into the game and lifts the comment container above the soft keyboard.
 * During construction it registers for live center events, starts latest-comment polling, and
 * builds a keyboard height provider from the fragment's activity. Each polled batch is serialized
 * to JSON and pushed to the game through the push controller. The provider is attached on resume,
 * released on pause and detached on destroy. Each height change shifts the container up and
 * records the largest height for the Cocos keyboard service.
 */
package com.dorvinia.cylavik.game.game.widget.comment

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.live.bean.LiveComment
import com.dorvinia.cylavik.base.baseblock.LateBaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.utils.KeyboardHeightProvider
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game.game.widget.presenter.IFBGamePresenter
import com.dorvinia.cylavik.game_center.controllers.IGamePushController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.services.CocosKeyboardService
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.ResponseLiveCommentsData
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveCommentCenterEvent
import com.dorvinia.cylavik.live_center.utils.LiveUserCache
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.max

class FBLiveCommentWidget(
    private val fragment: BaseFragment,
    private val presenter: IFBGamePresenter,
    private val widgetContainer: WidgetContainer,
    override val containerView: View
) : LateBaseBlock(fragment), LayoutContainer,
    IFBLiveCommentWidget,ILiveCommentCenterEvent,KeyboardHeightProvider.KeyboardHeightObserver {

    companion object {
        const val TAG = "FBLiveCommentWidget"
    }

    /**
     * Renames the JVM getter of this delegated property so it does not clash with getViewModel()
     * below.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel by lazy {
        // Created on first access and scoped to the fragment, so it lives as long as the
        // fragment's ViewModel store.
        ViewModelProvider(fragment).get(FBLiveCommentViewModel::class.java)
    }

    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    init {
        PCLiveCenter.getCenter()?.postLiveCenterEvent(this)
        (PCLiveCenter.getCenter()
            ?.getController(ControllerType.COMMENT) as ILiveCommentController?)?.startLiveLatestCommentsPolling()
        // Without an activity no provider exists, and every keyboard call below becomes a no-op.
        fragment.baseActivity?.let{activity->
            keyboardHeightProvider = KeyboardHeightProvider(activity)
            keyboardHeightProvider?.setObserver(this)
        }
        // Deferred through the view's message queue, so the popup is shown after construction has
        // finished rather than inside init.
        containerView.post(::refreshKeyboardHeight)
    }

    override fun onDestroy() {
        keyboardHeightProvider?.detach()
        super.onDestroy()
        LiveUserCache.clear()
    }


    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        Log.i(TAG, "keyboard change height：$height  , orientation：$orientation")
        Log.i(TAG, "container height：${containerView.height}   , translationY：${containerView.translationY} ")
        // Despite its name, this clamps negative heights to 0, so the container never moves down.
        // Height 800 gives translationY -800, and height -20 gives 0.
        val min = max(height , 0)
        containerView.translationY =  -min.toFloat()
        // Keeps the largest height seen. A keyboard of 600 followed by a close reporting 0 leaves
        // 600.
        CocosKeyboardService.keyboardHeight = max(height, CocosKeyboardService.keyboardHeight)
    }

    override fun onLiveCenterLatestComments(
        comments: ResponseLiveCommentsData,
        isFirstRequest: Boolean
    ) {
        // A missing wrapper or list yields an empty list, and that empty list is still serialized
        // and sent to the game.
        val commentList = mutableListOf<LiveComment>()
        comments.liveCommentsWrapperData?.liveComments?.let {
            commentList.addAll(it)
        }
        PCGameCenter.center?.getControllerByClass(
            IGamePushController::class.java
        )?.notifyGameComment(commentList.toJsonString())
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.release()
    }

    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        keyboardHeightProvider?.attach()
    }

    /**
     * Widget type 1 identifies the live comment widget.
     */
    override val type: Int
        get() = 1

    fun getViewModel() = viewModel
    fun getWidgetContainer() = widgetContainer

    override fun onRemoveComments(commentId: Long) {

    }

    override fun onAddLocalCommentId(commentId: Long) {
        super.onAddLocalCommentId(commentId)
    }

    private fun refreshKeyboardHeight() {
        keyboardHeightProvider?.showPopup()
    }
}

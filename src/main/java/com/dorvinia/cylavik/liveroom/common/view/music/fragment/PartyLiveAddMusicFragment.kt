/*
 * Shows a party live room's add-music screen, which scans the device for songs while a looping PAG
 * animation plays. onViewCreated loads the animation asset and binds the views. It starts a scan
 * at once when MusicPlayState's loading flag is true; otherwise the button starts one. startScan
 * switches the UI to scanning, posts the animation and asks the live center's music controller to
 * scan. On success it refills the shared MusicPlayState player list and, after keeping the
 * animation up for at least MIN_SCAN_TIME_MS, passes the songs to showScanResult, which either
 * moves MusicPlayState to another index or restores the empty state.
 */
package com.dorvinia.cylavik.liveroom.common.view.music.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.music.MusicPlayState
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.conrollers.music.result.LiveMusicException
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.event.LivePermissionEvent
import com.dorvinia.cylavik.liveroom.common.view.music.UploadItem
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView

class PartyLiveAddMusicFragment : BaseFragment() {

    private var scannerAddMusicImage: ImageView? = null
    private var scannerNoticeText: TextView? = null
    private var scannerAddMusicContainer: FrameLayout? = null
    private var scannerAddMusicButton: Button? = null

    /**
     * Created lazily by startScanningAnimation and set back to null by stopScanningAnimation, so a
     * non-null value means an animation view is attached to the container.
     */
    private var pagView: PAGView? = null
    /**
     * Assigned in onViewCreated before any scan can start; startScanningAnimation reads it, so
     * running a scan before onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var scanningPagFile: PAGFile

    // 移除扫描动画的 Runnable
    private val removeScanViewRunnable = Runnable {
        stopScanningAnimation()
    }

    companion object {
        private const val TAG = "PartyLiveAddMusicFragment"
        // 定义一个扫描动画的最短时长（毫秒）
        private const val MIN_SCAN_TIME_MS = 3000
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_room_fragment_add_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded once per created view and reused by every scan started from that view.
        val mPagView = PAGFile.Load(requireActivity().assets, "pag/live_room_music_scanning.pag")
        scanningPagFile = mPagView

        bindViews(view)
        initViews(view)

        // 检查 loading 状态
        if (MusicPlayState.getLoading().value == true) {
            // startScan sets the flag to false, so this automatic scan does not repeat on a later
            // view creation unless something sets the flag again.
            startScan(view)
        }
    }

    fun bindViews(view: View) {
        scannerAddMusicImage = view.findViewById(R.id.iv_scanner_add_music)
        scannerNoticeText = view.findViewById(R.id.tv_scanner_notice)
        scannerAddMusicContainer = view.findViewById(R.id.fl_scanner_add_music)
        scannerAddMusicButton = view.findViewById(R.id.btn_scanner_add_music)
    }

    fun initViews(view: View){

        scannerNoticeText?.setText(getLocalizedString(R.string.live_room_music_no_music))

        scannerAddMusicButton?.let {
            // The handler captures the root view so that startScan can post the animation on it.
            ReplaceMethodProcessor.onClick(it) {
                startScan(view)
            }
        }
    }

    fun startScan(view: View) {
        // --- 更新 UI 为 "正在扫描" ---
        MusicPlayState.getLoading().value = false // 标记加载状态
        scannerNoticeText?.setText(getLocalizedString(R.string.live_room_music_scanning))
        scannerAddMusicImage?.setVisibleOrGone(false)
        scannerAddMusicButton?.setVisibleOrGone(false)
        // --- 启动扫描逻辑 ---

        // 通过 View.post 启动动画
        postStartAnimation(view)

        // Taken after the animation is posted, so the minimum display time counts from the scan
        // request.
        val startTime = System.currentTimeMillis()

        val center = PCLiveCenter.getCenter()
        val controller = center?.getController(ControllerType.MUSIC) as ILiveMusicController?
        controller?.let {
            // The scan runs only when a music controller exists and the fragment still has a
            // context.
            context?.let { ctx ->
                it.scanMusicOnDevice(ctx) { result ->
                    if (result.isSuccess) {
                        // A null success value is treated as an empty list.
                        val songList = result.getValue().orEmpty()

                        // 更新本地列表
                        MusicPlayState.getPlayers().clear()
                        for (info in songList) {
                            MusicPlayState.getPlayers().add(UploadItem(info, false, false))
                        }

                        // UI updates are skipped once the fragment is detached or being removed.
                        if (!isDetached && !isRemoving) {
                            val elapsedTime = System.currentTimeMillis() - startTime
                            // For example, if the scan returns after 1200 ms, the result is shown
                            // after a further 1800 ms; a scan taking 3500 ms shows its result at
                            // once.
                            if (elapsedTime < MIN_SCAN_TIME_MS) {
                                val remainingDelay = MIN_SCAN_TIME_MS - elapsedTime
                                // lifecycleScope cancels this delayed display if the fragment's
                                // lifecycle is destroyed before the delay ends.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    delay(remainingDelay)
                                    showScanResult(songList)
                                }
                            } else {
                                showScanResult(songList)
                            }
                        }
                    }
                    if(result.isFailure){
                        // Only a failure with code 1 changes the screen: it posts a
                        // LivePermissionEvent with the message, or an empty string when there is
                        // none, and restores the empty state.
                        val exception = result.rawValue as LiveMusicException
                        if(exception.code == 1){
                            LivePermissionEvent.post(2, exception.message ?: "")
                            showNoMusicState()
                        }
                    }
                }
            }
        }
    }

    /** 辅助方法，用于在 UI 线程上运行动画 */
    fun postStartAnimation(view: View) {
        // Posting defers the animation until the view's message queue runs it, rather than
        // starting it inside the click or creation call.
        view.post{
            startScanningAnimation(view)
        }
    }

    fun showNoMusicState() {
        stopScanningAnimation()
        scannerAddMusicImage?.setVisibleOrGone(true)
        scannerAddMusicButton?.setVisibleOrGone(true)
        scannerNoticeText?.setText(getLocalizedString(R.string.live_room_music_no_music))
    }

    private fun showScanResult(data: List<MusicInfo>) {
        stopScanningAnimation()
        // With no scanned songs, the controller's existing music list decides the outcome: if it
        // already holds songs the current index becomes 2; otherwise only the empty state is
        // shown. Both branches log the same localized message.
        if(data.isEmpty()){
            val center = PCLiveCenter.getCenter()
            val controller = center?.getController(ControllerType.MUSIC) as ILiveMusicController?
            val suc = center != null && controller != null && controller.getMusicInfoList()?.isNotEmpty() == true
            if(suc){
                getLocalizedString(R.string.live_room_music_no_scanned).logMessage()
                showNoMusicState()
                MusicPlayState.setCurrentIndex(2)
            }else{
                getLocalizedString(R.string.live_room_music_no_scanned).logMessage()
                showNoMusicState()
            }
        }else{
            // Any non-empty result moves to index 1, because startScan has already filled the
            // shared player list.
            MusicPlayState.setCurrentIndex(1)
        }
    }

    private fun startScanningAnimation(view:View) {
        val context = this.context ?: return
        // Avoids adding a view when the hosting activity is destroyed.
        if (context is Activity && context.isDestroyed) {
            return
        }
        if (pagView == null) {
            pagView = PAGView(context)
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.FILL
            scannerAddMusicContainer?.addView(pagView, layoutParams)
        }
        pagView?.let { pag ->
            if (!pag.isPlaying) {
                pag.composition = scanningPagFile
                // Keeps the animation looping until stopScanningAnimation removes the view.
                pag.setRepeatCount(Integer.MAX_VALUE)
                pag.play()
            }
        }
        view.removeCallbacks(removeScanViewRunnable)
    }

    fun stopScanningAnimation() {
        // Removing the view and clearing the field means the next startScanningAnimation builds a
        // fresh PAGView; with no view present this does nothing.
        pagView?.let { pag ->
            scannerAddMusicContainer?.removeView(pag)
            pagView = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

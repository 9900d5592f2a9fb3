/*
 * Hosts the live-room music manager, a screen of four pages that share one fragment container. The
 * page is held in MusicPlayState's current index: the jump button moves it, and one observer swaps
 * the fragment, title, jump label and count tip to match. The tip shows the ready count on page 1,
 * the music controller's list size on page 2 and the playing count on page 3. Leaving through the
 * page-2 jump sets needAudio, which finish hands on to MusicPlayState. onDestroy puts the index
 * back to 0.
 */
package com.dorvinia.cylavik.liveroom.common.view.music

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.unregisterEventBus
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.event.LivePermissionEvent
import com.dorvinia.cylavik.liveroom.common.manager.LiveRoomDialogs
import com.dorvinia.cylavik.liveroom.common.view.music.fragment.PartyLiveAddMusicFragment
import com.dorvinia.cylavik.liveroom.common.view.music.fragment.PartyLiveLocalUploadFragment
import com.dorvinia.cylavik.liveroom.common.view.music.fragment.PartyLiveMyMusicDeleteFragment
import com.dorvinia.cylavik.liveroom.common.view.music.fragment.PartyLiveMyMusicFragment
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.music.MusicPlayState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.clickreport.ClickReporter

class PartyLiveMusicManagerActivity : BaseActivity() {

    // Indexed by the current page: 0 add, 1 local upload, 2 my music, 3 delete
    val fragments = arrayOf<BaseFragment>(
        PartyLiveAddMusicFragment(),
        PartyLiveLocalUploadFragment(),
        PartyLiveMyMusicFragment(),
        PartyLiveMyMusicDeleteFragment()
    )

    private lateinit var tipTitleView: TextView
    private lateinit var titleView: TextView
    private lateinit var jumpTitleView: TextView
    private lateinit var closeButton: ImageView
    private lateinit var backgroundLayout: View
    private lateinit var hintView: TextView

    /**
     * Set to true only by the page-2 jump path, just before finishing, so only that exit calls
     * MusicPlayState.setNeedAudio(true).
     */
    private var needAudio = false

    /**
     * Unregistering happens here as well as in onDestroy. The isRegistered guard keeps a second
     * finish call, such as a background tap followed by a close tap, from throwing.
     */
    override fun finish() {
        super.finish()
        if(needAudio){
            MusicPlayState.setNeedAudio(true)
        }
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // An enter animation of 0 and the top-to-bottom exit animation make the screen slide down
        // as it closes.
        overridePendingTransition(0, R.anim.exit_toptobottom)
    }

    @SuppressLint("SetTextI18n")
    fun initListener() {

        // A background tap finishes at once, while a close tap goes through the interval check
        // below.
        ReplaceMethodProcessor.onClick(this.backgroundLayout) {
            this.finish()
        }

        ReplaceMethodProcessor.onClick(this.closeButton) {
            // The close button finishes only when isWithinInterval(1000) returns false.
            if (!CommonSystemUtils.isWithinInterval(1000)) {
                this.finish()
            }
        }

        // Each check re-reads the current index, and they are ordered so that no new index set by
        // one branch matches a later check. Page 1 goes to 0, page 2 goes to 0 or finishes, and
        // page 3 goes to 2 last, so one tap moves at most one step.
        ReplaceMethodProcessor.onClick(this.jumpTitleView) {
            if (MusicPlayState.getCurrentIndex().value == 1) {
                MusicPlayState.setCurrentIndex(0)
                MusicPlayState.getLoading().value = true
            }
            if (MusicPlayState.getCurrentIndex().value == 2) {
                // If there is no music controller, a tap on page 2 does nothing.
                val controller =
                    PCLiveCenter.getCenter()?.getController(ControllerType.MUSIC) as ILiveMusicController?
                if (controller != null) {
                    val hasSelect: MusicInfo? = controller.getPlayingMusicInfo()
                    Logz.tag(TAG).d("hasSelect title:  " + (hasSelect?.title))
                    // With an empty list and nothing playing, the user is sent to the add page,
                    // since there is no player to return to. One playing song or any listed song
                    // instead finishes the screen with needAudio set.
                    if (controller.getMusicInfoList().isEmpty() && hasSelect == null) {
                        MusicPlayState.setCurrentIndex(0)
                    } else {
                        needAudio = true
                        this.finish()
                    }
                }
            }
            if (MusicPlayState.getCurrentIndex().value == 3) {
                MusicPlayState.setCurrentIndex(2)
            }
        }

        // Runs once per index change. An index outside 0..3 would throw on the fragments array.
        MusicPlayState.getCurrentIndex().observe(this) {
            val fragmentManager: FragmentManager = this.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Uses replace without a back stack, so only the current page's fragment stays in the
            // container.
            transaction.replace(R.id.music_scanner_fragment, fragments[it])
            transaction.commit()
            tipTitleView.text = null
            // Page 3 (delete) falls into else and shares the "my music" title.
            titleView.text = when (it) {
                0 -> getLocalizedString(R.string.live_room_music_add_music)
                1 -> getLocalizedString(R.string.live_room_music_local_upload)
                else -> getLocalizedString(R.string.live_room_music_my_music)
            }
            // Pages 0 and 3 both get the back label here, but page 0 clears it again below.
            val jumpTitle = when (it) {
                1 -> getLocalizedString(R.string.live_room_music_scan)
                2 -> getLocalizedString(R.string.live_room_music_back_to_player)
                else -> getLocalizedString(R.string.app_back)
            }
            jumpTitleView.text = jumpTitle
            // A default for pages 1 and 3. Page 2 overrides it from the list size, and page 0
            // hides the tip again below.
            tipTitleView.setVisibleOrGone(it != 0)
            if (it == 2) {
                // A missing controller counts as 0 songs. For example, 1 gives "1  song", 5 gives
                // "5  songs", and 0 hides the tip with empty text.
                val size = (PCLiveCenter.getCenter()?.getController(ControllerType.MUSIC) as ILiveMusicController?)
                    ?.getMusicInfoList()?.size ?: 0
                tipTitleView.setVisibleOrGone(size != 0)
                if (size == 1) {
                    tipTitleView.text =
                        "$size" + "  " + getLocalizedString(R.string.live_room_music_song)
                } else if (size > 1) {
                    tipTitleView.text =
                        "$size" + "  " + getLocalizedString(R.string.live_room_music_songs)
                } else {
                    tipTitleView.text = ""
                }
            } else if (it == 0) {
                tipTitleView.setVisibleOrGone(false)
                tipTitleView.text = ""
                jumpTitleView.text = ""
            }
        }

        // The ready count only updates the tip while page 1 is shown. For example, 3 gives "3
        // selected", while 0 hides the tip but still sets "0  selected".
        MusicPlayState.getReadyCount().observe(this) {
            if (MusicPlayState.getCurrentIndex().value == 1) {
                tipTitleView.setVisibleOrGone(!(it == 0))
                tipTitleView.text =
                    "$it" + "  " + getLocalizedString(R.string.live_room_music_selected)
            }
        }

        // Only applies on page 3. A count of 0 hides the tip, and a negative count leaves it
        // visible with empty text.
        MusicPlayState.getPlayingCount().observe(this) {
            if (MusicPlayState.getCurrentIndex().value == 3) {
                tipTitleView.setVisibleOrGone(!(it == 0))
                if (it >= 0) {
                    tipTitleView.text =
                        "$it" + "  " + getLocalizedString(R.string.live_room_music_selected)
                } else {
                    tipTitleView.text = ""
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.enter_bottomtotop, R.anim.exit_toptobottom)
        // Registration happens before the views are set up, so a LivePermissionEvent can reach the
        // subscriber as soon as the activity exists.
        EventBus.getDefault().register(this)
        setContentView(R.layout.live_room_music_scanner)
        this.backgroundLayout = findViewById(R.id.layout_music_background)
        this.titleView = findViewById(R.id.tv_music_scanner_title)
        this.tipTitleView = findViewById(R.id.tv_music_scanner_list_tip)
        this.jumpTitleView = findViewById(R.id.tv_music_scan_or_back)
        this.closeButton = findViewById(R.id.btn_music_scanner_close)
        // Must follow the findViewById calls, because the click handlers and observers it installs
        // use the lateinit views.
        this.initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
        // postValue queues the reset to the add page on the main thread instead of setting the
        // value at once.
        MusicPlayState.getCurrentIndex().postValue(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToAppSettingForPermission(event: LivePermissionEvent) {
        // Only handled for page 2 with the external-storage or media-audio read permission. Other
        // pages and permissions are ignored.
        if (event.page == 2 && (event.permission == Manifest.permission.READ_EXTERNAL_STORAGE || event.permission == Manifest.permission.READ_MEDIA_AUDIO)) {
            LiveRoomDialogs.showConfirmDialog(
                this,
                getLocalizedString(R.string.live_room_music_auth_msg),
                getLocalizedString(R.string.live_room_music_auth_title),
                getLocalizedString(R.string.live_room_music_auth_go)
            ) {
                // The confirm action opens this app's system details page through a "package:" URI
                // built from packageName, where the permission can be granted.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reported after the default handling.
        ClickReporter.reportBackPressed()
    }

    companion object {
        private const val TAG = "PartyLiveMusicManagerActivity"

        /**
         * Returns the intent only. The caller starts the activity.
         */
        fun intentFor(context: Context): Intent {
            return IntentBuilder(context, PartyLiveMusicManagerActivity::class.java).build()
        }
    }
}

/*
 * Opens the VIP room list as a transparent Flutter page and keeps it full screen while it is
 * shown. open() first looks for an existing instance on the activity stack. If one exists, it
 * calls finishActivitiesFrom and passes any group id to Flutter through NativeToFlutterHandler.
 * Otherwise it starts background music and builds an intent for the Flutter route carrying the
 * costs, group id and sub type. Each resume asks Flutter to refresh the list.
 */
package com.dorvinia.cylavik.flutter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.idlefish.flutterboost.FlutterBoost
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import com.dorvinia.cylavik.common.base.views.activitys.applyFullScreen
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.flutter.channel.handler.NativeToFlutterHandler
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import app.clickreport.ClickReporter
import java.util.HashMap

class VIPRoomListActivity  : FbFlutterTransparentFragmentActivity() {

    companion object {
        const val TAG = "VIPRoomListActivity"

        /**
         * groupId may be null, in which case it is left out of the route arguments and, on the
         * already-open path, nothing is passed to Flutter; gameSubType defaults to 0.
         */
        fun open(leastCost: Int, diamondLeastCost: Int, groupId: String?, gameSubType: Int = 0) {
            val list: List<Activity>? = ActivityStack.getInstance().getActivitiesByClass(VIPRoomListActivity::class.java)
            // The page is already open: bring it back instead of starting a new one
            if ((list?.size ?: 0) > 0) {
                Logz.tag("VIPRoomList").d("open vip room list page")
                ActivityStack.getInstance().finishActivitiesFrom(VIPRoomListActivity::class.java.name, false)
                if (groupId != null) {
                    NativeToFlutterHandler.setCreateVipGroupId(groupId, gameSubType)
                }
                return
            }
            PcAudioManager.playBackgroundMusic("B4")
            try {
                val navigator = CustomNavigator
                val intent: Intent = navigator.buildActivityIntent(
                    "vipRoomListPage",
                    HashMap<String, Any>().apply {
                        if (groupId != null) {
                            put("groupId", groupId)
                        }
                        put("leastCost", leastCost)
                        put("diamondLeastCost", diamondLeastCost)
                        put("gameSubType", gameSubType)
                    },
                    null,
                    VIPRoomListActivity::class.java
                )
                val bundle = Bundle()
                // These extras are added to the intent separately from the route arguments, and
                // groupId is put here even when it is null.
                bundle.putSerializable("ENTER_ANIM_KEY", 3)
                bundle.putSerializable("groupId", groupId)
                intent.putExtras(bundle)
                val activity: Activity? = navigator.getCurrentActivity()
                activity?.startActivity(intent)
                // The transition is set on FlutterBoost's current activity right after
                // startActivity, with anim_bottom_in as the enter animation and no exit animation.
                FlutterBoost.instance().currentActivity().overridePendingTransition(R.anim.anim_bottom_in, 0)
            } catch (e: Exception) {
                Logz.tag("FlutterActivityUtils").d(e.message)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Logz.tag(TAG).d("dispatch touch event action: ${ev?.action}")
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyFullScreen(this)
    }

    override fun onResume() {
        super.onResume()
        NativeToFlutterHandler.notifyRefreshList()
        applyFullScreen(this)
    }

    /**
     * Full screen is applied again on each focus change, as it is on create and resume.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        applyFullScreen(this)
    }


    /**
     * super is not called, so the back key only reports the press and does not by itself close
     * this page.
     */
    override fun onBackPressed() {
        ClickReporter.reportBackPressed()
    }
}

/*
 * Shows the tomorrow-prize popup as one queued reward task. It hides every other prize view, shows
 * the tomorrow view with its prizes and scene, and hands that view a callback. On Android 13 and
 * later, the callback asks for the notification permission from the activity FlutterBoost reports
 * as current, then calls shouldRegisterEventBus. The permission result goes to an empty lambda, so
 * it changes nothing here.
 */
package com.dorvinia.cylavik.reward.task

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.activities.prize.PrizeItem
import com.idlefish.flutterboost.FlutterBoost
import com.dorvinia.cylavik.permission.PermissionRequester
import com.dorvinia.cylavik.reward.view.widget.BrokenPrizeView
import com.dorvinia.cylavik.reward.view.widget.CommonPrizeView
import com.dorvinia.cylavik.reward.view.widget.ComposePrizeView
import com.dorvinia.cylavik.reward.view.widget.TomorrowPrizeView
import com.dorvinia.cylavik.reward.view.widget.VIPExperiencePrizeView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView

/**
 * 点亮明天的奖励
 */
class TomorrowRewardTask(
    val prizes: List<PrizeItem>,
    val scene: String
) : BaseRewardTask() {

    override fun showPage(
        common: CommonPrizeView?,
        compose: ComposePrizeView?,
        broken: BrokenPrizeView?,
        tomorrow: TomorrowPrizeView?,
        goods: GoodsUnLockView?,
        vip: VIPExperiencePrizeView?
    ) {
        // If any view is missing, including vip, which show accepts as null, the task returns
        // without changing any view.
        if (common == null || compose == null || broken == null || tomorrow == null || goods == null || vip == null) {
            return
        }
        common.hide()
        compose.hide()
        broken.hide()
        tomorrow.show()
        goods.dismiss()
        vip.hide()
        tomorrow.setPrizes(prizes, scene = scene, {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below
                // that level no request is made.
                checkAndRequestPermission(Manifest.permission.POST_NOTIFICATIONS) {
                }
            }
            shouldRegisterEventBus()
        })
    }

    private fun checkAndRequestPermission(permission: String, call: (Boolean) -> Unit) {
        val context = FlutterBoost.instance().currentActivity()
        // The requester starts only when the permission is currently denied; otherwise call
        // receives true at once.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
            PermissionRequester.with(context)
                .runtime()
                .overOnce()
                .permission(permission)
                .onDenied { onPermissionDenied(call, it) }
                .onGranted { onPermissionGranted(call, it) }
                .start()
        } else {
            call(true)
        }
    }

    private fun onPermissionDenied(call: (Boolean) -> Unit, permissions: MutableList<String>) {
        call(false)
    }

    private fun onPermissionGranted(call: (Boolean) -> Unit, permissions: MutableList<String>) {
        call(true)
    }
}

/*
 * Wraps two service clients for the reward steps of the user guide: opening a mystery box and
 * applying a dress-mall item. Each suspend call sends its request and logs the response code under
 * the AppUserGuide tag. It then posts any prompt carried in the response data and returns that
 * data only when the code is 0, otherwise null. Applying an item also reacts to code 2 by showing
 * an upgrade dialog on the current activity, whose button opens this app's store page.
 */
package com.dorvinia.cylavik.commonbusiness.guide

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import com.tortevan.protocol.activities.request.RequestMysterCoinBoxOpen
import com.tortevan.protocol.activities.response.ResponseMysterBoxOpen
import com.tortevan.protocol.business.request.RequestUseDressMallUserGood
import com.tortevan.protocol.business.response.ResponseUseDressMallUserGood
import com.tortevan.protocol.business.service.DressMallServiceClient
import com.tortevan.protocol.tab.service.TreasureChestServiceClient
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * Holds no state beyond the two clients, which are built and passed through applyDefaultConfig
 * when an instance is created, so each instance has its own pair.
 */
class GameRewardsModel {
    /**
     * 宝箱
     */
    private val treasureChestClient = TreasureChestServiceClient().applyDefaultConfig()

    /**
     * 装扮
     */
    private val dressMallClient = DressMallServiceClient().applyDefaultConfig()


    /**
     * The request is created with no arguments. Any non-zero code yields null, so the caller
     * cannot tell a failure from a success without data.
     */
    suspend fun openMysterBox(): ResponseMysterBoxOpen? {
        val request = RequestMysterCoinBoxOpen()
        return treasureChestClient.mysterBoxOpen(request).also {
            Logz.tag("AppUserGuide").d("GameRewardsModel.openMysterBox: response.code = ${it.code}")
            // This runs before the code check, so a prompt in a failed response is still posted
            // even though the method then returns null.
            it.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
        }.takeIf { it.code == 0 }?.data
    }

    /**
     * The nullable stockId and goodsType go into the request as given. The result is the response
     * data for code 0 and null for every other code, including code 2 after its dialog is handled.
     */
    suspend fun useGood(
        stockId: String?,
        goodsType: Int?
    ): ResponseUseDressMallUserGood? {
        val request = RequestUseDressMallUserGood(stockId, goodsType)
        // 应用道具
        return dressMallClient.useUserGood(request).also {
            Logz.tag("AppUserGuide").d("GameRewardsModel.useGood: response.code = ${it.code}")
            // 处理Prompt
            it.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
        }.also {
            // 特殊处理 code = 2 (版本不支持)的情况
            when (it.code) {
                0 -> {
                    // 成功
                }

                // The dialog appears only if ActivityStack reports a current activity; with none,
                // nothing is shown and the method still returns null.
                2 -> {
                    // 版本不支持
                    ActivityStack.getInstance().getCurrentActivity()?.let { activity ->
                        val dialogBuilder =
                            PartyDialogBuilder(activity).setTitle(getLocalizedString(R.string.live_game_alert_title))
                        val contentView =
                            NormalDialogView(activity).apply {
                                setMainContentSpannable(SpannableStringBuilder(getLocalizedString(R.string.fb_dressup_version_upgrade)))
                                // The negative button is the one wired to the upgrade action.
                                setNegativeText(getLocalizedString(R.string.fb_upgrade_now))
                                setNegativeButtonClickListener {
                                    openMarketDetails(activity, it)
                                }
                            }
                        // setShowClose(true) gives the user a way to dismiss the dialog without
                        // upgrading.
                        dialogBuilder.setContentView(contentView)
                            .setShowClose(true)
                            .build()
                            .show()
                    }

                }

                else -> {}
            }
        }.takeIf { it.code == 0 }?.data
    }

    private fun openMarketDetails(context: Activity, view: View) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "market://details?id=" + context.packageName
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

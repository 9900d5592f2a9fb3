/*
 * Shows a wealth-level upgrade dialog built from a JSON crown-up record stored in the fragment
 * arguments. onViewCreated parses that record before initView, which picks the crown image,
 * animated background and logo for the level and wires the close and privileges buttons. initView
 * also reports an exposure through the view model. Callers create the dialog with newInstance,
 * display it with showWithLevel, and get notified through onDismissCallback.
 */
package com.dorvinia.cylavik.wallet.wealth_level.view.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.user.bean.CrownUpInfo
import com.google.gson.Gson
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.base.views.fragment.BaseDialogFragment
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.loadImageFromPath
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.wealth_level.mvvm.viewmodel.WealthLevelViewModel
import org.libpag.PAGImageView
import upgrade.popup.trackMoreRights
import upgrade.popup.trackUpgradePopup

class WealthLevelUpdateDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Invoked from onDismiss, so it runs after every dismissal, whichever button or gesture caused
     * it.
     */
    var onDismissCallback: (() -> Unit)? = null

    private var crownUpInfo: CrownUpInfo? = null

    /**
     * Shares its index with logoPaths (bgIndex), so both lists must keep the same length and color
     * order.
     */
    private val backgroundPaths = listOf(
        "assets://pag/wealth_level_update_dialog_green_bg.pag",
        "assets://pag/wealth_level_update_dialog_blue_bg.pag",
        "assets://pag/wealth_level_update_dialog_purple_bg.pag"
    )

    private val logoPaths = listOf(
        "pag/wealth_level_update_dialog_green_logo.pag",
        "pag/wealth_level_update_dialog_blue_logo.pag",
        "pag/wealth_level_update_dialog_purple_logo.pag"
    )

    /**
     * Indexed by level minus one and clamped, so any level above nine shows the ninth crown.
     */
    private val levelDrawables = listOf(
        R.drawable.crown_level_one,
        R.drawable.crown_level_two,
        R.drawable.crown_level_three,
        R.drawable.crown_level_four,
        R.drawable.crown_level_five,
        R.drawable.crown_level_six,
        R.drawable.crown_level_seven,
        R.drawable.crown_level_eight,
        R.drawable.crown_level_nine
    )

    /**
     * Created on first access and scoped to this fragment.
     */
    val viewModel by lazy { ViewModelProvider(this)[WealthLevelViewModel::class.java] }

    override fun getLayoutId(): Int {
        return R.layout.layout_wealth_level_update_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields a null string, which Gson turns into a null record; initView
        // then skips all level visuals but still wires the buttons.
        val json = requireArguments().getString(KEY_CROWN_UP_INFO_STR)
        crownUpInfo = try {
            Gson().fromJson(json, CrownUpInfo::class.java)
        } catch (e: Exception) {
            Logz.tag("JsonExtKit").e("Json toObject Fail")
            null
        }
        initView(view)
    }

    private fun initView(view: View) {
        crownUpInfo?.let {
            // every three levels share one background / logo color, clamped to the last one
            val index = ((it.level ?: 1) - 1) / 3
            val bgIndex = (index).coerceAtMost(backgroundPaths.size - 1)
            // For example, level 12 gives index 11, clamped to 8, which is the ninth crown
            // drawable.
            requireView().findViewById<ImageView>(R.id.level_up_level).setImageDrawable(getDrawableRes(levelDrawables[((it.level ?: 1) - 1).coerceIn(0, levelDrawables.size - 1)]))
            requireView().findViewById<PAGImageView>(R.id.wealth_level_update_dialog_bg)?.let { bg ->
                bg.loadImageFromPath(backgroundPaths[bgIndex], 0, object : PAGImageView.PAGImageViewListener {
                    override fun onAnimationRepeat(pagView: PAGImageView?) {
                        // Each time the background loops, it jumps to frame 36, so repeats skip
                        // the opening frames.
                        requireView().findViewById<PAGImageView>(R.id.wealth_level_update_dialog_bg).currentFrame = 36
                    }

                    override fun onAnimationCancel(pagView: PAGImageView?) {}

                    override fun onAnimationEnd(pagView: PAGImageView?) {}

                    override fun onAnimationStart(pagView: PAGImageView?) {}

                    override fun onAnimationUpdate(pagView: PAGImageView?) {}
                })
            }
            // The logo must be loaded before play() on the next line, and it uses the same color
            // index as the background.
            requireView().findViewById<EffectPlayerView>(R.id.wealth_level_update_dialog_logo).loadFile(logoPaths[bgIndex])
            requireView().findViewById<EffectPlayerView>(R.id.wealth_level_update_dialog_logo).play()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.wealth_dialog_close)) {
            dismiss()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.view_privileges)) {
            context?.let {
                trackMoreRights()
                // Dismisses only when the top activity's localClassName equals the privilege
                // activity's class name; the recharge page opens in either case.
                val isPrivilegePageContained = ActivityStack.getInstance().currentActivity?.localClassName == ModuleServiceUtil.WalletService.walletModuleService.getAppPrivilegeActivityClass().name
                if (isPrivilegePageContained) {
                    dismiss()
                }
                // Opens the recharge page for the crown currency; when the service returns no
                // intent, nothing starts.
                ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(it, CurrencyType.CROWN, Bundle())?.let { intent -> startActivity(intent) }
            }
        }
        // Runs even when parsing failed, passing a null recordId; the result callback is empty.
        viewModel.reportCrownUpExposure(recordId = crownUpInfo?.recordId) { }
    }

    override fun onClick(v: View?) {
        // Only the close id is handled; clicks from any other view are ignored.
        v?.apply {
            when (id) {
                R.id.wealth_dialog_close -> {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Removes this instance from the manager before showing it again under a fixed tag. Any
     * exception is printed and swallowed, which also skips the popup tracking. Returns this for
     * chaining.
     */
    fun showWithLevel(activity: FragmentActivity, currentLevel: Int): WealthLevelUpdateDialog {
        try {
            activity.supportFragmentManager.beginTransaction().remove(this)
                .commitAllowingStateLoss()
            show(activity.supportFragmentManager, "WealthLevelUpdateDialog")
            trackUpgradePopup(level = currentLevel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_CROWN_UP_INFO_STR = "KEY_CROWN_UP_INFO_STR"

        /**
         * Stores the raw string; parsing waits until onViewCreated.
         */
        fun newInstance(crownUpInfoStr: String): WealthLevelUpdateDialog {
            val args = Bundle().apply {
                putString(KEY_CROWN_UP_INFO_STR, crownUpInfoStr)
            }
            return WealthLevelUpdateDialog().apply {
                arguments = args
            }
        }
    }
}

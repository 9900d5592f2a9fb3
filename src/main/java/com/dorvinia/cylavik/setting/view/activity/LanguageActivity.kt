/*
 * Shows the available languages in a vertical list and marks the current one with white text and a
 * check icon. Tapping a row stores that language through LanguageManager and reports it as the
 * "systemLanguage" profile value. It then refreshes app-wide state and relaunches the app. The
 * refresh uploads the login status on an IO thread, cancels web loads and updates wallet products.
 * When the language request parameter differs from the cached channel, it also updates the agent
 * and the web language and may schedule a preload before the process exits.
 */
package com.dorvinia.cylavik.setting.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.AttachAwareItemProvider
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView
import com.dorvinia.cylavik.commonbusiness.network.INetCommonModel
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker
import com.dorvinia.cylavik.sdk.webview.cache.LZRushWeb
import com.dorvinia.cylavik.setting.R
import com.dorvinia.cylavik.setting.view.widget.LanguageItemView
import com.dorvinia.cylavik.utils.LanguageManager
import io.reactivex.schedulers.Schedulers
import kotlin.system.exitProcess
import app.clickreport.ClickReporter

class LanguageActivity : BaseActivity() {

    /**
     * Each bind compares the row's option with LanguageManager's current option, so the selected
     * state comes from the manager and not from the adapter.
     */
    private val itemBinder = object :
        AttachAwareItemProvider<LanguageItem, LanguageViewHolder>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): LanguageViewHolder {
            return LanguageViewHolder(
                LanguageItemView(parent.context),
            )
        }

        override fun bindItem(holder: LanguageViewHolder, data: LanguageItem, position: Int) {
            val isSelect = LanguageManager.getCurrentOption() == data.option
            holder.languageView.apply {
                getTvContent().setText(data.option.toStringResId())
                getTvContent().setTextColor(
                    getColorRes(if (isSelect) R.color.white else R.color.white_70)
                )
                getIcCheck().visibility = if (isSelect) View.VISIBLE else View.GONE
                // The click does not rebind any rows, so the new selection shows only after
                // refreshApp relaunches the app.
                setOnClickListener {
                    LanguageManager.setLanguage(context, data.option)
                    CobubEventTracker.setProfile(
                        "systemLanguage",
                        LanguageManager.getRequestLanguageParam()
                    )
                    refreshApp()
                }
            }
        }
    }

    /**
     * The items are built once from the language options when the activity is constructed, and the
     * list is never reloaded afterwards.
     */
    private val adapter =
        ProviderAdapter(LanguageItem.fromLanguageOption()).apply {
            register(
                LanguageItem::class.java,
                itemBinder
            )
        }

    private fun refreshApp() {
        requestCommonData()
        LZRushWeb.getInstance().cancelAll()
        ModuleServiceUtil.WalletService.walletModuleService.updateProducts()

        val newChannel = LanguageManager.getRequestLanguageParam()
        // The agent update, the web language change and the optional preload run only when the
        // language parameter differs from AppUtils.cachedChannel. Picking the current language
        // again skips them but still restarts the app.
        if (newChannel != AppUtils.cachedChannel) {
            AppUtils.updateAgentIfChanged()
            LZRushWeb.getInstance().setLanguage(LanguageManager.getLanguageCode())
            if (LZRushWeb.getInstance().isCacheEnabled) {
                // Preloading needs three things: web caching enabled, Android O or later, and a
                // connected network.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NetworkChecker.isNetworkConnected(AppContext.getContext())) {
                    // 20 * 1000L milliseconds delays the preload by 20 seconds.
                    LZRushWeb.getInstance().preloadDelayed(20 * 1000L)
                }
            }
        }

        restartApp()
    }

    private fun restartApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // When the package has no launch intent, the method returns without starting anything or
        // exiting. The new language stays stored and the user stays on this screen.
        if (intent == null) {
            return
        }
        startActivity(intent)
        // The current process ends right after the launch activity is started, so the app comes
        // back in a fresh process that uses the new language.
        exitProcess(0)
    }

    private fun requestCommonData() {
        // The stream is subscribed with no handlers, so its result and any error are ignored. The
        // upload runs on an IO thread while refreshApp carries on toward the restart.
        INetCommonModel.instance.uploadLoginStatus().subscribeOn(Schedulers.io()).subscribe()
    }


    private fun initView() {
        findViewById<RecyclerView>(R.id.rcv_language).apply {
            adapter = this@LanguageActivity.adapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        }
        findViewById<PersonalTitleBarView>(R.id.header).setLeftIconFontClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.onPreCreate(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        initView()
    }


    /**
     * The back press is reported only after the default handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
          ClickReporter.reportBackPressed()
    }
}

/*
 * Shows a country list from the presenter, lets the user mark one row and, on save, returns the
 * chosen country to the caller after a server-side eligibility check. onCreate starts the
 * presenter, prepares the list and wires the buttons, then asks for countries, which arrive
 * through showCountries. That call records the preselected row as both the current and the initial
 * choice and builds the adapter, giving CountrySelectViewBinder this activity as its
 * CountrySelectListener. Selection, change tracking and the single open dialog are kept in fields
 * shared by these callbacks.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.game.view.adapter.provider.CountrySelectTitleViewBinder
import com.dorvinia.cylavik.game.game.view.adapter.provider.CountrySelectViewBinder
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.common.bean.CountrySelectTitle
import com.dorvinia.cylavik.user.user.mvvm.component.CountrySelectComponent
import com.dorvinia.cylavik.user.user.mvvm.presenter.CountrySelectPresenter
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.Item
import app.clickreport.ClickReporter

class CountrySelectActivity : BaseActivity(), CountrySelectComponent.IView, CountrySelectListener {

    companion object {
        const val TAG = "CountrySelectActivity"
        fun intentFor(context: Context): Intent {
            return Intent(context, CountrySelectActivity::class.java)
        }
    }

    /**
     * Assigned only in showCountries, so it must exist before onCountrySelect runs, otherwise
     * reading it throws.
     */
    private lateinit var multiTypeAdapter: ProviderAdapter
    /**
     * The row marked selected when the list loaded, used as the baseline for countryChanged.
     */
    private var initialCountry: PPCountryCode? = null
    private var countryChanged = false
    private val presenter by lazy { CountrySelectPresenter(this) }

    var selectedCountry: PPCountryCode? = null
    /**
     * Holds at most one tracked dialog: each new dialog dismisses the previous one first, and
     * onDestroy dismisses whatever is left.
     */
    var dialog: Dialog? = null

    /**
     * Mixes CountrySelectTitle and PPCountryCode items and is the same list the adapter renders,
     * so flipping isSelect here and notifying the adapter redraws the rows.
     */
    private val countryItems = ArrayList<Item>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_select)
        initView()
        setupListeners()
    }

    private fun initView() {
        presenter.onCreate()
        findViewById<RecyclerView>(R.id.country_code_rc).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.country_code_rc).setHasFixedSize(true)

        // Mirrors the back icon horizontally in right-to-left layouts and resets it otherwise.
        if (LayoutDirectionUtils.isRtl()) {
            findViewById<IconFontTextView>(R.id.country_code_back).scaleX = -1f
        } else {
            findViewById<IconFontTextView>(R.id.country_code_back).scaleX = 1f
        }
    }

    private fun setupListeners() {
        ReplaceMethodProcessor.onClick(findViewById<IconFontTextView>(R.id.country_code_back)) {
            finish()
        }

        // An unchanged selection closes without calling setResult, so the caller gets the default
        // cancelled result.
        ReplaceMethodProcessor.onClick(findViewById<TextView>(R.id.country_code_save)) {
            if (countryChanged) {
                // 检查是否可以变更国区
                checkCanModifyCountry()
            } else {
                finish()
            }
        }

        // Runs after the buttons are wired, and the list appears only when the presenter calls
        // showCountries.
        presenter.getCountries()
    }

    override fun onCountrySelect(data: PPCountryCode) {
        // A change counts only when the code differs from the one
        // marked on load, so picking the loaded country again makes save just close.
        this.countryChanged = data.alphaCode != this.initialCountry?.alphaCode
        this.selectedCountry = data
        // 更新选中状态
        val items = countryItems
        // Keeps exactly the rows sharing the new alphaCode selected; picking FR after US loaded
        // clears US and marks FR.
        items.forEach { item ->
            if (item is PPCountryCode) {
                item.isSelect = item.alphaCode == data.alphaCode
            }
        }
        // A full refresh, because both the old and the new selected rows changed.
        multiTypeAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity goes away so it does not outlive its window.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showCountries(countryCodes: ArrayList<Item>) {
        countryItems.addAll(countryCodes)
        // 找到已选中的初始国家
        countryItems.forEach { item ->
            if (item is PPCountryCode && item.isSelect) {
                this.selectedCountry = item
                this.initialCountry = item
            }
        }

        // Each item class gets its own binder, titles and countries rendering as different row
        // types.
        multiTypeAdapter = ProviderAdapter(countryItems).apply {
            register(CountrySelectTitle::class.java, CountrySelectTitleViewBinder())
            register(PPCountryCode::class.java, CountrySelectViewBinder(this@CountrySelectActivity))
        }
        findViewById<RecyclerView>(R.id.country_code_rc).adapter = multiTypeAdapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    private fun checkCanModifyCountry() {
        // If there is no user controller, or the callback gets null, nothing happens and the save
        // tap has no visible effect.
        AccountCenter.getUserController()?.canChangeCountry(lifecycleScope) {
            if (it != null) {
                // A missing coolDownTime is treated as 1, so an unknown value blocks the change;
                // only zero or less reaches the confirm dialog.
                if ((it.coolDownTime ?: 1) > 0) {
                    dialog?.dismiss()
                    CommonDialogBuilder(this)
                            .apply {
                                setTitle(getLocalizedString(R.string.compat_toast_title_tips))
                                // The tip is formatted with the total cooldown days and then the
                                // remaining time, each defaulted when null.
                                setContent(getFormattedString(R.string.setting_cannot_change_country_tip, it.coolDownTotalDay ?: 0, it.coolDownTime ?: 1))
                                setRightText(getLocalizedString(R.string.dialog_general_ok))
                                setRightAction {
                                    dialog?.dismiss()
                                }
                            }
                            .create().let {
                                dialog = it
                                dialog?.show()
                            }
                } else {
                    dialog?.dismiss()
                    CommonDialogBuilder(this)
                            .apply {
                                setTitle(getLocalizedString(R.string.compat_toast_title_tips))
                                // The confirm text uses the total cooldown days and the chosen
                                // country's title, empty if there is none.
                                setContent(getFormattedString(R.string.setting_change_country_tip, it.coolDownTotalDay ?: 0, selectedCountry?.title.orEmpty()))
                                setLeftText(getLocalizedString(R.string.dialog_general_no))
                                setRightText(getLocalizedString(R.string.dialog_general_yes))
                                setLeftAction {
                                    dialog?.dismiss()
                                }
                                setRightAction {
                                    val country = selectedCountry
                                    // With a null or empty alphaCode the confirm button does
                                    // nothing and the dialog stays open.
                                    if (!TextUtils.isEmpty(country?.alphaCode)) {
                                        val intent = Intent().apply {
                                            // The result carries the alpha code under "content"
                                            // and the flag URL under "flag_url".
                                            putExtra("content", country?.alphaCode)
                                            putExtra("flag_url", country?.flagUrl)
                                        }
                                        setResult(Activity.RESULT_OK, intent)

                                        finish()
                                    }
                                }
                            }
                            .create().let {
                                dialog = it
                                dialog?.show()
                            }
                }

            }
        }
    }
}

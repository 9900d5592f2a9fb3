/*
 * Drives one phone-entry widget in one of two modes, chosen by whether bindPhoneData.phoneNumber
 * is null: re-verify an existing number or bind a new one. Init fills the widget, attaches
 * observers to the activity-scoped BindPhoneViewModel, then asks it for country codes. The
 * country-code map is keyed by area-code string and supplies the flag URL shown beside the code.
 * When the view model reports a sent code, the block opens VerifyCodeActivity with the entered
 * number and finishes its own activity.
 */
package com.dorvinia.cylavik.login.account.view.block

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.BindPhoneViewModel
import com.dorvinia.cylavik.login.account.view.activity.VerifyCodeActivity
import com.dorvinia.cylavik.login.login.view.activity.PongCountryCodeActivity
import com.dorvinia.cylavik.login.login.view.widget.LoginPhoneNumView
import kotlinx.android.extensions.LayoutContainer

class BindPhoneBlock constructor(
  private val bindPhoneData: BindPhoneData,
  private val activity: BaseActivity,
  override val containerView: View
) : BaseBlock(activity), LayoutContainer {

  /**
   * countryCodeKey names the string extra read from a returned intent; requestCountryCode is the
   * request code passed to startActivityForResult.
   */
  companion object {
    const val countryCodeKey = "country_code"
    const val requestCountryCode = 1
  }

  /**
   * The view model is scoped to the activity, so anything else using the same activity and class
   * gets this instance; it is first created when initObservers runs in init.
   */
  val viewModel by lazy {
    ViewModelProvider(activity).get(BindPhoneViewModel::class.java)
  }

  private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

  /**
   * Order matters: initView sets the area code before the observers run, so the countryCodes
   * observer can find its flag, and getCountryCode is called only after the observers are
   * attached.
   */
  init {
    initView()
    initObservers()
    viewModel.getCountryCode()
    activityResultLauncher = activity.registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      handleActivityResult(result)
    }
  }

  /**
   * Acts only on RESULT_OK with a string extra; the flag keeps its old value if the map has not
   * loaded yet or has no entry for the returned code.
   */
  private fun handleActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
      result.data?.getStringExtra(countryCodeKey)?.let {
        containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).setPhoneAreaCode(it)
        viewModel.countryCodes.value?.get(it)?.flagUrl?.let { flagUrl ->
          containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).phoneAreaIconFlagPath = flagUrl
        }
      }
    }
  }

  /**
   * An existing number sends area code and number as separate values to getVerifyOldPhoneCode; a
   * new number is first merged into one string by PhoneNumberValidator.formatPhone.
   */
  private fun getVerifyCode(view: View) {
    if (bindPhoneData.phoneNumber != null) {
      viewModel.getVerifyOldPhoneCode(
        containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).getPhoneAreaCode(),
        containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).phoneStr
      )
    } else {
      val phone = PhoneNumberValidator.formatPhone(
        containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).getPhoneAreaCode(),
        containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).phoneStr
      )
      viewModel.getVerifyPhoneCode(phone)
    }
  }

  private fun goToCountryCodeActivity() {
    val intent = Intent(activity, PongCountryCodeActivity::class.java)
    activity.startActivityForResult(intent, requestCountryCode)
  }

  private fun initObservers() {
    // Looks up whichever area code the widget shows when the map arrives.
    viewModel.countryCodes.observe(activity) { codes ->
      val countryCode = codes[containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).getPhoneAreaCode()]
      countryCode?.flagUrl?.let {
        containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).phoneAreaIconFlagPath = it
      }
    }

    // False emissions are ignored; the next screen gets the original isOldPhone and token but the
    // widget's current area code and number.
    viewModel.codeSent.observe(activity) { sent ->
      if (sent) {
        val data = BindPhoneData(
          isOldPhone = bindPhoneData.isOldPhone,
          areaCode = containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).getPhoneAreaCode(),
          phoneNumber = containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).phoneStr,
          token = bindPhoneData.token
        )
        VerifyCodeActivity.startVerifyCode(data, activity)
        activity.finish()
      }
    }
  }

  private fun initView() {
    containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).setPhoneNumText(bindPhoneData.phoneNumber.orEmpty())
    // An existing number disables editing and gets no onAreaCode handler, so the country picker
    // opens only when binding a new number.
    if (bindPhoneData.phoneNumber != null) {
      containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).setTitleText(
        getLocalizedString(R.string.setting_change_phone_verify_title)
      )
      containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).setUnChangeEnable()
    } else {
      containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).setTitleText(
        getLocalizedString(R.string.setting_bind_new_phone_title)
      )
      containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).onAreaCode = {
        goToCountryCodeActivity()
      }
    }

    // Falls back to "+60" when the data carries no area code.
    containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).setPhoneAreaCode(
      bindPhoneData.areaCode ?: "+60"
    )
    containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).onNextAction = { getVerifyCode(it) }
    containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).onBackAction = {
      activity.finish()
    }
  }

  /**
   * Does the same code-and-flag update as handleActivityResult, for a caller that already has the
   * area code.
   */
  fun updateAreaCode(areaCode: String) {
    containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).setPhoneAreaCode(areaCode)
    viewModel.countryCodes.value?.get(areaCode)?.flagUrl?.let {
      containerView.findViewById<LoginPhoneNumView>(R.id.view_bind_phone).phoneAreaIconFlagPath = it
    }
  }
}

/*
 * Drives the phone verification-code screen: sendVerifyCode starts a 60-second resend countdown
 * and requests an SMS code with a signed payload, while verifyCode submits the entered code. Both
 * report results through resultAction and the view. The countdown runs on a main-looper Handler
 * that re-posts one message per second and decrements the presenter's countdown field; failed
 * sends end it early through resetCountdown. Each new request replaces disposable and parks the
 * previous subscription in earlierRequests, and onDestroy disposes both and unregisters from
 * EventBus.
 */
package com.dorvinia.cylavik.login.login.mvvm.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.common.base.utils.ToastUtils2
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.quasafen.remote.TaskException
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.event.OneTimeCodeEvent
import com.dorvinia.cylavik.login.common.report.RegisterFlowReport
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.mvvm.repository.PongLKitLoginModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class PongVerifyCodePresenter(
  val view: LoginComponent.IVerifyCodeView
) : BasePresenter(), LoginComponent.IVerifyCodePresenter {

  private val handler = CountdownHandler(this)
  /**
   * Seconds left before resending is allowed; set to 60 on send and decremented by each tick.
   */
  var countdown = 0
  /**
   * Holds the latest send or verify subscription, shared by both methods and never set back to
   * null.
   */
  var disposable: Disposable? = null
  /**
   * Earlier subscriptions keep running when a new request starts and are only disposed together in
   * onDestroy.
   */
  private val earlierRequests = CompositeDisposable()

  init {
    // Without this registration onReceiveSMSEvent never fires; onDestroy undoes it.
    EventBus.getDefault().register(this)
  }

  override fun sendVerifyCode(
    phone: String,
    areaCode: String,
    lang: String,
    resultAction: (success: Boolean?, errCode: Int?) -> Unit
  ) {
    // random falls in 0..999 and time is in milliseconds; the same pair feeds both signature
    // builders so the content and its hash describe one request.
    val random = (Math.random() * 1000).toInt()
    val time = System.currentTimeMillis()

    // 启动倒计时
    countdown = 60
    view.onCountdownTextUpdate("${countdown}s")
    // Any queued tick is dropped and a single chain starts from the reset value of 60.
    handler.removeMessages(0)
    // The first tick turns 60 into 59; "1s" is the last number shown, and the resend text appears
    // about 60 seconds after sending.
    handler.sendEmptyMessageDelayed(0, 1000)

    // 标记正在提交
    view.showInProgress()
    // Sending stays disabled until the handler reaches zero, either by running out or through
    // resetCountdown.
    view.onSendCodeAvailabilityUpdate(false)

    Logz.tag("PongLoginFlow").d("sendVerifyCode phone=$phone,areaCode=$areaCode")
    RegisterFlowReport.reportPhoneSmsCode(RegisterFlowReport.STATE_REQUEST, phone)
    // 提交请求
    disposable?.let { earlierRequests.add(it) }
    disposable = PongLKitLoginModel.requestSendVerifyCode(
      lang,
      PhoneNumberValidator.formatPhone(areaCode, phone),
      buildSignatureContent(phone, random, time),
      createMd5Signature(phone, random, time)
    )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ resp ->
        // 请求成功

        // 提示消息
        if (!resp.hasPrompt()) {
          // When the response carries no prompt, a toast from getErrorMessage is shown, including
          // the sent notice for rcode 0.
          ToastUtils2.showShortToast(AppContext.getContext(), getErrorMessage(resp.rcode))
        }

        // 回调请求结果
        if (resp.rcode != 0) {
          // A non-zero rcode ends the countdown at once so the user can request again.
          resetCountdown()
          resultAction(false, resp.rcode)
        } else {
          resultAction(true, 0)
        }

        // 标记请求结束
        view.hideProgress()

        Logz.tag("PongLoginFlow").d("sendVerifyCode rCode=${resp.rcode}")
        RegisterFlowReport.reportPhoneSmsCode(if (resp.rcode == 0) RegisterFlowReport.STATE_SUCCESS else RegisterFlowReport.STATE_FAIL, phone, resp.rcode)
      }, { error ->
        // 请求失败
        resetCountdown()

        // 回调失败
        val errorCode = if (error is TaskException) error.errCode else -1
        if (error is TaskException) {
          resultAction(false, error.errCode)
          Logz.tag("PongLoginFlow").d("sendVerifyCode errCode=${error.errCode}")
        } else {
          error.printStackTrace()
          resultAction(false, errorCode)
          Logz.tag("PongLoginFlow").d("sendVerifyCode errCode=-1")
        }

        // logMessage receives the generic network error string for every kind of failure.
        logMessage(getLocalizedString(R.string.fb_network_error))
        // 标记请求结束
        view.hideProgress()
        RegisterFlowReport.reportPhoneSmsCode(RegisterFlowReport.STATE_FAIL, phone, errorCode)
      })
  }

  override fun verifyCode(
    phone: String,
    areaCode: String,
    code: String,
    lang: String,
    resultAction: (success: Boolean?, errCode: Int?) -> Unit
  ) {
    view.showInProgress()
    Logz.tag("PongLoginFlow").d("verifyCode phone=$phone,areaCode=$areaCode")
    // Shares the one disposable field with sendVerifyCode, so a verify started during a pending
    // send parks that send in earlierRequests.
    disposable?.let { earlierRequests.add(it) }
    disposable = PongLKitLoginModel.requestVerifyPhoneCode(
      lang,
      PhoneNumberValidator.formatPhone(areaCode, phone),
      code
    )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ resp ->

        if(resp.hasRcode()) {
          // A response without an rcode triggers no callback and only hides progress.
          if (resp.rcode == 0) {
            // 验证成功，回调结果
            resultAction(true, 0)
          } else {
            resultAction(false, resp.rcode)
            // 其他错误
            ToastUtils2.showShortToast(AppContext.getContext(), when (resp.rcode) {
              // rcode 1 and 2 get the wrong-code and expired messages; any other non-zero value
              // gets the default error.
              1 -> getLocalizedString(R.string.login_verify_code_error)
              2 -> getLocalizedString(R.string.login_verify_code_expired)
              else -> getLocalizedString(R.string.login_verify_account_error_default)
            })
          }

          Logz.tag("PongLoginFlow").d("verifyCode rcode=${resp.rcode}")
        }

        view.hideProgress()
      }, { error ->
        // 错误回调
        if (error is TaskException) {
          resultAction(false, error.errCode)
          Logz.tag("PongLoginFlow").d("verifyCode errorCode=${error.errCode}")
        } else {
          resultAction(false, -1)
          Logz.tag("PongLoginFlow").d("verifyCode errorCode=-1")
        }
        // 错误信息
        ToastUtils2.showShortToast(AppContext.getContext(), getLocalizedString(R.string.login_verify_account_error_default))

        view.hideProgress()
      })
  }

  override fun onDestroy() {
    // A null token removes every queued tick, so no countdown update reaches the view afterwards.
    handler.removeCallbacksAndMessages(null)
    disposable?.dispose()
    // A disposed CompositeDisposable disposes anything added later right away.
    earlierRequests.dispose()
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    super.onDestroy()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveSMSEvent(event: OneTimeCodeEvent) {
    // Only fills the code field; it does not start verifyCode.
    view.updateSMSCode(event.code)
  }

  private fun buildSignatureContent(
    phone: String,
    random: Int,
    time: Long
  ): String {
    // Joins phone, device id, time and random with '+'; phone 5551234, time 1234 and random 427
    // give "5551234+<device id>+1234+427".
    return String.format("%s+%s+%d+%d", phone, DeviceUtils.getDeviceId(), time, random)
  }

  private fun createMd5Signature(
    phone: String,
    random: Int,
    time: Long
  ): String {
    // The hash input uses a different order: device id, random, time, the fixed literal, then
    // phone.
    return Md5Utils.getMD5String(
      String.format("%s+%d+%d+%s+%s", DeviceUtils.getDeviceId(), random, time, "ACME", phone)
    )
  }

  /**
   * Maps send-code rcodes: 0 is the sent notice, and 3 to 6 are request limits per phone, device,
   * day and hour. Unknown values fall back to the default error.
   */
  private fun getErrorMessage(rcode: Int): String {
    return when (rcode) {
      0 -> getLocalizedString(R.string.login_verify_code_sent)
      1 -> getLocalizedString(R.string.login_verify_account_error_default)
      2 -> getLocalizedString(R.string.login_phone_phone_invalid)
      3 -> getLocalizedString(R.string.login_verify_code_phone_request_limited)
      4 -> getLocalizedString(R.string.login_verify_code_device_request_limited)
      5 -> getLocalizedString(R.string.login_verify_code_phone_request_limited_today)
      6 -> getLocalizedString(R.string.login_verify_code_phone_request_limited_hour)
      else -> getLocalizedString(R.string.login_verify_account_error_default)
    }
  }

  private fun resetCountdown() {
    countdown = 0
    // Posts an immediate tick: the handler turns 0 into -1, shows the resend text and re-enables
    // sending. A delayed tick that is already queued still fires and takes the same branch.
    handler.sendEmptyMessage(0)
  }

  private class CountdownHandler(presenter: PongVerifyCodePresenter) :
    Handler(Looper.getMainLooper()) {
    /**
     * The weak reference keeps queued ticks from holding the presenter in memory.
     */
    private val presenterRef = WeakReference(presenter)

    override fun handleMessage(msg: Message) {
      // If the presenter has been collected, the tick is dropped and the chain stops because
      // nothing re-posts it.
      presenterRef.get()?.also { presenter ->
        presenter.countdown--

        if (presenter.countdown <= 0) {
          // 倒计时不再运行
          presenter.view.onCountdownTextUpdate(getLocalizedString(R.string.login_verify_code_resend))
          presenter.view.onSendCodeAvailabilityUpdate(true)
        } else {
          // 继续获取下一秒倒计时
          presenter.view.onCountdownTextUpdate("${presenter.countdown}s")
          // Only this branch re-posts, so the chain ends on the first tick that reaches zero or
          // below.
          sendEmptyMessageDelayed(0, 1000)
        }
      }
    }
  }
}

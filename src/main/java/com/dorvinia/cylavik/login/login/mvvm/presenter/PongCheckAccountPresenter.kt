/*
 * Checks whether a phone number already has an account and reports the outcome to the view.
 * checkAccountIsExist shows progress, sends the request through PongLKitLoginModel and handles the
 * result on the main thread. On success, the rcode becomes one of the view's check statuses, and
 * some statuses also show a message. On error, the code passed to the view is either the
 * TaskException errCode or -1. The presenter keeps one subscription at a time, and onDestroy
 * disposes it.
 */
package com.dorvinia.cylavik.login.login.mvvm.presenter

import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.quasafen.remote.TaskException
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent.ICheckAccountPresenter
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent.ICheckAccountView
import com.dorvinia.cylavik.login.login.mvvm.repository.PongLKitLoginModel
import com.dorvinia.cylavik.lzlogan.Logz

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PongCheckAccountPresenter(
    val view: ICheckAccountView
) : BasePresenter(), ICheckAccountPresenter {

    /**
     * Holds the request now in flight. A new call replaces it, and onDestroy disposes it.
     */
    private var disposable: Disposable? = null

    override fun checkAccountIsExist(phone: String, areaCode: String, lang: String) {
        view.showInProgress()
        Logz.tag("PongLoginFlow")
            .d("checkAccountIsExist phone=$phone,areaCode=$areaCode")
        // Area code and number are passed separately and joined by PhoneNumberValidator.formatPhone
        // just before the request.
        disposable?.dispose()
        // The earlier subscription is disposed before this one is assigned, so only the latest
        // check reports back to the view.
        disposable = PongLKitLoginModel.requestCheckAccountExist(
            lang,
            PhoneNumberValidator.formatPhone(
                areaCode,
                phone
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    var checkStatus = 0
                    // If the response has no rcode, the view gets no result call; only the
                    // progress indicator is hidden.
                    if (it.hasRcode()) {
                        when (it.rcode) {
                            RESULT_NOT_EXIST -> {
                                checkStatus = ICheckAccountView.CHECK_ACCOUNT_NOT_EXIST
                            }
                            RESULT_EXIST -> {
                                checkStatus = ICheckAccountView.CHECK_ACCOUNT_EXIST
                                logMessage(getLocalizedString(R.string.login_phone_other_platform_check_account_exist))

                            }
                            else -> {
                                // Any rcode other than 0 or 1, for example 16, becomes
                                // CHECK_ACCOUNT_FAIL and shows the text chosen by errorMessageOf.
                                checkStatus = ICheckAccountView.CHECK_ACCOUNT_FAIL
                                logMessage(errorMessageOf(it.rcode))
                            }
                        }
                        // The true argument marks that a response arrived, even when checkStatus
                        // is CHECK_ACCOUNT_FAIL.
                        view.onCheckAccountExistResult(true, checkStatus)
                        Logz.tag("PongLoginFlow")
                            .d("checkAccountIsExist rCod=${it.rcode}")
                    }
                    view.hideProgress()
                },
                {

                    // errorCode is used only in the log line; the view receives errCode directly
                    // or the literal -1.
                    var errorCode = -1
                    if (it is TaskException) {
                        it.message?.apply {
                            logMessage(this)
                        }
                        errorCode = it.errCode
                        view.onCheckAccountExistResult(
                            false,
                            it.errCode
                        )
                    } else {
                        view.onCheckAccountExistResult(
                            false,
                            -1
                        )
                    }
                    // This runs for every error, so a TaskException message is followed by the
                    // default error text.
                    logMessage(getLocalizedString(R.string.login_verify_account_error_default))
                    view.hideProgress()
                    Logz.tag("PongLoginFlow").d(
                        "checkAccountIsExist phone=$phone,lang=$lang,errCode=$errorCode"
                    )
                }
            )
    }

    // 按返回码映射提示文案
    private fun errorMessageOf(code: Int): String {
        // This is reached only from the fail branch, so 0 and 1 never arrive here; any code not
        // listed falls back to the default text.
        return when (code){
            16->{
                getLocalizedString(R.string.login_verify_account_banned)
            }
            3 ->{
                getLocalizedString(R.string.login_phone_check_account_appeal)
            }
            2 ->{
                getLocalizedString(R.string.login_phone_check_account_error)
            }
            else ->{
                getLocalizedString(R.string.login_verify_account_error_default)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops a pending response, so no view callbacks run after destroy.
        disposable?.dispose()
    }

    companion object {
        /**
         * These values are compared against rcode in the success handler.
         */
        const val RESULT_NOT_EXIST = 0
        const val RESULT_EXIST = 1
    }
}

/*
 * Declares both sides of the phone identification screen. The View supplies the entered phone
 * code, number and identity code, and it shows outcomes and a send countdown. The Presenter, an
 * IPresenter, checks the account, sends and verifies codes, and logs in.
 */
package com.dorvinia.lizhi.lzauthorize.contract;

import com.dorvinia.lizhi.lzauthorize.presenter.IPresenter;

/**
 * The phone identification screen and its presenter: the number, the SMS code and their checks.
 */
public interface PhoneIdentityContract {

    interface View {
        void setPresenter(Presenter presenter);

        String getPhoneCode();

        String getPhoneNumber();

        String getIdentityCode();

        void onVerifyCodeSuccess(String phone, String code);

        void onVerifyCodeFail(String toast);

        void onCheckAccountExist();

        void onCheckAccountExistFail(String toast);

        void showSendAfterCount(int seconds);

        void showSendBtnAvailable();
    }

    interface Presenter extends IPresenter {
        void checkAccountExistAndSend(String identityCode, String phone);

        void login();

        void sendIdentityCode();

        /**
         * Takes all three values as arguments instead of reading them back from the View.
         */
        void verifyPhoneCode(String phone, String identityCode, String verifyCode);
    }
}

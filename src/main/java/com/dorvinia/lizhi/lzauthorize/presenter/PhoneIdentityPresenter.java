/*
 * Connects the phone-identity screen's view to four use cases: it builds them in the constructor,
 * registers them in onCreate, unregisters them in onDestroy, and forwards the view's actions to
 * them in between. The account check and code verification report back through anonymous
 * listeners, which turn each outcome into a view callback. The code-sending and login cases were
 * given the view directly and report to it themselves. Requests should be made between onCreate
 * and onDestroy, since the use cases shown only receive network results once register has attached
 * them. Every public method wraps its work in a BlockTracer2 enter and exit that carry the same
 * number.
 */
package com.dorvinia.lizhi.lzauthorize.presenter;

import android.app.Activity;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.lizhi.lzauthorize.contract.PhoneIdentityContract;
import com.dorvinia.lizhi.lzauthorize.usecace.CheckAccountExistCase;
import com.dorvinia.lizhi.lzauthorize.usecace.IdentityCodeLoginCase;
import com.dorvinia.lizhi.lzauthorize.usecace.SendIdentityCodeCase2;
import com.dorvinia.lizhi.lzauthorize.usecace.VerifyPhoneCodeCase;

public class PhoneIdentityPresenter implements PhoneIdentityContract.Presenter {

    private PhoneIdentityContract.View view;
    private SendIdentityCodeCase2 identityCodeCase;
    private IdentityCodeLoginCase loginCase;
    private CheckAccountExistCase accountExistCase;
    private VerifyPhoneCodeCase verifyPhoneCodeCase;

    /**
     * The send-code and login cases get the view, and login also the activity, so they can report
     * results on their own; the account and verify cases report only through the listener passed
     * with each call.
     */
    public PhoneIdentityPresenter(Activity activity, PhoneIdentityContract.View view) {
        this.view = view;
        identityCodeCase = new SendIdentityCodeCase2(view);
        loginCase = new IdentityCodeLoginCase(activity, view);
        accountExistCase = new CheckAccountExistCase();
        verifyPhoneCodeCase = new VerifyPhoneCodeCase();
    }

    @Override
    public void checkAccountExistAndSend(String identityCode, String phone) {
        BlockTracer2.enter(62634);
        accountExistCase.checkAccountExist(identityCode, phone, new CheckAccountExistCase.CheckAccountExistListener() {
            @Override
            public void onCheckAccountExist() {
                BlockTracer2.enter(62576);
                view.onCheckAccountExist();
                BlockTracer2.exit(62576);
            }

            @Override
            public void onCheckAccountExistFail(int rcode, String errorMsg) {
                BlockTracer2.enter(62578);
                view.onCheckAccountExistFail(errorMsg);
                BlockTracer2.exit(62578);
            }

            @Override
            public void onCheckAccountNotExist() {
                // Only the not-exist outcome sends a code here, so the automatic send happens just
                // for phones without an account.
                BlockTracer2.enter(62577);
                identityCodeCase.sendIdentityCode();
                BlockTracer2.exit(62577);
            }

            @Override
            public void onConnectionError(int sceneType, int errType, String errorMsg) {
                // Connection errors reuse the account-check failure callback; the scene type and
                // error type are dropped and only the message reaches the view.
                BlockTracer2.enter(62579);
                view.onCheckAccountExistFail(errorMsg);
                BlockTracer2.exit(62579);
            }
        });
        BlockTracer2.exit(62634);
    }

    @Override
    public void login() {
        BlockTracer2.enter(62633);
        loginCase.login();
        BlockTracer2.exit(62633);
    }

    @Override
    public void onCreate() {
        BlockTracer2.enter(62630);
        identityCodeCase.register();
        loginCase.register();
        accountExistCase.register();
        verifyPhoneCodeCase.register();
        BlockTracer2.exit(62630);
    }

    @Override
    public void onDestroy() {
        BlockTracer2.enter(62631);
        identityCodeCase.unregister();
        loginCase.unregister();
        accountExistCase.unregister();
        verifyPhoneCodeCase.unregister();
        BlockTracer2.exit(62631);
    }

    @Override
    public void sendIdentityCode() {
        BlockTracer2.enter(62632);
        identityCodeCase.sendIdentityCode();
        BlockTracer2.exit(62632);
    }

    @Override
    public void verifyPhoneCode(String phone, final String identityCode, final String verifyCode) {
        BlockTracer2.enter(62635);
        verifyPhoneCodeCase.verifyCode(phone, identityCode, verifyCode, new VerifyPhoneCodeCase.VerifyPhoneCodeListener() {
            @Override
            public void onVerifyCodeFail(int errorCode, String errorMsg) {
                BlockTracer2.enter(62592);
                view.onVerifyCodeFail(errorMsg);
                BlockTracer2.exit(62592);
            }

            @Override
            public void onVerifyCodeSuccess() {
                BlockTracer2.enter(62591);
                view.onVerifyCodeSuccess(identityCode, verifyCode);
                BlockTracer2.exit(62591);
            }
        });
        BlockTracer2.exit(62635);
    }
}

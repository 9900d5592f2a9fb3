/*
 * Base for screens that send the user to a login flow and react to its result. intentForLogin
 * starts the login entrance through the login module service, using BASE_RETRUN_LOGIN unless the
 * caller passes a request code. onActivityResult treats BASE_RETRUN_REGISTER and BASE_RETRUN_LOGIN
 * alike: on result code 2 it reports an event and reopens the host screen by phone, by mail or by
 * default, again with BASE_RETRUN_LOGIN.
 */
package com.dorvinia.cylavik.common.base.views.activitys;

import android.content.Intent;
import android.os.Bundle;

import app.router.HostNavigator;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.ILoginModuleService;

public class NeedLoginOrRegisterActivity extends BaseActivity {

    public final static int REQUEST_FROM_PHONE_REGISTER = 1;

    /**
     * Only BASE_RETRUN_REGISTER and BASE_RETRUN_LOGIN are handled in this class; the other codes
     * get no handling here.
     */
    public final static int BASE_RETRUN_REGISTER = 0x1001;
    public final static int BASE_RETRUN_LOGIN = 0x1002;
    public final static int BASE_RETURN_SUBSCRIBE = 0x1003;
    public final static int BASE_RETURN_SUBSCRIBE_FROM_EXIT_DIALOG_EXIT = 0x1004;
    public final static int BASE_RETURN_SUBSCRIBE_FROM_EXIT_DIALOG_MINIMIZE = 0x1005;
    public final static int BASE_RETURN_SUBSCRIBE_FROM_FINISH_DIALOG = 0x1006;

    /**
     * Read from ModuleServiceUtil once, when the activity object is constructed, not looked up on
     * each call.
     */
    private ILoginModuleService loginService = ModuleServiceUtil.LoginService.loginModuleService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(52241);
        super.onCreate(savedInstanceState);
        BlockTracer2.exit(52241);
    }

    public void intentForLogin() {
        BlockTracer2.enter(52242);
        loginService.loginEntranceUtilStartActivityForResult(this, BASE_RETRUN_LOGIN);
        BlockTracer2.exit(52242);
    }

    /**
     * A code other than the two handled below gets no handling from this class's onActivityResult.
     */
    public void intentForLogin(int requestcode) {
        BlockTracer2.enter(52243);
        loginService.loginEntranceUtilStartActivityForResult(this, requestcode);
        BlockTracer2.exit(52243);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BlockTracer2.enter(52244);
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through untouched, leaving them to subclasses that override
        // this and call super.
        switch (requestCode) {
            case BASE_RETRUN_REGISTER:
                // Only result code 2 is acted on; RESULT_OK (-1), RESULT_CANCELED (0) and any
                // other code are ignored.
                if (resultCode == 2) {
                    BaseEventReporterKt.reportEvent("EVENT_SETTING_LOGIN ", null, false);
                    // kFrom true takes the phone path with kPhone, while false or absent takes the
                    // mail path with kMail. With no Intent at all, the default host screen opens.
                    if (data != null) {
                        if (data.getBooleanExtra("kFrom", false)) {
                            // Reopening with BASE_RETRUN_LOGIN routes the next result into the
                            // second case below.
                            HostNavigator.openByPhone(this, data.getStringExtra("kPhone"), BASE_RETRUN_LOGIN);
                        } else {
                            HostNavigator.openByMail(this, data.getStringExtra("kMail"), BASE_RETRUN_LOGIN);
                        }
                    } else {
                        HostNavigator.openHostDefault(this, BASE_RETRUN_LOGIN);
                    }
                }
                break;
            case BASE_RETRUN_LOGIN:
                if (resultCode == 2) {
                    BaseEventReporterKt.reportEvent("EVENT_SETTING_LOGIN ", null, false);
                    if (data != null) {
                        if (data.getBooleanExtra("kFrom", false)) {
                            HostNavigator.openByPhone(this, data.getStringExtra("kPhone"), BASE_RETRUN_LOGIN);
                        } else {
                            HostNavigator.openByMail(this, data.getStringExtra("kMail"), BASE_RETRUN_LOGIN);
                        }
                    } else {
                        HostNavigator.openHostDefault(this, BASE_RETRUN_LOGIN);
                    }
                }
                break;
        }
        BlockTracer2.exit(52244);
    }

}

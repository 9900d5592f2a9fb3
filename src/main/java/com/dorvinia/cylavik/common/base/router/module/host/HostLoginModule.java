/*
 * Opens LoginActivity under the login path. The one-argument constructor puts no extras. The other
 * constructor puts the phone number and the email, each only when StringUtils.isEmpty reports it
 * as not empty. KEY_FROM and the TYPE_ constants are not put by either constructor.
 */
package com.dorvinia.cylavik.common.base.router.module.host;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.module.BaseRouterModule;
import com.dorvinia.cylavik.common.base.router.provider.host.ILoginModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IUserModuleService;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

/**
 * Description ：登录页跳转
 */
public class HostLoginModule extends BaseRouterModule {
    public final static int TYPE_PRIMARY = 1;
    public final static int TYPE_SECONDARY = 2;

    public static final int TYPE_CODE_100 = 100;
    public static final int TYPE_CODE_101 = 101;

    //电话
    public static final String KEY_PHONE = "kPhone";
    //邮箱
    public static final String KEY_MAIL = "kMail";
    //跳转来源
    public static final String KEY_FROM = "kFrom";


    public HostLoginModule(Context context) {
        super(context);
        IUserModuleService userModuleService = ModuleServiceUtil.UserService.userModuleService;
    }

    /**
     * 登录页
     */
    public HostLoginModule(Context context, String phoneNumber, String eamilAdress) {
        super(context);
        // A value that StringUtils.isEmpty treats as empty is skipped, so KEY_PHONE is absent from
        // the bundle rather than holding an empty string.
        if (!StringUtils.isEmpty(phoneNumber)) {
            bundleBuilder.putString(KEY_PHONE, phoneNumber);
        }
        // KEY_MAIL is checked independently, so the bundle may hold the phone, the email, both or
        // neither.
        if (!StringUtils.isEmpty(eamilAdress)) {
            bundleBuilder.putString(KEY_MAIL, eamilAdress);
        }
        ILoginModuleService loginModuleService = ModuleServiceUtil.LoginService.loginModuleService;
    }


    @Override
    protected String getModuleName() {
        return LOGIN_PATH;
    }

    @Override
    protected String getActivityName() {
        return "LoginActivity";
    }

    @Override
    public int getRequestCode() {
        // navigateForResult passes this 0 to the router as the request code.
        return 0;
    }

}

/*
 * Opens UserPlusHomeActivity under the user path for a single user id. One constructor adds a
 * source string and the other adds a slide-to-top flag. A bundle built by either one therefore
 * never holds both KEY_SOURCE and KEY_SLIDE_TO_TOP. KEY_ANIM_TYPE is not put by either
 * constructor.
 */
package com.dorvinia.cylavik.common.base.router.module.host;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.module.BaseRouterModule;
import com.dorvinia.cylavik.common.base.router.provider.host.IUserModuleService;

public class HostUserPlusHomeModule extends BaseRouterModule {

    public final static String USER_ID = "user_id";
    public final static String KEY_SLIDE_TO_TOP = "key_extra_tag_is_slide_to_top";
    public final static String KEY_SOURCE = "key_source";
    public final static String KEY_ANIM_TYPE = "key_anim_type";

    public HostUserPlusHomeModule(Context context, long userId, String source) {
        super(context);
        // The user id is stored as given, with no positive check like the one HostLiveStudioModule
        // applies to the program id.
        bundleBuilder.putLong(USER_ID, userId);
        // The source is put without the emptiness check that HostLoginModule uses for its strings.
        bundleBuilder.putString(KEY_SOURCE, source);
        IUserModuleService iUserModuleService = ModuleServiceUtil.UserService.userModuleService;
    }

    public HostUserPlusHomeModule(Context context, long userId, boolean isSlideToTop) {
        super(context);
        // Chained form of the same puts; the boolean sits under the long key string held in
        // KEY_SLIDE_TO_TOP.
        bundleBuilder.putLong(USER_ID, userId).putBoolean(KEY_SLIDE_TO_TOP, isSlideToTop);
        IUserModuleService iUserModuleService = ModuleServiceUtil.UserService.userModuleService;
    }


    @Override
    protected String getModuleName() {
        return USER_PATH;
    }

    @Override
    protected String getActivityName() {
        return "UserPlusHomeActivity";
    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}

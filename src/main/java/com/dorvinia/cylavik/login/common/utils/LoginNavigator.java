/*
 * Checks whether the user is logged in by reading primary session storage, and opens the login
 * screen. The login screen's Intent comes from the login module service and is started either
 * plainly or for a result.
 */
package com.dorvinia.cylavik.login.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

public class LoginNavigator {

  public static final int OPTION_ONE = 1;
  public static final int OPTION_TWO = 2;
  public static final int OPTION_THREE = 3;

  /**
   * 是否登陆完成
   */
  public static boolean isLoggedIn() {
    // A missing storage counts as logged out, and so does a session that exists but fails
    // isSessionValid. Each return first ends the tracer, so every start has a matching end.
    BlockTracer2.start(85164);
    SessionDBHelper sessionDBHelper = SessionStorage.getPrimary();
    if (sessionDBHelper == null) {
      BlockTracer2.end(85164);
      return false;
    }

    if (sessionDBHelper.hasSession() && sessionDBHelper.isSessionValid()) {
      BlockTracer2.end(85164);
      return true;
    }
    BlockTracer2.end(85164);
    return false;
  }

  public static void startLoginActivity(Context context) {
    // A null context makes this return quietly, and a null Intent from the login module means no
    // screen is opened.
    BlockTracer2.start(85163);
    if (context == null) {
      BlockTracer2.end(85163);
      return;
    }
    Intent pongLoginActivity = ModuleServiceUtil.LoginService.loginModuleService
        .getPongLoginActivity(context);
    if (pongLoginActivity != null) {
      context.startActivity(pongLoginActivity);
    }
    BlockTracer2.end(85163);
  }

  /**
   * 跳转到登录页
   */
  public static void startLoginActivityForResult(Activity activity, int requestCode) {
    // Android returns requestCode to the activity's onActivityResult when the login screen
    // finishes with a result.
    BlockTracer2.start(85162);
    if (activity == null) {
      BlockTracer2.end(85162);
      return;
    }
    Intent pongLoginActivity = ModuleServiceUtil.LoginService.loginModuleService
        .getPongLoginActivity(activity);
    if (pongLoginActivity != null) {
      activity.startActivityForResult(pongLoginActivity, requestCode);
    }
    BlockTracer2.end(85162);
  }
}

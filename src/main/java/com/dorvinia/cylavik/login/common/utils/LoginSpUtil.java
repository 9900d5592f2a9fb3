/*
 * Stores login details in the private SharedPreferences file "login_information" under the keys
 * loginType, loginAvatar, loginName and loginAccount. Each accessor catches any exception and logs
 * it through Logz, so a failure becomes a default value or a skipped write instead of a crash.
 * Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.dorvinia.cylavik.login.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

public class LoginSpUtil {

  /**
   * Same value that LoginDispatcher passes to saveLoginInfo after a login.
   */
  public static final int LOGIN_TYPE_DEFAULT = 1;

  private static final String PREFS_NAME = "login_information";

  public static int getLoginType(Context context) {
    BlockTracer2.start(85166);
    // Returns 0 when the key was never written, after clearLoginInfo, or when reading throws.
    int loginType = 0;
    try {
      SharedPreferences sharedPreferences = context
          .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      loginType = sharedPreferences.getInt("loginType", 0);
    } catch (Exception e) {
      Logz.error(e);
      BlockTracer2.end(85166);
      return 0;
    }
    BlockTracer2.end(85166);
    return loginType;
  }

  public static void saveLoginInfo(Context context, int loginType, String loginUserHead,
      String loginName, String loginAccount) {
    BlockTracer2.start(85171);
    // The values are logged before any of them are checked.
    Logz.debug("LoginSPUtil saveLoginInfo type=%s , url=%s , name=%s , account=%s ", loginType,
        loginUserHead, loginName, loginAccount);
    saveLoginType(context, loginType);
    // Empty values are skipped so earlier entries survive. For example, saveLoginInfo(ctx, 1, "",
    // "nick", "") writes only the type and the name.
    if (!StringUtils.isEmpty(loginUserHead)) {
      saveLoginAvatar(context, loginUserHead);
    }
    if (!StringUtils.isEmpty(loginName)) {
      saveLoginName(context, loginName);
    }
    if (!StringUtils.isEmpty(loginAccount)) {
      saveLoginAccount(context, loginAccount);
    }
    BlockTracer2.end(85171);
  }

  public static void saveLoginType(Context context, int loginType) {
    BlockTracer2.start(85165);
    try {
      SharedPreferences sharedPreferences = context
          .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      // apply gives no success result, so a failed disk write is not reported here.
      sharedPreferences.edit().putInt("loginType", loginType).apply();
    } catch (Exception e) {
      Logz.error(e);
    }
    BlockTracer2.end(85165);
  }

  public static void saveLoginAvatar(Context context, String avatar) {
    BlockTracer2.start(85167);
    try {
      SharedPreferences sharedPreferences = context
          .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      sharedPreferences.edit().putString("loginAvatar", avatar).apply();
    } catch (Exception e) {
      Logz.error(e);
    }
    BlockTracer2.end(85167);
  }

  public static void saveLoginName(Context context, String name) {
    BlockTracer2.start(85168);
    try {
      SharedPreferences sharedPreferences = context
          .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      sharedPreferences.edit().putString("loginName", name).apply();
    } catch (Exception e) {
      Logz.error(e);
    }
    BlockTracer2.end(85168);
  }

  public static void saveLoginAccount(Context context, String account) {
    BlockTracer2.start(85169);
    try {
      SharedPreferences sharedPreferences = context
          .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      sharedPreferences.edit().putString("loginAccount", account).apply();
    } catch (Exception e) {
      Logz.error(e);
    }
    BlockTracer2.end(85169);
  }

  public static String getLoginAccount(Context context) {
    String phone = "";
    BlockTracer2.start(85170);
    try {
      SharedPreferences sharedPreferences = context
          .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      // Returns "" when the account is unset but null if reading throws, so callers must handle
      // both.
      phone = sharedPreferences.getString("loginAccount", "");
    } catch (Exception e) {
      Logz.error(e);
      BlockTracer2.end(85170);
      return null;
    }
    BlockTracer2.end(85170);
    return phone;
  }

  public static void clearLoginInfo(Context context) {
    BlockTracer2.start(85172);
    try {
      SharedPreferences sharedPreferences = context
          .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      // Removes all four keys at once. A later getLoginType then returns 0.
      sharedPreferences.edit().clear().apply();
    } catch (Exception e) {
      Logz.error(e);
    }
    BlockTracer2.end(85172);
  }
}

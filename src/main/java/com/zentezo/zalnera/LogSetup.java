/*
 * Configures Logz with the debug flag, build code, device id and channel. When a logged-in session
 * exists it also attaches the current user id and session info, and it always switches LegacyLog
 * on locally and remotely.
 */
package com.zentezo.zalnera;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.commonbusiness.db.database.DatabaseManager;
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils;
import com.dorvinia.cylavik.common.AppConstants;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

public class LogSetup {
  @SuppressLint("LogUsage")
  public void initLogging(Context context) {
    BlockTracer2.enter(1801);
    Logz.setDebug(AppDebugFlags.debug);
    Logz.init(context, String.valueOf(AppConstants.buildCode), AppUtils.INSTANCE
        .getDeviceId(), AppInfo.channel);
    DatabaseManager db = AppManager.getAccountStorage();
    // Either the account storage or its session helper can be null, or no user may be logged in.
    // In each of these cases no user id or session info is set, and the rest of the setup still
    // runs.
    SessionDBHelper sessionDbHelper = null;
    if (db != null) {
      sessionDbHelper = db.getSessionDbHelper();
    }
    if (sessionDbHelper != null && sessionDbHelper.isLoggedIn()) {
      Logz.setUserId(sessionDbHelper.getCurrentUid());
      // If getValue yields anything but a String, this cast throws ClassCastException; a null
      // value passes through.
      Logz.setSessionInfo((String) sessionDbHelper.getValue(70));
    }
    // LegacyLog is enabled whatever the login state, and only after Logz has been set up.
    LegacyLog.getConfig().setEnabled(true);
    LegacyLog.getConfig().setRemoteEnabled(true);
    BlockTracer2.exit(1801);
  }
}

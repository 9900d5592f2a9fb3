/*
 * Lazily creates and starts one named background HandlerThread with a Handler bound to its Looper,
 * so work posted through getHandler runs on that thread in order. getInstance is synchronized, so
 * concurrent first calls build only one thread; setup also fetches the system NotificationManager.
 */
package com.dorvinia.cylavik.commonbusiness.manager.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class NotificationThread extends HandlerThread {

  private NotificationManager notificationManager;
  private static NotificationThread instance;
  private Handler handler;

  public synchronized final static NotificationThread getInstance() {
    BlockTracer2.enter(74786);
    if (instance == null) {
      instance = new NotificationThread();
      // start must come before init2, because getLooper returns null for a thread that has not
      // started and otherwise waits until the new thread's Looper exists.
      instance.start();
      instance.init2();
    }
    NotificationThread thread = instance;
    BlockTracer2.exit(74786);
    return thread;
  }

  private void init2() {
    BlockTracer2.enter(74787);
    notificationManager = (NotificationManager) AppContext.getContext()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    handler = new Handler(getLooper());
    LegacyLog.debug("method:init() finish");
    BlockTracer2.exit(74787);
  }

  private NotificationThread() {
    super(NotificationThread.class.getCanonicalName());
  }

  public Handler getHandler() {
    return handler;
  }
}

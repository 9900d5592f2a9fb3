/*
 * Extends the base application delegate: the constructor starts an "init" looper thread and
 * publishes a handler for it, and onCreate, after the base setup, stores whether the app is
 * debuggable, records the main thread id, starts the app shell and fills the web function table.
 * It then passes the same debug flag to the environment settings.
 */
package com.dorvinia.cylavik;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.HandlerThread;

import com.zentezo.component.basetool.env.Environments;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.MainThreadUtils;

import app.startup.ShellStartupManager;
import com.dorvinia.cylavik.page.json.js.functions.JSFunctionBridge;

public class AppApplicationLike extends BaseApplicationLike {
  public static Handler initHandler;

  public AppApplicationLike(Application application) {
    super(application);
    HandlerThread initThread = new HandlerThread("init");
    initThread.start();
    // Each construction replaces this static handler; work posted to it runs one task at a time on
    // the "init" thread.
    initHandler = new Handler(initThread.getLooper());
  }

  @Override public void onCreate() {
    BlockTracer2.enter(363);
    super.onCreate();
    // The bit comes from the manifest's debuggable attribute, so release installs read false here.
    AppDebugFlags.enabled = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    MainThreadUtils.setMainThreadId(Thread.currentThread().getId());
      ShellStartupManager.startAppShell();
    // Fills the web bridge's function table, with the functions that the modules register.
    JSFunctionBridge.init();


    Environments.setFlashDebugMode(AppDebugFlags.enabled);
    BlockTracer2.exit(363);
  }

}

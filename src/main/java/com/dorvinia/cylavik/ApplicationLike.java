package com.dorvinia.cylavik;

import android.app.Application;
import android.content.res.Configuration;

/**
 * The part of the application that AppShell hands its lifecycle to: AppShell creates it in its
 * constructor and forwards create, configuration, low-memory, trim and terminate events.
 */
public abstract class ApplicationLike {
  protected final Application application;

  public ApplicationLike(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }

  public void onCreate() {
  }

  public void onConfigurationChanged(Configuration newConfig) {
  }

  public void onLowMemory() {
  }

  public void onTrimMemory(int level) {
  }

  public void onTerminate() {
  }
}

package com.dorvinia.cylavik;

import android.app.Application;

/** The base of the program's ApplicationLike: holds the application that AppShell hands in. */
public abstract class BaseApplicationLike extends ApplicationLike {

  public BaseApplicationLike(Application application) {
    super(application);
  }
}

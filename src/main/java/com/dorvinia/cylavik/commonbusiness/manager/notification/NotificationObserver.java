package com.dorvinia.cylavik.commonbusiness.manager.notification;

import android.content.Context;

/**
 * Observers are kept in hash sets, so equals and hashCode decide what counts as the same observer.
 */
public interface NotificationObserver {
  /**
   * called when the observed notification is fired
   */
  void onNotify(String notificationName, Object obj);

  /**
   * Context used to find the observers to remove
   */
  Context getObserverContext();
}

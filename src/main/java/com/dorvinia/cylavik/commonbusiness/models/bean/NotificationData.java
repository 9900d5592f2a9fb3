package com.dorvinia.cylavik.commonbusiness.models.bean;

import android.app.PendingIntent;

import com.dorvinia.cylavik.common.base.models.bean.action.Action;

/**
 * One system notification that PushNotificationHelper shows: its texts, the type of its layout
 * (plain, with a big image, with one or two buttons), the buttons' texts and actions, and the ids
 * the push reports carry. The push extras may carry it as JSON; the pending intent is set in code.
 */
public class NotificationData {
    public String title;
    public String body;
    /** The notification's id (an int or a long); its hash is the system notification id. */
    public Number notifyId;
    public transient PendingIntent pendingIntent;
    public int notificationType;
    public String bigImageUrl;
    public String btnTextOne;
    public String btnTextTwo;
    public Action actionOne;
    public Action actionTwo;
    public String tacticsId;
    public String pushId;
}

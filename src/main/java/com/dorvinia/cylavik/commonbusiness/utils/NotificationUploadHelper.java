/*
 * Turns the outcome of a batch of uploads into one result notification. Two static sets hold the
 * IDs of failed and succeeded uploads, and the code here only reads and clears them. When
 * notifyUploadResult runs, or when onUploadFinished finds the task queue already empty, the
 * ongoing summary notification is cancelled. A failed notification is then shown if any ID failed,
 * otherwise a success notification if any succeeded. Both sets are then emptied, so the next batch
 * counts from zero, and tapping either result opens the entry activity through buildLaunchIntent.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class NotificationUploadHelper {

    /**
     * Fixed notification IDs: posting again under the same ID replaces the earlier notification
     * instead of adding one. The success and failed IDs also serve as PendingIntent request codes.
     */
    private static final int UPLOAD_SUMMARY_NOTIFICATION_ID = 3857;
    private static final int SUCCESS_NOTIFICATION_ID = 3858;
    private static final int FAILED_NOTIFICATION_ID = 3859;
    /**
     * Sets, so an ID reported twice is counted once; the counts shown in the messages are these
     * sizes.
     */
    private static final Set<Long> successIds = new HashSet<>();
    private static final Set<Long> failedIds = new HashSet<>();

    /**
     * Targets the entry activity by explicit class name and carries the draft list activity's
     * ComponentName as a parcelable extra under "component_name". FLAG_ACTIVITY_NEW_TASK is set
     * because the activity is started from the application context, not from an activity.
     */
    private static Intent buildLaunchIntent() {
        BlockTracer2.begin(76742);
        Intent intent = new Intent();
        ComponentName topActivityComponentName = new ComponentName(AppContext.getContext(), "com.dorvinia.cylavik.activities.EntryPointActivity");
        intent.setComponent(topActivityComponentName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = new ComponentName(AppContext.getPackageName(),"com.dorvinia.cylavik.activities.fm.DraftListActivity");
        intent.putExtra("component_name",componentName);
        BlockTracer2.end(76742);
        return intent;
    }

    /**
     * Failure outranks success: with 2 failed and 5 succeeded IDs, only the failed notification is
     * posted, with a count of 2. Because both sets are cleared afterwards, a second call with no
     * new IDs posts nothing.
     */
    public static void notifyUploadResult() {
        BlockTracer2.begin(76746);
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(UPLOAD_SUMMARY_NOTIFICATION_ID);
        if (failedIds.size() > 0) {
            showFailedNotification();
        } else if (successIds.size() > 0) {
            showSuccessNotification();
        }
        failedIds.clear();
        successIds.clear();
        BlockTracer2.end(76746);
    }

    private static void showFailedNotification() {
        BlockTracer2.begin(76744);
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(UPLOAD_SUMMARY_NOTIFICATION_ID);
        if (failedIds.size() > 0) {
            String title = StringUtilsKt.getLocalizedString(R.string.noti_uploaded_failed_title);
            String msg = StringUtilsKt.getLocalizedFormatString(R.string.noti_uploaded_failed_msg, failedIds.size());
            Context context = AppContext.getContext();
            Context launchContext = AppContext.getContext();
            Intent launchIntent = buildLaunchIntent();
            // The analytics push-tracking hooks receive the same context, request code, intent and
            // flags as PendingIntent.getActivity. FLAG_UPDATE_CURRENT refreshes the extras of an
            // existing PendingIntent under this request code.
            PushAutoTrackHelper.hookIntentGetActivity(launchContext, FAILED_NOTIFICATION_ID, launchIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getActivity(launchContext, FAILED_NOTIFICATION_ID, launchIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, launchContext, FAILED_NOTIFICATION_ID,
                    launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationUtils.showNotificationAsync(context, FAILED_NOTIFICATION_ID, true, title, msg, pendingIntent);
        } else {
            // With no failures, a failed notification left from an earlier batch is removed.
            notificationManager.cancel(FAILED_NOTIFICATION_ID);
        }
        BlockTracer2.end(76744);
    }


    private static void showSuccessNotification() {
        BlockTracer2.begin(76743);
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(UPLOAD_SUMMARY_NOTIFICATION_ID);
        if (successIds.size() > 0) {
            String title = StringUtilsKt.getLocalizedString(R.string.noti_uploaded_success_title);
            String msg = StringUtilsKt.getLocalizedFormatString(R.string.noti_uploaded_success_msg, successIds.size());
            Context context = AppContext.getContext();
            Context launchContext = AppContext.getContext();
            Intent launchIntent = buildLaunchIntent();
            PushAutoTrackHelper.hookIntentGetActivity(launchContext, SUCCESS_NOTIFICATION_ID, launchIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // Both launch intents name the same component, so Intent.filterEquals treats them as
            // equal; only the distinct request code keeps this PendingIntent apart from the failed
            // one.
            PendingIntent pendingIntent = PendingIntent.getActivity(launchContext, SUCCESS_NOTIFICATION_ID, launchIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, launchContext, SUCCESS_NOTIFICATION_ID,
                    launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationUtils.showNotificationAsync(context, SUCCESS_NOTIFICATION_ID, true, title, msg, pendingIntent);
        } else {
            notificationManager.cancel(SUCCESS_NOTIFICATION_ID);
        }
        BlockTracer2.end(76743);
    }

    /**
     * Removes only the summary notification; success and failed notifications stay.
     */
    public static void cancelUploadNotification() {
        BlockTracer2.begin(76745);
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(UPLOAD_SUMMARY_NOTIFICATION_ID);
        BlockTracer2.end(76745);
    }

    public static void reset() {

    }

    /**
     * Synchronized, so two calls of this method never interleave the poll and the clear. It
     * removes the head of the caller's queue and notifies only if nothing was removed and the
     * queue is empty. Example: with one task left, this call removes it and returns without
     * notifying; the next call, on the empty queue, posts the result and clears both sets.
     */
    public static synchronized void onUploadFinished(LinkedList<BaseUpload> taskQueue) {
        BlockTracer2.begin(76741);
        LegacyLog.debug("showFinishNotification mFailedList size=%s,mSuccessList size=%s", failedIds.size(), successIds.size());
        BaseUpload baseUploadRemove = taskQueue.poll();
        if (baseUploadRemove == null && taskQueue.size() <= 0) {
            if (failedIds.size() > 0) {
                showFailedNotification();
            } else if(successIds.size() > 0) {
                showSuccessNotification();
            }
            failedIds.clear();
            successIds.clear();
        }
        BlockTracer2.end(76741);
    }
}

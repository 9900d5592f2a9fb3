// Host set-up (test scope): ActivityManager.getRunningTasks, which the Robolectric host answers with an
// empty list, reports the app's own task as a phone does for an app's own tasks: its screens in the
// order they were started or brought to the front, the top one the latest that is neither finishing nor
// destroyed. ShadowHostInstrumentation has the app's task followed from the application's start; tasks
// that a test sets itself (setTasks) stand.
package host;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@Implements(ActivityManager.class)
public class ShadowHostActivityManager extends ShadowActivityManager {
    /** The app's screens, the one last brought to the front last. */
    private static final List<Activity> task = new CopyOnWriteArrayList<>();

    static void followTasksOf(Application app) {
        task.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                task.add(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                task.remove(activity);
                task.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                task.remove(activity);
            }
        });
    }

    @Implementation
    @Override
    protected List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> set = super.getRunningTasks(maxNum);
        if (!set.isEmpty() || maxNum < 1) {
            return set;
        }
        List<Activity> open = new ArrayList<>();
        for (Activity activity : task) {
            if (!activity.isFinishing() && !activity.isDestroyed()) open.add(activity);
        }
        if (open.isEmpty()) {
            return Collections.emptyList();
        }
        Activity top = open.get(open.size() - 1);
        ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
        info.taskId = top.getTaskId();
        info.topActivity = top.getComponentName();
        info.baseActivity = open.get(0).getComponentName();
        info.numActivities = open.size();
        info.numRunning = open.size();
        return Collections.singletonList(info);
    }
}

/*
 * Tracks the app's live activities in two static collections: an unordered set used to look up and
 * finish activities by class name, and an insertion-ordered list used to finish everything opened
 * after a given activity. Callers register each activity with addActivity and drop it with
 * removeActivity, which also records the removed activity's simple class name. The current
 * activity is found by asking the system for the top task's top activity class name, then picking
 * a resumed instance of that class, read through reflection. Most methods are wrapped in
 * MethodTracer enter/exit calls, each with its own id.
 */
package com.dorvinia.cylavik.common.managers;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
    /**
     * Holder class, so the single instance is built when getInstance first touches it.
     */
    private static class InstanceHolder {
        private static ActivityStack instance = new ActivityStack();
    }

    /**
     * Static, so shared by everything in the process; the constructor replaces both with fresh
     * empty collections when the single instance is built.
     */
    private static HashSet<Activity> allActivities = new HashSet<Activity>();
    private static LinkedList<Activity> activityStack = new LinkedList<Activity>();

    /**
     * Null until removeActivity gets a non-null activity or setLastActivityName is called.
     */
    private String lastActivityName;

    private ActivityStack() {
        allActivities = new HashSet<Activity>();
        activityStack = new LinkedList<Activity>();
    }

    public static ActivityStack getInstance() {
        MethodTracer.enter(61266);
        ActivityStack instance = InstanceHolder.instance;
        MethodTracer.exit(61266);
        return instance;
    }

    /**
     * this method maybe incorrect: it looks like a getTopActivity, but not limited current process
     */
    public Activity getCurrentActivity() {
        MethodTracer.enter(61270);
        // If the top class name can't be read, this list is empty and the method returns null.
        List<Activity> activityList = findActivitiesByClassName(getTopActivityClassName());
        try {
            // Reads Activity's private mResumed flag by reflection; any failure here is logged and
            // the fallback below is used.
            Field filed = Activity.class.getDeclaredField("mResumed");
            filed.setAccessible(true);
            Iterator<Activity> iterator = activityList.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                Boolean resumed = (Boolean) filed.get(activity);
                if (resumed) {
                    MethodTracer.exit(61270);
                    return activity;
                }
            }
        } catch (Exception exception) {
            LegacyLog.warn(exception);
        }
        // Fallback when no match reports resumed: the first match in HashSet order, which follows
        // no insertion order.
        Activity result = activityList.isEmpty() ? null : activityList.get(0);
        MethodTracer.exit(61270);
        return result;
    }

    public List<Activity> getActivitiesByClass(Class<? extends Activity> clazz) {
        MethodTracer.enter(61269);
        List<Activity> activities = findActivitiesByClassName(clazz.getName());
        MethodTracer.exit(61269);
        return activities;
    }

    private List<Activity> findActivitiesByClassName(String name) {
        MethodTracer.enter(61272);
        List<Activity> activities = new LinkedList<Activity>();

        // Compares fully qualified names exactly, so subclasses of the wanted class are not
        // returned.
        for (Activity activity : allActivities) {
            if (activity.getClass().getName().equals(name)) {
                activities.add(activity);
            }
        }
        MethodTracer.exit(61272);
        return activities;
    }

    private String getTopActivityClassName(){
        MethodTracer.enter(61271);
        try {
            ActivityManager activityManager = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);//Context.ACTIVITY_SERVICE
            // Asks for only the most recent task; the checks below treat an empty list or a
            // missing top activity as no answer.
            List<ActivityManager.RunningTaskInfo> runningTasksInfo = activityManager.getRunningTasks(1);
            if (runningTasksInfo != null && runningTasksInfo.size() > 0 &&
                    runningTasksInfo.get(0) != null && runningTasksInfo.get(0).topActivity != null) {
                String className = runningTasksInfo.get(0).topActivity.getClassName();
                MethodTracer.exit(61271);
                return className;
            }
        } catch (Exception e) {
            MethodTracer.exit(61271);
            return "";
        }
        MethodTracer.exit(61271);
        return "";
    }

    /**
     * 将 Activity 入栈
     */
    public void addActivity(Activity activity) {
        MethodTracer.enter(61267);
        // Adding the same activity twice keeps one copy in the set but two entries in the ordered
        // list.
        allActivities.add(activity);
        activityStack.add(activity);
        MethodTracer.exit(61267);
    }

    public void removeActivity(Activity activity) {
        MethodTracer.enter(61268);
        // A null activity leaves lastActivityName unchanged but is still passed to both removals.
        if (activity != null) {
            lastActivityName = activity.getClass().getSimpleName();
        }

        allActivities.remove(activity);
        // LinkedList.remove drops only the first matching entry, so a twice-added activity stays
        // once in the list.
        activityStack.remove(activity);
        MethodTracer.exit(61268);
    }

    /**
     * Returns the live set rather than a copy, so changes by the caller change the tracked
     * activities.
     */
    public HashSet<Activity> getAllActivities() {
        return allActivities;
    }

    public void finishActivitiesByName(String name, Boolean isTargetWillFinish) {
        MethodTracer.enter(61275);
        for (Activity oneActivity : allActivities) {
            // Finishes every tracked instance with this exact class name, in set order.
            if (oneActivity.getClass().getName().equals(name)) {
                oneActivity.finish();
            }
        }
        MethodTracer.exit(61275);
    }

    public void finishAllActivities() {
        MethodTracer.enter(61276);
        for (Activity oneActivity : allActivities) {
            // Skips activities already finishing so finish is not called on them again.
            if (oneActivity != null && !oneActivity.isFinishing()) {
                oneActivity.finish();
            }
        }
        MethodTracer.exit(61276);
    }

    public void finishActivitiesFrom(String name, Boolean isTargetWillFinish) {
        MethodTracer.enter(61273);
        boolean finish = false;
        // Example with list [A, B, C, D] and name B: with isTargetWillFinish true, B, C and D are
        // finished; with false, only C and D are. If no entry matches, nothing is finished.
        for (int i = 0; i < activityStack.size(); i++) {
            Activity oneActivity = activityStack.get(i);
            if (oneActivity.getClass().getName().equals(name)) {
                if (!isTargetWillFinish) {
                    finish = true;
                    continue;
                }
                finish = true;
            }
            if (finish) {
                oneActivity.finish();
            }
        }
        MethodTracer.exit(61273);
    }

    /**
     * Finishes the named activity (if isTargetWillFinish) and all activities after it,
     * except those whose class name equals exceptName.
     */
    public void finishActivitiesFromExcept(String name, Boolean isTargetWillFinish,String exceptName) {
        MethodTracer.enter(61274);
        boolean finish = false;
        for (int i = 0; i < activityStack.size(); i++) {
            Activity oneActivity = activityStack.get(i);
            if (oneActivity.getClass().getName().equals(name)) {
                if (!isTargetWillFinish) {
                    finish = true;
                    continue;
                }
                finish = true;
            }
            // Same walk as finishActivitiesFrom; with list [A, B, C, D], name B,
            // isTargetWillFinish true and exceptName C, only B and D are finished.
            if (finish && !oneActivity.getClass().getName().equals(exceptName)) {
                oneActivity.finish();
            }
        }
        MethodTracer.exit(61274);
    }

    /**
     * get last activity's name
     */
    public String getLastActivityName() {
        return lastActivityName;
    }

    /**
     * set last activity's name
     */
    public void setLastActivityName(String name) {
        lastActivityName = name;
    }
}

// Stand-in for the maker's start-up task library (taskmanger.lizhifm.yibasan.com.alpha, not served by Maven Central):
// the times of a project's tasks.
package taskmanger.lizhifm.yibasan.com.alpha;

public interface MonitorCallback {
    void onTaskStartTime(String taskName, long time);

    void onTaskFinishTime(String taskName, long time);

    void taskCostTime(String taskName, long costTime);

    void projectCostTime(long costTime);
}

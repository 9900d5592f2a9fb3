// Stand-in for the maker's start-up task library (taskmanger.lizhifm.yibasan.com.alpha, not served by Maven Central).
package taskmanger.lizhifm.yibasan.com.alpha;

public interface OnProjectExecuteListener {
    void onProjectStart();

    void onTaskFinish(String taskName);

    void onProjectFinish();
}

// Stand-in for the maker's start-up task library (taskmanger.lizhifm.yibasan.com.alpha, not served by Maven Central):
// makes the task for a name.
package taskmanger.lizhifm.yibasan.com.alpha;

public interface ITaskCreator {
    Task createTask(String taskName);
}

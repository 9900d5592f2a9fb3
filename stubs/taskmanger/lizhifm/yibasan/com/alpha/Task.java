// Stand-in for the maker's start-up task library (taskmanger.lizhifm.yibasan.com.alpha, not served by Maven Central):
// one named start-up task, run on the main thread or in the background; it finishes when run returns, or, with a
// CompleteHandler, when that handler completes.
package taskmanger.lizhifm.yibasan.com.alpha;

public abstract class Task {
    private final String name;
    private final boolean inUiThread;
    private CompleteHandler completeHandler;

    public Task(String name) {
        this(name, false);
    }

    public Task(String name, boolean inUiThread) {
        this.name = name;
        this.inUiThread = inUiThread;
    }

    public String getName() {
        return name;
    }

    public boolean isInUiThread() {
        return inUiThread;
    }

    /** Higher runs first among the tasks that are ready together. */
    public int getPriority() {
        return priority();
    }

    public int priority() {
        return 0;
    }

    public void run() {
        runTask();
    }

    public void runTask() {
    }

    /** The task then finishes only when the handler completes, not when run returns. */
    public void setCompleteHandler(CompleteHandler completeHandler) {
        this.completeHandler = completeHandler;
    }

    CompleteHandler getCompleteHandler() {
        return completeHandler;
    }

    /** Runs the task now, on the calling thread. */
    public void execute() {
        run();
    }
}

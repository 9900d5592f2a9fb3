// Stand-in for the maker's start-up task library (taskmanger.lizhifm.yibasan.com.alpha, not served by Maven Central):
// tells the project that a task which finishes later than its run has finished.
package taskmanger.lizhifm.yibasan.com.alpha;

public class CompleteHandler {
    private Runnable onComplete;
    private boolean completed;

    public void complete() {
        Runnable r;
        synchronized (this) {
            if (completed) return;
            completed = true;
            r = onComplete;
        }
        if (r != null) r.run();
    }

    void setOnComplete(Runnable onComplete) {
        boolean done;
        synchronized (this) {
            this.onComplete = onComplete;
            done = completed;
        }
        if (done) onComplete.run();
    }
}

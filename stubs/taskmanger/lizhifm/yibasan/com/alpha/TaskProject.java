// Stand-in for the maker's start-up task library (taskmanger.lizhifm.yibasan.com.alpha, not served by Maven Central):
// a set of named tasks with their dependencies. Each task starts once all it depends on have finished, the highest
// priority first; a task for the UI runs on the main looper, the others on background threads. A dependency on a
// name that was not added is made by the task creator and runs too.
package taskmanger.lizhifm.yibasan.com.alpha;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskProject {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String name;
    private final Map<String, Task> tasks;
    private final Map<String, Set<String>> dependencies;
    private final List<OnProjectExecuteListener> listeners = new ArrayList<>();
    private MonitorCallback callback;
    private final Set<String> started = new LinkedHashSet<>();
    private final Set<String> finished = new LinkedHashSet<>();
    private long startTime;

    TaskProject(String name, Map<String, Task> tasks, Map<String, Set<String>> dependencies) {
        this.name = name;
        this.tasks = tasks;
        this.dependencies = dependencies;
    }

    public String getName() {
        return name;
    }

    public void addOnProjectExecuteListener(OnProjectExecuteListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void setTaskCallback(MonitorCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        startTime = SystemClock.uptimeMillis();
        for (OnProjectExecuteListener l : listeners) l.onProjectStart();
        if (tasks.isEmpty()) {
            finishProject();
            return;
        }
        startReady();
    }

    private void startReady() {
        List<Task> ready = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Task> e : tasks.entrySet()) {
                if (started.contains(e.getKey())) continue;
                if (finished.containsAll(dependencies.get(e.getKey()))) {
                    started.add(e.getKey());
                    ready.add(e.getValue());
                }
            }
        }
        Collections.sort(ready, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (Task task : ready) {
            String key = keyOf(task);
            Runnable body = () -> runTask(key, task);
            if (task.isInUiThread()) {
                new Handler(Looper.getMainLooper()).post(body);
            } else {
                EXECUTOR.execute(body);
            }
        }
    }

    private String keyOf(Task task) {
        for (Map.Entry<String, Task> e : tasks.entrySet()) if (e.getValue() == task) return e.getKey();
        return task.getName();
    }

    private void runTask(String key, Task task) {
        long begin = SystemClock.uptimeMillis();
        if (callback != null) callback.onTaskStartTime(task.getName(), begin);
        CompleteHandler handler = task.getCompleteHandler();
        try {
            task.run();
        } finally {
            if (handler == null) taskFinished(key, task, begin);
        }
        if (handler != null) handler.setOnComplete(() -> taskFinished(key, task, begin));
    }

    private void taskFinished(String key, Task task, long begin) {
        long end = SystemClock.uptimeMillis();
        if (callback != null) {
            callback.onTaskFinishTime(task.getName(), end);
            callback.taskCostTime(task.getName(), end - begin);
        }
        for (OnProjectExecuteListener l : listeners) l.onTaskFinish(task.getName());
        boolean all;
        synchronized (this) {
            finished.add(key);
            all = finished.size() == tasks.size();
        }
        if (all) {
            finishProject();
        } else {
            startReady();
        }
    }

    private void finishProject() {
        if (callback != null) callback.projectCostTime(SystemClock.uptimeMillis() - startTime);
        for (OnProjectExecuteListener l : listeners) l.onProjectFinish();
    }

    public static class Builder {
        private String name;
        private ITaskCreator creator;
        final Map<String, Task> tasks = new LinkedHashMap<>();
        final Map<String, Set<String>> dependencies = new LinkedHashMap<>();
        private String last;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTaskCreator(ITaskCreator creator) {
            this.creator = creator;
            return this;
        }

        public Builder addTask(String taskName) {
            ensure(taskName);
            last = taskName;
            return this;
        }

        /** The task added last waits for the named one. */
        public Builder dependOn(String taskName) {
            if (last != null && taskName != null && !taskName.equals(last)) dependencies.get(last).add(taskName);
            return this;
        }

        public Builder dependOnTasks(String... taskNames) {
            for (String n : taskNames) dependOn(n);
            return this;
        }

        private void ensure(String taskName) {
            if (tasks.containsKey(taskName)) return;
            Task task = creator != null ? creator.createTask(taskName) : null;
            if (task == null) task = new Task(taskName) {
            };
            tasks.put(taskName, task);
            dependencies.put(taskName, new LinkedHashSet<>());
        }

        public TaskProject create() {
            for (Set<String> deps : new ArrayList<>(dependencies.values())) {
                for (String d : new ArrayList<>(deps)) ensure(d);
            }
            return new TaskProject(name, tasks, dependencies);
        }
    }
}

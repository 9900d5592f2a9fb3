// Stand-in for the maker's start-up task library (taskmanger.lizhifm.yibasan.com.alpha, not served by Maven Central):
// the start-up graph: tasks added by name, each after the ones it names, run as a TaskProject.
package taskmanger.lizhifm.yibasan.com.alpha;

public class TaskGraph {
    private final TaskProject project;

    TaskGraph(TaskProject project) {
        this.project = project;
    }

    public void addOnProjectExecuteListener(OnProjectExecuteListener listener) {
        project.addOnProjectExecuteListener(listener);
    }

    public void setTaskCostListener(MonitorCallback callback) {
        project.setTaskCallback(callback);
    }

    public void start() {
        project.execute();
    }

    public static class Builder {
        private final TaskProject.Builder builder = new TaskProject.Builder();

        public Builder setProjectName(String name) {
            builder.setName(name);
            return this;
        }

        public Builder setTaskCreator(ITaskCreator creator) {
            builder.setTaskCreator(creator);
            return this;
        }

        public Builder add(String taskName) {
            builder.addTask(taskName);
            return this;
        }

        /** The task added last runs after the named one. */
        public Builder after(String taskName) {
            builder.dependOn(taskName);
            return this;
        }

        public TaskGraph create() {
            return new TaskGraph(builder.create());
        }
    }
}

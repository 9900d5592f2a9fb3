/*
 * Runs periodic tasks off one shared one-second RxJava timer owned by a singleton. addTask and
 * replaceTask start the timer when none is running and register a task. On each tick, dispatchTick
 * holds the lock, prunes null or destroyed tasks, stores the tick in each task, and dispatches
 * every unpaused task whose interval or catch-up check is due, either posting it to the main
 * handler or running it on a background pool. When the list empties the timer is disposed; release
 * disposes it and drops the list until the next add recreates it.
 */
package com.dorvinia.cylavik.commonbusiness.manager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.HandlerHelper;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadPools;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NavBarManager {

    /**
     * One tick per second; task intervals are counted in these ticks.
     */
    private static final int TICK_SECONDS = 1;

    private static class InstanceHolder {
        private static NavBarManager instance = new NavBarManager();
    }

    public static NavBarManager getInstance() {
        BlockTracer2.enter(74687);
        NavBarManager instance = InstanceHolder.instance;
        BlockTracer2.exit(74687);
        return instance;
    }

    private final String tag = "NavBarManager";
    /**
     * Every read and change happens under lock; it is null after release, and addTask or
     * replaceTask recreate it.
     */
    private volatile List<IntervalTask> tasks;

    private Disposable timerDisposable;
    /**
     * Last tick value seen by onTick, used as the timestamp for addedAt and lastRunAt; it keeps
     * the old count until the first tick of a restarted timer.
     */
    private long lastTick;

    private NavBarManager() {
        this.tasks = new ArrayList<>();
    }

    private void ensureTimer() {
        BlockTracer2.enter(74688);
        // A disposed timer counts as missing, so a timer stopped when the list emptied is
        // restarted by the next add.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            startTimer();
        }
        BlockTracer2.exit(74688);
    }

    private void startTimer() {
        BlockTracer2.enter(74689);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // Observable.interval emits 0, 1, 2 and so on, starting one period after subscribing, so
        // tick numbers restart at 0 whenever the timer restarts; onTick runs on an io thread.
        timerDisposable =
            Observable.interval(TICK_SECONDS, TimeUnit.SECONDS).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(this::onTick);
        BlockTracer2.exit(74689);
    }

    private void onTick(Long tick) throws Exception {
        BlockTracer2.enter(74699);
        lastTick = tick;
        dispatchTick(lastTick);
        BlockTracer2.exit(74699);
    }

    private void stopTimer() {
        BlockTracer2.enter(74691);
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        BlockTracer2.exit(74691);
    }

    private void dispatchTick(Long tick) {
        BlockTracer2.enter(74690);
        synchronized (lock) {
            if (!tasks.isEmpty()) {
                Iterator<IntervalTask> iterator = tasks.iterator();
                while (iterator.hasNext()) {
                    IntervalTask task = iterator.next();
                    // Tasks marked destroyed, for example by removeTask or by a WeakReferenceTask
                    // whose referent is gone, are pruned here through the iterator.
                    if (task == null || task.isDestroyed()) {
                        iterator.remove();
                        continue;
                    }
                    // repeatPeriod is set to the current tick before the checks, so isRepeatDue
                    // measures against now.
                    task.setRepeatPeriod(tick);
                    if (!task.isPaused()
                        && (task.isIntervalDue(tick) || task.isRepeatDue())
                    ) {
                        // Example with interval 3 and lastRunAt 2: tick 5 gives (5 - 2) % 3 == 0
                        // and runs; if tick 5 were missed, tick 6 still runs because 6 - 2 = 4 is
                        // greater than 3.
                        task.setLastRunAt(tick);
                        dispatchTask(task);
                    }
                }
            }
            // Checked even when the list started empty, so an add followed by a removal before any
            // tick stops the timer on the next tick.
            if (tasks.isEmpty()) {
                stopTimer();
            }
        }
        BlockTracer2.exit(74690);
    }

    private void dispatchTask(IntervalTask task) {
        BlockTracer2.enter(74692);
        // Uses the lastTick field, not the tick argument; for runAtInit tasks added before any
        // tick this is 0, or the previous timer's count after a restart.
        task.setLastRunAt(lastTick);
        if (task.isRunOnUi()) {
            // Runs on the main thread via post; otherwise run is called on a background pool
            // thread through runTaskInline.
            HandlerHelper.mainHandler.post(task);
        } else {
            ThreadExecutor.execute(() -> runTaskInline(task), ThreadPools.background());
        }
        BlockTracer2.exit(74692);
    }

    public void addTask(IntervalTask task) {
        BlockTracer2.enter(74693);
        if (task != null) {
            synchronized (lock) {
                if (this.tasks == null) {
                    this.tasks = new ArrayList<>();
                }
                ensureTimer();
                // A task already in the list is left untouched, so its addedAt, destroyed flag and
                // schedule are not reset.
                if (!this.tasks.contains(task)) {
                    task.setAddedAt(lastTick);
                    task.setDestroyed(false);
                    this.tasks.add(task);
                    // runAtInit tasks run once at once, in addition to their later due ticks.
                    if (IntervalTask.runsAtInit(task)) {
                        dispatchTask(task);
                    }
                }
            }
        }
        BlockTracer2.exit(74693);
    }

    public void replaceTask(IntervalTask task, boolean removeSelf) {
        BlockTracer2.enter(74694);
        synchronized (lock) {
            if (this.tasks == null) {
                this.tasks = new ArrayList<>();
            }
            ensureTimer();
            if (task != null) {
                // With removeSelf false the task is appended even when it is already listed, so it
                // can appear twice and be dispatched twice per due tick.
                if (removeSelf
                    && this.tasks.contains(task)) {
                    this.tasks.remove(task);
                }
                task.setAddedAt(lastTick);
                task.setDestroyed(false);
                this.tasks.add(task);
                if (IntervalTask.runsAtInit(task)) {
                    dispatchTask(task);
                }
            }
        }
        BlockTracer2.exit(74694);
    }

    public void removeTask(IntervalTask task) {
        BlockTracer2.enter(74695);
        if (task != null) {
            synchronized (lock) {
                if (this.tasks != null) {
                    // Marked destroyed before removal; List.remove drops only the first equal
                    // entry, and the flag makes dispatchTick prune any other copy.
                    task.setDestroyed(true);
                    this.tasks.remove(task);
                }
            }
        }
        BlockTracer2.exit(74695);
    }

    public void removeTasks(RemoveTask removeTaskCall) {
        BlockTracer2.enter(74696);
        synchronized (lock) {
            if (this.tasks != null) {
                // Walking backwards keeps the remaining indices valid while entries are removed.
                for (int i = this.tasks.size() - 1; i >= 0; i--) {
                    IntervalTask intervalTask = this.tasks.get(i);
                    if (intervalTask != null
                        && removeTaskCall.canRemove(intervalTask)) {
                        intervalTask.setDestroyed(true);
                        this.tasks.remove(intervalTask);
                    }
                }
            }
        }
        BlockTracer2.exit(74696);
    }

    public void release() {
        BlockTracer2.enter(74697);
        // Disposed outside the lock; the list is then cleared and set to null, so removeTask and
        // removeTasks do nothing until an add recreates it.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        synchronized (lock) {
            this.tasks.clear();
            this.tasks = null;
        }
        BlockTracer2.exit(74697);
    }

    public interface RemoveTask {
        boolean canRemove(IntervalTask intervalTask);

    }

    /**
     * Adapter that lets ThreadExecutor run the task; the boolean it returns is always false.
     */
    private static boolean runTaskInline(IntervalTask task) {
        BlockTracer2.enter(74698);
        task.run();
        BlockTracer2.exit(74698);
        return false;
    }

    /**
     * Shared monitor for all access to tasks; it is initialized with the instance, before the
     * constructor body runs.
     */
    private final Object lock = new Object();


    // ----------
    public abstract static class IntervalTask implements Runnable {
        /**
         * Number of ticks between runs; it must be non-zero, because isIntervalDue uses it as a
         * modulus.
         */
        private long interval;
        /**
         * Holds the current tick, written by dispatchTick before each due check.
         */
        private long repeatPeriod;
        private boolean runOnUi = true;
        private boolean runAtInit;
        private long addedAt;
        /**
         * Tick of the most recent dispatch; 0 until the first one, which keeps isRepeatDue false.
         */
        private long lastRunAt;
        private boolean paused;
        private boolean destroyed;

        /**
         * 任务时间间隔，以秒（tick）为单位。
         * @param interval 循环间隔
         */
        public IntervalTask(long interval) {
            this.interval = interval;
        }

        public IntervalTask(long interval, boolean runOnUi) {
            this.interval = interval;
            this.runOnUi = runOnUi;
        }

        public IntervalTask(long interval, boolean runOnUi, boolean runAtInit) {
            this.interval = interval;
            this.runOnUi = runOnUi;
            this.runAtInit = runAtInit;
        }

        @Override
        public String toString() {
            BlockTracer2.enter(74662);
            String iTaskString = "\n"
                + "{\n"
                + "this: \"" + super.toString() + "\", \n"
                + "interval:" + interval + ", \n"
                + "repeatPeriod:" + repeatPeriod + ", \n"
                + "isRunOnUi:" + runOnUi + ", \n"
                + "isRunAtInit:" + runAtInit + ", \n"
                + "addedAt:" + addedAt + ", \n"
                + "lastRunAt:" + lastRunAt + ", \n"
                + "isPause:" + paused + "\n"
                + "isDestroy:" + destroyed + "\n"
                + "}\n";

            BlockTracer2.exit(74662);
            return iTaskString;
        }

        static boolean runsAtInit(IntervalTask task) {
            return task.runAtInit;
        }

        public long getAddedAt() {
            return addedAt;
        }

        public long getInterval() {
            return interval;
        }

        public long getLastRunAt() {
            return lastRunAt;
        }

        public long getRepeatPeriod() {
            return repeatPeriod;
        }

        public boolean isDestroyed() {
            return this.destroyed;
        }

        /**
         * True when more than interval ticks have passed since the last run, which catches a run
         * whose exact multiple was skipped; never true before the first run.
         */
        protected boolean isRepeatDue() {
            return lastRunAt > 0 && repeatPeriod - lastRunAt > interval;
        }

        /**
         * Tick 0 never qualifies. Before any run lastRunAt is 0, so a task with interval 5 first
         * runs at tick 5, then at 10, and so on.
         */
        protected boolean isIntervalDue(long nowAtSeconds) {
            return nowAtSeconds > 0 && (nowAtSeconds - lastRunAt) % interval == 0;
        }

        public boolean isPaused() {
            return paused;
        }

        public boolean isRunOnUi() {
            return runOnUi;
        }

        public void setAddedAt(long addedAt) {
            this.addedAt = addedAt;
        }

        public void setDestroyed(boolean destroyed) {
            this.destroyed = destroyed;
        }

        public void setInterval(long interval) {
            this.interval = interval;
        }

        public void setLastRunAt(long lastRunAt) {
            this.lastRunAt = lastRunAt;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public void setRepeatPeriod(long repeatPeriod) {
            this.repeatPeriod = repeatPeriod;
        }

        public void setRunAtInit(boolean runAtInit) {
            this.runAtInit = runAtInit;
        }

        public void setRunOnUi(boolean runOnUi) {
            this.runOnUi = runOnUi;
        }

        @Override
        public abstract void run();
    }

    // ----------
    public abstract static class WeakReferenceTask<T> extends IntervalTask {

        private WeakReference<T> referent;

        /**
         * 任务时间间隔，以秒（tick）为单位。
         *
         * @param referent 弱引用对象
         * @param interval 循环间隔
         */
        public WeakReferenceTask(T referent, long interval) {
            super(interval);
            bindReferent(referent);
        }

        public WeakReferenceTask(T referent, long interval, boolean runOnUi) {
            super(interval, runOnUi);
            bindReferent(referent);
        }

        public WeakReferenceTask(T referent, long interval, boolean runOnUi, boolean runAtInit) {
            super(interval, runOnUi, runAtInit);
            bindReferent(referent);
        }

        private void bindReferent(T referent) {
            BlockTracer2.enter(74676);
            this.referent = new WeakReference<>(referent);
            BlockTracer2.exit(74676);
        }

        @Override
        public void run() {
            BlockTracer2.enter(74677);
            T object = referent != null ? referent.get() : null;
            if (object != null) {
                onReferentRun(object);
            } else {
                setDestroyed(true);
            }
            BlockTracer2.exit(74677);
        }

        public abstract void onReferentRun(T object);
    }
}

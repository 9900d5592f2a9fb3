/*
 * Runs the app shell's startup. A fixed list of main tasks is created and executed one after
 * another. The remaining tasks are then built into a TaskGraph and started, with this object
 * registered as both project listener and cost listener. The callbacks keep running totals in the
 * object's fields, and onProjectFinish writes them to the cost log.
 */
package app.startup

import app.task.monitor.LoggingTaskCallback
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.jvm.JvmStatic
import taskmanger.lizhifm.yibasan.com.alpha.OnProjectExecuteListener
import taskmanger.lizhifm.yibasan.com.alpha.TaskGraph

/**
 * app 应用前需要处理的任务启动
 */
object ShellStartupManager :LoggingTaskCallback(ShellTags.SHELL_COST_TAG),OnProjectExecuteListener{


    /**
     * Holds a start timestamp while the main tasks run, then is overwritten with their elapsed
     * milliseconds; for example, a start of 1000 and an end of 1250 give 250.
     */
    private var mainTaskCost:Long = 0L
    private var barrierTaskCost:Long = 0L
    /**
     * Sum of the per-task costs that the graph reports; it is reset in onProjectStart and grown in
     * taskCostTime.
     */
    private var taskCostTotal:Long = 0L

    @JvmStatic
    fun startAppShell(){
        BlockTracer2.enter(441)
        Logz.tag(ShellTags.SHELL_TAG).i("AppShellStartupManager - startupAppShell")

        val taskConfig = StartupTaskConfig()
        val creator = StartupTaskCreator()
        //构建依赖拓扑关系对象
        val builder: TaskGraph.Builder = TaskGraph.Builder()
        builder.setProjectName(this.javaClass.simpleName)
        builder.setTaskCreator(creator)

        //先执行主要任务    -- 直接创建任务，执行任务
        mainTaskCost = System.currentTimeMillis()
        taskConfig.mainTaskNames().forEach {
            val curMills = System.currentTimeMillis()
            Logz.tag(ShellTags.SHELL_TAG).i("mainTasks:${it} before run")
            creator.createTask(it).execute()
            Logz.tag(ShellTags.SHELL_TAG).i("mainTasks:${it} before completed, time: ${System.currentTimeMillis() - curMills}")
        }
        mainTaskCost = (System.currentTimeMillis() - mainTaskCost)

        //再执行工程任务
        val project: TaskGraph = taskConfig.buildGraph(builder)
        // The listeners are attached before start() so that the onProjectStart reset and the
        // per-task costs are not missed.
        project.addOnProjectExecuteListener(this)
        project.setTaskCostListener(this)
        project.start()

        BlockTracer2.exit(441)
    }

    override fun onProjectStart() {
        BlockTracer2.enter(442)
        taskCostTotal = 0L
        Logz.tag(ShellTags.SHELL_TAG).i("AppShellStartupManager - onProjectStart")
        BlockTracer2.exit(442)
    }

    override fun onProjectFinish() {
        BlockTracer2.enter(443)
        Logz.tag(ShellTags.SHELL_TAG).i("AppShellStartupManager - onProjectFinish")
        Logz.tag(ShellTags.SHELL_COST_TAG).i("taskTotalCostTime：$taskCostTotal")
        Logz.tag(ShellTags.SHELL_COST_TAG).i("mainTaskCostTime：$mainTaskCost")
        Logz.tag(ShellTags.SHELL_COST_TAG).i("barrierTaskCostTime：$barrierTaskCost")
        BlockTracer2.exit(443)
    }

    override fun projectCostTime(costTime: Long) {
        BlockTracer2.enter(444)
        Logz.tag(ShellTags.SHELL_COST_TAG).i("projectCostTime：$costTime")
        BlockTracer2.exit(444)
    }

    /**
     * Only named tasks count toward the total: a null name is neither logged nor added. So tasks
     * costing 30 and 50 ms plus one unnamed 20 ms task give a total of 80.
     */
    override fun taskCostTime(taskName: String?, costTime: Long) {
        BlockTracer2.enter(445)
        taskName?.let {
            Logz.tag(ShellTags.SHELL_COST_TAG).i("$taskName - costTime:$costTime")
            taskCostTotal += costTime
        }
        BlockTracer2.exit(445)
    }

    override fun onTaskFinish(taskName: String?) {}
}

/*
 * Implements the graph's task factory: it maps a task name string to a new task instance.
 * ShellStartupManager also calls it directly to create the main tasks before the graph exists.
 */
package app.startup

import app.task.monitor.EmptyTask
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.app.startup.launch.tasks.StarDataTask
import com.dorvinia.cylavik.app.startup.shell.tasks.AppConfigTask
import com.dorvinia.cylavik.app.startup.shell.tasks.BaseInitTask
import com.dorvinia.cylavik.app.startup.shell.tasks.CobubReportImplTask
import com.dorvinia.cylavik.app.startup.shell.tasks.CrashReportTask
import com.dorvinia.cylavik.app.startup.shell.tasks.QuasaFenProxyTask
import com.dorvinia.cylavik.app.startup.shell.tasks.InitCdnTask
import com.dorvinia.cylavik.app.startup.shell.tasks.InitImageLoaderTask
import com.dorvinia.cylavik.app.startup.shell.tasks.LizhiCoreInitTask
import com.dorvinia.cylavik.app.startup.shell.tasks.RdsTask
import com.dorvinia.cylavik.app.startup.shell.tasks.SmAntiFraudTask
import com.dorvinia.cylavik.app.startup.shell.tasks.TekiApmTask
import com.dorvinia.cylavik.app.startup.shell.tasks.WebSettingTask
import taskmanger.lizhifm.yibasan.com.alpha.ITaskCreator
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * 任务启动创建器
 *
 */
class StartupTaskCreator :ITaskCreator{
    /**
     * Each call builds a fresh instance, so asking twice for one name gives two separate tasks.
     * Keys are class simple names, except InitImageLoader, which is a literal and must match the
     * name used in StartupTaskConfig.
     */
    override fun createTask(taskName: String?): Task {
        BlockTracer2.enter(1261)
        // A new task added to StartupTaskConfig needs a branch here too, or its name falls through
        // to the else branch.
        val task:Task = when(taskName){
            BaseInitTask::class.java.simpleName ->{
                BaseInitTask()
            }
            AppConfigTask::class.java.simpleName->{
                AppConfigTask()
            }
            CobubReportImplTask::class.java.simpleName->{
                CobubReportImplTask()
            }
            QuasaFenProxyTask::class.java.simpleName->{
                QuasaFenProxyTask()
            }
            "InitImageLoader" ->{
                InitImageLoaderTask()
            }
            LizhiCoreInitTask::class.java.simpleName ->{
                LizhiCoreInitTask()
            }
            InitCdnTask::class.java.simpleName ->{
                InitCdnTask()
            }
            StarDataTask::class.java.simpleName ->{
                StarDataTask()
            }
            TekiApmTask::class.java.simpleName ->{
                TekiApmTask()
            }
            CrashReportTask::class.java.simpleName ->{
                CrashReportTask()
            }
            SmAntiFraudTask::class.java.simpleName ->{
                SmAntiFraudTask()
            }
            RdsTask::class.java.simpleName ->{
                RdsTask()
            }
            WebSettingTask::class.java.simpleName ->{
                WebSettingTask()
            }
            else ->{
                // An unknown or null name yields an EmptyTask carrying that name instead of
                // throwing. A misspelt key therefore still produces a task, just not the intended
                // one.
                EmptyTask(taskName)
            }
        }
        BlockTracer2.exit(1261)
        return task
    }
}

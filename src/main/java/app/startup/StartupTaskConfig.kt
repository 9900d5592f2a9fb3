/*
 * Declares the app's startup tasks by their class simple names: a main set, an empty barrier set,
 * and a graph of further tasks with two ordering edges. Each method wraps its body in BlockTracer2
 * enter and exit calls that share one id.
 */
package app.startup

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.app.startup.launch.tasks.StarDataTask
import com.dorvinia.cylavik.app.startup.shell.tasks.AppConfigTask
import com.dorvinia.cylavik.app.startup.shell.tasks.BaseInitTask
import com.dorvinia.cylavik.app.startup.shell.tasks.CobubReportImplTask
import com.dorvinia.cylavik.app.startup.shell.tasks.CrashReportTask
import com.dorvinia.cylavik.app.startup.shell.tasks.QuasaFenProxyTask
import com.dorvinia.cylavik.app.startup.shell.tasks.InitCdnTask
import com.dorvinia.cylavik.app.startup.shell.tasks.LizhiCoreInitTask
import com.dorvinia.cylavik.app.startup.shell.tasks.RdsTask
import com.dorvinia.cylavik.app.startup.shell.tasks.SmAntiFraudTask
import com.dorvinia.cylavik.app.startup.shell.tasks.TekiApmTask
import com.dorvinia.cylavik.app.startup.shell.tasks.WebSettingTask
import taskmanger.lizhifm.yibasan.com.alpha.TaskGraph

/**
 * 应用启动 task 配置
 * 任务配置  不要再业务端写
 */
class StartupTaskConfig {


    /**
     * 配置主要执行的任务
     */
    fun mainTaskNames(): Set<String> {
        // These tasks run one by one, outside the graph. setOf keeps insertion order, so
        // CrashReportTask runs first and QuasaFenProxyTask runs last.
        BlockTracer2.enter(1312)
        val left=setOf(
            CrashReportTask::class.java.simpleName,
            TekiApmTask::class.java.simpleName,
            BaseInitTask::class.java.simpleName,
            LizhiCoreInitTask::class.java.simpleName,
            QuasaFenProxyTask::class.java.simpleName,
            )
        BlockTracer2.exit(1312)
        return left
    }

    //栅栏，阻断等待的任务
    fun barrierTaskNames(): Set<String> {
        BlockTracer2.enter(1311)
        // An empty set means no barrier tasks are configured here.
        val left= emptySet<String>()
        BlockTracer2.exit(1311)
        return left
    }

    /**
     * Tasks are added to the builder by string name. Only CobubReportImplTask and InitCdnTask get
     * an after() edge; the other tasks are added without any edge here.
     */
    fun buildGraph(builder:TaskGraph.Builder): TaskGraph {
        BlockTracer2.enter(1310)

        //依赖于  SmAntiFraudTask
        builder.add(CobubReportImplTask::class.java.simpleName)
            .after(SmAntiFraudTask::class.java.simpleName)

        builder.add(AppConfigTask::class.java.simpleName)

        builder.add(StarDataTask::class.java.simpleName)

        // This name is a literal, not a class name, so the InitCdnTask edge below must use exactly
        // the same string. Renaming one without the other breaks the link.
        builder.add("InitImageLoader")

        // The after() call above already names this task, before it is added here.
        builder.add(SmAntiFraudTask::class.java.simpleName)

        builder.add(RdsTask::class.java.simpleName)

        //依赖于InitImageLoaderTask
        builder.add(InitCdnTask::class.java.simpleName)
            .after("InitImageLoader")

        builder.add(WebSettingTask::class.java.simpleName)

        // Called after every add and edge, so the graph it returns holds all the entries above.
        val graph = builder.create()
        BlockTracer2.exit(1310)
        return graph
    }
}

/*
 * Shared log tag names for shell startup and cost logging.
 */
package app.startup

/**
 * 应用壳启动基础日志
 *
 */
object ShellTags{

    const val SHELL_TAG="shellTag"

    const val SHELL_COST_TAG="shellCostTag"

    const val BARRIER_TAG="barrierTag"
}

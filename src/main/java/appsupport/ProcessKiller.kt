/*
 * Ends the current app process by killing its own pid.
 */
package appsupport

import android.os.Process
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object ProcessKiller {

    /**
     * 杀掉进程
     */
    fun killCurrentProcess() {
        BlockTracer2.enter(38094)
        Process.killProcess(Process.myPid())
        BlockTracer2.exit(38094)
    }

}

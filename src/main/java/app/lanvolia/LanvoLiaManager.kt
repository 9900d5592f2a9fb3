/*
 * Caches one frame rate per file path: the first value stored for a path is kept, later puts for
 * it are ignored, and lookups fall back to 30 fps.
 */
package app.lanvolia

import android.text.TextUtils
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.tencent.qgame.animplayer.util.ALog

object LanvoLiaManager {
    private val fpsMap = HashMap<String, Int>() // path --> fps

    fun getFps(path: String): Int {
        BlockTracer2.begin(38907)
        // An empty path and a path never stored both yield 30; for example, getFps("a") after
        // putFps("a", 24) returns 24.
        val fps: Int = if (TextUtils.isEmpty(path) || !fpsMap.containsKey(path)) {
            30
        } else {
            fpsMap[path]!!
        }
        ALog.i("LanvoLiaManager", "getFps $fps")
        BlockTracer2.end(38907)
        return fps
    }

    fun putFps(path: String, originalFps: Int) {
        BlockTracer2.begin(38908)
        if (!fpsMap.containsKey(path)) {
            fpsMap[path] = originalFps
            ALog.i("LanvoLiaManager", "putFps $originalFps")
        }
        BlockTracer2.end(38908)
    }
}

/*
 * Implements the search module service by starting HomeSearchActivity from the caller's context
 * with an explicit intent. No extras or flags are added, and the start is traced as one
 * BlockTracer2 block.
 */
package app.search.launcher

import android.content.Context
import android.content.Intent
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.provider.home.ISearchModuleService
import com.dorvinia.cylavik.search.search.view.activity.HomeSearchActivity

/**
 * 首页搜索入口启动器。
 */
class HomeSearchLauncher : ISearchModuleService {
    override fun startHomeSearch(context: Context) {
        BlockTracer2.beginBlock(83878)
        context.startActivity(Intent(context, HomeSearchActivity::class.java))
        BlockTracer2.endBlock(83878)
    }
}

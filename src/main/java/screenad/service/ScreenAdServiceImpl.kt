/*
 * Exposes the screen ad module through IScreenAdModuleService. Each call is forwarded to
 * ScreenAdManager or to ScreenAdActivity's intent builder and wrapped in BlockTracer2 enter and
 * exit calls.
 */
package screenad.service

import android.content.Context
import android.content.Intent
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.provider.host.IScreenAdModuleService
import com.dorvinia.cylavik.screen_ad.ad.view.activity.ScreenAdActivity
import com.dorvinia.cylavik.screen_ad.common.manager.ScreenAdManager

class ScreenAdServiceImpl : IScreenAdModuleService{
    override fun getScreenAd(context: Context, onGetScreenAdFail: () -> Unit) {
        BlockTracer2.enter(2839)
        // The failure callback is passed straight through to ScreenAdManager, which decides when
        // to invoke it.
        ScreenAdManager.getScreenAd(context,onGetScreenAdFail)
        BlockTracer2.exit(2839)
    }

    override fun intentFor(context: Context, imgUrl: String, displayTime: Int, action: String): Intent {
        BlockTracer2.enter(2841)
        val intent = ScreenAdActivity.intentFor(context,imgUrl,displayTime,action)
        BlockTracer2.exit(2841)
        return intent
    }

    override fun isRequestingAd(): Boolean {
        BlockTracer2.enter(2840)
        val requestingAdData = ScreenAdManager.isRequestingAdData()
        BlockTracer2.exit(2840)
        return requestingAdData
    }
}

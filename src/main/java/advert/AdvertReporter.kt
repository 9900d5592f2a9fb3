/*
 * Sends analytics events for an advert play and for the open-screen ad's show, click and skip
 * through CobubEventTracker, one event per call. Each call is wrapped in BlockTracer2 enter/exit
 * with a matching id, and the methods share no state.
 */
package advert

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object AdvertReporter {

fun reportPlayAdvert() {
    BlockTracer2.enter(2834)
    CobubEventTracker.trackEventLabel(
        "PlayAdvert"
    )
    BlockTracer2.exit(2834)
}

fun reportOpenScreenShow() {
    BlockTracer2.enter(2831)
    CobubEventTracker.trackAppViewScreen(
        "开屏广告"
    )
    BlockTracer2.exit(2831)
}

fun reportOpenScreenClick() {
    BlockTracer2.enter(2832)
    CobubEventTracker.trackAppClick(
        "点击广告",
        "开屏广告"
    )
    BlockTracer2.exit(2832)
}

fun reportSkipOpenScreen() {
    BlockTracer2.enter(2833)
    // Uses the same screen label as reportOpenScreenClick, so the two click events differ only in
    // the first argument.
    CobubEventTracker.trackAppClick(
        "跳过",
        "开屏广告"
    )
    BlockTracer2.exit(2833)
}
}

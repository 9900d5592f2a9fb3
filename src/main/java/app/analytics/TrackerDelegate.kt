/*
 * Forwards every Tracker call unchanged to one SensorsTracker instance, which is created when this
 * object is first initialised. Each forward is bracketed by a BlockTracer2 enter/exit pair with an
 * id unique to that overload, so traces show which overload ran. No state, checks or ordering
 * rules are added here, so call order such as init before tracking is governed by the delegate
 * alone.
 */
package app.analytics

import android.content.Context
import android.view.View
import app.config.TrackOptions
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.dorvinia.lizhi.tracker.Tracker
import com.dorvinia.lizhi.tracker.sensors.SensorsTracker
import org.json.JSONObject

/**
 * Tracker的代理实现
 * 所有方法直接委托给 SensorsTracker 进行处理
 */

object TrackerDelegate : Tracker {

    /**
     * This is the single backing instance for the whole process. Every caller of TrackerDelegate
     * shares its state.
     */
    private val delegate: Tracker = SensorsTracker()

    override fun enableDataCollect(agree: Boolean) {
        BlockTracer2.enter(8496)
        delegate.enableDataCollect(agree)
        BlockTracer2.exit(8496)
    }

    override fun flush() {
        BlockTracer2.enter(8477)
        delegate.flush()
        BlockTracer2.exit(8477)
    }

    /**
     * The context and both option objects are passed through as they are. Nothing is validated or
     * stored here.
     */
    override fun init(
        context: Context,
        options: TrackOptions,
        saConfig: SAConfigOptions
    ) {
        BlockTracer2.enter(8476)
        delegate.init(context, options, saConfig)
        BlockTracer2.exit(8476)
    }

    /**
     * Both login overloads reach the delegate's matching overload. One sends the uid alone, the
     * other sends it with properties.
     */
    override fun login(uid: String) {
        BlockTracer2.enter(8478)
        delegate.login(uid)
        BlockTracer2.exit(8478)
    }

    override fun login(uid: String, properties: JSONObject) {
        BlockTracer2.enter(8479)
        delegate.login(uid, properties)
        BlockTracer2.exit(8479)
    }

    override fun logout() {
        BlockTracer2.enter(8481)
        delegate.logout()
        BlockTracer2.exit(8481)
    }

    /**
     * The one-argument track sends the event with no properties of its own.
     */
    override fun track(event: String) {
        BlockTracer2.enter(8482)
        delegate.track(event)
        BlockTracer2.exit(8482)
    }

    override fun track(event: String, properties: JSONObject) {
        BlockTracer2.enter(8484)
        delegate.track(event, properties)
        BlockTracer2.exit(8484)
    }

    /**
     * The lambda is handed over without being called. When it is evaluated, and how often, is up
     * to the delegate.
     */
    override fun track(event: String, dynamicProperties: () -> JSONObject) {
        BlockTracer2.enter(8485)
        delegate.track(event, dynamicProperties)
        BlockTracer2.exit(8485)
    }

    /**
     * The three trackImmediate overloads mirror the three track overloads argument for argument.
     * They differ only in which delegate method they reach.
     */
    override fun trackImmediate(event: String) {
        BlockTracer2.enter(8486)
        delegate.trackImmediate(event)
        BlockTracer2.exit(8486)
    }

    override fun trackImmediate(event: String, properties: JSONObject) {
        BlockTracer2.enter(8487)
        delegate.trackImmediate(event, properties)
        BlockTracer2.exit(8487)
    }

    override fun trackImmediate(event: String, dynamicProperties: () -> JSONObject) {
        BlockTracer2.enter(8488)
        delegate.trackImmediate(event, dynamicProperties)
        BlockTracer2.exit(8488)
    }

    /**
     * The install overloads forward to the delegate with and without extra properties.
     */
    override fun trackInstall() {
        BlockTracer2.enter(8489)
        delegate.trackInstall()
        BlockTracer2.exit(8489)
    }

    override fun trackInstall(properties: JSONObject) {
        BlockTracer2.enter(8490)
        delegate.trackInstall(properties)
        BlockTracer2.exit(8490)
    }

    /**
     * The view is typed Any and passed through without a type check. The delegate decides which
     * objects it accepts.
     */
    override fun trackViewScreen(view: Any) {
        BlockTracer2.enter(8491)
        delegate.trackViewScreen(view)
        BlockTracer2.exit(8491)
    }

    override fun trackClick(view: View) {
        BlockTracer2.enter(8492)
        delegate.trackClick(view)
        BlockTracer2.exit(8492)
    }

    override fun trackClick(view: View, properties: JSONObject) {
        BlockTracer2.enter(8493)
        delegate.trackClick(view, properties)
        BlockTracer2.exit(8493)
    }

    /**
     * The properties object is forwarded as the same reference, not a copy.
     */
    override fun registerProperties(properties: JSONObject) {
        BlockTracer2.enter(8494)
        delegate.registerProperties(properties)
        BlockTracer2.exit(8494)
    }

    /**
     * This lambda is forwarded uncalled, the same way as the dynamic track overloads.
     */
    override fun registerDynamicProperties(dynamic: () -> JSONObject) {
        BlockTracer2.enter(8495)
        delegate.registerDynamicProperties(dynamic)
        BlockTracer2.exit(8495)
    }
}

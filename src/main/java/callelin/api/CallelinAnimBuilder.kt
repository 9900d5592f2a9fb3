/*
 * Fluent builder that collects a resource source, playback settings, hit and dynamic data, a
 * transformer and listeners, then hands all of them to a new AnimLoader. Setters only write fields
 * and return the builder, so they must be called before show or prepare. Each of those two calls
 * builds a fresh AnimLoader from the field values at that moment. The load methods each replace
 * the current ResourceSource with a new one.
 */
package callelin.api

import android.content.Context
import android.net.Uri
import app.resource.ResourceSource
import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.dynamic.DynamicEntry
import com.zalnera.callelin.common.dynamic.CallelinDynamicEntity
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter
import com.zalnera.callelin.common.listenter.CallelinPrepareAnimListener
import com.zalnera.callelin.hit.CallelinHitType
import com.zalnera.callelin.transform.CallelinTransformer
import com.zalnera.callelin.widget.AnimLoader
import com.zalnera.callelin.widget.CallelinAnimView
import java.io.File

class CallelinAnimBuilder(private val context: Context) {

    /**
     * Stays null until one of the load methods runs, and is passed to AnimLoader as it is.
     */
    private var loader: ResourceSource? = null

    private var reportData: Any? = null

    private var animType: CallelinAnimType? = null

    private var traditionId: Long = 0

    private var dynamicEntity: CallelinDynamicEntity? = null

    private var entity: DynamicEntry? = null

    private var hitType: CallelinHitType? = null

    private var hitExtraData: HitExtraData? = null

    private var transformer: CallelinTransformer? = null

    private var animListener: CallelinAnimListenter? = null

    private var effectListener: HitAnimaEffectListenter? = null

    /**
     * Defaults to a single play; setLoop turns any non-positive count into Int.MAX_VALUE.
     */
    private var loop: Int = 1

    private var speed: Float = 1.0f


    private var autoPlay = true

    /**
     * The apply block stores the new source in the field, so only the latest load call counts; for
     * example, loadUri followed by loadFile leaves just the file source.
     */
    private fun createLoader(): ResourceSource {
        return ResourceSource().apply {
            loader = this
        }
    }

    /**
     * Arguments are positional and must stay in the order of AnimLoader's constructor parameters.
     * Because field values are passed at call time, reassigning a field afterwards does not change
     * an AnimLoader that has already been created.
     */
    private fun createView(context: Context): AnimLoader {
        return AnimLoader(
            context,
            loader,
            reportData,
            loop,
            speed,
            autoPlay,
            animType,
            traditionId,
            dynamicEntity,
            entity,
            hitType,
            hitExtraData,
            animListener,
            effectListener,
            transformer
        )
    }

    /**
     * Builds the loader with the view's own context rather than the one given to the builder.
     */
    fun show(animView: CallelinAnimView) {
        createView(animView.context).play(animView);
    }

    fun loadUri(uri: Uri): CallelinAnimBuilder {
        createLoader().withSource(uri);
        return this
    }

    fun loadFile(file: File): CallelinAnimBuilder {
        createLoader().withSource(file);
        return this
    }

    fun loadPath(path: String): CallelinAnimBuilder {
        createLoader().withSource(path);
        return this
    }

    /**
     * Uses the builder's context, because there is no view here; the listener defaults to null.
     */
    fun prepare(listener: CallelinPrepareAnimListener? = null) {
        createView(this.context).prepare(listener)
    }

    fun setAnimType(animType: CallelinAnimType): CallelinAnimBuilder {
        this.animType = animType;
        return this
    }

    fun setDynamicEntity(dynamicEntity: CallelinDynamicEntity): CallelinAnimBuilder {
        this.dynamicEntity = dynamicEntity;
        return this
    }

    /**
     * The hit type and its extra data are always set together, so neither can be set without the
     * other.
     */
    fun setHit(hitType: CallelinHitType, extraData: HitExtraData): CallelinAnimBuilder {
        this.hitType = hitType
        this.hitExtraData = extraData
        return this
    }
    fun setAnimListener(listener: CallelinAnimListenter?) = apply {
        this.animListener = listener
    }
    fun setAutoPlay(auto:Boolean) = apply {
        this.autoPlay = auto
    }

    fun setEntity(dynamicEntry: DynamicEntry?) = apply {
        this.entity = dynamicEntry
    }

    fun setEffectListener(hitAnimaEffectListener: HitAnimaEffectListenter?) = apply {
        this.effectListener = hitAnimaEffectListener
    }
    fun setTransformer(callelinTransformer :CallelinTransformer?) = apply {
        this.transformer = callelinTransformer
    }

    /**
     * For example, setLoop(0) or setLoop(-3) stores Int.MAX_VALUE, while setLoop(3) stores 3.
     */
    fun setLoop(loop:Int) = apply {
        this.loop = if(loop <=0) Int.MAX_VALUE else loop
    }

    fun setReportData(reportData:Any?) = apply {
        this.reportData= reportData
    }
    /**
     * The value is stored without any range check and goes straight to AnimLoader.
     */
    fun setSpeed(speed:Float) = apply {
        this.speed = speed
    }

    fun setTraditionId(id:Long) = apply {
        this.traditionId = id
    }
}

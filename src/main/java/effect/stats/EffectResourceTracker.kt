/*
 * Reports each stage of loading sound-effect resources as one RDS event: local list load, remote
 * list fetch, per-effect state, single-effect lookup and download. Every public function packs its
 * fields as string pairs and passes them to postFlowEvent. postFlowEvent builds one JSON object
 * and posts it under a single shared event name, and the type field tells the stages apart. The
 * remote and single-effect stages send distinct request and result types, while both local-list
 * calls send loadLocalEffectList. No state is kept between calls.
 */
package effect.stats

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.rds.RDSAgent
import org.json.JSONObject
import com.dorvinia.cylavik.effect_res.def.EffectResState.Companion.toRDSState

/*
 * 音效/音视频资源流程上报
 */
object EffectResourceTracker {

/**
 *
 *  PIWAN_EFFECT：音效 特效
 *  RESOURCE：资源
 *  FLOW：流程 生命周期
 * */
private const val EVENT_EFFECT_RESOURCE_FLOW = "EVENT_PIWAN_EFFECT_RESOURCE_FLOW"

fun reportLocalListRequest() {
    BlockTracer2.enter(11801);
    // Sends the same type as reportLocalListLoaded, so this request differs only in lacking the
    // success, count and error fields.
    postFlowEvent("type" to "loadLocalEffectList")
    BlockTracer2.exit(11801);
}

fun reportLocalListLoaded(
        isSuccess: Boolean,
        effectIDs: Array<String>,
        storageCount: Int,
        errorCode: Int? = 0,
        errorMessage: String? = ""
) {
    BlockTracer2.enter(11802);
    // effectIDs goes through toJsonString and is stored as one string value. A null errorCode
    // becomes "0" and a null errorMessage becomes "", so both keys are always present.
    postFlowEvent(
            "type" to "loadLocalEffectList",
            "success" to isSuccess.toString(),
            "effectIDs" to toJsonString(effectIDs),
            "count" to storageCount.toString(),
            "errorCode" to (errorCode ?: 0).toString(),
            "errorMsg" to (errorMessage ?: "")
    )
    BlockTracer2.exit(11802);
}

fun reportEffectListRequest() {
    BlockTracer2.enter(11810);
    postFlowEvent("type" to "getEffectList")
    BlockTracer2.exit(11810);
}

fun reportEffectListResult(
        isSuccess: Boolean,
        effectIDs: Array<String>,
        count: Int,
        errorCode: Int? = 0,
        errorMessage: String? = ""
) {
    BlockTracer2.enter(11812);
    postFlowEvent(
            "type" to "getEffectListResult",
            "success" to isSuccess.toString(),
            "effectIDs" to toJsonString(effectIDs),
            "count" to count.toString(),
            "errorCode" to (errorCode ?: 0).toString(),
            "errorMsg" to (errorMessage ?: "")
    )
    BlockTracer2.exit(11812);
}

fun reportEffectState(
        effectIDs: String,
        state: EffectResState? = null
) {
    BlockTracer2.enter(11817);
    // When state is null, the safe call yields null and toString turns it into the text "null", so
    // the state key is still sent.
    postFlowEvent(
            "type" to "getEffectState",
            "effectIDs" to effectIDs,
            "state" to state?.let {
                it.toRDSState
            }.toString()
    )
    BlockTracer2.exit(11817);
}

fun reportSingleEffectRequest(
        effectIDs: String
) {
    BlockTracer2.enter(11825);
    postFlowEvent(
            "type" to "getSingleEffect",
            "effectIDs" to effectIDs
    )
    BlockTracer2.exit(11825);
}

fun reportSingleEffectResult(
        isSuccess: Boolean,
        effectIDs: String,
        errorCode: Int? = 0,
        errorMessage: String? = "",
        url: String = ""
) {
    BlockTracer2.enter(11827);
    // url defaults to an empty string here, whereas reportDownloadResult defaults to the text
    // empty and also substitutes it for an explicit null.
    postFlowEvent(
            "type" to "getSingleEffectResult",
            "success" to isSuccess.toString(),
            "effectIDs" to effectIDs,
            "errorCode" to (errorCode ?: 0).toString(),
            "errorMsg" to (errorMessage ?: ""),
            "url" to url
    )
    BlockTracer2.exit(11827);
}

fun reportDownloadStart(
        effectIDs: String,
        url: String
) {
    BlockTracer2.enter(11835);
    postFlowEvent(
            "type" to "downLoadEffect",
            "effectIDs" to effectIDs,
            "url" to url
    )
    BlockTracer2.exit(11835);
}

fun reportDownloadResult(
        isSuccess: Boolean,
        effectIDs: String,
        errorCode: Int? = 0,
        errorMessage: String? = "",
        url: String? = "empty"
) {
    BlockTracer2.enter(11839);
    postFlowEvent(
            "type" to "downLoadEffectResult",
            "success" to isSuccess.toString(),
            "effectIDs" to effectIDs,
            "errorCode" to (errorCode ?: 0).toString(),
            "url" to (url ?: "empty"),
            "errorMsg" to (errorMessage ?: "")
    )
    BlockTracer2.exit(11839);
}

private fun postFlowEvent(vararg info: Pair<String, String>) {
    BlockTracer2.enter(11797);
    // mapOf keeps the last value if a key appears twice among the pairs.
    val infoMap = mapOf(*info)
    // runCatching catches any exception from building the JSON or posting it, so a report never
    // throws to its caller and a failed post is dropped without notice.
    runCatching {
        val obj = JSONObject()
        infoMap.forEach {
            if (it.value != null) {
                obj.put(it.key, it.value)
            }
        }
        val result = obj.toString()
        RDSAgent.postEvent(EVENT_EFFECT_RESOURCE_FLOW, result)
    }
    // Runs after runCatching, so the tracer exit is reached even when posting fails.
    BlockTracer2.exit(11797);
}
}

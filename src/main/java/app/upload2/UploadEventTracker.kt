/*
 * Reports each step of a multipart upload as a statistics event: getting a token, creating the
 * multipart upload, each part, completing or aborting, and an overall task status. Every function
 * builds a fresh map and sends it under its own event-name constant, so calls share no state and
 * may come in any order. All events carry appID, hostAPP, taskID, baseCode, errorCode and
 * errorMsg. From the create step on, they also carry uploadID.
 */
package app.upload2

import quasafen.report.QuasafenEventReporter
import java.util.HashMap

/**
 * Builds one statistics event per upload step and hands it to QuasafenEventReporter. The map keys are
 * case-sensitive ("appID", "hostAPP", "taskID", "uploadID"), so renaming any key changes the
 * reported field.
 */
object UploadEventTracker {

     /**
      * Exactly one report function below sends each name, so the event name alone tells which step
      * a record came from.
      */
     private const val getTokenEvent = "EVENT_NET_UPLOAD2_GETTOKEN"
     private const val createMultipartEvent = "EVENT_NET_UPLOAD2_CREATEMULTIPART"
     private const val uploadPartEvent = "EVENT_NET_UPLOAD2_UPLOADPART"
     private const val completeMultipartEvent ="EVENT_NET_UPLOAD2_COMPLETEMULTIPART"
     private const val abortMultipartEvent = "EVENT_NET_UPLOAD2_ABORTMULTIPART"
     private const val taskStatusEvent = "EVENT_NET_UPLOAD2_TASKSTATUS"


    // 上报
    fun reportGetToken(
        appId:String?,
        hostApp:String?,
        taskId:String,
        cost:Long,
        baseCode:Int ,
        errorCode:Int,
        errorMsg:String?
    ) {
        // Token events have no uploadID key. Nullable arguments such as appId or errorMsg are
        // stored as null values rather than left out.
        val params = HashMap<String, Any?>().apply {
            put("appID", appId)
            put("hostAPP", hostApp)
            put("taskID", taskId)
            put("cost", cost)
            put("baseCode", baseCode)
            put("errorCode", errorCode)
            put("errorMsg", errorMsg)
        }
        QuasafenEventReporter.statEvent(getTokenEvent, params)
    }

    /**
     * Sends the same fields as the token event plus uploadID, which may be null.
     */
    fun reportCreateMultipart(
        appId:String?,
        hostApp:String?,
        taskId:String,
        uploadId:String?,
        cost:Long,
        baseCode:Int ,
        errorCode:Int,
        errorMsg:String?
    ) {
        val params = HashMap<String, Any?>().apply {
            put("appID", appId)
            put("hostAPP", hostApp)
            put("taskID", taskId)
            put("uploadID", uploadId)
            put("cost", cost)
            put("baseCode", baseCode)
            put("errorCode", errorCode)
            put("errorMsg", errorMsg)
        }
        QuasafenEventReporter.statEvent(createMultipartEvent, params)
    }

    /**
     * Adds the part number to the create-step fields, giving one event per part call with its own
     * cost and error codes.
     */
    fun reportUploadPart(
        appId:String?,
        hostApp:String?,
        taskId:String,
        uploadId:String?,
        part:Int,
        cost:Long,
        baseCode:Int ,
        errorCode:Int,
        errorMsg:String?
    ) {
        val params = HashMap<String, Any?>().apply {
            put("appID", appId)
            put("hostAPP", hostApp)
            put("taskID", taskId)
            put("uploadID", uploadId)
            put("part", part)
            put("cost", cost)
            put("baseCode", baseCode)
            put("errorCode", errorCode)
            put("errorMsg", errorMsg)
        }
        QuasafenEventReporter.statEvent(uploadPartEvent, params)
    }

    /**
     * Uses the same keys as reportAbortMultipart, including partCount, so only the event name
     * tells a completion from an abort.
     */
    fun reportCompleteMultipart(
        appId:String?,
        hostApp:String?,
        taskId:String,
        uploadId:String?,
        partCount:Int,
        cost:Long,
        baseCode:Int ,
        errorCode:Int,
        errorMsg:String?
    ) {
        val params = HashMap<String, Any?>().apply {
            put("appID", appId)
            put("hostAPP", hostApp)
            put("taskID", taskId)
            put("uploadID", uploadId)
            put("partCount", partCount)
            put("cost", cost)
            put("baseCode", baseCode)
            put("errorCode", errorCode)
            put("errorMsg", errorMsg)
        }
        QuasafenEventReporter.statEvent(completeMultipartEvent, params)
    }

    fun reportAbortMultipart(
        appId:String?,
        hostApp:String?,
        taskId:String,
        uploadId:String?,
        partCount:Int,
        cost:Long,
        baseCode:Int ,
        errorCode:Int,
        errorMsg:String?
    ) {
        val params = HashMap<String, Any?>().apply {
            put("appID", appId)
            put("hostAPP", hostApp)
            put("taskID", taskId)
            put("uploadID", uploadId)
            put("partCount", partCount)
            put("cost", cost)
            put("baseCode", baseCode)
            put("errorCode", errorCode)
            put("errorMsg", errorMsg)
        }
        QuasafenEventReporter.statEvent(abortMultipartEvent, params)
    }

    /**
     * Summarizes a whole task: status, partCount and uploadPartCount, dataSize and uploadSize, and
     * both liveTime and costTime. Unlike the step events, it sends its duration under costTime
     * rather than cost, so queries on cost will not find it.
     */
    fun reportTaskStatus( appId:String?,
    hostApp:String?,
    taskId:String,
    uploadId:String?,
    status:Int,
    partCount:Int,
    uploadPartCount:Int,
    dataSize:Long,
    uploadSize:Long,
    liveTime:Long,
    costTime:Long,
    baseCode:Int ,
    errorCode:Int,
    errorMsg:String?
    ) {
        // Each parameter reaches the event only through its own put, so a new parameter needs a
        // matching line here.
        val params = HashMap<String, Any?>().apply {
            put("appID", appId)
            put("hostAPP", hostApp)
            put("taskID", taskId)
            put("uploadID", uploadId)
            put("status", status)
            put("partCount", partCount)
            put("uploadPartCount", uploadPartCount)
            put("dataSize", dataSize)
            put("uploadSize", uploadSize)
            put("liveTime", liveTime)
            put("costTime", costTime)
            put("baseCode", baseCode)
            put("errorCode", errorCode)
            put("errorMsg", errorMsg)
        }
        QuasafenEventReporter.statEvent(taskStatusEvent, params)
    }

}

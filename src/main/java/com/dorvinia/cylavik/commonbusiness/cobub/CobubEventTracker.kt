/*
 * Builds analytics event payloads as JSONObjects and passes them to TrackerDelegate. Each public
 * track method for screens, clicks, exposures and result-back events hands its arguments to
 * ThreadExecutor.COMPUTATION, where a private build method puts the required keys every time and
 * each optional key only when its argument passes a check, usually non-null. Every built payload
 * goes through trackEventJson, which turns it into a string, and then trackEventLabel, which
 * parses it back and picks TrackerDelegate.track or trackImmediate from the realTime flag. The two
 * profile setters skip this path and call SensorsAppTracker directly.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

import app.analytics.TrackerDelegate
import com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata.SensorsAppTracker
import com.dorvinia.cylavik.ext.toJsonObject
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import org.json.JSONObject

object CobubEventTracker {

/**
 * 埋点事件
 */
@JvmStatic
fun trackEvent(eventName: String, json: JSONObject = JSONObject()) {
    // Runs on the caller's thread, unlike the builder-based methods. realTime takes its default of
    // false, so the event is passed to TrackerDelegate.track.
    trackEventLabel(eventName, json.toString())
}

/**
 * 埋点页面
 */
@JvmStatic
fun trackViewScreen(
    title: String,
    pageType: String? = null,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    elementBusinessType: String? = null,
    elementBusinessId: String? = null,
    source: String? = null,
    exclusiveId:String?=null
) {
    // Building and tracking are handed to the computation executor instead of running on the
    // calling thread. Arguments are passed by position, so this list must keep the same order as
    // buildViewScreen's parameters.
    ThreadExecutor.COMPUTATION.execute {
        buildViewScreen(
            title,
            pageType,
            pageBusinessType,
            pageBusinessId,
            elementBusinessType,
            elementBusinessId,
            source,
            exclusiveId
        )
    }
}

/**
 * Puts "$title" every time and each other key only when its argument is non-null. An empty string
 * still counts as present and is sent as "".
 */
private fun buildViewScreen(
    title: String,
    pageType: String? = null,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    elementBusinessType: String? = null,
    elementBusinessId: String? = null,
    source: String? = null,
    exclusiveId:String?=null
) {
    val json = JSONObject()
    // The backslash makes the key the literal text "$title", because an unescaped $ would start a
    // Kotlin string template.
    json.put("\$title", title)
    if (pageType != null) {
        json.put("page_type", pageType)
    }
    if (pageBusinessType != null) {
        json.put("page_business_type", pageBusinessType)
    }
    if (pageBusinessId != null) {
        json.put("page_business_id", pageBusinessId)
    }
    if (elementBusinessType != null) {
        json.put("element_business_type", elementBusinessType)
    }
    if (elementBusinessId != null) {
        json.put("element_business_id", elementBusinessId)
    }
    if (source != null) {
        json.put("source", source)
    }
    if (exclusiveId != null) {
        json.put("exclusive_id",exclusiveId)
    }
    // The event name has no "$" prefix, unlike "$AppClick" and "$AppViewScreen" below. It is sent
    // with realTime false.
    trackEventJson("ViewScreen", json)
}

@JvmStatic
fun setProfile(properties: String, value: Any) {
    // Sets a profile property synchronously through SensorsAppTracker, without TrackerDelegate or
    // the executor.
    SensorsAppTracker.getInstance().profileSet(properties, value)
}

@JvmStatic
fun setProfileOnce(json: JSONObject) {
    // Passes the whole JSONObject to profileSetOnce on the caller's thread.
    SensorsAppTracker.getInstance().profileSetOnce(json)
}

@JvmStatic
fun trackAppClick(
    elementName: String,
    title: String,
    pageType: String? = null,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    elementBusinessContent: Any? = null,
    elementBusinessType: String? = null,
    elementBusinessId: String? = null,
    source: String? = null,
    toUserId: String? = null,
    exclusiveId:String?=null,
    menu: String? = null
) {
    // Both parameter lists have the same order, so the positional call maps each argument to the
    // matching parameter of buildAppClick.
    ThreadExecutor.COMPUTATION.execute {
        buildAppClick(
            elementName,
            title,
            pageType,
            pageBusinessType,
            pageBusinessId,
            elementBusinessContent,
            elementBusinessType,
            elementBusinessId,
            source,
            toUserId,
            exclusiveId,
            menu
        )
    }
}

/**
 * Puts "$element_name" and "$title" every time, then each optional key when its argument is
 * non-null, and sends the payload as "$AppClick".
 */
private fun buildAppClick(
    elementName: String,
    title: String,
    pageType: String? = null,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    elementBusinessContent: Any? = null,
    elementBusinessType: String? = null,
    elementBusinessId: String? = null,
    source: String? = null,
    toUserId: String? = null,
    exclusiveId:String?=null,
    menu: String? = null
) {
    val json = JSONObject()
    json.put("\$element_name", elementName)
    json.put("\$title", title)
    if (pageType != null) {
        json.put("page_type", pageType)
    }
    // Unlike the other optional keys, page_business_type is left out when it is empty as well as
    // when it is null. For example, "" is dropped but " " is sent.
    if (pageBusinessType != null && pageBusinessType.isNotEmpty()) {
        json.put("page_business_type", pageBusinessType)
    }
    if (pageBusinessId != null) {
        json.put("page_business_id", pageBusinessId)
    }
    if (elementBusinessContent != null) {
        // The parameter has type Any?, so a number, string or nested JSON value is stored as given
        // and is not converted to a string first.
        json.put("element_business_content", elementBusinessContent)
    }
    if (elementBusinessType != null) {
        json.put("element_business_type", elementBusinessType)
    }
    if (elementBusinessId != null) {
        json.put("element_business_id", elementBusinessId)
    }
    if (source != null) {
        json.put("source", source)
    }
    if (toUserId != null) {
        // This key is camelCase while its neighbours are snake_case. Renaming it changes the
        // property name that reaches the tracker.
        json.put("toUserId", toUserId)
    }
    if (exclusiveId != null) {
        json.put("exclusive_id",exclusiveId)
    }
    if (menu != null) {
        json.put("menu", menu)
    }
    trackEventJson("\$AppClick", json)
}

@JvmStatic
fun trackAppViewScreen(
    title: String,
    pageType: String? = null,
    pageBusinessId: String? = null,
    pageBusinessType: String? = null,
    source: String? = null,
    page_status: String? = null,
    exclusiveId:String?=null
) {
    ThreadExecutor.COMPUTATION.execute {
        // pageBusinessId comes before pageBusinessType in both this call and buildAppViewScreen.
        // Both are String?, so reordering only one of the lists would swap the values without a
        // compile error.
        buildAppViewScreen(title, pageType, pageBusinessId, pageBusinessType, source, page_status, exclusiveId)
    }
}

private fun buildAppViewScreen(
    title: String,
    pageType: String? = null,
    pageBusinessId: String? = null,
    pageBusinessType: String? = null,
    source: String? = null,
    pageStatus: String? = null,
    exclusiveId:String?=null
) {
    val json = JSONObject()
    json.put("\$title", title)
    if (pageType != null) {
        json.put("page_type", pageType)
    }
    if (pageBusinessId != null) {
        json.put("page_business_id", pageBusinessId)
    }
    if (pageBusinessType != null) {
        json.put("page_business_type", pageBusinessType)
    }
    if (source != null) {
        json.put("source", source)
    }
    // page_status is skipped when it is null or empty. An empty string is never sent for this key.
    if (pageStatus != null && pageStatus.isNotEmpty()) {
        json.put("page_status", pageStatus)
    }
    if (exclusiveId != null) {
        json.put("exclusive_id",exclusiveId)
    }
    trackEventJson("\$AppViewScreen", json)
}

/**
 * 埋点事件标签类型
 */
@JvmStatic
fun trackEventLabel(eventName: String?, label: String? = null, realTime: Boolean = false) {
    // A null eventName means nothing is tracked on either branch. When toJsonObject gives null for
    // the label, the elvis branch tracks the bare event name with no properties.
    if (realTime) {
        // Inside apply, this is the non-null event name, and it is passed as the first argument to
        // both tracker calls.
        eventName?.apply {
            label.toJsonObject()?.let {
                TrackerDelegate.trackImmediate(this, it)
            } ?: TrackerDelegate.trackImmediate(this)
        }
    } else {
        eventName?.apply {
            label.toJsonObject()?.let {
                TrackerDelegate.track(this, it)
            } ?: TrackerDelegate.track(this)
        }
    }
}

@JvmStatic
fun trackEventJson(eventName: String, json: JSONObject = JSONObject(), realTime: Boolean = false) {
    // Every payload is turned into text here and parsed back in trackEventLabel, so the JSON makes
    // a round trip through a string before it reaches TrackerDelegate.
    trackEventLabel(eventName, json.toString(), realTime)
}

@JvmStatic
fun trackElementExposure(
    elementName: String,
    title: String,
    pageType: String? = null,
    elementBusinessType: String? = null,
    pageBusinessId: String? = null,
    pageBusinessType: String? = null,
    elementBusinessId: String? = null,
    toUserId: String? = null,
    source: String? = null,
    elementBusinessContent: String? = null,
    exclusiveId:String?=null
) {
    // Arguments are passed by position and follow buildElementExposure's parameter order, which
    // begins with pageType, elementBusinessType, pageBusinessId, pageBusinessType.
    ThreadExecutor.COMPUTATION.execute {
        buildElementExposure(
            elementName,
            title,
            pageType,
            elementBusinessType,
            pageBusinessId,
            pageBusinessType,
            elementBusinessId,
            toUserId,
            source,
            elementBusinessContent,
            exclusiveId
        )
    }
}

/**
 * Puts "$element_name" and "$title" every time and sends the payload as "ElementExposure" with
 * realTime false.
 */
private fun buildElementExposure(
    elementName: String,
    title: String,
    pageType: String? = null,
    elementBusinessType: String? = null,
    pageBusinessId: String? = null,
    pageBusinessType: String? = null,
    elementBusinessId: String? = null,
    toUserId: String? = null,
    source: String? = null,
    elementBusinessContent: String? = null,
    exclusiveId: String? = null
) {
    val json = JSONObject()
    json.put("\$element_name", elementName)
    json.put("\$title", title)
    if (pageType != null) {
        json.put("page_type", pageType)
    }
    if (elementBusinessType != null) {
        json.put("element_business_type", elementBusinessType)
    }
    json.put("page_type", pageType)
    if (pageBusinessId != null) {
        json.put("page_business_id", pageBusinessId)
    }
    if (pageBusinessType != null) {
        json.put("page_business_type", pageBusinessType)
    }
    if (elementBusinessId != null) {
        json.put("element_business_id", elementBusinessId)
    }
    if (toUserId != null) {
        json.put("toUserId", toUserId)
    }
    if (source != null) {
        json.put("source", source)
    }
    if (elementBusinessContent != null) {
        json.put("element_business_content", elementBusinessContent)
    }
    if (exclusiveId != null) {
        json.put("exclusive_id", exclusiveId)
    }
    trackEventJson("ElementExposure", json)
}

@JvmStatic
fun trackResultBackAsync(
    resultType: String,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    businessType: String? = null,
    elementBusinessContent: String? = null,
    elementBusinessType: String? = null,
    isSuccess: String? = null,
    source: String? = null
) {
    // The arguments are reordered on purpose: elementBusinessType and isSuccess come before
    // elementBusinessContent, which matches buildResultBackEvent's parameters. This method's own
    // parameters list them in a different order.
    ThreadExecutor.COMPUTATION.execute {
        buildResultBackEvent(
            resultType,
            pageBusinessType,
            pageBusinessId,
            businessType,
            elementBusinessType,
            isSuccess,
            elementBusinessContent,
            source
        )
    }
}

/**
 * isSuccess is a caller-supplied string stored as it is. buildResultBackJson instead maps a
 * Boolean to fixed words.
 */
private fun buildResultBackEvent(
    resultType: String,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    businessType: String? = null,
    elementBusinessType: String? = null,
    isSuccess: String? = null,
    elementBusinessContent: String? = null,
    source: String? = null
) {
    val json = JSONObject()
    json.put("result_type", resultType)
    if (pageBusinessType != null) {
        json.put("page_business_type", pageBusinessType)
    }
    if (pageBusinessId != null) {
        json.put("page_business_id", pageBusinessId)
    }
    if (businessType != null) {
        json.put("business_type", businessType)
    }
    if (elementBusinessType != null) {
        json.put("element_business_type", elementBusinessType)
    }
    if (isSuccess != null) {
        json.put("is_success", isSuccess)
    }
    if (elementBusinessContent != null) {
        json.put("element_business_content", elementBusinessContent)
    }
    if (source != null) {
        json.put("source", source)
    }
    // Sent with the default realTime of false, so this path always uses TrackerDelegate.track.
    trackEventJson("ResultBack", json)
}

// 异步方式，realTime 为 true 时立即上报
@JvmStatic
fun trackResultBackRealTime(
    resultType: String,
    isSuccess: Boolean? = null,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    elementBusinessType: String? = null,
    elementBusinessId: Any? = null,
    elementBusinessContent: String? = null,
    realTime: Boolean = false,
    toUserId: String? = null,
    businessType: String? = null,
    source: String? = null,
    contentName:String?=null,
    exclusiveId: String? = null
) {
    // realTime is passed first because buildResultBackJson declares it first. The remaining
    // arguments follow that builder's order.
    ThreadExecutor.COMPUTATION.execute {
        buildResultBackJson(
            realTime,
            resultType,
            isSuccess,
            pageBusinessType,
            pageBusinessId,
            elementBusinessType,
            elementBusinessId,
            elementBusinessContent,
            toUserId,
            businessType,
            source,
            contentName,
            exclusiveId
        )
    }
}

private fun buildResultBackJson(
    realTime: Boolean,
    resultType: String,
    isSuccess: Boolean?,
    pageBusinessType: String? = null,
    pageBusinessId: String? = null,
    elementBusinessType: String? = null,
    elementBusinessId: Any? = null,
    elementBusinessContent: String? = null,
    toUserId: String? = null,
    businessType: String? = null,
    source: String? = null,
    contentName: String? = null,
    exclusiveId: String? = null
) {
    val json = JSONObject()
    json.put("result_type", resultType)
    if (isSuccess != null) {
        // Maps the flag to text. true puts "success", false puts "fail", and null leaves
        // is_success out of the payload.
        json.put("is_success", if (isSuccess) "success" else "fail")
    }
    if (pageBusinessType != null) {
        json.put("page_business_type", pageBusinessType)
    }
    if (pageBusinessId != null) {
        json.put("page_business_id", pageBusinessId)
    }
    if (elementBusinessType != null) {
        json.put("element_business_type", elementBusinessType)
    }
    if (elementBusinessId != null) {
        // The parameter has type Any?, so an ID can be put as a number or a string without
        // conversion.
        json.put("element_business_id", elementBusinessId)
    }
    if (elementBusinessContent != null) {
        json.put("element_business_content", elementBusinessContent)
    }
    if (toUserId != null) {
        json.put("toUserId", toUserId)
    }
    if (businessType != null) {
        json.put("business_type", businessType)
    }
    if (source != null) {
        json.put("source", source)
    }
    if (contentName != null) {
        json.put("content_name", contentName)
    }
    if (exclusiveId != null) {
        json.put("exclusive_id", exclusiveId)
    }
    // Among the build methods, only this one forwards a caller's realTime, so only ResultBack
    // events from trackResultBackRealTime can reach TrackerDelegate.trackImmediate.
    trackEventJson("ResultBack", json, realTime)
}
}

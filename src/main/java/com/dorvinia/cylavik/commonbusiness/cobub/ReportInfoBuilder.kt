/*
 * Collects tracking properties into one JSON object through chained setters and hands it, with an
 * event name, to CobubEventTracker. Each setter writes one fixed key into the shared payload
 * through putField and returns the same builder, and most setters ignore a null argument so an
 * earlier value survives. putAll merges an existing object, and setPostImmediate sets the flag
 * passed along. A report method ends the chain by sending the payload under one of the event-name
 * constants. The payload is never cleared, so reporting again from the same builder passes every
 * field set so far.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

import org.json.JSONException
import org.json.JSONObject

/**
 * 埋点事件报告构建者
 */
class ReportInfoBuilder {

    /**
     * Constants down to pageBusinessType are payload keys written by the setters below; the group
     * starting at appClick holds event names given to reportEvent.
     */
    companion object {
        const val reportJson = "report_json"
        const val module = "module"
        const val moduleName = "module_name"
        const val moduleId = "module_id"
        const val position = "position"
        const val subPosition = "sub_position"
        const val platformType = "platform_type"
        const val businessType = "business_type"
        const val pageType = "page_type"
        /**
         * The backslash escapes Kotlin's string template, so the key is literal text starting with
         * a dollar sign; elementContent, elementName, appClick and appViewScreen use the same
         * escape.
         */
        const val title = "\$title"
        const val column = "column"
        const val cardType = "card_type"
        const val cardId = "card_id"
        const val contentType = "content_type"
        const val occasionType = "occasion_type"
        const val liveId = "live_id"
        const val roomType = "room_type"
        const val onlineUsers = "onlineusers"
        const val menu = "menu"
        const val pageStatus = "page_status"
        const val isSuccess = "is_success"
        const val exclusiveId = "exclusive_id"
        const val duration = "duration"
        const val elementContent = "\$element_content"
        const val elementName = "\$element_name"
        const val mktName = "mkt_name"
        const val mktId = "mkt_id"
        const val resultType = "result_type"
        const val elementBusinessType = "element_business_type"
        const val elementBusinessId = "element_business_id"
        const val elementBusinessContent = "element_business_content"
        const val pageBusinessId = "page_business_id"
        const val pageBusinessType = "page_business_type"

        /**
         * Event names without a matching report method here, such as enterParty or micResult, can
         * still be sent by calling reportEvent with the constant.
         */
        const val appClick = "\$AppClick"
        const val appViewScreen = "\$AppViewScreen"
        const val viewScreen = "ViewScreen"
        const val contentExposure = "ContentExposure"
        const val contentClick = "ContentClick"
        const val mktExposure = "MktExposure"
        const val mktClick = "MktClick"
        const val resultBack = "ResultBack"
        const val enterParty = "EnterParty"
        const val partyDuration = "PartyDuration"
        const val playEntryTime = "PlayEntryTime"
        const val appBootTime = "AppBootTime"
        const val micResult = "MICResult"
    }

    /**
     * The single object for this builder's lifetime: putField and putAll write to it and
     * reportEvent hands it to the tracker.
     */
    private val payload = JSONObject()
    /**
     * False unless setPostImmediate is called; forwarded unchanged to trackEventJson.
     */
    private var postImmediate = false

    /**
     * 设置 mkt name
     * @param name mkt name
     */
    fun <T> setMktName(name: T?): ReportInfoBuilder {
        // A null name returns early, so any earlier mkt_name stays; a non-null one replaces it,
        // because JSONObject.put overwrites an existing key.
        name ?: return this
        putField(mktName, name)
        return this
    }

    /**
     * 来源模块
     * @return  this
     */
    fun <T> setModule(reportJson: T?): ReportInfoBuilder {
        // The parameter is named reportJson, but the value goes under the module key, not
        // report_json.
        reportJson ?: return this
        putField(module, reportJson)
        return this
    }

    /**
     * 模块 ID
     * @return  this
     */
    fun <T> setModuleId(moduleId: T?): ReportInfoBuilder {
        moduleId ?: return this
        // The class qualifier is needed because the parameter of the same name shadows the
        // constant.
        putField(ReportInfoBuilder.moduleId, moduleId)
        return this
    }

    /**
     * 模块名字
     * @return  this
     */
    fun <T> setModuleName(moduleName: T?): ReportInfoBuilder {
        moduleName ?: return this
        putField(ReportInfoBuilder.moduleName, moduleName)
        return this
    }

    fun <T> setReportJson(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        // Qualified for the same reason: the parameter reportJson shadows the report_json
        // constant.
        putField(ReportInfoBuilder.reportJson, reportJson)
        return this
    }

    /**
     * 坑位置
     * @param   {String position，value:具体位置}
     * @return  this
     *
     */
    fun setPosition(position: String): ReportInfoBuilder {
        // No null check here; a non-null String argument resolves to this overload because a
        // non-generic match is more specific, while String? and other types go to the generic
        // overload below.
        putField(ReportInfoBuilder.position, position)
        return this
    }

    /**
     * Same key as the String overload, but a null argument leaves the payload unchanged.
     */
    fun <T> setPosition(position: T?): ReportInfoBuilder {
        position ?: return this
        putField(ReportInfoBuilder.position, position)
        return this
    }

    /**
     * 子位置
     * @param   {String subPosition，value:具体位置}
     * @return  this
     *
     */
    fun <T> setSubPosition(subPosition: T?): ReportInfoBuilder {
        subPosition ?: return this
        putField(ReportInfoBuilder.subPosition, subPosition)
        return this
    }

    fun <T> setRoomType(roomType: T): ReportInfoBuilder {
        // T has no question mark, yet an unbounded T still admits null, so this early return still
        // applies.
        roomType ?: return this
        putField(ReportInfoBuilder.roomType, roomType)
        return this
    }

    fun setPlatformType(): ReportInfoBuilder {
        // Takes no argument and always writes the fixed value "Android".
        putField(ReportInfoBuilder.platformType, "Android")
        return this
    }

    /**
     * 当前页面标题
     * @param   {String title ,value:当前页面标题}
     * @return  this
     *
     */
    fun <T> setTitle(title: T?): ReportInfoBuilder {
        title ?: return this
        putField(ReportInfoBuilder.title, title)
        return this
    }

    /**
     * 元素名称
     * @return  this
     */
    fun <T> setElementName(elementName: T?): ReportInfoBuilder {
        elementName ?: return this
        putField(ReportInfoBuilder.elementName, elementName)
        return this
    }

    /**
     * 栏目名称，value:栏目名称
     * @param   {String column,value:栏目名称}
     * @return  this
     *
     */
    fun <T> setColumn(column: T?): ReportInfoBuilder {
        column ?: return this
        putField(ReportInfoBuilder.column, column)
        return this
    }

    /**
     * The parameter cartType is written under the card_type key; setCardId below does the same
     * with cartId.
     */
    fun <T> setCardType(cartType: T?): ReportInfoBuilder {
        cartType ?: return this
        putField(ReportInfoBuilder.cardType, cartType)
        return this
    }

    fun <T> setCardId(cartId: T?): ReportInfoBuilder {
        cartId ?: return this
        putField(ReportInfoBuilder.cardId, cartId)
        return this
    }

    fun <T> setLiveId(liveId: T?): ReportInfoBuilder {
        liveId ?: return this
        putField(ReportInfoBuilder.liveId, liveId)
        return this
    }

    /**
     * content_type,内容分类
     * @return  this
     */
    fun <T> setContentType(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.contentType, reportJson)
        return this
    }

    /**
     * Accepts only String, unlike the generic setters, so other value types do not compile here.
     */
    fun setElementContent(elementContent: String?): ReportInfoBuilder {
        elementContent ?: return this
        putField(ReportInfoBuilder.elementContent, elementContent)
        return this
    }

    fun <T> setMenu(menu: T?): ReportInfoBuilder {
        menu ?: return this
        putField(ReportInfoBuilder.menu, menu)
        return this
    }

    /**
     * 页面类型
     * @param   {String pageType,value:页面类型}
     * @return  this
     *
     */
    fun <T> setPageType(pageType: T?): ReportInfoBuilder {
        pageType ?: return this
        putField(ReportInfoBuilder.pageType, pageType)
        return this
    }

    /**
     * 业务类型
     * @param   {String businessType}
     * @return  this
     *
     */
    fun <T> setBusinessType(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.businessType, reportJson)
        return this
    }

    /**
     * 是否成功
     * @param   {T isSuccess}
     * @return  this
     *
     */
    fun <T> setIsSuccess(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.isSuccess, reportJson)
        return this
    }

    /**
     * 元素业务类型
     * @param   {T elementBusinessType}
     * @return  this
     *
     */
    fun <T> setElementBusinessType(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.elementBusinessType, reportJson)
        return this
    }

    /**
     * 元素业务ID
     * @param   {T elementBusinessId}
     * @return  this
     *
     */
    fun <T> setElementBusinessId(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.elementBusinessId, reportJson)
        return this
    }

    /**
     * 元素业务内容
     * @param   {T reportJson}
     * @return  this
     *
     */
    fun <T> setElementBusinessContent(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.elementBusinessContent, reportJson)
        return this
    }

    /**
     * 结果返回类型
     * @param   {T resultType}
     * @return  this
     *
     */
    fun <T> setResultType(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.resultType, reportJson)
        return this
    }

    /**
     * 页面状态
     * @param   {T pageStatus}
     * @return  this
     *
     */
    fun <T> setPageStatus(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.pageStatus, reportJson)
        return this
    }

    /**
     * No null check: the id is always written under exclusive_id.
     */
    fun setExclusiveId(id: String): ReportInfoBuilder {
        putField(exclusiveId, id)
        return this
    }

    /**
     * 投放 ID
     * @param   {T mktId}
     * @return  this
     *
     */
    fun <T> setMktId(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.mktId, reportJson)
        return this
    }

    /**
     * 页面业务ID
     * @param   {T pageBusinessId}
     * @return  this
     *
     */
    fun <T> setPageBusinessId(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.pageBusinessId, reportJson)
        return this
    }

    /**
     * 页面业务类型
     * @param   {T pageBusinessType}
     * @return  this
     *
     */
    fun <T> setPageBusinessType(reportJson: T?): ReportInfoBuilder {
        reportJson ?: return this
        putField(ReportInfoBuilder.pageBusinessType, reportJson)
        return this
    }

    /**
     * Every setter funnels through here. A JSONException from put is swallowed, so a rejected
     * value is simply absent and the chain continues. Writing the same key twice keeps the last
     * value: putField("x", 1).putField("x", 2) leaves 2. Called directly with null, Android's
     * JSONObject.put removes the key.
     */
    fun <T> putField(key: String, value: T): ReportInfoBuilder {
        try {
            payload.put(key, value)
        } catch (e: JSONException) {
        }
        return this
    }

    fun putAll(json: JSONObject?): ReportInfoBuilder {
        json ?: return this
        // Every key of json is written into payload, so incoming values overwrite same-named
        // fields already set. Any Throwable ends the loop: keys copied before the failure stay and
        // the rest are dropped.
        try {
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = json[key]
                payload.put(key, value)
            }
        } catch (e: Throwable) {
        }
        return this
    }

    fun setPostImmediate(isPostImmediate: Boolean): ReportInfoBuilder {
        // Only affects reportEvent calls made after this one; earlier reports already used the
        // previous value.
        postImmediate = isPostImmediate
        return this
    }

    /**
     * Each shortcut below calls reportEvent with one fixed event-name constant and the current
     * payload.
     */
    fun reportAppClick() {
        reportEvent(appClick)
    }

    fun reportAppViewScreen() {
        reportEvent(appViewScreen)
    }

    fun reportViewScreen() {
        reportEvent(viewScreen)
    }

    fun reportContentExposure() {
        reportEvent(contentExposure)
    }

    fun reportContentClick() {
        reportEvent(contentClick)
    }

    fun reportMktExposure() {
        reportEvent(mktExposure)
    }

    fun reportMktClick() {
        reportEvent(mktClick)
    }

    fun reportResultBack() {
        reportEvent(resultBack)
    }

    /**
     * Passes the live payload object and the current flag. Nothing is reset afterwards, so a
     * second report from this builder includes all earlier fields plus any added since.
     */
    fun reportEvent(eventId: String) {
        CobubEventTracker.trackEventJson(eventId, payload, postImmediate)
    }

}

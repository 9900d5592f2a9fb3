/*
 * Wraps the store's network calls for dress-mall goods, categories, exchange, use, read marking
 * and the collect-tab red dot, all as companion functions that run inside a caller-supplied
 * CoroutineScope and report through callbacks. The two list loaders first deliver cached JSON from
 * SettingsStore (or a bundled asset), then start a nested coroutine for the server call and
 * deliver again on success, so callers can see their callback run twice. After each server call
 * the response's prompt is pulled out by reflection and passed to showPrompt. The only shared
 * state is the selected sub-category and StoreDataHelper.categoryList.
 */
package com.dorvinia.cylavik.store.store.mvvm.model

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.tortevan.protocol.activities.request.RequestMallShoppingCarRedotShow
import com.tortevan.protocol.activities.response.ResponseMallShoppingCarRedotShow
import com.tortevan.protocol.business.bean.GoodsCategory
import com.tortevan.protocol.business.request.RequestExchangeGoods
import com.tortevan.protocol.business.request.RequestGetGoodsByType
import com.tortevan.protocol.business.request.RequestGetGoodsCategories
import com.tortevan.protocol.business.request.RequestMarkDressMallUserGoodRead
import com.tortevan.protocol.business.request.RequestUseDressMallUserGood
import com.tortevan.protocol.business.response.ResponseExchangeGoods
import com.tortevan.protocol.business.response.ResponseGetGoodsByType
import com.tortevan.protocol.business.response.ResponseGetGoodsCategories
import com.tortevan.protocol.business.response.ResponseMarkDressMallUserGoodRead
import com.tortevan.protocol.business.response.ResponseUseDressMallUserGood
import com.tortevan.protocol.common.Prompt
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.FileUtils2
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.bean.toGoodsSubCategoryItemList
import com.dorvinia.cylavik.store.store.helper.StoreDataHelper
import com.dorvinia.cylavik.store.store.helper.StoreServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.settings.SettingsStore
import app.clickreport.ClickReporter
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class GoodsSubCategoryModel {

    companion object {
        private const val TAG = "GoodsSubCategoryModel"
        /**
         * Backing field for selectedType; being in the companion, one value is shared by every
         * caller in the process until it is overwritten.
         */
        private var selectedItem: GoodsSubCategoryItem? = null

        var selectedType: GoodsSubCategoryItem?
            get() {
                BlockTracer2.enter(69149)
                val value = selectedItem
                BlockTracer2.exit(69149)
                return value
            }
            set(value) {
                BlockTracer2.enter(69150)
                selectedItem = value
                BlockTracer2.exit(69150)
            }

        /**
         * Delivers goods for one sub-category as cache first, then network: the callback gets the
         * cached list with a null performanceId, then once per server group whose propType
         * matches, with the server's performanceId.
         */
        fun getGoodsListBySubCategory(
            category: String,
            performanceId : String,
            scope: CoroutineScope,
            callback: (ArrayList<GoodsInfoItem>, String?) -> Unit
        ) {
            BlockTracer2.enter(69152)

            scope.launch {

                BlockTracer2.enter(68777)
                // 从本地缓存读取子分类商品列表数据。
                try {
                    // The cache key combines the current session uid with the category, so one
                    // user never reads another user's cached goods list.
                    val localDataJson: String = SettingsStore.getStoreCategoryGoods(SessionStorage.getInstance().sessionUid.toString() , category)
                    // If nothing is cached, Gson returns null for the empty input, and wrapping it
                    // in ArrayList throws; the catch below logs it and the network request still
                    // runs.
                    val localDataList = Gson().fromJson<List<GoodsInfoItem>>(
                        localDataJson,
                        object : TypeToken<List<GoodsInfoItem>>() {}.type
                    )
                    callback(ArrayList(localDataList), null)
                } catch (e: Throwable) {
                    Logz.tag(TAG).e("json parse fail, $e")
                }


                // Started only after the cache attempt finishes, so the cached callback always
                // comes before the network one; this child coroutine is not awaited, so the outer
                // block ends without waiting for the server.
                scope.launch {
                    BlockTracer2.enter(68718)
                    val storeResponse = StoreServiceHelper.getDressMallServiceClient().getGoodsByType(
                        RequestGetGoodsByType(
                            category,
                            performanceId
                        )
                    )
                    // On a non-zero code, or when data or goodsByTypes is null, no network
                    // callback fires and the cache is left unchanged; the prompt is still shown.
                    if (storeResponse.code == 0) {
                        storeResponse.data?.let {
                            it.goodsByTypes?.let { it ->
                                for (goodsByType in it) {
                                    // propType is compared as a string against the category
                                    // argument; for example, category "3" matches only groups
                                    // whose propType prints as 3, and any other group is skipped.
                                    if(category == goodsByType.propType.toString()){
                                        (goodsByType.goodsInfos.toGoodsSubCategoryItemList() ?: ArrayList()).let { categoryList ->
                                            callback(categoryList, storeResponse.data?.performanceId)
                                            // The callback runs before the cache write, so the
                                            // caller sees fresh data even if serialising or
                                            // storing it fails afterwards.
                                            SettingsStore.setStoreCategoryGoods(categoryList.toJsonString(),SessionStorage.getInstance().sessionUid.toString() ,category)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // 通过反射取出响应中的 prompt 字段并展示。
                    var prompt: Prompt? = null
                    // Scans every member property of the response type for one named prompt; if
                    // none is found or data is null, prompt stays null and showPrompt receives
                    // null.
                    for (property in ResponseGetGoodsByType::class.memberProperties) {
                        if (property.name == "prompt") {
                            val promptProperty = property as KMutableProperty1<ResponseGetGoodsByType, Prompt?>
                            storeResponse.data?.let { prompt = promptProperty.get(it) }
                        }
                    }
                    showPrompt(prompt)
                    BlockTracer2.exit(68718)
                }
                BlockTracer2.exit(68777)
            }
            BlockTracer2.exit(69152)
        }

        /**
         * Loads the category list and keeps StoreDataHelper.categoryList in step with each list it
         * delivers to the callback, once from the local source and again after a successful server
         * reply.
         */
        fun getGoodsSubCategoryList(
            scope: CoroutineScope,
            callback: (List<GoodsCategory>?) -> Unit
        ) {
            BlockTracer2.enter(69151)
            // Captured by both coroutines: the cached response can overwrite it, and the server
            // request that follows sends whatever value it then holds.
            var performanceId :String = ""
            scope.launch {
                BlockTracer2.enter(68907)
                // 从本地缓存读取子分类数据。
                try {
                    var data: String = SettingsStore.getStoreCategoryConfig()
                    // With no stored config, the JSON asset bundled with the app is used instead,
                    // so a first launch still gets categories before the network answers.
                    if (TextUtils.isEmpty(data)) {
                        data = FileUtils2.getJson(
                            AppContext.getContext(),
                            "store_category_config_data.json"
                        )
                    }
                    val model = Gson().fromJson<ResponseGetGoodsCategories>(
                        data,
                        ResponseGetGoodsCategories::class.java
                    )
                    model.let {
                        // A null performanceId in the cached data keeps the previous value, which
                        // is the empty string on this path.
                        performanceId = it.performanceId ?: performanceId
                        // Set before the callback runs, so code called from the callback can
                        // already read the converted list from StoreDataHelper.
                        StoreDataHelper.categoryList = it.categories?.toGoodsSubCategoryItemList()
                        callback(it.categories)
                    }
                } catch (e: Throwable) {
                    Logz.tag(TAG).e("json parse fail, $e")
                }


                // Started after the local step, so it sends the performanceId read from the cache;
                // the server can use it to tell whether the client copy is current.
                scope.launch {
                    BlockTracer2.enter(68880)
                    val storeResponse =
                        StoreServiceHelper.getDressMallServiceClient()
                            .getGoodsCategories(RequestGetGoodsCategories(performanceId))
                    if (storeResponse.code == 0) {
                        val goodsCategories = storeResponse.data
                        // On success, categoryList is replaced even when data or categories is
                        // null, which clears it to null; the callback then receives null as well.
                        StoreDataHelper.categoryList =
                            goodsCategories?.categories?.toGoodsSubCategoryItemList()
                        callback(goodsCategories?.categories)
                        goodsCategories?.toJsonString()?.let { SettingsStore.setStoreCategoryConfig(it)}
                    }
                    // 通过反射取出响应中的 prompt 字段并展示。
                    var prompt: Prompt? = null
                    for (property in ResponseGetGoodsCategories::class.memberProperties) {
                        if (property.name == "prompt") {
                            val promptProperty = property as KMutableProperty1<ResponseGetGoodsCategories, Prompt?>
                            storeResponse.data?.let { prompt = promptProperty.get(it) }
                        }
                    }
                    showPrompt(prompt)
                    BlockTracer2.exit(68880)
                }
                BlockTracer2.exit(68907)
            }
            BlockTracer2.exit(69151)
        }

        /**
         * Runs a single exchange request and passes the raw result code and the new stock id to
         * the callback whatever the code is; the id is null when the response has no data.
         */
        fun exchangeGoods(
            goodConfigId: String,
            scope: CoroutineScope,
            callback: (Int, String?) -> Unit
        ) {
            BlockTracer2.enter(69153)
            scope.launch {
                BlockTracer2.enter(68654)
                val storeResponse = StoreServiceHelper.getDressMallServiceClient()
                    .exchangeGoods(RequestExchangeGoods(goodConfigId))
                callback(storeResponse.code, storeResponse.data?.stockId)
                // 通过反射取出响应中的 prompt 字段并展示。
                var prompt: Prompt? = null
                for (property in ResponseExchangeGoods::class.memberProperties) {
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseExchangeGoods, Prompt?>
                        storeResponse.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                showPrompt(prompt)
                BlockTracer2.exit(68654)
            }
            BlockTracer2.exit(69153)
        }

        /**
         * Asks the server to apply a stocked good and reports plain success or failure; code 0
         * gives true and any other code gives false, with code 2 also opening an upgrade dialog.
         */
        fun useUserGood(
            stockId: String,
            goodsType: Int,
            scope: CoroutineScope,
            callback: (Boolean) -> Unit
        ) {
            BlockTracer2.enter(69154)
            scope.launch {
                BlockTracer2.enter(69064)
                val storeResponse =
                    StoreServiceHelper.getDressMallServiceClient()
                        .useUserGood(RequestUseDressMallUserGood(stockId, goodsType))
                when (storeResponse.code) {
                    0 -> {
                        callback(true)
                    }

                    2 -> {
                        // The dialog appears only if an activity is currently in the foreground;
                        // without one, the code-2 case just reports false.
                        ActivityStack.getInstance().getCurrentActivity()?.also { activity ->
                            val builder = PartyDialogBuilder(activity)
                                .setTitle(getLocalizedString(com.dorvinia.cylavik.commonbusiness.R.string.live_game_alert_title))
                            val dialogView = NormalDialogView(activity)
                            dialogView.mainContentSpannable =
                                SpannableStringBuilder(getLocalizedString(R.string.fb_dressup_version_upgrade))
                            dialogView.setNegativeText(getLocalizedString(R.string.fb_upgrade_now))
                            // The negative button is the upgrade action, labelled with the
                            // upgrade-now string, and it opens the app's own listing via a market
                            // URI built from the package name.
                            dialogView.setNegativeButtonClickListener(View.OnClickListener { view ->
                                BlockTracer2.enter(69114)
                                val startTime = SystemClock.elapsedRealtime()
                                // If no installed app handles the market URI, startActivity
                                // throws; the catch prints the trace so that the click reporting
                                // below still runs.
                                try {
                                    activity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + activity.packageName)
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Reports the click with the time spent starting the activity,
                                // measured from startTime, so a failed launch is still reported.
                                ClickReporter.reportClick(view, SystemClock.elapsedRealtime() - startTime, 0)
                                BlockTracer2.exit(69114)
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            })
                            builder.setContentView(dialogView).setShowClose(true).build()
                                .show()
                        }
                        // Called right after show() without waiting for the user, so the caller
                        // learns of the failure while the dialog is still open.
                        callback(false)
                    }

                    else -> {
                        callback(false)
                    }
                }
                // 通过反射取出响应中的 prompt 字段并展示。
                var prompt: Prompt? = null
                for (property in ResponseUseDressMallUserGood::class.memberProperties) {
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseUseDressMallUserGood, Prompt?>
                        storeResponse.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                showPrompt(prompt)
                BlockTracer2.exit(69064)
            }
            BlockTracer2.exit(69154)
        }

        /**
         * Marks a stocked good as read and, on success, requests the collect-tab red dot count
         * again so the host's badge reflects the change.
         */
        fun markUserGoodRead(
            stockId: String,
            scope: CoroutineScope
        ) {
            BlockTracer2.enter(69155)
            scope.launch {
                BlockTracer2.enter(68946)
                val storeResponse =
                    StoreServiceHelper.getDressMallServiceClient()
                        .markUserGoodRead(RequestMarkDressMallUserGoodRead(stockId))
                if (storeResponse.code == 0) {
                    // This starts a separate coroutine in the same scope; the prompt below is
                    // shown without waiting for the red dot reply.
                    requestCollectTabRedDot(scope,){responseMallShoppingCarRedotShow ->
                        responseMallShoppingCarRedotShow?.newlyObtainedGoodsCount?.let { value ->
                            Logz.tag("StoreDetailFragment").d( "init red dot data,red dot:${value.toInt()}");
                            // The badge is updated only when newlyObtainedGoodsCount is present; a
                            // failed red dot request yields null here and the badge is left as it
                            // was.
                            ModuleServiceUtil.HostService.hostModuleService.showCollectTabRedDot(
                                value.toInt()
                            );
                        };
                    }
                }
                // 通过反射取出响应中的 prompt 字段并展示。
                var prompt: Prompt? = null
                for (property in ResponseMarkDressMallUserGoodRead::class.memberProperties) {
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseMarkDressMallUserGoodRead, Prompt?>
                        storeResponse.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                showPrompt(prompt)
                BlockTracer2.exit(68946)
            }
            BlockTracer2.exit(69155)
        }

        /**
         * Fetches the shopping-car red dot data from the activities service client rather than the
         * dress-mall one; the callback gets the data on code 0 and null on any other code.
         */
        fun requestCollectTabRedDot(
            scope: CoroutineScope,
            callback: (data :ResponseMallShoppingCarRedotShow?) -> Unit
        ) {
            BlockTracer2.enter(69156)
            scope.launch {
                BlockTracer2.enter(69015)
                val storeResponse = StoreServiceHelper.getActivitiesServiceClient().getMallShoppingCarRedotShow(RequestMallShoppingCarRedotShow())
                if(storeResponse.code == 0){
                    callback(storeResponse.data)
                }else{
                    callback(null)
                }
                // 通过反射取出响应中的 prompt 字段并展示。
                var prompt: Prompt? = null
                for (property in ResponseMallShoppingCarRedotShow::class.memberProperties) {
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseMallShoppingCarRedotShow, Prompt?>
                        storeResponse.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                showPrompt(prompt)
                BlockTracer2.exit(69015)
            }
            BlockTracer2.exit(69156)
        }
    }
}

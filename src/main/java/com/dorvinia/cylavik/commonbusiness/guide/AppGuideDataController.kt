/*
 * Holds the guide nodes for the current user in an in-memory map keyed by type and tracks how
 * fresh that map is through a status LiveData that moves between Acquiring, Cache, Done and
 * Failure. On first access, the map is filled from the disk cache if the session uId is nonzero.
 * initData then replaces it with server records, fetching on IO and applying the result on Main.
 * The public lookups call initData first whenever the map is empty or the status is not Done. Step
 * updates change the cached nodes right away, then report to the server and write a cache snapshot
 * on IO.
 */
package com.dorvinia.cylavik.commonbusiness.guide

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortevan.protocol.user.bean.FinishGuideRecord
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecord
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.guide.struct.AppGuideDataCache
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 封装引导节点的数据数据层
 *
 */
object AppGuideDataController {
    private const val TAG = "AppUserGuide"

    private val guideFlowModel = GuideFlowModel()

    private val nodeCache = HashMap<AppUserGuide.Type, AppUserGuide.Guide>()

    /**
     * 游戏引导已完成而欢迎弹窗尚未开始时，推进欢迎弹窗和匹配展示节点
     *
     */
    private fun triggerWelcomeGuides() {
        // Either node missing means nothing has been loaded yet, so no welcome steps are pushed.
        val node1 = nodeCache[AppUserGuide.Type.PlayGame] ?: return
        val node2 = nodeCache[AppUserGuide.Type.WelcomeDialog] ?: return
        if (node1.isFinished() && node2.step == 0)  {
            // Each updateNode2 call also reports the step to the server and rewrites the disk
            // cache.
            updateNode2(AppUserGuide.Type.WelcomeDialog, 2)
            updateNode2(AppUserGuide.Type.MatchGameShow, 1)
        }
    }

    /**
     * Fallback for types the server sent no record for; Undefine yields null, so it never gets an
     * entry here.
     */
    private fun createNode(type: AppUserGuide.Type): AppUserGuide.Guide? {
        return when (type) {
            AppUserGuide.Type.PlayGame -> {
                AppUserGuide.PlayGameGuide(0)
            }
            AppUserGuide.Type.LudoGuide -> {
                AppUserGuide.LudoGuide2(0)
            }
            AppUserGuide.Type.Undefine -> {
                null
            }
            else -> {
                AppUserGuide.Guide(type, 0)
            }
        }
    }

    /**
     * Same shapes as createNode but with step -1, used only when neither the server nor the cache
     * supplied any data.
     */
    private fun createEmptyNode(type: AppUserGuide.Type): AppUserGuide.Guide? {
        return when (type) {
            AppUserGuide.Type.PlayGame -> {
                AppUserGuide.PlayGameGuide(-1)
            }
            AppUserGuide.Type.LudoGuide -> {
                AppUserGuide.LudoGuide2(-1)
            }
            AppUserGuide.Type.Undefine -> {
                null
            }
            else -> {
                AppUserGuide.Guide(type, -1)
            }
        }
    }


    /**
     * 初始化数据到默认状态
     *
     */
    private fun initDefaultNodes() = nodeCache.run {
        // Unlike createNode, this also stores Undefine as a plain Guide at step 0; setting value
        // directly requires the main thread.
        AppUserGuide.Type.values().forEach { t ->
            val guide = when (t) {
                AppUserGuide.Type.PlayGame -> AppUserGuide.PlayGameGuide(0)
                AppUserGuide.Type.LudoGuide -> AppUserGuide.LudoGuide2(0)
                else -> AppUserGuide.Guide(t, 0)
            }
            put(guide.type, guide)
        }
        sDataStatus.value = GuideDataStatus.Done
    }

    private fun mapRecordsToNodes(
        records: List<FinishGuideRecord>
    ): HashMap<AppUserGuide.Type, AppUserGuide.Guide> {
        val tempMap = HashMap<AppUserGuide.Type, AppUserGuide.Guide>()
        records.forEach {
            // A record with a null type is looked up as -1; if two records share a type, the later
            // one wins.
            val type = AppUserGuide.Type.fromValue(it.type ?: -1)
            tempMap[type]  = AppUserGuide.GuideFactory.create(type, it)
        }
        return tempMap
    }

    private fun checkNodesFromType(
        call: (AppUserGuide.Guide) -> Unit,
        vararg type: AppUserGuide.Type
    ) = type.forEach {
        val guide = nodeCache[it]
        // The callback fires once per requested type whose node exists, is not finished and is
        // active, in argument order, so a repeated type fires twice.
        if (guide != null && !guide.isFinished() && guide.isActive()) {
            Logz.tag(TAG)
                .d("internalCheckNodeFromType: params = ${type.toJsonString()} node = ${guide.toJsonString()}")
            call(guide)
        }
    }

    private fun getNodesFromTypes(vararg type: AppUserGuide.Type): List<AppUserGuide.Guide> {
        val tempList = ArrayList<AppUserGuide.Guide>()
        type.forEach {
            val guide = nodeCache[it]
            if (guide != null)  {
                tempList.add(guide)
            }
        }
        return tempList
    }

    /**
     * 将节点标记为已完成并上报
     *
     */
    fun updateFinishedNodes(nodeList: List<AppUserGuide.Guide>) {
        val tempMap = HashMap<AppUserGuide.Type, AppUserGuide.Guide>()

        val updateList = ArrayList<RequestUpdateFinishGuideRecord>()

        nodeList.forEach {
            // The server is told maxStep whatever the node's current step was.
            updateList.add(RequestUpdateFinishGuideRecord(it.type.value, it.type.maxStep, it.extra))

            it.step = it.type.maxStep
            tempMap[it.type] = it

            // The cached entry is updated separately because the caller's node need not be the
            // same instance as the one in nodeCache.
            val cached = nodeCache[it.type]
            cached?.step = it.type.maxStep
        }

        AppGuideDataCache.toCache(tempMap)

        // A separate GuideFlowModel instance sends the batch on the calling thread, not on IO.
        val guideRepo = GuideFlowModel()
        guideRepo.updateFinishGuideRecords(updateList)
    }


    fun checkStartedNodeFromType(vararg params: AppUserGuide.Type, call: (AppUserGuide.Guide) -> Unit) {
        // A map restored from disk has status Cache, so the first call after startup still
        // refreshes from the server; the callback then runs inside initData's Main block.
        if (nodeCache.size == 0 || sDataStatus.value != GuideDataStatus.Done) {
            initData {
                checkNodesFromType(call, *params)
            }
        } else {
            checkNodesFromType(call, *params)
        }
    }


    fun getNodeFromTypeBunch(
        vararg type: AppUserGuide.Type,
        call: (List<@JvmSuppressWildcards AppUserGuide.Guide>) -> Unit,
    ) {
        if (nodeCache.size == 0 || sDataStatus.value != GuideDataStatus.Done) {
            initData {
                call(getNodesFromTypes(*type))
            }
        } else {
            call(getNodesFromTypes(*type))
        }
    }


    fun getNode(type: AppUserGuide.Type): AppUserGuide.Guide? {
        return nodeCache[type]
    }

    /**
     * 初始化数据
     *
     */
    fun initData(resultAction: (() -> Unit)? = null) {

        // Only the fetch and the mapping run on IO; nodeCache is changed only in the Main block
        // below.
        GlobalScope.launch(Dispatchers.IO) {

            val response = guideFlowModel.fetchFinishGuideRecords()

            Logz.tag(TAG)
                .d("AppGuideDataController init data with response : ${ response?.toJsonString() ?: "empty" } resultAction = $resultAction")

            val listResult = response?.run(::mapRecordsToNodes)
            launch(Dispatchers.Main) {
                // A null response and an empty record list are treated the same: keep existing
                // nodes and mark Cache, or else fill every type with step -1 nodes.
                if (listResult.isNullOrEmpty()) {
                    if (nodeCache.size != 0) {
                        sDataStatus.postValue(GuideDataStatus.Cache)
                    } else {
                        AppUserGuide.Type.values().forEach {
                            val node = createEmptyNode(it)
                            if (node != null) {
                                nodeCache[it] = node
                            }
                        }

                        // Failure is posted only from the initial Acquiring state, so a status
                        // that has already reached Done or Cache is not downgraded.
                        if (sDataStatus.value == GuideDataStatus.Acquiring) {
                            sDataStatus.postValue(GuideDataStatus.Failure)
                        }
                    }
                } else {
                    // Server records take precedence; any other type gets a fresh step-0 node, and
                    // Undefine is stored only if the server mapped a record to it.
                    AppUserGuide.Type.values().forEach { t ->
                        val target = listResult[t]
                        if (target != null) {
                            nodeCache[t] = target
                        } else {
                            createNode(t)?.run {
                                nodeCache[t] = this
                            }
                        }

                    }
                    AppGuideDataCache.toCache(nodeCache)
                    // postValue defers the change, so resultAction below runs before observers see
                    // Done.
                    sDataStatus.postValue(GuideDataStatus.Done)
                }
                // Runs on every branch, including the empty one, before the caller's action.
                triggerWelcomeGuides()
                resultAction?.invoke()
            }
        }
    }


    /**
     * 初始化数据, 初始化到新用户的状态
     *
     */
    fun initDataToNewUser() = nodeCache.run {
        // Every type, Undefine included, is reset to step 0 synchronously; only the disk write
        // goes to IO.
        AppUserGuide.Type.values().forEach { t ->
            val guide = when (t) {
                AppUserGuide.Type.PlayGame -> AppUserGuide.PlayGameGuide(0)
                AppUserGuide.Type.LudoGuide -> AppUserGuide.LudoGuide2(0)
                else -> AppUserGuide.Guide(t, 0)
            }
            put(guide.type, guide)
        }
        Logz.tag(TAG).d("AppGuideDataController initDataToNewUser is called: ${this.toJsonString()}")

        GlobalScope.launch(Dispatchers.IO) {
            AppGuideDataCache.toCache(nodeCache)
        }

        sDataStatus.value = GuideDataStatus.Done
    }

    /**
     * Starts as Acquiring; callers observe it read-only through guideStatus.
     */
    private val sDataStatus = MutableLiveData(GuideDataStatus.Acquiring)

    val guideStatus: LiveData<GuideDataStatus> = sDataStatus


    fun updateNodeStep(type: AppUserGuide.Type, step: Int) {
        updateNode2(type, step)
    }

    /**
     * RewardTips 的 extra 为空时不覆盖已有值
     *
     */
    fun updateNode2(type: AppUserGuide.Type, step: Int, extra: String? = null) {
        Logz.tag(TAG).d("updateNode2() called with: type = $type, step = $step, extra = $extra")

        Logz.tag(TAG).d("currentData: ${ nodeCache.toJsonString() }")

        // A type with no cached node is left absent, but the update below is still sent to the
        // server.
        nodeCache[type]?.run {
            this.step = step
        }

        // For example, updateNode2(RewardTips, 3) keeps the stored extra, while
        // updateNode2(PlayGame, 3) overwrites it with null.
        if (type == AppUserGuide.Type.RewardTips) {
            if (!TextUtils.isEmpty(extra)) {
                nodeCache[type]?.run {
                    this.extra = extra
                }
            }
        } else {
            nodeCache[type]?.run {
                this.extra = extra
            }
        }
        // A shallow copy of the map, so later structural changes do not reach the IO write; the
        // Guide objects inside are still shared.
        val snapshot = HashMap(nodeCache)
        GlobalScope.launch(Dispatchers.IO) {
            // The server gets the extra exactly as passed, even when RewardTips kept its old value
            // locally.
            guideFlowModel.updateFinishGuideRecord(type, step, extra)
            AppGuideDataCache.toCache(snapshot)
        }
    }


    /**
     * 登出时，删除所有
     *
     */
    private val logOutObserver = object : NotificationObserver {
        /**
         * 登出成功时清空节点缓存
         */
        override fun onNotify(key: String?, obj: Any?) {
            if (key == "notifiLogOutOk") {
                // Status is not reset here; a later lookup still reloads because it sees an empty
                // map.
                nodeCache.clear()
            }
        }

        override fun getObserverContext(): Context? = null
    }

    init {
        // The disk cache is read only when the session has a nonzero uId; if it returns null, the
        // status stays Acquiring.
        if (SessionStorage.getInstance().uId != 0L) {
            AppGuideDataCache.fromCache()?.let { map ->
                nodeCache.clear()
                nodeCache.putAll(map)
                sDataStatus.postValue(GuideDataStatus.Cache)
            }
        }
        // Registered once when the object is first initialized, for the same key that onNotify
        // checks.
        PongCore.getInstance().notificationCenter.addObserver("notifiLogOutOk", logOutObserver)
    }
}

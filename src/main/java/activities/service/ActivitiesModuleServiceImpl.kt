/*
 * Implements the activities module's service interface, so code outside the module reaches its
 * screens, configs and sign-in flow through one object. Most methods only forward to other
 * components. The three rank-entry getters all call the same fetch on ActivitiesTabServiceClient
 * and differ only in the ActivitiesRankEntryType value they pass. The sign-in methods either start
 * CommonSignActivity or post true to a SignInHelper signal, so observers of that signal react
 * instead of being called directly. The class holds no state of its own.
 */
package activities.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.dorvinia.cylavik.activities_modules.activities.def.ActivitiesRankEntryType
import com.dorvinia.cylavik.activities_modules.activities.event.OpenNotificationEvent
import com.dorvinia.cylavik.activities_modules.activities.model.ActivitiesTabServiceClient
import com.dorvinia.cylavik.activities_modules.activities.view.fragment.HomeActivitiesFragment
import com.dorvinia.cylavik.activities_modules.business.HomeActivityBusinessController
import com.dorvinia.cylavik.activities_modules.commonsign.helper.SignInHelper
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.common.base.router.provider.host.IActivitiesModuleService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import web.bridge.OpenHomeFunction
import web.bridge.OpenNotificationFunction
import web.bridge.UpdateActTabFunction
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * Module Service模块服务实现类
 */
class ActivitiesModuleServiceImpl : IActivitiesModuleService{

    /**
     * Builds a new fragment on every call; nothing is cached here.
     */
    override fun getActivitiesFragment(): Fragment{
        return HomeActivitiesFragment.newInstance()
    }

    /**
     * The gift-rank config, which may be null, reaches the caller through callAction rather than
     * as a return value.
     */
    override fun getRoomTabActivitiesConfig(callAction: ((ResponseActivitiesRankEntry?) -> Unit)) {
        ActivitiesTabServiceClient.fetchActivitiesRankEntryConfig(ActivitiesRankEntryType.GiftRank.getValue(), callAction)
    }

    /**
     * Same fetch as the gift-rank getter, but with the room-rank type value.
     */
    override fun getRoomActivitiesConfig(callAction: ((ResponseActivitiesRankEntry?) -> Unit)) {
        ActivitiesTabServiceClient.fetchActivitiesRankEntryConfig(ActivitiesRankEntryType.RoomRank.getValue(), callAction)
    }

    /**
     * Same fetch again, with the game-rank type value.
     */
    override fun getGameTabActivitiesConfig(callAction: ((ResponseActivitiesRankEntry?) -> Unit)) {
        ActivitiesTabServiceClient.fetchActivitiesRankEntryConfig(ActivitiesRankEntryType.GameRank.getValue(), callAction)
    }

    /**
     * Maps three JS function names to handler classes in the caller's map. A null map is skipped
     * through the safe calls, and put overwrites any existing entry under the same name.
     */
    override fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>>?) {
        functions?.put("doActivitiesSuccess", UpdateActTabFunction::class.java)
        functions?.put("openPushAuthorize", OpenNotificationFunction::class.java)
        functions?.put("toHomeTabWithAction", OpenHomeFunction::class.java)
    }

    /**
     * Does not prompt for permission itself; it posts OpenNotificationEvent so its listeners
     * handle the request.
     */
    override fun openPushAuthorize() {
        OpenNotificationEvent.post()
    }

    /**
     * Passes liveId, scope and the optional callback through unchanged.
     */
    override fun getUserPendants(liveId: String, scope: CoroutineScope, callback: ((ResponseGetUserPendants?) -> Unit)?) {
        ActivitiesTabServiceClient.fetchUserPendants(liveId, scope, callback)
    }

    /**
     * Reads the controller's flag on each call, so the result reflects its value at that moment.
     */
    override fun getHasCheckDailyTask(): Boolean {
        return HomeActivityBusinessController.hasCheckedDailyTask
    }

    override fun startSignActivity(context: Context) {
        CommonSignActivity.start(context)
    }

    /**
     * Posts true to SignInHelper.closeLoading; whatever observes it performs the close.
     */
    override fun signActivityCloseLoading() {
        SignInHelper.closeLoading.postValue(true)
    }

    override fun canShowContinuousPrize() {
        SignInHelper.canShowContinuousPrize.postValue(true)
    }

    override fun closeSignActivity() {
        SignInHelper.closeSignActivity.postValue(true)
    }

}

/*
 * Builds parameter maps for named Flutter pages and opens them, either through CustomNavigator or
 * inside a transparent FbFlutterTransparentFragmentActivity with a chosen enter animation.
 * openAction merges status and countdownTime from the action's flutterData JSON with every key of
 * extraData's params object, then picks the route by isFull. The named page helpers fill a HashMap
 * and delegate to openFlutterPage, except openMainPage and openVipRoomList. Each method brackets
 * its body with BlockTracer2.enter and exit using one matching id.
 */
package app.flutter2

import android.content.Intent
import android.os.Bundle
import com.idlefish.flutterboost.FlutterBoost
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.flutter.activity.FbFlutterTransparentFragmentActivity
import com.dorvinia.cylavik.flutter.activity.VIPRoomListActivity
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

object FlutterActivityUtils {
    fun openAction(action: Action) {
        BlockTracer2.enter(11925)
        val extraData = action.extraData
        val paramsJson = extraData.getJSONObject("params")
        var flutterData: JSONObject? = null
        // A parse failure leaves flutterData null, so both reads below fall back to 0.
        try {
            flutterData = JSONObject(action.flutterData)
        } catch (e: Exception) {
            // 解析失败时忽略
        }

        // getInt throws when the key is missing or not numeric, and the catch turns that into 0; a
        // null flutterData reaches 0 through the elvis.
        val countdownTime = try {
            flutterData?.getInt("countdownTime") ?: 0
        } catch (e: Exception) {
            0 // 默认值
        }

        val status = try {
            flutterData?.getInt("status") ?: 0
        } catch (e: Exception) {
            0 // 默认值
        }

        val params = HashMap<String, Any?>().apply {
            put("status", status)
            put("countdownTime", countdownTime)
        }

        // Keys from params are copied after the defaults, so a params entry named status or
        // countdownTime overwrites the parsed value; for example, flutterData status 2 with params
        // {status: 5} sends status 5.
        val iterator = paramsJson.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = paramsJson.get(key)
            params[key] = value
        }
        // Full pages open through CustomNavigator with no animation choice; other pages need an
        // integer animated key in extraData, because getInt throws without it.
        if (action.isFull) {
            CustomNavigator.openFlutterPage(action.page, params)
        } else {
            openFlutterPage(
                action.page,
                params,
                animated = (action.extraData.getInt("animated"))
            )
        }

        BlockTracer2.exit(11925)
    }

    /**
     * Starts the route inside the transparent activity, storing animated under ENTER_ANIM_KEY, and
     * then overrides the pending transition to match it. Any exception is logged and swallowed, so
     * the result is true on every path.
     */
    fun openFlutterPage(
        url: String,
        params: Map<String, Any?>? = HashMap(),
        uniqueId: String? = null,
        animated: Int = 1  // 0:无动画，1:渐变，2:向左，3:向下
    ): Boolean {
        BlockTracer2.enter(11901)
        try {
            var intent: Intent = CustomNavigator.buildActivityIntent(
                routerPath = url,
                params = params,
                uniqueId = uniqueId,
                activityClass = FbFlutterTransparentFragmentActivity::class.java
            )
            val bundle = Bundle()
            bundle.putSerializable("ENTER_ANIM_KEY",animated)
            intent.putExtras(bundle)
            // With no current activity nothing starts, but the transition override below still
            // runs on FlutterBoost's current activity.
            CustomNavigator.getCurrentActivity()?.startActivity(intent)
            // Values 1 to 3 pick an enter animation; 0 or any other value gives 0, which means no
            // enter animation, and the exit animation is always 0.
            val targetValue = when (animated) {
                1 -> R.anim.anim_alpha_in  // 渐变
                2 -> R.anim.anim_left_in   // 从右向左
                3 -> R.anim.anim_bottom_in // 从下向上
                else -> 0                  // 无动画
            }
            // overridePendingTransition only affects a transition when it is called right after
            // startActivity, so this order must be kept.
            FlutterBoost.instance().currentActivity().overridePendingTransition(targetValue, 0)
        } catch (e: Exception) {
            Logz.tag("FlutterActivityUtils").d(e.message)
        }
        BlockTracer2.exit(11901)
        return true
    }

    ///领奖
    fun openClaimRewardPage(prizeList: String) {
        BlockTracer2.enter(11975)
        var params = HashMap<String, Any?>()
        params["prizeList"] = prizeList
        openFlutterPage("claimRewardPage", params)
        BlockTracer2.exit(11975)
    }

    ///礼物面板
    fun openGiftPanelPage(liveId: String, source: String, targetUserId: String?) {
        BlockTracer2.enter(11865)
        var params = HashMap<String, Any?>()
        params["liveId"] = liveId
        params["source"] = source
        // When targetUserId is null, the key is left out rather than stored as null.
        if (targetUserId != null) {
            params["targetUserId"] = targetUserId
        }
        openFlutterPage("giftPanelPage", params)
        BlockTracer2.exit(11865)
    }

    ///直播间，会员俱乐部
    fun openRoomHomeMemberClubPage(liveId: String) {
        BlockTracer2.enter(11970)
        var params = HashMap<String, Any?>()
        params["liveId"] = liveId
        openFlutterPage("roomHomeMemberClubPage", params)
        BlockTracer2.exit(11970)
    }

    fun openRoomHomeMemberJoinPage(liveId: String, source: MemberJoinSourceType) {
        BlockTracer2.enter(11958)
        var params = HashMap<String, Any?>()
        params["liveId"] = liveId
        // This exhaustive when maps each source to a string code, so a new MemberJoinSourceType
        // constant will not compile until it gets a code.
        params["source"] = when(source){
            MemberJoinSourceType.NAV_HEAD -> "0"
            MemberJoinSourceType.TAKE_MIC -> "2"
            MemberJoinSourceType.JOIN_TIP_VIEW -> "3"
        }
        openFlutterPage("roomHomeMemberJoinPage", params)
        BlockTracer2.exit(11958)
    }

    fun openMainPage(data: String) {
        BlockTracer2.enter(11894)
        var params = HashMap<String, Any?>()
        params["data"] = data
        // The main page goes through CustomNavigator directly, not through the transparent
        // activity.
        CustomNavigator.openFlutterPage("mainPage", params)
        BlockTracer2.exit(11894)
    }

    fun openRoomHomeAnnouncementSettingPage(liveId: String,  property:String) {
        BlockTracer2.enter(11890)
        var params = HashMap<String, Any?>()
        params["liveId"] = liveId
        params["defaultValue"] = property
        openFlutterPage("roomHomeAnnouncementSettingPage", params)
        BlockTracer2.exit(11890)
    }

    ///直播间-个人信息 liveId:直播id  roomFollowCount：关注数量 adminCountLimit：管理员数量上限 roomMemberCount：成员数量
    fun openRoomHomeProfilePage(
        liveId: String, roomFollowCount:
        String, adminCountLimit: String, roomMemberCount: String,
    ) {
        BlockTracer2.enter(11874)
        var params = HashMap<String, Any?>()
        params["liveId"] = liveId
        params["roomFollowCount"] = roomFollowCount
        params["adminCountLimit"] = adminCountLimit
        params["roomMemberCount"] = roomMemberCount
        // animated 3 makes the profile page slide in from the bottom.
        openFlutterPage("roomHomeProfilePage", params, animated = 3)
        BlockTracer2.exit(11874)
    }

    fun openVipRoomList(
        leastCost: Int = 0,
        diamondLeastCost: Int = 0,
        groupId: String? = null,
        gameSubType: Int = 0
    ) {
        BlockTracer2.enter(11881)
        // Subscription info is refreshed before the VIP room list opens.
        ModuleServiceUtil.WalletService.transactionService.refreshSubscribeInfo()
        VIPRoomListActivity.open(leastCost, diamondLeastCost, groupId, gameSubType)
        BlockTracer2.exit(11881)
    }

}

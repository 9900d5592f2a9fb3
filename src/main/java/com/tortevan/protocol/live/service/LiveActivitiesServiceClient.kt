/*
 * Turns calls on the live-activities service into Requester objects and hands them to the
 * inherited enqueue. Each call comes in two forms: callback methods that return the Future to the
 * caller, and suspend methods that wrap the same request in suspendCancellableCoroutine and resume
 * through a per-method callback class. Every method builds its requester the same way, from the
 * method path, a one-entry parameter map and a type object from a per-method holder class.
 * Instances come from the companion: an activity gets a client cached in clientMap under that
 * activity, while a fragment gets a new client on every call.
 */
package com.tortevan.protocol.live.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.live.request.RequestFollowLeagueMatch
import com.tortevan.protocol.live.request.RequestQueryActivityEntranceInfo
import com.tortevan.protocol.live.request.RequestQueryLeagueMatchData
import com.tortevan.protocol.live.request.RequestQueryLeagueMatchInfoList
import com.tortevan.protocol.live.response.ResponseFollowLeagueMatch
import com.tortevan.protocol.live.response.ResponseQueryActivityEntranceInfo
import com.tortevan.protocol.live.response.ResponseQueryLeagueMatchData
import com.tortevan.protocol.live.response.ResponseQueryLeagueMatchInfoList
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmStatic

/**
 * The optional FragmentManager goes straight to the ITClient constructor; the null default lets a
 * client be built without one.
 */
class LiveActivitiesServiceClient(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager), LiveActivitiesService {
	/**
	 * 关注联赛，比赛接口
	 *
	 * @param request [RequestFollowLeagueMatch]
	 * @param callback receives the response
	 */
	override fun followLeagueMatch(request: RequestFollowLeagueMatch, callback: MethodCallback<ITResponse<ResponseFollowLeagueMatch>>): Future {
		// The path joins the service interface's qualified name and the method name with a slash;
		// the suspend overload uses the same string, so both forms address the same remote method.
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/followLeagueMatch"
		// linkedMapOf keeps insertion order; the single entry is keyed "request", the key every
		// method here uses.
		val parameters = linkedMapOf<String, Any>("request" to request)
		// The callback form takes its type from FollowLeagueMatchType, while the suspend form uses
		// the separate FollowLeagueMatchSuspendType.
		val type = FollowLeagueMatchType().getType()
		val requester = Requester(methodName, parameters, type)
		// The Future is returned so the caller can cancel; the response itself reaches the caller
		// only through callback.
		return enqueue(requester, callback)
	}

	/**
	 * 查询活动入口信息接口
	 *
	 * @param request [RequestQueryActivityEntranceInfo]
	 * @param callback receives the response
	 */
	override fun queryActivityEntranceInfo(
		request: RequestQueryActivityEntranceInfo,
		callback: MethodCallback<ITResponse<ResponseQueryActivityEntranceInfo>>
	): Future {
		// Built the same way as followLeagueMatch, with this method's path and its own type
		// holder.
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/queryActivityEntranceInfo"
		val parameters = linkedMapOf<String, Any>("request" to request)
		val type = QueryActivityEntranceInfoType().getType()
		val requester = Requester(methodName, parameters, type)
		return enqueue(requester, callback)
	}

	/**
	 * 查询联赛，比赛数据接口
	 *
	 * @param request [RequestQueryLeagueMatchData]
	 * @param callback receives the response
	 */
	override fun queryLeagueMatchData(request: RequestQueryLeagueMatchData, callback: MethodCallback<ITResponse<ResponseQueryLeagueMatchData>>): Future {
		// Built the same way as followLeagueMatch, with this method's path and its own type
		// holder.
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/queryLeagueMatchData"
		val parameters = linkedMapOf<String, Any>("request" to request)
		val type = QueryLeagueMatchDataType().getType()
		val requester = Requester(methodName, parameters, type)
		return enqueue(requester, callback)
	}

	/**
	 * 联赛，比赛信息列表查询接口
	 *
	 * @param request [RequestQueryLeagueMatchInfoList]
	 * @param callback receives the response
	 */
	override fun queryLeagueMatchInfoList(
		request: RequestQueryLeagueMatchInfoList, callback: MethodCallback<ITResponse<ResponseQueryLeagueMatchInfoList>>
	): Future {
		// Built the same way as followLeagueMatch, with this method's path and its own type
		// holder.
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/queryLeagueMatchInfoList"
		val parameters = linkedMapOf<String, Any>("request" to request)
		val type = QueryLeagueMatchInfoListType().getType()
		val requester = Requester(methodName, parameters, type)
		return enqueue(requester, callback)
	}

	/**
	 * 关注联赛，比赛接口
	 *
	 * @param request [RequestFollowLeagueMatch]
	 */
	override suspend fun followLeagueMatch(request: RequestFollowLeagueMatch) = suspendCancellableCoroutine<ITResponse<ResponseFollowLeagueMatch>> { continuation ->
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/followLeagueMatch"
		val parameters = linkedMapOf<String, Any>("request" to request)
		val type = FollowLeagueMatchSuspendType().getType()
		val requester = Requester(methodName, parameters, type)
		// The block returns nothing, so the coroutine stays suspended until
		// FollowLeagueMatchCallback, which holds the continuation, resumes it.
		val future = enqueue(requester, FollowLeagueMatchCallback(continuation))
		// Registered after enqueue so the future exists; cancelling the awaiting coroutine then
		// cancels the queued request through it.
		continuation.invokeOnCancellation { future.cancel() }
	}

	/**
	 * 查询活动入口信息接口
	 *
	 * @param request [RequestQueryActivityEntranceInfo]
	 */
	override suspend fun queryActivityEntranceInfo(request: RequestQueryActivityEntranceInfo) = suspendCancellableCoroutine<ITResponse<ResponseQueryActivityEntranceInfo>> { continuation ->
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/queryActivityEntranceInfo"
		val parameters = linkedMapOf<String, Any>("request" to request)
		val type = QueryActivityEntranceInfoSuspendType().getType()
		val requester = Requester(methodName, parameters, type)
		// Same suspend pattern as followLeagueMatch: resumed by QueryActivityEntranceInfoCallback,
		// cancelled through the future.
		val future = enqueue(requester, QueryActivityEntranceInfoCallback(continuation))
		continuation.invokeOnCancellation { future.cancel() }
	}

	/**
	 * 查询联赛，比赛数据接口
	 *
	 * @param request [RequestQueryLeagueMatchData]
	 */
	override suspend fun queryLeagueMatchData(request: RequestQueryLeagueMatchData) = suspendCancellableCoroutine<ITResponse<ResponseQueryLeagueMatchData>> { continuation ->
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/queryLeagueMatchData"
		val parameters = linkedMapOf<String, Any>("request" to request)
		val type = QueryLeagueMatchDataSuspendType().getType()
		val requester = Requester(methodName, parameters, type)
		// Same suspend pattern as followLeagueMatch: resumed by QueryLeagueMatchDataCallback,
		// cancelled through the future.
		val future = enqueue(requester, QueryLeagueMatchDataCallback(continuation))
		continuation.invokeOnCancellation { future.cancel() }
	}

	/**
	 * 联赛，比赛信息列表查询接口
	 *
	 * @param request [RequestQueryLeagueMatchInfoList]
	 */
	override suspend fun queryLeagueMatchInfoList(request: RequestQueryLeagueMatchInfoList) = suspendCancellableCoroutine<ITResponse<ResponseQueryLeagueMatchInfoList>> { continuation ->
		val methodName = "com.tortevan.protocol.live.service.LiveActivitiesService/queryLeagueMatchInfoList"
		val parameters = linkedMapOf<String, Any>("request" to request)
		val type = QueryLeagueMatchInfoListSuspendType().getType()
		val requester = Requester(methodName, parameters, type)
		// Same suspend pattern as followLeagueMatch: resumed by QueryLeagueMatchInfoListCallback,
		// cancelled through the future.
		val future = enqueue(requester, QueryLeagueMatchInfoListCallback(continuation))
		continuation.invokeOnCancellation { future.cancel() }
	}

	companion object {
		/**
		 * Double-checked creation: the first lookup skips the lock once a client is cached; the
		 * second, inside the lock on the class object, stops two threads from each creating and
		 * storing a client for the same context.
		 */
		private fun getInstance(context: Context?, fragmentManager: FragmentManager?): LiveActivitiesServiceClient {
			if (clientMap[context] == null) {
				synchronized(LiveActivitiesServiceClient::class) {
					if (clientMap[context] == null) {
						// The fragmentManager from the first call for a context is the one the
						// cached client keeps; later calls for that context get this client back
						// whatever manager they pass.
						clientMap[context] = LiveActivitiesServiceClient(fragmentManager)
					}
				}
			}
			// If the stored value is null or not a LiveActivitiesServiceClient, the cast yields
			// null and a new client is returned without being cached, so each such call builds
			// another.
			return clientMap[context] as? LiveActivitiesServiceClient ?: LiveActivitiesServiceClient(fragmentManager)
		}

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): LiveActivitiesServiceClient {
			val fragmentManager = fragmentActivity.supportFragmentManager
			// The activity itself is the cache key, so repeated with(activity) calls return one
			// client bound to its supportFragmentManager.
			return getInstance(fragmentActivity, fragmentManager)
		}

        @JvmStatic
        fun with(fragment: Fragment): LiveActivitiesServiceClient {
			// Each call builds a client bound to this fragment's own child manager, so it never
			// shares a cached client with its activity or with other fragments.
			val fragmentManager = fragment.childFragmentManager
			return LiveActivitiesServiceClient(fragmentManager)
		}
	}
}

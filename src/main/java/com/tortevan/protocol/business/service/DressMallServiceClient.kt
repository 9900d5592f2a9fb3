/*
 * Exposes the DressMall remote methods as a client. Each of the eleven operations has a callback
 * form and a suspend form. Both forms build a Requester from three things: a qualified method
 * path, a mutable map holding the single argument under the key "request", and a Gson TypeToken
 * describing the expected ITResponse payload. They then pass it to the inherited enqueue. The
 * callback form returns the resulting Future to the caller. The suspend form wraps the same call
 * in a cancellable coroutine, folds failures into an ITResponse instead of throwing, and cancels
 * the Future if the coroutine is cancelled. The companion object builds clients from an activity,
 * cached per activity, or from a fragment, always new.
 */
package com.tortevan.protocol.business.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.business.request.RequestExchangeDressMallProduct
import com.tortevan.protocol.business.request.RequestExchangeGoods
import com.tortevan.protocol.business.request.RequestGetDressMallCategories
import com.tortevan.protocol.business.request.RequestGetDressMallProducts
import com.tortevan.protocol.business.request.RequestGetDressMallUserInfoAndGoods
import com.tortevan.protocol.business.request.RequestGetGoodsByType
import com.tortevan.protocol.business.request.RequestGetGoodsCategories
import com.tortevan.protocol.business.request.RequestGetPieceDescription
import com.tortevan.protocol.business.request.RequestGetPieceManageInfo
import com.tortevan.protocol.business.request.RequestMarkDressMallUserGoodRead
import com.tortevan.protocol.business.request.RequestUseDressMallUserGood
import com.tortevan.protocol.business.response.ResponseExchangeDressMallProduct
import com.tortevan.protocol.business.response.ResponseExchangeGoods
import com.tortevan.protocol.business.response.ResponseGetDressMallCategories
import com.tortevan.protocol.business.response.ResponseGetDressMallProducts
import com.tortevan.protocol.business.response.ResponseGetDressMallUserInfoAndGoods
import com.tortevan.protocol.business.response.ResponseGetGoodsByType
import com.tortevan.protocol.business.response.ResponseGetGoodsCategories
import com.tortevan.protocol.business.response.ResponseGetPieceDescription
import com.tortevan.protocol.business.response.ResponseGetPieceManageInfo
import com.tortevan.protocol.business.response.ResponseMarkDressMallUserGoodRead
import com.tortevan.protocol.business.response.ResponseUseDressMallUserGood
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import com.zentezo.quasafen.lthrift.service.Future
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Gets enqueue from ITClient and implements DressMallService; it declares no fields of its own, so
 * every call carries all its inputs in the Requester it builds.
 */
class DressMallServiceClient : ITClient,
    DressMallService {


/**
 * Delegates with a null FragmentManager, so the client is built without any fragment manager.
 */
constructor() : this(null)

/**
 * The manager goes straight to ITClient; the with() factories below supply either an activity's
 * supportFragmentManager or a fragment's childFragmentManager here.
 */
constructor(fragmentManager: FragmentManager?) : super(fragmentManager)

/**
 * Callback form: the path string names the service and the method, the map carries the argument
 * under "request", and ExchangeGoodsType tells the deserializer to build
 * ITResponse<ResponseExchangeGoods>. The caller's callback receives the outcome directly, and the
 * returned Future lets the caller cancel the call.
 */
open override fun exchangeGoods(request: RequestExchangeGoods,
            callback: MethodCallback<ITResponse<ResponseExchangeGoods>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/exchangeGoods",
    mutableMapOf(
        "request" to request,
    ), ExchangeGoodsType().type), callback)


/**
 * Suspend form of exchangeGoods: it never resumes with an exception for a failed call, so callers
 * must read code and msg on the returned ITResponse to tell success from failure. Only
 * cancellation of the coroutine itself ends it abnormally.
 */
open override suspend fun exchangeGoods(request: RequestExchangeGoods) = suspendCancellableCoroutine<ITResponse<ResponseExchangeGoods>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/exchangeGoods",
    mutableMapOf(
        "request" to request,
    ), SuspendExchangeGoodsType().type), object: MethodCallback<ITResponse<ResponseExchangeGoods>> {
    override fun onSuccess(result: ITResponse<ResponseExchangeGoods>) {
        // The isActive check stops a late result from resuming a continuation that is already
        // cancelled or completed, since resuming a completed continuation a second time throws.
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        // A failure becomes a freshly constructed ITResponse rather than an exception, so the
        // suspend caller sees one return type for both outcomes.
        val errResp = ITResponse<ResponseExchangeGoods>()
        // For example, an ITException carrying code 401 yields code 401, while a plain IOException
        // or any other non-ITException yields -1.
        errResp.code = if (e is ITException) e.code else -1
        // msg stays null when the exception was raised without a message, so callers should not
        // assume it is set.
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    // Registered after enqueue so that the Future already exists; when the coroutine's scope is
    // cancelled, the pending request is cancelled through that Future instead of running on
    // unobserved.
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Same shape as exchangeGoods, but it sends a RequestExchangeDressMallProduct to the
 * exchangeProduct path and expects ResponseExchangeDressMallProduct.
 */
open override fun exchangeProduct(request: RequestExchangeDressMallProduct,
            callback: MethodCallback<ITResponse<ResponseExchangeDressMallProduct>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/exchangeProduct",
    mutableMapOf(
        "request" to request,
    ), ExchangeProductType().type), callback)


/**
 * Coroutine version of exchangeProduct; it uses SuspendExchangeProductType, which describes the
 * same response type as the callback form's token.
 */
open override suspend fun exchangeProduct(request: RequestExchangeDressMallProduct) = suspendCancellableCoroutine<ITResponse<ResponseExchangeDressMallProduct>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/exchangeProduct",
    mutableMapOf(
        "request" to request,
    ), SuspendExchangeProductType().type), object: MethodCallback<ITResponse<ResponseExchangeDressMallProduct>> {
    override fun onSuccess(result: ITResponse<ResponseExchangeDressMallProduct>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseExchangeDressMallProduct>()
        // Same code rule as above: ITException codes pass through, and anything else maps to -1.
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    // Ties coroutine cancellation to the exchangeProduct Future.
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Sends RequestGetDressMallCategories to getCategories and deserializes into
 * ITResponse<ResponseGetDressMallCategories> via GetCategoriesType.
 */
open override fun getCategories(request: RequestGetDressMallCategories,
            callback: MethodCallback<ITResponse<ResponseGetDressMallCategories>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/getCategories",
    mutableMapOf(
        "request" to request,
    ), GetCategoriesType().type), callback)


/**
 * Suspend getCategories; like every suspend method here, the request is built and enqueued inside
 * the suspendCancellableCoroutine block, so nothing is sent until the coroutine actually suspends.
 */
open override suspend fun getCategories(request: RequestGetDressMallCategories) = suspendCancellableCoroutine<ITResponse<ResponseGetDressMallCategories>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/getCategories",
    mutableMapOf(
        "request" to request,
    ), SuspendGetCategoriesType().type), object: MethodCallback<ITResponse<ResponseGetDressMallCategories>> {
    override fun onSuccess(result: ITResponse<ResponseGetDressMallCategories>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseGetDressMallCategories>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        // Resumes with the synthetic error response; the caller checks its code instead of
        // catching an exception.
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Callback getGoodsByType: the token class name GetGoodsByTypeType doubles the word "Type" because
 * it joins the method name with the suffix used for every token.
 */
open override fun getGoodsByType(request: RequestGetGoodsByType,
            callback: MethodCallback<ITResponse<ResponseGetGoodsByType>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/getGoodsByType",
    mutableMapOf(
        "request" to request,
    ), GetGoodsByTypeType().type), callback)


/**
 * Suspend getGoodsByType; resumes once, either with the server's response or with the locally
 * built error response.
 */
open override suspend fun getGoodsByType(request: RequestGetGoodsByType) = suspendCancellableCoroutine<ITResponse<ResponseGetGoodsByType>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/getGoodsByType",
    mutableMapOf(
        "request" to request,
    ), SuspendGetGoodsByTypeType().type), object: MethodCallback<ITResponse<ResponseGetGoodsByType>> {
    override fun onSuccess(result: ITResponse<ResponseGetGoodsByType>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseGetGoodsByType>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Sends RequestGetGoodsCategories to the getGoodsCategories path; this is a separate remote method
 * from getCategories, with different request and response types.
 */
open override fun getGoodsCategories(request: RequestGetGoodsCategories,
            callback: MethodCallback<ITResponse<ResponseGetGoodsCategories>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/getGoodsCategories",
    mutableMapOf(
        "request" to request,
    ), GetGoodsCategoriesType().type), callback)


/**
 * Suspend getGoodsCategories, following the same success, error and cancellation handling as the
 * other suspend methods.
 */
open override suspend fun getGoodsCategories(request: RequestGetGoodsCategories) = suspendCancellableCoroutine<ITResponse<ResponseGetGoodsCategories>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/getGoodsCategories",
    mutableMapOf(
        "request" to request,
    ), SuspendGetGoodsCategoriesType().type), object: MethodCallback<ITResponse<ResponseGetGoodsCategories>> {
    override fun onSuccess(result: ITResponse<ResponseGetGoodsCategories>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseGetGoodsCategories>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Callback getPieceDescription, keyed by the same "request" parameter name as every other method
 * in this client.
 */
open override fun getPieceDescription(request: RequestGetPieceDescription,
            callback: MethodCallback<ITResponse<ResponseGetPieceDescription>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/getPieceDescription",
    mutableMapOf(
        "request" to request,
    ), GetPieceDescriptionType().type), callback)


/**
 * Suspend getPieceDescription; a cancelled coroutine drops any later callback because of the
 * isActive guards.
 */
open override suspend fun getPieceDescription(request: RequestGetPieceDescription) = suspendCancellableCoroutine<ITResponse<ResponseGetPieceDescription>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/getPieceDescription",
    mutableMapOf(
        "request" to request,
    ), SuspendGetPieceDescriptionType().type), object: MethodCallback<ITResponse<ResponseGetPieceDescription>> {
    override fun onSuccess(result: ITResponse<ResponseGetPieceDescription>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseGetPieceDescription>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Callback getPieceManageInfo, returning the Future so the caller can cancel it.
 */
open override fun getPieceManageInfo(request: RequestGetPieceManageInfo,
            callback: MethodCallback<ITResponse<ResponseGetPieceManageInfo>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/getPieceManageInfo",
    mutableMapOf(
        "request" to request,
    ), GetPieceManageInfoType().type), callback)


/**
 * Suspend getPieceManageInfo; its error branch sets only code and msg on the response.
 */
open override suspend fun getPieceManageInfo(request: RequestGetPieceManageInfo) = suspendCancellableCoroutine<ITResponse<ResponseGetPieceManageInfo>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/getPieceManageInfo",
    mutableMapOf(
        "request" to request,
    ), SuspendGetPieceManageInfoType().type), object: MethodCallback<ITResponse<ResponseGetPieceManageInfo>> {
    override fun onSuccess(result: ITResponse<ResponseGetPieceManageInfo>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseGetPieceManageInfo>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Sends RequestGetDressMallProducts to getProducts, described by GetProductsType.
 */
open override fun getProducts(request: RequestGetDressMallProducts,
            callback: MethodCallback<ITResponse<ResponseGetDressMallProducts>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/getProducts",
    mutableMapOf(
        "request" to request,
    ), GetProductsType().type), callback)


/**
 * Suspend getProducts; the callback object is created per call, so concurrent calls never share a
 * continuation.
 */
open override suspend fun getProducts(request: RequestGetDressMallProducts) = suspendCancellableCoroutine<ITResponse<ResponseGetDressMallProducts>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/getProducts",
    mutableMapOf(
        "request" to request,
    ), SuspendGetProductsType().type), object: MethodCallback<ITResponse<ResponseGetDressMallProducts>> {
    override fun onSuccess(result: ITResponse<ResponseGetDressMallProducts>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseGetDressMallProducts>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * The path is getUserInfoAndGoods, while its token class drops the "Get" prefix and is named
 * UserInfoAndGoodsType.
 */
open override fun getUserInfoAndGoods(request: RequestGetDressMallUserInfoAndGoods,
            callback: MethodCallback<ITResponse<ResponseGetDressMallUserInfoAndGoods>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/getUserInfoAndGoods",
    mutableMapOf(
        "request" to request,
    ), UserInfoAndGoodsType().type), callback)


/**
 * Suspend getUserInfoAndGoods, using SuspendUserInfoAndGoodsType for the same response type.
 */
open override suspend fun getUserInfoAndGoods(request: RequestGetDressMallUserInfoAndGoods) = suspendCancellableCoroutine<ITResponse<ResponseGetDressMallUserInfoAndGoods>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/getUserInfoAndGoods",
    mutableMapOf(
        "request" to request,
    ), SuspendUserInfoAndGoodsType().type), object: MethodCallback<ITResponse<ResponseGetDressMallUserInfoAndGoods>> {
    override fun onSuccess(result: ITResponse<ResponseGetDressMallUserInfoAndGoods>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseGetDressMallUserInfoAndGoods>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Callback markUserGoodRead, sending RequestMarkDressMallUserGoodRead and expecting
 * ResponseMarkDressMallUserGoodRead.
 */
open override fun markUserGoodRead(request: RequestMarkDressMallUserGoodRead,
            callback: MethodCallback<ITResponse<ResponseMarkDressMallUserGoodRead>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/markUserGoodRead",
    mutableMapOf(
        "request" to request,
    ), MarkUserGoodReadType().type), callback)


/**
 * Suspend markUserGoodRead; callers learn whether the mark succeeded only from the returned
 * response's code.
 */
open override suspend fun markUserGoodRead(request: RequestMarkDressMallUserGoodRead) = suspendCancellableCoroutine<ITResponse<ResponseMarkDressMallUserGoodRead>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/markUserGoodRead",
    mutableMapOf(
        "request" to request,
    ), SuspendMarkUserGoodReadType().type), object: MethodCallback<ITResponse<ResponseMarkDressMallUserGoodRead>> {
    override fun onSuccess(result: ITResponse<ResponseMarkDressMallUserGoodRead>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseMarkDressMallUserGoodRead>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}


/**
 * Callback useUserGood, the last of the eleven remote methods, built the same way as the others.
 */
open override fun useUserGood(request: RequestUseDressMallUserGood,
            callback: MethodCallback<ITResponse<ResponseUseDressMallUserGood>>): Future = enqueue(
        Requester("com.tortevan.protocol.business.service.DressMallService/useUserGood",
    mutableMapOf(
        "request" to request,
    ), UseUserGoodType().type), callback)


/**
 * Suspend useUserGood; cancelling the coroutine cancels the request Future registered below.
 */
open override suspend fun useUserGood(request: RequestUseDressMallUserGood) = suspendCancellableCoroutine<ITResponse<ResponseUseDressMallUserGood>> { continuation ->
    val future = enqueue(Requester("com.tortevan.protocol.business.service.DressMallService/useUserGood",
    mutableMapOf(
        "request" to request,
    ), SuspendUseUserGoodType().type), object: MethodCallback<ITResponse<ResponseUseDressMallUserGood>> {
    override fun onSuccess(result: ITResponse<ResponseUseDressMallUserGood>) {
        if (continuation.isActive) continuation.resumeWith(Result.success( result )) 
    }

    override fun onError(e: Exception) {
        val errResp = ITResponse<ResponseUseDressMallUserGood>()
        errResp.code = if (e is ITException) e.code else -1
        errResp.msg = e.message
        if (continuation.isActive) continuation.resumeWith(Result.success( errResp )) 
    }
})
    continuation.invokeOnCancellation{
        future.cancel()
    }
}

 /**
  * Subclassing TypeToken anonymously preserves the full generic type
  * ITResponse<ResponseExchangeGoods> at runtime, which a class literal would lose to erasure; its
  * .type is what the Requester receives.
  */
 class ExchangeGoodsType : TypeToken<ITResponse<ResponseExchangeGoods>>() 

 /**
  * Describes the same type as ExchangeGoodsType, as a separate class used only by the suspend
  * exchangeGoods.
  */
 class SuspendExchangeGoodsType : TypeToken<ITResponse<ResponseExchangeGoods>>() 

 /**
  * Token for the callback form of exchangeProduct.
  */
 class ExchangeProductType : TypeToken<ITResponse<ResponseExchangeDressMallProduct>>() 

 class SuspendExchangeProductType : TypeToken<ITResponse<ResponseExchangeDressMallProduct>>() 

 /**
  * Token for the callback form of getCategories; its Suspend twin follows.
  */
 class GetCategoriesType : TypeToken<ITResponse<ResponseGetDressMallCategories>>() 

 class SuspendGetCategoriesType : TypeToken<ITResponse<ResponseGetDressMallCategories>>() 

 class GetGoodsByTypeType : TypeToken<ITResponse<ResponseGetGoodsByType>>() 

 class SuspendGetGoodsByTypeType : TypeToken<ITResponse<ResponseGetGoodsByType>>() 

 /**
  * Token for getGoodsCategories, distinct from the getCategories tokens above.
  */
 class GetGoodsCategoriesType : TypeToken<ITResponse<ResponseGetGoodsCategories>>() 

 class SuspendGetGoodsCategoriesType : TypeToken<ITResponse<ResponseGetGoodsCategories>>() 

 class GetPieceDescriptionType : TypeToken<ITResponse<ResponseGetPieceDescription>>() 

 class SuspendGetPieceDescriptionType : TypeToken<ITResponse<ResponseGetPieceDescription>>() 

 /**
  * Token for the callback form of getPieceManageInfo.
  */
 class GetPieceManageInfoType : TypeToken<ITResponse<ResponseGetPieceManageInfo>>() 

 class SuspendGetPieceManageInfoType : TypeToken<ITResponse<ResponseGetPieceManageInfo>>() 

 class GetProductsType : TypeToken<ITResponse<ResponseGetDressMallProducts>>() 

 class SuspendGetProductsType : TypeToken<ITResponse<ResponseGetDressMallProducts>>() 

 /**
  * Token for the callback form of getUserInfoAndGoods.
  */
 class UserInfoAndGoodsType : TypeToken<ITResponse<ResponseGetDressMallUserInfoAndGoods>>() 

 class SuspendUserInfoAndGoodsType : TypeToken<ITResponse<ResponseGetDressMallUserInfoAndGoods>>() 

 class MarkUserGoodReadType : TypeToken<ITResponse<ResponseMarkDressMallUserGoodRead>>() 

 class SuspendMarkUserGoodReadType : TypeToken<ITResponse<ResponseMarkDressMallUserGoodRead>>() 

 /**
  * Token for the callback form of useUserGood; SuspendUseUserGoodType below serves the suspend
  * form.
  */
 class UseUserGoodType : TypeToken<ITResponse<ResponseUseDressMallUserGood>>() 

 class SuspendUseUserGoodType : TypeToken<ITResponse<ResponseUseDressMallUserGood>>() 

companion object {

    // Returns the client cached for this activity, creating it on first use with the activity's
    // supportFragmentManager. Later calls with the same activity return that same instance.
    @JvmStatic
    fun with(fragmentActivity: FragmentActivity): DressMallServiceClient {
        val fragmentManager = fragmentActivity.supportFragmentManager
        return getInstance(fragmentActivity, fragmentManager)
    }

    @JvmStatic
    fun with(fragment: Fragment): DressMallServiceClient {
        val fragmentManager = fragment.childFragmentManager
        return DressMallServiceClient(fragmentManager)
    }

    // Looks up or creates the client keyed by context in clientMap; the fragmentManager argument
    // is used only when a new client must be built.
    private fun getInstance(context: Context?, fragmentManager: FragmentManager): DressMallServiceClient {
        // First check without the lock, so the common case of an existing entry avoids
        // synchronizing.
        if (clientMap[context] == null) {
            // Locks on the class object, so creation for any context is serialized across all
            // threads using this companion.
            synchronized (DressMallServiceClient::class) {
                // Rechecks under the lock so two threads that both saw no entry create only one
                // client.
                if (clientMap[context] == null) {
                    clientMap[context] = DressMallServiceClient(fragmentManager)
                }
            }
        }
        // The as? cast yields null if the stored entry is missing or is not a
        // DressMallServiceClient; in that case a new client is returned without being stored.
        return clientMap[context] as? DressMallServiceClient ?: DressMallServiceClient(fragmentManager)
    }
   
}
            
}

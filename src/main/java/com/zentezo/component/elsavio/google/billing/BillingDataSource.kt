/*
 * Wraps the Play Billing client in one process-wide object that connects, queries product details,
 * launches purchase flows and settles the purchases that come back. Public entry points go through
 * executeOnConnected, which runs ExecuteOnConnectedTask in a main-thread coroutine; isConnecting
 * and pendingSuccessBlocks hold the shared connection state for that task. Each billing result is
 * passed to handleCallResult, where a BillingCallResultBuilder and CallResultHandler turn the
 * response code into success, a retry posted 5 seconds later, or a failure sent to listeners and
 * events. Purchases from onPurchasesUpdated or a refresh go through processPurchaseList: a state
 * check, a signature check, then subscription confirmation or consumable conversion. Listener
 * callbacks are always posted to the main thread.
 */
package com.zentezo.component.elsavio.google.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import elsavio.ElsaVio
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetailsParams
import com.zentezo.component.cloudconfig.CloudConfig
import com.zentezo.component.elsavio.bean.ElsaVioConfig
import com.zentezo.component.elsavio.google.GooglePay
import com.zentezo.component.elsavio.google.OnGooglePayListener
import com.zentezo.component.elsavio.google.data.LaunchBillingParam
import com.zentezo.component.elsavio.google.listeners.InternalQueryProductDetailListener
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionTokensListener
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionsListener
import com.zentezo.component.elsavio.google.listeners.QueryProductDetailListener
import com.zentezo.component.elsavio.google.request.Conversion
import com.zentezo.component.elsavio.google.request.SubscribeRepository
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.google.utils.PurchaseSaveUtil
import com.zentezo.component.elsavio.google.utils.SignatureVerifier
import com.zentezo.component.elsavio.google.utils.getProductIdsText
import com.zentezo.component.elsavio.interfaces.OnPayListener
import com.zentezo.component.elsavio.request.PaymentResultQuery
import com.zentezo.component.elsavio.request.QueryOrderRequest
import com.zentezo.component.elsavio.request.SubscribeConfirmRequest
import com.zentezo.component.elsavio.util.HandlerUtils
import com.zentezo.component.elsavio.util.JsonUtil
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Implements PurchasesUpdatedListener because billingClient is built with this object as its
 * listener, so purchase flow results arrive in onPurchasesUpdated. It also implements
 * OnPayListener, the type handed to PaymentResultQuery in recordConvertedPurchase. The publicKey
 * is read only by verifySignature.
 */
class BillingDataSource private constructor(context: Context, internal val defaultScope: CoroutineScope, private val publicKey: String) :
    PurchasesUpdatedListener, OnPayListener {

    companion object {
        /**
         * Volatile together with the second null check inside synchronized keeps one instance
         * across threads. Once it exists, later getInstance arguments are ignored: a second call
         * with another publicKey still gets the first object and its key.
         */
        @Volatile
        private var instance: BillingDataSource? = null
        /**
         * Main-looper handler used only to post delayed retries from CallResultHandler.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getInstance(context: Context, defaultScope: CoroutineScope, publicKey: String): BillingDataSource =
            instance ?: synchronized(this) {
                instance ?: BillingDataSource(context, defaultScope, publicKey).also {
                    instance = it
                }
            }
    }

    /**
     * A copy-on-write list lets notifyListeners iterate while other threads add or remove
     * listeners, without a ConcurrentModificationException.
     */
    var listeners = CopyOnWriteArrayList<OnGooglePayListener>()
    /**
     * Maps product id to SKU type. querySku fills it, and processPurchaseList reads it with a
     * purchase's first product id to pick the subscription path.
     */
    val skuTypeMap = HashMap<String, String>()
    /**
     * Set just before a purchase flow is launched, and cleared when the launch fails or after
     * onPurchasesUpdated has handled the result.
     */
    private val purchaseUpdatePending = AtomicBoolean(false)
    internal val subscribeRepository = SubscribeRepository()
    /**
     * Guard against handling a purchase twice. consumePurchase, ackConsumablePurchase and
     * ackSubsPurchase all return early when the purchase is already in this set.
     */
    internal val consumedPurchases = HashSet<Purchase>()
    /**
     * The client reports purchase updates to this object. Enabling pending purchases is required
     * by the billing library before build().
     */
    internal val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    internal var cachedPurchases: List<Purchase> = ArrayList()

    /**
     * Success blocks of calls made while a connection is being set up; they run once it succeeds.
     */
    internal val pendingSuccessBlocks = ArrayList<(() -> Unit)>()

    /**
     * Timeout in milliseconds handed to each PaymentResultQuery; the default is 20 seconds.
     */
    var queryTimeoutMs: Long = 20000

    internal var userId: Long? = null
        private set

    internal fun setFallbackUserId(userId: Long) {
        this.userId = userId
    }

    /**
     * True while a connection started by executeOnConnected is being set up.
     */
    internal var isConnecting = false

    //默认绑定真实的tradeOrderId.
    var isGooglePayBindTradeOrderId = true

    /**
     * Starts connecting at once with an empty success block, so the client may already be
     * connected by the first real call. The config listener changes isGooglePayBindTradeOrderId
     * only when the content is non-null, parses, and carries that field. Null content or a parse
     * error leaves the current value in place.
     */
    init {
        executeOnConnected(successBlock = {})
        CloudConfig.addListener("elsavio") { configContent: String? ->
            if (configContent != null) {
                val platformConfig: ElsaVioConfig? = try {
                    JsonUtil.fromJson(configContent, ElsaVioConfig::class.java)
                } catch (e: Exception) {
                    ElsaVioLog.error("ElsaVio", "failed to parse elsaVioConfig", e)
                    null
                }
                platformConfig?.let {
                    platformConfig.isGooglePayBindTradeOrderId?.let {
                        isGooglePayBindTradeOrderId = it
                    }
                }
            }
        }
    }

    /**
     * Posts one runnable per listener to the main handler, so callbacks run on the main thread
     * whatever thread calls this. Callbacks for one listener keep the order in which they were
     * posted.
     */
    internal fun notifyListeners(block: (OnGooglePayListener) -> Unit) {
        listeners.forEach { listener ->
            HandlerUtils.getMainHandler().post(ListenerCallbackRunnable(listener, block))
        }
    }

    /**
     * 消耗这个 [purchase]。
     */
    internal fun consumePurchase(userId: Long?, tradeOrderId: String?, sku: String?, purchase: Purchase, retryTimes: Int = 3) {
        if (consumedPurchases.contains(purchase)) {
            return
        }
        ElsaVioLog.info("GooglePay_Billing", "consumePurchase, purchase = ${purchase.originalJson}, userId = $userId")
        GoogleIapEvents.reportEvent(
            event = "EVENT_SUPPORT_KYLIN_IAP_PAY_GOOGLE_START",
            productId = sku,
            orderId = purchase.orderId,
            errMsg = "",
            tradeOrderId = tradeOrderId
        )
        // The purchase is added before consumeAsync, so a repeated call made while the consumption
        // is still in flight returns at the guard above. The retry count and the order data go to
        // ConsumeResponseHandler.
        consumedPurchases.add(purchase)
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(params, ConsumeResponseHandler(this, purchase, sku, tradeOrderId, retryTimes, userId))
    }

    /**
     * Runs successBlock on the main thread once the client is connected (see ExecuteOnConnectedTask).
     */
    private fun executeOnConnected(
        step: Int? = null,
        failBlock: ((BillingOutcome.Failure) -> Unit)? = null,
        successBlock: () -> Unit
    ) {
        // The coroutine runs on Dispatchers.Main, so ExecuteOnConnectedTask and the success block
        // it is given run on the main thread.
        ElsaVioScope.launch(Dispatchers.Main) {
            ExecuteOnConnectedTask(this@BillingDataSource, successBlock, step, failBlock).execute()
        }
    }

    fun handleCallResult(
        billingResult: BillingResult,
        step: Int? = null,
        sku: String? = null,
        purchase: Purchase? = null,
        orderId: String? = null,
        retryTimes: Int? = null,
        builderBlock: BillingCallResultBuilder.() -> Unit,
    ) {
        val builder = BillingCallResultBuilder(
            billingResult,
            step,
            sku,
            purchase,
            orderId
        )
        // The caller's block is applied before build(), so the onSuccess, onRetry and onFail
        // callbacks are in place when the handler is created.
        builderBlock.invoke(builder)
        // An explicit retryTimes always wins. Otherwise the count is 3 if an onRetry block was
        // attached and 0 if not. Example: with no retry block, SERVICE_DISCONNECTED maps to
        // Failure at once instead of Retry.
        val retryTimes = retryTimes ?: (if (builder.onRetryBlock != null) 3 else 0)
        builder.build().executeWithRetry(retryTimes)
    }

    /**
     * Holds one billing result and its callbacks. The step, sku, purchase and orderId are kept
     * only for the failure report.
     */
    inner class CallResultHandler(
        private val billingResult: BillingResult,
        private val onSuccess: () -> Unit,
        private val retryBlock: ((Int) -> Unit)? = null,
        private val onFailed: ((BillingOutcome.Failure) -> Unit)? = null,
        private val step: Int?,
        private val sku: String? = null,
        val purchase: Purchase? = null,
        val orderId: String? = null,
    ) {
        /**
         * Runs the retry block with the attempts left.
         */
        fun invoke(attempt: Int) {
            retryBlock?.invoke(attempt)
        }

        /**
         * The three outcome types are exclusive, so at most one of the branches below runs. An
         * exception thrown by onSuccess is logged and goes no further.
         */
        fun executeWithRetry(retryTimes: Int) {
            val outcome = mapBillingResult(billingResult, retryTimes)
            if (outcome is BillingOutcome.Success) {
                try {
                    onSuccess()
                } catch (e: Exception) {
                    ElsaVioLog.error("GooglePay_Billing", "error when onSuccess()", e)
                    BillingOutcome.Failure(107, e.message ?: "")
                }
            }
            retryBlock?.let {
                if (outcome is BillingOutcome.Retry) {
                    try {
                        step?.let {
                            ElsaVioLog.warn("GooglePay_Billing", "retrying, step: ${stepName(it)}")
                        }
                        // RetryRunnable runs 5000 ms later on the main looper and receives the
                        // retry count this handler was given.
                        mainHandler.postDelayed(RetryRunnable(outcome, this, retryTimes), 5000)
                    } catch (e: Exception) {
                        ElsaVioLog.error("GooglePay_Billing", "error when onRetry()", e)
                        BillingOutcome.Failure(107, e.message ?: "")
                    }
                }
            }
            // onFailed always runs on failure. Listeners and events are notified only when a step
            // was given.
            if (outcome is BillingOutcome.Failure) {
                onFailed?.invoke(outcome)
                step?.let {
                    notifyFail(outcome.code, outcome.message, it, sku, purchase, orderId)
                }
            }
        }
    }

    /**
     * Collects the callbacks for handleCallResult. Success defaults to a no-op, while fail and
     * retry default to null.
     */
    inner class BillingCallResultBuilder(
        private val billingResult: BillingResult,
        private val step: Int?,
        private val sku: String? = null,
        private val purchase: Purchase? = null,
        private val orderId: String? = null,
    ) {
        private var onSuccessBlock: () -> Unit = {}
        private var onFailBlock: ((BillingOutcome.Failure) -> Unit)? = null
        /**
         * Readable from outside so that handleCallResult can choose the default retry count from
         * whether a retry block was attached.
         */
        var onRetryBlock: ((Int) -> Unit)? = null
            private set

        fun onSuccess(block: () -> Unit): BillingCallResultBuilder {
            onSuccessBlock = block
            return this
        }

        fun onRetry(block: (Int) -> Unit): BillingCallResultBuilder {
            onRetryBlock = block
            return this
        }

        fun onFail(block: (BillingOutcome.Failure) -> Unit): BillingCallResultBuilder {
            onFailBlock = block
            return this
        }

        fun build(): CallResultHandler {
            return CallResultHandler(
                billingResult,
                onSuccessBlock,
                onRetryBlock,
                onFailBlock,
                step,
                sku,
                purchase,
                orderId
            )
        }
    }

    /**
     * ITEM_NOT_OWNED counts as success, just like OK. The three service codes retry only while
     * retryTimes > 0: SERVICE_TIMEOUT with 3 gives Retry, and with 0 gives Failure carrying the
     * debug message. User cancellation gets a fixed message instead of the debug message.
     */
    private fun mapBillingResult(billingResult: BillingResult, retryTimes: Int): BillingOutcome {
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                BillingOutcome.Success()
            }

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                if (retryTimes > 0) BillingOutcome.Retry() else BillingOutcome.Failure(
                    billingResult.responseCode,
                    billingResult.debugMessage
                )
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                BillingOutcome.Failure(billingResult.responseCode, "用户取消")
            }

            else -> BillingOutcome.Failure(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    private fun launchBillingFlow(
        activity: Activity,
        skuDetails: ProductInfo,
        tradeOrderId: String,
        userId: Long,
        billingParam: LaunchBillingParam
    ) {
        // Step 1 names this launch in any failure report.
        executeOnConnected(1) {
            // Storing the user id lets later purchase updates that lack an account id fall back to
            // this user.
            this.userId = userId
            purchaseUpdatePending.set(true)
            // The bind flag is read here, so a config update applies to flows launched after it
            // arrives.
            val flowParams = billingParam.toBillingFlowParams(skuDetails, userId, tradeOrderId, isGooglePayBindTradeOrderId)
            val billingResult = billingClient.launchBillingFlow(activity, flowParams)
            // launchBillingFlow only returns whether the flow could start; the purchase result
            // comes later in onPurchasesUpdated. No retry block is attached, so a service error
            // fails at once and reaches listeners with tradeOrderId.
            handleCallResult(billingResult, 1, orderId = tradeOrderId) {
                onFail {
                    purchaseUpdatePending.set(false)
                }
            }
        }
    }

    /**
     * Turns the step codes used in this class into log names. Step 3 marks the purchase-processing
     * failures raised in processPurchaseList, and any unlisted value maps to init.
     */
    private fun stepName(step: Int): String {
        return when (step) {
            0 -> "querySku"
            1 -> "launchBillingFlow"
            2 -> "consumePurchase"
            3 -> "convert"
            -1 -> "resume"
            else -> "init"
        }
    }

    /**
     * Tells listeners first, then reports the event, then logs. The text sent to events and the
     * log carries the step name, while listeners get the raw code and message.
     */
    internal fun notifyFail(
        code: Int, msg: String, step: Int, sku: String?, purchase: Purchase? = null, tradeOrderId: String? = null
    ) {
        val text = "methodName: ${stepName(step)}, rCode: $code, msg: $msg"
        notifyListeners { it.onPayFail(tradeOrderId, code, msg) }
        reportOutcome(code, text, step, sku, purchase, tradeOrderId)
        ElsaVioLog.info("GooglePay_Billing", text)
    }

    /**
     * Only steps 0, 1 and 2 produce an event here; steps -1 and 3 are logged by notifyFail without
     * one. Only step 2 sends the message after GooglePay.stripPurchaseInfo.
     */
    private fun reportOutcome(code: Int, msg: String, step: Int, sku: String?, purchase: Purchase?, tradeOrderId: String?) {
        val maskMsg = GooglePay.stripPurchaseInfo(msg)
        when (step) {
            0 -> {
                GoogleIapEvents.reportSkuResult(sku, msg, code, tradeOrderId, null)
            }

            1 -> {
                GoogleIapEvents.reportEvent(
                    event = "EVENT_SUPPORT_KYLIN_IAP_PAY_GOOGLE_RESULT",
                    productId = sku,
                    orderId = purchase?.orderId ?: "",
                    errMsg = msg,
                    tradeOrderId = tradeOrderId
                )
            }

            2 -> {
                GoogleIapEvents.reportEvent(
                    event = "EVENT_SUPPORT_KYLIN_IAP_CONSUME_GOOGLE_RESULT",
                    productId = sku,
                    orderId = purchase?.orderId ?: "",
                    errMsg = maskMsg,
                    tradeOrderId = tradeOrderId
                )
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Runs as step 1. The flag is cleared after the builder action has been handled, whatever
        // the outcome was.
        handleCallResult(billingResult, 1, builderBlock = OnPurchasesUpdatedBuilderAction(this, purchases, billingResult))
        purchaseUpdatePending.set(false)
    }

    /**
     * Calls
     *  * [BillingClient.queryProductDetailsAsync] or [BillingClient.querySkuDetailsAsync]
     * with the given list of SKUs.
     */
    internal fun querySku(
        sku: List<String>,
        userId: Long? = null,
        tradeOrderId: String? = null,
        isSubs: Boolean = false,
        internalQueryProductDetailListener: InternalQueryProductDetailListener
    ) {
        ElsaVioLog.info("GooglePay_Billing", "querySku, sku = $sku")
        val result = billingClient.isFeatureSupported("fff") // try to use new API
        // When the support check returns OK, the product-details query is used; otherwise the
        // older SKU-details query is used.
        val useProductDetails = (result.responseCode == BillingClient.BillingResponseCode.OK)
        val skuType = if (isSubs) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP
        // The event records which query path was taken: 2 for product details, 1 for SKU details.
        GoogleIapEvents.reportSkuDetail(
            productId = sku.toString(), userId = userId, tradeOrderId = tradeOrderId,
            type = if (useProductDetails) {
                2
            } else {
                1
            },
            productType = skuType
        )
        // Each id's type is written to skuTypeMap before either query starts, whichever path is
        // taken later.
        val products = sku.map {
            skuTypeMap[it] = skuType
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(skuType)
                .build()
        }
        if (useProductDetails) {
            ElsaVioLog.info("GooglePay_Billing", "querySku, use Product Details")
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                ProductDetailsResponseHandler(sku, tradeOrderId.orEmpty(), internalQueryProductDetailListener)
            )
        } else {
            ElsaVioLog.info("GooglePay_Billing", "querySku, use SKU")
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                    .setType(skuType)
                    .setSkusList(sku)
                    .build(),
                SkuDetailsResponseHandler(sku, tradeOrderId.orEmpty(), internalQueryProductDetailListener)
            )

        }
    }

    /**
     * Forwards a payment-result success to every listener on the main thread.
     */
    override fun onPaySuccess(orderId: Long, response: QueryOrderRequest.QueryOrderResponse?) {
        notifyListeners(OnPaySuccessAction(orderId))
    }

    /**
     * Forwards a payment-result failure and its error code to every listener on the main thread.
     */
    override fun onPayFail(orderId: Long, errCode: Int, response: QueryOrderRequest.QueryOrderResponse?) {
        notifyListeners(OnPayFailAction(orderId, errCode))
    }

    internal fun processPurchaseList(billingResult: BillingResult, purchases: List<Purchase>?, refresh: Boolean, skuType: String? = null) {
        if (!purchases.isNullOrEmpty()) {
            purchases.forEach { purchase ->
                val userId = purchase.accountIdentifiers?.obfuscatedAccountId?.toLongOrNull() ?: this@BillingDataSource.userId
                val tradeOrderId = purchase.accountIdentifiers?.obfuscatedProfileId
                val skuText = purchase.getProductIdsText()
                if (refresh) {
                    notifyListeners(ProcessPurchaseStartReplenishAction(purchase))
                } else {
                    notifyListeners(ProcessPurchaseUpdateAction(tradeOrderId, userId, purchase))
                }
                // Any state other than PURCHASED, such as PENDING, is reported as failure 102 at
                // step 3. The saved record for that order is removed when the user is known, and
                // processing moves to the next purchase without checking the signature.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    return@forEach notifyFail(
                        102, "兑换商品时状态不正常（${purchase.purchaseState}）, order: ${purchase.orderId}, state: ${purchase.purchaseState}",
                        3, skuText, purchase, tradeOrderId
                    ).also {
                        if (userId != null) {
                            PurchaseSaveUtil.removeConsumedPurchase(userId, purchase.orderId)
                        }
                    }
                }
                ElsaVioLog.info("GooglePay_Billing", "launchBillingFlow result, purchase = ${purchase.originalJson}, userId = $userId")

                GoogleIapEvents.reportEvent(
                    event = "EVENT_SUPPORT_KYLIN_IAP_PAY_GOOGLE_RESULT",
                    productId = skuText,
                    orderId = purchase.orderId,
                    errMsg = billingResult.debugMessage,
                    tradeOrderId = tradeOrderId
                )
                // A signature mismatch is reported as failure 102 at step 3, and the purchase is
                // neither confirmed nor converted.
                if (!verifySignature(purchase)) {
                    ElsaVioLog.warn("GooglePay_Billing", "本地签名校验失败，请确认 registerGooglePay 方法传递的 publicKey 参数是否正确")
                    return@forEach notifyFail(
                        102, "商品签名校验失败，purchase = ${purchase.originalJson}",
                        3, skuText, purchase, tradeOrderId
                    )
                }

                if (skuType == null) {
                    // 若不能确定商品类型，查询消耗和订阅商品
                    refreshPurchases(null, true)
                    refreshPurchases(null, false)
                } else {
                    // A purchase takes the subscription path if the caller says SUBS, or if an
                    // earlier querySku recorded its first product as SUBS. An id never queried
                    // takes the consumable path.
                    if (skuType == BillingClient.SkuType.SUBS || skuTypeMap[purchase.products[0]] == BillingClient.SkuType.SUBS) {
                        ackSubsPurchase(tradeOrderId, purchase)
                    } else {
                        ackConsumablePurchase(userId, tradeOrderId, skuText, purchase)
                    }
                }
            }
        } else {
            ElsaVioLog.debug("GooglePay_Billing", "Empty purchase list.")
        }
    }

    /**
     * 查询订单支付结果，然后消耗 [purchase]
     */
    internal fun recordConvertedPurchase(userId: Long?, tradeOrderId: String?, sku: String?, purchase: Purchase) {
        ElsaVioLog.info("GooglePay_Billing", "start query $tradeOrderId")
        // A missing or non-numeric order id is logged, and listeners are notified with null. The
        // payment query is then skipped, but the purchase is still consumed below.
        val orderNumber = tradeOrderId?.toLongOrNull()
        if (orderNumber == null) {
            ElsaVioLog.warn("GooglePay_Billing", "tradeOrderId $tradeOrderId is not a number")
        }
        notifyListeners(QueryReceiptConfirmedAction(orderNumber))
        if (orderNumber != null) {
            // runCatching keeps a failure in building or starting the query from stopping the
            // consumption that follows.
            runCatching {
                PaymentResultQuery(ElsaVio.ElsaVioConfig.payAppId, orderNumber, this@BillingDataSource, queryTimeoutMs).apply {
                    setTpType("google")
                    start()
                }
            }.onFailure {
                ElsaVioLog.error("GooglePay_Billing", "error on query", it)
            }
        }
        // Consumption starts right away; it does not wait for the payment query to finish.
        consumePurchase(userId, tradeOrderId, sku, purchase)
    }

    /**
     * 实际消耗商品的地方，先丢给服务端做转换
     */
    private fun ackConsumablePurchase(userId: Long?, tradeOrderId: String?, sku: String?, purchase: Purchase) {
        if (consumedPurchases.contains(purchase)) {
            return
        }
        val accountIdentifiers = purchase.accountIdentifiers
        // Missing account identifiers only trigger a lost-user-info event. The conversion still
        // starts with whatever userId and tradeOrderId were passed in, which may be null.
        if (accountIdentifiers == null ||
            (accountIdentifiers.obfuscatedAccountId.isNullOrEmpty() && accountIdentifiers.obfuscatedProfileId.isNullOrEmpty())
        ) {
            ElsaVioLog.warn("GooglePay_Billing", "purchase.accountIdentifiers is null")
            val orderId = purchase.orderId
            GoogleIapEvents.reportUserInfoLost(
                productId = sku.orEmpty(), orderId = orderId, tradeOrderId = tradeOrderId
            )
        }
        Conversion(
            ElsaVio.ElsaVioConfig.payAppId, purchase, tradeOrderId, userId,
            ConsumableConversionListener(this, userId, tradeOrderId, sku, purchase)
        ).startConversion()
    }

    /**
     * 请求服务端确认当前商品为订阅商品，因为此类商品是不可消耗的。
     */
    private fun ackSubsPurchase(tradeOrderId: String?, purchase: Purchase) {
        if (consumedPurchases.contains(purchase)) {
            return
        }
        val skuText = purchase.getProductIdsText()
        val orderId = purchase.orderId
        GoogleIapEvents.reportReceiptRequest(
            productId = skuText, orderId = orderId, tradeOrderId = tradeOrderId,
            url = SubscribeConfirmRequest.getConfirmUrl(), productType = BillingClient.SkuType.SUBS
        )
        // A null or non-numeric order id becomes -1, so "abc" gives -1.
        val tradeOrderNumber = tradeOrderId?.toLongOrNull() ?: -1L
        // The confirmation runs on the IO dispatcher and leaves the calling thread free.
        ElsaVioScope.launch(Dispatchers.IO) {
            confirmSubsPurchase(purchase, tradeOrderId.orEmpty(), tradeOrderNumber)
        }
    }

    private fun verifySignature(purchase: Purchase): Boolean {
        // Verifies the original JSON against its signature using the key given to the first
        // getInstance call.
        return SignatureVerifier.verifyPurchase(publicKey, purchase.originalJson, purchase.signature)
    }

    /**
     * Query google play for purchases.
     */
    fun refreshPurchases(userId: Long?, isSubs: Boolean) {
        // Step -1, logged as resume. The refresh action runs on the main thread once the client is
        // connected.
        executeOnConnected(-1, successBlock = RefreshPurchasesAction(this, userId, isSubs))
    }

    /**
     *
     * 传入更加详细的参数来请求商品，非阻塞，异步方式
     *
     * @param activity
     * @param productDetailsCompact 商品详情
     * @param tradeOrderId 支付请求订单
     * @param userId 用户Id
     * @param params 支付参数封装
     */
    fun launchWithProductDetails(
        activity: Activity,
        productDetailsCompact: ProductInfo,
        tradeOrderId: String,
        userId: Long,
        params: LaunchBillingParam
    ) = launchBillingFlow(activity, productDetailsCompact, tradeOrderId, userId, params)

    /**
     * 查询商品详情，非阻塞，异步方式
     * @param sku 支持多个商品查询
     * @param isSubs 是否为订阅商品
     * @param listener  [QueryProductDetailListener]
     */
    fun queryProductDetails(sku: List<String>, isSubs: Boolean, listener: QueryProductDetailListener) {
        // If connecting fails, the failure code and message go to the listener's failed callback.
        executeOnConnected(successBlock = ProductDetailsQuery(this, sku, isSubs, listener),
            failBlock = { listener.failed(it.code, it.message) })
    }

    /**
     * 恢复订阅通知
     */
    fun queryActiveSubscriptions(listener: QueryActiveSubscriptionsListener) {
        // The three values below are constant nulls, so the step 0 report carries no code, message
        // or tokens.
        val productType = BillingClient.SkuType.SUBS
        val resultCode: Int? = null
        val error: String? = null
        val purchases: List<Purchase>? = null
        GoogleIapEvents.reportActivePurchase(
            step = 0,
            productType = productType,
            code = resultCode,
            msg = error,
            activePurchases = purchases?.joinToString { it.purchaseToken }
        )
        // Reported with step 0 before connecting, step 1 after the result and step 2 after a
        // connection failure.
        executeOnConnected(
            failBlock = QueryActiveSubscriptionsFailedAction(productType, listener),
            successBlock = ActiveSubscriptionsQuery(this, listener, productType)
        )
    }

    /**
     * 恢复订阅 tokens 通知
     */
    fun queryActiveSubscriptionTokens(listener: QueryActiveSubscriptionTokensListener) {
        // Adapts the purchase listener to a token listener. Tokens keep the order of the
        // purchases, and failures pass through unchanged.
        queryActiveSubscriptions(object : QueryActiveSubscriptionsListener {
            override fun success(purchases: List<Purchase>) {
                listener.success(purchases.map { it.purchaseToken })
            }

            override fun failed(responseCode: Int, debugMessage: String) {
                listener.failed(responseCode, debugMessage)
            }
        })
    }

    /**
     * [featureType] 检查是否支持某些功能
     */
    fun isFeatureSupported(featureType: String): Boolean {
        // The call is synchronous. Every call is reported and logged, and only OK counts as
        // supported.
        val billingResult = billingClient.isFeatureSupported(featureType)
        GoogleIapEvents.reportFeatureSupported(featureType, billingResult.responseCode, billingResult.debugMessage)
        ElsaVioLog.info(
            "GooglePay_Billing",
            "isFeatureSupported: $featureType, responseCode: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}"
        )
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    fun startPayOrSubscribe(
        activity: Activity,
        sku: String,
        tradeOrderId: String,
        userId: Long,
        params: LaunchBillingParam
    ) {
        // The subscription flag comes only from the param type. An empty product list starts no
        // flow and is reported as failure 101.
        val isSubs = params is LaunchBillingParam.SubsParams
        // The connection task gets step 0, and the action gets the subscription flag worked out
        // above.
        executeOnConnected(0, successBlock = StartPayOrSubscribeAction(this, userId, sku, tradeOrderId, isSubs, activity, params))
    }
}

/*
 * Routes a string from the caller to a native screen: openNativeRoute compares the url with fixed
 * route names and, on a match, reads that route's arguments from the JSON extra and opens the
 * screen through a module service on the activity given by CustomNavigator. A null context or
 * blank url returns at once, and an unmatched url does nothing. All three exits pass the same id
 * to BlockTracer2.exit as to enter.
 */
package app.flutter2

import android.content.Context
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import org.json.JSONObject

object NativeRouteHandler {
    // 默认参数
    private var demoPath = "public/native_demo"
    /**
     * Route names are compared with == against url, so a match must be exact and case-sensitive.
     */
    private var paymentRechargeUrl = "paymentRechargePage"
    private var liveRoomLevelDescUrl = "liveRoomLevelDescAction"
    private var userReportUrl = "user/report"
    private var sharePageUrl = "sharePage"
    private var vipRoomCreateUrl = "vipRoomCreatePage"
    fun openNativeRoute(context: Context?, url: String?, extra: JSONObject?) {
        BlockTracer2.enter(12164);
        if (context == null) {
            BlockTracer2.exit(12164);
            return
        }
        if (url.isNullOrBlank()) {
            BlockTracer2.exit(12164);
            return
        }

        // 充值页面
        if (url == paymentRechargeUrl) {
            // A missing or non-numeric currencyType gives 1, and an
            // unknown value falls back to Gem.
            val coin = extra?.optString("currencyType", "")?.toIntOrNull() ?: 1
            // A missing or non-numeric source gives 0, and an unknown value falls back to
            // UNDEFINE.
            val source = extra?.optString("source", "")?.toIntOrNull() ?: 0
            val paymentEntry = PaymentEntryEnum.fromValue(source) ?: PaymentEntryEnum.UNDEFINE
            val paymentEntryExtra = PaymentEntryExtra(paymentEntry)
            var activity = CustomNavigator.getCurrentActivity()
            // With no current activity nothing is started; otherwise that activity both builds and
            // launches the recharge intent.
            activity?.startActivity(
                ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                    activity,
                    CurrencyType.fromValue(coin) ?: CurrencyType.Gem,
                    paymentEntryExtra.toBundle()
                )
            )
        }
        // 直播间等级说明
        else if (url == liveRoomLevelDescUrl) {

        }
        // 用户举报
        else if (url == userReportUrl) {

            // The id is parsed as a Long; the report opens only for numeric text.
            val liveId = extra?.optString("liveId", "none") ?: "none"
            // For example "123" opens feedback with id 123 and the text "123", while the default
            // "none" fails to parse and opens nothing.
            liveId.toLongOrNull()?.let { id ->
                ModuleServiceUtil.ReportModuleService.reportModuleService?.startFeedBackActivity(
                    CustomNavigator.getCurrentActivity(),
                    id, liveId, "", 2
                );
            }
        }

        // 创建语音房
        else if (url == vipRoomCreateUrl) {
            // optInt gives 0 for a missing or unconvertible type, and a null extra also gives 0.
            val type = extra?.optInt("type") ?: 0
            var activity = CustomNavigator.getCurrentActivity()
            activity?.let {
                ModuleServiceUtil.GameService.gameModuleService.gotoCreateVIPRoomActivity(
                    it, type
                )
            }
        }

        // Reached after every branch, including when no route matched.
        BlockTracer2.exit(12164);
    }
}

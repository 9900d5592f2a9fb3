/*
 * Supplies the game container with the services that a game reaches through its JS bridge. The
 * factory keeps one game center for its whole life. On each createServices call it builds a new
 * array of 36 service objects and hands every one the same center and the given bridge. The center
 * is fixed at construction, while the bridge arrives with each call and flows into each service.
 * Nothing else is stored between calls.
 */
package game

import app.game2.GameServiceFactory
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.services.CocosABTestValueService
import com.dorvinia.cylavik.game_center.service.services.CocosAudioStateService
import com.dorvinia.cylavik.game_center.service.services.CocosBGMService
import com.dorvinia.cylavik.game_center.service.services.CocosChattingStateService
import com.dorvinia.cylavik.game_center.service.services.CocosCheckAndShowAssetService
import com.dorvinia.cylavik.game_center.service.services.CocosGameParamsService
import com.dorvinia.cylavik.game_center.service.services.CocosGetDynamicTextService
import com.dorvinia.cylavik.game_center.service.services.CocosGetUserGuideRecordService
import com.dorvinia.cylavik.game_center.service.services.CocosKeyboardService
import com.dorvinia.cylavik.game_center.service.services.CocosLiveService
import com.dorvinia.cylavik.game_center.service.services.CocosManageInviteIconService
import com.dorvinia.cylavik.game_center.service.services.CocosNotifyBustStatusService
import com.dorvinia.cylavik.game_center.service.services.CocosNotifyClickEventService
import com.dorvinia.cylavik.game_center.service.services.CocosNotifyGameViewStateService
import com.dorvinia.cylavik.game_center.service.services.CocosNotifyUsersToRechargeService
import com.dorvinia.cylavik.game_center.service.services.CocosRecordUserGuideService
import com.dorvinia.cylavik.game_center.service.services.CocosSetMicModeService
import com.dorvinia.cylavik.game_center.service.services.CocosTokenService
import com.dorvinia.cylavik.game_center.service.services.CocosUserAssetsService
import com.dorvinia.cylavik.game_center.service.services.SystemInfoService
import com.dorvinia.cylavik.game_center.service.services.VibrationService
import com.dorvinia.cylavik.game_center.service.services.ExitGameService
import com.dorvinia.cylavik.game_center.service.services.GameStatusService
import com.dorvinia.cylavik.game_center.service.services.CoinService
import com.dorvinia.cylavik.game_center.service.services.HomeGamePageService
import com.dorvinia.cylavik.game_center.service.services.InviteFriendsService
import com.dorvinia.cylavik.game_center.service.services.LocalStorageService
import com.dorvinia.cylavik.game_center.service.services.NtpTimeService
import com.dorvinia.cylavik.game_center.service.services.RoundUserStateService
import com.dorvinia.cylavik.game_center.service.services.GiftStatusService
import com.dorvinia.cylavik.game_center.service.services.PlayerStatusService
import com.dorvinia.cylavik.game_center.service.services.H5GameGuideService
import com.dorvinia.cylavik.game_center.service.services.RuleService
import com.dorvinia.cylavik.game_center.service.services.CocosPerformanceGradeService
import com.dorvinia.cylavik.game_center.service.services.CocosResourceDownloadService
import com.dorvinia.cylavik.game_center.service.services.CocosSpeakerModeService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.service.GameService

/**
 * The center given here is shared by reference with every service this factory builds, so all
 * services created for any bridge work against the same center instance.
 */
class GameCenterServiceProvider(val center: PCGameCenter) : GameServiceFactory() {
    // All services exposed to the game through the JS bridge
    override fun createServices(bridge: GameJSBridge): Array<GameService> {
        // A service class absent from this array is never created by this factory, so adding one
        // means importing it and appending a constructor call here. Every entry takes the
        // arguments (center, bridge) in that order, so a service with a different constructor
        // signature will not compile in this list without changes. All entries are rebuilt on
        // every call with no caching, so two calls give two separate sets of service objects.
        return arrayOf(
            CocosABTestValueService(center, bridge),
            CocosGameParamsService(center, bridge),
            SystemInfoService(center, bridge),
            ExitGameService(center, bridge),
            GameStatusService(center, bridge),
            CoinService(center, bridge),
            InviteFriendsService(center, bridge),
            CocosNotifyClickEventService(center, bridge),
            GiftStatusService(center, bridge),
            PlayerStatusService(center, bridge),
            RuleService(center, bridge),
            CocosSetMicModeService(center, bridge),
            CocosSpeakerModeService(center, bridge),
            CocosTokenService(center, bridge),
            NtpTimeService(center, bridge),
            CocosPerformanceGradeService(center, bridge),
            VibrationService(center, bridge),
            LocalStorageService(center, bridge),
            CocosNotifyBustStatusService(center, bridge),
            CocosCheckAndShowAssetService(center, bridge),
            CocosNotifyGameViewStateService(center, bridge),
            CocosLiveService(center, bridge),
            CocosAudioStateService(center, bridge),
            CocosChattingStateService(center, bridge),
            CocosBGMService(center, bridge),
            HomeGamePageService(center, bridge),
            H5GameGuideService(center, bridge),
            CocosGetDynamicTextService(center, bridge),
            CocosGetUserGuideRecordService(center, bridge),
            RoundUserStateService(center, bridge),
            CocosRecordUserGuideService(center, bridge),
            CocosManageInviteIconService(center, bridge),
            CocosKeyboardService(center, bridge),
            CocosUserAssetsService(center, bridge),
            CocosNotifyUsersToRechargeService(center, bridge),
            CocosResourceDownloadService(center, bridge)
        )
    }
}

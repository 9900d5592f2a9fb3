/*
 * Resolves module service implementations from the component Router, keyed by each interface's
 * simple name, and loads the providing component on demand when a key is missing. Each nested
 * annotation type pairs a constant name string with one or more service fields. Those fields are
 * filled by findOrRegisterService when the nested type is first initialized, and the name decides
 * which component class gets registered. Because interface fields are static and final, each
 * lookup runs once per nested type, and a null result stays null. Callers read the fields, such as
 * ModuleServiceUtil.WalletService.walletModuleService, instead of calling the private lookup.
 */
package com.dorvinia.cylavik.common.base.router;

import com.luojilab.component.componentlib.router.Router;
import com.dorvinia.cylavik.common.base.router.provider.IBaseService;
import com.dorvinia.cylavik.common.base.router.provider.home.ISearchModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IAccountModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IActionService;
import com.dorvinia.cylavik.common.base.router.provider.host.IActivitiesModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IFlutterModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IGameModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IIMModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILoginModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILzAppMgrService;
import com.dorvinia.cylavik.common.base.router.provider.host.IPlayModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IRankModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IReportModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IRewardModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IRoomHomeService;
import com.dorvinia.cylavik.common.base.router.provider.host.IScreenAdModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ISettingModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ISocialModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IStoreModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ITransactionService;
import com.dorvinia.cylavik.common.base.router.provider.host.IUserModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IWalletModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.IWealthLevelModuleService;
import com.dorvinia.cylavik.common.base.router.provider.live.db.ILiveRoomModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.utilities.StringUtils;

public class ModuleServiceUtil {

    /**
     * Returns the service registered under tClass's simple name, or null. It looks the key up
     * first; on a miss it registers the component mapped to moduleServiceName, looks up again and
     * returns that result. On either path it returns null when the object found is not a tClass.
     * Example: IWalletModuleService.class with "WalletService" reads key "IWalletModuleService",
     * and on a miss registers the wallet AppLike before the second read.
     */
    private static <T extends IBaseService> T findOrRegisterService(Class<T> tClass, String moduleServiceName) {
        // A null class gives no key to look up, so the method returns null at once.
        if (null == tClass) return null;
        // Only the simple name forms the key, so two interfaces with the same simple name in
        // different packages would share one Router entry.
        Object o = Router.getInstance().getService(tClass.getSimpleName());
        if (null == o) {
            // Service not registered yet: load the component that provides it, then look it up again.
            if (!StringUtils.isEmpty(moduleServiceName)) {
                // Case labels must be compile-time constants, which the nested String fields are.
                // Names with no case here, such as FragmentService, load nothing and resolve only if
                // their component was registered elsewhere.
                switch (moduleServiceName) {
                    // The Flutter name registers two components, the Flutter AppLike and then the
                    // store AppLike.
                    case FlutterModuleService.FlutterService:
                        Router.registerComponent("com.dorvinia.cylavik.flutter.applike.FlutterAppLike");
                        Router.registerComponent("com.dorvinia.cylavik.store.applike.StoreModuleAppLike");
                        break;
                    case GameService.GameService:
                        Router.registerComponent("com.dorvinia.cylavik.game.applike.GameAppLike");
                        break;
                    case ActivitiesModuleService.ActivitiesModuleService:
                        Router.registerComponent("com.dorvinia.cylavik.activities_modules.applike.ActivitiesModuleAppLike");
                        break;
                    case PlayService.PlayService:
                        Router.registerComponent("com.dorvinia.cylavik.play.applike.PlayAppLike");
                        break;
                    case ChatService.ChatService:
                    // The chat module's AppLike registers the IM service too.
                    case IMService.IMService:
                        Router.registerComponent("com.dorvinia.cylavik.chat.applike.ChatAppLike");
                        break;
                    case LoginService.LoginService:
                        Router.registerComponent("com.dorvinia.cylavik.login.applike.LoginAppLike");
                        break;
                    case LiveRoomService.LiveRoomService:
                        Router.registerComponent("com.dorvinia.cylavik.liveroom.applike.LiveRoomAppLike");
                        break;
                    case HostService.HostService:
                        Router.registerComponent("com.dorvinia.cylavik.applike.HostAppLike");
                        break;
                    case ReportModuleService.ReportService:
                        Router.registerComponent("com.dorvinia.cylavik.report.applike.ReportAppLike");
                        break;
                    case ScreenAdService.ScreenAdService:
                        Router.registerComponent("com.dorvinia.cylavik.screen_ad.applike.ScreenAdAppLike");
                        break;
                    case RewardModuleService.RewardModuleService:
                        Router.registerComponent("com.dorvinia.cylavik.reward.applike.RewardModuleAppLike");
                        break;
                    case RoomHomeService.RoomHomeService:
                        Router.registerComponent("com.dorvinia.cylavik.room_home.applike.RoomHomeAppLike");
                        break;
                    case SearchService.SearchService:
                        Router.registerComponent("com.dorvinia.cylavik.search.applike.SearchAppLike");
                        break;
                    case WalletService.WalletService:
                        Router.registerComponent("com.dorvinia.cylavik.wallet.applike.WalletAppLike");
                        break;
                    case SettingService.SettingService:
                        Router.registerComponent("com.dorvinia.cylavik.setting.applike.SettingAppLike");
                        break;
                    case SocialModuleService.SocialModuleService:
                        Router.registerComponent("com.dorvinia.cylavik.social_module.applike.SocialModuleAppLike");
                        break;
                    case StoreModuleService.StoreModuleService:
                        // This is the same store AppLike that the Flutter case also registers.
                        Router.registerComponent("com.dorvinia.cylavik.store.applike.StoreModuleAppLike");
                        break;
                    case UserService.UserServie:
                        Router.registerComponent("com.dorvinia.cylavik.user.applike.UserAppLike");
                        break;
                    case RankModuleService.RankModuleService:
                        Router.registerComponent("com.dorvinia.cylavik.rank.applike.RankModuleAppLike");
                        break;
                    case WealthLevelModuleService.WealthLevelModuleService:
                        Router.registerComponent("com.dorvinia.cylavik.wealth_level.applike.WealthLevelModuleAppLike");
                        break;
                }
            }

            // This second lookup runs after the component load; if no component added the key, the
            // method returns null.
            Object newObject = Router.getInstance().getService(tClass.getSimpleName());
            if (null == newObject) return null;

            // The isInstance check backs the unchecked cast below, so an object of another type
            // under this key gives null instead of a ClassCastException at the caller.
            if (!tClass.isInstance(newObject)) return null;

            return (T) newObject;
        } else {
            // The same type guard as on the registration path, here applied to an object that was
            // already registered.
            if (!tClass.isInstance(o)) return null;
            return (T) o;
        }
    }

    /**
     * The String is a compile-time constant that is inlined where it is read, so reading it does
     * not initialize this type. Reading flutterModuleService does, and only then does the lookup
     * run.
     */
    public @interface FlutterModuleService {
        String FlutterService = "FlutterService";
        IFlutterModuleService flutterModuleService = ModuleServiceUtil.findOrRegisterService(IFlutterModuleService.class, FlutterService);
    }

    public @interface IMService {
        String IMService = "IMService";
        IIMModuleService imModuleService = ModuleServiceUtil.findOrRegisterService(IIMModuleService.class, IMService);
    }

    public @interface GameService {
        String GameService = "GameService";
        IGameModuleService gameModuleService = ModuleServiceUtil.findOrRegisterService(IGameModuleService.class, GameService);
    }

    public @interface PlayService {
        String PlayService = "PlayService";
        IPlayModuleService play = ModuleServiceUtil.findOrRegisterService(IPlayModuleService.class, PlayService);
    }

    /**
     * Fields initialize top to bottom, so the chat service lookup runs first. If it loads the chat
     * component, the DB service lookup may then find its key without loading again.
     */
    public @interface ChatService {
        String ChatService = "ChatService";
        IChatModuleService chatModuleService = ModuleServiceUtil.findOrRegisterService(IChatModuleService.class, ChatService);
        IChatModuleDBService chatModuleDBService = ModuleServiceUtil.findOrRegisterService(IChatModuleDBService.class, ChatService);
    }

    /**
     * Both fields use the LoginService name, so a miss on either one loads the login component.
     */
    public @interface LoginService {
        String LoginService = "LoginService";
        ILoginModuleService loginModuleService = ModuleServiceUtil.findOrRegisterService(ILoginModuleService.class, LoginService);
        IAccountModuleService accountModuleService = ModuleServiceUtil.findOrRegisterService(IAccountModuleService.class, LoginService);
    }

    public @interface LiveRoomService {
        String LiveRoomService = "LiveRoomService";
        ILiveRoomService liveRoomService = ModuleServiceUtil.findOrRegisterService(ILiveRoomService.class, LiveRoomService);
        ILiveRoomModuleDBService liveRoomModuleDBService = ModuleServiceUtil.findOrRegisterService(ILiveRoomModuleDBService.class, LiveRoomService);
    }

    public @interface ReportModuleService {
        String ReportService = "ReportService";
        IReportModuleService reportModuleService = ModuleServiceUtil.findOrRegisterService(IReportModuleService.class, ReportService);
    }

    /**
     * All four host fields resolve through the host component in declaration order, and each field
     * that misses calls registerComponent for it again.
     */
    public @interface HostService {
        String HostService = "HostService";
        IActionService actionService = ModuleServiceUtil.findOrRegisterService(IActionService.class, HostService);
        IHostModuleDBService hostModuleDBService = ModuleServiceUtil.findOrRegisterService(IHostModuleDBService.class, HostService);
        IHostModuleService hostModuleService = ModuleServiceUtil.findOrRegisterService(IHostModuleService.class, HostService);
        ILzAppMgrService lzAppMgrService = ModuleServiceUtil.findOrRegisterService(ILzAppMgrService.class, HostService);
    }

    /**
     * FragmentService has no case in the switch, so this field is filled only if the
     * IStoreModuleService key is already registered. StoreModuleService.storeModuleService reads the same key
     * and does load the store component.
     */
    public @interface FragmentService {
        String FragmentService = "FragmentService";
        IStoreModuleService fragment = ModuleServiceUtil.findOrRegisterService(IStoreModuleService.class, FragmentService);
    }

    public @interface ActivitiesModuleService {
        String ActivitiesModuleService = "ActivitiesModuleService";
        IActivitiesModuleService activitiesModuleService = ModuleServiceUtil.findOrRegisterService(IActivitiesModuleService.class, ActivitiesModuleService);
    }

    public @interface ScreenAdService {
        String ScreenAdService = "ScreenAdService";
        IScreenAdModuleService screenAdModuleService = ModuleServiceUtil.findOrRegisterService(IScreenAdModuleService.class, ScreenAdService);
    }

    public @interface RewardModuleService {
        String RewardModuleService = "RewardModuleService";
        IRewardModuleService rewardModuleService = ModuleServiceUtil.findOrRegisterService(IRewardModuleService.class, RewardModuleService);
    }

    public @interface RoomHomeService {
        String RoomHomeService = "RoomHomeService";
        IRoomHomeService roomHomeService = ModuleServiceUtil.findOrRegisterService(IRoomHomeService.class, RoomHomeService);
    }

    public @interface SearchService {
        String SearchService = "SearchService";
        ISearchModuleService searchModuleService = ModuleServiceUtil.findOrRegisterService(ISearchModuleService.class, SearchService);
    }

    public @interface WalletService {
        /**
         * Every field here passes the WalletService name, so a miss on any of them loads only the
         * wallet component.
         */
        String WalletService = "WalletService";
        IWalletModuleService walletModuleService = ModuleServiceUtil.findOrRegisterService(IWalletModuleService.class, WalletService);
        ITransactionService transactionService = ModuleServiceUtil.findOrRegisterService(ITransactionService.class, WalletService);
        /**
         * Under WalletService only the wallet component is loaded.
         * WealthLevelModuleService.wealthLevelModuleService reads the same key but loads the wealth level
         * component instead.
         */
        IWealthLevelModuleService wealthLevelService = ModuleServiceUtil.findOrRegisterService(IWealthLevelModuleService.class, WalletService);
    }

    public @interface SettingService {
        String SettingService = "SettingService";
        ISettingModuleService settingModuleService = ModuleServiceUtil.findOrRegisterService(ISettingModuleService.class, SettingService);

    }

    public @interface SocialModuleService {
        String SocialModuleService = "SocialModuleService";
        ISocialModuleService socialModuleService = ModuleServiceUtil.findOrRegisterService(ISocialModuleService.class, SocialModuleService);
    }

    public @interface StoreModuleService {
        String StoreModuleService = "StoreModuleService";
        IStoreModuleService storeModuleService = ModuleServiceUtil.findOrRegisterService(IStoreModuleService.class, StoreModuleService);
    }

    public @interface UserService {
        /**
         * The constant is named UserServie but holds "UserService"; the switch case refers to it
         * by that name.
         */
        String UserServie = "UserService";
        IUserModuleService userModuleService = ModuleServiceUtil.findOrRegisterService(IUserModuleService.class, UserServie);
    }

    public @interface RankModuleService {
        String RankModuleService = "RankModuleService";
        IRankModuleService rankModuleService = ModuleServiceUtil.findOrRegisterService(IRankModuleService.class, RankModuleService);
    }

    /**
     * Its field shares the key IWealthLevelModuleService with WalletService.wealthLevelService.
     * Whichever nested type initializes first decides which component is loaded on a miss.
     */
    public @interface WealthLevelModuleService {
        String WealthLevelModuleService = "WealthLevelModuleService";
        IWealthLevelModuleService wealthLevelModuleService = ModuleServiceUtil.findOrRegisterService(IWealthLevelModuleService.class, WealthLevelModuleService);
    }
}

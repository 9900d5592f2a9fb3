// Part of the IDL server stand-in (see IdlStandInServer): the home game page's modes and the VIP match groups
// made from them (HomePageService, VipMatchService), with the wallet that the create screen reads. The game
// servers are not rebuilt: this one holds the modes that the game page lists and the groups that users create,
// and answers only what those screens read.
package server;

import com.tortevan.protocol.game.request.RequestCreateVipMatchGroup;
import com.tortevan.protocol.game.response.ResponseCreateVipMatchGroup;
import com.tortevan.protocol.homepage.bean.GameConfig;
import com.tortevan.protocol.homepage.bean.GameGroupConfig;
import com.tortevan.protocol.homepage.bean.GameModeInfo;
import com.tortevan.protocol.homepage.bean.GameModeSection;
import com.tortevan.protocol.homepage.bean.SubGameModeInfo;
import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig;
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo;
import com.zentezo.quasafen.lthrift.utils.GsonHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The game page gets one section holding the ten modes (game subtypes 2001 to 2010: super, 2v2, modern,
 * classic, then the three coin and the three diamond VIP modes), each with a single-player and a multiplayer
 * sub-mode of two tickets; its version follows the modes. A VIP group is created for a known user with a
 * VIP mode's config (else code 1); no game is started here, so no one has a game to go back to. The wallet
 * holds the user's coins ({@link StandInUsers.User#coins}).
 */
public final class GameAnswers {

    private static final String[] NAMES = {"Super", "Lux", "Modern", "Classic", "Magic Echo", "Dream Magic",
            "East Knight", "West Knight", "Coin Challenge", "Moon Legend"};
    private static final int FIRST_SUBTYPE = 2001;
    private static final int FIRST_VIP = 2005;
    private static final int FIRST_DIAMOND_VIP = 2008;

    /** A VIP match group as created: its creator and the config it plays. */
    public static final class Group {
        public final String id;
        public final long creator;
        public final long configId;

        Group(String id, long creator, long configId) {
            this.id = id;
            this.creator = creator;
            this.configId = configId;
        }
    }

    private final List<GameModeInfo> modes = new ArrayList<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final AtomicInteger groupNumbers = new AtomicInteger();

    GameAnswers(IdlStandInServer server) {
        for (int i = 0; i < NAMES.length; i++) modes.add(mode(FIRST_SUBTYPE + i, NAMES[i], 10 * (i + 1)));
        server.method("HomePageService/getHomeGameConfig", call -> IdlStandInServer.Reply.ok(config()));
        server.method("HomePageService/getUserLastReEntryGameMatchInfo", call -> IdlStandInServer.Reply.ok(
                new ResponseGetUserLastReEntryGameMatchInfo(0, null, null, null, 0, null)));
        server.method("VipMatchService/createVipMatchGroup", call -> {
            RequestCreateVipMatchGroup request = GsonHelper.INSTANCE.getCustomGson().fromJson(call.request, RequestCreateVipMatchGroup.class);
            GameConfig config = vipConfig(request.configId);
            if (server.users().get(call.uid) == null || config == null) return IdlStandInServer.Reply.code(1, null);
            Group group = new Group("vip-" + groupNumbers.incrementAndGet(), call.uid, config.configId);
            groups.put(group.id, group);
            return IdlStandInServer.Reply.ok(new ResponseCreateVipMatchGroup(null, group.id));
        });
    }

    /** The VIP groups that this user created. */
    public List<Group> groupsOf(long uid) {
        List<Group> mine = new ArrayList<>();
        for (Group group : groups.values()) if (group.creator == uid) mine.add(group);
        return mine;
    }

    private ResponseGetHomeGameConfig config() {
        GameModeSection section = new GameModeSection(1, modes, "", "", "Ludo", "#FFFFFF", "#999999", null);
        String version = Integer.toHexString(GsonHelper.INSTANCE.getCustomGson().toJson(modes).hashCode());
        return new ResponseGetHomeGameConfig(null, 0, modes, version,
                new GameGroupConfig(Collections.singletonList(section), 1));
    }

    /** The config of a VIP mode with this id (the create screen sends it as text), or null. */
    private GameConfig vipConfig(String configId) {
        for (GameModeInfo mode : modes) {
            if (mode.gameSubType < FIRST_VIP) continue;
            for (SubGameModeInfo sub : mode.subGameModeInfoList) {
                for (GameConfig config : sub.gameConfigList) if (String.valueOf(config.configId).equals(configId)) return config;
            }
        }
        return null;
    }

    /** A mode whose tickets start at [cost]: per sub-mode (0 single player, 1 multiplayer) the cost and five times it. */
    private static GameModeInfo mode(int subtype, String name, int cost) {
        int currency = subtype >= FIRST_DIAMOND_VIP ? 2 : 1;
        List<SubGameModeInfo> subs = new ArrayList<>();
        for (int sub = 0; sub < 2; sub++) {
            List<GameConfig> configs = new ArrayList<>();
            for (int k = 0; k < 2; k++) {
                int ticket = cost * (k == 0 ? 1 : 5) * (sub + 1);
                configs.add(new GameConfig(subtype * 10L + sub * 2 + k, name, ticket, null, null, subtype, ticket * 2,
                        ticket * 2, 30, currency));
            }
            subs.add(new SubGameModeInfo(sub, configs, name));
        }
        return new GameModeInfo(name, "ludo", "", 1.0, cost, null, 0, String.valueOf(subtype * 10L), null, "", 4,
                subs, subtype, cost * 10, 1, 0, null);
    }
}

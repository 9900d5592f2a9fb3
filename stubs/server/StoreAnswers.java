// Part of the IDL server stand-in (see IdlStandInServer): the store's answers (the dress-up goods by
// category, what each user owns and uses, buying with the user's coins, the mystery store, the
// pieces' descriptions and each user's piece stats). The real server is not rebuilt.
package server;

import com.tortevan.protocol.activities.bean.Prize;
import com.tortevan.protocol.activities.response.ResponseMallShoppingCarRedotShow;
import com.tortevan.protocol.business.bean.DetailDescription;
import com.tortevan.protocol.business.bean.FragmentDescription;
import com.tortevan.protocol.business.bean.GoodsBuyChannel;
import com.tortevan.protocol.business.bean.GoodsByType;
import com.tortevan.protocol.business.bean.GoodsCategory;
import com.tortevan.protocol.business.bean.GoodsInfo;
import com.tortevan.protocol.business.bean.GoodsItem;
import com.tortevan.protocol.business.bean.GoodsSubCategory;
import com.tortevan.protocol.business.bean.PieceManageInfo;
import com.tortevan.protocol.business.bean.PieceSocialFriend;
import com.tortevan.protocol.business.bean.PieceSocialPieceStats;
import com.tortevan.protocol.business.request.MysteryStoreRefreshInfo;
import com.tortevan.protocol.business.request.ResponseBuyMysteryGoods;
import com.tortevan.protocol.business.request.ResponseMysteryGoodsInfoList;
import com.tortevan.protocol.business.response.ResponseExchangeGoods;
import com.tortevan.protocol.business.response.ResponseGetGoodsByType;
import com.tortevan.protocol.business.response.ResponseGetGoodsCategories;
import com.tortevan.protocol.business.response.ResponseGetPieceDescription;
import com.tortevan.protocol.business.response.ResponseGetPieceManageInfo;
import com.tortevan.protocol.business.response.ResponseMyFunboxFriends;
import com.tortevan.protocol.business.response.ResponseMyPieceStats;
import com.tortevan.protocol.business.response.ResponseUseDressMallUserGood;
import com.tortevan.protocol.common.Prompt;
import com.tortevan.protocol.user.bean.SimpleUser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * The goods the store sells, each of a category (prop type) and priced in coins (buy channel 101),
 * and for each user the goods owned (by stock id), the one in use per category and the ones got and
 * not yet seen. A buy ({@code exchangeGoods}) takes the price from the user's coins
 * ({@link StandInUsers.User#coins}) and answers code 2 with a prompt when they do not cover it; the
 * mystery store sells its goods the same way, once each. A user's piece stats
 * ({@code PieceSocialService/myPieceStats}) count, for each quality, the pieces the user holds, has
 * given and has received today against the day's limits; a new user holds none. The gift screen's
 * friends ({@code PieceSocialService/myFunboxFriends}) are the user's friends, on one page.
 */
final class StoreAnswers {

    /** Goods' statuses as the store's screens read them. */
    private static final int OWNED = 1, USING = 2, NOT_OWNED = 3, PURCHASED = 5;
    private static final int BUY_WITH_COINS = 101;
    /** The badge bit of goods got and not yet seen. */
    private static final int NEWLY_GOT = 2;
    /** The pieces' qualities (common, rare, epic, legend) and what a user may give and receive of each a day. */
    private static final int QUALITIES = 4, GIVE_A_DAY = 5, RECEIVE_A_DAY = 5;
    /** The pieces a user may give a day to users who are not friends. */
    private static final int GIVE_STRANGERS_A_DAY = 3;
    /** The stats' type that asks for the give limits as well. */
    private static final int CAN_GIVE = 2;

    private static final class Goods {
        final String propId;
        final String name;
        final int propType;
        final int price;

        Goods(String propId, String name, int propType, int price) {
            this.propId = propId;
            this.name = name;
            this.propType = propType;
            this.price = price;
        }

        String configId() {
            return "cfg-" + propId;
        }
    }

    /** What one user holds: stock ids by prop id, the prop id in use by category, the unseen stock ids. */
    private static final class Holdings {
        final Map<String, String> stock = new ConcurrentHashMap<>();
        final Map<Integer, String> using = new ConcurrentHashMap<>();
        final Set<String> unseen = ConcurrentHashMap.newKeySet();
        final Set<String> mysteryBought = ConcurrentHashMap.newKeySet();
        int refreshesLeft = 3;
        /** By quality: the pieces held, given today and received today. */
        final int[] pieces = new int[QUALITIES], given = new int[QUALITIES], received = new int[QUALITIES];
        int givenToStrangers;
    }

    private final StandInUsers users;
    private final Map<Integer, String> categories = new java.util.LinkedHashMap<>();
    private final List<Goods> goods = new ArrayList<>();
    private final List<Goods> mystery = new ArrayList<>();
    private final Map<Long, Holdings> holdings = new ConcurrentHashMap<>();

    private StoreAnswers(StandInUsers users) {
        this.users = users;
        categories.put(2, "Bubbles");
        categories.put(3, "Frames");
        goods.addAll(Arrays.asList(
                new Goods("bubble-gold", "Gold bubble", 2, 100), new Goods("bubble-blue", "Blue bubble", 2, 50),
                new Goods("frame-star", "Star frame", 3, 300), new Goods("frame-leaf", "Leaf frame", 3, 150)));
        mystery.addAll(Arrays.asList(new Goods("box-red", "Red box", 2, 80), new Goods("box-green", "Green box", 3, 120)));
    }

    static void register(IdlStandInServer server) {
        StoreAnswers store = new StoreAnswers(server.users());
        server.method("DressMallService/getGoodsCategories", call -> IdlStandInServer.Reply.ok(store.categories()));
        server.method("DressMallService/getGoodsByType", call -> IdlStandInServer.Reply.ok(
                store.goodsOfTypes(call.uid, call.request.get("propTypes").getAsString())));
        server.method("DressMallService/exchangeGoods", call -> store.buy(call.uid, call.request.get("goodsConfigId").getAsString()));
        server.method("DressMallService/useUserGood", call -> store.use(call.uid, call.request.get("stockId").getAsString()));
        server.method("DressMallService/markUserGoodRead", call -> {
            store.holdings(call.uid).unseen.remove(call.request.get("stockId").getAsString());
            return IdlStandInServer.Reply.ok(null);
        });
        server.method("ActivitiesService/getMallShoppingCarRedotShow", call -> {
            int unseen = store.holdings(call.uid).unseen.size();
            return IdlStandInServer.Reply.ok(new ResponseMallShoppingCarRedotShow(null, 0, unseen, null, unseen > 0, unseen));
        });
        server.method("DressMallService/getPieceManageInfo", call ->
                IdlStandInServer.Reply.ok(new ResponseGetPieceManageInfo(null, 0, new PieceManageInfo(true, 0, 0))));
        server.method("DressMallService/getPieceDescription", call -> IdlStandInServer.Reply.ok(new ResponseGetPieceDescription(Arrays.asList(
                new FragmentDescription("Daily tasks", null, new DetailDescription("Finish the daily tasks to get pieces", image(0xFF3366CC))),
                new FragmentDescription("Friends", null, new DetailDescription("Friends can give you the pieces they have", image(0xFF33AA55))),
                new FragmentDescription("Mystery store", null, new DetailDescription("Mystery boxes hold pieces too", image(0xFFCC7733)))))));
        server.method("PieceSocialService/myPieceStats", call -> IdlStandInServer.Reply.ok(
                store.pieceStats(call.uid, call.request.get("type").getAsInt())));
        server.method("PieceSocialService/myFunboxFriends", call -> IdlStandInServer.Reply.ok(store.giftFriends(call.uid)));
        server.method("MysteryShopService/getMysteryShopInfo", call -> IdlStandInServer.Reply.ok(store.mysteryShop(call.uid,
                call.request.has("isPaid") && call.request.get("isPaid").getAsBoolean())));
        server.method("MysteryShopService/buyMysteryGoods", call -> store.buyMystery(call.uid, call.request.get("goodsId").getAsString()));
    }

    /** A way's picture: a plain square of one colour (no art here), as a PNG data URL. */
    static String image(int argb) {
        BufferedImage square = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 16; i++) square.setRGB(i % 4, i / 4, argb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(square, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private Holdings holdings(long uid) {
        return holdings.computeIfAbsent(uid, id -> new Holdings());
    }

    private ResponseGetGoodsCategories categories() {
        List<GoodsSubCategory> subs = new ArrayList<>();
        categories.forEach((type, title) -> subs.add(new GoodsSubCategory(type, title, null, null, null, null, 0, 0)));
        return new ResponseGetGoodsCategories(null, 0, Collections.singletonList(new GoodsCategory("Dress up", subs)), null);
    }

    private static GoodsInfo info(Goods g, String stockId, int status, int badge) {
        GoodsItem item = new GoodsItem(g.propId + "-1", -1L, Collections.singletonList(
                new GoodsBuyChannel(BUY_WITH_COINS, g.price, g.configId(), null, null)));
        return new GoodsInfo(g.name, null, 1, null, 0, null, badge, 0, null, g.propId, g.propType,
                Collections.singletonList(item), null, 0, stockId, status, null, 0, null, null, null, null, null, 1, 0, null, null);
    }

    /** The goods of each prop type the request names (comma-separated), as the user holds them. */
    private ResponseGetGoodsByType goodsOfTypes(long uid, String propTypes) {
        Holdings mine = holdings(uid);
        List<GoodsByType> byType = new ArrayList<>();
        for (String type : propTypes.split(",")) {
            int propType = Integer.parseInt(type.trim());
            List<GoodsInfo> infos = new ArrayList<>();
            for (Goods g : goods) {
                if (g.propType != propType) continue;
                String stockId = mine.stock.get(g.propId);
                int status = stockId == null ? NOT_OWNED : g.propId.equals(mine.using.get(propType)) ? USING : OWNED;
                infos.add(info(g, stockId, status, stockId != null && mine.unseen.contains(stockId) ? NEWLY_GOT : 0));
            }
            byType.add(new GoodsByType(propType, infos));
        }
        return new ResponseGetGoodsByType(null, 0, byType, null);
    }

    /** A prompt of type 4, which the program shows as a short toast. */
    private static Prompt toast(String message) {
        return new Prompt(4, message, null, null, null);
    }

    /** Takes the price from the user's coins; code 2 with a prompt when they fall short, 1 for goods owned or unknown. */
    private static boolean pay(StandInUsers.User user, Goods g) {
        if (user == null) return false;
        synchronized (user) {
            if (user.coins < g.price) return false;
            user.coins -= g.price;
            return true;
        }
    }

    private synchronized IdlStandInServer.Reply buy(long uid, String configId) {
        StandInUsers.User user = users.get(uid);
        Holdings mine = holdings(uid);
        for (Goods g : goods) {
            if (!g.configId().equals(configId)) continue;
            if (mine.stock.containsKey(g.propId)) {
                return IdlStandInServer.Reply.code(1, new ResponseExchangeGoods(toast(g.name + " is yours already"), 1, null));
            }
            if (!pay(user, g)) {
                return IdlStandInServer.Reply.code(2, new ResponseExchangeGoods(toast("Not enough coins for " + g.name), 2, null));
            }
            String stockId = "stock-" + uid + "-" + g.propId;
            mine.stock.put(g.propId, stockId);
            mine.unseen.add(stockId);
            return IdlStandInServer.Reply.ok(new ResponseExchangeGoods(toast(g.name + " is yours"), 0, stockId));
        }
        return IdlStandInServer.Reply.code(1, new ResponseExchangeGoods(null, 1, null));
    }

    private IdlStandInServer.Reply use(long uid, String stockId) {
        Holdings mine = holdings(uid);
        for (Goods g : goods) {
            if (stockId.equals(mine.stock.get(g.propId))) {
                mine.using.put(g.propType, g.propId);
                return IdlStandInServer.Reply.ok(new ResponseUseDressMallUserGood(0, null));
            }
        }
        return IdlStandInServer.Reply.code(1, new ResponseUseDressMallUserGood(1, null));
    }

    /** Each quality's counts; a piece can be given while one is held and the day's limit is not reached. */
    private synchronized ResponseMyPieceStats pieceStats(long uid, int type) {
        Holdings mine = holdings(uid);
        List<PieceSocialPieceStats> stats = new ArrayList<>();
        boolean canGive = false;
        for (int quality = 0; quality < QUALITIES; quality++) {
            stats.add(new PieceSocialPieceStats(quality, mine.pieces[quality], mine.given[quality], GIVE_A_DAY,
                    mine.received[quality], RECEIVE_A_DAY));
            canGive |= mine.pieces[quality] > 0 && mine.given[quality] < GIVE_A_DAY;
        }
        return type == CAN_GIVE
                ? new ResponseMyPieceStats(stats, 0, canGive, mine.givenToStrangers, GIVE_STRANGERS_A_DAY, null)
                : new ResponseMyPieceStats(stats, 0, canGive, null, null, null);
    }

    /** The user's friends as the gift screen lists them to give a piece to, all on one page. */
    private ResponseMyFunboxFriends giftFriends(long uid) {
        List<PieceSocialFriend> friends = new ArrayList<>();
        StandInUsers.User me = users.get(uid);
        for (long id : me == null ? Collections.<Long>emptyList() : me.friends) {
            StandInUsers.User friend = users.get(id);
            String userId = String.valueOf(id);
            friends.add(new PieceSocialFriend(new SimpleUser(userId, friend.gender, friend.portrait, friend.name, userId, null), null, 0, null, 0));
        }
        return new ResponseMyFunboxFriends(friends, "", true);
    }

    private synchronized ResponseMysteryGoodsInfoList mysteryShop(long uid, boolean paidRefresh) {
        Holdings mine = holdings(uid);
        if (paidRefresh && mine.refreshesLeft > 0) mine.refreshesLeft--;
        List<GoodsInfo> infos = new ArrayList<>();
        for (Goods g : mystery) {
            infos.add(info(g, null, mine.mysteryBought.contains(g.propId) ? PURCHASED : NOT_OWNED, 0));
        }
        return new ResponseMysteryGoodsInfoList(null, infos, new MysteryStoreRefreshInfo(0L, mine.refreshesLeft, 3, 5));
    }

    private synchronized IdlStandInServer.Reply buyMystery(long uid, String configId) {
        Holdings mine = holdings(uid);
        for (Goods g : mystery) {
            if (!g.configId().equals(configId) || mine.mysteryBought.contains(g.propId)) continue;
            if (!pay(users.get(uid), g)) return IdlStandInServer.Reply.code(2, new ResponseBuyMysteryGoods(null, null));
            mine.mysteryBought.add(g.propId);
            String stockId = "stock-" + uid + "-" + g.propId;
            return IdlStandInServer.Reply.ok(new ResponseBuyMysteryGoods(null, new Prize(g.propType, g.name, null, 1, g.propId,
                    -1, null, 1, false, true, null, null, stockId, 0, null, null)));
        }
        return IdlStandInServer.Reply.code(1, new ResponseBuyMysteryGoods(null, null));
    }
}

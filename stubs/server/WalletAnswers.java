// Part of the IDL server stand-in (see IdlStandInServer): the recharge's answers (the products by
// currency, the orders a user applies for) and the crown (wealth) level. The real payment server is
// not rebuilt: an order waits for a payment that the stand-in of Google Play never makes.
package server;

import com.tortevan.protocol.business.bean.PayChannelStruct;
import com.tortevan.protocol.business.bean.PayCurrencyStruct;
import com.tortevan.protocol.business.bean.PayGoodsStruct;
import com.tortevan.protocol.business.bean.RechargeApplyOrderInfo;
import com.tortevan.protocol.business.bean.WealthLevel;
import com.tortevan.protocol.business.bean.WealthLevelConfig;
import com.tortevan.protocol.business.bean.WealthLevelMainConfig;
import com.tortevan.protocol.business.response.ResponseApplyRechargeOrder;
import com.tortevan.protocol.business.response.ResponseGetRechargeDataList;
import com.tortevan.protocol.business.response.ResponseQueryUserWealthLevelConfig;
import com.tortevan.protocol.business.response.ResponseQueryWealthLevelConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The products a user can recharge, in plans by currency (coins 1, gems 2; a request names the
 * currencies it wants as a bit mask), each sold through Google Play under its own product id. An
 * order ({@code applyRechargeOrder}) for a listed product of the plan it names gets a new order id,
 * code 1 for any other. The crown levels start at the exp each names as its bound.
 */
final class WalletAnswers {

    private static final class Product {
        final int currency;
        final String goodsId;
        final String name;
        final String price;
        final String sku;
        final long amount;

        Product(int currency, String goodsId, String name, String price, String sku, long amount) {
            this.currency = currency;
            this.goodsId = goodsId;
            this.name = name;
            this.price = price;
            this.sku = sku;
            this.amount = amount;
        }
    }

    private static final String[] PLANS = {null, "plan-coins", "plan-gems"};
    private static final String[] CURRENCY_NAMES = {null, "Coins", "Gems"};
    /** The exp at which each crown level starts, from level 1 on. */
    private static final int[] LEVEL_EXP = {100, 500, 2000, 5000, 10000};

    private final List<Product> products = Arrays.asList(
            new Product(1, "coins-100", "100 coins", "0.99", "coins_100", 100),
            new Product(1, "coins-550", "550 coins", "4.99", "coins_550", 550),
            new Product(1, "coins-1200", "1200 coins", "9.99", "coins_1200", 1200),
            new Product(2, "gems-10", "10 gems", "0.99", "gems_10", 10));
    private final AtomicLong nextOrder = new AtomicLong(70001);

    static void register(IdlStandInServer server) {
        WalletAnswers wallet = new WalletAnswers();
        server.method("RechargeService/getRechargeDataList", call -> IdlStandInServer.Reply.ok(
                wallet.plans(call.request.has("currency") ? call.request.get("currency").getAsInt() : 0)));
        server.method("RechargeService/applyRechargeOrder", call -> wallet.order(
                UserAnswers.text(call.request, "goodsId"), UserAnswers.text(call.request, "rechargePlanId")));
        server.method("WealthLevelService/queryWealthLevelConfig", call -> IdlStandInServer.Reply.ok(wallet.levels()));
        server.method("WealthLevelService/queryUserWealthLevel", call -> IdlStandInServer.Reply.ok(
                new ResponseQueryUserWealthLevelConfig(null, levelOf())));
    }

    private ResponseGetRechargeDataList plans(int currencies) {
        List<PayCurrencyStruct> plans = new ArrayList<>();
        for (int currency = 1; currency < PLANS.length; currency++) {
            if ((currencies & currency) == 0) continue;
            List<PayGoodsStruct> goods = new ArrayList<>();
            for (Product p : products) {
                if (p.currency != currency) continue;
                goods.add(new PayGoodsStruct(null, null, currency, "USD", p.name, "$", p.price, null,
                        Collections.singletonList(new PayChannelStruct(null, "Google Play", "google", null, p.goodsId, p.sku, null)), null));
            }
            plans.add(new PayCurrencyStruct(PLANS[currency], currency, CURRENCY_NAMES[currency], "USD", null, goods, null,
                    CURRENCY_NAMES[currency], null, null));
        }
        return new ResponseGetRechargeDataList(null, null, plans, false);
    }

    private IdlStandInServer.Reply order(String goodsId, String planId) {
        for (Product p : products) {
            if (p.goodsId.equals(goodsId) && PLANS[p.currency].equals(planId)) {
                long cents = Math.round(Double.parseDouble(p.price) * 100);
                return IdlStandInServer.Reply.ok(new ResponseApplyRechargeOrder(null, new RechargeApplyOrderInfo(
                        String.valueOf(nextOrder.getAndIncrement()), cents, null, System.currentTimeMillis())));
            }
        }
        return IdlStandInServer.Reply.code(1, new ResponseApplyRechargeOrder(null, null));
    }

    private ResponseQueryWealthLevelConfig levels() {
        List<WealthLevelConfig> configs = new ArrayList<>();
        for (int i = 0; i < LEVEL_EXP.length; i++) {
            configs.add(new WealthLevelConfig(Collections.emptyList(), i + 1, "Crown " + (i + 1), null, LEVEL_EXP[i], 0, false));
        }
        return new ResponseQueryWealthLevelConfig(null, new WealthLevelMainConfig(configs, null, null, null, LEVEL_EXP.length, null));
    }

    /**
     * The user's crown level. Exp comes from paid recharges, and no payment reaches this stand-in
     * (Google Play's ends every order unpaid), so every user has 0 exp: level 0, the first bound next.
     */
    private static WealthLevel levelOf() {
        return new WealthLevel(0, LEVEL_EXP[0], 0, (long) LEVEL_EXP.length, 0, 0, null, 0, null, 0, null);
    }
}

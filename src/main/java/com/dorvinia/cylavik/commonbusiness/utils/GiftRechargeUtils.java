/*
 * Gift purchase helpers: a formatted recharge prompt and a balance check against the balance held
 * in SessionStorage.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

public class GiftRechargeUtils {

    public static String getRechargeTip(int needRechargeCount, String rechargeUnitName, int unitPrice) {
        BlockTracer2.begin(76925);
        // Math.abs makes a negative unit price show as positive in the prompt.
        String tips = StringUtilsKt.getFormatString(R.string.live_gift_recharge_in_app_tip, needRechargeCount, rechargeUnitName, Math.abs(unitPrice));
        BlockTracer2.end(76925);
        return tips;
    }

    /**
     * 获取购买礼物(礼物数量(点击商店传0)，礼物单价)后的余额
     * 余额不足时返回-1
     */
    public static int getBalanceAfterGift(int unitCount, int uniPrice) {
        BlockTracer2.begin(76924);
        int lizhiBalanceAfterCost;
        try {
            // If reading the balance throws, 0 is returned, the same value as a sufficient
            // balance.
            lizhiBalanceAfterCost = SessionStorage.getInstance().getBalance();
        } catch (Exception e) {
            BlockTracer2.end(76924);
            return 0;
        }
        if (unitCount > 0) {
            BlockTracer2.end(76924);
            // The remaining balance is returned unclamped: balance 100 and 3 gifts at 20 give 40,
            // but at 50 each they give -50, not -1.
            return lizhiBalanceAfterCost - unitCount * uniPrice;
        } else {
            // Only a unitCount of 0 checks affordability: balance 10 and price 20 give -1, while
            // negative counts fall through to 0.
            if (unitCount == 0 && lizhiBalanceAfterCost < uniPrice) {
                BlockTracer2.end(76924);
                return -1;
            }
        }
        BlockTracer2.end(76924);
        return 0;//返回0是余额充足
    }
}

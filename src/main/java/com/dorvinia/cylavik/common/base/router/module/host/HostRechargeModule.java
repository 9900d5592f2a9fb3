/*
 * Opens RechargeActivity under the host path. The bundle always carries a product id and a
 * fromWhere value. The four-argument constructor also adds a product type. The only keys the class
 * itself puts are PRODUCT_KEY, FROM_WHERE_KEY and PRODUCT_TYPE_KEY. MULTIPLE_RECHARGE_TIP,
 * SOURCE_KEY and the int constants are defined here, but neither constructor reads or writes them.
 */
package com.dorvinia.cylavik.common.base.router.module.host;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.module.BaseRouterModule;

/**
 * Description ：跳转钻石充值页
 */
public class HostRechargeModule extends BaseRouterModule {
    public final static int MODE_DEFAULT = 0;
    public final static int MODE_1 = 1;

    public final static String PRODUCT_KEY = "product_key";
    public final static String PRODUCT_TYPE_KEY = "product_type_key";
    public final static String FROM_WHERE_KEY = "from_where_key";
    public final static String MULTIPLE_RECHARGE_TIP = "multiple_recharge_tip";
    public final static String SOURCE_KEY = "source_key";

    public final static int DAY_19 = 19;
    public final static int DAY_20 = 20;

    public final static int FROM_WHERE_DEFAULT = 0;
    public final static int FROM_WHERE_1 = 1;
    public final static int FROM_WHERE_2 = 2;


    public final static int PRODUCT_TYPE_1 = 1;
    public final static int PRODUCT_TYPE_2 = 2;
    public final static int PRODUCT_TYPE_3 = 3;
    public final static int PRODUCT_TYPE_4 = 4;
    public final static int PRODUCT_TYPE_7 = 7;
    public final static int PRODUCT_TYPE_8 = 8;
    public final static int PRODUCT_TYPE_10 = 10;
    public final static int PRODUCT_TYPE_12 = 12;


    /**
     * @param productType 商品类型
     */
    public HostRechargeModule(Context context, long productId, int productType, int fromWhere) {
        super(context);
        // Values are stored exactly as given, with no range or sign check, so a 0 or negative
        // productId is sent unchanged.
        bundleBuilder.putLong(PRODUCT_KEY, productId).putInt(FROM_WHERE_KEY, fromWhere).putInt(PRODUCT_TYPE_KEY,productType);
    }

    public HostRechargeModule(Context context, long productId, int fromWhere) {
        super(context);
        // Without a productType argument, PRODUCT_TYPE_KEY is missing from the bundle, not set to
        // a default such as PRODUCT_TYPE_1.
        bundleBuilder.putLong(PRODUCT_KEY, productId).putInt(FROM_WHERE_KEY, fromWhere);
    }

    @Override
    protected String getModuleName() {
        return HOST_PATH;
    }

    @Override
    protected String getActivityName() {
        return "RechargeActivity";
    }

    @Override
    public int getRequestCode() {
        // Preset request code used by navigateForResult.
        return 0;
    }

}

/*
 * Carries only public fields and no methods: target user details, price and discount texts and
 * values, a free flag with its text, and an attached gift product.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

public class LiveUnPayGuideInfo {
    public boolean isFreeGuide;
    public String portrait;
    public long targetId;
    public String priceDesc;
    public String priceDiscountDesc;
    public String targetUserName;
    public String serviceName;
    public String extra;
    public String bgUrl;
    public LiveGiftProduct product;

    public String freeDesc;
    public int priceDiscount;
    public int price;


}

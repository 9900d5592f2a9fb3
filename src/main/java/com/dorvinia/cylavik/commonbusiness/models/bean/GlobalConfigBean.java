/*
 * Holds app-wide configuration values, many of them kept as raw JSON strings. Several getters turn
 * those strings into typed beans with Gson on demand. The web view, payment, listening, guardian
 * gift, IM and game audit beans are parsed once and cached in m-prefixed fields. Test CDN, single
 * game, chat bar and image CDN values are parsed again on every call. Setters only replace the raw
 * string, so a bean already cached from an earlier value is kept and returned. Parse failures are
 * mostly logged and turned into null or an empty list.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.utilities.StringUtilities;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONObject;

public class GlobalConfigBean {

    private int accountStatus;
    private int rvFlag;
    /**
     * Stays null until getWebViewConfigBean sees a non-empty webViewConfig; after that it is
     * reused even if setWebViewConfig changes the string.
     */
    private WebViewConfigBean mWebViewConfigBean = null;
    private String webViewConfig;
    private PaymentConfigBean mPaymentConfigBean;
    private String paymentConfig;

    private String loginBGURL;
    private int loginOptionGuestEntrance;
    private int loginGuideGuestEntrance;
    private NetTestDomainConfigBean netTestDomainConfig;

    private String pushAutoActivity;

    /**
     * 全局IM配置
     */
    private String imMessageConfig;
    /**
     * The cached beans below follow the same rule: filled on the first successful parse, then
     * never cleared by this class.
     */
    private IM5ConfigBean mIm5ConfigBean;
    private GameAuditConfigBean mGameAuditConfigBean;
    private String appGameAuditConfig;

    private String af_adkeys;

    private String amongusRegion;

    private String giftTipsConfig = "";
    private String imgCdns;
    private int askFirstChargeInfoTime = 180;   //查詢首充有禮多久一次
    private int askGiftGuidanceInfoTime= 180;   //查詢禮物引導多久一次,单位s
    /**
     * Raw value as set. Callers should use getCacheH5GoodsInterval, which replaces any value that
     * is not positive.
     */
    private int cacheH5GoodsInterval;         // H5商品缓存间隔，未配置时为3600

    private String testCdns;


    /**
     * 播放顺序控制
     */
    private String playOrder;

    /**
     * 联系方式
     */
    private String contactWay;

    /**
     * 客服开关
     */
    public int customerServiceSwitch;

    public String flutterData;
    public String singleGameConfig;
    public String feedbackAction;
    public String customerService;                      //客服
    public String crystalRechargeAction;      //水晶储值
    public String crystalExchangeAction; //水晶兑换
    public String diamondExchangeAction;  //钻石兑换
    public String liveRoomLevelDescAction;  //房间等级说明
    public String liveMiniGameResultAction;  //小游戏结果查询
    public String liveMiniRulePageAction;  //小游戏规则列表
    public String liveRoomModifyThemeByMasterAction; //房主设置直播间主题
    public String liveRoomModifyThemeByAdminAction; //房管设置直播间主题
    public MiniGameConfigBean gameConfig; //游戏配置
    public IdleTimeConfig idleTimeConfig; //配置idle时间
    public String liveRoomUpgradeLevelAction; //升级

    public String gameMatchVipGroupRuleAction; //PGC比赛陪玩组说明
    public String liveMiniGameCustomizedResultAction; //定制游戏prize award信息
    public String agreementConfig;
    public String chatBarConfig;

    private String accompanyMgrAction;

    //守护礼物
    private String guardianGift;

    /**
     * 听歌优化的配置
     */
    private String listeningOptimization;

    private ListenLiveBean mListenLiveBean;

    private GuardianGiftBean mGuardianGiftBean;
    //服务器下发的性能配置
    public PerformanceConfig performanceConfig;

    private String pkConfig;

    /**
     * areaFlag starts at 1 and roomFollowGuideTime at 300 (5*60) until their setters change them.
     */
    private int areaFlag = 1;
    private int fcmFirst = 0;
    private int roomFollowGuideTime = 5*60;
    public AmusementConfigBean amusementConfig;


    public int getAccountStatus() {
        return accountStatus;
    }

    public int getRvFlag() {
        return rvFlag;
    }

    public WebViewConfigBean getWebViewConfigBean() {
        BlockTracer2.enter(74823);
        // This parse has no try block, unlike the other cached getters, so malformed webViewConfig
        // JSON throws out of this method to the caller. An empty string leaves the cache null and
        // returns null.
        if (mWebViewConfigBean == null && !TextUtils.isEmpty(webViewConfig)) {
            mWebViewConfigBean = new Gson().fromJson(webViewConfig, WebViewConfigBean.class);
        }
        WebViewConfigBean bean = mWebViewConfigBean;
        BlockTracer2.exit(74823);
        return bean;
    }

    public String getWebViewConfig() {
        return webViewConfig;
    }

    public PaymentConfigBean getPaymentConfigBean() {
        BlockTracer2.enter(74819);
        try {
            // The cache check wraps both branches, so whichever bean is built first, parsed or
            // fallback, is returned on every later call.
            if (mPaymentConfigBean == null) {
                if (!StringUtilities.isEmpty(paymentConfig)) {
                    mPaymentConfigBean = new Gson().fromJson(paymentConfig, PaymentConfigBean.class);
                } else {
                    // With no paymentConfig, a fallback bean is built from fixed JSON that embeds
                    // the wallet module's default order URL. Because it is cached, the wallet
                    // service is asked only once.
                    String url = ModuleServiceUtil.WalletService.walletModuleService.getDefaultOrderUrl();
                    mPaymentConfigBean = new PaymentConfigBean(
                            "{\"type\":20,\"url\":\"" + url
                                    + "\",\"width\":1,\"aspect\":0.1,"
                                    + "\"styleFlag\":5,\"paddingInLR\":0}", "", "");
                }
            }
        } catch (Exception e) {
            // On failure the cache stays null, so the next call tries again and this call returns
            // null.
            Logz.tag("getPaymentConfigBean").e(e);
        }
        PaymentConfigBean bean = mPaymentConfigBean;
        BlockTracer2.exit(74819);
        return bean;
    }

    public String getPaymentConfig() {
        return paymentConfig;
    }

    public String getLoginBGURL() {
        return loginBGURL;
    }

    public int getLoginOptionGuestEntrance() {
        return loginOptionGuestEntrance;
    }

    public int getLoginGuideGuestEntrance() {
        return loginGuideGuestEntrance;
    }

    public NetTestDomainConfigBean getNetTestDomainConfigBean() {
        return netTestDomainConfig;
    }

    public String getPushAutoActivity() {
        return pushAutoActivity;
    }

    public ListenLiveBean getListenLiveBean() {
        BlockTracer2.enter(74818);
        try {
            // A parse failure is logged and leaves the cache null, so the next call parses again;
            // an empty string returns null without trying.
            if (mListenLiveBean == null && !StringUtilities.isEmpty(listeningOptimization)) {
                mListenLiveBean = new Gson().fromJson(listeningOptimization, ListenLiveBean.class);
            }
        } catch (Exception e) {
            Logz.tag("getListeningOptimizationBean").e(e);
        }
        ListenLiveBean bean = mListenLiveBean;
        BlockTracer2.exit(74818);
        return bean;
    }

    public GuardianGiftBean getGuardianGiftBean() {
        BlockTracer2.enter(74822);
        try {
            if (mGuardianGiftBean == null && !StringUtilities.isEmpty(guardianGift)) {
                mGuardianGiftBean = new Gson().fromJson(guardianGift, GuardianGiftBean.class);
            }
        } catch (Exception e) {
            Logz.tag("getGuardianGiftBean").e(e);
        }
        GuardianGiftBean bean = mGuardianGiftBean;
        BlockTracer2.exit(74822);
        return bean;
    }

    public IM5ConfigBean getIm5ConfigBean() {
        BlockTracer2.enter(74820);
        try {
            if (mIm5ConfigBean == null){
                // The raw IM config is logged, at error level, on every call made while the cache
                // is still empty, including calls where the string is empty.
                Logz.tag("getIm5ConfigBean").e("全局IM数据:" + imMessageConfig);
                 if (!StringUtilities.isEmpty(imMessageConfig)){
                     mIm5ConfigBean = new Gson().fromJson(imMessageConfig, IM5ConfigBean.class);
                 }
            }
        } catch (Exception e) {
            Logz.tag("getIm5ConfigBean").e(e);
        }
        IM5ConfigBean bean = mIm5ConfigBean;
        BlockTracer2.exit(74820);
        return bean;
    }

    public GameAuditConfigBean getGameAuditConfigBean() {
        BlockTracer2.enter(74821);
        try {
            if (mGameAuditConfigBean == null && !StringUtilities.isEmpty(appGameAuditConfig)){
                mGameAuditConfigBean = new Gson().fromJson(appGameAuditConfig, GameAuditConfigBean.class);
            }
        }catch (Exception e){
            // Only the exception message is logged here, not the stack trace.
            Logz.tag("sanxiao").e(e.getMessage());
        }
        GameAuditConfigBean bean = mGameAuditConfigBean;
        BlockTracer2.exit(74821);
        return bean;
    }

    public String getAf_adkeys() {
        return af_adkeys;
    }

    public String getAmongusRegion() {
        return amongusRegion;
    }

    public String getLuckyGiftConfig() {
        return giftTipsConfig;
    }

    public List<String> getImageCdns() {
        BlockTracer2.enter(74824);
        // An empty or null imgCdns gives the immutable Collections.emptyList(), so callers cannot
        // add to the result in that case.
        if (TextUtils.isEmpty(imgCdns)) {
            BlockTracer2.exit(74824);
            return Collections.emptyList();
        }

        try {
            Logz.debug("LzGlideDnsTask---imgCdns= " + imgCdns);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the element type List<String>, which a plain
            // List.class argument would lose. For example, the JSON array of two host strings
            // becomes a two-element list. The result is not cached, so each call parses again.
            List<String> list = gson.fromJson(imgCdns, new TypeToken<List<String>>() {
            }.getType());
            BlockTracer2.exit(74824);
            return list;
        } catch (Exception e) {
            BlockTracer2.exit(74824);
            // Malformed JSON also gives the empty list, so callers cannot tell a bad value from a
            // missing one.
            return Collections.emptyList();
        }
    }

    public String getImgCdns() {
        return imgCdns;
    }

    public TestCdnBean getTestCdns() {
        BlockTracer2.enter(74825);
        try {
            Gson gson = new Gson();
            // Parsed again on every call. Gson returns null for a null string, and parse errors
            // also return null, without logging.
            TestCdnBean bean = gson.fromJson(testCdns, TestCdnBean.class);
            BlockTracer2.exit(74825);
            return bean;
        } catch (Exception e) {
            BlockTracer2.exit(74825);
            return null;
        }
    }

    public int getAskFirstChargeInfoTime() {
        return askFirstChargeInfoTime;
    }

    public int getAskGiftGuidanceInfoTime() {
        return askGiftGuidanceInfoTime;
    }

    public int getCacheH5GoodsInterval() {
        // For example, 0 (never set) or -5 gives 3600, while 600 gives 600.
        return cacheH5GoodsInterval>0? cacheH5GoodsInterval:3600;
    }

    public PerformanceConfig getPerformanceConfig() {
        try
        {
            // Returns the public field as it stands; this class never builds it.
            return performanceConfig;
        }catch(Exception e)
        {
            return null;
        }
    }

    public void setRvFlag(int rvFlag) {
        this.rvFlag = rvFlag;
    }

    public void setWebViewConfig(String webViewConfig) {
        this.webViewConfig = webViewConfig;
    }

    public void setPaymentConfig(String paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setLoginBGURL(String loginBGURL) {
        this.loginBGURL = loginBGURL;
    }

    public void setLoginOptionGuestEntrance(int loginOptionGuestEntrance) {
        this.loginOptionGuestEntrance = loginOptionGuestEntrance;
    }

    public void setLoginGuideGuestEntrance(int loginGuideGuestEntrance) {
        this.loginGuideGuestEntrance = loginGuideGuestEntrance;
    }

    public void setPushAutoActivity(String pushAutoActivity) {
        this.pushAutoActivity = pushAutoActivity;
    }

    public void setImMessageConfig(String imMessageConfig){
        this.imMessageConfig = imMessageConfig;
    }

    public String getImMessageConfig(){
        return imMessageConfig;
    }

    public void setAf_adkeys(String af_adkeys) {
        this.af_adkeys = af_adkeys;
    }

    public void setAmongusRegion(String amongusRegion) {
        this.amongusRegion = amongusRegion;
    }

    public void setCacheH5GoodsInterval(int cacheH5GoodsInterval) {
        this.cacheH5GoodsInterval = cacheH5GoodsInterval;
    }

    public void setImgCdns(String imgCdns) {
        this.imgCdns = imgCdns;
    }

    public void setAskFirstChargeInfoTime(int askFirstChargeInfoTime) {
        this.askFirstChargeInfoTime = askFirstChargeInfoTime;
    }

    public void setAskGiftGuidanceInfoTime(int askGiftGuidanceInfoTime) {
        this.askGiftGuidanceInfoTime = askGiftGuidanceInfoTime;
    }

    public void setPlayOrder(String playOrder) {
        this.playOrder = playOrder;
    }

    public String getPlayOrder() {
        return playOrder;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getListeningOptimization() {
        return listeningOptimization;
    }

    public void setListeningOptimization(String listeningOptimization) {
        this.listeningOptimization = listeningOptimization;
    }

    public String getGuardianGift() {
        return guardianGift;
    }

    public void setGuardianGift(String guardianGift) {
        this.guardianGift = guardianGift;
    }

    public void setPkConfig(String pkConfig) {
        this.pkConfig = pkConfig;
    }

    public String getPkConfig() {
        return pkConfig;
    }

    public int getAreaFlag() {
        return areaFlag;
    }

    public void setAreaFlag(int areaFlag) {
        this.areaFlag = areaFlag;
    }

    public int getFcmFirst() {
        return fcmFirst;
    }

    public void setFcmFirst(int fcmFirst) {
        this.fcmFirst = fcmFirst;
    }

    public int getRoomFollowGuideTime() {
        return roomFollowGuideTime;
    }

    public void setRoomFollowGuideTime(int roomFollowGuideTime) {
        this.roomFollowGuideTime = roomFollowGuideTime;
    }

    public String getAccompanyMgrAction() {
        return accompanyMgrAction;
    }

    public void setAccompanyMgrAction(String accompanyMgrAction) {
        this.accompanyMgrAction = accompanyMgrAction;
    }

    public SingleGameConfigBean getSingleGameConfigBean() {
        BlockTracer2.enter(74815);
        try {
            Gson gson = new Gson();
            // Parsed again on every call, so callers that need it often may want to keep the
            // result. A failure is logged and gives null.
            SingleGameConfigBean bean = gson.fromJson(singleGameConfig, SingleGameConfigBean.class);
            BlockTracer2.exit(74815);
            return bean;
        } catch (Exception e) {
            Logz.tag("getSingleGameConfigBean").e(e);
            BlockTracer2.exit(74815);
            return null;
        }
    }

    public ChatBarConfigBean getChatBarConfigBean(){
        BlockTracer2.enter(74816);
        try {
            Gson gson = new Gson();
            // Same behavior as getSingleGameConfigBean: parsed each call, and on failure logged
            // and null.
            ChatBarConfigBean bean = gson.fromJson(chatBarConfig, ChatBarConfigBean.class);
            BlockTracer2.exit(74816);
            return bean;
        } catch (Exception e) {
            Logz.tag("ChatBarGG").e(e);
            BlockTracer2.exit(74816);
            return null;
        }
    }

    public AmusementConfigBean getAmusementConfigBean() {
        BlockTracer2.enter(74817);
        try {
            // Returns the public amusementConfig field directly; no parsing happens here.
            AmusementConfigBean bean = amusementConfig;
            BlockTracer2.exit(74817);
            return bean;
        } catch (Exception e) {
            Logz.tag("amusementBean").e(e);
            BlockTracer2.exit(74817);
            return null;
        }
    }

        @Nullable
        public String getFlutterDataByKey(String key) {
           BlockTracer2.enter(74826);
           try {
               // flutterData is parsed into a fresh JSONObject on every call. A null or malformed
               // string throws inside the try, which is caught, so the method returns null.
               JSONObject jsonObject = new JSONObject(flutterData);
               Iterator it = jsonObject.keys();
               // Keys are scanned one by one until one equals the requested key. A missing key, or
               // a null key that matches none, falls through to return null.
               while (it.hasNext()) {
                   String keys = (String) it.next();
                   if(keys.equals(key)) {
                       // getString returns the value for the first matching key. An exception here
                       // is caught the same way, so the method returns null.
                       String value = jsonObject.getString(key);
                       BlockTracer2.exit(74826);
                       return value;
                   }
               }
           } catch (Exception e) {
               e.printStackTrace();
           }
            BlockTracer2.exit(74826);
            return null;
        }
    }

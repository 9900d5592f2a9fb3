/*
 * Builds the playable description of a live-room gift animation and finds its unpacked resources
 * on disk. An effect comes from a JSON object through createLiveWebAnimEffect, or from a
 * LiveWelvaLio gift record through from and fromForData, which branch on the resource type (1
 * native, 2 H5, 3 SVGA, 4 VAP). The createUrl overloads and getConfigPath map a package id to a
 * file inside that package's directory under the UNZIP prefix. When the package is not ready they
 * return an empty string, and createUrl also asks the host service to download it. So the first
 * from() call for a new H5, SVGA or VAP package yields null and starts the download, and a later
 * call can succeed; all lookups share the one static host service handle.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import androidx.annotation.Nullable;

import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio;
import com.dorvinia.cylavik.common.base.models.bean.rds.GiftRdsUtls;
import com.dorvinia.cylavik.common.base.models.db.AnimEffectStorage;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.utils.LiveWebAnimResDown;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StoragePaths;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plain holder with public mutable fields; callers read and assign them directly, and none of the
 * factory methods check the values they copy in.
 */
public class LiveWebAnimEffect {

    public long id;
    public long mLveId;
    public String url;
    public String query;
    /**
     * Keyed by each resource's key; a successful parse always creates the map and puts at most one
     * entry in it, taken from the first element of the JSON "res" array.
     */
    public HashMap<String, LiveAnimEffectRes> mLiveAnimEffectResList;
    /**
     * from() copies the gift count for all four resource types, while fromForData never sets it,
     * so report copies keep 0.
     */
    public int giftCount = 0;
    public int userType;
    public String senderName; // 送礼人
    public String receiverName; // 收礼人
    public HashMap<String, String> attributeTexts;
    public HashMap<String, String> attributeTextsStyle;
    public int giftResourceType; //礼物资源类型  1:中为原生 - svga、jpg、png、gifimg、mp4 2:H5动画 3:原生svga 4:AccurateVapAnim （默认原生)
    public long senderId;
    public String senderCover;
    public int effectBusinessType = 0;
    public long transactionId;
    public long productId;
    public HashMap<String, String> svgaKeyImages;
    public String giftName; // 礼物名
    public String image; // 礼物图
    public long receiverId;
    public int weight; // 权重
    public String configUrl;
    public String mountBadge; // 守护勋章
    public String mountContent; // 用户升级到守护相关

    public int reason; // 0:原有type，1：用户守护升级里送出的礼物动画
    /**
     * Values for reason; REASON_KEY_OTHER equals the field's default of 0, so an effect never
     * assigned a reason counts as the original type.
     */
    public static final int REASON_KEY_OTHER = 0;
    public static final int REASON_KEY_WEARH_UPGRADE = 1;

    /**
     * The four combo fields are filled together from the record's LiveGiftRepeatEffect (getBase,
     * getStep, getSum, getCount) and stay 0 when the record has none.
     */
    public int propBase;  // 连击的时候基础礼物的个数
    public int propStep;  // 连击的时候基础礼物的步伐
    public int propCount; // 连击总数
    public int currCount; // 当前连击位置
    public boolean isLocalSend; // 是否是本地发送的礼物
    public boolean isSpecialGift; // 是否特殊礼物
    public int specialHitCount; // 特殊礼物效果被击次数
    public int downloadResult; //下载结果

    /**
     * Each unpacked package sits in a subdirectory named by its effect id, so effect 42 resolves
     * to this prefix followed by "42". That directory is probed for index.html, index.svga,
     * index.pag, index.mp4 and config.txt. The prefix ends with a slash so the id can be appended
     * directly.
     */
    public static final String FUNBOX_LIVE_WEB_ANIM_RES_UNZIP = StoragePaths.filesPath + StoragePaths.appDirSuffix + "/AnimRes/UNZIP/";
    public static final String FUNBOX_LIVE_WEB_ANIM_RES_ZIP = StoragePaths.filesPath + StoragePaths.appDirSuffix + "/AnimRes/ZIP/";

    /**
     * Read once, when the class is initialized. If the host service is null at that moment, every
     * lookup here finds no package record, createUrl requests no download, and getConfigPath
     * returns an empty string.
     */
    static IHostModuleService moduleService = ModuleServiceUtil.HostService.hostModuleService;

    /**
     * Returns null for a null object or when any read throws. Every key is optional, so a missing
     * key leaves that field at its default.
     */
    public static LiveWebAnimEffect createLiveWebAnimEffect(JSONObject jsonObj) {
        LiveWebAnimEffect liveWebAnimEffect = null;
        if (jsonObj != null) {
            try {
                JSONArray jsonArr;
                liveWebAnimEffect = new LiveWebAnimEffect();
                if (jsonObj.has("id"))
                    liveWebAnimEffect.id = jsonObj.getLong("id");
                if (jsonObj.has("weight"))
                    liveWebAnimEffect.weight = jsonObj.getInt("weight");
                // This runs after "id" is read because createUrl falls back to resolving that
                // package id when the JSON url is empty; a non-empty url is kept unchanged.
                if (jsonObj.has("url")) {
                    String url = jsonObj.getString("url");
                    liveWebAnimEffect.url = createUrl(liveWebAnimEffect.id, url);
                }
                if (jsonObj.has("query")) {
                    liveWebAnimEffect.query = jsonObj.getString("query");
                }
                liveWebAnimEffect.mLiveAnimEffectResList = new HashMap<>();
                JSONObject animEffectResObj = null;
                if (jsonObj.has("res")) {
                    jsonArr = jsonObj.getJSONArray("res");
                    if (jsonArr != null && jsonArr.length() > 0) {
                        // Only the first element of "res" is used; any later elements are ignored.
                        animEffectResObj = jsonArr.getJSONObject(0);
                    }
                }
                // Called even when there was no "res" array or it was empty, in which case it
                // receives null; an entry is added only when a resource comes back.
                LiveAnimEffectRes animEffectRes = LiveAnimEffectRes.createLiveAnimEffectRes(animEffectResObj);
                if (animEffectRes != null) {
                    liveWebAnimEffect.mLiveAnimEffectResList.put(animEffectRes.key, animEffectRes);
                }

            } catch (Exception e) {
                // a partly parsed effect is discarded
                liveWebAnimEffect = null;
            }
        }
        return liveWebAnimEffect;
    }

    // svga -> 1, H5 -> 2, vap -> 3, others -> 0
    public int getEffectType() {
        // For example giftResourceType 4 (VAP) gives 3 and 3 (SVGA) gives 1, while native type 1
        // and any unrecognized value both give 0.
        if (giftResourceType == 3){
            return 1;
        }else if (giftResourceType == 2){
            return 2;
        }else if (giftResourceType == 4){
            return 3;
        }else {
            return 0;
        }
    }

    /**
     * Resolves a package id to a local playable path and reports through GiftRdsUtls when the
     * package is not ready. The record is used only to build that report, and an empty return
     * means nothing playable exists locally yet.
     */
    public static String createUrl(LiveWelvaLio liveWelvaLio, long setting_id, String url) {

        Logz.tag("gift_multi_anim").i("effectId: %d, url: %s", setting_id, url);

        // A caller-supplied url short-circuits everything: no lookup, download or report happens.
        if (!StringUtils.isNullOrEmpty(url)) {
            return url;
        }
        // A zero or negative id cannot name a package, so it yields an empty string without any
        // download request or report.
        if (setting_id <= 0) {
            return "";
        }
        AnimEffect animEffect = null;
        if (moduleService != null) {
            animEffect = moduleService.getAnimEffectPaks(setting_id);
        }
        // Only a package whose state is 4 is searched on disk; any other state goes straight to
        // the download request below.
        if (animEffect != null && animEffect.state == 4) {

            File unzipFileDir = new File(FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + String.valueOf(animEffect.effectId));
            if (unzipFileDir.exists() && unzipFileDir.isDirectory()) {
                File index_file = new File(unzipFileDir.getAbsolutePath(), "index.html");
                File index_svga_file = new File(unzipFileDir.getAbsolutePath(), "index.svga");
                File index_pag_file = new File(unzipFileDir.getAbsolutePath(), "index.pag");
                File index_mp4_file = new File(unzipFileDir.getAbsolutePath(), "index.mp4");
                if (index_file.isFile() && index_file.exists()) {
                    return "file://" + index_file.getAbsolutePath();
                } else if (index_svga_file.isFile() && index_svga_file.exists()) {
                    return index_svga_file.getAbsolutePath();
                } else if (index_pag_file.isFile() && index_pag_file.exists()) {
                    return index_pag_file.getAbsolutePath();
                } else if (index_mp4_file.isFile() && index_mp4_file.exists()) {
                    return index_mp4_file.getAbsolutePath();
                }
            }
        }

        // Reached when the package is known but not in state 4, or is in state 4 with no directory
        // or no index file. The download is requested again and a report coded "000c" is sent,
        // built by fromForData from the gift record.
        if (animEffect != null) {
            Logz.tag("DevUser").d("animEffect.effectId ：%s，已经启动下载了，当前状态 state ：%s", animEffect.effectId, animEffect.state);
            moduleService.downloadAnimEffect(animEffect, true);
            // 自动下载 开始
            GiftRdsUtls.INSTANCE.giftAnimEffect(fromForData(liveWelvaLio), "000c", false);

        } else {
            // The host service has no record for this id: a report coded "000d" is sent, and
            // unlike the branch above no download call is made here.
            Logz.tag("DevUser").d("从未下载过这个特效，effectId ：%d，开始下载", setting_id);
            // 自动下载 开始
            LiveWebAnimEffect webAnimEffect = fromForData(liveWelvaLio);
            GiftRdsUtls.INSTANCE.giftAnimEffect(webAnimEffect, "000d", false);
        }

        // An empty string tells from() to return null instead of an effect with no url.
        return "";
    }

    /**
     * Same lookup and download trigger as the overload above, but without any report, so it can be
     * called without a LiveWelvaLio.
     */
    public static String createUrl(long setting_id, String url) {

        Logz.tag("gift_multi_anim").i("effectId: %d, url: %s", setting_id, url);

        if (!StringUtils.isNullOrEmpty(url)) {
            return url;
        }
        if (setting_id <= 0) {
            return "";
        }
        AnimEffect animEffect = null;
        if (moduleService != null) {
            animEffect = moduleService.getAnimEffectPaks(setting_id);
        }
        if (animEffect != null && animEffect.state == 4) {

            File unzipFileDir = new File(FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + String.valueOf(animEffect.effectId));
            if (unzipFileDir.exists() && unzipFileDir.isDirectory()) {
                File index_file = new File(unzipFileDir.getAbsolutePath(), "index.html");
                File index_svga_file = new File(unzipFileDir.getAbsolutePath(), "index.svga");
                File index_pag_file = new File(unzipFileDir.getAbsolutePath(), "index.pag");
                File index_mp4_file = new File(unzipFileDir.getAbsolutePath(), "index.mp4");
                if (index_file.isFile() && index_file.exists()) {
                    return "file://" + index_file.getAbsolutePath();
                } else if (index_svga_file.isFile() && index_svga_file.exists()) {
                    return index_svga_file.getAbsolutePath();
                } else if (index_pag_file.isFile() && index_pag_file.exists()) {
                    return index_pag_file.getAbsolutePath();
                } else if (index_mp4_file.isFile() && index_mp4_file.exists()) {
                    return index_mp4_file.getAbsolutePath();
                }
            }
        }

        // The outcomes match the reporting overload, except that nothing is reported and an
        // unknown package is only logged.
        if (animEffect != null) {
            Logz.tag("DevUser").d("animEffect.effectId ：%s，已经启动下载了，当前状态 state ：%s", animEffect.effectId, animEffect.state);
            moduleService.downloadAnimEffect(animEffect, true);
        } else {
            Logz.tag("DevUser").d("从未下载过这个特效，effectId ：%d，开始下载", setting_id);
        }

        return "";
    }

    /**
     * Checks readiness through the lookup above, so the check can itself request a download when
     * the package is known but not unpacked. True means one of the four index files was found; an
     * id of zero or below always gives false.
     */
    public static boolean isDownloaded(long setting_id) {
        return !StringUtils.isNullOrEmpty(createUrl(setting_id, null));
    }

    public static void downloadSvga(long setting_id, LiveWebAnimResDown.OnDownloadStateChangeListener listener) {
        // Unlike createUrl, this never checks the disk and passes the listener to the host
        // download. If the service or the package record is missing, nothing happens and the
        // listener is not called from here.
        AnimEffect animEffect = moduleService != null ? moduleService.getAnimEffectPaks(setting_id) : null;
        if (moduleService != null && animEffect != null) {
            moduleService.downloadAnimEffect(animEffect, listener);
        }
    }

    /**
     * Builds a ready-to-play effect for one gift record. It returns null for a null record, an
     * unrecognized type, or an H5, SVGA or VAP package with no local file yet; in that last case
     * createUrl has already requested the download and sent a report.
     */
    @Nullable
    public static LiveWebAnimEffect from(LiveWelvaLio liveWelvaLio) {
        // The four flags exclude one another, so at most one branch below runs, and a null record
        // sets none of them.
        boolean isWebAnimType = (liveWelvaLio != null && liveWelvaLio.getGiftResourceType() == 2);
        boolean isSvgaAnimType = (liveWelvaLio != null && liveWelvaLio.getGiftResourceType() == 3); // svga
        boolean isVapAnimType = (liveWelvaLio != null && liveWelvaLio.getGiftResourceType() == 4); //vap动画

        boolean isNativeAnimType = (liveWelvaLio != null && liveWelvaLio.getGiftResourceType() == 1); //原生资源

        if (isWebAnimType) {
            LZModelsPtlbuf.liveWelvaLioResource part = liveWelvaLio.getLiveWelvaLioResource();
            // Passing "" instead of a url makes createUrl resolve the package id on disk, so the
            // url is non-empty only when a local index file exists.
            String url = LiveWebAnimEffect.createUrl(liveWelvaLio, part.getWebPackageId(), "");
            Logz.tag("gift_multi").i("构造 H5 播放的动画，webAnim packageId: %d, localPath: %s", part.getWebPackageId(), url);
            if (!StringUtils.isNullOrEmpty(url)) {
                LiveWebAnimEffect targetEffect = new LiveWebAnimEffect();
                targetEffect.giftResourceType = 2;//H5
                targetEffect.id = part.getWebPackageId();
                targetEffect.url = url;
                targetEffect.query = part.getQuery();
                targetEffect.giftName = part.getGiftName();
                targetEffect.image = part.getImage();
                targetEffect.senderCover = part.getSenderCover();
                targetEffect.receiverId = liveWelvaLio.getReceiverId();
                targetEffect.senderId = liveWelvaLio.getSenderId();
                targetEffect.senderName = liveWelvaLio.getSenderUser().name;
                targetEffect.senderId = liveWelvaLio.getSenderId();
                targetEffect.senderCover = liveWelvaLio.getSenderUser().portrait;
                targetEffect.receiverId = liveWelvaLio.getReceiverId();
                targetEffect.weight = (int) liveWelvaLio.getWeight();
                targetEffect.transactionId = liveWelvaLio.getTransactionId();
                targetEffect.productId = liveWelvaLio.getProductId();
                targetEffect.mLveId = liveWelvaLio.getLiveId();
                targetEffect.giftCount = liveWelvaLio.getGiftCount();
                targetEffect.id = liveWelvaLio.getId();

                // Combo data is optional; without it the four combo fields stay 0.
                if (liveWelvaLio.getLiveGiftRepeatEffect() != null) {
                    LiveGiftRepeatEffect repeatEffect = liveWelvaLio.getLiveGiftRepeatEffect();
                    targetEffect.propBase = repeatEffect.getBase();
                    targetEffect.propStep = repeatEffect.getStep();
                    targetEffect.propCount = repeatEffect.getSum();
                    targetEffect.currCount = repeatEffect.getCount();
                    Logz.tag("gift_multi").w("构造 H5 播放的动画，LiveHitLayout - repeatEffect = " + repeatEffect.toString());
                }

                return targetEffect;
            } else {
                return null;
            }
        } else if (isSvgaAnimType) {// svga
            LZModelsPtlbuf.liveWelvaLioResource part = liveWelvaLio.getLiveWelvaLioResource();
            String url = LiveWebAnimEffect.createUrl(liveWelvaLio, part.getSvgaPackageId(), "");
            // The config path is looked up separately from the url. It can be empty even when the
            // url is found, because it needs config.txt in the same directory.
            String configPath = LiveWebAnimEffect.getConfigPath(part.getSvgaPackageId());
            Logz.tag("gift_multi").i("构造原生SVGA播放的动画，svagaAnim packageId: %d, localPath: %s", part.getSvgaPackageId(), url);
            if (!StringUtils.isNullOrEmpty(url)) {
                LiveWebAnimEffect targetEffect = new LiveWebAnimEffect();
                targetEffect.id = part.getSvgaPackageId();
                targetEffect.giftResourceType = 3;// SVGA
                targetEffect.url = url;
                targetEffect.giftName = part.getGiftName();
                targetEffect.image = liveWelvaLio.getImageUrl();
                targetEffect.senderCover = liveWelvaLio.getSenderUser().portrait;
                targetEffect.receiverId = liveWelvaLio.getReceiverId();
                targetEffect.configUrl = configPath;
                targetEffect.senderId = liveWelvaLio.getSenderId();
                targetEffect.senderCover = liveWelvaLio.getSenderUser().portrait;
                targetEffect.receiverId = liveWelvaLio.getReceiverId();
                targetEffect.receiverName = liveWelvaLio.getReceiverUser().name;
                targetEffect.senderName = liveWelvaLio.getSenderUser().name;
                targetEffect.query = part.getQuery();
                targetEffect.weight = (int) liveWelvaLio.getWeight();
                targetEffect.transactionId = liveWelvaLio.getTransactionId();
                targetEffect.mLveId = liveWelvaLio.getLiveId();
                targetEffect.id = liveWelvaLio.getTransactionId();
                targetEffect.giftCount = liveWelvaLio.getGiftCount();

                Logz.tag("gift_multi").w("构造原生SVGA播放的动画，configUrl：" + targetEffect.configUrl);
                // repeat
                if (liveWelvaLio.getLiveGiftRepeatEffect() != null) {
                    LiveGiftRepeatEffect repeatEffect = liveWelvaLio.getLiveGiftRepeatEffect();
                    targetEffect.propBase = repeatEffect.getBase();
                    targetEffect.propStep = repeatEffect.getStep();
                    targetEffect.propCount = repeatEffect.getSum();
                    targetEffect.currCount = repeatEffect.getCount();
                    Logz.tag("gift_multi").w("构造原生SVGA播放的动画，LiveHitLayout - repeatEffect = " + repeatEffect.toString());
                }
                return targetEffect;
            } else {
                return null;
            }
        } else if (isVapAnimType) {// vap
            LZModelsPtlbuf.liveWelvaLioResource part = liveWelvaLio.getLiveWelvaLioResource();
            String url = LiveWebAnimEffect.createUrl(liveWelvaLio, part.getVapId(), "");
            // The VAP branch resolves the config path through the same package id as its url, so
            // both come from one unpacked directory.
            String configPath = LiveWebAnimEffect.getConfigPath(part.getVapId());
            Logz.tag("gift_multi").i("构造原生 Vap 播放的动画，vapId: %d, localPath: %s", part.getVapId(), url);
            if (!StringUtils.isNullOrEmpty(url)) {
                LiveWebAnimEffect targetEffect = new LiveWebAnimEffect();
                targetEffect.id = part.getVapId();
                targetEffect.giftResourceType = 4;//vap
                targetEffect.url = url;
                targetEffect.giftName = part.getGiftName();
                targetEffect.image = part.getImage();
                targetEffect.senderCover = part.getSenderCover();
                targetEffect.receiverId = liveWelvaLio.getReceiverId();
                targetEffect.configUrl = configPath;
                targetEffect.query = part.getQuery();
                targetEffect.weight = (int) liveWelvaLio.getWeight();
                targetEffect.transactionId = liveWelvaLio.getTransactionId();
                targetEffect.senderId = liveWelvaLio.getSenderId();
                targetEffect.senderName = liveWelvaLio.getSenderUser().name;
                targetEffect.senderId = liveWelvaLio.getSenderId();
                targetEffect.senderCover = liveWelvaLio.getSenderUser().portrait;
                targetEffect.receiverId = liveWelvaLio.getReceiverId();
                targetEffect.mLveId = liveWelvaLio.getLiveId();
                targetEffect.giftCount = liveWelvaLio.getGiftCount();
                targetEffect.id = liveWelvaLio.getId();

                Logz.tag("gift_multi").w("构造原生 Vap 播放的动画，configUrl：" + configPath);
                if (liveWelvaLio.getLiveGiftRepeatEffect() != null) {// 针对点击的礼物和连击的礼物
                    LiveGiftRepeatEffect repeatEffect = liveWelvaLio.getLiveGiftRepeatEffect();
                    targetEffect.propBase = repeatEffect.getBase();
                    targetEffect.propStep = repeatEffect.getStep();
                    targetEffect.propCount = repeatEffect.getSum();
                    targetEffect.currCount = repeatEffect.getCount();
                    Logz.tag("gift_multi").w("构造原生 Vap 播放的动画，LiveHitLayout - repeatEffect = " + repeatEffect.toString());
                }
                return targetEffect;
            } else {
                return null;
            }
        } else if (isNativeAnimType) {//原生
            // Native resources need no downloaded package. The effect is built without url or
            // configUrl and is returned for every type 1 record, with no disk check and no
            // download.
            LZModelsPtlbuf.liveWelvaLioResource part = liveWelvaLio.getLiveWelvaLioResource();
            LiveWebAnimEffect targetEffect = new LiveWebAnimEffect();
            targetEffect.id = part.getVapId();
            targetEffect.giftResourceType = 1;
            targetEffect.giftName = part.getGiftName();
            targetEffect.image = part.getImage();
            targetEffect.senderCover = part.getSenderCover();
            targetEffect.receiverId = liveWelvaLio.getReceiverId();
            targetEffect.query = part.getQuery();
            targetEffect.weight = (int) liveWelvaLio.getWeight();
            targetEffect.transactionId = liveWelvaLio.getTransactionId();
            targetEffect.senderId = liveWelvaLio.getSenderId();
            targetEffect.senderName = liveWelvaLio.getSenderUser().name;
            targetEffect.senderId = liveWelvaLio.getSenderId();
            targetEffect.senderCover = liveWelvaLio.getSenderUser().portrait;
            targetEffect.receiverId = liveWelvaLio.getReceiverId();
            targetEffect.receiverName = liveWelvaLio.getReceiverUser().name;
            targetEffect.mLveId = liveWelvaLio.getLiveId();
            targetEffect.giftCount = liveWelvaLio.getGiftCount();
            return targetEffect;
        } else {
            return null;
        }
    }

    /**
     * Builds a copy of a gift record for reporting without touching the disk or calling createUrl,
     * which is why createUrl can call it without looping back. Sender and receiver names come from
     * the resource part rather than the user objects, and url, configUrl and giftCount stay unset.
     * Type 1 and unrecognized types yield null.
     */
    public static LiveWebAnimEffect fromForData(LiveWelvaLio liveWelvaLio) {
        boolean isWebAnimType = (liveWelvaLio != null && liveWelvaLio.getGiftResourceType() == 2);
        boolean isSvgaAnimType = (liveWelvaLio != null && liveWelvaLio.getGiftResourceType() == 3); // svga
        boolean isVapAnimType = (liveWelvaLio != null && liveWelvaLio.getGiftResourceType() == 4); //vap动画
        if (isWebAnimType) {
            LZModelsPtlbuf.liveWelvaLioResource part = liveWelvaLio.getLiveWelvaLioResource();
            LiveWebAnimEffect targetEffect = new LiveWebAnimEffect();
            targetEffect.giftResourceType = 2;//H5
            targetEffect.id = part.getWebPackageId();
            targetEffect.query = part.getQuery();
            targetEffect.giftName = part.getGiftName();
            targetEffect.image = part.getImage();
            targetEffect.senderCover = part.getSenderCover();
            targetEffect.receiverId = liveWelvaLio.getReceiverId();
            targetEffect.senderId = liveWelvaLio.getSenderId();
            targetEffect.weight = (int) liveWelvaLio.getWeight();
            targetEffect.transactionId = liveWelvaLio.getTransactionId();
            targetEffect.senderName = part.getSenderName();
            targetEffect.receiverName = part.getReceiverName();
            targetEffect.mLveId = liveWelvaLio.getLiveId();
            // Only the H5 branch copies combo data; the SVGA and VAP copies leave the four combo
            // fields at 0.
            if (liveWelvaLio.getLiveGiftRepeatEffect() != null) {// 针对点击的礼物和连击的礼物
                LiveGiftRepeatEffect repeatEffect = liveWelvaLio.getLiveGiftRepeatEffect();
                targetEffect.propBase = repeatEffect.getBase();
                targetEffect.propStep = repeatEffect.getStep();
                targetEffect.propCount = repeatEffect.getSum();
                targetEffect.currCount = repeatEffect.getCount();
                Logz.tag("gift_multi").w("构造 H5 播放的动画，LiveHitLayout - repeatEffect = " + repeatEffect.toString());
            }
            return targetEffect;
        } else if (isSvgaAnimType) {// svga
            LZModelsPtlbuf.liveWelvaLioResource part = liveWelvaLio.getLiveWelvaLioResource();
            LiveWebAnimEffect targetEffect = new LiveWebAnimEffect();
            targetEffect.id = part.getSvgaPackageId();
            targetEffect.giftResourceType = 3;// SVGA
            targetEffect.giftName = part.getGiftName();
            targetEffect.image = part.getImage();
            targetEffect.senderCover = part.getSenderCover();
            targetEffect.receiverId = liveWelvaLio.getReceiverId();
            targetEffect.query = part.getQuery();
            targetEffect.senderId = liveWelvaLio.getSenderId();
            targetEffect.weight = (int) liveWelvaLio.getWeight();
            targetEffect.transactionId = liveWelvaLio.getTransactionId();
            targetEffect.senderName = part.getSenderName();
            targetEffect.receiverName = part.getReceiverName();
            targetEffect.mLveId = liveWelvaLio.getLiveId();
            return targetEffect;
        } else if (isVapAnimType) {// vap
            LZModelsPtlbuf.liveWelvaLioResource part = liveWelvaLio.getLiveWelvaLioResource();
            LiveWebAnimEffect targetEffect = new LiveWebAnimEffect();
            targetEffect.id = part.getVapId();
            targetEffect.giftResourceType = 4;//vap
            targetEffect.giftName = part.getGiftName();
            targetEffect.image = part.getImage();
            targetEffect.senderCover = part.getSenderCover();
            targetEffect.receiverId = liveWelvaLio.getReceiverId();
            targetEffect.senderId = liveWelvaLio.getSenderId();
            targetEffect.query = part.getQuery();
            targetEffect.weight = (int) liveWelvaLio.getWeight();
            targetEffect.transactionId = liveWelvaLio.getTransactionId();
            targetEffect.senderName = part.getSenderName();
            targetEffect.receiverName = part.getReceiverName();
            targetEffect.mLveId = liveWelvaLio.getLiveId();
            return targetEffect;
        } else {
            return null;
        }
    }

    /**
     * Returns the absolute path of config.txt in the package's unpacked directory. It returns an
     * empty string for an id of zero or below, an unknown package, a state other than 4, or a
     * missing file, and it never requests a download.
     */
    public static String getConfigPath(long config_id) {
        AnimEffect animEffect = null;
        if (config_id <= 0) {
            return "";
        }
        // The record comes straight from AnimEffectStorage rather than from the host service. It
        // is read only when the service handle is set, so a null handle makes every call return an
        // empty string.
        if (moduleService != null) {
            animEffect = AnimEffectStorage.getInstance().getAnimEffect(config_id);
        }
        if (animEffect == null) return "";
        if (animEffect.state == 4) {

            File unzipFileDir = new File(FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + String.valueOf(animEffect.effectId));
            if (unzipFileDir.exists() && unzipFileDir.isDirectory()) {
                File config_file = new File(unzipFileDir.getAbsolutePath(), "config.txt");
                if (config_file.isFile() && config_file.exists()) {
                    return config_file.getAbsolutePath();
                }
            }
        }

        return "";
    }
}

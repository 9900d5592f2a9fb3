package com.dorvinia.cylavik.common.base.router.provider.host;

import android.view.KeyEvent;

import org.json.JSONObject;

/**
 * Unlike the other interfaces in this package, this one does not extend IBaseService.
 */
public interface ILizhiHandlePopuService {

    /**
     *设置来源和送礼对象
     * */
    void setSource(String sceneCode, String subSceneCode, int subRankType, int position);
    /**
     *设置来源
     * subSceneCode 需要传json串
     * */
    void setSource(String sceneCode, JSONObject subSceneCode);
    /**
     *设置开启组合送礼时候的来源详情信息
     * @param groupSource 开启组合送礼时候的来源详情信息
     * */
    void setGroupSource(int groupSource);
    /**
     * 设置接收人id 和礼物id
     * @param receiverId 单次收礼人id
     * @param giftResoureId 礼物id
     * */
    void setReceiverId(long receiverId, long giftResoureId,String targetGiftName);
    /**
    * 显示浮层
    * */
    void showPopu();
    /**
     * 隐藏浮层
     * @param callback 隐藏浮层回调
     * @return 是否先隐藏了浮层
     * */
    boolean dismissPopu(Runnable callback);
    /**
     * 分发全局按键
     * @param event 键盘事件
     * @return 是否处理
     * */
    boolean dispatchKeyEvent(KeyEvent event);
    /**
     * 重置内存
     * */
    void resetPopu();

    /**
     * 余额展示
     * */
    void renderCoin();
}

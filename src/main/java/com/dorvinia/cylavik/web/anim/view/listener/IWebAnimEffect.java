/*
 * Contract for a host that adds a LiveAnimWebView for an effect, closes the current one with a
 * closeNext flag, and looks up effect resources by url.
 */
package com.dorvinia.cylavik.web.anim.view.listener;

import com.dorvinia.cylavik.common.base.models.bean.live.LiveAnimEffectRes;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect;
import com.dorvinia.cylavik.web.anim.view.widget.LiveAnimWebView;

public interface IWebAnimEffect {


    LiveAnimWebView addWebView(LiveWebAnimEffect animEffect);

    boolean closeWebView(boolean closeNext);

    /**
     * 获取礼物特效资源
     */
    LiveAnimEffectRes getLiveAnimEffectRes(String url);


}

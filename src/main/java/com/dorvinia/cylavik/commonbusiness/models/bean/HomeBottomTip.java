/*
 * Converts a server-sent protobuf homeTipsComfig into a plain mutable bean by copying its six
 * fields one to one; type can then be compared against the TYPE_* constants.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

/**
 * 服务端下发的底部tips配置
 */
public class HomeBottomTip {

    public static final int TYPE_SHARE = 1;
    public static final int TYPE_ACCOMANY = 2;
    public static final int TYPE_DAMONDTIPS = 3;
    public static final int TYPE_NOBLE = 10;

    //tips类型，见TYPE_*
    public int type;
    //提示内容
    public String content;
    //icon地址
    public String icon;
    //跳转行为
    public String action;
    //命中关键词
    public String keyWord;
    //tips显示时长
    public int showDuration;


    /**
     * There is no null check, so a null config throws NullPointerException on the first getter.
     * type is not validated against TYPE_*, so unknown codes pass through unchanged.
     */
    public static HomeBottomTip parseFromServer(LZModelsPtlbuf.homeTipsComfig config) {
        BlockTracer2.enter(74879);
        HomeBottomTip tip = new HomeBottomTip();
        tip.type =config.getType();
        tip.content = config.getContent();
        tip.icon = config.getIcon();
        tip.action = config.getAction();
        tip.keyWord = config.getKeyWord();
        tip.showDuration = config.getShowDuration();


        BlockTracer2.exit(74879);
        return tip;
    }
}

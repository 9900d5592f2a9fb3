/*
 * Contract for a service that performs an Action object or an action string in a given context and
 * returns a boolean. It can also report exposure counts and build the Intent for an Action. It
 * extends IBaseService.
 */
package com.dorvinia.cylavik.common.base.router.provider.host;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.provider.IBaseService;

import java.util.List;

/**
 * Description ： 点击不同动作跳转到不同页面
 */

public interface IActionService extends IBaseService {

    /**
     * The four action overloads differ only in the form of the action, object or string, and in
     * whether a source string is passed.
     */
    boolean action(Action action, Context context);

    boolean action(String action, Context context);

    boolean action(Action action, Context context, String source);

    boolean action(String action, Context context, String source);

    /**
     * 第三方广告/来源item曝光
     */
    void countThirdAdAppare(Action action, long adId, List<String> adMonitorUrl, int medioType);

    /**
     * 曝光上报
     */
    void countAppare(Action action);

    /**
     * 是否合法
     */
    boolean isValid(int id);

    /**
     * 获取Action对应的Intent
     */
    Intent getActionIntent(Action action, Context context,String backRoute, int rankType, int rankId);
}

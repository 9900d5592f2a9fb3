/*
 * Holds static helpers for session lookups, list partitioning, request signatures, click
 * throttling and running Action JSON. The session helpers read the shared SessionDBHelper and fall
 * back to 0 or null when logged out. Both click throttles share the static lastCallTime, so a call
 * to either one moves the window for the other. The four action methods all parse the JSON with
 * Action.parseJson and hand a non-null result to the host action service. The two dispatch
 * variants first check the action's type against a list of blocked types.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一存放系统或SDK相关的工具类
 */
public class CommonSystemUtils {

    /**
     * Time in milliseconds of the last call that isDoubleClick or isWithinInterval let through; it
     * starts at 0, so the first call always passes.
     */
    private static long lastCallTime;

    /**
     * Returns the uid of the logged-in session, or 0 when no one is logged in.
     */
    public static long getSessionUserId() {
        BlockTracer2.enter(76626);
        SessionDBHelper sessionDBHelper = SessionStorage.getSessionDBHelper();
        if (sessionDBHelper.isLoggedIn()) {
            long currentUid = sessionDBHelper.getCurrentUid();
            BlockTracer2.exit(76626);
            return currentUid;
        }
        BlockTracer2.exit(76626);
        return 0;
    }

    /**
     * 返回当前会话中保存的值，未登录时返回null
     */
    public static String getSessionToken() {
        BlockTracer2.enter(76627);
        SessionDBHelper sessionDBHelper = SessionStorage.getSessionDBHelper();
        if (sessionDBHelper.isLoggedIn()) {
            // The raw value is cast to String, so a stored value of another type would throw
            // ClassCastException here.
            String userName = (String) sessionDBHelper.getRawValue(2);
            BlockTracer2.exit(76627);
            return userName;
        }
        BlockTracer2.exit(76627);
        return null;
    }

    /**
     * Splits sourceList into consecutive chunks of limit items; the last chunk holds the
     * remainder. For example, 7 items with limit 3 give 3 chunks, [0,3), [3,6) and [6,7). Each
     * chunk is a subList view backed by sourceList, not a copy. A limit of 0 throws
     * ArithmeticException, and an empty source gives an empty result.
     */
    public static <T> List<List<T>> partitionList(int limit, List<T> sourceList) {
        BlockTracer2.enter(76634);
        List<List<T>> resultList = new ArrayList<>();
        // Ceiling division: the number of chunks is size/limit, plus one when there is a
        // remainder.
        int itemSize = sourceList.size() % limit == 0 ? sourceList.size() / limit : (sourceList.size() / limit + 1);
        for (int i = 0; i < itemSize; i++) {
            int size = i * limit;
            int resSize = size + limit;
            if (resSize <= sourceList.size()) {
                List<T> part = sourceList.subList(size, resSize);
                resultList.add(part);
            } else if (resSize > sourceList.size()) {
                List<T> part = sourceList.subList(size, sourceList.size());
                resultList.add(part);
            } else if (sourceList.size() < limit) {
                List<T> part = sourceList.subList(0, sourceList.size());
                resultList.add(part);
            }
        }
        BlockTracer2.exit(76634);
        return resultList;
    }

    /**
     * Builds an MD5 over the app identifier, device id, current uid and app start time,
     * concatenated as strings. The uid is 0 when logged out or when no session helper exists. For
     * the same user and the same app launch, the result is the same.
     */
    public static synchronized String generateSignature() {
        BlockTracer2.enter(76632);
        SessionDBHelper sessionDBHelper = SessionStorage.getSessionDBHelper();
        long currentUid = 0;
        if (sessionDBHelper != null && sessionDBHelper.isLoggedIn()) {
            currentUid = sessionDBHelper.getCurrentUid();
        }
        String signature = Md5Utils.md5(AppInfo.appIdentifier + DeviceUtils.getDeviceId() + currentUid + AppContext.getStartTime());
        BlockTracer2.exit(76632);
        return signature;
    }


    /**
     * Linear search; a null or empty types array matches nothing, so callers treat every type as
     * allowed.
     */
    public static boolean containsType(int[] types, int currentType) {
        if (types != null && types.length > 0) {
            for (int iType : types) {
                if (iType == currentType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是重复点击以1秒为界限，1秒内的后续点击都属于重复点击。
     */
    public static boolean isDoubleClick() {
        BlockTracer2.enter(76624);
        long clickTime = System.currentTimeMillis();
        long timeDiff = clickTime - lastCallTime;
        // If the clock went backwards, the new time is taken as the baseline and the click is
        // allowed, so a time change does not block clicks.
        if (timeDiff < 0) {
            lastCallTime = clickTime;
            BlockTracer2.exit(76624);
            return false;
        }
        // A click within 1000 ms counts as a repeat and does not update lastCallTime. The window
        // is therefore measured from the last accepted click: clicks at 0, 600 and 1100 ms give
        // false, true, false.
        if (timeDiff < 1 * 1000) {
            BlockTracer2.exit(76624);
            return true;
        }
        lastCallTime = clickTime;
        BlockTracer2.exit(76624);
        return false;
    }

    /**
     * Same rule as isDoubleClick, with a caller-chosen window in milliseconds. It returns true,
     * and leaves the baseline alone, while less than interval ms have passed since the last
     * accepted call.
     */
    public static boolean isWithinInterval(int interval) {
        BlockTracer2.enter(76625);
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCallTime < interval) {
            BlockTracer2.exit(76625);
            return true;
        }
        lastCallTime = currentTime;
        BlockTracer2.exit(76625);
        return false;
    }

    /**
     * 执行一个Action
     *
     * @param jsonString action的json数据
     */
    public static Action executeAction(Context context, String jsonString) {
        // Returns null for empty input, malformed JSON, or JSON that parseJson rejects. Otherwise
        // it returns the action after dispatching it with an empty source page.
        BlockTracer2.enter(76628);
        if (TextUtils.isEmpty(jsonString)) {
            BlockTracer2.exit(76628);
            return null;
        }
        Action action;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            action = Action.parseJson(jsonObject, null);
            if (action != null) {
                ModuleServiceUtil.HostService.actionService.action(action, context, "");//不传sourcePage
            }
        } catch (JSONException e) {
            e.printStackTrace();
            BlockTracer2.exit(76628);
            return null;
        }
        BlockTracer2.exit(76628);
        return action;
    }

    /**
     * 执行一个Action
     *
     * @param jsonString action的json数据
     * @param sourcePage 来源
     */
    public static Action executeActionWithSource(Context context, String jsonString, String sourcePage) {
        // Same flow as executeAction, but sourcePage is passed through to the action service.
        BlockTracer2.enter(76629);
        if (TextUtils.isEmpty(jsonString)) {
            BlockTracer2.exit(76629);
            return null;
        }
        Action action;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            action = Action.parseJson(jsonObject, null);
            if (action != null) {
                ModuleServiceUtil.HostService.actionService.action(action, context, sourcePage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            BlockTracer2.exit(76629);
            return null;
        }
        BlockTracer2.exit(76629);
        return action;
    }

    /**
     * 执行action，并设置不执行的action type
     */
    public static boolean dispatchActionExcept(Context context, String jsonString, int[] disAllowedAction) {
        // Returns true only when the action was parsed and dispatched. Empty input, malformed
        // JSON, a null parse result or a blocked type all give false.
        BlockTracer2.enter(76630);
        if (TextUtils.isEmpty(jsonString)) {
            BlockTracer2.exit(76630);
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Action action = Action.parseJson(jsonObject, null);
            if (action != null) {
                if (!containsType(disAllowedAction, action.type)) {
                    ModuleServiceUtil.HostService.actionService.action(action, context, "");//不传sourcePage
                    BlockTracer2.exit(76630);
                    return true;
                } else {
                    BlockTracer2.exit(76630);
                    return false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(76630);
        return false;
    }

    /**
     * 执行action，并设置不执行的action type，以及不执行时的回调
     */
    public static boolean dispatchActionWithHandler(Context context, String jsonString, int[] disAllowedAction, IActionHandler handler) {
        // Works like dispatchActionExcept, but when the type is blocked, the parsed action goes to
        // handler (if non-null) instead of the action service. The result is still false.
        BlockTracer2.enter(76631);
        if (TextUtils.isEmpty(jsonString)) {
            BlockTracer2.exit(76631);
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Action action = Action.parseJson(jsonObject, null);
            if (action != null) {
                if (!containsType(disAllowedAction, action.type)) {
                    ModuleServiceUtil.HostService.actionService.action(action, context, "");//不传sourcePage
                    BlockTracer2.exit(76631);
                    return true;
                } else {
                    if (handler != null) {
                        handler.toAction(action);
                    }
                    BlockTracer2.exit(76631);
                    return false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(76631);
        return false;
    }


    /**
     * Callback that receives an action whose type was blocked by dispatchActionWithHandler.
     */
    public interface IActionHandler {
        void toAction(Action ation);
    }

}

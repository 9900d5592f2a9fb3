/*
 * Exposes an activated flag through a getter and setter pair, plus two calls that take a Context:
 * one to exit and one to open the entry-point activity.
 */
package com.dorvinia.cylavik.common.base.router.provider.host;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.provider.IBaseService;

public interface ILzAppMgrService extends IBaseService {
    boolean isActivated();
    void setActivatedState(boolean state);
    void setAbsolutelyExit(Context context);
    void gotoEntryPointActivity(Context context);
}

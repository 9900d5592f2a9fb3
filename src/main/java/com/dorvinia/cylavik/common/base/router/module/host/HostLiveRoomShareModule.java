package com.dorvinia.cylavik.common.base.router.module.host;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.module.BaseRouterModule;

public class HostLiveRoomShareModule extends BaseRouterModule {

    public HostLiveRoomShareModule(Context context) {
        super(context);
    }

    @Override
    protected String getModuleName() {
        return SHARE_PATH;
    }

    @Override
    protected String getActivityName() {
        return "LiveRoomShareActivity";
    }

    @Override
    public int getRequestCode() {
        return 0;
    }
}

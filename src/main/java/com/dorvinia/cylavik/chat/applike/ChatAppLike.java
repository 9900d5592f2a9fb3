/*
 * Plugs the chat module into the app's component router. onCreate registers the "social" UI host
 * and binds three service implementations to their interface classes, and onStop unregisters that
 * host and removes the same three bindings, so the two callbacks must stay symmetric.
 */
package com.dorvinia.cylavik.chat.applike;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.dorvinia.cylavik.chat.common.router.ChatModuleDBServiceImpl;
import com.dorvinia.cylavik.chat.common.router.ChatModuleServiceImpl;
import com.dorvinia.cylavik.chat.service.IMModuleServiceImpl;
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper;
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper;
import com.dorvinia.cylavik.common.base.router.provider.host.IIMModuleService;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;

public class ChatAppLike implements IApplicationLike {
    /**
     * Router host name; the same string must be used for both registration and unregistration.
     */
    private static final String host = "social";
    private UIRouterWrapper routerNav;
    private RouterServiceWrapper routerService;


    /**
     * The router singletons are captured once here and reused by both lifecycle callbacks.
     */
    public ChatAppLike() {
        routerNav = UIRouterWrapper.getInstance();
        routerService = RouterServiceWrapper.getInstance();
    }

    @Override
    public void onCreate() {
        routerNav.registerUI(host);
        routerService.addService(IChatModuleDBService.class, new ChatModuleDBServiceImpl());
        routerService.addService(IChatModuleService.class, new ChatModuleServiceImpl());
        routerService.addService(IIMModuleService.class, new IMModuleServiceImpl());
    }

    @Override
    public void onStop() {
        routerNav.unregisterUI(host);
        routerService.removeService(IChatModuleDBService.class);
        routerService.removeService(IChatModuleService.class);
        routerService.removeService(IIMModuleService.class);
    }

}

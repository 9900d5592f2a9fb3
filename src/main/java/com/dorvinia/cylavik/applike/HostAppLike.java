/*
 * Registers a UI route and four services with the shared router singletons when the component is
 * created, and removes them when it stops. onCreate and onStop must stay paired. Every interface
 * class added in onCreate is removed by the same class key in onStop, and the route uses the same
 * host key both times.
 */
package com.dorvinia.cylavik.applike;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper;
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper;
import com.dorvinia.cylavik.common.base.router.provider.host.IActionService;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILzAppMgrService;

import app.host.AppMgrServiceImpl;
import app.host.ActionServiceImpl;
import app.host.HostDbService;
import app.host.HostModuleServiceImpl;

public class HostAppLike implements IApplicationLike {

    /**
     * The same key goes to registerUI and unregisterUI, so both must stay in step.
     */
    private static final String host = "host";

    /**
     * Both singletons are fetched once, when the object is built, and are then used by onCreate
     * and onStop.
     */
    private final UIRouterWrapper routerNav = UIRouterWrapper.getInstance();
    private final RouterServiceWrapper routerService = RouterServiceWrapper.getInstance();

    @Override
    public void onCreate() {
        BlockTracer2.enter(1238);
        // register UI
        routerNav.registerUI(host);

        // register service
        routerService.addService(IHostModuleDBService.class,new HostDbService());
        // Each service is registered under its interface class, and that class is the key that
        // removeService uses later.
        routerService.addService(IActionService.class, new ActionServiceImpl());
        routerService.addService(IHostModuleService.class,new HostModuleServiceImpl());
        routerService.addService(ILzAppMgrService.class, new AppMgrServiceImpl());

        BlockTracer2.exit(1238);
    }

    @Override
    public void onStop() {
        BlockTracer2.enter(1239);
        // Undoes onCreate in the same order, using the same key and interface classes.
        routerNav.unregisterUI(host);
        routerService.removeService(IHostModuleDBService.class);
        routerService.removeService(IActionService.class);
        routerService.removeService(IHostModuleService.class);
        routerService.removeService(ILzAppMgrService.class);
        BlockTracer2.exit(1239);
    }
}

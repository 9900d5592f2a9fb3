/*
 * Adds services to and removes them from the shared component Router under each interface's simple
 * name, which is the key ModuleServiceUtil reads, and logs each change. The holder class builds
 * one instance lazily on the first getInstance call. That instance keeps the Router instance it
 * fetched at construction.
 */
package com.dorvinia.cylavik.common.base.router;

import com.luojilab.component.componentlib.router.Router;
import com.dorvinia.cylavik.common.base.router.provider.IBaseService;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

public class RouterServiceWrapper {

    private Router router;

    /**
     * Registers imp under the simple name of name, so IUserModuleService.class becomes key
     * "IUserModuleService"; the log line prints imp through its string form.
     */
    public <T extends IBaseService> void addService(Class<T> name, T imp) {
        LegacyLog.debug("LZRouterService addService name = %s   imp = %s", name.getSimpleName(), imp);
        router.addService(name.getSimpleName(), imp);
    }

    /**
     * Removes the entry for that key; ModuleServiceUtil fields that are already initialized keep
     * the object they read.
     */
    public <T extends IBaseService> void removeService(Class<T> name) {
        LegacyLog.debug("LZRouterService removeService name = %s   ", name.getSimpleName());
        router.removeService(name.getSimpleName());
    }

    /**
     * The holder class is initialized only once, so concurrent first calls still get a single
     * instance.
     */
    private static class InstanceHolder {
        private static final RouterServiceWrapper INSTANCE = new RouterServiceWrapper();
    }

    public static RouterServiceWrapper getInstance() {
        return RouterServiceWrapper.InstanceHolder.INSTANCE;
    }

    private RouterServiceWrapper() {
        router = Router.getInstance();
    }
}

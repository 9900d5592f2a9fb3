package com.dorvinia.cylavik.common.base.router.provider;

/**
 * Marks a module service that a module's AppLike registers with the router and that
 * ModuleServiceUtil looks up by the interface's simple name.
 */
public interface IBaseService {
}

package com.dorvinia.cylavik.common.base.router.provider;

/**
 * Marks a module service that hands other modules that module's database storages; it is
 * registered and resolved like any other module service.
 */
public interface IBaseDBService extends IBaseService {
}

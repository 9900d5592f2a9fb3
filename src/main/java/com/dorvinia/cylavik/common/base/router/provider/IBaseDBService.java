package com.dorvinia.cylavik.common.base.router.provider;

import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;

import java.util.HashMap;

/**
 * Marks a module service that hands other modules that module's database storages; it is
 * registered and resolved like any other module service.
 */
public interface IBaseDBService extends IBaseService {

    /**
     * Adds the module's tables, by name, to those the app database creates.
     */
    void initBuildTable(HashMap<String, BuildTable> map);
}

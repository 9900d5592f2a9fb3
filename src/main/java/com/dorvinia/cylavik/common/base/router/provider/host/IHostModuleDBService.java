/*
 * Exposes a single accessor that returns the host's account SessionDBHelper, as an IBaseDBService.
 */
package com.dorvinia.cylavik.common.base.router.provider.host;

import com.dorvinia.cylavik.common.base.router.provider.IBaseDBService;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

/**
 * Description ： 供其他module 调用 Host 的DBService
 */
public interface IHostModuleDBService extends IBaseDBService {

    SessionDBHelper getAccountSessionDBHelper();
}

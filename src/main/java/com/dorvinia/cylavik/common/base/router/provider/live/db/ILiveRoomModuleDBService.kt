/*
 * Marker contract for the live room module's database service, adding nothing to IBaseDBService.
 */
package com.dorvinia.cylavik.common.base.router.provider.live.db

import com.dorvinia.cylavik.common.base.router.provider.IBaseDBService

interface ILiveRoomModuleDBService : IBaseDBService

/*
 * Registers the user music table in the map given to initBuildTable, keyed by the table's own
 * name, between tracer start and end calls that share one id.
 */
package com.dorvinia.cylavik.liveroom.service

import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.dorvinia.cylavik.common.base.router.provider.live.db.ILiveRoomModuleDBService
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable
import app.party.storage.PartyMusicStorage

class LiveRoomDBServiceImpl : ILiveRoomModuleDBService {
    override fun initBuildTable(tables: HashMap<String, BuildTable>) {
        MethodTracer.start(70098)
        val userMusicTable = PartyMusicStorage.UserMusicTable()
        // A table already in the map under the same name is replaced, not merged.
        tables[userMusicTable.name] = userMusicTable
        MethodTracer.end(70098)
    }

    companion object {
        const val TAG = "LiveRoomDBServiceImpl"
    }
}

/*
 * Supplies database pieces for the host module. It adds two table builders to a map owned by the
 * caller, keyed by each builder's name, and returns the session helper from the account storage
 * that AppManager holds.
 */
package app.host;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.common.base.models.db.AnimEffectStorage;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleDBService;
import com.dorvinia.cylavik.effect_res.EffectResStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

import java.util.HashMap;

public class HostDbService implements IHostModuleDBService {

    @Override
    public void initBuildTable(HashMap<String, BuildTable> tableBuilderMap) {
        BlockTracer2.begin(543);
        BuildTable animEffectTableBuilder = new AnimEffectStorage.AnimEffectTableBuilder();
        // The key comes from getName, so put overwrites any builder already in the map under the
        // same name.
        tableBuilderMap.put(animEffectTableBuilder.getName(), animEffectTableBuilder);

        BuildTable effectResTableBuilder = new EffectResStorage.EffectResTable();
        tableBuilderMap.put(effectResTableBuilder.getName(), effectResTableBuilder);
        BlockTracer2.end(543);
    }

    @Override
    public SessionDBHelper getAccountSessionDBHelper() {
        BlockTracer2.begin(544);
        // The helper is fetched again on every call and is not cached here.
        SessionDBHelper helper = AppManager.getAccountStorage().getSessionDBHelper();
        BlockTracer2.end(544);
        return helper;
    }
}

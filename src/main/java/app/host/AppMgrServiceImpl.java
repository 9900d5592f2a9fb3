/*
 * Implements ILzAppMgrService by forwarding every call unchanged to the AppMgr singleton, which is
 * fetched anew on each call, so this class keeps no state of its own. Each method wraps its
 * forwarding call in a BlockTracer2 enter and exit that share one id per method.
 */
package app.host;

import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.activities.AppMgr;
import com.dorvinia.cylavik.common.base.router.provider.host.ILzAppMgrService;

public class AppMgrServiceImpl implements ILzAppMgrService {
    @Override
    public void gotoEntryPointActivity(Context context) {
        BlockTracer2.enter(1719);
        AppMgr.getInstance().gotoEntryPointActivity(context);
        BlockTracer2.exit(1719);
    }

    @Override
    public void setAbsolutelyExit(Context context) {
        BlockTracer2.enter(1717);
        AppMgr.getInstance().setAbsolutelyExit(context);
        BlockTracer2.exit(1717);
    }

    @Override
    public void setActivatedState(boolean state) {
        BlockTracer2.enter(1716);
        AppMgr.getInstance().setActivatedState(state);
        BlockTracer2.exit(1716);
    }

    @Override
    public boolean isActivated() {
        BlockTracer2.enter(1718);
        // The result is held in a local so the trace exit runs before the value is returned.
        boolean isActivated = AppMgr.getInstance().isActivated();
        BlockTracer2.exit(1718);
        return isActivated;
    }

}

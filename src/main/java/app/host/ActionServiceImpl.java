/*
 * Exposes the app.action implementation behind the IActionService interface, so callers that hold
 * only the interface can reach it. The class keeps no state, and its methods need no call order
 * because each one stands alone.
 */
package app.host;

import android.content.Context;
import android.content.Intent;


import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.provider.host.IActionService;

import java.util.List;

/**
 * Every method takes app.action.ActionServiceImpl.getInstance() on each call and passes its
 * arguments through unchanged. Results, null included, are returned as is. Each BlockTracer2 begin/end pair uses one
 * id per method: 455 and 457 to 463.
 */
public class ActionServiceImpl implements IActionService {
    @Override
    public boolean action(Action action, Context context) {
        BlockTracer2.begin(457);
        boolean result = app.action.ActionServiceImpl.getInstance().action(action, context);
        BlockTracer2.end(457);
        return result;
    }

    @Override
    public boolean action(String actionString, Context context, String extra) {
        BlockTracer2.begin(458);
        boolean result = app.action.ActionServiceImpl.getInstance().action(actionString, context, extra);
        BlockTracer2.end(458);
        return result;
    }

    @Override
    public boolean action(String actionString, Context context) {
        BlockTracer2.begin(459);
        boolean result = app.action.ActionServiceImpl.getInstance().action(actionString, context);
        BlockTracer2.end(459);
        return result;
    }

    /**
     * code and flags are passed to app.action.ActionServiceImpl untouched; this class neither checks nor alters
     * them.
     */
    @Override
    public Intent getActionIntent(Action action, Context context, String extra, int code, int flags) {
        BlockTracer2.begin(461);
        Intent intent = app.action.ActionServiceImpl.getInstance().getActionIntent(action, context, extra, code, flags);
        BlockTracer2.end(461);
        return intent;
    }

    @Override
    public boolean isValid(int type) {
        BlockTracer2.begin(460);
        boolean result = app.action.ActionServiceImpl.getInstance().isValid(type);
        BlockTracer2.end(460);
        return result;
    }

    @Override
    public void countAppare(Action action) {
        BlockTracer2.begin(462);
        app.action.ActionServiceImpl.getInstance().countAppare(action);
        BlockTracer2.end(462);
    }

    @Override
    public void countThirdAdAppare(Action action, long id, List<String> apmClickHref, int requestCode) {
        BlockTracer2.begin(463);
        app.action.ActionServiceImpl.getInstance().countThirdAdAppare(action, id, apmClickHref, requestCode);
        BlockTracer2.end(463);
    }

    @Override
    public boolean action(Action action, Context context, String extra) {
        BlockTracer2.begin(455);
        boolean result = app.action.ActionServiceImpl.getInstance().action(action, context, extra);
        BlockTracer2.end(455);
        return result;
    }
}

/*
 * Lets the user pick a backend server from a choice dialog and then switches the app over to it.
 * showServerDialog shows three localized options, and the tapped index goes to onServerSelected.
 * That method maps the index to a ServerEnv constant and passes the constant's name to switchEnv.
 * switchEnv applies the environment, stores the server name, logs the user out and exits the app.
 */
package com.dorvinia.cylavik.util;

import android.content.DialogInterface;

import com.zentezo.component.basetool.env.Environments;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.activities.AppMgr;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv;
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker;
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class EnvSwitchHelper {

    private static void switchEnv(String selected){
        BlockTracer2.begin(1780);
        // The name comes from ServerEnv.name(), so valueOf always resolves back to the same
        // constant. Both the environment and the saved server are written before the logout and
        // AppMgr.exitApp calls.
        Environments.changeEnv(AppContext.getContext(), ServerEnv.valueOf(selected).env);
        ServerEnvUtils.setServer(selected);
        ModuleServiceUtil.HostService.hostModuleService.loginOut(CurrentActivityTracker.getInstance().getActivity(), "");
        AppMgr.exitApp();
        BlockTracer2.end(1780);
    }

    public static void showServerDialog(BaseActivity activity){
        BlockTracer2.begin(1779);
        // The option order must match the declaration order of ServerEnv, because the tapped index
        // is used directly as an ordinal; tapping the second option (index 1) selects the second
        // constant. If the enum had fewer than three constants, a late option would index past the
        // array.
        DialogController dialogController = new DialogController(activity, CommonDialog.createChoiceDialog(activity, "选择服务器", new String[]{StringUtilsKt.getLocalizedString(R.string.service_product), StringUtilsKt.getLocalizedString(R.string.service_pre), StringUtilsKt.getLocalizedString(R.string.service_docker)}, (di, which) -> onServerSelected(di, which)));
        dialogController.show();
        BlockTracer2.end(1779);
    }

    @SensorsDataInstrumented
    private static void onServerSelected(DialogInterface di, int which) {
        BlockTracer2.begin(1781);
        switchEnv(ServerEnv.values()[which].name());
        BlockTracer2.end(1781);
        SensorsDataAutoTrackHelper.trackDialog(di, which);
    }
}

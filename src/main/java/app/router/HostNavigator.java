package app.router;

import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.module.host.HostLiveRoomShareModule;
import com.dorvinia.cylavik.common.base.router.module.host.HostLiveStudioModule;
import com.dorvinia.cylavik.common.base.router.module.host.HostLoginModule;
import com.dorvinia.cylavik.common.base.router.module.host.HostRechargeModule;
import com.dorvinia.cylavik.common.base.router.module.host.HostUserPlusHomeModule;

public class HostNavigator {
    public static final int KIND_THREE = 3;
    public static final int KIND_FIVE = 5;
    public static final int KIND_FOUR = 4;
    public static final int KIND_ONE = 1;
    public static String RECORD_MATERIAL_SELECT_LIST_KEY = "RECORD_MATERIAL_SELECT_LIST";

    //用户主页
    public static void openWithId(Context context, long j) {
        // The enter id must match the exit id below; every method here pairs its own id the same
        // way.
        BlockTracer2.enter(44594);
        // Passes null as the third argument, where openWithIdFlag passes its flag.
        new HostUserPlusHomeModule(context, j, null).navigate();
        BlockTracer2.exit(44594);
    }

    public static void openWithIdFlag(Context context, long j, boolean z) {
        BlockTracer2.enter(44595);
        new HostUserPlusHomeModule(context, j, z).navigate();
        BlockTracer2.exit(44595);
    }

    //直播间
    public static void openHostPageByIds(Context context, long j, long j2) {
        BlockTracer2.enter(44596);
        new HostLiveStudioModule(context, j, j2).navigate();
        BlockTracer2.exit(44596);
    }

    public static void openHostPageByIdsFlag(Context context, long j, long j2, boolean z) {
        BlockTracer2.enter(44597);
        new HostLiveStudioModule(context, j, j2, z).navigate();
        BlockTracer2.exit(44597);
    }

    public static void openMainPage(Context context) {
        BlockTracer2.enter(44598);
        new HostLiveRoomShareModule(context).navigate();
        BlockTracer2.exit(44598);
    }

    public static void openHostDefault(Context context, int i) {
        BlockTracer2.enter(44599);
        new HostLoginModule(context).navigateForResultWithCode(i);
        BlockTracer2.exit(44599);
    }

    public static void openByAddress(Context context, String str, int i) {
        BlockTracer2.enter(44600);
        // The string goes in the second slot with null in the third; openByLabel swaps these, so
        // the two calls differ only in which argument carries str.
        new HostLoginModule(context, str, null).navigateForResultWithCode(i);
        BlockTracer2.exit(44600);
    }

    public static void openByLabel(Context context, String str, int i) {
        BlockTracer2.enter(44601);
        new HostLoginModule(context, null, str).navigateForResultWithCode(i);
        BlockTracer2.exit(44601);
    }

    public static void openWithIdAndCodes(Context context, long j, int i, int i2, int i3) {
        BlockTracer2.enter(44602);
        // j, i and i2 go to the module while i3 is only the code for navigateForResultWithCode;
        // openWithIdAndCode is the same call without i2.
        new HostRechargeModule(context, j, i, i2).navigateForResultWithCode(i3);
        BlockTracer2.exit(44602);
    }

    public static void openWithIdAndCode(Context context, long j, int i, int i2) {
        BlockTracer2.enter(44603);
        new HostRechargeModule(context, j, i).navigateForResultWithCode(i2);
        BlockTracer2.exit(44603);
    }

    public static void openUploadIdentity(Context context, int i) {
        BlockTracer2.enter(44604);
        // Routes by URI instead of a module class, handing i boxed as the last openUri argument.
        UIRouter.getInstance().openUri(context, "lzfm://host/UploadIdentityActivity", null, Integer.valueOf(i));
        BlockTracer2.exit(44604);
    }

    public static void openAuthorizedState(Context context, int i) {
        BlockTracer2.enter(44605);
        UIRouter.getInstance().openUri(context, "lzfm://host/AutherizedStateActivity", null, Integer.valueOf(i));
        BlockTracer2.exit(44605);
    }

    public static void openPrivateChat(Context context, long j, String str) {
        BlockTracer2.enter(44606);
        // Takes an Intent from the chat module service, passing false as its last argument, and
        // starts it directly on the given context.
        context.startActivity(ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(context, j, str, false));
        BlockTracer2.exit(44606);
    }
}

/*
 * Static helpers that open other screens, each doing one navigation wrapped in a BlockTracer2
 * enter and exit pair. Most build a module object from the host router package and call navigate,
 * or navigateForResultWithCode when the caller needs a result back. Two methods open a host URI
 * through the UIRouter singleton. Private chat instead asks the chat module service for an Intent
 * and starts it on the given context. No state is shared between calls.
 */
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
    public static void openWithId(Context context, long userId) {
        // Every method calls enter and exit with the same id, and the ids differ from method to
        // method (44594 up to 44606), so keep each pair matched when editing.
        BlockTracer2.enter(44594);
        // Passing null where openWithIdFlag passes a boolean means the constructor's third
        // parameter is a reference type, so here the slide flag is left unset rather than false.
        new HostUserPlusHomeModule(context, userId, null).navigate();
        BlockTracer2.exit(44594);
    }

    public static void openWithIdFlag(Context context, long userId, boolean isSlideToTop) {
        BlockTracer2.enter(44595);
        new HostUserPlusHomeModule(context, userId, isSlideToTop).navigate();
        BlockTracer2.exit(44595);
    }

    //直播间
    public static void openHostPageByIds(Context context, long programId, long radioId) {
        BlockTracer2.enter(44596);
        // Only the two ids are given. openHostPageByIdsFlag uses the four-argument constructor to
        // add isLiveMinClick.
        new HostLiveStudioModule(context, programId, radioId).navigate();
        BlockTracer2.exit(44596);
    }

    public static void openHostPageByIdsFlag(Context context, long programId, long radioId, boolean isLiveMinClick) {
        BlockTracer2.enter(44597);
        new HostLiveStudioModule(context, programId, radioId, isLiveMinClick).navigate();
        BlockTracer2.exit(44597);
    }

    public static void openMainPage(Context context) {
        BlockTracer2.enter(44598);
        new HostLiveRoomShareModule(context).navigate();
        BlockTracer2.exit(44598);
    }

    public static void openHostDefault(Context context, int requestCode) {
        BlockTracer2.enter(44599);
        // With neither phone nor mail given, this is the bare login entry. Its requestCode is
        // handled the same way as in openByPhone and openByMail.
        new HostLoginModule(context).navigateForResultWithCode(requestCode);
        BlockTracer2.exit(44599);
    }

    public static void openByPhone(Context context, String phoneNumber, int requestCode) {
        BlockTracer2.enter(44600);
        // The phone number goes in the second module argument and the mail stays null. openByMail
        // swaps the two, so only one is ever set.
        new HostLoginModule(context, phoneNumber, null).navigateForResultWithCode(requestCode);
        BlockTracer2.exit(44600);
    }

    public static void openByMail(Context context, String email, int requestCode) {
        BlockTracer2.enter(44601);
        new HostLoginModule(context, null, email).navigateForResultWithCode(requestCode);
        BlockTracer2.exit(44601);
    }

    public static void openWithIdAndCodes(Context context, long productId, int productType, int fromWhere, int requestCode) {
        BlockTracer2.enter(44602);
        // productId, productType and fromWhere go to the module. requestCode goes to startForResult
        // alone.
        new HostRechargeModule(context, productId, productType, fromWhere).navigateForResultWithCode(requestCode);
        BlockTracer2.exit(44602);
    }

    public static void openWithIdAndCode(Context context, long productId, int fromWhere, int requestCode) {
        BlockTracer2.enter(44603);
        // This is the three-argument form without productType, so here the module receives no
        // product type at all.
        new HostRechargeModule(context, productId, fromWhere).navigateForResultWithCode(requestCode);
        BlockTracer2.exit(44603);
    }

    public static void openUploadIdentity(Context context, int requestCode) {
        BlockTracer2.enter(44604);
        // No bundle is passed, and requestCode goes boxed as the last openUri argument.
        UIRouter.getInstance().openUri(context, "lzfm://host/UploadIdentityActivity", null, Integer.valueOf(requestCode));
        BlockTracer2.exit(44604);
    }

    public static void openAuthorizedState(Context context, int requestCode) {
        BlockTracer2.enter(44605);
        // This differs from openUploadIdentity only in the path literal, which goes to openUri
        // unchanged.
        UIRouter.getInstance().openUri(context, "lzfm://host/AutherizedStateActivity", null, Integer.valueOf(requestCode));
        BlockTracer2.exit(44605);
    }

    public static void openPrivateChat(Context context, long userId, String userName) {
        BlockTracer2.enter(44606);
        // The final false is passed to getPrivateChat. Since Context.startActivity takes an
        // Intent, the returned Intent is started directly. A non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK on it, and whether that is set depends on getPrivateChat.
        context.startActivity(ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(context, userId, userName, false));
        BlockTracer2.exit(44606);
    }
}

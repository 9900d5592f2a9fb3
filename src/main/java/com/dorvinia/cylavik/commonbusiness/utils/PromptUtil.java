/*
 * Turns server prompts, either a plain Prompt bean or a protobuf Prompt, into a toast, an action,
 * or a modal dialog, and runs each prompt's action JSON through the host action service. Public
 * entry points post to AppDebugFlags.handler, which then calls dispatchPrompt or
 * dispatchProtoPrompt. These switch on the Type constants and either toast and call executeAction
 * at once, or build a PartyDialogBuilder dialog whose button listeners call executeAction and then
 * dismiss. One shared instance comes from getInstance and holds no other state, so each prompt
 * carries everything its dialog and callbacks need.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.tortevan.protocol.common.Prompt;
import com.tortevan.protocol.common.PromptButton;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.ToastUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView;
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalPositiveDialogView;
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PromptUtil {

    /**
     * Runs the optional callback first, so it fires even when the action string is empty or fails
     * to parse. The action string is parsed as JSON into an Action and passed to the host action
     * service with the message, where an empty message becomes "". Any parse or dispatch exception
     * is logged and swallowed, so a bad action never reaches the caller.
     */
    private void executeAction(Context context, String strAction, String msg, Runnable callback, int requestCode) {
        BlockTracer2.enter(76876);
        if (callback != null) {
            callback.run();
        }
        if (TextUtils.isEmpty(strAction)) {
            // Exit is called on this early return as well, so the tracer's enter stays paired.
            BlockTracer2.exit(76876);
            return;
        }
        try {
            Action action = Action.parseJson(new JSONObject(strAction), TextUtils.isEmpty(msg) ? "" : msg);
            Logz.tag("action_log").i("actionEngine.action");
            ModuleServiceUtil.HostService.actionService.action(action, context, TextUtils.isEmpty(msg) ? "" : msg);
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(76876);
    }

    /**
     * Routes a bean Prompt by its type, and does nothing if the prompt, its type or the context is
     * null. Toast and action types run at once, while dialog types are posted again with a 100 ms
     * delay. No callback is passed on, so bean prompts never trigger one.
     */
    private void dispatchPrompt(Context context, Prompt prompt) {
        BlockTracer2.enter(76870);
        if (prompt == null || prompt.type == null || context == null) {
            BlockTracer2.exit(76870);
            return;
        }
        switch (prompt.type) {
            case Type.DEFAULT:
                if (!TextUtils.isEmpty(prompt.msg)) {
                    try {
                        // toasts are skipped on API 25
                        if (Build.VERSION.SDK_INT != 25) {
                            ToastUtils2.showLongToast(context, prompt.msg);
                        }
                    } catch (Exception e) {
                        //ignore
                    }
                }
                executeAction(context, prompt.action, prompt.msg, null, 0);
                break;
            case Type.TOAST:
                if (!TextUtils.isEmpty(prompt.msg)) {
                    try {
                        // toasts are skipped on API 25
                        if (Build.VERSION.SDK_INT != 25) {
                            ToastUtils.INSTANCE.showShortToastText(prompt.msg);
                        }
                    } catch (Exception e) {
                        //ignore
                    }
                }
                executeAction(context, prompt.action, prompt.msg, null, 0);
                break;
            case Type.LEGACY_DIALOG:
                // Both legacy dialog types are deferred 100 ms on the handler rather than shown in
                // this pass.
                AppDebugFlags.handler.postDelayed(() -> showPromptNormalDialog(context, prompt), 100);
                break;
            case Type.LEGACY_POSITIVE:
                AppDebugFlags.handler.postDelayed(() -> showPromptPositiveDialog(context, prompt), 100);
                break;
            case Type.ACTION:
                executeAction(context, prompt.action, prompt.msg, null, 0);
                break;
            case Type.BUTTON_LIST:
                // A list of two or more buttons gets the two-button dialog. A null, empty or
                // one-item list gets the single-button dialog; for example, one button goes to
                // showPromptPositiveListDialog.
                if (prompt.buttonList != null && prompt.buttonList.size() > 1) {
                    AppDebugFlags.handler.postDelayed(() -> showPromptButtonDialog(context, prompt), 100);
                } else {
                    AppDebugFlags.handler.postDelayed(() -> showPromptPositiveListDialog(context, prompt), 100);
                }
                break;
            // Unknown types fall back to a long toast plus the action; unlike the DEFAULT case,
            // the toast here has no API-level check or exception guard.
            default:
                if (!TextUtils.isEmpty(prompt.msg)) {
                    ToastUtils2.showLongToast(context, prompt.msg);
                }
                executeAction(context, prompt.action, prompt.msg, null, 0);
        }
        BlockTracer2.exit(76870);
    }

    /**
     * Protobuf counterpart of dispatchPrompt that also carries a title, callback and request code
     * into executeAction and the legacy dialogs. hasType separates an unset type from DEFAULT,
     * though both read as 0; an unset type returns without showing anything.
     */
    private void dispatchProtoPrompt(String title, LZModelsPtlbuf.Prompt prompt, Context context, Runnable callback, int requestCode) {
        BlockTracer2.enter(76869);
        if (prompt == null || !prompt.hasType() || context == null) {
            BlockTracer2.exit(76869);
            return;
        }
        switch (prompt.getType()) {
            case Type.DEFAULT:
                if (!TextUtils.isEmpty(prompt.getMsg())) {
                    try {
                        // toasts are skipped on API 25
                        if (Build.VERSION.SDK_INT != 25) {
                            ToastUtils2.showLongToast(context, prompt.getMsg());
                        }
                    } catch (Exception e) {
                        //ignore
                    }
                }
                executeAction(context, prompt.getAction(), prompt.getMsg(), callback, requestCode);
                break;
            case Type.TOAST:
                if (!TextUtils.isEmpty(prompt.getMsg())) {
                    try {
                        // toasts are skipped on API 25
                        if (Build.VERSION.SDK_INT != 25) {
                            ToastUtils.INSTANCE.showShortToastText(prompt.getMsg());
                        }
                    } catch (Exception e) {
                        //ignore
                    }
                }
                executeAction(context, prompt.getAction(), prompt.getMsg(), callback, requestCode);
                break;
            // Legacy dialogs are shown at once here, since this method already runs inside a
            // handler post. Both legacy types use the two-button dialog with the caller's title
            // rather than the prompt's own.
            case Type.LEGACY_DIALOG:
                showNormalDialog(context, title, prompt.getMsg(), prompt.getAction(), callback, requestCode);
                break;
            case Type.LEGACY_POSITIVE:
                showNormalDialog(context, title, prompt.getMsg(), prompt.getAction(), callback, requestCode);
                break;
            case Type.ACTION:
                executeAction(context, prompt.getAction(), prompt.getMsg(), callback, requestCode);
                break;
            case Type.BUTTON_LIST:
                // The button-list dialogs take their title from the prompt and receive no callback
                // or request code, unlike the legacy dialogs above.
                if (prompt.getButtonListList().size() > 1) {
                    AppDebugFlags.handler.postDelayed(() -> showPromptButtonListDialog(context, prompt), 100);
                } else {
                    AppDebugFlags.handler.postDelayed(() -> showPromptPositiveButtonDialog(context, prompt), 100);
                }
                break;
            default:
                if (!TextUtils.isEmpty(prompt.getMsg())) {
                    ToastUtils2.showLongToast(context, prompt.getMsg());
                }
                executeAction(context, prompt.getAction(), prompt.getMsg(), callback, requestCode);
        }
        BlockTracer2.exit(76869);
    }

    /**
     * A BaseActivity host hands the dialog to DialogController to show; any other activity shows
     * it directly.
     */
    private void showDialog(Activity activity, Dialog dialog) {
        BlockTracer2.enter(76875);
        if (activity instanceof BaseActivity) {
            new DialogController((BaseActivity) activity, dialog).show();
        } else {
            dialog.show();
        }
        BlockTracer2.exit(76875);
    }

    /**
     * Builds a two-button modal dialog that neither back press nor an outside touch can cancel, so
     * it closes only through a button. A non-Activity context is replaced by the current activity
     * from ActivityStack, and an empty title falls back to a localized tips string. The negative
     * button runs the action and dismisses; the positive button only dismisses.
     */
    private void showNormalDialog(Context context, String title, String msg, String action, Runnable callback, int requestCode) {
        BlockTracer2.enter(76871);
        Activity activity;
        if (!(context instanceof Activity)) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        } else {
            activity = (Activity) context;
        }
        NormalDialogView normalDialogView = new NormalDialogView(activity, null, 0);
        normalDialogView.setMainContentSpannable(new SpannableStringBuilder(msg));

        if (TextUtils.isEmpty(title)) {
            title = StringUtilsKt.getLocalizedString(R.string.live_room_dialog_title_tips);
        }

        // The dialog has to exist before the listeners below are set, because each listener lambda
        // captures it in order to dismiss it.
        Dialog normalDialog = new PartyDialogBuilder(activity)
                .setTitle(title)
                .setContentView(normalDialogView)
                .setShowClose(false)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        normalDialogView.setNegativeText(StringUtilsKt.getLocalizedString(R.string.confirm));
        normalDialogView.setNegativeButtonClickListener(view -> {
            handleNegativeClick(context, action, msg, callback, requestCode, normalDialog, view);
        });

        normalDialogView.setPositiveText(StringUtilsKt.getLocalizedString(R.string.cancel));
        normalDialogView.setPositiveButtonClickListener(view -> {
            dismissOnClick(normalDialog, view);
        });

        showDialog(activity, normalDialog);
        BlockTracer2.exit(76871);
    }

    /**
     * The same modal dialog as showNormalDialog, but the button texts and actions come from the
     * PromptButton list. Buttons are matched by type, so for each role the last matching entry
     * wins, and entries with a null or other type are ignored. For example, [NEGATIVE a, NEGATIVE
     * b] leaves b on the negative button.
     */
    private void showNormalDialogWithButtons(Context context, String title, String msg, List<PromptButton> buttons, Runnable callback, int requestCode) {
        BlockTracer2.enter(76873);
        Activity activity;
        if (!(context instanceof Activity)) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        } else {
            activity = (Activity) context;
        }
        NormalDialogView normalDialogView = new NormalDialogView(activity, null, 0);
        normalDialogView.setMainContentSpannable(new SpannableStringBuilder(msg));

        if (TextUtils.isEmpty(title)) {
            title = StringUtilsKt.getLocalizedString(R.string.live_room_dialog_title_tips);
        }

        Dialog normalDialog = new PartyDialogBuilder(activity)
                .setTitle(title)
                .setContentView(normalDialogView)
                .setShowClose(false)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        if (buttons != null) {
            int size = buttons.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    PromptButton button = buttons.get(i);
                    // The null check comes first because type is a reference compared with ==
                    // against an int constant, which unboxes it.
                    if (button.type != null && button.type == ButtonType.NEGATIVE) {
                        normalDialogView.setNegativeText(button.text);
                        normalDialogView.setNegativeButtonClickListener(view -> {
                            handleButtonClick(context, button, msg, callback, requestCode, normalDialog, view);
                        });
                    }
                    if (button.type != null && button.type == ButtonType.POSITIVE) {
                        normalDialogView.setPositiveText(button.text);
                        normalDialogView.setPositiveButtonClickListener(view -> {
                            handlePositiveButtonClick(context, button, msg, callback, requestCode, normalDialog, view);
                        });
                    }
                }
            }
        }
        showDialog(activity, normalDialog);
        BlockTracer2.exit(76873);
    }

    /**
     * Runs the button's action, with the callback, before dismissing, then reports the click to
     * Sensors Analytics after the tracer exit.
     */
    @SensorsDataInstrumented
    private void handleButtonClick(Context context, PromptButton button, String msg, Runnable callback, int requestCode, Dialog dialog, View view) {
        BlockTracer2.enter(76880);
        executeAction(context, button.action, msg, callback, requestCode);
        dialog.dismiss();
        BlockTracer2.exit(76880);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same steps as handleButtonClick, kept as the separate listener target for the positive
     * button.
     */
    @SensorsDataInstrumented
    private void handlePositiveButtonClick(Context context, PromptButton button, String msg, Runnable callback, int requestCode, Dialog dialog, View view) {
        BlockTracer2.enter(76879);
        executeAction(context, button.action, msg, callback, requestCode);
        dialog.dismiss();
        BlockTracer2.exit(76879);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Single-button variant built on NormalPositiveDialogView, with the same non-cancelable setup
     * and title fallback. Its one button runs the action string and dismisses through
     * handleStringActionClick.
     */
    private void showPositiveDialog(Context context, String title, String msg, String action, Runnable callback, int requestCode) {
        BlockTracer2.enter(76872);
        Activity activity;
        if (!(context instanceof Activity)) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        } else {
            activity = (Activity) context;
        }
        NormalPositiveDialogView dialogView = new NormalPositiveDialogView(activity, null, 0);
        dialogView.setMainContentSpannable(new SpannableStringBuilder(msg));

        if (TextUtils.isEmpty(title)) {
            title = StringUtilsKt.getLocalizedString(R.string.live_room_dialog_title_tips);
        }

        Dialog builder = new PartyDialogBuilder(activity)
                .setTitle(title)
                .setContentView(dialogView)
                .setShowClose(false)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        dialogView.setPositiveText(SpannableStringBuilder.valueOf(StringUtilsKt.getLocalizedString(R.string.cancel)));
        dialogView.setPositiveButtonClickListener(view -> {
            handleStringActionClick(context, action, msg, callback, requestCode, builder, view);
        });

        showDialog(activity, builder);
        BlockTracer2.exit(76872);
    }

    /**
     * Single-button variant fed from a PromptButton list. The first entry with a non-null type
     * supplies the text and action, whatever that type's value is, and the loop stops there. A
     * null or empty list, or one with only untyped entries, leaves the button's text and listener
     * unset by this method.
     */
    private void showPositiveDialogWithButtons(Context context, String title, String msg, List<PromptButton> buttons, Runnable callback, int requestCode) {
        BlockTracer2.enter(76874);
        Activity activity;
        if (!(context instanceof Activity)) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        } else {
            activity = (Activity) context;
        }
        NormalPositiveDialogView dialogView = new NormalPositiveDialogView(activity, null, 0);
        dialogView.setMainContentSpannable(new SpannableStringBuilder(msg));

        if (TextUtils.isEmpty(title)) {
            title = StringUtilsKt.getLocalizedString(R.string.live_room_dialog_title_tips);
        }

        Dialog builder = new PartyDialogBuilder(activity)
                .setTitle(title)
                .setContentView(dialogView)
                .setShowClose(false)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

        if (buttons != null) {
            int size = buttons.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    PromptButton button = buttons.get(i);
                    if (button.type != null) {
                        dialogView.setPositiveText(SpannableStringBuilder.valueOf(button.text));
                        dialogView.setPositiveButtonClickListener(view -> {
                            handleButtonActionClick(context, button, msg, callback, requestCode, builder, view);
                        });
                        break;
                    }
                }
            }
        }
        showDialog(activity, builder);
        BlockTracer2.exit(76874);
    }

    /**
     * Copies protobuf buttons into PromptButton beans in order and skips null entries. A null list
     * returns null, which both dialog builders treat as no buttons.
     */
    private List<PromptButton> convertButtons(List<LZModelsPtlbuf.PromptButton> protoButtons) {
        BlockTracer2.enter(76877);
        if (protoButtons == null) {
            BlockTracer2.exit(76877);
            return null;
        }
        List<PromptButton> buttons = new ArrayList<>();
        for (int i = 0; i < protoButtons.size(); i++) {
            LZModelsPtlbuf.PromptButton protoButton = protoButtons.get(i);
            if (protoButton != null) {
                buttons.add(new PromptButton(protoButton.getType(), protoButton.getText(), protoButton.getAction()));
            }
        }
        BlockTracer2.exit(76877);
        return buttons;
    }

    /**
     * Lazy double-checked locking. The volatile field makes the constructed instance visible to
     * other threads, and the second check inside the lock stops two threads that both saw null
     * from each creating an instance. The field is read once into a local, so the value returned
     * is the one traced out.
     */
    public static PromptUtil getInstance() {
        BlockTracer2.enter(76858);
        if (instance == null) {
            synchronized (PromptUtil.class) {
                if (instance == null) {
                    instance = new PromptUtil();
                }
            }
        }
        PromptUtil promptUtil = instance;
        BlockTracer2.exit(76858);
        return promptUtil;
    }

    /**
     * Delegates to showPromptInContext, so the prompt is posted to the handler like every other
     * entry point.
     */
    public void showPromptWithCode(int resultCode, LZModelsPtlbuf.Prompt prompt, Context context) {
        BlockTracer2.enter(76861);
        showPromptInContext(prompt, context);
        BlockTracer2.exit(76861);
    }

    /**
     * Entry point for bean prompts. Dispatch happens later on the handler with the application
     * context, so the caller's thread does not matter and no activity is needed up front.
     */
    public void postPrompt(Prompt prompt) {
        BlockTracer2.enter(76860);
        AppDebugFlags.handler.post(() -> dispatchPromptDefaultContext(prompt));
        BlockTracer2.exit(76860);
    }

    /**
     * Uses AppContext.getContext; when that is not an Activity, dialog types resolve their
     * activity through ActivityStack.
     */
    public void showPromptWithDefaultContext(LZModelsPtlbuf.Prompt prompt) {
        BlockTracer2.enter(76859);
        showPromptInContext(prompt, AppContext.getContext());
        BlockTracer2.exit(76859);
    }


    /**
     * Posts with no title, no callback and request code 0.
     */
    public void showPromptInContext(LZModelsPtlbuf.Prompt prompt, Context context) {
        BlockTracer2.enter(76862);
        postProtoPrompt(null, prompt, context, null);
        BlockTracer2.exit(76862);
    }

    /**
     * The only public path that passes a caller-chosen request code through to executeAction.
     */
    public void showPromptWithRequestCode(LZModelsPtlbuf.Prompt prompt, Context context, int requestCode) {
        BlockTracer2.enter(76863);
        postProtoPromptWithCode(null, prompt, context, null, requestCode);
        BlockTracer2.exit(76863);
    }

    public void showPromptWithCallback(LZModelsPtlbuf.Prompt prompt, Context context, Runnable callback) {
        BlockTracer2.enter(76866);
        postProtoPrompt(null, prompt, context, callback);
        BlockTracer2.exit(76866);
    }

    public void showPromptWithCallbackDefaultContext(LZModelsPtlbuf.Prompt prompt, Runnable callback) {
        BlockTracer2.enter(76864);
        postProtoPrompt(null, prompt, AppContext.getContext(), callback);
        BlockTracer2.exit(76864);
    }

    /**
     * Every protobuf entry point ends here or in postProtoPromptWithCode. Posting moves dispatch
     * onto the handler's thread in a later pass rather than inside the caller's call, and this
     * path always uses request code 0.
     */
    public void postProtoPrompt(String title, LZModelsPtlbuf.Prompt prompt, Context context, Runnable callback) {
        BlockTracer2.enter(76867);
        AppDebugFlags.handler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(76829);
                dispatchProtoPrompt(title, prompt, context, callback, 0);
                BlockTracer2.exit(76829);
            }
        });
        BlockTracer2.exit(76867);
    }

    /**
     * Same as postProtoPrompt, but forwards requestCode instead of 0.
     */
    public void postProtoPromptWithCode(String title, LZModelsPtlbuf.Prompt prompt, Context context, Runnable callback, int requestCode) {
        BlockTracer2.enter(76868);
        AppDebugFlags.handler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(76832);
                dispatchProtoPrompt(title, prompt, context, callback, requestCode);
                BlockTracer2.exit(76832);
            }
        });
        BlockTracer2.exit(76868);
    }

    /**
     * The only public entry point that supplies a title. Only the legacy dialog types use it;
     * DEFAULT, TOAST and ACTION ignore it.
     */
    public void showPromptWithTitleAndCallback(String title, LZModelsPtlbuf.Prompt prompt, Runnable callback) {
        BlockTracer2.enter(76865);
        postProtoPrompt(title, prompt, AppContext.getContext(), callback);
        BlockTracer2.exit(76865);
    }

    /**
     * Prompt type codes matched by both dispatchers. Bean and protobuf prompts share these values;
     * for example, 5 selects the button-list dialogs.
     */
    public interface Type {
        int DEFAULT = 0;
        @Deprecated
        int LEGACY_DIALOG = 1;
        @Deprecated
        int LEGACY_POSITIVE = 2;
        int ACTION = 3;
        int TOAST = 4;
        int BUTTON_LIST = 5;
    }

    /**
     * Button roles read by showNormalDialogWithButtons; showPositiveDialogWithButtons only checks
     * that a type is present.
     */
    public interface ButtonType {
        int NEGATIVE = 1;
        int POSITIVE = 2;
    }

    /**
     * Assigned only inside getInstance, while holding the class lock.
     */
    private static volatile PromptUtil instance;

    /**
     * Private, so getInstance is the only way to obtain the shared instance.
     */
    private PromptUtil() {
    }

    /**
     * Negative-button handler of showNormalDialog: the action runs first, then the dialog is
     * dismissed, then the click is reported to analytics.
     */
    @SensorsDataInstrumented
    private void handleNegativeClick(Context context, String action, String msg, Runnable callback, int requestCode, Dialog normalDialog, View view) {
        BlockTracer2.enter(76883);
        executeAction(context, action, msg, callback, requestCode);
        normalDialog.dismiss();
        BlockTracer2.exit(76883);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static because it touches only the dialog; the button it serves runs no action and never
     * invokes the callback.
     */
    @SensorsDataInstrumented
    private static void dismissOnClick(Dialog normalDialog, View view) {
        BlockTracer2.enter(76882);
        normalDialog.dismiss();
        BlockTracer2.exit(76882);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Listener for the single button of showPositiveDialogWithButtons, in the same order as the
     * other handlers: action, dismiss, analytics.
     */
    @SensorsDataInstrumented
    private void handleButtonActionClick(Context context, PromptButton button, String msg, Runnable callback, int requestCode, Dialog builder, View view) {
        BlockTracer2.enter(76878);
        executeAction(context, button.action, msg, callback, requestCode);
        builder.dismiss();
        BlockTracer2.exit(76878);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Listener for showPositiveDialog's button; it takes the raw action string instead of a
     * PromptButton.
     */
    @SensorsDataInstrumented
    private void handleStringActionClick(Context context, String action, String msg, Runnable callback, int requestCode, Dialog builder, View view) {
        BlockTracer2.enter(76881);
        executeAction(context, action, msg, callback, requestCode);
        builder.dismiss();
        BlockTracer2.exit(76881);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs on the handler, so the application context is read at dispatch time rather than when
     * postPrompt was called.
     */
    private void dispatchPromptDefaultContext(Prompt prompt) {
        BlockTracer2.enter(76892);
        dispatchPrompt(AppContext.getContext(), prompt);
        BlockTracer2.exit(76892);
    }

    /**
     * Converts the protobuf buttons to beans so both prompt forms share the same dialog builders;
     * getTitile is the protobuf accessor's name as it stands.
     */
    private void showPromptButtonListDialog(Context context, LZModelsPtlbuf.Prompt prompt) {
        BlockTracer2.enter(76891);
        showNormalDialogWithButtons(context, prompt.getTitile(), prompt.getMsg(), convertButtons(prompt.getButtonListList()), null, 0);
        BlockTracer2.exit(76891);
    }

    /**
     * Single-button path for protobuf button lists with fewer than two entries, converted to beans
     * first.
     */
    private void showPromptPositiveButtonDialog(Context context, LZModelsPtlbuf.Prompt prompt) {
        BlockTracer2.enter(76890);
        showPositiveDialogWithButtons(context, prompt.getTitile(), prompt.getMsg(), convertButtons(prompt.getButtonListList()), null, 0);
        BlockTracer2.exit(76890);
    }

    /**
     * Bean path for LEGACY_POSITIVE; this is the only caller of showPositiveDialog.
     */
    private void showPromptPositiveDialog(Context context, Prompt prompt) {
        BlockTracer2.enter(76889);
        showPositiveDialog(context, prompt.title, prompt.msg, prompt.action, null, 0);
        BlockTracer2.exit(76889);
    }

    /**
     * Bean path for LEGACY_DIALOG, using the prompt's own title and no callback.
     */
    private void showPromptNormalDialog(Context context, Prompt prompt) {
        BlockTracer2.enter(76888);
        showNormalDialog(context, prompt.title, prompt.msg, prompt.action, null, 0);
        BlockTracer2.exit(76888);
    }

    /**
     * The bean prompt's list is passed as it is, since it already holds PromptButton beans.
     */
    private void showPromptButtonDialog(Context context, Prompt prompt) {
        BlockTracer2.enter(76886);
        showNormalDialogWithButtons(context, prompt.title, prompt.msg, prompt.buttonList, null, 0);
        BlockTracer2.exit(76886);
    }

    /**
     * Reached with a null, empty or one-item bean list; showPositiveDialogWithButtons tolerates a
     * null list.
     */
    private void showPromptPositiveListDialog(Context context, Prompt prompt) {
        BlockTracer2.enter(76884);
        showPositiveDialogWithButtons(context, prompt.title, prompt.msg, prompt.buttonList, null, 0);
        BlockTracer2.exit(76884);
    }
}

/*
 * Static builders that inflate the module's dialog layouts into android.app.Dialog objects, fill
 * in the title, message and button labels, and wire button clicks to caller callbacks. Most public
 * methods are thin overloads that fill defaults and pass down a chain to one full builder; the
 * list chain ends in showListDialog, and the multiselect pair ends in
 * showMultiselectDialogChecked. Every builder calls setContentView before any findViewById, and
 * most two-button builders then call applyDialogLayout to center, size and style the window.
 * Except showOkCancelDialog, every builder returns its dialog unshown, so the caller must call
 * show().
 */
package com.dorvinia.cylavik.common.base.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.os.Build;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.AppStyleBackground;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.views.activitys.ActivityWindowUtilsKt;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;

/**
 * 简单对话框 dialog view
 * 
 */
/**
 * Simple dialog dialog view
 * 
 */
public final class CommonDialog {

    /**
     * Callback for the multiselect dialog's ok footer button; the dialog is already dismissed when
     * it runs.
     */
    public interface OnMultiselectClickListener {

        /**
         * which holds the indices of the selected rows in ascending order, and is an empty array
         * when nothing is selected.
         */
        public abstract void onClick(Dialog dialog, int[] which);

    }

    /**
     * Callback used by createCommonDialogWithListeners, where no button dismisses the dialog on
     * its own.
     */
    public interface OnCommonDialogClickListener {
        /**
         * The dialog is passed still showing, so the listener decides whether to dismiss it; the
         * shown callers always pass an empty string as tag.
         */
        public abstract void onClick(Dialog dialog, String tag);
    }

    /**
     * Builds a progress dialog. canCancel decides only whether back or cancel() can close it,
     * because outside taps are always disabled below. A theme of 0 or below falls back to the
     * loadingDialog style, and a width of 0 or below keeps the window width that the theme gives.
     */
    public static final Dialog createLoadingDialog(Context context, int width, int theme, String showMessage,
                                               boolean canCancel, final Runnable cancelAction) {
        // BlockTracer2.start and end bracket each method and callback with one matching id. Any
        // new return path needs its own end call with the same id, as the early return in
        // showListDialog's item click has.
        BlockTracer2.start(53626);
        Dialog loadingDialog = new Dialog(context, theme <= 0 ? R.style.loadingDialog : theme);
        // With canCancel true the back key cancels and fires cancelAction;
        // setCanceledOnTouchOutside(false) keeps outside taps from doing the same.
        loadingDialog.setCancelable(canCancel);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Only a positive width overrides the window attributes, so the two-argument-shorter
        // overload passes 0 to mean "theme width".
        if (width > 0) {
            Window dialogWindow = loadingDialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = width;
            dialogWindow.setAttributes(params);
        }

        // The content view must be set before findViewById, because progress_text lives in this
        // layout.
        loadingDialog.setContentView(R.layout.dialog_progress_loading_view);
         // 对话框里面的显示文本 Text shows contained within the dialog box
        if (!StringUtils.isNullOrEmpty(showMessage)) {
            TextView text = (TextView) loadingDialog.findViewById(R.id.progress_text);
            text.setText(showMessage);
        } else {
            loadingDialog.findViewById(R.id.progress_text).setVisibility(View.GONE);
        }
        // cancelAction runs only on a cancel (back key when canCancel is true, or a cancel()
        // call), not on a plain dismiss(). A null action clears any cancel listener.
        if (cancelAction != null) {
            loadingDialog.setOnCancelListener(new OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    BlockTracer2.start(53050);
                    cancelAction.run();
                    BlockTracer2.end(53050);
                }
            });
        } else {
            loadingDialog.setOnCancelListener(null);
        }

        BlockTracer2.end(53626);
        return loadingDialog;
    }

    /**
     * Delegates with width 0, which skips the width override, so the theme's window width is kept.
     */
    public static final Dialog createLoadingDialog(Context context, int theme, String showMessage,
                                                   boolean canCancel, Runnable cancelAction) {
        BlockTracer2.start(53625);
        Dialog dialog = createLoadingDialog(context, 0, theme, showMessage, canCancel, cancelAction);
        BlockTracer2.end(53625);
        return dialog;
    }

    /**
     * Builds and immediately shows a two-button dialog and returns nothing, so the caller has no
     * handle to dismiss it; only the two buttons close it.
     */
    public static void showOkCancelDialog(Context context, String title, String message, final Runnable okAction,
                                             final Runnable cancelAction) {
        BlockTracer2.start(53612);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.common_dialog);
        // Not cancelable, so the back key does nothing and one of the buttons must be pressed.
        dialog.setCancelable(false);

        // Title uses isNullOrEmpty but message uses isNullOrBlank: a title of "  " is set as
        // spaces, while a message of "  " hides the message view. A null or empty title keeps
        // whatever text the layout defines.
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        // The ok handler dismisses before running okAction, so the dialog is already closed while
        // the action runs. A null action just closes the dialog.
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53422);
                // clickStart brackets the dismiss and the action, so reportObjectClick receives
                // the handler's elapsed milliseconds. For example, a start read of 5000 and an end
                // read of 5012 reports 12. The other button handlers here follow the same pattern.
                long clickStart = SystemClock.elapsedRealtime();
                dialog.dismiss();
                if (okAction != null) {
                    okAction.run();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53422);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same order as ok: dismiss first, then the optional cancelAction.
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53455);
                long clickStart = SystemClock.elapsedRealtime();
                dialog.dismiss();
                if (cancelAction != null) {
                    cancelAction.run();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53455);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A context that is not an Activity has no activity window to attach to. The window is
        // therefore switched to an overlay type: TYPE_APPLICATION_OVERLAY from Android O on,
        // TYPE_SYSTEM_ALERT before it. Both types need the platform's overlay permission at run
        // time.
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // The layout is applied before show(), so the centered width and button backgrounds are in
        // place when the window first appears.
        applyDialogLayout(dialog);
        dialog.show();
        BlockTracer2.end(53612);
    }

    /**
     * 给创建的dialog设置按钮背景
     * @param dialog
     */
    private static void setButtonBackgrounds(Dialog dialog) {
        BlockTracer2.start(53641);
        // Backgrounds are set only when both the ok view and the cancel view exist in the current
        // content view; a layout missing either gets none here. The ok button gets the primary
        // style and cancel gets the secondary style, both built with the same 24f argument.
        if (dialog != null && dialog.findViewById(R.id.dialog_ok) != null && dialog.findViewById(R.id.dialog_cancel) != null) {
            dialog.findViewById(R.id.dialog_ok).setBackground(AppStyleBackground.Factory.primaryStyle(24f));
            dialog.findViewById(R.id.dialog_cancel).setBackground(AppStyleBackground.Factory.secondaryStyle(24f));
        }
        BlockTracer2.end(53641);
    }

    /**
     * @category 创建一个只有确定的dialog
     * @param message
     */
    public static final Dialog createConfirmDialog(final Context context, String title,
                                                   String message, String okButtonName,
                                                    final Runnable afterOkClick) {
        // Builds a single-button dialog from confirm_dialog and returns it unshown. A blank
        // message hides the message view.
        BlockTracer2.start(53608);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.confirm_dialog);
        if(!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        // A custom ok label also makes the dialog non-cancelable, so the back key can't skip the
        // button. Without a label, the dialog keeps Dialog's default of being cancelable.
        if (!StringUtils.isNullOrBlank(okButtonName)) {
            TextView okTextView = (TextView) dialog.findViewById(R.id.dialog_ok);
            okTextView.setText(okButtonName);
            dialog.setCancelable(false);
        }
        // Unlike showOkCancelDialog, afterOkClick runs before dismiss, so the action still sees
        // the dialog showing. The null check on dialog always passes, because dialog is a final
        // local assigned above.
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52933);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52933);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // No show() call here; the caller decides when to show the returned dialog.
        applyDialogLayout(dialog);
        BlockTracer2.end(53608);
        return dialog;
    }

    /**
     * @param context
     * @param title 标题
     * @param message
     * @param okButtonName
     * @param afterOkClick
     * @return
     */
    public static final Dialog createRoundedConfirmDialog(final Context context, String title,
                                                            String message, String okButtonName,
                                                            final Runnable afterOkClick,
                                                            final Runnable afterDismiss,
                                                            boolean cancelable) {
        // Full builder behind the two shorter overloads: confirm_dialog with a primary-styled ok
        // button, a close icon, a caller-chosen cancelable flag and an afterDismiss hook.
        BlockTracer2.start(53615);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.confirm_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        // Unlike createConfirmDialog, a custom label does not change cancelability; that comes
        // from the cancelable argument further down.
        if (!StringUtils.isNullOrBlank(okButtonName)) {
            TextView okTextView = (TextView) dialog.findViewById(R.id.dialog_ok);
            okTextView.setText(okButtonName);
        }
        // The ok background is set directly here, because applyDialogLayout's button styling also
        // requires a dialog_cancel view to be present.
        View okBtn = dialog.findViewById(R.id.dialog_ok);
        okBtn.setBackground(AppStyleBackground.Factory.primaryStyle(24f));
        // On ok, afterOkClick runs first, then dismiss() triggers the dismiss listener, so
        // afterDismiss always follows afterOkClick.
        ReplaceMethodProcessor.onClick(okBtn, new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53496);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53496);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The close icon dismisses without calling afterOkClick. afterDismiss still runs through
        // the dismiss listener, so it sees every close: ok, close icon, and the back key when
        // cancelable.
        View close = dialog.findViewById(R.id.ic_close);

        ReplaceMethodProcessor.onClick(close, v -> dismissDialogOnClick(dialog, v));

        dialog.setCancelable(cancelable);

        // A Dialog holds a single dismiss listener, so a caller that later calls
        // setOnDismissListener on the returned dialog replaces afterDismiss.
        dialog.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                BlockTracer2.start(52695);
                if (afterDismiss != null) {
                    afterDismiss.run();
                }
                BlockTracer2.end(52695);
            }
        });

        applyDialogLayout(dialog);

        BlockTracer2.end(53615);
        return dialog;
    }

    /**
     * Defaults to cancelable true and no afterDismiss, by way of the six-argument overload.
     */
    public static final Dialog createRoundedConfirmDialog(Context context, String title, String message,
                                                          String okButtonName, Runnable afterOkClick) {
        BlockTracer2.start(53613);
        Dialog dialog = createRoundedConfirmDialog(context, title, message, okButtonName, afterOkClick, true);
        BlockTracer2.end(53613);
        return dialog;
    }

    /**
     * Passes a null afterDismiss, so the full builder's dismiss listener runs but does nothing.
     */
    public static final Dialog createRoundedConfirmDialog(Context context, String title, String message,
                                                          String okButtonName, Runnable afterOkClick,
                                                          boolean cancelable) {
        BlockTracer2.start(53614);
        Dialog dialog = createRoundedConfirmDialog(context, title, message, okButtonName, afterOkClick, null,
                cancelable);
        BlockTracer2.end(53614);
        return dialog;
    }

    public static Dialog showActivityConfirmDialog(final AppCompatActivity activity, String title, String message,
                                                   final Runnable afterOkClick) {
        // Despite the "show" prefix, this returns the dialog unshown. checkBaseActivity is called
        // on the activity before anything is built. The ok label always comes from the layout, and
        // the dialog keeps the default cancelable state.
        BlockTracer2.start(53607);
        ActivityWindowUtilsKt.checkBaseActivity(activity);
        final Dialog dialog = new Dialog(activity, R.style.CommonDialog);
        dialog.setContentView(R.layout.confirm_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52667);
                long clickStart = SystemClock.elapsedRealtime();
                // Dismissal goes through a DialogController built from the activity and the dialog
                // instead of dialog.dismiss(), and it happens before afterOkClick runs.
                new DialogController(activity, dialog).dismiss();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52667);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyDialogLayout(dialog);
        BlockTracer2.end(53607);
        return dialog;
    }

    /**
     * 创建一个有倒计时的dialog
     * @param context
     * @param title
     * @param buttonName
     * @param afterOkClick
     * @param afterDismiss
     * @param cancelable
     * @return
     */
    public static final Dialog createCountdownDialog(final Context context, String title, String buttonName, final Runnable afterOkClick
                    , final Runnable afterDismiss, boolean cancelable) {
        // Builds a dialog from countdown_dialog with a title and one button and no message text.
        // This method starts no timer.
        BlockTracer2.start(53617);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.countdown_dialog);
        if(!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (!StringUtils.isNullOrBlank(buttonName)) {
            TextView okTextView = (TextView) dialog.findViewById(R.id.dialog_ok);
            okTextView.setText(buttonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52703);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52703);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // cancelable is applied after the click wiring. As in the rounded confirm dialog,
        // afterDismiss runs on every dismissal, including right after afterOkClick on an ok click.
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                BlockTracer2.start(52709);
                if (afterDismiss != null) {
                    afterDismiss.run();
                }
                BlockTracer2.end(52709);
            }
        });
        applyDialogLayout(dialog);
        BlockTracer2.end(53617);
        return dialog;
    }

    /**
     * Passes a null afterDismiss, so the dismiss listener is a no-op.
     */
    public static final Dialog createCountdownDialog(Context context, String title, String buttonName,
                                                     Runnable afterOkClick, boolean cancelable) {
        BlockTracer2.start(53616);
        Dialog dialog = createCountdownDialog(context, title, buttonName, afterOkClick, null, cancelable);
        BlockTracer2.end(53616);
        return dialog;
    }

    /**
     * 创建更新dialog
     * @param context
     * @param title
     * @param messageTitle
     * @param messageContent
     * @param negativeButtonName
     * @param afterCancelClick
     * @param positiveButtonName
     * @param afterUpdateClick
     * @return
     */
    public static final Dialog createUpdateVersionDialog(final Context context, String title,
                                                         String messageTitle, String messageContent,
                                                         String negativeButtonName, final Runnable afterCancelClick,
                                                         String positiveButtonName, final Runnable afterUpdateClick) {
        // Two-button dialog from update_version_dialog_view with a separate message title and
        // body; null or empty texts keep the layout's defaults. Unlike most builders here, it does
        // not call applyDialogLayout, so gravity, width and button backgrounds come from the theme
        // and layout. It also keeps Dialog's default cancelable state.
        BlockTracer2.start(53637);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.update_version_dialog_view);
        if(!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (!StringUtils.isNullOrEmpty(messageTitle)) {
            TextView messageTitleTextView = (TextView) dialog.findViewById(R.id.dialog_message_title);
            messageTitleTextView.setText(messageTitle);
        }
        if (!StringUtils.isNullOrEmpty(messageContent)) {
            TextView messageContentTextView = (TextView) dialog.findViewById(R.id.dialog_message_content);
            messageContentTextView.setText(messageContent);
        }
        if (!StringUtils.isNullOrEmpty(positiveButtonName)) {
            TextView okButton = (TextView) dialog.findViewById(R.id.dialog_ok);
            okButton.setText(positiveButtonName);
        }
        // Each button runs its own runnable before dismissing; a null runnable only dismisses.
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53330);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterUpdateClick != null) {
                    afterUpdateClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53330);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!StringUtils.isNullOrEmpty(negativeButtonName)) {
            TextView cancelButton = (TextView) dialog.findViewById(R.id.dialog_cancel);
            cancelButton.setText(negativeButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53363);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterCancelClick != null) {
                    afterCancelClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53363);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        BlockTracer2.end(53637);
        return dialog;
    }

    /**
     * @category 创建一个有ok点击事件的dialog
     * @param context
     * @param title
     * @param message
     * @param afterOkClick
     * @return
     */
    public static final Dialog createDialogWithClickListener(final Context context, String title,
                                                               String message,
                                                               final OnClickListener afterOkClick) {
        // Two-button dialog in which ok forwards to a View.OnClickListener instead of a Runnable
        // and cancel only dismisses. Both button labels always come from the layout.
        BlockTracer2.start(53624);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.common_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52993);
                long clickStart = SystemClock.elapsedRealtime();
                // The listener receives v, the ok button view, not the dialog. The dialog is
                // dismissed after the listener returns.
                if (afterOkClick != null) {
                    afterOkClick.onClick(v);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52993);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53006);
                long clickStart = SystemClock.elapsedRealtime();
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53006);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyDialogLayout(dialog);
        BlockTracer2.end(53624);
        return dialog;

    }

    /**
     * @category 创建一个 dialog 内部包含两个button的dialog
     * @param message
     * @param okListener
     * @param cancelListener
     * @param cancelAble
     * @return
     */
    public static final Dialog createCommonDialogWithListeners(final Context context,
                                                               String title,
                                                               String message,
                                                               String okButtonName,
                                                               final OnCommonDialogClickListener okListener,
                                                               String cancelButtonName,
                                                               final OnCommonDialogClickListener cancelListener,
                                                               boolean cancelAble) {
        // Neither button handler dismisses the dialog. Each listener receives the dialog and must
        // dismiss it if the dialog should close.
        BlockTracer2.start(53623);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.common_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        // The cancel label, and below it cancelListener, are bound to the dialog_ok view, which
        // applyDialogLayout gives the primary background.
        if (!StringUtils.isNullOrEmpty(cancelButtonName)) {
            TextView cancelButton = (TextView) dialog.findViewById(R.id.dialog_ok);
            cancelButton.setText(cancelButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52870);
                long clickStart = SystemClock.elapsedRealtime();
                if (cancelListener != null) {
                    // The tag argument is always the empty string here.
                    cancelListener.onClick(dialog, "");
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52870);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // The ok label and okListener are bound to the dialog_cancel view, which gets the
        // secondary background.
        if (!StringUtils.isNullOrEmpty(okButtonName)) {
            TextView okButton = (TextView) dialog.findViewById(R.id.dialog_cancel);
            okButton.setText(okButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52964);
                long clickStart = SystemClock.elapsedRealtime();
                if (okListener != null) {
                    okListener.onClick(dialog, "");
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52964);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // With cancelAble true, the back key closes the dialog without calling either listener.
        dialog.setCancelable(cancelAble);
        applyDialogLayout(dialog);
        BlockTracer2.end(53623);
        return dialog;
    }

    /**
     * 创建一个普通的dialog
     * @param context
     * @param title
     * @param message
     * @param okButtonName
     * @param afterOkClick
     * @return
     */
    public static final Dialog createCommonDialog(final Context context, String title,
            String message, String okButtonName, final Runnable afterOkClick) {
        // Two-button dialog from common_dialog: ok runs afterOkClick and then dismisses, and
        // cancel only dismisses. Only the ok label can be customized; a null or blank name keeps
        // the layout's label.
        BlockTracer2.start(53611);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.common_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        if (!StringUtils.isNullOrBlank(okButtonName)) {
            TextView okButton = (TextView) dialog.findViewById(R.id.dialog_ok);
            okButton.setText(okButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53395);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53395);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53406);
                long clickStart = SystemClock.elapsedRealtime();
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53406);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyDialogLayout(dialog);
        BlockTracer2.end(53611);
        return dialog;
    }

    /**
     * Passes a null button name, so the ok button keeps the layout's label.
     */
    public static final Dialog createCommonDialog(Context context, String title, String message,
                                                  Runnable afterOkClick) {
        BlockTracer2.start(53618);
        Dialog dialog = createCommonDialog(context, title, message, null, afterOkClick);
        BlockTracer2.end(53618);
        return dialog;
    }

    /**
     * 创建一个 dialog  点击确定执行一个runnable，点击取消找执行另一个runnable，没有点击移动执行第三个runnble
     * @param context
     * @param title
     * @param message
     * @param cancelButtonName
     * @param afterCancelClick
     * @param okButtonName
     * @param afterOkClick
     * @param afterDismiss
     * @return
     */
    public static final Dialog createDialogWithTwoRunnables(final Context context, String title,
            String message, String cancelButtonName, final Runnable afterCancelClick,
            String okButtonName, final Runnable afterOkClick, final Runnable afterDismiss) {

        // Two-button dialog that is always cancelable, with each button running its runnable
        // before dismissing.
        BlockTracer2.start(53622);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.common_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        if (!StringUtils.isNullOrEmpty(okButtonName)) {
            TextView okButton = (TextView) dialog.findViewById(R.id.dialog_ok);
            okButton.setText(okButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52785);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52785);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!StringUtils.isNullOrEmpty(cancelButtonName)) {
            TextView cancelButton = (TextView) dialog.findViewById(R.id.dialog_cancel);
            cancelButton.setText(cancelButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52797);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterCancelClick != null) {
                    afterCancelClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52797);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setCancelable(true);
        // afterDismiss is registered as an OnCancelListener, so it runs on the back key or a
        // cancel() call, not after either button click, because those call dismiss(). After the
        // runnable, the interface is dismissed.
        dialog.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                BlockTracer2.start(52836);
                if (afterDismiss != null) {
                    afterDismiss.run();
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                BlockTracer2.end(52836);
            }
        });
        applyDialogLayout(dialog);
        BlockTracer2.end(53622);
        return dialog;
    }

    /**
     * 创建一个普通的dialog containing is similar to createDialogWithTwoRunnables but you can input the click of custom buttonn
     * @param context
     * @param title
     * @param message
     * @param cancelButtonName
     * @param afterCancelClick
     * @param okButtonName
     * @param afterOkClick
     * @param afterDismiss
     * @return
     */
    public static final Dialog createCommonDialogWithOptions(final Context context, String title,
            String message, String cancelButtonName, final Runnable afterCancelClick,
            String okButtonName, final Runnable afterOkClick, final Runnable afterDismiss , boolean cancelable) {
        // Options builder: unlike createDialogWithTwoRunnables, it takes cancelable from the
        // caller and runs afterDismiss from a dismiss listener, so afterDismiss also runs after
        // either button click.
        BlockTracer2.start(53621);
        final Dialog dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(R.layout.common_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }else{
            // An empty title hides the title view entirely, whereas most builders here keep the
            // layout's default title text.
            dialog.findViewById(R.id.dialog_title).setVisibility(View.GONE);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        if (!StringUtils.isNullOrEmpty(okButtonName)) {
            TextView okButton = (TextView) dialog.findViewById(R.id.dialog_ok);
            okButton.setText(okButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52729);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52729);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!StringUtils.isNullOrEmpty(cancelButtonName)) {
            TextView cancelButton = (TextView) dialog.findViewById(R.id.dialog_cancel);
            cancelButton.setText(cancelButtonName);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(52769);
                long clickStart = SystemClock.elapsedRealtime();
                if (afterCancelClick != null) {
                    afterCancelClick.run();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(52769);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setCancelable(cancelable);
        // For a button click, the button's runnable runs first and afterDismiss follows once
        // dismiss() fires this listener.
        dialog.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                BlockTracer2.start(52782);
                if (afterDismiss != null) {
                    afterDismiss.run();
                }
                BlockTracer2.end(52782);
            }

        });
        applyDialogLayout(dialog);
        BlockTracer2.end(53621);
        return dialog;
    }

    /**
     * Seven-argument overload: cancelable true and no afterDismiss, by way of the eight-argument
     * overload.
     */
    public static final Dialog createCommonDialogWithOptions(Context context, String title, String message,
            String cancelButtonName, Runnable afterCancelClick, String okButtonName, Runnable afterOkClick) {
        BlockTracer2.start(53619);
        Dialog dialog = createCommonDialogWithOptions(context, title, message, cancelButtonName, afterCancelClick,
                okButtonName, afterOkClick, true);
        BlockTracer2.end(53619);
        return dialog;
    }

    /**
     * Passes a null afterDismiss, so the dismiss listener does nothing.
     */
    public static final Dialog createCommonDialogWithOptions(Context context, String title, String message,
            String cancelButtonName, Runnable afterCancelClick, String okButtonName, Runnable afterOkClick,
            boolean cancelable) {
        BlockTracer2.start(53620);
        Dialog dialog = createCommonDialogWithOptions(context, title, message, cancelButtonName, afterCancelClick,
                okButtonName, afterOkClick, null, cancelable);
        BlockTracer2.end(53620);
        return dialog;
    }

    public static final Dialog createActivityDialog(final BaseActivity activity,
                                                    String title, String message,
                                                    final Runnable afterOkClick) {
        // Like createCommonDialog but takes a BaseActivity, and both buttons close through
        // DialogController. Button labels stay as the layout defines them.
        BlockTracer2.start(53610);
        final Dialog dialog = new Dialog(activity, R.style.CommonDialog);
        dialog.setContentView(R.layout.common_dialog);
        if (!StringUtils.isNullOrEmpty(title)) {
            TextView titleTextView = (TextView) dialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        if (StringUtils.isNullOrBlank(message)) {
            dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);
            textView.setText(message);
        }
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53240);
                long clickStart = SystemClock.elapsedRealtime();
                // Dismissal through the controller comes before afterOkClick, the same order as
                // showActivityConfirmDialog.
                new DialogController(activity, dialog).dismiss();
                if (afterOkClick != null) {
                    afterOkClick.run();
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53240);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ReplaceMethodProcessor.onClick(dialog.findViewById(R.id.dialog_cancel), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53382);
                long clickStart = SystemClock.elapsedRealtime();
                // Cancel only closes the dialog through the controller; there is no cancel
                // callback.
                new DialogController(activity, dialog).dismiss();
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53382);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyDialogLayout(dialog);
        BlockTracer2.end(53610);
        return dialog;
    }

    public static final Dialog createMessageDialog(final Context context, String title,
                                                   String message) {
        // A confirm dialog with no custom label and no action: ok only dismisses, and because no
        // label is passed, the dialog stays cancelable.
        BlockTracer2.start(53609);
        Dialog dialog = createConfirmDialog(context, title, message, null, null);
        BlockTracer2.end(53609);
        return dialog;
    }

    private static int dpToPx(Context context, float dp) {
        BlockTracer2.start(53640);
        // Multiplies by the display density and adds 0.5 before the int cast, which rounds
        // positive values to the nearest pixel. For example, 10dp at density 1.5 gives 15.0 + 0.5,
        // cast to 15; 3dp at 1.5 gives 4.5 + 0.5, cast to 5.
        int px = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        BlockTracer2.end(53640);
        return px;
    }

    private static void applyDialogLayout(Dialog dialog) {
        BlockTracer2.start(53638);
        // getWindow() is used without a null check; a Dialog created with a context, as in every
        // builder here, has a window.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // getDimension returns a float pixel value that the cast truncates, so 300.75 becomes 300.
        params.width = (int) dialog.getContext().getResources().getDimension(R.dimen.dialog_layout_width);
        dialogWindow.setAttributes(params);

        // Button styling looks the buttons up in the content view, so this must run after
        // setContentView.
        setButtonBackgrounds(dialog);
        BlockTracer2.end(53638);
    }

    private static void setDialogWidth(Dialog dialog, int width) {
        BlockTracer2.start(53639);
        // Same centering as applyDialogLayout, but with a caller-given pixel width and no button
        // styling.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        params.width = width;
        dialogWindow.setAttributes(params);
        BlockTracer2.end(53639);
    }

    /**
     * 创建单选dialog
     * @param context
     * @param title
     * @param contents
     * @param checked
     * @param listener
     * @return
     */
    public static final Dialog createSingleChoiceDialog(Context context, String title, String[] contents, int checked,
            DialogInterface.OnClickListener listener) {
        // Chain: createChoiceDialogWithCancel, then createChoiceDialogFull with no message, then
        // createChoiceDialogFullCancelable with the cancel footer, ending in showListDialog with
        // no disabled rows. checked marks one row.
        BlockTracer2.start(53629);
        Dialog dialog = createChoiceDialogWithCancel(context, title, contents, checked, listener, null);
        BlockTracer2.end(53629);
        return dialog;
    }

    /**
     * 创建单选dialog
     * @param context
     * @param title
     * @param contents
     * @param checked
     * @param listener
     * @param cancelListener
     * @return
     */
    public static final Dialog createChoiceDialogWithCancel(Context context, String title,
            String[] contents, int checked, DialogInterface.OnClickListener listener,
            OnCancelListener cancelListener) {
        BlockTracer2.start(53630);
        // Adds a null message, which showListDialog hides, and delegates.
        Dialog dialog = createChoiceDialogFull(context, title, null, contents, checked, listener,
                cancelListener);
        BlockTracer2.end(53630);
        return dialog;
    }

    /**
     * 创建单选dialog
     * @param context
     * @param title
     * @param contents
     * @param listener
     * @return
     */
    public static final Dialog createChoiceDialog(Context context, String title,
            String[] contents, DialogInterface.OnClickListener listener) {
        BlockTracer2.start(53627);
        // Uses checked -1, so no row shows a check mark.
        Dialog dialog = createChoiceDialogWithCancel(context, title, contents, -1, listener, null);
        BlockTracer2.end(53627);
        return dialog;
    }

    /**
     * 创建单选dialog
     * @param context
     * @param title
     * @param contents
     * @param checkedItems
     * @param listener
     * @return
     */
    public static final Dialog createMultiChoiceDialog(Context context, String title,
            String[] contents, int[] checkedItems, DialogInterface.OnClickListener listener) {
        BlockTracer2.start(53628);
        // Despite the name, this builds the single-list dialog: checkedItems is passed as
        // showListDialog's disableItems, so those rows are drawn gray and a tap on them only
        // closes the dialog. No row is check-marked (-1), and the cancel footer is added.
        Dialog dialog = showListDialog(context, title, null, contents, checkedItems, true, -1, listener,
                null);
        BlockTracer2.end(53628);
        return dialog;
    }

    /**
     * 创建单选dialog
     * @param context
     * @param title
     * @param contentStringRes
     * @param listener
     * @return
     */
    public static final Dialog createArrayDialog(Context context, String title, int contentStringRes,
                                                 DialogInterface.OnClickListener listener) {
        BlockTracer2.start(53636);
        // Loads the string array resource and shows it as an unchecked list; getStringArray throws
        // Resources.NotFoundException for an unknown id.
        Dialog dialog = createChoiceDialog(context, title, context.getResources().getStringArray(contentStringRes),
                listener);
        BlockTracer2.end(53636);
        return dialog;
    }

    /**
     * 创建带有取消和message的dialog
     * @param context
     * @param title
     * @param message
     * @param contents
     * @param checked
     * @param listener
     * @param cancelListener
     * @return
     */
    public static final Dialog createChoiceDialogFull(Context context, String title,
            String message, String[] contents, int checked, DialogInterface.OnClickListener listener,
            OnCancelListener cancelListener) {
        BlockTracer2.start(53631);
        // Fixes cancelable to true, which adds the cancel footer row.
        Dialog dialog = createChoiceDialogFullCancelable(context, title, message, contents, true, checked,
                listener, cancelListener);
        BlockTracer2.end(53631);
        return dialog;
    }

    /**
     * 创建单选dialog
     * @param context
     * @param title
     * @param message
     * @param contents
     * @param cancelable
     * @param checked
     * @param listener
     * @param cancelListener
     * @return
     */
    public static final Dialog createChoiceDialogFullCancelable(Context context, String title,
            String message, String[] contents, boolean cancelable, int checked,
            DialogInterface.OnClickListener listener, OnCancelListener cancelListener) {
        BlockTracer2.start(53632);
        // Passes null disableItems, so every row is clickable.
        Dialog dialog = showListDialog(context, title, message, contents, null, cancelable, checked,
                listener, cancelListener);
        BlockTracer2.end(53632);
        return dialog;
    }

    /**
     * 创建列表dialog
     * @param context
     * @param title
     * @param message
     * @param contents
     * @param disableItems
     * @param cancelable
     * @param checked
     * @param listener
     * @param cancelListener
     * @return
     */
    public static final Dialog showListDialog(Context context, final String title,
            String message, final String[] contents, final int[] disableItems,
            boolean cancelable, final int checked, final DialogInterface.OnClickListener listener,
            final OnCancelListener cancelListener) {
        // Returns the list dialog unshown despite the name. cancelable only decides whether a
        // cancel footer row is added; setCancelable is never called, so the back key still cancels
        // and reaches cancelListener.
        BlockTracer2.start(53633);
        final Dialog listDialog;
        // Without a title, the no-title style is used, the window title feature is dropped and the
        // title view is hidden. message is ignored in this case, since it is read only in the
        // titled branch. The platform requires requestWindowFeature to come before setContentView.
        if (StringUtils.isNullOrEmpty(title)) {
            // 无title
            listDialog = new Dialog(context, R.style.CommonDialogNoTitle);
            listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            listDialog.setContentView(R.layout.common_list_dialog);

            listDialog.findViewById(R.id.dialog_title).setVisibility(View.GONE);

        } else {
            listDialog = new Dialog(context, R.style.CommonDialog);
            listDialog.setContentView(R.layout.common_list_dialog);
            
            TextView titleTextView = (TextView) listDialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);

            // A null or blank message hides the message view; otherwise it is made visible and
            // filled.
            if (StringUtils.isNullOrBlank(message)) {
                // 无message
                listDialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
            } else {
                listDialog.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);

                TextView textView = (TextView) listDialog.findViewById(R.id.dialog_message);
                textView.setText(message);
            }
        }
        // The dialog sits at the bottom, lifted by a verticalMargin of 0.025 of the container
        // height, about 48px on a 1920px-tall screen.
        if (listDialog.getWindow() != null) {
            listDialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = listDialog.getWindow().getAttributes();
            params.verticalMargin = 0.025f;
            listDialog.getWindow().setAttributes(params);
        }
        ListView listView = (ListView) listDialog.findViewById(R.id.dialog_list);
        listView.setFooterDividersEnabled(false);
        // The footer is inflated against listView without attaching it, so it gets list layout
        // params. It becomes the row after the last item, at position contents.length, and is
        // added as selectable.
        if (cancelable) {
            View footerView = LayoutInflater.from(context).inflate(R.layout.dialog_list_footer_view, listView, false);
            listView.addFooterView(footerView, null, true);
            // The footer click dismisses and then calls cancelListener directly, since dismiss()
            // does not fire the dialog's own cancel listener; cancelListener therefore runs once
            // per footer tap.
            ReplaceMethodProcessor.onClick(footerView, new OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BlockTracer2.start(53068);
                    long clickStart = SystemClock.elapsedRealtime();
                    listDialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel(listDialog);
                    }
                    ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                    BlockTracer2.end(53068);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // ArrayAdapter subclass that fills the row layout itself so it can show the check mark and
        // gray out disabled rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.common_list_dialog_item, R.id.common_list_dialog_item, contents) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                BlockTracer2.start(53101);
                // Padding is set only when a row is inflated; recycled rows keep the padding from
                // their first bind.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.common_list_dialog_item, parent, false);
                    convertView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_left),0,
                                    context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_right),0);
                }

                TextView text = (TextView) convertView
                        .findViewById(R.id.common_list_dialog_item);
                text.setText(getItem(position));

                // The check mark shows only at position checked. A negative checked hides it on
                // every row, and a value past the last item marks none.
                if (checked >= 0 && position == checked) {
                    convertView.findViewById(R.id.common_list_dialog_item_checkbox)
                            .setVisibility(View.VISIBLE);
                } else {
                    convertView.findViewById(R.id.common_list_dialog_item_checkbox).setVisibility(
                            View.GONE);
                }
                // Text is reset to white on every bind because a recycled row may still carry the
                // gray of a disabled position.
                text.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.white));
                // Every disabled index is compared with the position, so duplicates or
                // out-of-range values in disableItems are simply never matched twice or at all.
                if (disableItems != null) {
                    for (int i = 0; i < disableItems.length; i++) {
                        if (position == disableItems[i]) {
                            text.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_66625b));
                        }
                    }
                }
                BlockTracer2.end(53101);
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BlockTracer2.start(53107);
                // The dialog is dismissed first for any tapped row, including a disabled one.
                listDialog.dismiss();
                // The bounds check lets only item rows reach the listener. For example, with three
                // items the footer sits at position 3 and fails position < contents.length.
                if (listener != null && position >= 0 && position < contents.length) {
                    if (disableItems != null) {
                        for (int i = 0; i < disableItems.length; i++) {
                            // A disabled row ends the trace and tracks the tap before returning,
                            // keeping each start paired with exactly one end.
                            if (position == disableItems[i]) {
                                // 点击无用
                                BlockTracer2.end(53107);
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                return;
                            }
                        }
                    }
                    // The listener gets the list dialog and the tapped position as which.
                    listener.onClick(listDialog, position);
                }
                BlockTracer2.end(53107);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Covers the back key and cancel() calls; the footer path calls cancelListener itself.
        listDialog.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                BlockTracer2.start(53151);
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
                BlockTracer2.end(53151);
            }
        });
        BlockTracer2.end(53633);
        return listDialog;
    }

    /**
     * 创建多选列表dialog
     * 
     * @param context
     * @param title
     * @param contents
     * @param checked
     * @param listener
     * @return
     */
    public static final Dialog showMultiselectDialog(final Context context, String title,
            final String[] contents, final int[] checked, final OnMultiselectClickListener listener,
            final OnCancelListener cancelListener) {
        BlockTracer2.start(53634);
        // Converts the selected-index array into a boolean mask: with four contents and checked
        // {0, 2}, the mask is [true, false, true, false]. checked must be non-null and each index
        // must lie in 0..contents.length-1, or an ArrayIndexOutOfBoundsException is thrown; a
        // repeated index just sets the same slot again.
        boolean[] checkendChecked = new boolean[contents.length];
        final int checkedLen = checked.length;
        for (int i = 0; i < checkedLen; i++) {
            checkendChecked[checked[i]] = true;
      }

        // The mask is a new array, so the caller's checked array is never modified.
        Dialog dialog = showMultiselectDialogChecked(context, title, contents, checkendChecked, listener,
                cancelListener);
        BlockTracer2.end(53634);
        return dialog;
    }

    /**
     * 创建多选列表dialog
     * @param context
     * @param title
     * @param content
     * @param checked
     * @param listener
     * @param cancelListener
     * @return
     */
    public static final Dialog showMultiselectDialogChecked(final Context context, String title,
            final String[] content, boolean[] checked, final OnMultiselectClickListener listener,
            final OnCancelListener cancelListener) {

        BlockTracer2.start(53635);
        // A mask shorter than content is padded with false into a new array: a mask of length 2
        // for four items becomes [m0, m1, false, false]. A mask already long enough is the
        // caller's own array and is toggled in place by row taps.
        if (checked.length < content.length) {
            boolean[] newChecked = new boolean[content.length];
            System.arraycopy(checked, 0, newChecked, 0, checked.length);
            checked = newChecked;
        }

        // Final alias so the adapter, row taps and the ok handler all read and write the same
        // mask.
        final boolean[] checkendChecked = checked;

        final Dialog listDialog;
        // The no-title branch also hides common_dialog_title_line, which the single-list dialog
        // does not have to handle.
        if (StringUtils.isNullOrEmpty(title)) {
            // 无title
            listDialog = new Dialog(context, R.style.CommonDialogNoTitle);
            listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            listDialog.setContentView(R.layout.common_multiselect_list_dialog);

            listDialog.findViewById(R.id.dialog_title).setVisibility(View.GONE);
            listDialog.findViewById(R.id.common_dialog_title_line).setVisibility(View.GONE);
        } else {
            listDialog = new Dialog(context, R.style.CommonDialog);
            listDialog.setContentView(R.layout.common_multiselect_list_dialog);

            TextView titleTextView = (TextView) listDialog.findViewById(R.id.dialog_title);
            titleTextView.setText(title);
        }
        ListView listView = (ListView) listDialog.findViewById(R.id.dialog_list);
        listView.setFooterDividersEnabled(false);
        // The footer holding cancel and ok is always added, inflated with no parent, so its
        // buttons are looked up on footerView rather than on the dialog.
        View footerView = LayoutInflater.from(context).inflate(
                R.layout.dialog_multiseleter_list_footer_view, null);
        listView.addFooterView(footerView, null, true);

        final BaseAdapter adapter = new ArrayAdapter<String>(context,
                R.layout.common_list_dialog_item, R.id.common_list_dialog_item, content) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                BlockTracer2.start(53155);
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.common_list_dialog_item, parent, false);
                    convertView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_left),0,
                            context.getResources().getDimensionPixelOffset(R.dimen.dialog_layout_right),0);
                }
                TextView text = (TextView) convertView
                        .findViewById(R.id.common_list_dialog_item);
                text.setText(getItem(position));
                TextView checkBox = (TextView) convertView
                        .findViewById(R.id.common_list_dialog_item_checkbox);
                // The check box text and color come from the mask at bind time, so a toggle shows
                // only after the adapter is notified.
                if (checkendChecked[position]) {
                    checkBox.setText(StringUtilsKt.getLocalizedString(R.string.ic_s_finish));
                    checkBox.setTextColor(context.getResources().getColor(R.color.color_fe5353));
                } else {
                    checkBox.setText(StringUtilsKt.getLocalizedString(R.string.ic_unselected_check_box));
                    checkBox.setTextColor(context.getResources().getColor(R.color.color_66625b));
                }
                BlockTracer2.end(53155);
                return convertView;
            }
        };
        listView.setAdapter(adapter);

        // Cancel dismisses and calls cancelListener directly; selections made so far stay in the
        // mask and are not reported.
        ReplaceMethodProcessor.onClick(footerView.findViewById(R.id.dialog_cancel), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53217);
                long clickStart = SystemClock.elapsedRealtime();
                listDialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel(listDialog);
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53217);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ReplaceMethodProcessor.onClick(footerView.findViewById(R.id.dialog_ok), new OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.start(53258);
                long clickStart = SystemClock.elapsedRealtime();
                listDialog.dismiss();
                if (listener != null) {
                    // Two passes turn the mask into ascending indices: count the true slots, size
                    // the array, then fill it. A mask of [true, false, true] gives count 2 and {0,
                    // 2}; no selection gives an empty array.
                    int count = 0;
                    for (boolean c : checkendChecked) {
                        if (c) {
                            count++;
                        }
                    }

                    int[] stat = new int[count];
                    int i = 0;
                    int v_i = 0;
                    for (i = 0; i < checkendChecked.length; i++) {
                        if (checkendChecked[i]) {
                            stat[v_i++] = i;
                        }
                    }
                    listener.onClick(listDialog, stat);
                }
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - clickStart, 0);
                BlockTracer2.end(53258);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BlockTracer2.start(53272);
                // The range check keeps the footer's position out of the mask, and
                // notifyDataSetChanged rebinds the rows so the toggled box is redrawn. The dialog
                // stays open on row taps.
                if (position >= 0 && position < checkendChecked.length) {
                    checkendChecked[position] = !checkendChecked[position];
                    adapter.notifyDataSetChanged();
                }
                BlockTracer2.end(53272);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The back key or a cancel() call reports to cancelListener the same way as the footer
        // cancel button.
        listDialog.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

                BlockTracer2.start(53295);
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
                BlockTracer2.end(53295);
            }
        });

        BlockTracer2.end(53635);
        return listDialog;
    }

    /**
     * 点击Button，弹窗消失
     *
     * @param dialog
     * @param view
     */
    @SensorsDataInstrumented
    private static void dismissDialogOnClick(Dialog dialog, View view) {
        // Called by the rounded confirm dialog's close icon. dismiss() fires that dialog's dismiss
        // listener, so afterDismiss still runs.
        BlockTracer2.start(53642);
        dialog.dismiss();
        BlockTracer2.end(53642);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

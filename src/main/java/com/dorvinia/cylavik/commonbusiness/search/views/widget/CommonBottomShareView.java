/*
 * Bottom share panel that shows share targets in a four-column grid and hands a tapped target to
 * WhatsApp, Facebook, Line or the clipboard. Construction inflates the layout, binds the grid,
 * builds the items from the host's global share config and attaches this view as the adapter's
 * click listener. A tap goes through onItemClick, which checks that the target app is installed
 * and launches the share. It then asks the optional OnShareListener to hide its popup and sends an
 * analytics event recording the target and, when set through setShareType, the source. Facebook
 * sharing needs an Activity context and uses the CallbackManager only if one was set before the
 * tap.
 */
package com.dorvinia.cylavik.commonbusiness.search.views.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.share.IShareGlobalConfig;
import com.dorvinia.cylavik.common.base.views.widget.ControlMoreGridView;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.search.models.model.BottomShareItem;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import sharemodel.ShareItem;
import share.adapter.ShareItemAdapter;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.process.AppPackageUtils;

public class CommonBottomShareView extends LinearLayout implements BottomShareItem.OnItemClickListener {

    /**
     * Bound by ButterKnife in initView and null until then, so setShareItems must not run before
     * binding.
     */
    @BindView(R.id.bottom_share_grid_view)
    ControlMoreGridView mGridView;


    private final Context context;
    private ShareItemAdapter adapter;
    /**
     * Filled during construction by initShareItems, which appends, so another call would add four
     * duplicate items.
     */
    private final List<ShareItem> shareItems = new ArrayList<>();

    /**
     * Written as the "source" field of the share event when passed to setShareType, and also
     * reused as click-tracking codes (4 for WhatsApp, 1 for Line, 2 for Facebook).
     */
    public static final int SHARE_SOURCE_ONE = 1;
    public static final int SHARE_SOURCE_TWO = 2;
    public static final int SHARE_SOURCE_FOUR = 4;

    /**
     * Defaults to 0, in which case the share event carries no "source" field.
     */
    private int shareType;

    /**
     * Null unless setCallbackManager is called first, and then the Facebook dialog registers its
     * callback through it.
     */
    private CallbackManager callbackManager;

    public CommonBottomShareView(@NonNull Context context) {
        this(context, null);
    }

    public CommonBottomShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBottomShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    // Types without a package to check count as installed
    private boolean isAppInstalled(int type) {
        String packageName = "";
        // WhatsApp (code 4) and Line (code 1) are tracked here, before the install check, so those
        // taps are tracked even when the app is missing; Facebook and copy link are tracked later
        // in onItemClick, and only after the check passes.
        if (type == 0) {
            trackShareClick(SHARE_SOURCE_FOUR);
            packageName = "com.whatsapp";
        } else if (type == 2) {
            trackShareClick(SHARE_SOURCE_ONE);
            packageName = "jp.naver.line.android";
        }
        // Any type other than 0 or 2 keeps the empty name and returns true without querying the
        // package manager.
        return StringUtils.isEmpty(packageName) || AppPackageUtils.isPackageInstalled(getContext(), packageName);
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // The layout must be inflated into this view before ButterKnife can find mGridView.
        LinearLayout.inflate(getContext(), R.layout.view_common_bottom_share, this);
        ButterKnife.bind(this);
        initShareItems();
        // The items must exist and the grid must be bound before this call creates the adapter,
        // and the listener can only be attached after it.
        setShareItems(shareItems);
        adapter.setOnItemClickListener(this);
    }

    private void shareByCopyLink(ShareItem item) {
        copyToClipboard(item);
    }

    private void shareToFacebook(ShareItem item) {
        ShareLinkContent facebookShareContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(item.url))
                .setQuote(item.content)
                .build();

        // ShareDialog needs an Activity; with any other Context nothing is shown and only a log
        // line is written.
        if (context instanceof Activity) {
            ShareDialog shareDialog = new ShareDialog((Activity) context);
            if (null != callbackManager) {
                // The callback methods are empty, so a share result has no effect here.
                shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });
            }
            shareDialog.show(facebookShareContent);
        } else {
            Logz.tag("BottomShare").i("传进来的Context不是Activity的");
        }
    }

    private void shareToLine(ShareItem item) {
        try {
            // Text and URL are joined by a newline and form-encoded, so content "Hi there" becomes
            // "Hi+there%0A" followed by the encoded URL.
            Uri uri =
                    Uri.parse("line://msg/text/" + URLEncoder.encode(item.content + "\n" + item.url, "UTF-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Logz.debug(e);
        }
    }

    private void shareToWhatsApp(ShareItem item) {
        try {
            Uri uri =
                    Uri.parse("whatsapp://send?text=" + URLEncoder.encode(item.content + "\n" + item.url, "UTF-8"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Logz.debug(e);
        }
    }

    /**
     * Lets the host close the popup holding this view once a share target has been tapped.
     */
    public interface OnShareListener {
        void hidePupWindow();
    }

    private OnShareListener shareListener;

    /**
     * Sends a click event whose element_business_type is the given code as a string; JSON errors
     * are logged and swallowed.
     */
    private void trackShareClick(int businessType) {
        JSONObject clickInfo = new JSONObject();
        try {
            clickInfo.put("$element_name", "邀请分享");
            clickInfo.put("$title", "邀请好友弹窗");
            clickInfo.put("page_type", "activity");
            clickInfo.put("element_business_type", businessType + "");
            CobubEventTracker.trackEventJson("$AppClick", clickInfo, false);
        } catch (Exception e) {
            Logz.debug(e);
        }
    }

    public void copyToClipboard(ShareItem item) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty, and the copied text is the content and URL on separate lines,
        // the same text sent to Line and WhatsApp.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", item.content + "\n" + item.url));
        ToastUtils2.showLongToast(context, StringUtilsKt.getLocalizedString(R.string.compat_toast_copy_success));
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Creates a fresh adapter on every call and sets up the grid with four columns, 16dp side
     * padding, 40dp top and 32dp bottom padding, 8dp vertical spacing and a transparent selector
     * so taps show no highlight. The click listener is attached by initView, not here.
     */
    public void setShareItems(List<ShareItem> items) {
        adapter = new ShareItemAdapter();
        mGridView.setAdapter(adapter);
        mGridView.setNumColumns(4);
        mGridView.setGravity(Gravity.CENTER);
        mGridView.setPadding(ScreenUtils.dpToPx(16f), ScreenUtils.dpToPx(40f), ScreenUtils.dpToPx(16f), ScreenUtils.dpToPx(32f));
        mGridView.setSelector(new ColorDrawable(0x00000000));
        mGridView.setHorizontalSpacing(ScreenUtils.dipToPx(getContext(), 0f));
        mGridView.setVerticalSpacing(ScreenUtils.dipToPx(getContext(), 8f));
        adapter.setItems(items);
    }

    public void setCallbackManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    /**
     * Builds items with types 0 to 3 that differ only in type and label; every other field comes
     * from the same global config getters, read at construction time.
     */
    public void initShareItems() {
        ShareItem whatsApp = new ShareItem(0,
                StringUtilsKt.getLocalizedString(R.string.whatsapp_share_tip),
                StringUtilsKt.getLocalizedString(R.string.dialog_bottom_share_to),
                getGlobalShareConfig().getShowSubtitle(),
                getGlobalShareConfig().getShowTitle(),
                getGlobalShareConfig().getDescription(),
                getGlobalShareConfig().getURL(),
                getGlobalShareConfig().getImageUrl());
        ShareItem facebook = new ShareItem(1,
                StringUtilsKt.getLocalizedString(R.string.facebook_share_tip),
                StringUtilsKt.getLocalizedString(R.string.dialog_bottom_share_to),
                getGlobalShareConfig().getShowSubtitle(),
                getGlobalShareConfig().getShowTitle(),
                getGlobalShareConfig().getDescription(),
                getGlobalShareConfig().getURL(),
                getGlobalShareConfig().getImageUrl());
        ShareItem line = new ShareItem(2,
                StringUtilsKt.getLocalizedString(R.string.line_share_tip),
                StringUtilsKt.getLocalizedString(R.string.dialog_bottom_share_to),
                getGlobalShareConfig().getShowSubtitle(),
                getGlobalShareConfig().getShowTitle(),
                getGlobalShareConfig().getDescription(),
                getGlobalShareConfig().getURL(),
                getGlobalShareConfig().getImageUrl());
        ShareItem copyLink = new ShareItem(3,
                StringUtilsKt.getLocalizedString(R.string.dialog_invation_share_copylink),
                StringUtilsKt.getLocalizedString(R.string.dialog_bottom_share_to),
                getGlobalShareConfig().getShowSubtitle(),
                getGlobalShareConfig().getShowTitle(),
                getGlobalShareConfig().getDescription(),
                getGlobalShareConfig().getURL(),
                getGlobalShareConfig().getImageUrl());

        // List order here is the order handed to the adapter: WhatsApp, Facebook, Line, copy link.
        shareItems.add(whatsApp);
        shareItems.add(facebook);
        shareItems.add(line);
        shareItems.add(copyLink);
    }

    /**
     * Looked up through the host module service on each call, so every item reads the config as it
     * is at that moment.
     */
    private IShareGlobalConfig getGlobalShareConfig() {
        return ModuleServiceUtil.HostService.hostModuleService.getShareGlobalConfig();
    }

    @Deprecated
    public void shareContent(String dialogTitle, String subject, String content, String imagepath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri;
        // An image is attached only when the path names an existing regular file; otherwise the
        // intent falls back to plain text.
        if (imagepath != null && !imagepath.equals("")) {
            File vShareFile = new File(imagepath);
            if (vShareFile.exists() && vShareFile.isFile()) {
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", vShareFile);
                } else {
                    uri = Uri.fromFile(vShareFile);
                }
                intent.setType("image/jpg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                intent.setType("text/plain");
            }
        } else {
            intent.setType("text/plain");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // NEW_TASK allows starting the chooser from a non-Activity context, and setFlags replaces
        // any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, dialogTitle));
    }

    @Override
    public void onItemClick(View view, ShareItem item) {
        if (null == item)
            return;

        // A missing WhatsApp or Line app shows a failure toast and returns before any share, popup
        // hiding or share event.
        if (!isAppInstalled(item.type)) {
            ToastUtils2.showShortToast(getContext(), StringUtilsKt.getLocalizedString(R.string.dialog_share_fail));
            return;
        }

        JSONObject json = new JSONObject();
        try {
            // Item types: 0 WhatsApp, 1 Facebook, 2 Line, 3 copy link
            switch (item.type) {
                case 0:
                    shareToWhatsApp(item);
                    // The shareType values in the event reuse the click-tracking codes: 4
                    // WhatsApp, 2 Facebook, 1 Line, 3 copy link.
                    json.put("shareType", 4);
                    break;
                case 1:
                    trackShareClick(SHARE_SOURCE_TWO);
                    shareToFacebook(item);
                    json.put("shareType", 2);
                    break;
                case 2:
                    shareToLine(item);
                    json.put("shareType", 1);
                    break;
                case 3:
                    trackShareClick(3);
                    shareByCopyLink(item);
                    json.put("shareType", 3);
                    break;
            }
            // The popup is hidden right after the share is launched, without waiting for its
            // outcome. An unknown type also reaches this point, and its event then has no
            // shareType.
            if (null != shareListener) {
                shareListener.hidePupWindow();
            }
            // Only sources 1 and 2 are recorded, so with the default 0 "source" is left out; a
            // Facebook tap with shareType 2 logs {"shareType":2,"source":"2"}.
            if (shareType == SHARE_SOURCE_ONE) {
                json.put("source", String.valueOf(1));
            } else if (shareType == SHARE_SOURCE_TWO) {
                json.put("source", String.valueOf(2));
            }
            // Sent as soon as the share is launched, before any result from the target app is
            // known.
            CobubEventTracker.trackEventLabel("EVENT_PUBLIC_ACTIVITY_INVITE_SHARE_SUCCESS_RESULT", json.toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

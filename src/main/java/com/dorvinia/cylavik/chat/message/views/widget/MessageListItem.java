/*
 * Builds and runs one row of a chat message list as a vertical LinearLayout. setProperties
 * inflates the layout named in a ListItemConfig into this view and binds the annotated child
 * views, and the other methods rely on that having happened. Callers then set the direction and
 * message type, content view, name, portrait, badges, time and send state. setDirection places the
 * avatar and status views and picks a default bubble background and padding from the config and
 * from the RTL flag read at construction. Avatar widgets and bubbles for a user come through
 * refreshAvatarWidget and refreshBubble, which record boundUserId so the update callbacks ignore
 * other users; a custom bubble image is loaded with Glide, mirrored for right-hand rows, turned
 * into a nine-patch and set as the content container's background.
 */
package com.dorvinia.cylavik.chat.message.views.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.tortevan.protocol.user.bean.UserAssetsBubble;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.assets_module.controller.component.IAvatarWidgetController;
import com.dorvinia.cylavik.assets_module.controller.component.IBubbleController;
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent;
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsBubbleEvent;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.message.base.utils.UserBadgeViewBinder;
import com.dorvinia.cylavik.chat.message.listeners.OnFollowListener;
import com.dorvinia.cylavik.chat.message.models.bean.UserBadge;
import com.dorvinia.cylavik.chat.message.views.adapters.RongYunMessageListAdapter;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NineDrawableTool;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePathSupport;
import com.dorvinia.cylavik.common.base.views.widget.lodingview.AVLoadingIndicatorView;
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget;
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.views.widgets.AvatarWidgetView;
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils;
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils;
import com.dorvinia.cylavik.utilities.StringUtils;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;

import assets.controller.UserAssetsManager;

import ui.view.ViewUtils2;

import app.clickreport.ClickReporter;

import app.imageoptions.ImageOptionsHolder;

import java.util.LinkedList;
import java.util.List;

public class MessageListItem extends LinearLayout implements RongYunMessageListAdapter.IMessageListItem, PCUserAssetsAvatarWidgetEvent, PCUserAssetsBubbleEvent {
    /**
     * Width in dp, converted to pixels in applyContentPadding, that replaces the config padding on
     * one horizontal side of the content container while a custom bubble image is shown.
     */
    private static final int BUBBLE_NAME_LESS_SPACE_WIDTH = 30;

    @BindView(R.id.avatar_and_portrait_rl)
    RelativeLayout avatarAndPortraitRl;
    @BindView(R.id.avatar_view)
    AvatarWidgetView avatarView;
    @BindView(R.id.bottom_tips)
    TextView bottomTips;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;

    @Nullable
    @BindView(R.id.content_sendstate_layout)
    RelativeLayout contentSendstateLayout;
    @BindView(R.id.fl_bottomtips)
    FrameLayout flBottomTips;
    @BindView(R.id.in_img)
    ImageView inImg;
    @Nullable
    @BindView(R.id.name_view)
    TextView nameView;
    @Nullable
    @BindView(R.id.new_msg_tips_view)
    TextView newMsgTipsView;
    @Nullable
    @BindView(R.id.normal_msg_view)
    FrameLayout normalMsgView;
    @BindView(R.id.out_img)
    ImageView outImg;
    @Nullable
    @BindView(R.id.out_send_state_layout)
    FrameLayout outSendStateLayout;
    @Nullable
    @BindView(R.id.out_send_state_loading)
    AVLoadingIndicatorView outSendStateLoading;
    @Nullable
    @BindView(R.id.out_send_state_tv)
    ImageView outSendStateTv;
    @BindView(R.id.portrait_view)
    FbUserAvatarView portraitView;
    @Nullable
    @BindView(R.id.rolevest_name_container)
    LinearLayout roleVestNameContainer;
    @Nullable
    @BindView(R.id.system_msg_layout)
    FrameLayout systemMsgLayout;

    @Nullable
    @BindView(R.id.system_msg_text)
    TextView systemMsgView;

    @Nullable
    @BindView(R.id.time_layout)
    FrameLayout timeLayout;
    @Nullable
    @BindView(R.id.time_view)
    TextView timeView;
    /**
     * Side of the row the message sits on. It is null until the first setDirection call, so
     * isLeftDirection returns false and the bubble code takes its right-hand branches before then.
     */
    private Direction direction;
    /**
     * Message type code stored by setDirection; hasBubble and the padding branches test it.
     * setMsgType does not change this field.
     */
    private int msgType;
    private OnViewsClickListener onViewsClickListener;

    /**
     * Badge view cache keyed by int, handed to UserBadgeViewBinder on every setUserBadges call
     * together with roleVestNameContainer.
     */
    private SparseArray<LinkedList<View>> roleVestViews = new SparseArray<>();

    /**
     * Set by setProperties. setDirection, applyContentPadding and setPortrait read it without a
     * null check, so setProperties has to run before any of them.
     */
    private ListItemConfig config;

    /**
     * Last view passed to a setContent overload; setFollowContent leaves it unchanged.
     */
    private View contentView;

    /**
     * Read once in initView and not assigned anywhere else, so a layout-direction change after
     * construction is not picked up by this row.
     */
    private boolean rtl;

    /**
     * getBackground returns it as is, while clearBackground and setBackgroundColor act on it only
     * when it is non-null.
     */
    private MessageItemBackground itemBackground;

    /**
     * Last nine-patch built from a custom bubble image, kept after it has been set as the
     * container background.
     */
    private NinePatchDrawable bubbleDrawable;

    /**
     * User whose avatar widget and bubble this row shows; onAvatarWidgetUpdate and onBubbleUpdate
     * drop updates that carry another user id.
     */
    private long boundUserId;

    /**
     * Current Glide target for the bubble image. applyBubble clears the previous target before
     * starting a new load, so the earlier request is cancelled when the row is rebound to another
     * user.
     */
    private CustomTarget<Bitmap> bubbleTarget;

    /**
     * DiskCacheStrategy.RESOURCE keeps the decoded resource in Glide's disk cache rather than the
     * original downloaded data.
     */
    private RequestOptions bubbleRequestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    private int cachedState = -1;
    /**
     * Color applied to a TextView content by applyContentPadding; applyBubble assigns it before
     * each call that reaches applyContentPadding.
     */
    private int textColor = Color.WHITE;

    /**
     * Every constructor ends in initView so all inflation paths share the same setup; the child
     * views only exist after setProperties.
     */
    public MessageListItem(Context context) {
        super(context);
        initView(context, null);
    }

    public MessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MessageListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MessageListItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Returns false for message types 4, 8 and 24 to 28, which get no bubble background at all;
     * every other value, unknown ones included, gets one. Type 25 gives false, type 5 gives true.
     */
    private boolean hasBubble(int msgType) {
        return msgType != 4
                && msgType != 8
                && msgType != 24
                && msgType != 25
                && msgType != 26
                && msgType != 27
                && msgType != 28;
    }

    /**
     * Changes nothing unless all three send-state views are bound, so layouts without them ignore
     * setSendState.
     */
    private void setSendStateVisibility(int sendstateVisibility, int loadingVisibility, int tvVisibility) {
        BlockTracer2.enter(83625);
        if (outSendStateLayout == null || outSendStateLoading == null || outSendStateTv == null) {
            BlockTracer2.exit(83625);
            return;
        }
        outSendStateLayout.setVisibility(sendstateVisibility);
        outSendStateLoading.setVisibility(loadingVisibility);
        outSendStateTv.setVisibility(tvVisibility);
        BlockTracer2.exit(83625);
    }

    /**
     * Runs before any child view is inflated, so it only sets properties of this container.
     */
    private void initView(Context context, AttributeSet attrs) {
        BlockTracer2.enter(83607);
        // This goes through the overridden setBackgroundColor, which forwards to itemBackground;
        // itemBackground is still null here, so the View's own background is not touched by this
        // call.
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        setOrientation(LinearLayout.VERTICAL);
        rtl = LayoutDirectionUtils.INSTANCE.isRtl();
        BlockTracer2.exit(83607);
    }

    /**
     * Shows the bound user's bubble: either the default resource bubble at once, or a downloaded
     * image that comes back later through bubbleTarget and then NineDrawableTool.
     */
    private void applyBubble(UserAssetsBubble bubble) {
        BlockTracer2.enter(83636);

        // Glide refuses to start work for an Activity that is already destroyed, so the clear is
        // skipped in that case; any other context is cleared directly.
        if (bubbleTarget != null) {
            Context context = getContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isDestroyed()) {
                    Glide.with(context)
                            .clear(bubbleTarget);
                }
            } else {
                Glide.with(context)
                        .clear(bubbleTarget);
            }
        }

        // expirationTime is compared with System.currentTimeMillis(), so it is in epoch
        // milliseconds. A missing image, a null expiry or an expiry at or before now all fall back
        // to the default bubble, with black text on the left and white on the right, as does no
        // bubble at all.
        if (bubble == null || TextUtils.isEmpty(bubble.bubbleImage) || bubble.expirationTime == null || System.currentTimeMillis() >= bubble.expirationTime) {
            applyDefaultBubble();
            if (direction == Direction.LEFT) {
                textColor = Color.BLACK;
            } else {
                textColor = Color.WHITE;
            }
            applyContentPadding(false);
            BlockTracer2.exit(83636);
            return;
        }

        // Raw CustomTarget: Glide calls onResourceReady, which casts the resource to Bitmap and
        // forwards to onBitmapReady. onLoadCleared does nothing, so whatever background was set
        // last stays after a clear.
        bubbleTarget = new CustomTarget() {
            public void onBitmapReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BlockTracer2.enter(83600);
                // Right-hand rows scale x by -1 into a new bitmap, flipping it horizontally, and
                // pass the flag so the overturned nine-patch type is used.
                if (!isLeftDirection()) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(-1, 1);
                    Bitmap dstBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    applyBubbleImage(dstBmp, true);
                } else {
                    applyBubbleImage(bitmap, false);
                }
                // Strips every '#' and then prefixes one, so "ff8800", "#ff8800" and "##ff8800"
                // all become "#ff8800". A value Color.parseColor rejects is only printed, and
                // textColor keeps its previous value.
                if (!TextUtils.isEmpty(bubble.textColor)) {
                    try {
                        String color = String.format("#%s", bubble.textColor.replaceAll("#", ""));
                        textColor = Color.parseColor(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //没有文字颜色配置，默认给定左则黑色
                    if (direction == Direction.LEFT) {
                        textColor = Color.BLACK;
                    } else {
                        textColor = Color.WHITE;
                    }
                }
                // Text color and padding are applied right after the bitmap is handed to
                // NineDrawableTool; the background itself is set later by bubbleLoadListener.
                applyContentPadding(true);
                BlockTracer2.exit(83600);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                BlockTracer2.enter(83601);
                onBitmapReady((Bitmap) resource, transition);
                BlockTracer2.exit(83601);
            }
        };

        // Any throw from starting the load is printed and swallowed, and the container keeps the
        // background it had before this call.
        try {
            Glide.with(getContext())
                    .asBitmap()
                    .load(bubble.bubbleImage)
                    .apply(bubbleRequestOptions)
                    .into(bubbleTarget);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(83636);
    }

    /**
     * Makes the same choice setDirection makes: the received bubble on the left, the sent bubble
     * on the right, and no background for types hasBubble rejects.
     */
    private void applyDefaultBubble() {
        BlockTracer2.enter(83635);
        if (hasBubble(msgType)) {
            if (direction == Direction.LEFT) {
                contentContainer.setBackground(ColorResUtils.getDrawable(R.drawable.bg_comment_bubble_received));
            } else {
                contentContainer.setBackground(ColorResUtils.getDrawable(R.drawable.bg_comment_bubble_send));
            }
        } else {
            contentContainer.setBackground(null);
        }
        BlockTracer2.exit(83635);
    }

    /**
     * The parameter means a custom image bubble is shown; it is not the message-type test of the
     * same name. Text color, padding and gravity are applied only when the first child of the
     * container is a TextView, so other content keeps its padding.
     */
    private void applyContentPadding(boolean hasBubble) {
        BlockTracer2.enter(83637);
        View child = contentContainer.getChildAt(0);
        if (child instanceof TextView) {
            TextView textView = (TextView) child;
            textView.setTextColor(textColor);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
            // With a custom bubble, one side gets 30 dp instead of the config value. In LTR a left
            // row gets it on its right side and a right row on its left; RTL reverses this. An LTR
            // left row with config padding 12, 8, 12, 8 gets 12, 8, 30 dp, 8.
            if (hasBubble) {
                if (rtl) {
                    if (isLeftDirection()) {
                        contentContainer.setPadding(ViewUtils2.dpToPxWithGlobalDensity(BUBBLE_NAME_LESS_SPACE_WIDTH), config.paddingTop,
                                config.paddingRight, config.paddingBottom);
                    } else {
                        contentContainer.setPadding(config.paddingLeft, config.paddingTop,
                                ViewUtils2.dpToPxWithGlobalDensity(BUBBLE_NAME_LESS_SPACE_WIDTH), config.paddingBottom);
                    }
                } else {
                    if (isLeftDirection()) {
                        contentContainer.setPadding(config.paddingLeft, config.paddingTop,
                                ViewUtils2.dpToPxWithGlobalDensity(BUBBLE_NAME_LESS_SPACE_WIDTH), config.paddingBottom);
                    } else {
                        contentContainer.setPadding(ViewUtils2.dpToPxWithGlobalDensity(BUBBLE_NAME_LESS_SPACE_WIDTH), config.paddingTop,
                                config.paddingRight, config.paddingBottom);
                    }
                }
            } else {
                // Without a custom bubble, the config left and right values are swapped for LTR
                // left rows and RTL right rows and used as given otherwise. With paddingLeft 10
                // and paddingRight 16, an LTR left row gets 16 on the left and 10 on the right.
                if (rtl) {
                    if (isLeftDirection()) {
                        contentContainer.setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);
                    } else {
                        contentContainer.setPadding(config.paddingRight, config.paddingTop, config.paddingLeft, config.paddingBottom);
                    }

                } else {
                    if (isLeftDirection()) {
                        contentContainer.setPadding(config.paddingRight, config.paddingTop, config.paddingLeft, config.paddingBottom);

                    } else {
                        contentContainer.setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);
                    }
                }
            }
            // The text is centered horizontally inside the container whichever padding branch ran.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            child.setLayoutParams(layoutParams);
        }
        BlockTracer2.exit(83637);
    }

    /**
     * isOverTurn selects the nine-patch type meant for a flipped bitmap; the finished drawable
     * arrives through bubbleLoadListener.
     */
    private void applyBubbleImage(Bitmap bitmap, boolean isOverTurn) {
        BlockTracer2.enter(83638);
        NinePathSupport.TYPE type = NinePathSupport.TYPE.COMMENT_BUBBLE;
        if (isOverTurn) {
            type = NinePathSupport.TYPE.COMMENT_BUBBLE_OVERTURN;
        }
        NineDrawableTool.loadNinePatch(getContext(), bitmap, type, bubbleLoadListener);
        BlockTracer2.exit(83638);
    }

    /**
     * Records the user before asking the controller, so the onAvatarWidgetUpdate call made here
     * passes the user id check. With no controller available, nothing on screen changes.
     */
    public void refreshAvatarWidget(long userId) {
        BlockTracer2.enter(83631);
        boundUserId = userId;
        IAvatarWidgetController controller = UserAssetsManager.INSTANCE.getAvatarWidgetController();
        if (controller != null) {
            onAvatarWidgetUpdate(userId, controller.getAvatarWidget(userId));
        }
        BlockTracer2.exit(83631);
    }

    /**
     * For types hasBubble rejects it only hides the bubble and leaves boundUserId as it was.
     * Otherwise it records the user and applies the controller's current bubble for that user.
     */
    public void refreshBubble(long userId) {
        BlockTracer2.enter(83633);
        if (hasBubble(msgType)) {
            boundUserId = userId;
            IBubbleController controller = UserAssetsManager.INSTANCE.getBubbleController();
            if (controller != null) {
                onBubbleUpdate(userId, controller.getBubble(userId));
            }
        } else {
            hideBubble();
        }
        BlockTracer2.exit(83633);
    }

    /**
     * Removes the container background and hides both bubble images; padding and text color are
     * left as they were.
     */
    public void hideBubble() {
        BlockTracer2.enter(83627);
        contentContainer.setBackgroundDrawable(null);
        outImg.setVisibility(View.GONE);
        inImg.setVisibility(View.GONE);
        BlockTracer2.exit(83627);
    }

    /**
     * Passes this item to UserAssetsManager each time the row is attached; onDetachedFromWindow
     * makes the matching call when it is detached.
     */
    @Override
    protected void onAttachedToWindow() {
        BlockTracer2.enter(83608);
        super.onAttachedToWindow();
        UserAssetsManager.INSTANCE.dispatchAssetsEvent(this);
        BlockTracer2.exit(83608);
    }

    /**
     * Updates for any user other than boundUserId are ignored. For the bound user, a widget
     * without a material SVGA URL, or no widget at all, hides the avatar widget view.
     */
    @Override
    public void onAvatarWidgetUpdate(long userId, @Nullable ChatRoomUserWidget widget) {
        BlockTracer2.enter(83632);
        if (boundUserId == userId) {
            if (widget != null && widget.widget != null && !TextUtils.isEmpty(widget.widget.materialSvgaUrl)) {
                avatarView.playWidget(widget, 1003);
            } else {
                avatarView.setVisibility(View.GONE);
            }
        }
        BlockTracer2.exit(83632);
    }

    /**
     * For bubble-less types it hides the bubble whichever user the update names. Otherwise only
     * the bound user's bubble is applied, and a null bubble falls back to the default one.
     */
    @Override
    public void onBubbleUpdate(long userId, @Nullable UserAssetsBubble bubble) {
        BlockTracer2.enter(83634);
        if (hasBubble(msgType)) {
            if (boundUserId == userId) {
                applyBubble(bubble);
            }
        } else {
            hideBubble();
        }
        BlockTracer2.exit(83634);
    }

    @Override
    protected void onDetachedFromWindow() {
        BlockTracer2.enter(83609);
        super.onDetachedFromWindow();
        UserAssetsManager.INSTANCE.dispatchAssetsUpdate(this);
        BlockTracer2.exit(83609);
    }

    /**
     * Returns the listener's answer only for the content container. Any other view, or a missing
     * listener, gives false, so the long press is not consumed.
     */
    @OnLongClick(R.id.content_container)
    public boolean onLongClick(View view) {
        BlockTracer2.enter(83612);
        if (onViewsClickListener != null && view.getId() == R.id.content_container) {
            boolean result = onViewsClickListener.onLongClickContent();
            BlockTracer2.exit(83612);
            return result;
        }
        BlockTracer2.exit(83612);
        return false;
    }

    /**
     * normal_msg_view is bound to this handler but falls to the default branch, so clicking it
     * only reaches the tracking call.
     */
    @OnClick({R.id.portrait_view, R.id.out_send_state_tv, R.id.content_container, R.id.normal_msg_view})
    @SensorsDataInstrumented
    public void onClick(View view) {
        BlockTracer2.enter(83611);
        if (onViewsClickListener != null) {
            switch (view.getId()) {

                case R.id.portrait_view:
                    onViewsClickListener.onClickUserPortrait();
                    break;

                case R.id.out_send_state_tv:
                    onViewsClickListener.onClickFailedView();
                    break;

                case R.id.content_container:
                    onViewsClickListener.onClickContent();
                    break;

                default:
                    break;
            }
        }
        BlockTracer2.exit(83611);
        // Tracking runs after the listener and also when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns itemBackground instead of the View's own background drawable.
     */
    @Override
    public Drawable getBackground() {
        BlockTracer2.enter(83639);
        MessageItemBackground background = getItemBackground();
        BlockTracer2.exit(83639);
        return background;
    }

    /**
     * Tells itemBackground to update its color if one is set; otherwise it does nothing.
     */
    public void clearBackground() {
        BlockTracer2.enter(83615);
        if (itemBackground != null) {
            itemBackground.updateColor();
        }
        BlockTracer2.exit(83615);
    }

    /**
     * Does not call super, so this method never changes the View's own background; the color goes
     * only to itemBackground.
     */
    @Override
    public void setBackgroundColor(int color) {
        BlockTracer2.enter(83614);
        if (itemBackground != null) {
            itemBackground.setFillColor(color);
        }
        BlockTracer2.exit(83614);
    }

    /**
     * tipsText must not be null because toString is called on it. An empty string hides both the
     * text and its frame.
     */
    public void setBottomTipsText(CharSequence tipsText) {
        BlockTracer2.enter(83630);
        if (bottomTips != null) {
            if (StringUtils.isEmpty(tipsText.toString())) {
                bottomTips.setVisibility(View.GONE);
                flBottomTips.setVisibility(View.GONE);
            } else {
                bottomTips.setText(tipsText);
                bottomTips.setVisibility(View.VISIBLE);
                flBottomTips.setVisibility(View.VISIBLE);
            }
        }
        BlockTracer2.exit(83630);
    }

    /**
     * Sets the two bubble images and the container background from resource ids; their visibility
     * is left unchanged.
     */
    public void setBubbleResources(@DrawableRes int inImgRes, @DrawableRes int outImgRes,
                                   @DrawableRes int contentBackgroundRes) {
        BlockTracer2.enter(83629);
        inImg.setImageResource(inImgRes);
        outImg.setImageResource(outImgRes);
        contentContainer.setBackgroundResource(contentBackgroundRes);
        BlockTracer2.exit(83629);
    }

    /**
     * Replaces any existing content with the view at full size and routes the view's long press to
     * this item's onLongClick.
     */
    public void setContent(View view) {
        BlockTracer2.enter(83619);
        if (contentContainer.getChildCount() > 0) {
            contentContainer.removeAllViews();
        }
        contentView = view;
        contentContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        // The listener passes the view's parent, which is contentContainer after addView, so the
        // id check in onLongClick matches. A view with no parent is passed itself.
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BlockTracer2.enter(83596);
                long downEventTime = SystemClock.elapsedRealtime();
                View parent;
                if (v.getParent() != null) {
                    parent = (View) v.getParent();
                } else {
                    parent = v;
                }

                boolean longClickResult = MessageListItem.this.onLongClick(parent);

                // The time spent in the long-click handling, in milliseconds of
                // SystemClock.elapsedRealtime, is reported together with the view.
                long afterLongClickTime = SystemClock.elapsedRealtime();
                long processTime = afterLongClickTime - downEventTime;
                ClickReporter.reportObjectClick(v, processTime, 1);
                BlockTracer2.exit(83596);
                return longClickResult;
            }
        });
        BlockTracer2.exit(83619);
    }

    /**
     * Same as the full-size overload, except that width and height are given as pixel sizes or
     * ViewGroup.LayoutParams constants.
     */
    public void setContent(View view, int w, int h) {
        BlockTracer2.enter(83620);
        if (contentContainer.getChildCount() > 0) {
            contentContainer.removeAllViews();
        }
        contentView = view;
        contentContainer.addView(view, new ViewGroup.LayoutParams(w, h));


        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BlockTracer2.enter(83597);
                long downEventTime = SystemClock.elapsedRealtime();
                View parent;
                if (v.getParent() != null) {
                    parent = (View) v.getParent();
                } else {
                    parent = v;
                }

                boolean longClickResult = MessageListItem.this.onLongClick(parent);

                long afterLongClickTime = SystemClock.elapsedRealtime();
                long processTime = afterLongClickTime - downEventTime;
                ClickReporter.reportObjectClick(v, processTime, 1);
                BlockTracer2.exit(83597);
                return longClickResult;
            }
        });

        BlockTracer2.exit(83620);
    }

    /**
     * Sets a caller-chosen background and zero padding before adding the view, overriding what
     * setDirection or applyBubble applied.
     */
    public void setContent(View view, int contentBackgroundRes) {
        BlockTracer2.enter(83621);
        if (contentContainer.getChildCount() > 0) {
            contentContainer.removeAllViews();
        }

        contentContainer.setBackgroundResource(contentBackgroundRes);

        contentContainer.setPadding(0, 0, 0, 0);

        contentView = view;
        contentContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BlockTracer2.enter(83598);
                long downEventTime = SystemClock.elapsedRealtime();
                View parent;
                if (v.getParent() != null) {
                    parent = (View) v.getParent();
                } else {
                    parent = v;
                }

                boolean longClickResult = MessageListItem.this.onLongClick(parent);

                long afterLongClickTime = SystemClock.elapsedRealtime();
                long processTime = afterLongClickTime - downEventTime;
                ClickReporter.reportObjectClick(v, processTime, 1);
                BlockTracer2.exit(83598);
                return longClickResult;
            }
        });
        BlockTracer2.exit(83621);
    }

    /**
     * msgType is stored on every call, but the layout work runs only when the direction changes.
     * Calling again with the same direction and a new type keeps the background and padding chosen
     * for the old type.
     */
    public void setDirection(Direction direction, int msgType) {
        BlockTracer2.enter(83613);
        this.msgType = msgType;
        if (this.direction == direction) {
            BlockTracer2.exit(83613);
            return;
        } else {
            this.direction = direction;
        }
        // roleVestNameContainer and contentSendstateLayout are used here without a null check, so
        // the layout must contain both, and config must already be set.
        FrameLayout.LayoutParams leftStampParams = (FrameLayout.LayoutParams) roleVestNameContainer.getLayoutParams();
        // These params are new on each call, so any margin a branch does not set stays 0, as for
        // an unmirrored right row.
        FrameLayout.LayoutParams stampParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams inParams = (FrameLayout.LayoutParams) inImg.getLayoutParams();
        FrameLayout.LayoutParams outParams = (FrameLayout.LayoutParams) outImg.getLayoutParams();

        stampParams.topMargin = config.topMargin;
        inParams.topMargin = config.topMargin;
        outParams.topMargin = config.topMargin;

        // Picks the default bubble before the direction switch; a later applyBubble can replace
        // it.
        if (hasBubble(this.msgType)) {
            if (this.direction == Direction.LEFT) {
                contentContainer.setBackground(ColorResUtils.getDrawable(R.drawable.bg_comment_bubble_received));
            } else {
                contentContainer.setBackground(ColorResUtils.getDrawable(R.drawable.bg_comment_bubble_send));
            }
        } else {
            contentContainer.setBackground(null);
        }
        switch (direction) {
            case LEFT:
                ((FrameLayout.LayoutParams) avatarAndPortraitRl.getLayoutParams()).gravity =
                        Gravity.TOP | Gravity.START;

                leftStampParams.gravity = Gravity.TOP | Gravity.START;

                leftStampParams.rightMargin = 0;
                // The name container starts 4 dp plus the avatar widget's width in from the start
                // edge, placing it beside the avatar.
                leftStampParams.leftMargin = ViewUtils2.dpToPx(getContext(), 4.0f) + avatarView.getLayoutParams().width;

                stampParams.gravity = Gravity.TOP | Gravity.START;

                // Mirrored configs offset the status views by the avatar width, on the right in
                // RTL and on the left otherwise; unmirrored left rows get no offset.
                if (config.mirrored) {
                    if (rtl) {
                        stampParams.leftMargin = 0;
                        stampParams.rightMargin = avatarView.getLayoutParams().width;
                    } else {
                        stampParams.rightMargin = 0;
                        stampParams.leftMargin = avatarView.getLayoutParams().width;
                    }
                } else {
                    stampParams.leftMargin = 0;
                    stampParams.rightMargin = 0;
                }
                // Left rows of types 4, 25 and 8 get no padding. All other left rows get the
                // config values with left and right swapped, whatever the RTL flag.
                if ((msgType != 4)
                        && (msgType != 25)
                        && (msgType != 8)) {
                    contentContainer.setPadding(config.paddingRight, config.paddingTop,
                            config.paddingLeft, config.paddingBottom);
                } else {
                    contentContainer.setPadding(0, 0, 0, 0);
                }
                outImg.setVisibility(GONE);
                inImg.setVisibility(GONE);
                if (outSendStateLayout != null) {
                    outSendStateLayout.setVisibility(GONE);
                }
                break;
            case RIGHT:
                ((FrameLayout.LayoutParams) avatarAndPortraitRl.getLayoutParams()).gravity =
                        Gravity.TOP | Gravity.END;
                leftStampParams.gravity = Gravity.TOP | Gravity.END;

                leftStampParams.leftMargin = 0;
                leftStampParams.rightMargin = ViewUtils2.dpToPx(getContext(), 4.0f) + avatarView.getLayoutParams().width;

                stampParams.gravity = Gravity.TOP | Gravity.END;
                if (config.mirrored) {
                    if (rtl) {
                        stampParams.rightMargin = 0;
                        stampParams.leftMargin = avatarView.getLayoutParams().width;
                    } else {
                        stampParams.leftMargin = 0;
                        stampParams.rightMargin = avatarView.getLayoutParams().width;
                    }
                }

                // Right rows of types 4, 25, 8, 26 and 27 get no padding. The others get the
                // config padding, with left and right swapped under RTL.
                if (msgType == 4
                        || msgType == 25
                        || msgType == 8
                        || msgType == 26
                        || msgType == 27
                ) {
                    contentContainer.setPadding(0, 0, 0, 0);
                } else {
                    if (rtl) {
                        contentContainer.setPadding(config.paddingRight, config.paddingTop,
                                config.paddingLeft, config.paddingBottom);
                    } else {
                        contentContainer.setPadding(config.paddingLeft, config.paddingTop,
                                config.paddingRight, config.paddingBottom);
                    }
                }
                outImg.setVisibility(GONE);
                inImg.setVisibility(GONE);
                break;
            default:
                break;
        }
        // Only stampParams is applied through setLayoutParams; the avatar, name and image params
        // are changed in place.
        contentSendstateLayout.setLayoutParams(stampParams);
        BlockTracer2.exit(83613);
    }

    /**
     * Replaces the content with a follow view without updating contentView, and forwards a follow
     * result to the click listener's onFollowSuccess.
     */
    public void setFollowContent(ChatFollowView view) {
        BlockTracer2.enter(83622);
        if (contentContainer.getChildCount() > 0) {
            contentContainer.removeAllViews();
        }
        contentContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setonFollowListener(new OnFollowListener() {
            @Override
            public void onFollowResult() {
                BlockTracer2.enter(83599);
                if (onViewsClickListener != null) {
                    onViewsClickListener.onFollowSuccess();
                }
                BlockTracer2.exit(83599);
            }
        });
        BlockTracer2.exit(83622);
    }

    public void setLayParams(int width) {
    }

    /**
     * Only toggles views and does not store msgType. Types 1 and 3 show the system layout and
     * every other type shows the normal one; nothing happens if either layout is missing.
     */
    public void setMsgType(int msgType) {
        BlockTracer2.enter(83626);
        if (systemMsgLayout == null || normalMsgView == null) {
            BlockTracer2.exit(83626);
            return;
        }

        if (msgType == 1 || msgType == 3) {
            systemMsgLayout.setVisibility(VISIBLE);
            normalMsgView.setVisibility(GONE);
        } else {
            systemMsgLayout.setVisibility(GONE);
            normalMsgView.setVisibility(VISIBLE);
        }
        BlockTracer2.exit(83626);
    }

    public void setName(String name) {
        BlockTracer2.enter(83618);
        if (nameView == null) {
            BlockTracer2.exit(83618);
            return;
        }

        nameView.setText(name);
        BlockTracer2.exit(83618);
    }

    @Override
    public void setNewMsgTipsVisibility(int visibility) {
        BlockTracer2.enter(83628);
        if (newMsgTipsView == null) {
            BlockTracer2.exit(83628);
            return;
        }

        newMsgTipsView.setVisibility(visibility);
        BlockTracer2.exit(83628);
    }

    public void setOnViewsClickListener(OnViewsClickListener onViewsClickListener) {
        this.onViewsClickListener = onViewsClickListener;
    }

    /**
     * When the config is not mirrored, the avatar area is hidden and the URL is ignored. An empty
     * URL shows the default cover, center-cropped.
     */
    public void setPortrait(String portraitUrl, String username) {
        BlockTracer2.enter(83616);
        if (!config.mirrored) {
            avatarAndPortraitRl.setVisibility(View.GONE);
        } else {
            avatarAndPortraitRl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(portraitUrl)) {
                portraitView.setAvatar(null, null,
                        new ImageLoaderOptions.Builder().setFallbackResId(R.drawable.default_user_cover).centerCrop().build());
            } else {
                portraitView.setAvatar(portraitUrl, username, ImageOptionsHolder.defaultOptions);
            }
        }
        BlockTracer2.exit(83616);
    }

    /**
     * Must run before the other setters. It inflates config.layoutRes into this view and binds the
     * views; nameView is used without a null check, so the layout must contain it. Each call
     * inflates the layout again into this view.
     */
    public void setProperties(ListItemConfig config) {
        BlockTracer2.enter(83610);
        this.config = config;
        LinearLayout.inflate(getContext(), config.layoutRes, this);

        ButterKnife.bind(this);
        nameView.setVisibility(config.nameVisible ? VISIBLE : GONE);
        BlockTracer2.exit(83610);
    }

    /**
     * SENDING shows the frame and the spinner, FAILED shows the frame and the icon whose click
     * reaches onClickFailedView, and SUCCESS hides all three. Nothing happens if any of the three
     * views is missing.
     */
    public void setSendState(SendState state) {
        BlockTracer2.enter(83624);
        switch (state) {
            case SENDING:
                setSendStateVisibility(View.VISIBLE, View.VISIBLE, View.GONE);
                break;
            case SUCCESS:
                setSendStateVisibility(View.GONE, View.GONE, View.GONE);
                break;
            case FAILED:
                setSendStateVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                break;
            default:
                break;
        }
        BlockTracer2.exit(83624);
    }

    /**
     * The text is formatted only when shown; hiding the layout keeps the previous text.
     */
    public void setTime(int time, boolean visibility) {
        BlockTracer2.enter(83623);
        if (timeLayout == null || timeView == null) {
            BlockTracer2.exit(83623);
            return;
        }


        timeLayout.setVisibility(visibility ? VISIBLE : View.GONE);

        if (visibility) {
            timeView.setText(DateTimeUtils.formatRelativeTime(time));
        }
        BlockTracer2.exit(83623);
    }

    /**
     * Binds into roleVestNameContainer using the application context and the same roleVestViews
     * cache on every call.
     */
    public void setUserBadges(List<? extends UserBadge> badges) {
        BlockTracer2.enter(83617);
        UserBadgeViewBinder.bindUserBadges(getContext().getApplicationContext(), badges, roleVestNameContainer, 1, roleVestViews, 16);
        BlockTracer2.exit(83617);
    }

    public TextView getBottomTips() {
        return bottomTips;
    }

    public FrameLayout getContentContainer() {
        return contentContainer;
    }

    public View getContentView() {
        return contentView;
    }

    public OnViewsClickListener getOnViewsClickListener() {
        return onViewsClickListener;
    }

    public ListItemConfig getProperties() {
        return config;
    }

    public MessageItemBackground getItemBackground() {
        return itemBackground;
    }

    /**
     * False while direction is still null, that is, before the first setDirection call.
     */
    public boolean isLeftDirection() {
        return direction == Direction.LEFT;
    }

    /**
     * Sets a non-null nine-patch as the container background and keeps it in bubbleDrawable; a
     * null result leaves the background as it was.
     */
    private NineDrawableTool.LoadNineImagetListener bubbleLoadListener = new NineDrawableTool.LoadNineImagetListener() {
        @Override
        public void onLoadSuccess(NinePatchDrawable drawable) {
            BlockTracer2.enter(83602);
            if (drawable != null) {
                // An auto-mirrored drawable flips itself when the view's layout direction is RTL.
                drawable.setAutoMirrored(true);
                bubbleDrawable = drawable;
                contentContainer.setBackground(bubbleDrawable);
            }
            BlockTracer2.exit(83602);
        }
    };

    public enum Direction {LEFT, RIGHT}

    public enum SendState {SENDING, SUCCESS, FAILED}


    /**
     * Callbacks for the portrait, the failed-send icon, content click and long click, and follow
     * success; the long-click result decides whether the press is consumed.
     */
    public interface OnViewsClickListener {

        void onClickContent();

        void onClickFailedView();

        void onClickUserPortrait();

        boolean onLongClickContent();

        void onFollowSuccess();


    }

    /**
     * Layout and spacing for a row. The padding fields are pixel values passed straight to
     * setPadding, topMargin goes to the status and bubble image params, and mirrored decides
     * whether the avatar area is shown.
     */
    public static class ListItemConfig {

        @LayoutRes
        public int layoutRes;
        public int startMargin;
        public int endMargin;
        public int bottomMargin;
        public int topMargin;
        public int paddingLeft;
        public int paddingTop;
        public int paddingRight;
        public int paddingBottom;
        public boolean nameVisible;
        public Direction defaultDirection;
        public boolean mirrored;
        public int maxWidth = 120;

        public ListItemConfig(@LayoutRes int layoutRes, int startMargin, int endMargin, int bottomMargin,
                              int topMargin, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                              boolean nameVisible, Direction defaultDirection, boolean mirrored) {
            this.layoutRes = layoutRes;
            this.startMargin = startMargin;
            this.endMargin = endMargin;
            this.bottomMargin = bottomMargin;
            this.topMargin = topMargin;
            this.paddingLeft = paddingLeft;
            this.paddingTop = paddingTop;
            this.paddingRight = paddingRight;
            this.paddingBottom = paddingBottom;
            this.nameVisible = nameVisible;
            this.defaultDirection = defaultDirection;
            this.mirrored = mirrored;
        }


        /**
         * Defaults to a null default direction and mirrored true, so setPortrait shows the avatar
         * area for rows built this way.
         */
        public ListItemConfig(@LayoutRes int layoutRes, int startMargin, int endMargin, int bottomMargin,
                              int topMargin, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                              boolean nameVisible) {
            this(layoutRes, startMargin, endMargin, bottomMargin, topMargin, paddingLeft, paddingTop, paddingRight,
                    paddingBottom, nameVisible, null, true);
        }
    }
}

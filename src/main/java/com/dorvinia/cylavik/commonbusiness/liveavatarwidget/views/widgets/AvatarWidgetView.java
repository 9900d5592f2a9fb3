/*
 * Shows a user's avatar widget in a full-size EffectPlayerView, optionally preceded by a one-shot
 * pre-animation. playUserWidget chooses the action: a widget matching the one shown is ignored, a
 * non-empty preAnimation is played once, and otherwise the widget's SVGA url is played. When the
 * pre-animation ends, the listener clears preAnimation, stores the widget in AvatarWidgetManager
 * under the current position, and switches to the widget animation. The userWidget and position
 * fields are shared between playUserWidget and that listener, so they always describe the most
 * recent call.
 */
package com.dorvinia.cylavik.commonbusiness.liveavatarwidget.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget;
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetManager;
import com.dorvinia.cylavik.effect.EffectPlayerView;
import com.dorvinia.cylavik.effect.core.IEffectPlayer;
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import effectlistener.EffectAnimationAdapter;

public class AvatarWidgetView extends FrameLayout {

    private EffectPlayerView playerView;

    private ChatRoomUserWidget userWidget;

    private int position;

    private boolean usingCache = false;

    /**
     * Added by playFile and removed by stopAnimation, so it only chains a pre-animation into the
     * widget animation.
     */
    private EffectAnimationListener animationListener = new EffectAnimationAdapter() {

        @Override
        public void onAnimationEnd(@NonNull IEffectPlayer player) {
            BlockTracer2.enter(74468);
            super.onAnimationEnd(player);
            // Clearing preAnimation before storing the widget means the stored object, and later
            // playUserWidget calls that pass it, see no pre-animation, so it plays only once.
            userWidget.preAnimation = null;
            AvatarWidgetManager.getInstance().addUserWidget(position, userWidget);
            // Stopping first removes this listener and hides the view; playWidgetAnimation then
            // makes it visible again when an SVGA url exists.
            stopAnimation();
            playWidgetAnimation();
            BlockTracer2.exit(74468);
        }
    };

    public AvatarWidgetView(Context context) {
        this(context, null);
    }

    public AvatarWidgetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarWidgetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme()
            .obtainStyledAttributes(attrs, R.styleable.AvatarWidgetView, 0, 0);
        // cacheEnable defaults to false and is read before the player is built, because the
        // player's memory-cache mode is set from it right away.
        usingCache = typedArray.getBoolean(R.styleable.AvatarWidgetView_cacheEnable, false);
        typedArray.recycle();

        playerView = new EffectPlayerView(context);
        playerView.setMemCacheMode(isUsingCache());
        LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(playerView, layoutParams);
    }

    /**
     * True only when a widget is already shown and the new one matches it on expireDuration,
     * userId, SVGA url and a non-null, equal preAnimation. A widget without preAnimation on either
     * side never counts as the same, so such widgets always go through the rest of playUserWidget.
     */
    private boolean isSameWidget(ChatRoomUserWidget userWidget) {
        BlockTracer2.enter(74493);
        if (this.userWidget == null) {
            BlockTracer2.exit(74493);
            return false;
        } else if (this.userWidget.expireDuration != userWidget.expireDuration) {
            BlockTracer2.exit(74493);
            return false;
        } else if (this.userWidget.preAnimation == null || userWidget.preAnimation == null) {
            BlockTracer2.exit(74493);
            return false;
        } else if (!this.userWidget.preAnimation.equals(userWidget.preAnimation)) {
            BlockTracer2.exit(74493);
            return false;
        } else if (this.userWidget.userId != userWidget.userId) {
            BlockTracer2.exit(74493);
            return false;
        } else if (!TextUtils.equals(svgaUrlOf(this.userWidget), svgaUrlOf(userWidget))) {
            BlockTracer2.exit(74493);
            return false;
        } else {
            BlockTracer2.exit(74493);
            return true;
        }
    }

    /**
     * Null-safe lookup, so TextUtils.equals treats two missing widgets, or two null urls, as
     * equal.
     */
    private static String svgaUrlOf(ChatRoomUserWidget userWidget) {
        return userWidget.widget == null ? null : userWidget.widget.materialSvgaUrl;
    }

    /**
     * INVISIBLE keeps the view's layout space. Removing the listener keeps a running pre-animation
     * from chaining into the widget animation when it ends.
     */
    public void stopAnimation() {
        BlockTracer2.enter(74495);
        playerView.removeListener(animationListener);
        setVisibility(INVISIBLE);
        BlockTracer2.exit(74495);
    }

    public void pauseAnimation() {
        BlockTracer2.enter(74496);
        playerView.pause();
        BlockTracer2.exit(74496);
    }

    public void resumeAnimation() {
        BlockTracer2.enter(74497);
        playerView.play();
        BlockTracer2.exit(74497);
    }

    /**
     * Shows a static drawable in the player; when the resource resolves to null, visibility and
     * content are left unchanged.
     */
    public void showDrawable(int res) {
        BlockTracer2.enter(74494);
        Drawable drawable = ContextCompat.getDrawable(getContext(), res);
        if (drawable != null) {
            setVisibility(VISIBLE);
            playerView.setVisibility(VISIBLE);
            playerView.setImageDrawable(drawable);
        }
        BlockTracer2.exit(74494);
    }

    public void startWidgetAnimation(int position, long userId) {
        BlockTracer2.enter(74490);
        Logz.tag("test_widget").d("[lihb userWidget] startWidgetAnimation");
        // A null result from the manager makes playUserWidget stop and hide the view.
        ChatRoomUserWidget userWidget = AvatarWidgetManager.getInstance().getUserWidget(position, userId);
        playWidget(userWidget, position);
        BlockTracer2.exit(74490);
    }

    public void playWidget(ChatRoomUserWidget userWidget, int position) {
        BlockTracer2.enter(74491);
        playUserWidget(userWidget, position, false);
        BlockTracer2.exit(74491);
    }

    /**
     * clearAnimation forces the player to be cleared even when the SVGA url is unchanged.
     */
    public void playUserWidget(ChatRoomUserWidget userWidget, int position, boolean clearAnimation) {
        BlockTracer2.enter(74492);
        if (userWidget == null) {
            stopAnimation();
            BlockTracer2.exit(74492);
            return;
        }
        if (isSameWidget(userWidget)) {
            BlockTracer2.exit(74492);
            return;
        }
        // Computed before this.userWidget is replaced, since it compares the old url with the new
        // one; both urls must be non-null and equal.
        boolean isSameSVGA = false;
        if (this.userWidget != null && this.userWidget.widget != null && userWidget.widget != null) {
            String oldSVGA = this.userWidget.widget.materialSvgaUrl;
            String newSVGA = userWidget.widget.materialSvgaUrl;
            if (oldSVGA != null && newSVGA != null && oldSVGA.equals(newSVGA)) {
                isSameSVGA = true;
            }
        }
        this.userWidget = userWidget;
        this.position = position;

        // this.userWidget is now the new widget, so an empty but non-null preAnimation with a
        // nonzero expireDuration skips every branch but the last and hides the view, while
        // expireDuration 0 makes no playback change.
        if (!StringUtils.isEmpty(userWidget.preAnimation)) {
            Logz.tag("test_widget").d("playPreAnimation");
            playFile(userWidget.preAnimation);
        } else if (userWidget.expireDuration == 0) {
            Logz.tag("test_widget").d("[lihb userWidget] expireDuration = 0");
            playerView.isPlaying();
        } else if (this.userWidget.preAnimation == null && userWidget.widget != null) {
            LegacyLog.debug("[lihb userWidget] direct play widget");
            if (!isSameSVGA || clearAnimation) {
                playerView.clear();
            }

            // While the player still reports playing, the widget animation is not reloaded.
            if (!playerView.isPlaying()) {
                playWidgetAnimation();
            }
        } else {
            LegacyLog.debug("[lihb userWidget] invisible");
            stopAnimation();
        }
        BlockTracer2.exit(74492);
    }

    private void playFile(String path) {
        BlockTracer2.enter(74498);
        // Stopping first detaches the listener, so it is not registered twice before the
        // single-run playback starts.
        stopAnimation();
        setVisibility(VISIBLE);
        playerView.addListener(animationListener);
        playerView.setRepeatCount(1);
        playerView.loadFile(path);
        playerView.play();
        BlockTracer2.exit(74498);
    }

    private void playWidgetAnimation() {
        BlockTracer2.enter(74500);
        Logz.tag("test_widget").d("[lihb userWidget] playWidgetAnimation");
        if (userWidget != null) {
            // With no widget or an empty SVGA url nothing happens, and visibility stays as it was.
            if (userWidget.widget != null && !StringUtils.isEmpty(userWidget.widget.materialSvgaUrl)) {
                Logz.tag("test_widget").d("svga url: %s", userWidget.widget.materialSvgaUrl);
                setVisibility(VISIBLE);
                // Uses repeat count 0 where playFile uses 1, and attaches no listener, so the end
                // of this playback is not handled here.
                playerView.setRepeatCount(0);
                playerView.loadFile(userWidget.widget.materialSvgaUrl);
                playerView.play();
            }
        }
        BlockTracer2.exit(74500);
    }

    public void clearAnimation() {
        BlockTracer2.enter(74503);
        playerView.clear();
        BlockTracer2.exit(74503);
    }

    @Override
    protected void onAttachedToWindow() {
        BlockTracer2.enter(74501);
        super.onAttachedToWindow();
        BlockTracer2.exit(74501);
    }

    @Override
    protected void onDetachedFromWindow() {
        BlockTracer2.enter(74502);
        super.onDetachedFromWindow();
        BlockTracer2.exit(74502);
    }

    public boolean isUsingCache() {
        return usingCache;
    }

    /**
     * Also turns off clear-after-finish on the player; the constructor does not, so only a later
     * call here changes that setting.
     */
    public void setUsingCache(boolean usingCache) {
        BlockTracer2.enter(74489);
        this.usingCache = usingCache;
        playerView.setMemCacheMode(usingCache);
        playerView.clearAfterFinish(false);
        BlockTracer2.exit(74489);
    }

    @Override
    public void setVisibility(int visibility) {
        BlockTracer2.enter(74499);
        super.setVisibility(visibility);
        BlockTracer2.exit(74499);
    }
}

/*
 * A bottom-bar tab item that shows a static icon while unchecked and a Lottie animation in its
 * place while checked, and changes the title's color and weight with the state. The constructor
 * inflates the layout into this view and looks up its children. setContent stores the unchecked
 * drawable, the title and the animation resource, and setChecked later applies them. The checked
 * field records the last state, so later drawable updates know whether the unchecked icon is on
 * screen. Message badge calls go straight to the badge view.
 */
package com.dorvinia.cylavik.activities.fm.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.commonbusiness.view.RoundMessageView;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.pagerbottomtabstrip.item.BaseTabItem;

public class SpecialTabRound extends BaseTabItem {

    private final ImageView iconDefault;
    private final ImageView iconCheck;
    private final TextView title;
    private final RoundMessageView messages;
    private final LottieAnimationView iconAnimation;

    private Drawable defaultDrawable;
    /**
     * Both colors start as the same translucent black (alpha 0x56), so the title color does not
     * change with the state until setTextCheckedColor or setTextDefaultColor is called.
     */
    private int textDefaultColor = 0x56000000;
    private int textCheckedColor = 0x56000000;
    private boolean checked;
    private boolean hasMessage;
    private String textTag;

    /**
     * Stays 0 until setContent receives a positive id; playLottie passes it to setAnimation as it
     * is.
     */
    private int lottieResId;

    public int getLottieResId() {
        return lottieResId;
    }

    public SpecialTabRound(Context context) {
        this(context, null);
    }

    public SpecialTabRound(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabRound(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hasMessage = false;
        // The layout is inflated with this view as its parent, so the lookups below find its
        // children; a subclass that overrides getLayoutId must keep the same child ids.
        FrameLayout.inflate(context, getLayoutId(), this);
        // An id given in XML or code is kept, and a generated id is set only when the view has
        // none.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
        iconDefault = (ImageView) findViewById(R.id.icon_default);
        iconCheck = (ImageView) findViewById(R.id.icon_check);
        messages = (RoundMessageView) findViewById(R.id.messages);
        title = (TextView) findViewById(R.id.title);

        // findViewById returns null when the layout has no such id; playLottie and cancelLottie
        // both check for that.
        iconAnimation = findViewById(R.id.icon_animation);
    }

    protected int getLayoutId() {
        return R.layout.special_tab_round;
    }

    /**
     * 停止动画
     */
    private void cancelLottie() {
        BlockTracer.start(589);
        Logz.tag("test_anim").d("cancel");
        if (iconAnimation != null) {
            iconAnimation.setVisibility(GONE);
            Logz.tag("test_anim").d("cancel 1");
            iconAnimation.cancelAnimation();
        }
        BlockTracer.end(589);
    }

    /**
     * 开始动画
     */
    private void playLottie() {
        BlockTracer.start(588);
        if (iconAnimation != null) {
            // The resource is set again on each play, so an id changed by setContent takes effect
            // the next time the tab is checked; playAnimation is only called when nothing is
            // already running.
            iconAnimation.setAnimation(lottieResId);
            iconAnimation.setVisibility(VISIBLE);
            if (!iconAnimation.isAnimating()) {
                Logz.tag("test_anim").d("play 1");
                iconAnimation.playAnimation();
            }
        }
        BlockTracer.end(588);
    }

    public void setContent(int selectedDrawable, String itemTitle, int lottieId) {
        BlockTracer.start(586);
        // The drawable is only stored here; it is shown by the next setChecked(false) or
        // setDefaultDrawable call made while unchecked.
        defaultDrawable = ContextCompat.getDrawable(getContext(), selectedDrawable);
        title.setText(itemTitle);
        // Zero or negative ids are ignored and the previous animation id is kept.
        if (lottieId > 0) {
            Logz.tag("test_anim").d("lottie: %d", lottieId);
            lottieResId = lottieId;
        }
        BlockTracer.end(586);
    }

    @Override
    public void setChecked(boolean isChecked) {
        BlockTracer.start(587);
        if (isChecked) {
            iconDefault.setVisibility(GONE);
            title.setTextColor(textCheckedColor);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            playLottie();
        } else {
            iconDefault.setVisibility(VISIBLE);
            iconCheck.setVisibility(GONE);
            iconDefault.setImageDrawable(defaultDrawable);
            title.setTextColor(textDefaultColor);
            title.setTypeface(Typeface.DEFAULT);
            cancelLottie();
        }
        // Stored after the views are updated; setDefaultDrawable and setSelectedDrawable read it.
        checked = isChecked;
        BlockTracer.end(587);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        BlockTracer.start(594);
        defaultDrawable = drawable;
        // While checked, the new drawable is only kept for the next setChecked(false).
        if (checked) {
            BlockTracer.end(594);
            return;
        }
        iconCheck.setVisibility(GONE);
        iconDefault.setVisibility(VISIBLE);
        iconDefault.setImageDrawable(defaultDrawable);
        BlockTracer.end(594);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        BlockTracer.start(591);
        this.hasMessage = hasMessage;
        messages.setHasMessage(hasMessage);
        // Each call resets the count to 0 and, through setMessageNumber, makes the badge visible,
        // for both true and false.
        setMessageNumber(0);
        BlockTracer.end(591);
    }

    @Override
    public void setMessageNumber(int number) {
        BlockTracer.start(590);
        // The badge is made visible for every number, including 0; what it draws for that number
        // is left to RoundMessageView.
        messages.setVisibility(View.VISIBLE);
        messages.setMessageNumber(number);
        BlockTracer.end(590);
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        BlockTracer.start(597);
        // Applied only while checked; while unchecked the drawable is not stored anywhere.
        if (checked) {
            iconDefault.setVisibility(GONE);
            iconCheck.setImageDrawable(drawable);
        }
        BlockTracer.end(597);
    }

    @Override
    public void setTextColor(int color) {
        BlockTracer.start(603);
        // The color holds until the next setChecked call, which sets the checked or default color
        // again.
        title.setTextColor(color);
        BlockTracer.end(603);
    }

    @Override
    public void setTitle(String itemTitle) {
        BlockTracer.start(593);
        title.setText(itemTitle);
        BlockTracer.end(593);
    }

    @Override
    public String getTitle() {
        BlockTracer.start(601);
        String text = title.getText().toString();
        BlockTracer.end(601);
        return text;
    }

    public String getmTextTag() {
        return textTag;
    }

    /**
     * Tab选中之后，文字的颜色
     *
     * @param color
     */
    public void setTextCheckedColor(int color) {
        this.textCheckedColor = color;
    }

    /**
     * Tab未选中时，文字的默认颜色
     *
     * @param color
     */
    public void setTextDefaultColor(int color) {
        this.textDefaultColor = color;
    }
}

/*
 * Builds one settings row by inflating the layout chosen by SettingsBtnType, optionally followed
 * by a divider. The setters then find child views by fixed ids and change them, and most do
 * nothing when the chosen layout has no such child. The static factories find or create the row
 * and call setContentView, and the setters and listener binders work only after that call has
 * created the children. Row taps go from settings_btn to onClick and then to the outer listener;
 * taps on button1 and the switch go to the OnButtonClickListener. showDivider comes from the
 * show_divider XML attribute and defaults to true.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import ui.view.ViewUtils2;
import app.clickreport.ClickReporter;

public class SettingsButton extends LinearLayout implements View.OnClickListener {
    private boolean clickBlocked = false;
    /**
     * Receives taps on the settings_btn child, not on this layout itself, because
     * setOnClickListener is overridden.
     */
    private OnClickListener outerClickListener;
    private OnButtonClickListener buttonClickListener;
    private boolean showDivider;


    public SettingsButton(Context context) {
        this(context, null);
    }

    public SettingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // When attrs is null, as with createFromActivity, or the attribute is absent, getBoolean
        // returns the default true; recycle frees the TypedArray after the read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsButton);
        showDivider = typedArray.getBoolean(R.styleable.SettingsButton_show_divider, true);
        typedArray.recycle();
    }

    /**
     * Casts whatever view has this id, so the id must belong to a SettingsButton; setContentView
     * then replaces any children it had.
     */
    public static SettingsButton findFromActivity(Activity activity, int id, SettingsBtnType type) {
        BlockTracer2.enter(57926);
        SettingsButton settings = (SettingsButton) activity.findViewById(id);
        settings.setContentView(type);
        BlockTracer2.exit(57926);
        return settings;
    }

    /**
     * Built with the one-argument constructor and so without XML attributes; the divider is
     * therefore always inflated.
     */
    public static SettingsButton createFromActivity(Activity activity, SettingsBtnType type) {
        BlockTracer2.enter(57927);
        SettingsButton settings = new SettingsButton(activity);
        settings.setContentView(type);
        BlockTracer2.exit(57927);
        return settings;
    }

    public static SettingsButton findFromView(View parent, int id, SettingsBtnType type) {
        BlockTracer2.enter(57928);
        SettingsButton settings = (SettingsButton) parent.findViewById(id);
        settings.setContentView(type);
        BlockTracer2.exit(57928);
        return settings;

    }

    /**
     * Only layouts that contain settings_btn_part_container accept the part; in the others the
     * view is silently dropped.
     */
    public void addPartView(View partView, LayoutParams layoutParams) {
        BlockTracer2.enter(57963);
        LinearLayout container = (LinearLayout) findViewById(R.id.settings_btn_part_container);
        if (container != null) {
            container.addView(partView, layoutParams);
        }
        BlockTracer2.exit(57963);
    }

    /**
     * Every enum constant has its own case, so the default branch only matters if constants are
     * added; a null type throws NullPointerException at the switch.
     */
    public int getLayoutRes(SettingsBtnType type) {
        BlockTracer2.enter(57938);
        int layoutRes;
        switch (type) {
            case NORMAL:
                layoutRes = R.layout.inc_settings_btn_simple;
                break;
            case NORMAL_TEXT:
                layoutRes = R.layout.inc_settings_btn_text;
                break;
            case NORMAL_TEXT_PLUS:
                layoutRes = R.layout.inc_settings_btn_text_plus;
                break;
            case NORMAL_NUM:
                layoutRes = R.layout.inc_settings_btn_num;
                break;
            case NORMAL_NEW:
                layoutRes = R.layout.inc_settings_btn_new;
                break;
            case NORMAL_SUBTEXT:
                layoutRes = R.layout.inc_settings_btn_subtext;
                break;
            case NORMAL_CONTAINER:
                layoutRes = R.layout.inc_settings_btn_container;
                break;
            case NORMAL_BUTTON:
                layoutRes = R.layout.inc_settings_btn_button;
                break;
            case NORMAL_PHOTO:
                layoutRes = R.layout.inc_settings_btn_photo;
                break;
            case NORMAL_SELECTOR:
                layoutRes = R.layout.inc_settings_btn_selector;
                break;
            case NORMAL_SWITCH:
                layoutRes = R.layout.inc_settings_btn_switch;
                break;
            case NORMAL_SWITCH_NEW:
                layoutRes = R.layout.inc_settings_btn_switch_new;
                break;
            default:
                layoutRes = R.layout.inc_settings_btn_simple;
                break;
        }
        BlockTracer2.exit(57938);
        return layoutRes;
    }

    /**
     * Reports true when the layout has no switch, so rows without one read as off.
     */
    public boolean isSwitchOff() {
        BlockTracer2.enter(57969);
        SwitchButton switchButton = (SwitchButton) findViewById(R.id.settings_switch);
        if (switchButton != null) {
            boolean off = !switchButton.isChecked();
            BlockTracer2.exit(57969);
            return off;
        }
        BlockTracer2.exit(57969);
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BlockTracer2.enter(57961);
        long beginTime = SystemClock.elapsedRealtime();
        int id = v.getId();
        // Row taps are forwarded only while an outer listener is set and clickBlocked is false.
        if (id == R.id.settings_btn) {
            if (outerClickListener != null && !clickBlocked) {
                outerClickListener.onClick(v);
            }
        } else if (id == android.R.id.button1 || id == R.id.settings_switch) {
            if (buttonClickListener != null) {
                // The tapped view is passed only for button1; a switch tap passes null.
                buttonClickListener.onButtonClick(this, id == android.R.id.button1 ? (IconFontTextView) v : null);
            }
        }
        ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - beginTime, 0);
        BlockTracer2.exit(57961);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * left is a string resource shown as an icon-font glyph, and size is in dp, converted to px
     * and used for both width and height; for example, 16 dp at density 2 gives 32 px. Inside this
     * LinearLayout subclass the unqualified LayoutParams means LinearLayout.LayoutParams; any
     * other params type leaves the size unchanged.
     */
    public void setArrowDrawable(int left, int size, int tintColorResId) {
        BlockTracer2.enter(57959);
        IconFontTextView icon = (IconFontTextView) findViewById(R.id.settings_btn_icon_text);
        if (icon != null) {
            icon.setText(left);
            icon.setTextColor(getResources().getColor(tintColorResId));
            icon.setVisibility(View.VISIBLE);
            if (icon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) icon
                        .getLayoutParams();
                layoutParams.width = ViewUtils2.dpToPx(AppContext.getContext(), size);
                layoutParams.height = ViewUtils2.dpToPx(AppContext.getContext(), size);
                icon.setLayoutParams(layoutParams);
            } else if (icon.getLayoutParams() instanceof LayoutParams) {
                LayoutParams layoutParams = (LayoutParams) icon.getLayoutParams();
                layoutParams.width = ViewUtils2.dpToPx(AppContext.getContext(), size);
                layoutParams.height = ViewUtils2.dpToPx(AppContext.getContext(), size);
                icon.setLayoutParams(layoutParams);
            }
        }
        BlockTracer2.exit(57959);
    }

    /**
     * Touches only button1 and the switch; the row itself stays enabled, and setEnabled is the
     * method for that.
     */
    public void setButtonEnabled(boolean enable) {
        BlockTracer2.enter(57966);
        IconFontTextView button1 = (IconFontTextView) findViewById(android.R.id.button1);
        if (button1 != null) {
            button1.setEnabled(enable);
        }

        SwitchButton switchButton = (SwitchButton) findViewById(R.id.settings_switch);
        if (switchButton != null) {
            switchButton.setEnabled(enable);
        }
        BlockTracer2.exit(57966);
    }

    public void setButtonLeftDrawableAndTitle(int left_drawable_res_id,
                                              String left_title,
                                              String small_title,
                                              int tintColorResId) {
        BlockTracer2.enter(57954);
        setButtonTitle(left_title);
        setButtonText(small_title);
        IconFontTextView icon = (IconFontTextView) findViewById(R.id.settings_btn_icon_text);
        if (icon != null) {
            icon.setText(StringUtilsKt.getLocalizedString(left_drawable_res_id));
            icon.setTextColor(getResources().getColor(tintColorResId));
            icon.setVisibility(View.VISIBLE);
        }
        BlockTracer2.exit(57954);
    }

    /**
     * Swaps between the checked and unchecked check-box glyphs and their colors.
     */
    public void setButtonStyles(boolean select) {
        BlockTracer2.enter(57965);
        IconFontTextView button1 = (IconFontTextView) findViewById(android.R.id.button1);
        if (button1 != null) {
            if (select) {
                button1.setText(StringUtilsKt.getLocalizedString(R.string.ic_select_check_box));
                button1.setTextColor(getResources().getColor(R.color.color_fe5353));
            } else {
                button1.setText(StringUtilsKt.getLocalizedString(R.string.ic_unselected_check_box));
                button1.setTextColor(getResources().getColor(R.color.color_8066625b));
            }
        }
        BlockTracer2.exit(57965);
    }

    public void setButtonText(int redId) {
        BlockTracer2.enter(57940);
        setButtonText(StringUtilsKt.getLocalizedString(redId));
        BlockTracer2.exit(57940);
    }

    public void setButtonText2(int resId) {
        BlockTracer2.enter(57941);
        setButtonText2(StringUtilsKt.getLocalizedString(resId));
        BlockTracer2.exit(57941);
    }

    public void setButtonText2Color(int color) {
        BlockTracer2.enter(57952);
        View view = findViewById(android.R.id.text2);
        if (view != null) {
            ((TextView) view).setTextColor(color);
        }
        BlockTracer2.exit(57952);
    }

    /**
     * The sign of res picks the case: a positive resource id becomes the background and the view
     * is shown; a negative value sets the text to "0" and removes the view with GONE; zero hides
     * it but keeps its space.
     */
    public void setButtonTextBackground(int res) {
        BlockTracer2.enter(57946);
        View view = findViewById(android.R.id.text2);
        if (view != null) {
            if (res > 0) {
                ((TextView) view).setBackgroundResource(res);
                view.setVisibility(View.VISIBLE);
            } else if (res < 0) {
                ((TextView) view).setText("0");
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        BlockTracer2.exit(57946);
    }

    public void setButtonTitle(int resId) {
        BlockTracer2.enter(57948);
        setButtonTitle(StringUtilsKt.getLocalizedString(resId));
        BlockTracer2.exit(57948);
    }

    public void setButtonTitleColor(int color) {
        BlockTracer2.enter(57951);
        View view = findViewById(android.R.id.text1);
        if (view != null) {
            ((TextView) view).setTextColor(color);
        }
        BlockTracer2.exit(57951);
    }

    public void setButtonVisibilty(int visibility) {
        BlockTracer2.enter(57967);
        IconFontTextView button1 = (IconFontTextView) findViewById(android.R.id.button1);
        if (button1 != null) {
            button1.setVisibility(visibility);
        }

        SwitchButton switchButton = (SwitchButton) findViewById(R.id.settings_switch);
        if (switchButton != null) {
            switchButton.setVisibility(visibility);
        }
        BlockTracer2.exit(57967);
    }

    /**
     * Removes earlier children first, so calling this again swaps the layout. Listeners bound
     * earlier stay on the removed views and must be set again afterwards. The divider is inflated
     * after the content, so in this vertical layout it sits below the row.
     */
    public void setContentView(SettingsBtnType type) {
        BlockTracer2.enter(57930);
        if (getChildCount() > 0) {
            removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(getLayoutRes(type), this);

        if (showDivider) {
            inflater.inflate(R.layout.inc_settings_btn_part_divider, this);
        }
        SwitchButton switchButton = (SwitchButton) findViewById(R.id.settings_switch);
        if (switchButton != null) {
            // Only the switch is mirrored for right-to-left layouts.
            LayoutDirectionUtils.INSTANCE.mirrorIfRtl(switchButton);
        }
        BlockTracer2.exit(57930);
    }

    /**
     * The argument goes straight to setBackgroundColor, so it is used as a color value and not
     * resolved as a resource.
     */
    public void setDivederColor(int resId) {
        BlockTracer2.enter(57932);
        View divider = findViewById(R.id.settings_btn_divider);
        if (divider != null) {
            divider.setBackgroundColor(resId);
        }
        BlockTracer2.exit(57932);
    }

    public void setDividerNewColor(int resId) {
        BlockTracer2.enter(57934);
        View divider_new = findViewById(R.id.divider_new);
        if (divider_new != null) {
            divider_new.setBackgroundColor(resId);
        }
        BlockTracer2.exit(57934);
    }

    /**
     * Enables only the settings_btn child; it throws if that child is absent, for example when
     * called before setContentView.
     */
    @Override
    public void setEnabled(boolean enable) {
        BlockTracer2.enter(57955);
        View settings_btn = findViewById(R.id.settings_btn);
        settings_btn.setEnabled(enable);
        BlockTracer2.exit(57955);
    }

    /**
     * Applies to the first child, which is the inflated row root, and not to this layout; before
     * setContentView it does nothing.
     */
    @Override
    public void setMinimumHeight(int height) {
        BlockTracer2.enter(57970);
        if (getChildCount() > 0) {
            View settingBtn = getChildAt(0);
            settingBtn.setMinimumHeight(height);
        }
        BlockTracer2.exit(57970);
    }

    /**
     * A hidden badge uses INVISIBLE, so it still takes up its space.
     */
    public void setNewBadgeVisivility(boolean isShow) {
        BlockTracer2.enter(57957);
        View view = findViewById(R.id.settings_btn_part_new);
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
        BlockTracer2.exit(57957);
    }

    /**
     * Binds only the button1 and switch views that exist now, so it must follow setContentView;
     * both go through this class's onClick.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        BlockTracer2.enter(57964);
        buttonClickListener = listener;
        IconFontTextView button = (IconFontTextView) findViewById(android.R.id.button1);
        if (button != null) {
            ReplaceMethodProcessor.onClick(button, this);
        }
        SwitchButton switchBtn = (SwitchButton) findViewById(R.id.settings_switch);
        if (switchBtn != null) {
            ReplaceMethodProcessor.onClick(switchBtn, this);
        }
        BlockTracer2.exit(57964);
    }

    /**
     * A null listener unbinds settings_btn and makes it non-clickable; a non-null one routes its
     * taps through onClick. Both branches need settings_btn to exist.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        BlockTracer2.enter(57960);
        outerClickListener = listener;
        if (listener != null) {
            ReplaceMethodProcessor.onClick(findViewById(R.id.settings_btn), this);
        } else {
            View btn = findViewById(R.id.settings_btn);
            ReplaceMethodProcessor.onClick(btn, null);
            btn.setClickable(false);
        }
        BlockTracer2.exit(57960);
    }

    /**
     * Both photo setters need the inflated layout to contain inc_setting_part_photo, because the
     * view is used without a null check.
     */
    public void setPhoto(Bitmap photo) {
        BlockTracer2.enter(57942);
        ImageView view =
                (ImageView) findViewById(R.id.inc_setting_part_photo);
        view.setImageBitmap(photo);
        BlockTracer2.exit(57942);
    }

    public void setPhoto(String url) {
        BlockTracer2.enter(57943);
        ImageView view =
                (ImageView) findViewById(R.id.inc_setting_part_photo);
        LZImageLoader.getInstance().displayImage(url, view);
        BlockTracer2.exit(57943);
    }

    public void setSettingBtnBackgroundDrawable(Drawable drawable) {
        BlockTracer2.enter(57956);
        View view = findViewById(R.id.settings_btn);
        if (view != null) {
            view.setBackground(drawable);
        }
        BlockTracer2.exit(57956);
    }

    /**
     * Inflates a divider on demand when none exists, for example when show_divider was false
     * during setContentView, and then shows it; hiding uses GONE, so no space is left.
     */
    public void setShowDivider(boolean show) {
        BlockTracer2.enter(57936);
        View divider = findViewById(R.id.settings_btn_divider);
        if (show) {
            if (divider == null) {
                inflate(getContext(), R.layout.inc_settings_btn_part_divider, this);
                divider = findViewById(R.id.settings_btn_divider);
            }
            divider.setVisibility(View.VISIBLE);
        } else {
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
        BlockTracer2.exit(57936);
    }

    /**
     * Writes to text2 through setButtonText, then shows or removes sub_content and sub_line
     * together, depending on whether the text is empty.
     */
    public void setSubText(String text) {
        BlockTracer2.enter(57958);
        setButtonText(text);
        View subContent = this.findViewById(R.id.sub_content);
        View subLine = this.findViewById(R.id.sub_line);
        if (subContent != null) {
            subContent.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        if (subLine != null) {
            subLine.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        BlockTracer2.exit(57958);
    }

    /**
     * The argument is inverted: true unchecks the switch, which matches the sense of isSwitchOff.
     */
    public void setSwitchStyles(boolean switchStyles) {
        BlockTracer2.enter(57968);
        SwitchButton switchButton = (SwitchButton) findViewById(R.id.settings_switch);
        if (switchButton != null) {
            switchButton.setChecked(!switchStyles);
        }
        BlockTracer2.exit(57968);
    }

    /**
     * Empty text removes text2; otherwise it shows on one line, truncated at the start so the end
     * of the text stays visible.
     */
    public void setButtonText(String text) {
        BlockTracer2.enter(57944);
        View view = findViewById(android.R.id.text2);
        if (view != null) {
            if (!StringUtils.isEmpty(text)) {
                view.setVisibility(View.VISIBLE);
                TextView textView = ((TextView) view);
                textView.setText(text);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.START);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        BlockTracer2.exit(57944);
    }

    /**
     * Same empty-text rule as setButtonText, but it keeps the view's own line and ellipsize
     * settings.
     */
    public void setButtonText2(String text) {
        BlockTracer2.enter(57945);
        View view = findViewById(android.R.id.text2);
        if (view != null) {
            if (!StringUtils.isEmpty(text)) {
                view.setVisibility(View.VISIBLE);
                ((TextView) view).setText(text);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        BlockTracer2.exit(57945);
    }

    public void setButtonTitle(String title) {
        BlockTracer2.enter(57949);
        View view = findViewById(android.R.id.text1);
        if (view != null) {
            ((TextView) view).setText(title);

            View content = findViewById(android.R.id.content);
            if (content != null) {
                // The content width is what remains after padding, the title and the icon; for
                // example, 1080 - 32 - 32 - 300 - 48 gives 668 px. These widths come from the last
                // layout pass, so the title width reflects the previous text, and every width is 0
                // before the first layout.
                int totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                int titleWidth = view.getWidth();
                int arrowWidth = findViewById(R.id.settings_btn_icon_text) != null ? findViewById(R.id.settings_btn_icon_text).getWidth() : 0;
                content.getLayoutParams().width = totalWidth - titleWidth - arrowWidth;
            }
        }
        BlockTracer2.exit(57949);
    }

    /**
     * Returns null when the chosen layout has no part container.
     */
    public LinearLayout getContainer() {
        BlockTracer2.enter(57962);
        LinearLayout container = (LinearLayout) findViewById(R.id.settings_btn_part_container);
        BlockTracer2.exit(57962);
        return container;
    }

    /**
     * ivButton is the tapped button1, or null when the tap was on the switch; withButton.isSwitchOff()
     * then tells the switch's new state.
     */
    public interface OnButtonClickListener {
        void onButtonClick(SettingsButton withButton, IconFontTextView ivButton);
    }

    public enum SettingsBtnType {
        NORMAL,
        NORMAL_TEXT,
        NORMAL_TEXT_PLUS,
        NORMAL_NUM, NORMAL_NEW, NORMAL_SUBTEXT, NORMAL_CONTAINER,
        NORMAL_BUTTON, NORMAL_PHOTO, NORMAL_SELECTOR, NORMAL_SWITCH,
        NORMAL_SWITCH_NEW
    }

}

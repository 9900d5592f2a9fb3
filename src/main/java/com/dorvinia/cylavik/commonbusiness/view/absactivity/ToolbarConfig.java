package com.dorvinia.cylavik.commonbusiness.view.absactivity;

import android.graphics.Color;
import android.view.View;

/**
 * What a screen's toolbar shows: the left button's text and action, the right icon, image or text
 * and its action, the title and the background. A screen that returns no config has no toolbar.
 */
public class ToolbarConfig {
    public String leftText;
    public int leftTextColor = Color.BLACK;
    /** Null keeps the default action, which closes the screen. */
    public View.OnClickListener leftClickListener;
    public String rightIconText;
    public int rightIconRes;
    public String rightText;
    public View.OnClickListener rightClickListener;
    public String title;
    public int titleColor = Color.BLACK;
    public int backgroundColor = Color.WHITE;

    /** Handed to a screen's buildToolbarConfig, which makes the screen's config from it. */
    public static class Builder {
        /** A builder with the defaults above. */
        public static Builder createDefault() {
            return new Builder();
        }
    }
}

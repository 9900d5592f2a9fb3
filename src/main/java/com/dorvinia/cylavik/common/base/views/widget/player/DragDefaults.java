/*
 * Static, mutable holders for a screen size and a touch-down point; each starts at zero.
 */
package com.dorvinia.cylavik.common.base.views.widget.player;

public class DragDefaults {
    public static int screenWidth;
    public static int screenHeight;

    public static int touchDownX;
    public static int touchDownY;
}

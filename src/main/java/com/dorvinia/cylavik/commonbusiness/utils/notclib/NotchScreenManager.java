/*
 * Picks one INotchScreen implementation by SDK level and ROM checks when the singleton is created,
 * then routes notch queries through it. checkNotch merges the yes/no check and the rectangle
 * lookup into one NotchInfo result, and applyDisplayInNotch forwards to the same implementation.
 * Both tolerate a device for which no implementation was chosen.
 */
package com.dorvinia.cylavik.commonbusiness.utils.notclib;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.utils.notclib.impl.AndroidPNotchScreen;
import com.dorvinia.cylavik.commonbusiness.utils.notclib.impl.OreoCompatNotchScreen;
import com.dorvinia.cylavik.commonbusiness.utils.notclib.impl.OreoLegacyNotchScreen;
import com.dorvinia.cylavik.commonbusiness.utils.notclib.impl.OreoNotchScreen;

import java.util.List;

public class NotchScreenManager {

    /**
     * Created eagerly when the class initializes, so createScreen runs once and the choice is
     * fixed for the process.
     */
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    private final INotchScreen screen;

    private NotchScreenManager() {
        screen = createScreen();
    }

    /**
     * On P and above it always uses AndroidPNotchScreen; on O and O_MR1 it tries the ROM checks in
     * order and takes the first match, so the order matters when more than one matches. Below O,
     * or when none match, it returns null.
     */
    private INotchScreen createScreen() {
        BlockTracer2.enter(77168);
        INotchScreen screen = null;
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.P) {
            screen = new AndroidPNotchScreen();
        } else if (version >= Build.VERSION_CODES.O) {
            if (com.dorvinia.cylavik.commonbusiness.utils.notclib.utils.NotchRomUtils.isOreoNotchRom()) {
                screen = new OreoNotchScreen();
            } else if (com.dorvinia.cylavik.commonbusiness.utils.notclib.utils.NotchRomUtils.isOreoCompatNotchRom()) {
                screen = new OreoCompatNotchScreen();
            } else if (com.dorvinia.cylavik.commonbusiness.utils.notclib.utils.NotchRomUtils.isOtherOreoNotchRom()) {
                screen = new OreoNotchScreen();
            } else if (com.dorvinia.cylavik.commonbusiness.utils.notclib.utils.NotchRomUtils.isOreoLegacyNotchRom()) {
                screen = new OreoLegacyNotchScreen();
            }
        }
        BlockTracer2.exit(77168);
        return screen;
    }

    public void checkNotch(Activity activity, INotchScreen.NotchScreenCallback callback) {
        BlockTracer2.enter(77167);
        final INotchScreen.NotchInfo info = new INotchScreen.NotchInfo();
        // With no implementation, or no notch, the default NotchInfo (hasNotch false, notchRects
        // null) is reported synchronously.
        if (screen == null || !screen.hasNotch(activity)) {
            callback.onResult(info);
        } else {
            screen.getNotchRect(activity, new INotchScreen.NotchSizeCallback() {
                @Override
                public void onResult(List<Rect> notchSizes) {
                    BlockTracer2.enter(77165);
                    // A null or empty list keeps the defaults, so hasNotch is true only when at
                    // least one rectangle came back; the callback fires in every case.
                    if (notchSizes != null && notchSizes.size() > 0) {
                        info.hasNotch = true;
                        info.notchRects = notchSizes;
                    }
                    callback.onResult(info);
                    BlockTracer2.exit(77165);
                }
            });
        }
        BlockTracer2.exit(77167);
    }

    /**
     * Does nothing when no implementation was chosen.
     */
    public void applyDisplayInNotch(Activity activity) {
        BlockTracer2.enter(77166);
        if (screen != null) {
            screen.setDisplayInNotch(activity);
        }
        BlockTracer2.exit(77166);
    }


    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }


}

/*
 * Shows the album folders in a fixed-size drop-down popup whose RecyclerView uses an adapter the
 * caller supplies. showAsDropDown opens the window, plays a slide-in animation on the list and
 * raises isShowing. dismissWithAnimation plays an exit animation on the list and only then posts
 * the real dismiss, which lowers isShowing 200 ms later. The isDismissing flag covers the exit
 * animation, so repeated dismiss requests during it do nothing. Folder data and item clicks are
 * passed straight through to the adapter.
 */
package com.dorvinia.cylavik.plugin.imagepicker.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.ALbumFolderAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.model.datamodel.LocalMediaFolder;
import ui.view.ViewUtils2;

import java.lang.reflect.Method;
import java.util.List;

public class AlbumFolderPopupWindow extends PopupWindow {

    /**
     * Both sizes are converted from dp once, when the class loads, using the global display
     * density. The constructor applies them, so the window is sized by these values rather than by
     * its content.
     */
    public static final  int                 WIDTH  = ViewUtils2.dpToPxWithGlobalDensity(216.0F);
    public static final  int                 HEIGHT = ViewUtils2.dpToPxWithGlobalDensity(288.0F);
    private              Context             context;
    private              ALbumFolderAdapter  adapter;
    private              View                contentView;
    private              RecyclerView        recyclerView;
    
    /**
     * True from the start of dismissWithAnimation until its exit animation ends; while it is true,
     * further calls return at once.
     */
    private boolean isDismissing = false;
    /**
     * Raised in showAsDropDown and lowered 200 ms after dismiss, so isShowingAlbums still reports
     * true for that span after the window has closed.
     */
    private boolean isShowing    = false;
    
    public AlbumFolderPopupWindow(Context context, ALbumFolderAdapter adapter) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the window size comes from setWidth and setHeight below, not
        // from the layout.
        contentView = inflater.inflate(R.layout.window_folder, null);
        setContentView(contentView);
        setWidth(WIDTH);
        setHeight(HEIGHT);
        // Focusable plus outside-touchable lets the standard PopupWindow behaviour close the
        // window when the user taps outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        this.adapter = adapter;
        // Runs after the adapter field is set, because initRecyclerView attaches that adapter to
        // the list.
        initRecyclerView();
        // With touch-modal off, the window flags let touches outside the popup's bounds go to the
        // window behind it.
        setTouchModal(this, false);
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                BlockTracer2.enter(15348);
                if (contentView != null && contentView.isShown()) {
                    dismissWithAnimation();
                }
                BlockTracer2.exit(15348);
                return false;
            }
        });

    }

    /**
     * Calls PopupWindow's non-public setTouchModal through reflection. A null window is ignored,
     * and any lookup or invocation failure is only printed, leaving the window as it was.
     */
    public static void setTouchModal(PopupWindow popupWindow, boolean touchable) {
        BlockTracer2.enter(15646);
        if (popupWindow == null) {
            BlockTracer2.exit(15646);
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(15646);
    }

    public void dismissWithAnimation() {
        BlockTracer2.enter(15644);
        if (isDismissing) {
            BlockTracer2.exit(15644);
            return;
        }
        isDismissing = true;
        // The exit animation runs on the list, not the window, so the window itself stays open
        // until the animation ends.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_up_out);
        recyclerView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                BlockTracer2.enter(15581);
                isDismissing = false;
                // The dismiss is posted to the current thread's looper, so it runs after the
                // animation callback returns instead of inside it.
                new Handler().post(new Runnable() {
                    public void run() {
                        BlockTracer2.enter(15367);
                        dismiss();
                        BlockTracer2.exit(15367);
                    }
                });
                BlockTracer2.exit(15581);
            }
        });
        BlockTracer2.exit(15644);
    }

    @Override
    public void dismiss() {
        BlockTracer2.enter(15645);
        super.dismiss();
        // super.dismiss() runs first, so the window is gone at once while the isShowing flag lags
        // behind by the delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                BlockTracer2.enter(15607);
                isShowing = false;
                BlockTracer2.exit(15607);
            }

        }, 200);
        BlockTracer2.exit(15645);
    }

    public void setFolders(List<LocalMediaFolder> folders) {
        BlockTracer2.enter(15641);
        adapter.setFolders(folders);
        BlockTracer2.exit(15641);
    }

    public void initRecyclerView() {
        BlockTracer2.enter(15640);
        // Needs contentView already inflated. The constructor calls this once; each further call
        // would set a fresh layout manager on the same list.
        recyclerView = contentView.findViewById(R.id.album_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        BlockTracer2.exit(15640);
    }

    public void setOnItemClickListener(ALbumFolderAdapter.OnItemClickListener listener) {
        BlockTracer2.enter(15643);
        adapter.setOnItemClickListener(listener);
        BlockTracer2.exit(15643);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        BlockTracer2.enter(15642);
        super.showAsDropDown(anchor, xoff, yoff);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_down_in);
        // The enter animation starts after the window is shown, so the list is attached when it
        // runs.
        recyclerView.startAnimation(animation);
        isShowing = true;
        BlockTracer2.exit(15642);
    }

    public boolean isDismissing() {
        return isDismissing;
    }

    public boolean isShowingAlbums() {
        return isShowing;
    }

}

// Stand-in for libpag (org.libpag, Tencent's PAG animation renderer; not served by Maven Central). The renderer is not
// rebuilt: the view holds its composition and play state and tells its listeners;
// nothing is drawn, and with no frames a play ends at once.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private String path;
    private int repeatCount = 1;
    private int scaleMode;
    private int currentFrame;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        currentFrame = 0;
    }

    /**
     * Any existing file counts as loaded here, while libpag also parses it and rejects a file that
     * holds no PAG data.
     */
    public boolean setPath(String path) {
        this.path = path;
        PAGFile file = PAGFile.Load(path);
        setComposition(file);
        return file != null;
    }

    public String getPath() {
        return path;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** A decoding hint; with no frames rendered here it changes nothing. */
    public void setCacheAllFramesInMemory(boolean cacheAllFrames) {
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * Always zero here, unlike libpag, which gives the frame count of the composition.
     */
    public int numFrames() {
        return 0;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public int currentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        if (composition == null) return;
        playing = true;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        playing = false;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
    }

    public void pause() {
        playing = false;
    }

    /**
     * Only reports whether a composition is set; libpag renders the current frame here.
     */
    public boolean flush() {
        return composition != null;
    }
}

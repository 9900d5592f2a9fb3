// Stand-in for CircularReveal's SupportAnimator (io.codetail, not served by Maven Central): wraps the platform
// animator that ViewAnimationUtils makes.
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Wraps one platform Animator and forwards duration, start, cancel, running state and each
 * listener event straight to it.
 */
public class SupportAnimator {
    public interface AnimatorListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    private final Animator animator;

    SupportAnimator(Animator animator) {
        this.animator = animator;
    }

    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public void addListener(final AnimatorListener listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator a) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator a) {
                listener.onAnimationCancel();
            }

            @Override
            public void onAnimationRepeat(Animator a) {
                listener.onAnimationRepeat();
            }
        });
    }
}

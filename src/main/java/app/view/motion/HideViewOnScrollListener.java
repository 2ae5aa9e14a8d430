package app.view.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Animator listener for the general hide-on-scroll behavior; it lets go of the finished animation
 * so a new one can start.
 */
public final class HideViewOnScrollListener extends AnimatorListenerAdapter {
    public final HideViewOnScrollBehavior behavior;

    public HideViewOnScrollListener(HideViewOnScrollBehavior hideViewOnScrollBehavior) {
        this.behavior = hideViewOnScrollBehavior;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // the running animation has finished, so the behavior no longer holds it
        this.behavior.i = null;
    }
}
